/*
 * Builds a screen of IR remote buttons that sends a fixed infrared pattern for each key through
 * the device's consumer IR service. During onCreate, each hex code string is run through
 * parseIrCode into an IrPattern of carrier frequency and pulse timings, and that pattern is bound
 * to one button by an IrPatternClickListener. On a tap, the listener reads the activity's vibrate
 * flag and IR manager at that moment. It then either transmits or, with no emitter, shows a bottom
 * sheet. The background color and vibrate switch are kept in SharedPreferences and changed from
 * the options menu, while two floating buttons toggle a second button and the action bar through
 * flags held on the activity.
 */
package valvadex.ai_zainshakeel782.Opencv1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ads.AdHelper;

import colorpicker.ColorPickerDialog;

import ir.IrFrameParser;

import java.util.ArrayList;
import java.util.Arrays;

import locale.LocaleHelper;

import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;

import utils.AppUtils;

/**
 * Activity for one remote layout; its public fields are shared state read and written by its
 * nested listener classes and the menu handlers rather than being set once.
 */
public class remfrag9 extends AppCompatActivity {
    /**
     * Set in onCreate from the system service; the click listener treats a null value like a
     * device without an emitter and shows the bottom sheet instead of transmitting.
     */
    public ConsumerIrManager irManager;
       public ConstraintLayout rootLayout;
    /**
     * Current background color as an ARGB int, loaded from preferences in onCreate, passed to the
     * color picker as its starting value, and replaced when a new color is picked.
     */
    public int backgroundColor;
    /**
     * Whether the main floating button is expanded; only FabToggleListener flips it, so it starts
     * collapsed on every new activity instance.
     */
    public boolean fabExpanded = false;
    /**
     * Whether the action bar is hidden; only ActionBarToggleListener flips it, and it must stay in
     * step with the real action bar state since the listener branches on it instead of asking the
     * action bar.
     */
    public boolean actionBarHidden = false;
    public Vibrator vibrator;
    /**
     * Read by every IrPatternClickListener at click time, so toggling the menu switch affects all
     * already bound buttons at once without rebinding them.
     */
    public boolean vibrateEnabled;
    
    /**
     * This is an instance field initializer, so the path is built when the activity object is
     * constructed. MyApplication.baseUrl must already hold its final value by then.
     */
    public final String imagePath = MyApplication.baseUrl + "images/remote9.png" ;
    
    /**
     * Passed with touchSpanY to each RepeatTouchListener built in onCreate; only the first eight
     * digit buttons get one.
     */
    public final int touchSpanX = 400;
    public final int touchSpanY = 200;
    
    /**
     * Kept so onResume can show or hide the premium offer item after the menu exists; it stays
     * null until onCreateOptionsMenu runs.
     */
    public MenuItem hiddenMenuItem;
    public MenuItem vibrateMenuItem;
    
    /**
     * Target of the Glide load of imagePath; if that load fails, Glide puts the placeholder_error
     * drawable here instead.
     */
    public ImageView backgroundImage;
    
    /**
     * Sets up the window, reads saved settings, wires the floating buttons and image, and binds
     * one parsed IR pattern to each of the digit buttons 00 through 41. The order matters: the
     * locale is applied before super.onCreate, and setContentView must run before any findViewById
     * or the lookups return null.
     */
    @Override
    @SuppressLint("WrongViewCast")
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the configuration is already in place when the activity's
        // resources and layout are set up.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        
        // স্ক্রিনশট এবং স্ক্রিন রেকর্ড প্রতিরোধ করার কোড
      getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        // Inflates the layout that every later findViewById call in this method depends on.
        setContentView(R.layout.activity_remfrag9);
        AdHelper.init(null, this);
        // getSupportActionBar comes from the theme's action bar; this line and
        // ActionBarToggleListener both assume one exists.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        AppUtils.logEvent("remote_selected");
        
        
        
