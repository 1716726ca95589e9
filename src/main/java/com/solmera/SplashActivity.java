/*
 * Holds the launch screen until an interstitial can be shown or a delay ends, then opens
 * MainActivity. onResume checks connectivity, stores the result in PlayStoreChecker.enabled and
 * schedules onSplashTimeout. onPause clears MyApplication.splashInForeground, so a timer that
 * fires while the screen is in the background does nothing. proceedWhenAdReady shows a loaded ad
 * or moves on directly, and onAdClosed moves on after an ad.
 */
package com.solmera;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import app.wallpaper.ui.SplashAdListener;
import app.wallpaper.store.PlayStoreChecker;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends AppCompatActivity {
  public InterstitialAd interstitialAd;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);

    // Runs before this instance's onResume sets the flag, so it sees whatever value was last
    // stored.
    if (PlayStoreChecker.enabled) {
      //Load Admob interstitial ad
      interstitialAd = new InterstitialAd(this);
      interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
      AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
      adRequestBuilder.addTestDevice("B2FD7E0F676B17C3C7084CA65FBE39DA");
      AdRequest adRequest = adRequestBuilder.build();
      interstitialAd.loadAd(adRequest);
      interstitialAd.setAdListener(new SplashAdListener(SplashActivity.this));
    }

  }

  @Override
  public void onResume() {
    super.onResume();
    MyApplication.splashInForeground = true;
    boolean connected = false;
    ConnectivityManager cm =
      (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

    if (cm != null) {
      NetworkInfo[] netInfo = cm.getAllNetworkInfo();
      if (netInfo != null) {
        // Any single connected network is enough.
        for (NetworkInfo ni : netInfo) {
          if (ni.getState() == NetworkInfo.State.CONNECTED) {
            connected = true;
            break;
          }
        }
      }
    }
    PlayStoreChecker.enabled = connected;
    if (!PlayStoreChecker.enabled) {
      // Offline: a single delay of 3500 ms before proceeding. Each onResume posts new timers and
      // does not cancel earlier ones.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          onSplashTimeout(SplashActivity.this);
        }
      }, 3500);
    } else {
      // Online: after 1000 ms, and only if the screen is still in front, a further 6000 ms, so
      // about 7000 ms in total.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          if (MyApplication.splashInForeground) {
            new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                onSplashTimeout(SplashActivity.this);
              }
            }, 6000);
          }
        }
      }, 1000);
    }

  }

  @Override
  public void onPause() {
    super.onPause();
    MyApplication.splashInForeground = false;
  }

  public final void proceedWhenAdReady() {
    // Does nothing while paused. A later onResume posts new timers that try again.
    if (MyApplication.splashInForeground) {
      if (interstitialAd != null && interstitialAd.isLoaded()) {
        interstitialAd.show();
      } else {
        //Time to go next
        launchMainActivity();
      }
    }
  }

  public final void launchMainActivity() {
    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
    this.startActivity(intent);
    // finish removes the splash screen from the back stack, so Back does not return to it.
    finish();
  }

  public static void onSplashTimeout(SplashActivity activity) {
    activity.proceedWhenAdReady();
  }

  public static void onAdClosed(SplashActivity activity) {
    activity.launchMainActivity();
  }
}
