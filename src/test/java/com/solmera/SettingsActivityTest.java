/*
 * Robolectric tests for the gradient settings screen: each opens it on the shared gradient extras,
 * changes a colour, a direction cell or nothing, and checks the live GradientDrawable, the button
 * tints and visibility, and the intent that reaches the preview. Ads are off before each test; the
 * last one turns them on to check the banner listener and that closing the interstitial carries on
 * to the preview.
 */
package com.solmera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.os.Looper;
import android.view.View;

import app.wallpaper.store.PlayStoreChecker;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

  @Before
  public void offline() {
    PlayStoreChecker.enabled = false;
  }

  /** The extras that the gradient screens hand each other: red, green and blue, top to bottom. */
  static Intent gradient(String type) {
    return new Intent().putExtra("type", type)
      .putExtra("color1", Color.RED).putExtra("color2", Color.GREEN).putExtra("color3", Color.BLUE)
      .putExtra("gradient_angle", Orientation.TOP_BOTTOM)
      .putExtra("gradient_type", GradientDrawable.LINEAR_GRADIENT)
      .putExtra("gradient_radius", 0);
  }

  /**
   * Advances two seconds of looper time rather than just draining the queue, so tasks posted with
   * a delay of up to two seconds during setup have run.
   */
  private static SettingsActivity open(String type) {
    SettingsActivity activity =
      Robolectric.buildActivity(SettingsActivity.class, gradient(type)).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    return activity;
  }

  /**
   * The third colour appears only for three_colors: two_colors drops it from the drawable's colour
   * array and hides both its button and its label, while the layout's background is the very
   * drawable instance the test inspects.
   */
  @Test
  public void opensOnItsExtrasWithAThirdColorOnlyForThreeColors() {
    SettingsActivity three = open("three_colors");
    assertArrayEquals(new int[] {Color.RED, Color.GREEN, Color.BLUE}, three.gradientDrawable.getColors());
    assertSame(three.gradientDrawable, three.mainLayout.getBackground());
    assertEquals(Orientation.TOP_BOTTOM, three.gradientDrawable.getOrientation());
    assertEquals(Color.GREEN, three.color2Button.getBackgroundTintList().getDefaultColor());
    assertEquals(View.VISIBLE, three.color3Button.getVisibility());
    assertEquals(View.VISIBLE, three.color3Label.getVisibility());

    SettingsActivity two = open("two_colors");
    assertArrayEquals(new int[] {Color.RED, Color.GREEN}, two.gradientDrawable.getColors());
    assertEquals(View.GONE, two.color3Button.getVisibility());
    assertEquals(View.GONE, two.color3Label.getVisibility());
  }

  /**
   * The top-left cell gives BR_TL, an orientation starting bottom-right, and stays linear; the
   * centre cell switches the same drawable to radial, so the layout's background object never
   * changes.
   */
  @Test
  public void directionCellsSetTheOrientationAndTheCentreARadialGradient() {
    SettingsActivity activity = open("two_colors");
    activity.topLeftImage.performClick();
    assertEquals(Orientation.BR_TL, activity.gradientDrawable.getOrientation());
    assertEquals(GradientDrawable.LINEAR_GRADIENT, activity.gradientDrawable.getGradientType());

    activity.centerImage.performClick();
    assertEquals(GradientDrawable.RADIAL_GRADIENT, activity.gradientDrawable.getGradientType());
    assertSame(activity.gradientDrawable, activity.mainLayout.getBackground());
  }

  /**
   * Taps the wheel at the same spot as SingleColorActivityTest, giving hue 90 at full saturation
   * and value; confirming stores it in color2, tints its button and replaces the second stop while
   * red stays first.
   */
  @Test
  public void pickedSecondColorChangesItsButtonAndTheBackground() {
    SettingsActivity activity = open("two_colors");
    SingleColorActivityTest.pickColor(activity.color2Button, 0.5f, 0.85f)
      .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    int picked = Color.HSVToColor(new float[] {90, 1, 1});
    assertEquals(picked, activity.color2);
    assertEquals(picked, activity.color2Button.getBackgroundTintList().getDefaultColor());
    assertArrayEquals(new int[] {Color.RED, picked}, activity.gradientDrawable.getColors());
    assertSame(activity.gradientDrawable, activity.mainLayout.getBackground());
  }

  /**
   * The bottom cell gives TOP_BOTTOM, and next passes the edited values on to
   * SetGradientWallpaperActivity; for two_colors no color3 extra is sent, though the opening
   * intent held one.
   */
  @Test
  public void nextOpensThePreviewWithTheEditedValues() {
    SettingsActivity activity = open("two_colors");
    activity.bottomImage.performClick();
    activity.nextButton.performClick();
    Intent preview = shadowOf(activity).getNextStartedActivity();
    assertEquals(SetGradientWallpaperActivity.class.getName(), preview.getComponent().getClassName());
    assertEquals("two_colors", preview.getStringExtra("type"));
    assertEquals(Color.RED, preview.getIntExtra("color1", 0));
    assertEquals(Color.GREEN, preview.getIntExtra("color2", 0));
    assertFalse(preview.hasExtra("color3"));
    assertEquals(Orientation.TOP_BOTTOM, preview.getSerializableExtra("gradient_angle"));
    assertEquals(GradientDrawable.LINEAR_GRADIENT, preview.getIntExtra("gradient_type", -1));
  }

  /**
   * With ads on, the banner becomes visible on load, and closing the interstitial opens the
   * preview. The centre cell's radial choice travels with a gradient_radius of 50.
   */
  @Test
  public void closedInterstitialOpensThePreview() {
    PlayStoreChecker.enabled = true;
    SettingsActivity activity = open("three_colors");
    activity.adView.getAdListener().onAdLoaded();
    assertEquals(View.VISIBLE, activity.adView.getVisibility());
    activity.centerImage.performClick();
    activity.interstitialAd.getAdListener().onAdClosed();
    Intent preview = shadowOf(activity).getNextStartedActivity();
    assertEquals(SetGradientWallpaperActivity.class.getName(), preview.getComponent().getClassName());
    assertEquals(Color.BLUE, preview.getIntExtra("color3", 0));
    assertEquals(GradientDrawable.RADIAL_GRADIENT, preview.getIntExtra("gradient_type", -1));
    assertEquals(50, preview.getIntExtra("gradient_radius", 0));
  }
}
