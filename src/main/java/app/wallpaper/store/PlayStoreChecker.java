package app.wallpaper.store;

/**
 * Whether the app is online, so that its screens set up ads. It starts true, so the splash of a
 * first start loads its interstitial; SplashActivity.onResume and CheckConnectivity set it from
 * then on.
 */
public class PlayStoreChecker {
  public static boolean enabled = true;
}
