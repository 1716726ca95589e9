/*
 * Lets the user edit a two- or three-color gradient before it is applied as wallpaper. onCreate
 * reads the starting colors, orientation, type and radius from the launching intent into fields.
 * The nine direction images, the three color buttons and the picker dialog each change those
 * fields and then call updateGradient, which redraws the whole layout background from them. The
 * Next button either shows a loaded interstitial or calls openPreview, which sends the same fields
 * under the same extra keys to the wallpaper screen. Ads load only when PlayStoreChecker.enabled
 * is set.
 */
package com.solmera;

import androidx.appcompat.app.AppCompatActivity;
import a.b.k.v;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.b.a.e;
import b.b.a.j.c;
import app.wallpaper.ui.SettingsAdListener;
import app.wallpaper.ui.SettingsAdCloseListener;
import app.wallpaper.store.PlayStoreChecker;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SettingsActivity extends AppCompatActivity {

  /**
   * Nine tap targets in a 3x3 grid. Each one points the gradient toward its own side or corner,
   * and the center one switches to a radial gradient.
   */
  public ImageView topLeftImage;
  public ImageView topImage;
  public ImageView topRightImage;
  public ImageView leftImage;
  public ImageView centerImage;
  public ImageView rightImage;
  public ImageView bottomLeftImage;
  public ImageView bottomImage;
  public ImageView bottomRightImage;

  /**
   * Their tint matches color1 to color3. It is set in onCreate and again whenever the picker
   * returns a color for that slot.
   */
  public FloatingActionButton color1Button;
  public FloatingActionButton color2Button;
  public FloatingActionButton color3Button;

  public TextView color3Label;
  public TextView titleView;
  public LinearLayout mainLayout;
  public Button nextButton;
  public Toolbar toolbar;
  /**
   * Built again from scratch on each updateGradient call rather than changed in place.
   */
  public GradientDrawable gradientDrawable;

  public InterstitialAd interstitialAd;
  public AdView adView;

  /**
   * Defaults only. onCreate replaces color1, color2, orientation, type and radius with values from
   * the intent, while color3 keeps this default unless the mode is three_colors.
   */
  public int color1 = Color.BLACK;
  public int color2 = Color.parseColor("#452578");
  public int color3 = Color.parseColor("#D81B60");
  public int gradientType = GradientDrawable.LINEAR_GRADIENT;
  public Orientation gradientOrientation = Orientation.BL_TR;
  /**
   * openPreview sends this value on as it is, but updateGradient never reads it and takes the
   * drawable radius from the display width instead. Once the center image sets it to 50, it stays
   * 50 after later linear choices.
   */
  public int gradientRadius = 0;
  /**
   * Compared against the strings two_colors and three_colors. updateGradient treats any value
   * other than two_colors as three colors.
   */
  public String colorMode = "two_colors";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);

    // Loaded from the app assets on each onCreate. The name must match an asset file, or creating
    // the font throws.
    Typeface tf = Typeface.createFromAsset(getAssets(), "OpenSans-SemiBold.ttf");

    //Views
    toolbar = findViewById(R.id.toolbar);
    titleView = toolbar.findViewById(R.id.toolbar_title);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);// heading text remove
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // A marquee TextView needs the selected state before it will scroll.
    titleView.setSelected(true);
    titleView.setTypeface(tf);
    titleView.setText("Wallpaper Settings");
    //Get intent
    colorMode = getIntent().getExtras().getString("type");
    // Orientation is an enum and therefore Serializable, which is how it travels in the bundle.
    // get() returns null if the key is absent.
    gradientOrientation = (Orientation) getIntent().getExtras().get("gradient_angle");
    gradientType = getIntent().getExtras().getInt("gradient_type");
    gradientRadius = getIntent().getExtras().getInt("gradient_radius");
    color1 = getIntent().getExtras().getInt("color1");
    color2 = getIntent().getExtras().getInt("color2");
    // color3 is read only for three_colors, matching openPreview, which writes it only in that
    // mode.
    if (colorMode.equals("three_colors")) {
      color3 = getIntent().getExtras().getInt("color3");
    }

    mainLayout = (LinearLayout) findViewById(R.id.layoutMain);
    topLeftImage = (ImageView) findViewById(R.id.imgTopLeft);
    topRightImage = (ImageView) findViewById(R.id.imgTopRight);
    topImage = (ImageView) findViewById(R.id.imgTop);
    leftImage = (ImageView) findViewById(R.id.imgLeft);
    centerImage = (ImageView) findViewById(R.id.imgCenter);
    rightImage = (ImageView) findViewById(R.id.imgRight);
    bottomLeftImage = (ImageView) findViewById(R.id.imgBottomLeft);
    bottomImage = (ImageView) findViewById(R.id.imgBottom);
    bottomRightImage = (ImageView) findViewById(R.id.imgBottomRight);
    color1Button = (FloatingActionButton) findViewById(R.id.fabColor1);
    color2Button = (FloatingActionButton) findViewById(R.id.fabColor2);
    color3Button = (FloatingActionButton) findViewById(R.id.fabColor3);
    color3Label = (TextView) findViewById(R.id.txtColor3);
    nextButton = (Button) findViewById(R.id.btnNext);
    adView = (AdView) findViewById(R.id.adView);

    //Set Color
    color1Button.setBackgroundTintList(ColorStateList.valueOf(color1));
    color2Button.setBackgroundTintList(ColorStateList.valueOf(color2));
    // The third color controls are in the layout for every mode and are only shown or hidden here.
    if (colorMode.equals("three_colors")) {
      color3Label.setVisibility(View.VISIBLE);
      color3Button.show();
      color3Button.setBackgroundTintList(ColorStateList.valueOf(color3));
    } else {
      color3Button.hide();
      color3Label.setVisibility(View.GONE);
    }

    // Must run after mainLayout has been found, because updateGradient sets its background.
    updateGradient();

    //Admob Ad
    if (PlayStoreChecker.enabled) {
      AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
      adRequestBuilder.addTestDevice("B2FD7E0F676B17C3C7084CA65FBE39DA");
      AdRequest adRequest = adRequestBuilder.build();
      adView.loadAd(adRequest);
      adView.setAdListener(new SettingsAdListener(SettingsActivity.this));
      // Created and loaded once per onCreate. Next checks isLoaded, so an ad that is still loading
      // falls back to openPreview.
      interstitialAd = new InterstitialAd(this);
      interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
      AdRequest adRequest1 = new AdRequest.Builder().build();
      interstitialAd.loadAd(adRequest1);
      interstitialAd.setAdListener(new SettingsAdCloseListener(SettingsActivity.this));
    }
    //onClick Listeners
    //Pick color 1
    color1Button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openColorPicker(SettingsActivity.this, 1);
      }
    });
    //Pick color 2
    color2Button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openColorPicker(SettingsActivity.this, 2);
      }
    });
    color3Button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openColorPicker(SettingsActivity.this, 3);
      }
    });
    //Set gradient direction
    topLeftImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        gradientOrientation = Orientation.BR_TL;
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        updateGradient();
      }
    });

    topImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        gradientOrientation = Orientation.BOTTOM_TOP;
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        updateGradient();
      }
    });

    topRightImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        gradientOrientation = Orientation.BL_TR;
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        updateGradient();
      }
    });

    leftImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        gradientOrientation = Orientation.RIGHT_LEFT;
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        updateGradient();
      }
    });

    centerImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only the center image sets a radius and the radial type. The orientation is still stored
        // and sent on with the extras.
        gradientRadius = 50;
        gradientOrientation = Orientation.LEFT_RIGHT;
        gradientType = GradientDrawable.RADIAL_GRADIENT;
        updateGradient();
      }
    });

    rightImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        gradientOrientation = Orientation.LEFT_RIGHT;
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        updateGradient();
      }
    });

    bottomLeftImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        gradientOrientation = Orientation.TR_BL;
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        updateGradient();
      }
    });

    bottomImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        gradientOrientation = Orientation.TOP_BOTTOM;
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        updateGradient();
      }
    });

    bottomRightImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        gradientOrientation = Orientation.TL_BR;
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        updateGradient();
      }
    });

    //Go for set wallpaper
    nextButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A ready interstitial is shown, and its close listener moves on; in that branch no intent
        // is started here.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
          interstitialAd.show();
        } else {
          openPreview();
        }
      }
    });
  }

  /** Opens SetGradientWallpaperActivity on the edited values. */
  public final void openPreview() {
    Intent intent = new Intent(getApplicationContext(), SetGradientWallpaperActivity.class);
    // The keys match those read in onCreate, so the receiving screen gets the same set. color3 is
    // added only in three_colors mode.
    intent.putExtra("type", colorMode);
    intent.putExtra("color1", color1);
    intent.putExtra("color2", color2);
    if (colorMode.equals("three_colors")) {
      intent.putExtra("color3", color3);
    }
    // The gradientRadius field is sent, not the display-based radius drawn on this screen.
    intent.putExtra("gradient_angle", gradientOrientation);
    intent.putExtra("gradient_type", gradientType);
    intent.putExtra("gradient_radius", gradientRadius);
    startActivity(intent);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar up arrow closes this screen, and the event is still passed to super.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Builds a new drawable from the current fields and sets it as the layout background, so callers
   * must update the fields first. The color array has two entries for two_colors and three in
   * every other case.
   */
  public final void updateGradient() {
    if (colorMode.equals("two_colors")) {
      gradientDrawable = new GradientDrawable(gradientOrientation, new int[] { color1,
        color2 });
    } else {
      gradientDrawable = new GradientDrawable(gradientOrientation, new int[] { color1,
        color2, color3 });
    }
    gradientDrawable.setGradientType(gradientType);
    // The radius is half the display width in pixels, for example 1080 / 2 = 540 on a screen 1080
    // pixels wide. It affects only the radial type.
    gradientDrawable.setGradientRadius((getWindowManager().getDefaultDisplay()
      .getWidth() / 2));
    mainLayout.setBackground(gradientDrawable);
  }

  /**
   * Static entry point that the picker's selection listener uses to redraw.
   */
  public static void refreshBackground(SettingsActivity activity) {
    activity.updateGradient();
  }

  public static void openColorPicker(SettingsActivity activity, int colorPicker) {
    activity.showColorPicker(colorPicker);
  }

  /**
   * Builds and shows a new picker dialog on each call. The selection listener captures colorPicker
   * to decide where the chosen color goes.
   */
  public final void showColorPicker(final int colorPicker) {
    final c colorPickerDialog = new c(this);
    colorPickerDialog.a_5.setTitle("Choose color");
    colorPickerDialog.c.setRenderer(v.a(b.b.a.c.c_2.FLOWER));
    colorPickerDialog.i = false;
    colorPickerDialog.c.setDensity(12);
    // Colors reported to this callback are ignored; fields change only in the selection listener
    // below.
    colorPickerDialog.c.a(new e() {
      @Override
      public void a(int color) {
      }
    });
    b.b.a.j.a_2 selectedListener = new b.b.a.j.a_2() {
      @Override
      public void a(DialogInterface dialog, int color, Integer[] allColors) {
        // An index other than 1, 2 or 3 changes no field but still redraws.
        switch (colorPicker) {
          case 1:
            color1 = color;
            color1Button.setBackgroundTintList(ColorStateList.valueOf(color));
            break;
          case 2:
            color2 = color;
            color2Button.setBackgroundTintList(ColorStateList.valueOf(color));
            break;
          case 3:
            color3 = color;
            color3Button.setBackgroundTintList(ColorStateList.valueOf(color));
            break;
        }
        // Redraws after the field update so the background shows the new color.
        refreshBackground(SettingsActivity.this);
      }
    };

    b.b.a.j.b_2 positiveListener = new b.b.a.j.b_2(colorPickerDialog, selectedListener);
    colorPickerDialog.a_5.setPositiveButton("ok", positiveListener);

    // Cancel leaves the color fields and buttons as they were.
    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
      }
    };
    colorPickerDialog.a_5.setNegativeButton("cancel", onClickListener);

    colorPickerDialog.a().show();
  }
}
