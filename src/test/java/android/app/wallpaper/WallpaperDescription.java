package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this API 36 class, which android-all 15 lacks;
 * without it WallpaperManager fails with NoClassDefFoundError.
 */
public final class WallpaperDescription {
  private WallpaperDescription() {}
}
