package b.c.b.a.a;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the ad SDK's ad request, made by its builder a_2. No ad service is reached. */
public class d {
  public final Params a;

  protected d(Params a) {
    this.a = a;
  }

  /** What a request carries: the ids of the devices that get test ads. */
  public static class Params {
    public final Set<String> d = new HashSet<>();

    public void a(String testDeviceId) {
      d.add(testDeviceId);
    }
  }

  public static class a_2 {
    public final Params a = new Params();

    public d a() {
      return new d(a);
    }
  }
}
