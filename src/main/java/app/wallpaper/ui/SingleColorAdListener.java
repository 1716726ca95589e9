/*
 * Banner listener bound to the single-colour screen's adView, shown once loaded.
 */
package app.wallpaper.ui;

import com.solmera.SingleColorActivity;

public class SingleColorAdListener extends BannerAdListener {
  public SingleColorAdListener(SingleColorActivity activity) {
    super(activity.adView);
  }
}
