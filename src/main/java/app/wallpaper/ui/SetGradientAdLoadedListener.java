package app.wallpaper.ui;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.solmera.SetGradientWallpaperActivity;

/** Hands the loaded native ad to the preview, whose saved dialog shows it. */
public class SetGradientAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
  private final SetGradientWallpaperActivity activity;

  public SetGradientAdLoadedListener(SetGradientWallpaperActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
    activity.nativeAd = nativeAd;
  }
}
