/*
 * Robolectric checks of the colour-list screen, which is opened with a "type" extra and checked
 * for what it starts when tapped. open builds and sets up the activity, then drains the main
 * looper before the assertions run. With PlayStoreChecker.enabled true, a "three_colors" list
 * shows its banner once the ad loads, holds 100 items, and its first cell starts the preview with
 * that cell's three colours. With the flag false, a "two_colors" list's create button starts
 * settings with black and #452578 only.
 */
package com.solmera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.os.Looper;
import android.view.View;

import app.wallpaper.store.PlayStoreChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TwoColorActivityTest {

  private static TwoColorActivity open(String type) {
    Intent intent = new Intent().putExtra("type", type);
    TwoColorActivity activity = Robolectric.buildActivity(TwoColorActivity.class, intent).setup().get();
    // Running pending main-looper work here lets callers read views and started intents without
    // idling themselves.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void threeColorCellOpensThePreviewOfItsThreeColors() {
    // The flag is static and outlives a test, so each test sets its own value.
    PlayStoreChecker.enabled = true;
    TwoColorActivity activity = open("three_colors");
    assertEquals("Three-Color Wallpapers", activity.toolbarTitle.getText().toString());
    // Calling the listener directly stands for a finished ad load, with no network.
    activity.adView.getAdListener().onAdLoaded();
    assertEquals(View.VISIBLE, activity.adView.getVisibility());
    assertEquals(100, activity.adapter.getItemCount());

    activity.recyclerView.getChildAt(0).performClick();
    Intent preview = shadowOf(activity).getNextStartedActivity();
    assertEquals(SetGradientWallpaperActivity.class.getName(), preview.getComponent().getClassName());
    assertEquals("three_colors", preview.getStringExtra("type"));
    // A missing extra reads as 0, so the array comparison catches it.
    int[] colors = {preview.getIntExtra("color1", 0), preview.getIntExtra("color2", 0),
      preview.getIntExtra("color3", 0)};
    assertArrayEquals(activity.colors.get(0).colors, colors);
    assertEquals(Orientation.BL_TR, preview.getSerializableExtra("gradient_angle"));
  }

  @Test
  public void createBackgroundOpensSettingsOnTheDefaultColors() {
    PlayStoreChecker.enabled = false;
    TwoColorActivity activity = open("two_colors");
    assertEquals(2, activity.colors.get(0).colors.length);
    activity.colorPickerButton.performClick();
    Intent settings = shadowOf(activity).getNextStartedActivity();
    assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
    assertEquals(Color.BLACK, settings.getIntExtra("color1", 0));
    assertEquals(Color.parseColor("#452578"), settings.getIntExtra("color2", 0));
    // Two-colour defaults carry only two extras.
    assertFalse(settings.hasExtra("color3"));
    assertEquals(Orientation.BL_TR, settings.getSerializableExtra("gradient_angle"));
  }
}
