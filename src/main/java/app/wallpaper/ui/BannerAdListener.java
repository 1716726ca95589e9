package app.wallpaper.ui;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/** Shows a screen's banner, hidden in its layout, once its ad has loaded. */
public class BannerAdListener extends AdListener {
  private final View adView;

  public BannerAdListener(View adView) {
    this.adView = adView;
  }

  @Override
  public void onAdLoaded() {
    adView.setVisibility(View.VISIBLE);
  }
}
