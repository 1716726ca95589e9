package b.c.b.a.e.a;

import android.content.Context;

/** Stand-in for the ad SDK's client: it hands out native ad loader builders. */
public class yv1 {
  public static final yv1 i = new yv1();
  public final Builders b_4 = new Builders();

  public static class Builders {
    public gw1 a(Context context, String adUnitId, g8 adapters) {
      return new gw1();
    }
  }
}