        // Same file and key that the vibrate_switch menu handler writes, with vibration on by
        // default when nothing has been saved yet.
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        vibrateEnabled = sharedPreferences.getBoolean("switch1", true);
          
        
     // Must be found before the saved color is applied below, and is kept in a field so the color
     // picker callback can repaint it later.
     rootLayout = findViewById(R.id.main_layout);
        SharedPreferences sharedPreference = getSharedPreferences("SAVE", MODE_PRIVATE);
        // With nothing saved the default -1 is all bits set, which as an ARGB int is opaque white.
        backgroundColor=sharedPreference.getInt("save",-1);
        // Applied once here; later changes come only from the color picker callback, which updates
        // both this view and the stored value.
        rootLayout.setBackgroundColor(backgroundColor);
    
        
        
        
        
        // The main button expands or collapses the second button; the second button starts with no
        // click listener until the first expand installs one.
        FloatingActionButton fabMain = findViewById(R.id.fab_main);
        // Not R.id.action_bar: AppCompat looks its toolbar up under that id, and a button there
        // stops the action bar from being made.
        FloatingActionButton actionBar = findViewById(R.id.fab_action_bar);

        // The listener keeps a reference to this activity so it can read and set fabExpanded and
        // hand the activity on to ActionBarToggleListener.
        fabMain.setOnClickListener(new FabToggleListener(this, fabMain, actionBar));

  
        // Looked up after setContentView like the other views; Glide loads into it asynchronously,
        // so onCreate does not wait for the network.
        backgroundImage = findViewById(R.id.background_image); 
       // Glide.with(this) ties the request to this activity's lifecycle, so a load still running
       // is dropped when the activity is destroyed.
       Glide.with(this)
                .load(imagePath)
                .error(R.drawable.placeholder_error) 
                .into(backgroundImage);
 
             
                                                // Fetched before any pattern listener can fire; the
                                                // listeners read this field on each click, not when
                                                // they are built.
                                                irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
                                                // ====================================================================
                                                // কীপ্যাড বাটন লিসেনার্স
                                                // ====================================================================
                                                IrPattern pattern0 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05E6 0157 0056 0016 0E3F");
                                                // Buttons 00 through 07 wrap their click listener in
                                                // a RepeatTouchListener set as a touch listener,
                                                // while buttons 08 through 41 use the click listener
                                                // directly, so only the first eight get that touch
                                                // handling.
                                                findViewById(R.id.digitButton00).setOnTouchListener(new RepeatTouchListener(touchSpanX, touchSpanY, new IrPatternClickListener(pattern0)));
                                                IrPattern pattern1 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0015 0016 003F 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0015 0016 003F 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05E4 0156 0056 0016 0E3A");
                                                findViewById(R.id.digitButton01).setOnTouchListener(new RepeatTouchListener(touchSpanX, touchSpanY, new IrPatternClickListener(pattern1)));
                                                IrPattern pattern2 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0015 0016 0016 0016 0015 0016 0015 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0015 0016 0016 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 05E5 0157 0056 0016 0E3F");
                                                findViewById(R.id.digitButton02).setOnTouchListener(new RepeatTouchListener(touchSpanX, touchSpanY, new IrPatternClickListener(pattern2)));
                                                IrPattern pattern3 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0015 0016 0016 0016 0015 0016 0016 0016 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0016 0016 0015 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 05E5 0157 0056 0016 0E3D");
                                                findViewById(R.id.digitButton03).setOnTouchListener(new RepeatTouchListener(touchSpanX, touchSpanY, new IrPatternClickListener(pattern3)));
                                                IrPattern pattern4 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0016 0016 0015 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05E5 0156 0056 0016 0E3D");
                                                findViewById(R.id.digitButton04).setOnTouchListener(new RepeatTouchListener(touchSpanX, touchSpanY, new IrPatternClickListener(pattern4)));
                                                IrPattern pattern5 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 003F 0016 05E4 0156 0056 0016 0E3B");
                                                findViewById(R.id.digitButton05).setOnTouchListener(new RepeatTouchListener(touchSpanX, touchSpanY, new IrPatternClickListener(pattern5)));
                                                IrPattern pattern6 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0015 0016 0016 0016 0015 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 003F 0016 05E4 0156 0056 0016 0E3A");
                                                findViewById(R.id.digitButton06).setOnTouchListener(new RepeatTouchListener(touchSpanX, touchSpanY, new IrPatternClickListener(pattern6)));
                                                IrPattern pattern7 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E4 0156 0056 0016 0E3A");
                                                findViewById(R.id.digitButton07).setOnTouchListener(new RepeatTouchListener(touchSpanX, touchSpanY, new IrPatternClickListener(pattern7)));
                                                IrPattern pattern8 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05E5 0157 0056 0016 0E3E");
                                                // From here on each button gets a plain click
                                                // listener, one IR transmission per tap, with no
                                                // RepeatTouchListener in front.
                                                findViewById(R.id.digitButton08).setOnClickListener(new IrPatternClickListener(pattern8));
                                                IrPattern pattern9 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0015 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05E4 0156 0056 0016 0E3B");
                                                findViewById(R.id.digitButton09).setOnClickListener(new IrPatternClickListener(pattern9));
                                                IrPattern pattern10 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 05E4 0156 0056 0016 0E3B");
                                                findViewById(R.id.digitButton10).setOnClickListener(new IrPatternClickListener(pattern10));
                                                IrPattern pattern11 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0015 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 05E5 0156 0056 0016 0E3D");
                                                findViewById(R.id.digitButton11).setOnClickListener(new IrPatternClickListener(pattern11));
                                                IrPattern pattern12 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E4 0157 0056 0016 0E3C");
                                                findViewById(R.id.digitButton12).setOnClickListener(new IrPatternClickListener(pattern12));
                                                IrPattern pattern13 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0015 0016 0016 0016 0016 0016 0015 0016 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E6 0157 0056 0016 0E3F");
                                                findViewById(R.id.digitButton13).setOnClickListener(new IrPatternClickListener(pattern13));
                                                IrPattern pattern14 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E4 0156 0056 0016 0E3B");
                                                findViewById(R.id.digitButton14).setOnClickListener(new IrPatternClickListener(pattern14));
                                                IrPattern pattern15 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0015 0016 0016 0016 0015 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E6 0157 0056 0016 0E3F");
                                                findViewById(R.id.digitButton15).setOnClickListener(new IrPatternClickListener(pattern15));
                                                IrPattern pattern16 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E5 0156 0056 0016 0E3D");
                                                findViewById(R.id.digitButton16).setOnClickListener(new IrPatternClickListener(pattern16));
                                                IrPattern pattern17 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0015 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E6 0157 0056 0016 0E3F");
                                                findViewById(R.id.digitButton17).setOnClickListener(new IrPatternClickListener(pattern17));
                                                IrPattern pattern18 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E5 0157 0056 0016 0E3D");
                                                findViewById(R.id.digitButton18).setOnClickListener(new IrPatternClickListener(pattern18));
                                                IrPattern pattern19 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E5 0157 0056 0016 0E3F");
                                                findViewById(R.id.digitButton19).setOnClickListener(new IrPatternClickListener(pattern19));
                                                IrPattern pattern20 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E6 0157 0056 0016 0E3F");
                                                findViewById(R.id.digitButton20).setOnClickListener(new IrPatternClickListener(pattern20));
                                                IrPattern pattern21 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E5 0157 0056 0016 0E3E");
                                                findViewById(R.id.digitButton21).setOnClickListener(new IrPatternClickListener(pattern21));
                                                IrPattern pattern22 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E5 0156 0056 0016 0E3D");
                                                findViewById(R.id.digitButton22).setOnClickListener(new IrPatternClickListener(pattern22));
                                                IrPattern pattern23 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 05E7 0157 0056 0016 0E43 ");
                                                findViewById(R.id.digitButton23).setOnClickListener(new IrPatternClickListener(pattern23));
                                                IrPattern pattern24 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E5 0157 0056 0016 0E3F");
                                                findViewById(R.id.digitButton24).setOnClickListener(new IrPatternClickListener(pattern24));
                                                IrPattern pattern25 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 05E5 0156 0056 0016 0E3C");
                                                findViewById(R.id.digitButton25).setOnClickListener(new IrPatternClickListener(pattern25));
                                                IrPattern pattern26 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0015 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05E4 0156 0056 0016 0E3C");
                                                findViewById(R.id.digitButton26).setOnClickListener(new IrPatternClickListener(pattern26));
                                                IrPattern pattern27 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0015 0016 0015 0016 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 003F 0016 0016 0016 0015 0016 0016 0016 0016 0016 0040 0016 0016 0016 0015 0016 0016 0016 0040 0016 003F 0016 003F 0016 0040 0016 0016 0016 0040 0016 0040 0016 003F 0016 05E3 0156 0056 0016 0E38");
                                                findViewById(R.id.digitButton27).setOnClickListener(new IrPatternClickListener(pattern27));
                                                IrPattern pattern28 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05E4 0156 0056 0016 0E3C");
                                                findViewById(R.id.digitButton28).setOnClickListener(new IrPatternClickListener(pattern28));
                                                IrPattern pattern29 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 05E5 0156 0056 0016 0E3C");
                                                findViewById(R.id.digitButton29).setOnClickListener(new IrPatternClickListener(pattern29));
                                                IrPattern pattern30 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 05E5 0156 0056 0016 0E3C");
                                                findViewById(R.id.digitButton30).setOnClickListener(new IrPatternClickListener(pattern30));
                                                IrPattern pattern31 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 05E5 0157 0056 0016 0E3D");
                                                findViewById(R.id.digitButton31).setOnClickListener(new IrPatternClickListener(pattern31));
                                                IrPattern pattern32 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 003F 0016 0016 0016 0016 0016 0015 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 05E4 0156 0056 0016 0E3C");
                                                findViewById(R.id.digitButton32).setOnClickListener(new IrPatternClickListener(pattern32));
                                                IrPattern pattern33 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 05E6 0157 0056 0016 0E41");
                                                findViewById(R.id.digitButton33).setOnClickListener(new IrPatternClickListener(pattern33));
                                                IrPattern pattern34 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 05E5 0157 0056 0016 0E3E");
                                                findViewById(R.id.digitButton34).setOnClickListener(new IrPatternClickListener(pattern34));
                                                IrPattern pattern35 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 05E6 0157 0056 0016 0E3F");
                                                findViewById(R.id.digitButton35).setOnClickListener(new IrPatternClickListener(pattern35));
                                                IrPattern pattern36 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 05E6 0157 0056 0016 0E3F");
                                                findViewById(R.id.digitButton36).setOnClickListener(new IrPatternClickListener(pattern36));

