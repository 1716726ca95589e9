package app.wallpaper.ui;

import com.google.android.gms.ads.AdListener;
import com.solmera.SettingsActivity;

/** Moves on to the preview when the settings screen's interstitial closes. */
public class SettingsAdCloseListener extends AdListener {
  private final SettingsActivity activity;

  public SettingsAdCloseListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdClosed() {
    activity.openPreview();
  }
}
