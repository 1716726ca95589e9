/*
 * Banner listener bound to the two-colour screen's adView, shown once loaded.
 */
package app.wallpaper.ui;

import com.solmera.TwoColorActivity;

public class TwoColorAdListener extends BannerAdListener {
  public TwoColorAdListener(TwoColorActivity activity) {
    super(activity.adView);
  }
}
