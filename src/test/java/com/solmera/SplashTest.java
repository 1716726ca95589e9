/*
 * Robolectric tests for the splash timing, the connectivity broadcasts that set
 * PlayStoreChecker.enabled, and the home screen's buttons. Each test starts with the flag true, as
 * on a first start, and the shadow ConnectivityManager reports a network unless goOffline clears
 * it. Time passes only by advancing the main looper's clock, so each pair of waits pins a delay
 * between two bounds.
 */
package com.solmera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.wallpaper.store.PlayStoreChecker;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

  @Before
  public void firstStart() {
    PlayStoreChecker.enabled = true;
  }

  /**
   * Removes every shadow network and the active NetworkInfo, so a connectivity check finds no
   * active network.
   */
  private static void goOffline() {
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
      .getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(cm).clearAllNetworks();
    shadowOf(cm).setActiveNetworkInfo(null);
  }

  private static void waitMillis(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /**
   * Takes the next started intent off the queue and returns its class name, or null when nothing
   * was started.
   */
  private static String started(Activity activity) {
    Intent next = shadowOf(activity).getNextStartedActivity();
    return next == null ? null : next.getComponent().getClassName();
  }

  /**
   * Nothing has started at 3.4 s and home has at 3.6 s, pinning the offline delay between them,
   * and the splash finishes itself.
   */
  @Test
  public void offlineSplashOpensHomeAfterThreeAndAHalfSeconds() {
    goOffline();
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    waitMillis(3400);
    assertNull(started(splash));
    waitMillis(200);
    assertEquals(MainActivity.class.getName(), started(splash));
    assertTrue(splash.isFinishing());
  }

  /**
   * Online, home has not opened by 6.9 s and has by 7.1 s; a second splash shows that closing the
   * interstitial opens home at once, without the wait.
   */
  @Test
  public void onlineSplashWaitsSevenSecondsForItsInterstitialThenOpensHome() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    waitMillis(6900);
    assertNull(started(splash));
    waitMillis(200);
    assertEquals(MainActivity.class.getName(), started(splash));

    SplashActivity shown = Robolectric.buildActivity(SplashActivity.class).setup().get();
    shown.interstitialAd.getAdListener().onAdClosed();
    assertEquals(MainActivity.class.getName(), started(shown));
  }

  /**
   * A paused splash, whether paused after half a second online or straight away offline, opens
   * nothing even ten seconds later.
   */
  @Test
  public void pausedSplashOpensNothing() {
    ActivityController<SplashActivity> online = Robolectric.buildActivity(SplashActivity.class).setup();
    waitMillis(500);
    online.pause();
    waitMillis(10000);
    assertNull(started(online.get()));

    goOffline();
    ActivityController<SplashActivity> offline = Robolectric.buildActivity(SplashActivity.class).setup();
    offline.pause();
    waitMillis(10000);
    assertNull(started(offline.get()));
  }

  /**
   * The receiver registered in MyApplication sets the flag from each broadcast:
   * EXTRA_NO_CONNECTIVITY true clears it, a plain broadcast with the default network sets it, and
   * one sent after goOffline clears it again. waitMillis(0) lets the posted delivery run.
   */
  @Test
  public void connectivityBroadcastsSetTheAdFlag() {
    Context app = RuntimeEnvironment.getApplication();
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
      .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
    waitMillis(0);
    assertFalse(PlayStoreChecker.enabled);

    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    waitMillis(0);
    assertTrue(PlayStoreChecker.enabled);

    goOffline();
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    waitMillis(0);
    assertFalse(PlayStoreChecker.enabled);
  }

  /**
   * Both gradient buttons start the same TwoColorActivity, so only the type extra tells them
   * apart.
   */
  @Test
  public void homeEntriesOpenTheirScreens() {
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    home.findViewById(R.id.btnSingleColor).performClick();
    assertEquals(SingleColorActivity.class.getName(), started(home));

    home.findViewById(R.id.btnTwoColors).performClick();
    Intent two = shadowOf(home).getNextStartedActivity();
    assertEquals(TwoColorActivity.class.getName(), two.getComponent().getClassName());
    assertEquals("two_colors", two.getStringExtra("type"));

    home.findViewById(R.id.btnThreeColors).performClick();
    Intent three = shadowOf(home).getNextStartedActivity();
    assertEquals(TwoColorActivity.class.getName(), three.getComponent().getClassName());
    assertEquals("three_colors", three.getStringExtra("type"));
  }
}
