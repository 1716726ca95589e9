/*
 * Updates the shared static flag PlayStoreChecker.enabled on each connectivity broadcast: false
 * when the broadcast reports no connectivity or NetworkChecker reports not connected, true
 * otherwise. TwoColorActivity reads the flag to decide whether to request an ad.
 */
package com.solmera.parsing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import app.wallpaper.store.NetworkChecker;
import app.wallpaper.store.PlayStoreChecker;

public class CheckConnectivity extends BroadcastReceiver {

	public CheckConnectivity() {}

	public NetworkChecker connectivityChecker;

	@Override
	public void onReceive(final Context context, final Intent intent) {

		connectivityChecker = new NetworkChecker(context);
		// A missing extra defaults to false, so the NetworkChecker test decides.
		boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
		if (noConnectivity) {
			PlayStoreChecker.enabled = false;
		}
		else {
			if (connectivityChecker.isConnected()) {
				PlayStoreChecker.enabled = true;
				if (connectivityChecker.isConnected()) {
					PlayStoreChecker.enabled = true;
					return;
				}
			}
			PlayStoreChecker.enabled = false;
		}
	}
}
