package b.c.b.a.b.l;

import android.util.Log;

/** Stand-in for the ad SDK's error log. */
public final class d {
  public static void c(String message, Throwable error) {
    Log.e("Ads", message, error);
  }

  public static void d(String message, Throwable error) {
    Log.w("Ads", message, error);
  }
}
