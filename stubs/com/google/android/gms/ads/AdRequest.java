package com.google.android.gms.ads;

import b.c.b.a.a.d;

/** Stand-in for the ad SDK's ad request under its public name: the request b.c.b.a.a.d. */
public class AdRequest extends d {

  AdRequest(Params a) {
    super(a);
  }

  public static class Builder extends d.a_2 {
    public AdRequest build() {
      return new AdRequest(a);
    }
  }
}
