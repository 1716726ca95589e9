/*
 * Shows a two-column grid of 100 randomly generated gradients, each with two or three colors
 * depending on the "type" extra that the launching Intent must carry. onCreate sets up the
 * toolbar, requests a banner ad only while the static PlayStoreChecker.enabled flag is true, fills
 * the colors list and hands it with the type to GradientAdapter. The button opens SettingsActivity
 * with the type, the activity's starting color fields and default linear gradient settings. The
 * toolbar's home item closes the activity.
 */
package com.solmera;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.ui.GradientAdapter;
import app.wallpaper.ui.GradientColor;
import app.wallpaper.ui.TwoColorAdListener;
import app.wallpaper.store.PlayStoreChecker;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

public class TwoColorActivity extends AppCompatActivity {

    public ArrayList<GradientColor> colors = new ArrayList<>();
    public AdView adView;
    public Toolbar toolbar;
    public TextView toolbarTitle;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public GradientAdapter adapter;
    public Button colorPickerButton;
    public int color1 = Color.BLACK;
    public int color2 = Color.parseColor("#452578");
    public int color3 = Color.parseColor("#D81B60");

    /**
     * This default is overwritten in onCreate by the Intent's "type" extra.
     */
    public String type = "two_colors";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_color);

        Typeface myTypeFaceBold = Typeface.createFromAsset(getAssets(), "OpenSans-SemiBold.ttf");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbarTitle.setSelected(true);
        toolbarTitle.setTypeface(myTypeFaceBold);

        Bundle extras = getIntent().getExtras();
        // The Intent must carry extras with a "type" string; otherwise getExtras or getString
        // yields null and the equals call below throws NullPointerException.
        type = extras.getString("type");
        // Any value other than "two_colors" gets the three-color title.
        if(type.equals("two_colors")) {
            toolbarTitle.setText("Two-Color Wallpapers");
        }
        else {
            toolbarTitle.setText("Three-Color Wallpapers");
        }

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        colorPickerButton = (Button) findViewById(R.id.btnColorPicker);
        adView = (AdView) findViewById(R.id.adView);

        colorPickerButton.setText("CREATE BACKGROUND");

        // CheckConnectivity sets this flag from connectivity broadcasts; while it is false no ad
        // request is made and no listener is attached.
        if (PlayStoreChecker.enabled) {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            requestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
            final AdRequest adRequest = requestBuilder.build();
            adView.loadAd(adRequest);
            adView.setAdListener(new TwoColorAdListener(TwoColorActivity.this));
        }

        // A span count of 2 lays the gradients out in two columns.
        layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

        // Fill the grid with 100 random gradients
        for (int i=0; i < 100; i++){
            Random rnd = new Random();

            int alpha = 255;

            int red = rnd.nextInt(256);

            // Green is drawn from 0–149 while red and blue use the full 0–255 range, so no
            // generated color has a green channel above 149.
            int green = rnd.nextInt(150);

            int blue = rnd.nextInt(256);
            // These locals shadow the fields of the same name, so the loop leaves the fields
            // color1, color2 and color3 unchanged.
            int color1= Color.argb(alpha, red, green, blue);

            red = rnd.nextInt(256);

            green = rnd.nextInt(150);

            blue = rnd.nextInt(256);
            int color2= Color.argb(alpha, red, green, blue);

            red = rnd.nextInt(256);

            green = rnd.nextInt(150);

            blue = rnd.nextInt(256);
            int color3= Color.argb(alpha, red, green, blue);

            // A third color is generated on every pass but used only for non-"two_colors" types.
            if(type.equals("two_colors")) {
                colors.add(new GradientColor("", color1, color2));
            }
            else {
                colors.add(new GradientColor("", color1, color2, color3));
            }
        }

        // The adapter receives the same type string that decided how many colors each entry holds.
        adapter = new GradientAdapter(TwoColorActivity.this, R.layout.raw_color, colors, type);
        recyclerView.setAdapter(adapter);

        colorPickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                intent.putExtra("type", type);
                // These are the fields, not the random grid colors, so the settings screen starts
                // from the field values.
                intent.putExtra("color1", color1);
                intent.putExtra("color2", color2);
                // Unlike the title check, only the exact value "three_colors" adds color3; any
                // other non-"two_colors" type sends no third color.
                if(type.equals("three_colors")) {
                    intent.putExtra("color3", color3);
                }
                // The angle is passed as a GradientDrawable.Orientation enum, which is
                // Serializable, with the linear type and radius 0 as starting values.
                intent.putExtra("gradient_angle", GradientDrawable.Orientation.BL_TR);
                intent.putExtra("gradient_type", GradientDrawable.LINEAR_GRADIENT);
                intent.putExtra("gradient_radius", 0);

                startActivity(intent);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // This is the up arrow enabled in onCreate; finishing returns to the previous screen,
            // and the item is still passed to the superclass.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
