package b.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.c.b.a.e.a.d2;
import b.c.b.a.e.a.gw1;

/**
 * Stand-in for the ad SDK's native ad loader: each load delivers the asked number of test ads to
 * the loaded listener, later on the main looper as a real load would.
 */
public class c {
  private final gw1 loader;

  public c(Context context, gw1 loader) {
    this.loader = loader;
  }

  public void a(d request, final int count) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        for (int n = 0; n < count && loader.loadedListener != null; n++) {
          loader.loadedListener.a.onAdLoaded(new d2("Test ad", "An ad from the ad stand-in.", "Open"));
        }
      }
    });
  }
}
