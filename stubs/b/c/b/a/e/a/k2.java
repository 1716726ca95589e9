package b.c.b.a.e.a;

import b.c.b.a.a.n.j;

/** Stand-in for the ad SDK's wrapper of a native-ad loaded listener. */
public class k2 {
  public final j.LoadedListener a;

  public k2(j.LoadedListener a) {
    this.a = a;
  }
}
