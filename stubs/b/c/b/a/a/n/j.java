package b.c.b.a.a.n;

/** Stand-in for the ad SDK's native ad: its text parts; null where the ad has none. */
public abstract class j {

  /** Hears each native ad that a loader delivers. */
  public interface LoadedListener {
    void onAdLoaded(j nativeAd);
  }

  public abstract String a();

  public abstract String b();

  public abstract String c();

  public abstract String d();

  public abstract String e();

  public abstract Double f();

  public abstract String g();
}
