/*
 * Banner listener bound to the settings screen's adView, shown once loaded.
 */
package app.wallpaper.ui;

import com.solmera.SettingsActivity;

public class SettingsAdListener extends BannerAdListener {
  public SettingsAdListener(SettingsActivity activity) {
    super(activity.adView);
  }
}
