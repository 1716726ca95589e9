package app.wallpaper.ui;

import com.google.android.gms.ads.AdListener;
import com.solmera.SplashActivity;

/** Moves on to the home screen when the splash's interstitial closes. */
public class SplashAdListener extends AdListener {
  private final SplashActivity activity;

  public SplashAdListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdClosed() {
    SplashActivity.onAdClosed(activity);
  }
}
