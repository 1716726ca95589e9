package app.wallpaper.ui;

import b.c.b.a.a.n.j;
import com.solmera.SetGradientWallpaperActivity;

/** Hands the loaded native ad to the preview, whose saved dialog shows it. */
public class SetGradientAdLoadedListener implements j.LoadedListener {
  private final SetGradientWallpaperActivity activity;

  public SetGradientAdLoadedListener(SetGradientWallpaperActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdLoaded(j nativeAd) {
    activity.nativeAd = nativeAd;
  }
}
