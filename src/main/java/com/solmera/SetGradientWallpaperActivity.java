/*
 * Shows a full-screen preview of a two- or three-colour gradient built from the launching intent's
 * extras, then lets the user apply it as wallpaper, save it as a JPEG or share it. The gradient
 * lives in one GradientDrawable that renderBitmap paints into a screen-sized bitmap, and
 * setWallpaper, saveImage and shareImage all use that bitmap. Saving and sharing first pass
 * through checkStoragePermission; when the permission is missing, onRequestPermissionsResult
 * resumes the tapped action. When PlayStoreChecker.enabled is set, an interstitial ad and one
 * native ad are requested. The OK button of the success dialog shows the interstitial, and the
 * saved dialog shows the native ad.
 */
package com.solmera;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import app.wallpaper.ui.SetGradientAdFailedListener;
import app.wallpaper.ui.SetGradientAdListener;
import app.wallpaper.ui.SetGradientAdLoadedListener;
import app.wallpaper.store.PlayStoreChecker;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SetGradientWallpaperActivity extends AppCompatActivity {
    public LinearLayout mainLayout;
    public String logTag = SetGradientWallpaperActivity.class.getSimpleName();
    public Toolbar toolbar;
    public Button setButton;
    public TextView toolbarTitle;
    public TextView dateText, timeText;
    public ImageView downloadImageView, shareImageView, editImageView;
    public View dialogView;
    public Dialog chooserDialog;
    public TextView homeMenuText, lockMenuText, bothMenuText;
    /**
     * color3 is read from the extras only in "three_colors" mode; otherwise it keeps the int
     * default 0.
     */
    public int color1, color2, color3;
    public InterstitialAd interstitialAd;
    /**
     * Set once in onCreate and used as the file name, so every save or share in the same activity
     * instance writes to the same path and replaces the earlier file.
     */
    public String timestamp;
    /**
     * Built once in onCreate and reused; each show() call on a builder creates a new dialog, so
     * setting the wallpaper again shows the success message again.
     */
    public AlertDialog.Builder successDialogBuilder;
    /**
     * Any value other than "two_colors" builds a three-colour gradient, but color3 is only loaded
     * for "three_colors".
     */
    public String colorMode = "two_colors";
    // The action, "save" or "share", that the last Download or Share tap asked for.
    public String actionType = "save";
    /**
     * The single drawable behind the preview background and every rendered bitmap, so the preview
     * and the saved output share one source.
     */
    public GradientDrawable gradientDrawable;
    /**
     * Filled from the display metrics in onCreate; renderBitmap needs them above zero, because
     * Bitmap.createBitmap rejects a zero width or height.
     */
    public int screenHeight, screenWidth;
    public int gradientType = GradientDrawable.LINEAR_GRADIENT;
    public GradientDrawable.Orientation gradientAngle = GradientDrawable.Orientation.BL_TR;
    /**
     * Carried from the incoming extras into the Settings intents; the drawable's radius itself is
     * set from the screen width in onCreate.
     */
    public int gradientRadius = 0;

    public View adLayout;
    public LayoutInflater layoutInflater;
    /**
     * Only read inside this class; showSaveDialog builds the ad view when it is non-null and hides
     * the ad layout otherwise.
     */
    public UnifiedNativeAd nativeAd;

    /**
     * Reads the gradient settings from the extras, so getExtras() must be non-null and "type" must
     * be present, since colorMode.equals would otherwise throw.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wallpaper);
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "OpenSans-SemiBold.ttf");
        toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbarTitle.setSelected(true);
        toolbarTitle.setTypeface(myTypeface);
        toolbarTitle.setText("Wallpaper Preview");

        //receiving intent values
        color1 = getIntent().getExtras().getInt("color1");
        color2 = getIntent().getExtras().getInt("color2");
        colorMode = getIntent().getExtras().getString("type");
        // get() returns the Serializable that was stored, and GradientDrawable.Orientation, being
        // an enum, round-trips through the bundle this way.
        gradientAngle = (GradientDrawable.Orientation) getIntent().getExtras().get("gradient_angle");
        // getInt returns 0 for a missing key, and 0 is GradientDrawable.LINEAR_GRADIENT, so a
        // missing type gives a linear gradient.
        gradientType = getIntent().getExtras().getInt("gradient_type");
        gradientRadius = getIntent().getExtras().getInt("gradient_radius");
        if(colorMode.equals("three_colors")){
            color3 = getIntent().getExtras().getInt("color3");
        }
        getSupportActionBar().setTitle("Wallpaper Preview");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Formatted once here, so the save path for this instance is fixed before any button can
        // be tapped.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        Date currentDateandTime = new Date();
        timestamp = sdf.format(currentDateandTime);

        mainLayout = (LinearLayout)findViewById(R.id.mainLayout);
        setButton = (Button)findViewById(R.id.btnSet);
        dateText = (TextView)findViewById(R.id.txtDate);
        timeText = (TextView)findViewById(R.id.txtTime);
        downloadImageView = (ImageView)findViewById(R.id.imgDownload);
        shareImageView = (ImageView)findViewById(R.id.imgShare);
        editImageView = (ImageView)findViewById(R.id.imgEdit);
        editImageView.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(SetGradientWallpaperActivity.this);
        // Inflated with no parent because the view becomes the whole content of chooserDialog
        // further down; the three menu texts must be found here, before the listeners are
        // attached.
        dialogView = inflater.inflate(R.layout.dialog_wallpaper, null);
        homeMenuText = (TextView)dialogView.findViewById(R.id.txtMenuHome);
        lockMenuText = (TextView)dialogView.findViewById(R.id.txtMenuLock);
        bothMenuText = (TextView)dialogView.findViewById(R.id.txtMenuBoth);

        // The default display's pixel size sets the dimensions of every rendered bitmap, so the
        // saved image matches the screen, for example 1080 by 1920.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        SetGradientWallpaperActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;

        // The colours in the array run along gradientAngle in order, color1 first.
        if(colorMode.equals("two_colors")){
            gradientDrawable = new GradientDrawable(gradientAngle, new int[]{color1, color2});
        } else {
            gradientDrawable = new GradientDrawable(gradientAngle, new int[]{color1, color2, color3});
        }

        gradientDrawable.setGradientType(gradientType);
        // Half the screen width is the radius used by radial gradients, for example 540 pixels on
        // a 1080-pixel-wide screen; linear gradients ignore it.
        gradientDrawable.setGradientRadius(screenWidth / 2);

        mainLayout.setBackground(gradientDrawable);

        homeMenuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setWallpaper("home");
            }
        });

        lockMenuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setWallpaper("lock");
            }
        });

        bothMenuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setWallpaper("both");
            }
        });

        // When checkStoragePermission returns false, a permission request is already pending, and
        // the save runs later from onRequestPermissionsResult using actionType.
        downloadImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               actionType = "save";
               if(checkStoragePermission()){
                   saveImage("save", renderBitmap(gradientDrawable));
               }
            }
        });

        shareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionType = "share";
                if(checkStoragePermission()){
                    saveImage("share",renderBitmap(gradientDrawable));
                }
            }
        });

        editImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes back the same extra keys this activity reads in onCreate, then finishes
                // so this preview is not left underneath the new screen.
                Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                intent.putExtra("type", colorMode);
                intent.putExtra("color1", color1);
                intent.putExtra("color2", color2);
                if(colorMode.equals("three_colors")){
                    intent.putExtra("color3", color3);
                }
                intent.putExtra("gradient_angle", gradientAngle);
                intent.putExtra("gradient_type", gradientType);
                intent.putExtra("gradient_radius", gradientRadius);
                startActivity(intent);
                SetGradientWallpaperActivity.this.finish();
            }
        });

        // Back dismisses the chooser, but a touch outside it does not.
        chooserDialog = new Dialog(SetGradientWallpaperActivity.this);
        chooserDialog.setCancelable(true);
        chooserDialog.setCanceledOnTouchOutside(false);
        chooserDialog.setContentView(dialogView);
        chooserDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Both use Locale.US, so month names and the AM/PM marker stay in English whatever the
        // device language; "hh:mm aa" gives a 12-hour time.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa", Locale.US);
        final String dateStr = dateFormat.format(new Date());
        final String timeStr = timeFormat.format(new Date());
        dateText.setText(dateStr);
        timeText.setText(timeStr);

        // When the flag is off, interstitialAd stays null and nothing ever sets nativeAd here, so
        // the OK handler finishes at once and the saved dialog hides its ad area.
        if(PlayStoreChecker.enabled){
            // Initialize Ad
            interstitialAd = new InterstitialAd(SetGradientWallpaperActivity.this);
            interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new SetGradientAdListener(SetGradientWallpaperActivity.this));
            String nativeAdUnitId = getString(R.string.native_ad_unit_id);
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(SetGradientWallpaperActivity.this, nativeAdUnitId);
            SetGradientAdLoadedListener adLoadedListener = new SetGradientAdLoadedListener(SetGradientWallpaperActivity.this);
            adLoaderBuilder.forUnifiedNativeAd(adLoadedListener);
            SetGradientAdFailedListener adFailedListener = new SetGradientAdFailedListener(SetGradientWallpaperActivity.this);
            adLoaderBuilder.withAdListener(adFailedListener);
            AdLoader adLoader = adLoaderBuilder.build();
            // Create ad request.
            AdRequest.Builder builder2 = new AdRequest.Builder();
            builder2.addTestDevice("B2FD7E0F676B17C3C7084CA65FBE39DA");
            // The second argument asks the loader for one native ad.
            adLoader.loadAds(builder2.build(), 1);
        }

        // Success Dialog before exit
        AlertDialog.Builder builder = new AlertDialog.Builder(SetGradientWallpaperActivity.this);
        builder.setTitle("Success");
        builder.setMessage("Wallpaper successfully set!");
        builder.setCancelable(false);
        // With an interstitial loaded, the activity is not finished here but is left to the ad
        // listener passed in onCreate; without one, OK closes the preview.
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which)
            {
                if(interstitialAd != null && interstitialAd.isLoaded()){
                    interstitialAd.show();
                }else {
                    SetGradientWallpaperActivity.this.finish();
                }
            }
        };
        builder.setPositiveButton("OK", okListener);
        successDialogBuilder = builder;

        // Set button action
        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Separate home and lock screen targets need the WallpaperManager flags added in
                // API 24, so older devices skip the chooser and always use "both".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    chooserDialog.show();
                } else {
                    setWallpaper("both");
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any result of the request made in checkStoragePermission lands here, and the retry
        // runs the action that was tapped: "save" shows the saved dialog, "share" the chooser.
        // An interrupted request delivers empty arrays and counts as a cancellation.
        if(grantResults.length == 0) return;
        // The request code is not examined; only the first result is read, because
        // checkStoragePermission asks for a single permission.
        if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
            Log.v(logTag, "Permission: "+permissions[0]+ "was "+grantResults[0]);
            saveImage(actionType, renderBitmap(gradientDrawable));
        } else {
            // Permission denied: offer to open the app settings
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Accept Permission");
            alert.setMessage("App need to access storage permission for download or share image. Please go to settings and allow storage permission");
            DialogInterface.OnClickListener allowListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id)
                {
                    // Opens this package's system details screen, where the user can grant storage
                    // by hand; Cancel just closes the alert.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            };
            alert.setPositiveButton("Allow", allowListener);
            alert.setNegativeButton("Cancel", null);
            alert.show();
        }
    }

    /**
     * Sizes the drawable to the full screen before drawing, so the output covers the screen
     * whatever the size of the preview layout; at 4 bytes per ARGB_8888 pixel, 1080 by 1920 takes
     * about 8.3 MB.
     */
    public Bitmap renderBitmap(Drawable mDrawable){
        Bitmap mutableBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mutableBitmap);
        mDrawable.setBounds(0, 0, screenWidth, screenHeight);
        mDrawable.draw(mCanvas);
        return mutableBitmap;
    }

    /**
     * FileProvider turns the file into a content URI that other apps can read; the authority
     * string has to match a provider declared in the manifest or getUriForFile throws. The JPEG
     * type matches how saveImage compresses the bitmap.
     */
    public final void shareImage(File file){
        Uri imgUri = FileProvider.getUriForFile(getApplicationContext(), "com.solmera.provider", file);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Create beautiful gradient wallpapers. "
                + "Download app from https://play.google.com/store/apps/details?id="
                + getPackageName());
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    /**
     * Renders a fresh bitmap for each call; "home" sets FLAG_SYSTEM, "lock" sets FLAG_LOCK, and
     * any other value sets both. The null crop hint uses the whole bitmap, and true allows backup.
     */
    public final void setWallpaper(String wallpaperType){
        try {
            Bitmap setBitmap = renderBitmap(gradientDrawable);
            WallpaperManager myWallpaperManager = WallpaperManager
                    .getInstance(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (wallpaperType.equals("home")) {
                    myWallpaperManager.setBitmap(setBitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                } else if (wallpaperType.equals("lock")) {
                    myWallpaperManager.setBitmap(setBitmap, null, true, WallpaperManager.FLAG_LOCK);
                } else {
                    myWallpaperManager.setBitmap(setBitmap, null, true, WallpaperManager.FLAG_LOCK | WallpaperManager.FLAG_SYSTEM);
                }
            } else {
                myWallpaperManager.setBitmap(setBitmap);
            }
            // Dismissing is needed on both paths because the call may come from the chooser; below
            // API 24 the chooser was never shown.
            chooserDialog.dismiss();
            if(successDialogBuilder != null) {
                successDialogBuilder.show();
            }
        } catch (IOException e) {
            e.printStackTrace();
            chooserDialog.dismiss();
            Toast.makeText(getApplicationContext(),"Failed to set wallpaper",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG under the "SolmeRa" folder of external storage, then
     * sends it either to shareImage or to the saved dialog, depending on actionType.
     */
    public final void saveImage(String actionType, Bitmap bitmapImage){
        File myDir = new File(Environment.getExternalStorageDirectory()+"/SolmeRa/");
        // Create the storage directory if it does not exist
        if (!myDir.exists()) {
            myDir.mkdir();
        }
        // Any exception from here on, such as missing storage access or a failed mkdir, is caught
        // below and shown as a toast instead of reaching the caller.
        File mypath = new File(myDir + "/" + timestamp + ".jpg");
        try {
            mypath.createNewFile();
            // FileOutputStream truncates an existing file, so a second save with the same
            // timestamp replaces its contents.
            FileOutputStream outputStream = new FileOutputStream(mypath);
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            // Tell the media scanner about the new file so that it is immediately available to the user.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mypath)));
            outputStream.close();
            // Share the file or show the saved dialog
            if (actionType.equals("share")) {
                shareImage(mypath);
            } else {
                showSaveDialog(mypath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),"Failed to save wallpaper",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Inflates a new ad layout on each call, fills it from nativeAd when one is present, and
     * attaches it to the "Downloaded" alert whose Share button reuses shareImage.
     */
    public final void showSaveDialog(final File file){

        layoutInflater = LayoutInflater.from(SetGradientWallpaperActivity.this);
        // Null parent: the layout is handed to the AlertDialog through setView and is not attached
        // to this activity's hierarchy.
        adLayout = layoutInflater.inflate(R.layout.ad_unified, null);
        if(adLayout != null){
            if(nativeAd != null){
                UnifiedNativeAdView adView = (UnifiedNativeAdView) adLayout.findViewById(R.id.ad_view);
                adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                UnifiedNativeAd nativeAd = SetGradientWallpaperActivity.this.nativeAd;
                adView.setVisibility(View.VISIBLE);
                ((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());
                ((TextView)adView.getBodyView()).setText(nativeAd.getBody());
                ((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                NativeAd.Image icon = nativeAd.getIcon();
                if (icon == null) {
                    // A missing icon uses INVISIBLE, which keeps its space in the layout, while
                    // the optional text fields below use GONE and collapse.
                    adView.getIconView().setVisibility(View.INVISIBLE);
                } else {
                    ((ImageView)adView.getIconView()).setImageDrawable(icon.getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.GONE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView)adView.getPriceView()).setText(nativeAd.getPrice());
                }
                if (nativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.GONE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView)adView.getStoreView()).setText(nativeAd.getStore());
                }
                if (nativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.GONE);
                } else {
                    ((RatingBar)adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.GONE);
                }else {
                    ((TextView)adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
                // Registers the ad with the view only after every asset is bound, which lets the
                // ads library track impressions and clicks on these views.
                adView.setNativeAd(nativeAd);
            } else {
                // With no native ad loaded, the inflated layout is hidden, but it is still
                // attached to the dialog.
                adLayout.setVisibility(View.GONE);
            }
        }
        // The message shows the absolute path, so the user can see where the JPEG was written.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SetGradientWallpaperActivity.this);
        alertDialog.setTitle("Downloaded");
        alertDialog.setMessage("Your wallpaper successfully saved to " + file.getAbsolutePath());
        if(adLayout != null){
            alertDialog.setView(adLayout);
        }
        DialogInterface.OnClickListener shareListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                shareImage(file);
            }
        };
        alertDialog.setPositiveButton("Share", shareListener);
        alertDialog.setNegativeButton("Cancel", null);
        alertDialog.create().show();
    }

    /**
     * Adds one always-visible Settings item with its own click listener, which carries the same
     * extras as the edit icon.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add("Settings");
        item.setIcon(R.drawable.ic_settings);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener(){
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                intent.putExtra("type", colorMode);
                intent.putExtra("color1", color1);
                intent.putExtra("color2", color2);
                if(colorMode.equals("three_colors")){
                    intent.putExtra("color3", color3);
                }
                intent.putExtra("gradient_angle", gradientAngle);
                intent.putExtra("gradient_type", gradientType);
                intent.putExtra("gradient_radius", gradientRadius);
                startActivity(intent);
                SetGradientWallpaperActivity.this.finish();
                // Returning false lets normal menu handling continue, so onOptionsItemSelected is
                // called too; its home check does not match this item.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and just closes the preview.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true only when writing to storage is allowed now; a false return means a request has
     * been started and the outcome will arrive in onRequestPermissionsResult.
     */
    public  boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(logTag,"Permission is granted");
                return true;
            } else {
                Log.v(logTag,"Permission is revoked");
                // The request code 1 is not read back; the result handler reruns the action saved
                // in actionType.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            Log.v(logTag,"Permission is granted");
            return true;
        }
    }
}
