/*
 * Robolectric tests that drive the gradient preview screen: each opens it on the red, green and
 * blue extras from SettingsActivityTest.gradient, works its buttons, chooser, dialogs and
 * permission flow, then checks the wallpaper manager shadow, started intents, the saved file and
 * dialog text. PlayStoreChecker.enabled is set false before each test, the offline case, and only
 * the ad tests turn it on before opening the screen. The helpers idle the main looper because
 * clicks and dialogs post work that has not run until then.
 */
package com.solmera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.wallpaper.store.PlayStoreChecker;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SetGradientWallpaperActivityTest {
  /**
   * The one permission the tests expect the preview to request before saving or sharing; grant
   * checks it was the one asked for.
   */
  private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

  @Before
  public void offline() {
    PlayStoreChecker.enabled = false;
  }

  /**
   * setup() runs the activity through resume; idling then drains anything it posted so assertions
   * see the finished screen.
   */
  private static SetGradientWallpaperActivity open(String type) {
    SetGradientWallpaperActivity activity = Robolectric.buildActivity(
      SetGradientWallpaperActivity.class, SettingsActivityTest.gradient(type)).setup().get();
    idle();
    return activity;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Idles first so a dialog shown from a posted task is already the latest one; the cast expects
   * the androidx AlertDialog.
   */
  private static AlertDialog latestDialog() {
    idle();
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  /**
   * Titles are read through androidx.appcompat's alertTitle id and messages through
   * android.R.id.message, as the tests below pass them.
   */
  private static String text(AlertDialog dialog, int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }

  /**
   * The set button must open the chooser, the chosen menu entry applies the wallpaper, and a
   * dialog titled Success must follow.
   */
  private static void setWallpaper(SetGradientWallpaperActivity activity, TextView choice) {
    activity.setButton.performClick();
    assertTrue(activity.chooserDialog.isShowing());
    choice.performClick();
    assertEquals("Success", text(latestDialog(), androidx.appcompat.R.id.alertTitle));
  }

  /**
   * Checks that the first permission requested was storage, then answers with request code 1 and
   * the given PERMISSION_GRANTED or PERMISSION_DENIED result.
   */
  private static void grant(SetGradientWallpaperActivity activity, int result) {
    assertEquals(STORAGE[0], shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    activity.onRequestPermissionsResult(1, STORAGE, new int[] {result});
  }

  /**
   * The three chooser entries map to wallpaper flags: home sets only FLAG_SYSTEM, lock sets
   * FLAG_LOCK, and both leaves one bitmap under both flags, which assertSame checks. The shadow
   * keeps its bitmaps across the three previews in one test, so lock is only checked for presence
   * after home left it null.
   */
  @Test
  public void setsTheChosenWallpapersThenOkCloses() {
    WallpaperManager wallpapers = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
    SetGradientWallpaperActivity home = open("three_colors");
    assertArrayEquals(new int[] {Color.RED, Color.GREEN, Color.BLUE}, home.gradientDrawable.getColors());
    setWallpaper(home, home.homeMenuText);
    assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
    assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
    // OK on the Success dialog finishes the preview once the looper has run the click.
    latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertTrue(home.isFinishing());

    SetGradientWallpaperActivity lock = open("two_colors");
    setWallpaper(lock, lock.lockMenuText);
    assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));

    SetGradientWallpaperActivity both = open("two_colors");
    setWallpaper(both, both.bothMenuText);
    assertSame(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM),
      shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
  }

  /**
   * With ads on, the preview's interstitial listener is what finishes the activity; the test calls
   * onAdClosed directly rather than loading an ad.
   */
  @Test
  public void closedInterstitialClosesThePreview() {
    PlayStoreChecker.enabled = true;
    SetGradientWallpaperActivity activity = open("two_colors");
    activity.interstitialAd.getAdListener().onAdClosed();
    assertTrue(activity.isFinishing());
  }

  /**
   * The saved file is named from the activity's timestamp field plus .jpg under SolmeRa on
   * external storage; a length above zero shows the image was written, and the Downloaded message
   * must end with that absolute path. With no native ad set, adLayout stays GONE.
   */
  @Test
  public void downloadAfterTheGrantSavesAJpegUnderSolmeRa() {
    SetGradientWallpaperActivity activity = open("two_colors");
    activity.downloadImageView.performClick();
    grant(activity, PackageManager.PERMISSION_GRANTED);
    File saved = new File(Environment.getExternalStorageDirectory(), "SolmeRa/" + activity.timestamp + ".jpg");
    assertTrue(saved.length() > 0);
    AlertDialog dialog = latestDialog();
    assertEquals("Downloaded", text(dialog, androidx.appcompat.R.id.alertTitle));
    assertTrue(text(dialog, android.R.id.message).endsWith(saved.getAbsolutePath()));
    assertEquals(View.GONE, activity.adLayout.getVisibility());
  }

  /**
   * Sharing goes through a chooser wrapping an image/jpeg intent whose EXTRA_STREAM is a content
   * URI under the com.solmera.provider authority rather than a file URI.
   */
  @Test
  public void shareAfterTheGrantOffersTheJpegToOtherApps() {
    SetGradientWallpaperActivity activity = open("two_colors");
    activity.shareImageView.performClick();
    grant(activity, PackageManager.PERMISSION_GRANTED);
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("image/jpeg", share.getType());
    Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("content", image.getScheme());
    assertEquals("com.solmera.provider", image.getAuthority());
  }

  /**
   * A denied request shows the Accept Permission dialog; its positive button opens this app's
   * details page in system settings, named by the package: URI.
   */
  @Test
  public void deniedStorageOffersTheAppSettings() {
    SetGradientWallpaperActivity activity = open("two_colors");
    activity.downloadImageView.performClick();
    grant(activity, PackageManager.PERMISSION_DENIED);
    AlertDialog dialog = latestDialog();
    assertEquals("Accept Permission", text(dialog, androidx.appcompat.R.id.alertTitle));
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    Intent settings = shadowOf(activity).getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    assertEquals(Uri.parse("package:com.solmera"), settings.getData());
  }

  /**
   * Storage is granted up front, so no request is answered and the download click saves at once.
   * The mocked native ad returns the headline and null for everything else, so the saved dialog
   * shows adLayout with that headline and hides the price view.
   */
  @Test
  public void savedDialogShowsTheLoadedNativeAd() {
    PlayStoreChecker.enabled = true;
    shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    SetGradientWallpaperActivity activity = open("two_colors");
    activity.nativeAd = mock(UnifiedNativeAd.class);
    when(activity.nativeAd.getHeadline()).thenReturn("Headline");
    activity.downloadImageView.performClick();
    latestDialog();
    assertEquals(View.VISIBLE, activity.adLayout.getVisibility());
    TextView headline = activity.adLayout.findViewById(R.id.ad_headline);
    assertEquals("Headline", headline.getText().toString());
    assertEquals(View.GONE, activity.adLayout.findViewById(R.id.ad_price).getVisibility());
  }

  /**
   * Both the edit button and the first toolbar item return to settings with the current extras,
   * seen in color3 and the TOP_BOTTOM angle from the opening intent, and both finish the preview.
   */
  @Test
  public void editAndTheSettingsItemReopenSettingsOnTheCurrentValues() {
    SetGradientWallpaperActivity edit = open("three_colors");
    edit.editImageView.performClick();
    Intent settings = shadowOf(edit).getNextStartedActivity();
    assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
    assertEquals(Color.BLUE, settings.getIntExtra("color3", 0));
    assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, settings.getSerializableExtra("gradient_angle"));
    assertTrue(edit.isFinishing());

    SetGradientWallpaperActivity menu = open("two_colors");
    menu.toolbar.getMenu().performIdentifierAction(menu.toolbar.getMenu().getItem(0).getItemId(), 0);
    settings = shadowOf(menu).getNextStartedActivity();
    assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
    assertEquals("two_colors", settings.getStringExtra("type"));
    assertTrue(menu.isFinishing());
  }

  /**
   * SetWallpaperActivity rewrites its own intent before the parent's onCreate, so the single
   * "color" extra becomes a two-stop gradient with magenta at both ends.
   */
  @Test
  public void solidColorPreviewSetsAWallpaperOfThatColor() {
    Intent intent = new Intent().putExtra("color", Color.MAGENTA);
    SetWallpaperActivity activity =
      Robolectric.buildActivity(SetWallpaperActivity.class, intent).setup().get();
    assertArrayEquals(new int[] {Color.MAGENTA, Color.MAGENTA}, activity.gradientDrawable.getColors());
    setWallpaper(activity, activity.bothMenuText);
    WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
    assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
  }
}
