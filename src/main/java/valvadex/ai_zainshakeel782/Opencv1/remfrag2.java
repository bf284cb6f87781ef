/*
 * Shows a remote-control layout and sends a fixed infrared code for each key pressed. onCreate
 * parses every key's hex code once through parseIrCode into an IrSignal and attaches an
 * IrButtonClickListener that holds it. On each press that listener reads the activity's
 * vibrationEnabled, vibrator and irManager fields, then either transmits the signal or shows a
 * bottom sheet when no emitter is present. onCreate and the options menu share two preference
 * files, one for the vibration switch and one for the background color picked through
 * ColorPickerDialog. Two floating buttons form a toggle chain: ToggleFabListener shows or hides
 * the second button and gives it an ActionBarToggleListener, and both keep their on/off state in
 * fields on the activity.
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

import locale.LocaleHelper;

import colorpicker.ColorPickerDialog;

import ads.AdHelper;

import ir.IrFrameParser;

import utils.AppUtils;

import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * onCreate must run before any listener fires, because the listeners read the vibrator, irManager
 * and vibrationEnabled fields that it fills.
 */
public class remfrag2 extends AppCompatActivity {

    /**
     * Built from MyApplication.baseUrl when the activity is created, so it uses whatever base
     * path is set at that moment.
     */
    public final String imagePath = MyApplication.baseUrl + "images/remote2.png";
    /**
     * Passed to each RepeatTouchListener in onCreate. Changing them affects keys 1 to 4 only,
     * since the other keys use plain click listeners.
     */
    public final int touchWidth = 400;
    public final int touchHeight = 200;

    /**
     * Target view for the Glide-loaded remote image.
     */
    public ImageView backgroundView;
    /**
     * Obtained once in onCreate and used on every key press, either to pulse or to cancel
     * vibration.
     */
    public Vibrator vibrator;
    /**
     * May be null when the system offers no consumer IR service. IrButtonClickListener checks for
     * null and for an emitter before each transmit.
     */
    public ConsumerIrManager irManager;

    /**
     * Mirrors the "switch1" entry of the "sharedPrefs" file. It is read in onCreate and rewritten
     * together with that entry by the vibrate menu item, so key presses pick up a change at once.
     */
    public boolean vibrationEnabled;
    /**
     * Flipped by ToggleFabListener on each press of the main button. It is not saved, so it starts
     * false on every new instance of the activity.
     */
    public boolean fabExpanded;
    /**
     * Flipped by ActionBarToggleListener. Like fabExpanded it is not saved and starts false when
     * the activity is recreated.
     */
    public boolean actionBarHidden;

    public ConstraintLayout rootLayout;
    /**
     * Holds the current root background, loaded from the "SAVE" file and replaced when the color
     * picker returns. It is also the starting color handed to the picker.
     */
    public int backgroundColor;
    /**
     * Null until onCreateOptionsMenu runs, so onResume tests for null before using it.
     */
    public MenuItem remoteMenuItem;
    /**
     * Its check mark is set when the menu is created. Later toggles change the checked state
     * through the item argument of onOptionsItemSelected.
     */
    public MenuItem vibrateMenuItem;

    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and setContentView, so any locale change it makes is in
        // place when the layout's resources are loaded.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays. It
        // is set before the layout is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.remfrag2);

        AdHelper.init(null, this);
        // Precondition: the theme must supply an action bar, because getSupportActionBar is used
        // without a null check here and in ActionBarToggleListener.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        AppUtils.logEvent("remote_selected");
        // The vibration switch defaults to on when the key has never been written.
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        vibrationEnabled = sharedPreferences.getBoolean("switch1", true);


        rootLayout = findViewById(R.id.root_layout);
        // The background color lives in a separate preferences file from the vibration switch. The
        // color picker callback writes back to the same "SAVE"/"save" pair.
        SharedPreferences prefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        // 0xFFFFFFFF is opaque white, used only when no color has been saved yet.
        backgroundColor = prefs.getInt("save", 0xFFFFFFFF);
        rootLayout.setBackgroundColor(backgroundColor);

