package b.c.b.a.e.a;

import android.os.RemoteException;

/** Stand-in for the ad SDK's native ad loader builder: it holds the listeners a loader calls. */
public class gw1 {
  public k2 loadedListener;
  public av1 adListener;

  public void a(k2 listener) throws RemoteException {
    loadedListener = listener;
  }

  public void b(av1 listener) throws RemoteException {
    adListener = listener;
  }

  /** The built loader is this builder's settings. */
  public gw1 v0() throws RemoteException {
    return this;
  }
}
