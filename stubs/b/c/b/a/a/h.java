package b.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for the ad SDK's interstitial ad: a load always succeeds, later on the main looper as
 * a real one would. Showing draws nothing: the listener hears that the ad opened and closed.
 */
public class h {
  public final Ad a_5 = new Ad();
  private AdListener listener;
  private boolean loaded;

  public h(Context context) {}

  /** Sets the ad unit, which matters only to the ad service that the stand-in never reaches. */
  public void a(String adUnitId) {}

  public void a(AdListener listener) {
    this.listener = listener;
  }

  public boolean a() {
    return loaded;
  }

  public class Ad {
    public void a(d.Params request) {
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override
        public void run() {
          loaded = true;
          if (listener != null) {
            listener.onAdLoaded();
          }
        }
      });
    }

    public void c() {
      if (!loaded) {
        return;
      }
      loaded = false;
      if (listener != null) {
        listener.onAdOpened();
        listener.onAdClosed();
      }
    }
  }
}
