package app.wallpaper.ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.solmera.SetGradientWallpaperActivity;

/** Logs a failed native ad load; the preview's nativeAd stays null. */
public class SetGradientAdFailedListener extends AdListener {
  private final SetGradientWallpaperActivity activity;

  public SetGradientAdFailedListener(SetGradientWallpaperActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    Log.w(activity.logTag, "Native ad failed to load: " + errorCode);
  }
}