        FloatingActionButton mainFab = findViewById(R.id.fabMain);
        FloatingActionButton subFab = findViewById(R.id.fabSub);
        // The listener receives the activity itself so it can keep fabExpanded there, and so
        // ActionBarToggleListener can later reach the activity through it.
        mainFab.setOnClickListener(new ToggleFabListener(this, mainFab, subFab));

        backgroundView = findViewById(R.id.image_background);
        // Loads from the URL in imagePath. If that load fails, the bundled remote2 drawable is
        // shown instead.
        Glide.with(this)
                .load(imagePath)
                .error(R.drawable.remote2)
                .into(backgroundView);

        // The listeners built below read this field at press time, not when they are constructed.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // Each code string is parsed once here, and the resulting IrSignal is reused for every
        // later press of that key. Keys 1 to 4 wrap their click listener in a RepeatTouchListener
        // built with touchWidth and touchHeight.
        View key1 = findViewById(R.id.key_1);
        IrSignal signal1 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0017 0016 0040 0016 0041 0016 0017 0015 0017 0016 0017 0016 0016 0016 0017 0016 0041 0015 0017 0016 0017 0016 0040 0016 0041 0016 0041 0015 05E4 0156 0058 0016 0E9F");
        key1.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrButtonClickListener(signal1)));

        View key2 = findViewById(R.id.key_2);
        IrSignal signal2 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0015 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0041 0016 0040 0016 0041 0016 0017 0015 0017 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0017 0016 0040 0016 0041 0016 0041 0015 05E4 0156 0058 0016 0EA2");
        key2.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrButtonClickListener(signal2)));

        View key3 = findViewById(R.id.key_3);
        IrSignal signal3 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0041 0016 0041 0016 0041 0016 0017 0015 0017 0016 0017 0016 0040 0016 0017 0016 0017 0015 0017 0016 0017 0016 0040 0016 0041 0016 0041 0015 05E5 0156 0058 0016 0EA3");
        key3.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrButtonClickListener(signal3)));

        View key4 = findViewById(R.id.key_4);
        IrSignal signal4 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0017 0016 0040 0016 0041 0016 0017 0015 0017 0016 0017 0016 0040 0016 0017 0016 0041 0015 0017 0016 0017 0016 0040 0016 0041 0016 0041 0015 05E5 0156 0058 0016 0EA5");
        key4.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrButtonClickListener(signal4)));

        View key5 = findViewById(R.id.key_5);
        IrSignal signal5 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0041 0016 0016 0016 0041 0016 0017 0015 0017 0016 0017 0016 0040 0016 0017 0016 0017 0015 0041 0016 0017 0016 0040 0016 0041 0016 0041 0015 05E2 0156 0058 0015 0E9B");
        // From key 5 onward the listener is set with setOnClickListener, so these keys do not go
        // through RepeatTouchListener.
        key5.setOnClickListener(new IrButtonClickListener(signal5));

        View key6 = findViewById(R.id.key_6);
        IrSignal signal6 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0041 0016 0016 0016 0041 0016 0017 0015 0017 0016 0017 0016 0016 0016 0017 0016 0017 0015 0041 0016 0017 0016 0040 0016 0041 0016 0041 0015 05E3 0156 0058 0015 0E9C");
        key6.setOnClickListener(new IrButtonClickListener(signal6));

        View key7 = findViewById(R.id.key_7);
        IrSignal signal7 = parseIrCode("0000 006C 0022 0002 0157 00AE 0016 0016 0016 0017 0016 0016 0015 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0017 0016 0016 0015 0041 0016 0017 0015 0017 0016 0017 0016 0040 0016 0017 0016 0041 0015 0041 0016 0017 0016 0040 0016 0041 0016 0041 0015 05E4 0156 0058 0015 0EA2");
        key7.setOnClickListener(new IrButtonClickListener(signal7));

        View key8 = findViewById(R.id.key_8);
        IrSignal signal8 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0016 0016 0017 0016 0016 0015 0017 0016 0017 0015 0017 0016 0017 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0041 0015 05E3 0156 0058 0016 0E9F");
        key8.setOnClickListener(new IrButtonClickListener(signal8));

        View key9 = findViewById(R.id.key_9);
        IrSignal signal9 = parseIrCode("0000 006C 0022 0002 0157 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0017 0016 0016 0015 0017 0016 0017 0015 0017 0016 0017 0016 0040 0016 0017 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0041 0015 05E4 0156 0058 0015 0EA2");
        key9.setOnClickListener(new IrButtonClickListener(signal9));

        View key0 = findViewById(R.id.key_0);
        // The signalN names count in declaration order and do not match the key ids; for example,
        // key_0 takes signal10. When editing, match codes by view id, not by variable number.
        IrSignal signal10 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0017 0016 0016 0016 0017 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0041 0015 05E3 0156 0058 0016 0E9F");
        key0.setOnClickListener(new IrButtonClickListener(signal10));

        View keyMute = findViewById(R.id.key_mute);
        IrSignal signal11 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0016 0016 0041 0016 0016 0016 0017 0016 0017 0015 0017 0016 0017 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0041 0016 0041 0015 05E3 0156 0058 0016 0EA0");
        keyMute.setOnClickListener(new IrButtonClickListener(signal11));

        View key11 = findViewById(R.id.key_11);
        IrSignal signal12 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0016 0016 0041 0016 0016 0015 0017 0016 0017 0015 0017 0016 0017 0016 0016 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0041 0016 0041 0015 05E3 0156 0058 0016 0E9E");
        key11.setOnClickListener(new IrButtonClickListener(signal12));

        View key12 = findViewById(R.id.key_12);
        IrSignal signal13 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0041 0016 0016 0015 0017 0016 0017 0015 0017 0016 0017 0016 0040 0016 0017 0016 0017 0015 0041 0016 0041 0016 0040 0016 0041 0016 0041 0015 05E3 0156 0058 0016 0EA0");
        key12.setOnClickListener(new IrButtonClickListener(signal13));

        View key13 = findViewById(R.id.key_13);
        IrSignal signal14 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0041 0016 0016 0016 0017 0016 0017 0015 0017 0016 0017 0016 0016 0016 0017 0016 0017 0015 0041 0016 0041 0016 0040 0016 0041 0016 0041 0015 05E3 0156 0058 0016 0E9E");
        key13.setOnClickListener(new IrButtonClickListener(signal14));

        View keyHD = findViewById(R.id.key_hd);
        IrSignal signal15 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0017 0015 0041 0016 0017 0016 0016 0016 0017 0016 0040 0016 0017 0016 0017 0015 0017 0016 0017 0016 0040 0016 0041 0016 0041 0015 0017 0016 0041 0016 0040 0016 0041 0016 0041 0015 05E4 0156 0058 0016 0EA0");
        keyHD.setOnClickListener(new IrButtonClickListener(signal15));

        View keyPlay = findViewById(R.id.key_play);
        IrSignal signal16 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0016 0016 0017 0016 0040 0016 0017 0016 0017 0015 0017 0016 0017 0016 0016 0016 0041 0016 0041 0015 0017 0016 0041 0016 0041 0016 0041 0016 0041 0015 05E4 0156 0058 0016 0EA1");
        keyPlay.setOnClickListener(new IrButtonClickListener(signal16));

        View keyTele = findViewById(R.id.key_tele);
        IrSignal signal17 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0017 0016 0016 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0017 0016 0041 0015 0041 0016 0017 0016 0040 0016 0017 0016 0041 0015 05E4 0156 0058 0016 0EA1");
        keyTele.setOnClickListener(new IrButtonClickListener(signal17));

        View keyMenu = findViewById(R.id.key_menu);
        IrSignal signal18 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0016 0016 0017 0016 0016 0015 0017 0016 0017 0015 0017 0016 0017 0016 0040 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0041 0015 05E3 0156 0058 0016 0E9E");
        keyMenu.setOnClickListener(new IrButtonClickListener(signal18));

        View keyMaximum = findViewById(R.id.key_maximum);
        IrSignal signal19 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0015 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0017 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0016 0016 0017 0016 0041 0015 0017 0016 0017 0016 0040 0016 0017 0016 0041 0015 05E4 0156 0058 0016 0EA2");
        keyMaximum.setOnClickListener(new IrButtonClickListener(signal19));

        View keyFav = findViewById(R.id.key_fav);
        IrSignal signal20 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0017 0015 0041 0016 0017 0016 0016 0016 0041 0016 0016 0016 0041 0016 0017 0015 0017 0016 0017 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0041 0016 0041 0015 05E5 0156 0058 0015 0EA3");
        keyFav.setOnClickListener(new IrButtonClickListener(signal20));



        View keyReturn = findViewById(R.id.key_return);
        IrSignal signal21 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0016 0016 0017 0016 0016 0016 0041 0016 0017 0015 0017 0016 0017 0016 0016 0016 0041 0016 0041 0015 0041 0016 0017 0016 0040 0016 0041 0016 0041 0015 05E6 0156 0058 0016 0EA0");
        keyReturn.setOnClickListener(new IrButtonClickListener(signal21));

        View keyGuide = findViewById(R.id.key_guide);
        IrSignal signal22 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0015 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0017 0015 0041 0016 0041 0016 0016 0016 0017 0016 0041 0016 0041 0016 0017 0015 0041 0016 0017 0016 0016 0016 0041 0016 0041 0015 0017 0016 0017 0016 0040 0016 0017 0016 0041 0015 05E4 0156 0058 0016 0EA3");
        keyGuide.setOnClickListener(new IrButtonClickListener(signal22));

        View keyInfo = findViewById(R.id.key_info);
        IrSignal signal23 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0015 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0017 0016 0016 0015 0017 0016 0017 0015 0041 0016 0017 0016 0016 0016 0017 0016 0041 0015 0041 0016 0041 0016 0041 0016 0017 0016 0041 0015 05E4 0156 0058 0016 0EA3");
        keyInfo.setOnClickListener(new IrButtonClickListener(signal23));

        View keyCh = findViewById(R.id.key_ch);
        IrSignal signal24 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0016 0016 0017 0016 0016 0015 0017 0016 0041 0015 0017 0016 0017 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0016 0016 0041 0016 0041 0015 05E4 0156 0058 0016 0EA2");
        keyCh.setOnClickListener(new IrButtonClickListener(signal24));

        View keyCi = findViewById(R.id.key_ci);
        IrSignal signal25 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0017 0015 0041 0016 0017 0016 0016 0016 0017 0016 0040 0016 0017 0016 0017 0015 0041 0016 0017 0016 0040 0016 0041 0016 0041 0015 0017 0016 0041 0016 0041 0016 0017 0016 0041 0015 05E4 0156 0058 0016 0EA3");
        keyCi.setOnClickListener(new IrButtonClickListener(signal25));


        View keySleep = findViewById(R.id.key_sleep);
        IrSignal signal26 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0016 0016 0017 0016 0041 0015 0017 0016 0017 0015 0041 0016 0017 0016 0016 0016 0041 0016 0041 0015 0017 0016 0041 0016 0040 0016 0017 0016 0041 0015 05E4 0156 0058 0016 0EA1");
        keySleep.setOnClickListener(new IrButtonClickListener(signal26));

        View keyList = findViewById(R.id.key_list);
        IrSignal signal27 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0015 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0017 0016 0040 0016 0017 0016 0017 0015 0041 0016 0017 0016 0040 0016 0017 0016 0041 0015 0017 0016 0041 0016 0040 0016 0017 0016 0041 0015 05E4 0156 0058 0016 0EA0");
        keyList.setOnClickListener(new IrButtonClickListener(signal27));

        View keyCha = findViewById(R.id.key_cha);
        IrSignal signal28 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0017 0016 0040 0016 0017 0016 0017 0015 0041 0016 0017 0016 0016 0016 0017 0016 0041 0015 0017 0016 0041 0016 0040 0016 0017 0016 0041 0015 05E6 0156 0058 0016 0E60");
        keyCha.setOnClickListener(new IrButtonClickListener(signal28));


        View keyUp = findViewById(R.id.key_up);
        IrSignal signal29 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0015 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0017 0016 0016 0016 0041 0016 0017 0015 0017 0016 0017 0016 0016 0015 0017 0016 0041 0015 0041 0016 0017 0016 0040 0016 0041 0016 0041 0015 05E3 0156 0058 0016 0E5D");
        keyUp.setOnClickListener(new IrButtonClickListener(signal29));

        View keyDown = findViewById(R.id.key_down);
        IrSignal signal30 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0017 0015 0041 0016 0017 0016 0016 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0017 0016 0041 0015 05E5 0156 0058 0016 0E62");
        keyDown.setOnClickListener(new IrButtonClickListener(signal30));

        View keyLeft = findViewById(R.id.key_left);
        IrSignal signal31 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0016 0016 0017 0016 0016 0016 0041 0016 0017 0015 0017 0016 0017 0016 0040 0016 0041 0016 0041 0015 0041 0016 0017 0016 0040 0016 0041 0016 0041 0015 05E5 0156 0058 0016 0E60");
        keyLeft.setOnClickListener(new IrButtonClickListener(signal31));

        View keyRight = findViewById(R.id.key_right);
        // Unlike every other code in onCreate, this one has a different second word, so
        // parseIrCode computes a different carrier frequency and pulse length for this key alone.
        IrSignal signal32 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 05DC 0156 0055 0016 0E3F");
        keyRight.setOnClickListener(new IrButtonClickListener(signal32));

        View keyOk = findViewById(R.id.key_ok);
        IrSignal signal33 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0017 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0041 0016 0017 0016 0041 0015 0017 0016 0017 0016 0040 0016 0017 0016 0041 0015 05E4 0156 0058 0016 0E60");
        keyOk.setOnClickListener(new IrButtonClickListener(signal33));

        View keyPause = findViewById(R.id.key_pause);
        IrSignal signal34 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0015 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0017 0016 0016 0015 0017 0016 0041 0015 0017 0016 0017 0016 0040 0016 0017 0016 0041 0015 0041 0016 0041 0016 0016 0016 0041 0016 0041 0015 05E6 0156 0058 0016 0E5F");
        keyPause.setOnClickListener(new IrButtonClickListener(signal34));

        View keyRec = findViewById(R.id.key_rec);
        IrSignal signal35 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0015 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0017 0016 0040 0016 0017 0016 0017 0015 0017 0016 0017 0016 0016 0016 0017 0016 0041 0015 0017 0016 0041 0016 0040 0016 0041 0016 0041 0015 05E4 0156 0058 0016 0E52");
        keyRec.setOnClickListener(new IrButtonClickListener(signal35));

        View keyBack = findViewById(R.id.key_back);
        IrSignal signal36 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0017 0015 0041 0016 0017 0016 0016 0016 0041 0016 0016 0015 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0017 0016 0041 0015 05E6 0156 0058 0016 0E53");
        keyBack.setOnClickListener(new IrButtonClickListener(signal36));

        View keyAudio = findViewById(R.id.key_audio);
        IrSignal signal37 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0017 0016 0016 0015 0041 0016 0017 0015 0041 0016 0017 0016 0016 0015 0017 0016 0041 0015 0041 0016 0017 0016 0040 0016 0017 0016 0041 0015 05E5 0156 0058 0015 0E54");
        keyAudio.setOnClickListener(new IrButtonClickListener(signal37));

        View keyStop = findViewById(R.id.key_stop);
        IrSignal signal38 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0017 0015 0041 0016 0041 0016 0016 0016 0041 0016 0040 0016 0017 0016 0017 0015 0017 0016 0017 0016 0016 0016 0041 0016 0017 0015 0017 0016 0041 0016 0040 0016 0041 0016 0041 0015 05E4 0156 0058 0016 0E53");
        keyStop.setOnClickListener(new IrButtonClickListener(signal38));

        View keyKey9 = findViewById(R.id.key_key9);
        IrSignal signal39 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0017 0015 0017 0016 0017 0016 0016 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0041 0016 0041 0015 05E5 0156 0058 0016 0E56");
        keyKey9.setOnClickListener(new IrButtonClickListener(signal39));
    }

    /**
     * Turns a space-separated hex code into a carrier frequency in Hz and an on/off pattern in
     * microseconds, the units ConsumerIrManager.transmit expects. The first word is dropped and
     * the second sets the frequency. parseHex takes the two counts out; every word left in codeStrs after those calls becomes one
     * pattern entry.
     */
    public static IrSignal parseIrCode(String irCode) {
        // Splitting is on single spaces, so two spaces in a row would produce an empty word, which
        // Integer.parseInt rejects with NumberFormatException. The words are copied into an
        // ArrayList because the list from Arrays.asList is fixed-size, and remove on it would
        // throw UnsupportedOperationException.
        ArrayList<String> codeStrs = new ArrayList<>(Arrays.asList(irCode.split(" ")));
        // The leading word of the code is skipped
        codeStrs.remove(0);
        // The product of parseHex's result and 0.241246 is inverted and truncated. For example, if
        // the call yields 108, then 108 * 0.241246 = 26.0546, and 1000000 / 26.0546 ≈ 38380.99,
        // which the cast turns into 38380. codeStrs is passed into this call, and the pattern
        // array below is sized afterwards, so whatever the call does to the list is reflected in
        // the pattern.
        int frequency = (int) (1000000 / (IrFrameParser.parseHex(codeStrs.remove(0), 16, codeStrs, 0, 0) * 0.241246));
        // This is integer division. With a frequency of 38380 it gives 26, dropping the fraction,
        // so every pattern entry becomes a whole multiple of 26 microseconds.
        int pulseLength = 1000000 / frequency;
        // Each word still in the list becomes exactly one entry, so the pattern length equals the
        // word count left after the removals and the parseHex call.
        int[] pattern = new int[codeStrs.size()];
        for (int i = 0; i < codeStrs.size(); i++) {
            // Each word is read as base 16 and then scaled. For example, the word 0010 (16) with a
            // pulse length of 26 gives 416.
            pattern[i] = Integer.parseInt(codeStrs.get(i), 16) * pulseLength;
        }
        return new IrSignal(frequency, pattern);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated first because the findItem calls below look up items from this
        // resource.
        getMenuInflater().inflate(R.menu.menu_remfrag2, menu);
        // The cast is guarded because only AppCompat's MenuBuilder offers setOptionalIconsVisible,
        // which shows icons beside overflow entries. It is a restricted API, hence the lint
        // suppression on this method.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        remoteMenuItem = menu.findItem(R.id.action_remote);
        // Premium users get the remote item hidden at menu creation. onResume repeats the check so
        // a change made while the screen was away is reflected.
        if (AppUtils.isPremium()) {
            if (remoteMenuItem != null) {
                remoteMenuItem.setVisible(false);
            }
        }

        vibrateMenuItem = menu.findItem(R.id.action_vibrate);
        // findItem's result is used without a null check, so the menu resource must contain
        // action_vibrate. Returning true lets the menu be displayed.
        vibrateMenuItem.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each handled case returns true to mark the selection as consumed.
        switch (item.getItemId()) {
            case R.id.action_vibrate:
                SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit();
                // The item's current checked state drives the toggle: a checked item is unchecked
                // and both the field and "switch1" are set false, and the reverse happens for an
                // unchecked item. apply changes the in-memory preference at once and writes it to
                // disk asynchronously.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                    editor.apply();
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                    editor.apply();
                }
                return true;

            case R.id.action_change_bg_color:

                // The picker opens at the current backgroundColor. Its callback runs only when a
                // color is picked, and it then updates the field, the root view and the "SAVE"
                // preference that onCreate reads on the next launch.
                new ColorPickerDialog(remfrag2.this, backgroundColor, new ColorPickerDialog.ColorPickListener() {
                    @Override
                    public void onColorSelected(int color) {
                        AppUtils.logEvent("design_changed");
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(backgroundColor);
                        // Uses the same file and key as the read in onCreate, so the picked color
                        // survives a restart.
                        SharedPreferences.Editor editor = getSharedPreferences("SAVE", MODE_PRIVATE).edit();
                        editor.putInt("save", backgroundColor);
                        editor.apply();
                    }
                }).show();


                return true;

            case R.id.action_remote:
                // onResume re-reads AppUtils.isPremium when this screen comes back, so this item's
                // visibility is refreshed after the offering closes.
                AppUtils.showPremiumOffering(this, "remote_screen");
                return true;
            case R.id.action_current_camera:
                AppUtils.shareApp(this);
                return true;
            case R.id.action_main:
                // Starts MainActivity on top without finishing this activity, so Back returns
                // here.
                startActivity(new Intent(this, MainActivity.class));
                return true;
            case R.id.action_exit:
                // Finishes only this activity; any other activities in the task remain.
                this.finish();
                return true;

            case R.id.action_buy_pro:
                AppUtils.showRateDialog(getSupportFragmentManager());
                return true;
            case R.id.action_not:
                // Opens class_notworking on top of this screen.
                Intent myintent = new Intent(this, class_notworking.class);
                startActivity(myintent);
                return true;
            case R.id.action_mic:
                    // Opens remfragtv on top of this screen without finishing this one.
                    Intent micintent = new Intent(this, remfragtv.class);
                    startActivity(micintent);
                    return true;

            default:
                // Other ids, including the Up arrow enabled in onCreate, go to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {
        // remoteMenuItem is still null on a resume that happens before the menu is built. In that
        // case onCreateOptionsMenu sets the item's visibility itself.
        super.onResume();
        if (remoteMenuItem != null) {
            remoteMenuItem.setVisible(!AppUtils.isPremium());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Every pause overwrites "lastActivity" in the "X" file with this class's fully qualified
        // name.
        SharedPreferences.Editor lastPage = getSharedPreferences("X", MODE_PRIVATE).edit();
        lastPage.putString("lastActivity", getClass().getName());
        lastPage.apply();
    }

    /**
     * Holds one key's frequency and pattern. The array is stored as given rather than copied, so
     * changing its contents would change what that key transmits.
     */
    public static final class IrSignal {
        public final int frequency;
        public final int[] pattern;

        public IrSignal(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * This is an inner, non-static class, so it reads vibrationEnabled, vibrator and irManager
     * from the enclosing activity on each press. A menu toggle therefore takes effect without
     * rebuilding any listener.
     */
    public final class IrButtonClickListener implements View.OnClickListener {
        public final IrSignal signal;

        public IrButtonClickListener(IrSignal signal) {
            this.signal = signal;
        }

        @Override
        public final void onClick(View v) {
            // When vibration is on, each press gives a 50 ms pulse. When it is off, cancel is
            // called instead, which stops any vibration still running.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // A signal is sent only when the IR service exists and reports an emitter. Otherwise a
            // RemoteBottomSheet is shown under the tag "bs_noirdialog" and nothing is transmitted.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(signal.frequency, signal.pattern);
            } else {
                new RemoteBottomSheet().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }


    /**
     * This static nested class holds explicit references instead of an outer instance. The
     * expanded state lives in activity.fabExpanded rather than here.
     */
    public static final class ToggleFabListener implements View.OnClickListener {
        public final remfrag2 activity;
        public final FloatingActionButton mainFab;
        public final FloatingActionButton subFab;

        public ToggleFabListener(remfrag2 activity, FloatingActionButton mainFab, FloatingActionButton subFab) {
            this.activity = activity;
            this.mainFab = mainFab;
            this.subFab = subFab;
        }

        @Override
        public final void onClick(View v) {
            // Expanding swaps the main icon, shows the second button and gives it a new
            // ActionBarToggleListener, replacing any earlier one. Collapsing uses GONE, so the
            // hidden button takes no layout space.
            if (!activity.fabExpanded) {
                mainFab.setImageResource(R.drawable.ic_fab_less);
                subFab.setVisibility(View.VISIBLE);
                subFab.setOnClickListener(new ActionBarToggleListener(this));
                activity.fabExpanded = true;
            } else {
                subFab.setVisibility(View.GONE);
                mainFab.setImageResource(R.drawable.ic_fab_more);
                activity.fabExpanded = false;
            }
        }
    }

    /**
     * Reaches both the activity and the second button through the ToggleFabListener that created
     * it.
     */
    public static final class ActionBarToggleListener implements View.OnClickListener {
        public final ToggleFabListener toggleListener;

        public ActionBarToggleListener(ToggleFabListener toggleListener) {
            this.toggleListener = toggleListener;
        }

        @Override
        public final void onClick(View v) {
            remfrag2 activity = toggleListener.activity;
            // When the bar is visible it is hidden and the second button shows ic_bar_hidden, and
            // the reverse happens when it is hidden. The icon changes only here, so after a
            // collapse and re-expand the second button keeps its last icon.
            if (!activity.actionBarHidden) {
                activity.getSupportActionBar().hide();
                toggleListener.subFab.setImageResource(R.drawable.ic_bar_hidden);
                activity.actionBarHidden = true;
            } else {
                activity.getSupportActionBar().show();
                toggleListener.subFab.setImageResource(R.drawable.ic_bar_shown);
                activity.actionBarHidden = false;
            }
        }
    }
}
