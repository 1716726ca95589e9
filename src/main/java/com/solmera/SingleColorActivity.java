/*
 * Shows a fixed palette of solid colors in a four-column grid and also offers a free color picker.
 * onCreate adds the palette strings to colorList, then hands the list to SingleColorAdapter along
 * with the raw_color row layout. Confirming a color in the dialog starts SetWallpaperActivity with
 * that color as an int extra named color. A banner ad loads only when PlayStoreChecker.enabled is
 * set.
 */
package com.solmera;

import androidx.appcompat.app.AppCompatActivity;
import a.b.k.v;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.a.e;
import b.b.a.j.c;
import app.wallpaper.ui.SingleColorAdapter;
import app.wallpaper.ui.SingleColorAdListener;
import app.wallpaper.store.PlayStoreChecker;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class SingleColorActivity extends AppCompatActivity {

  public Toolbar toolbar;
  public TextView titleView;
  public Button pickerButton;
  public RecyclerView.LayoutManager layoutManager;

  public SingleColorAdapter colorAdapter;
  /**
   * Holds hex color strings. It is filled in onCreate before the adapter receives it.
   */
  public ArrayList<String> colorList = new ArrayList<>();
  public RecyclerView recyclerView;
  public AdView adView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_single_color);

    Typeface tf = Typeface.createFromAsset(getAssets(), "OpenSans-SemiBold.ttf");

    toolbar = findViewById(R.id.toolbar);
    titleView = toolbar.findViewById(R.id.toolbar_title);
    setSupportActionBar(toolbar);

    getSupportActionBar().setDisplayShowTitleEnabled(false);// heading text remove
    // The up arrow is handled in onOptionsItemSelected, which finishes the screen.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // A marquee TextView needs the selected state before it will scroll.
    titleView.setSelected(true);
    titleView.setTypeface(tf);
    titleView.setText("Color Wallpapers");

    recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    pickerButton = (Button) findViewById(R.id.btnColorPicker);
    adView = (AdView) findViewById(R.id.adView);


    //Admob Ad
    if (PlayStoreChecker.enabled) {
      AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
      adRequestBuilder.addTestDevice("B2FD7E0F676B17C3C7084CA65FBE39DA");
      AdRequest adRequest = adRequestBuilder.build();
      adView.loadAd(adRequest);
      adView.setAdListener(new SingleColorAdListener(this));
    }
    // Four columns: the 78 entries below fill 19 full rows plus 2 cells of a 20th row.
    layoutManager = new GridLayoutManager(getApplicationContext(), 4);
    recyclerView.setLayoutManager(layoutManager);

    // put color in arraylist
    colorList.add("#b71c1c");
    colorList.add("#d32f2f");
    colorList.add("#f44336");
    colorList.add("#e57373");
    colorList.add("#880E4F");
    colorList.add("#C2185B");
    colorList.add("#E91E63");
    colorList.add("#F06292");
    colorList.add("#4A148C");
    colorList.add("#7B1FA2");
    colorList.add("#9C27B0");
    colorList.add("#BA68C8");
    colorList.add("#311B92");
    colorList.add("#512DA8");
    colorList.add("#673AB7");
    colorList.add("#9575CD");
    colorList.add("#1A237E");
    colorList.add("#303F9F");
    colorList.add("#3F51B5");
    colorList.add("#7986CB");
    colorList.add("#0D47A1");
    colorList.add("#1976D2");
    colorList.add("#2196F3");
    colorList.add("#64B5F6");
    colorList.add("#01579B");
    colorList.add("#0288D1");
    colorList.add("#03A9F4");
    colorList.add("#4FC3F7");
    colorList.add("#006064");
    colorList.add("#0097A7");
    colorList.add("#00BCD4");
    colorList.add("#4DD0E1");
    colorList.add("#004D40");
    colorList.add("#00796B");
    colorList.add("#009688");
    colorList.add("#4DB6AC");
    colorList.add("#1B5E20");
    colorList.add("#388E3C");
    colorList.add("#4CAF50");
    colorList.add("#81C784");
    colorList.add("#33691E");
    colorList.add("#689F38");
    colorList.add("#8BC34A");
    colorList.add("#AED581");
    colorList.add("#827717");
    colorList.add("#AFB42B");
    colorList.add("#CDDC39");
    colorList.add("#DCE775");
    colorList.add("#F57F17");
    colorList.add("#FBC02D");
    colorList.add("#FFEB3B");
    colorList.add("#FFF176");
    colorList.add("#FF6F00");
    colorList.add("#FFA000");
    colorList.add("#FFC107");
    colorList.add("#FFD54F");
    colorList.add("#E65100");
    colorList.add("#F57C00");
    colorList.add("#FF9800");
    colorList.add("#FFB74D");
    colorList.add("#BF360C");
    colorList.add("#E64A19");
    colorList.add("#FF5722");
    colorList.add("#FF8A65");
    colorList.add("#3E2723");
    colorList.add("#5D4037");
    colorList.add("#795548");
    colorList.add("#A1887F");
    colorList.add("#212121");
    colorList.add("#616161");
    colorList.add("#9E9E9E");
    colorList.add("#E0E0E0");
    colorList.add("#263238");
    colorList.add("#455A64");
    colorList.add("#607D8B");
    colorList.add("#90A4AE");
    colorList.add("#000000");
    colorList.add("#ffffff");

    // The adapter is created only after the list is complete.
    colorAdapter = new SingleColorAdapter(this, R.layout.raw_color, colorList);
    recyclerView.setAdapter(colorAdapter);

    pickerButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openColorPicker(SingleColorActivity.this);
      }
    });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow closes this screen, and the event is still passed to super.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Static entry point used by the picker button's click listener.
   */
  public static void openColorPicker(SingleColorActivity activity) {
    activity.showColorPicker();
  }

  /**
   * Builds a new dialog on every tap; nothing is kept between calls.
   */
  public final void showColorPicker() {
    final c colorPickerDialog = new c(this);
    colorPickerDialog.a_5.setTitle("Choose color");
    colorPickerDialog.c.setRenderer(v.a(b.b.a.c.c_2.FLOWER));
    colorPickerDialog.i = false;
    colorPickerDialog.c.setDensity(12);
    // Colors reported to this callback are ignored; only the selection listener below acts.
    colorPickerDialog.c.a(new e() {
      @Override
      public void a(int color) {
      }
    });
    b.b.a.j.a_2 selectedListener = new b.b.a.j.a_2() {
      @Override
      public void a(DialogInterface dialog, int color, Integer[] allColors) {
        // Each confirmed pick starts a new SetWallpaperActivity, and this screen stays on the back
        // stack because it is not finished.
        Intent intent = new Intent(SingleColorActivity.this.getApplicationContext(), SetWallpaperActivity.class);
        intent.putExtra("color", color);
        SingleColorActivity.this.startActivity(intent);
      }
    };

    b.b.a.j.b_2 positiveListener = new b.b.a.j.b_2(colorPickerDialog, selectedListener);
    colorPickerDialog.a_5.setPositiveButton("ok", positiveListener);

    // Cancel does nothing, so this screen stays as it was.
    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
      }
    };
    colorPickerDialog.a_5.setNegativeButton("cancel", onClickListener);

    colorPickerDialog.a().show();
  }
}
