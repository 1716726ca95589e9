package b.c.b.a.e.a;

import android.graphics.drawable.Drawable;

/** Stand-in for the ad SDK's native ad image. */
public class g0 {
  public Drawable b_4;
}
