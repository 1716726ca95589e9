package com.solmera;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;

/**
 * Preview of one solid colour, the int extra "color": the gradient preview with that colour at
 * both ends.
 */
public class SetWallpaperActivity extends SetGradientWallpaperActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    int color = getIntent().getIntExtra("color", 0);
    getIntent().putExtra("type", "two_colors")
      .putExtra("color1", color)
      .putExtra("color2", color)
      .putExtra("gradient_angle", GradientDrawable.Orientation.BL_TR)
      .putExtra("gradient_type", GradientDrawable.LINEAR_GRADIENT)
      .putExtra("gradient_radius", 0);
    super.onCreate(savedInstanceState);
  }
}
