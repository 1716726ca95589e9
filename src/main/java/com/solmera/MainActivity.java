/*
 * The solid-colour button starts SingleColorActivity with no extras, while both gradient buttons
 * share openGradients, which starts the same TwoColorActivity and tells the two cases apart only
 * by the "type" string, "two_colors" or "three_colors".
 */
package com.solmera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** Home screen: opens the solid, two-colour and three-colour wallpaper screens. */
public class MainActivity extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    findViewById(R.id.btnSingleColor).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(getApplicationContext(), SingleColorActivity.class));
      }
    });
    findViewById(R.id.btnTwoColors).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openGradients("two_colors");
      }
    });
    findViewById(R.id.btnThreeColors).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openGradients("three_colors");
      }
    });
  }

  /**
   * Starts through the application context; the type extra is the sole difference between the two
   * gradient screens.
   */
  public final void openGradients(String type) {
    Intent intent = new Intent(getApplicationContext(), TwoColorActivity.class);
    intent.putExtra("type", type);
    startActivity(intent);
  }
}