                                                IrPattern pattern37 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 05E5 0157 0056 0016 0E3D");
                                                findViewById(R.id.digitButton37).setOnClickListener(new IrPatternClickListener(pattern37));
                                                IrPattern pattern38 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 05E6 0157 0056 0016 0E3F");
                                                findViewById(R.id.digitButton38).setOnClickListener(new IrPatternClickListener(pattern38));
                                                IrPattern pattern39 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 05E6 0157 0056 0016 0E3F");
                                                findViewById(R.id.digitButton39).setOnClickListener(new IrPatternClickListener(pattern39));
                                                IrPattern pattern40 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E5 0157 0056 0016 0E3E");
                                                findViewById(R.id.digitButton40).setOnClickListener(new IrPatternClickListener(pattern40));
                                                IrPattern pattern41 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05E5 0157 0056 0016 0E3E");
                                                findViewById(R.id.digitButton41).setOnClickListener(new IrPatternClickListener(pattern41));
        
        
    }

    /**
     * Immutable pairing of a carrier frequency with the on and off durations passed to
     * ConsumerIrManager.transmit; the timings array is stored as given, not copied.
     */
    public static final class IrPattern {
        public final int frequency;
        public final int[] timings;

        /**
         * Built only by parseIrCode in this code; fields are final, but the array contents can
         * still be changed by whoever holds the reference.
         */
        public IrPattern(int frequency, int[] timings) {
            this.frequency = frequency;
            this.timings = timings;
        }
    }

    // === Hex IR code to IR pattern converter ===
    public static IrPattern parseIrCode(String irCode) {
        // Converts a space-separated hex code into an IrPattern: the first token is dropped, the
        // next gives the frequency, and every token still in the list after that parse call is
        // turned into a duration. Splitting on a single space means double spaces yield empty
        // tokens, which would make Integer.parseInt throw, and a trailing space is dropped by
        // String.split, so the code for button 23 still parses.
        ArrayList<String> tokens = new ArrayList<>(Arrays.asList(irCode.split(" ")));

        // Tokens are removed from the front so that, after the frequency token is also taken out,
        // index 0 of the list is the first timing value.
        tokens.remove(0); // 0000

        // frequency
        String freqToken = tokens.remove(0);
        // The parsed value times 0.241246 is a double, so 1_000_000 divided by it is
        // floating-point division, truncated to an int by the cast. If that product were zero the
        // division would give infinity, and the cast would yield Integer.MAX_VALUE rather than
        // throwing.
        int frequency = (int) (1_000_000 / (IrFrameParser.parseHex(freqToken, 16, tokens, 0, 0) * 0.241246));

        // actual timing data
        int[] timings = new int[tokens.size()];
        // Both operands are ints, so this is integer division and the fraction is dropped: a
        // frequency of 38000 gives 1_000_000 / 38000 = 26, not 26.3. A frequency of zero would
        // throw ArithmeticException, and anything above 1,000,000 gives a unit of 0, making every
        // timing 0.
        int unit = (int) (1_000_000 / frequency);
        // The array was sized from the list after the frequency parse, so each index here has a
        // token to read.
        for (int i = 0; i < tokens.size(); i++) {
            // Each hex count is multiplied by the whole-number unit, so the rounding in unit is
            // carried into every duration; for example, a token of 0010 is 16, and with a unit of
            // 26 it becomes 416.
            timings[i] = Integer.parseInt(tokens.get(i), 16) * unit;
        }

        // The pattern is created once per button in onCreate and reused for every later press of
        // that button.
        return new IrPattern(frequency, timings);
    }

    // === IR Click Listener ===
    public final class IrPatternClickListener implements View.OnClickListener {
        /**
         * Non-static inner class, so each instance can read the activity's current vibrateEnabled,
         * vibrator and irManager at click time; the pattern itself is fixed when the listener is
         * built.
         */
        public final IrPattern pattern;

        public IrPatternClickListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        /**
         * Gives haptic feedback first, then sends the pattern if the device has an emitter,
         * otherwise shows a RemoteBottomSheet.
         */
        @Override
        public final void onClick(View v) {
        // With vibration off, cancel stops any vibration still running, for instance one started
        // before the switch was turned off.
        if (vibrateEnabled){    
        vibrator.vibrate(50);
        }else{
        vibrator.cancel();
        }
            // Both checks are needed: the service lookup can give null, and a non-null manager can
            // still report no emitter. The null check comes first, so hasIrEmitter is never called
            // on null.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(pattern.frequency, pattern.timings);
            } else {
                // A tap without an emitter shows the sheet unless one is showing. The tag names
                // it in the fragment manager.
                RemoteBottomSheet remoteBottomSheet = new RemoteBottomSheet();
                // A new sheet instance is created and shown on every such tap, using the
                // activity's support fragment manager.
                remoteBottomSheet.show(getSupportFragmentManager(), "bs_noirdialog"); 
            }
        }
    }

    /**
     * Inflates the menu, turns on overflow icons through a restricted AppCompat class (hence the
     * lint suppression), hides the premium offer item for premium users, and syncs the vibrate
     * checkbox with the saved flag. Returning true makes the menu show.
     */
    @SuppressLint("RestrictedApi")
    @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
          // Inflation must come before the findItem calls below, since before this the menu holds
          // none of these items.
          getMenuInflater().inflate(R.menu.universal_menu, menu);

        // Force icons on overflow menu
        if (menu instanceof MenuBuilder) {
            // The cast is guarded by instanceof, so on a menu of some other type the icons are
            // just not forced on and nothing throws.
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        
        // Stored in a field because onResume later sets the same item's visibility again; here it
        // is only ever hidden, never shown.
        hiddenMenuItem = menu.findItem(R.id.menu_remotesnew);
        
         // The inner null check allows a menu resource without this item; in that case nothing is
         // hidden.
         if (AppUtils.isPremium()){
                if (hiddenMenuItem != null) {
                    hiddenMenuItem.setVisible(false);
                }
            }
        
        
        // The checkbox takes its state from vibrateEnabled, which onCreate loaded from
        // preferences, so the menu matches the saved switch when first drawn.
        vibrateMenuItem= menu.findItem(R.id.vibrate_switch);
          vibrateMenuItem.setChecked(vibrateEnabled);
        return true;
        
    }
    /**
     * Dispatches on the selected item's id; every branch handled here returns true to mark the
     * event consumed, and any other id, including the up arrow, goes to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens a color picker that starts on the current background color; the chosen color is
        // applied and saved only in the callback, so closing the picker without a choice leaves
        // everything unchanged.
        if (id == R.id.changebg) {
            // The anonymous listener is an inner class of this activity, so it can write
            // backgroundColor and call getSharedPreferences directly.
            ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickListener() {
                @Override
                public final void onColorSelected(int color) {
                    AppUtils.logEvent("design_changed");

                    // The field is updated first so that a later picker opened from this same
                    // activity starts on the new color.
                    backgroundColor = color;
                    rootLayout.setBackgroundColor(backgroundColor);
                    SharedPreferences sharedPreference = getSharedPreferences("SAVE", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreference.edit();
                    editor.putInt("save", backgroundColor);
                    // apply writes to disk in the background and does not report failure; the
                    // in-memory preference value is updated at once, so a read right after sees
                    // the new color.
                    editor.apply();
                }
            });
            colorPickerDialog.show();
            return true;
        }
                    // Offers premium from this screen; the item is hidden for premium users by
                    // onCreateOptionsMenu and onResume.
                    if (id == R.id.menu_remotesnew) {
            AppUtils.showPremiumOffering(this,"remote_screen");
        return true;
            }
            else if(id==R.id.menu_popular){
            // These navigation items start a new activity without finishing this one, so pressing
            // back returns here.
            startActivity(new Intent(this,MainActivity.class));
           return true;
            
        }else if (id == R.id.menu_screencast) {
                startActivity(new Intent(this, class_notworking.class));
            return true;
        }
        else if (id==R.id.menu_remote){
        startActivity(new Intent(this, remfragtv.class));
        return true;
        }
        else if (id == R.id.goback) {
        // Ends this activity, the same as leaving with the back button.
        finish();
        return true;
        } else if (item.getItemId() == R.id.share_with_friends) {
            AppUtils.shareApp(this);

            return true;

        } else if (item.getItemId() == R.id.vibrate_switch) {

            // Same file and key that onCreate reads, so the choice made here is used on the next
            // launch.
            SharedPreferences sw = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = sw.edit();
            // The new state is the opposite of the item's current checked state, so the checkbox,
            // the vibrateEnabled field and the stored value all change together.
            if (item.isChecked()) {
                item.setChecked(false);
                vibrateEnabled = false;
                editor.putBoolean("switch1", false);
                editor.apply();
            } else {
                item.setChecked(true);
                vibrateEnabled = true;
                editor.putBoolean("switch1", true);
                editor.apply();
            }
            // The switch is a checkable menu item, so the handler flips the check mark by hand and
            // returns true to consume the event.
            return true;

        } else if (item.getItemId() == R.id.get_premium) {

            AppUtils.showRateDialog(getSupportFragmentManager());

            return true;

            // ---------- default ----------
        } else {
            // Ids not matched above go to AppCompatActivity, which returns false for items it does
            // not handle.
            return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Saves this activity's class name whenever it leaves the foreground; super.onPause runs
     * first, as the platform requires.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // A separate preference file from the ones used for the color and vibrate settings.
        SharedPreferences sharedPreferences = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();
    }
     /**
      * Runs on every return to the foreground, so the premium offer item follows premium status
      * changes made while away, such as after the offering screen.
      */
     @Override
    public final void onResume() {
        super.onResume();

        // ---------- Update hidden menu items ----------
        if (hiddenMenuItem != null) {
            // Shows the item for non-premium users and hides it for premium ones; the null check
            // above covers a resume that comes before the menu is built.
            hiddenMenuItem.setVisible(!AppUtils.isPremium());
        }
        

    }

    /**
     * Static nested listener for the main floating button; it keeps the expanded state on the
     * activity rather than on itself, so that state is dropped along with the activity.
     */
    public static final class FabToggleListener implements View.OnClickListener {
        /**
         * Read by ActionBarToggleListener through this listener, which is how that class reaches
         * the activity without a reference of its own.
         */
        public final remfrag9 activity;
        public final FloatingActionButton fab;
        public final FloatingActionButton actionFab;

        public FabToggleListener(remfrag9 activity, FloatingActionButton fab, FloatingActionButton actionFab) {
            this.activity = activity;
            this.fab = fab;
            this.actionFab = actionFab;
        }

        /**
         * Expanding shows the second button and switches this button's icon to minus; collapsing
         * hides the second button and restores the plus icon.
         */
        @Override
        public final void onClick(View view) {
            // fabExpanded starts false, so the first tap always expands.
            if (!activity.fabExpanded) {
                fab.setImageResource(R.drawable.minus);
                actionFab.setVisibility(View.VISIBLE);

                // A new listener is set on every expand and replaces the previous one; since all
                // such listeners share activity.actionBarHidden, replacing them loses no state.
                actionFab.setOnClickListener(new ActionBarToggleListener(this));

                activity.fabExpanded = true;
            } else {
                // Only the second button is hidden; the action bar stays shown or hidden as it
                // was, because actionBarHidden is left unchanged.
                actionFab.setVisibility(View.GONE);
                fab.setImageResource(R.drawable.plus);
                activity.fabExpanded = false;
            }
        }
    }

    /**
     * Static nested listener for the second floating button; it hides or shows the action bar and
     * swaps that button's icon to match.
     */
    public static final class ActionBarToggleListener implements View.OnClickListener {
        public final FabToggleListener fabListener;

        public ActionBarToggleListener(FabToggleListener fabListener) {
            this.fabListener = fabListener;
        }

        /**
         * Branches on the activity's actionBarHidden flag, not on the action bar's own showing
         * state, so the flag must change only here.
         */
        @Override
        public final void onClick(View view) {
            // Both values come through the FabToggleListener that created this listener, which
            // keeps the two classes tied to the same activity and button.
            remfrag9 activity = fabListener.activity;
            FloatingActionButton actionFab = fabListener.actionFab;

            // actionBarHidden starts false, so the first tap hides the action bar and shows the
            // exit icon, and the next tap undoes both.
            if (!activity.actionBarHidden) {
                // Hiding the action bar also hides its menu, so the options menu cannot be reached
                // until the bar is shown again.
                activity.getSupportActionBar().hide();
                actionFab.setImageResource(R.drawable.ic_fullscreen_exit);
                activity.actionBarHidden = true;
            } else {
                activity.getSupportActionBar().show();
                actionFab.setImageResource(R.drawable.ic_fullscreen);
                activity.actionBarHidden = false;
            }
        }
    }
 
    
    }
