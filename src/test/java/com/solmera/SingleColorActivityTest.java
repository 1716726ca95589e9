/*
 * Robolectric tests for the solid-colour screen: the grid of fixed hex colours and the
 * colour-wheel dialog, both of which open SetWallpaperActivity with an int "color" extra.
 * pickColor is shared with SettingsActivityTest, which taps the same wheel.
 */
package com.solmera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import app.wallpaper.store.PlayStoreChecker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SingleColorActivityTest {

  @Before
  public void offline() {
    PlayStoreChecker.enabled = false;
  }

  /** Opens the colour dialog and taps the wheel at the given fractions of its width. */
  static AlertDialog pickColor(View pickerButton, float x, float y) {
    pickerButton.performClick();
    // Idles so the dialog shown by the click exists before getLatestDialog is read.
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // The wheel is the first child of the dialog's custom view container.
    View wheel = ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
    long now = SystemClock.uptimeMillis();
    // Both coordinates scale by the width, so the wheel is treated as square; a down and an up at
    // one point make a single tap.
    wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x * wheel.getWidth(), y * wheel.getWidth(), 0));
    wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x * wheel.getWidth(), y * wheel.getWidth(), 0));
    return dialog;
  }

  /**
   * With ads on, the adapter holds 78 colours and the banner appears on load; the cell at index 1
   * holds #d32f2f, and the preview receives it parsed to an int.
   */
  @Test
  public void gridHoldsItsColorsAndACellOpensThePreviewOfItsColor() {
    PlayStoreChecker.enabled = true;
    SingleColorActivity activity = Robolectric.buildActivity(SingleColorActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(78, activity.colorAdapter.getItemCount());
    activity.adView.getAdListener().onAdLoaded();
    assertEquals(View.VISIBLE, activity.adView.getVisibility());

    activity.recyclerView.getChildAt(1).performClick();
    Intent preview = shadowOf(activity).getNextStartedActivity();
    assertEquals(SetWallpaperActivity.class.getName(), preview.getComponent().getClassName());
    assertEquals(Color.parseColor("#d32f2f"), preview.getIntExtra("color", 0));
  }

  /**
   * A confirmed pick opens the preview with hue 90 at full saturation and value. The first intent
   * was already taken from the queue, so a null after the cancelled second pick shows that nothing
   * new was started.
   */
  @Test
  public void pickedColorOpensThePreviewAndCancelOpensNothing() {
    SingleColorActivity activity = Robolectric.buildActivity(SingleColorActivity.class).setup().get();
    // The bottom of the wheel, a quarter of its twelve hues round from red.
    AlertDialog dialog = pickColor(activity.pickerButton, 0.5f, 0.85f);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent preview = shadowOf(activity).getNextStartedActivity();
    assertEquals(SetWallpaperActivity.class.getName(), preview.getComponent().getClassName());
    assertEquals(Color.HSVToColor(new float[] {90, 1, 1}), preview.getIntExtra("color", 0));

    dialog = pickColor(activity.pickerButton, 0.15f, 0.5f);
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }
}
