/*
 * Reports whether the device's active network is connected, asking the ConnectivityManager from
 * the held context on each call.
 */
package app.wallpaper.store;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {
  private final Context context;

  public NetworkChecker(Context context) {
    this.context = context;
  }

  /** True when the active network is connected. */
  public boolean isConnected() {
    ConnectivityManager cm =
      (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // A missing service and no active network both count as offline.
    NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
    return active != null && active.isConnected();
  }
}
