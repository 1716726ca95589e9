package b.c.b.a.e.a;

import b.c.b.a.a.n.j;

/**
 * Stand-in for the ad SDK's native ad: a headline, a body and a call to action; no icon, price,
 * rating, store or advertiser.
 */
public class d2 extends j {
  public g0 c;
  private final String headline;
  private final String body;
  private final String callToAction;

  public d2(String headline, String body, String callToAction) {
    this.headline = headline;
    this.body = body;
    this.callToAction = callToAction;
  }

  @Override
  public String a() {
    return null;
  }

  @Override
  public String b() {
    return body;
  }

  @Override
  public String c() {
    return callToAction;
  }

  @Override
  public String d() {
    return headline;
  }

  @Override
  public String e() {
    return null;
  }

  @Override
  public Double f() {
    return null;
  }

  @Override
  public String g() {
    return null;
  }
}
