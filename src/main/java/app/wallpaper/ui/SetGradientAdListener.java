package app.wallpaper.ui;

import com.google.android.gms.ads.AdListener;
import com.solmera.SetGradientWallpaperActivity;

/** Closes the preview when its interstitial, shown after the success dialog, closes. */
public class SetGradientAdListener extends AdListener {
  private final SetGradientWallpaperActivity activity;

  public SetGradientAdListener(SetGradientWallpaperActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdClosed() {
    activity.finish();
  }
}
