package com.solmera;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.solmera.parsing.CheckConnectivity;

public class MyApplication extends Application {
  /** True while the splash screen is in the foreground. */
  public static boolean splashInForeground;

  @Override
  public void onCreate() {
    super.onCreate();
    // Keeps PlayStoreChecker.enabled in step with the network while the app runs.
    registerReceiver(new CheckConnectivity(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
  }
}
