package b.c.b.a.e.a;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the ad SDK's wrapper of an ad listener given to a native ad loader. */
public class av1 {
  public final AdListener a;

  public av1(AdListener a) {
    this.a = a;
  }
}
