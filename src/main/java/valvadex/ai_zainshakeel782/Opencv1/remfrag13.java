/*
 * Builds an infrared remote screen. onCreate reads the saved vibration and background-color
 * settings, loads a background image, and binds 48 key views to IR patterns that parseIrPattern
 * builds once from hex strings. A press reaches IrSignalListener, which vibrates or cancels
 * vibration, then either hands the stored frequency and timings to ConsumerIrManager or, with no
 * emitter, shows RemoteBottomSheet. The first seven keys go through RepeatTouchListener on touch
 * and the rest use plain clicks. The options menu toggles vibration, picks and saves the
 * background color and opens other screens, while two nested listeners share fabExpanded and
 * actionBarHidden on the activity to expand a second FAB and hide or show the action bar.
 */
package valvadex.ai_zainshakeel782.Opencv1;

import android.annotation.SuppressLint;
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

import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;

import colorpicker.ColorPickerDialog;

import ir.IrFrameParser;

import locale.LocaleHelper;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;

// Remote control screen that sends IR codes for each key
public class remfrag13 extends AppCompatActivity {

    /**
     * Glide loads this URL into backgroundImage in onCreate, and splashback1 is shown while that
     * load is pending.
     */
    public final String imagePath = MyApplication.baseUrl + "images/remote13.png";
    public ImageView backgroundImage;
    /**
     * Taken from VIBRATOR_SERVICE in onCreate and used by every IrSignalListener press, either to
     * vibrate or to cancel.
     */
    public Vibrator vibrator;
    /**
     * Painted with bgColor in onCreate and painted again whenever the color picker returns a new
     * color.
     */
    public ConstraintLayout rootLayout;
    /**
     * Can be null when the device offers no CONSUMER_IR_SERVICE, so IrSignalListener checks for
     * null and for hasIrEmitter before each transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * Stays null until onCreateOptionsMenu runs, which is why both onCreateOptionsMenu and
     * onResume check it before changing its visibility.
     */
    public MenuItem noAdItem;
    /**
     * Set when the menu is built. The vibrate toggle itself works on the item passed to
     * onOptionsItemSelected, not on this field.
     */
    public MenuItem vibrateItem;
    /**
     * Mirrors the int stored under "save" in the "SAVE" preferences. The color picker opens with
     * it and then overwrites both the field and the stored value.
     */
    public int bgColor;
    /**
     * Read from "switch1" with a default of true, so vibration is on until the user turns it off.
     * The menu toggle writes this field and the preference together.
     */
    public boolean vibrateEnabled;
    /**
     * Passed with pressHeight to every RepeatTouchListener for keys 0 to 6, and the shown code
     * makes no other use of either value.
     */
    public final int pressWidth = 400;
    public final int pressHeight = 200;
    /**
     * Both flags start false, so the first FAB press expands and the first secondary-FAB press
     * hides the bar. The state lives here on the activity rather than in the listeners.
     */
    public boolean actionBarHidden;
    public boolean fabExpanded;

    /**
     * Setup runs in a fixed order: locale, superclass, window flag and layout, then view lookups,
     * which would return null before setContentView. After that come 48 rounds of find view, parse
     * pattern, attach listener.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and setContentView, so any locale change it makes is in
        // place before a view is inflated.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays
        // for as long as the screen is showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must come before every findViewById below, because all of those ids are looked up in
        // fragment_remote.
        setContentView(R.layout.fragment_remote);

        AdHelper.init(null, this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        AppUtils.logEvent("remote_selected");

        // Read once here. After this, only the menu toggle changes the value.
        vibrateEnabled = getSharedPreferences("sharedPrefs", MODE_PRIVATE).getBoolean("switch1", true);

        rootLayout = findViewById(R.id.background_layout);
        // With no stored value, the default -1 is the ARGB int 0xFFFFFFFF, which is opaque white,
        // so a first launch shows a white background.
        bgColor = getSharedPreferences("SAVE", MODE_PRIVATE).getInt("save", -1);
        rootLayout.setBackgroundColor(bgColor);

        // Both FABs come from the layout. fabSub gets its listener each time the main FAB expands,
        // not here.
        FloatingActionButton fabMain = findViewById(R.id.fabMain);
        FloatingActionButton fabSub = findViewById(R.id.fabSub);
        // The listener is given the activity itself because the expanded state is kept in
        // fabExpanded, not in the listener.
        fabMain.setOnClickListener(new FabToggleListener(this, fabMain, fabSub));

        backgroundImage = findViewById(R.id.bgImageView);
        Glide.with(this)
                .load(imagePath)
                .placeholder(R.drawable.splashback1)
                .into(backgroundImage);

        // getSystemService returns null when the service is absent, and IrSignalListener handles
        // that case on every press.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // KEY MAPPINGS & IR SIGNALS
        View key0 = findViewById(R.id.btn_remote0);
        // Each pattern is parsed once here at startup, and the resulting IrPattern is reused for
        // every later press of its key. A malformed token throws from parseIrPattern and ends
        // onCreate before the remaining keys are bound.
        IrPattern pattern0 = parseIrPattern("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        // Keys 0 to 6 are attached as touch listeners through RepeatTouchListener with pressWidth
        // and pressHeight. Every key from Power onward gets an IrSignalListener directly as its
        // click listener.
        key0.setOnTouchListener(new RepeatTouchListener(pressWidth, pressHeight, new IrSignalListener(pattern0)));

        View key1 = findViewById(R.id.btn_remote1);
        IrPattern pattern1 = parseIrPattern("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        key1.setOnTouchListener(new RepeatTouchListener(pressWidth, pressHeight, new IrSignalListener(pattern1)));

        View key2 = findViewById(R.id.btn_remote2);
        IrPattern pattern2 = parseIrPattern("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        key2.setOnTouchListener(new RepeatTouchListener(pressWidth, pressHeight, new IrSignalListener(pattern2)));

        View key3 = findViewById(R.id.btn_remote3);
        IrPattern pattern3 = parseIrPattern("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        key3.setOnTouchListener(new RepeatTouchListener(pressWidth, pressHeight, new IrSignalListener(pattern3)));

        View key4 = findViewById(R.id.btn_remote4);
        IrPattern pattern4 = parseIrPattern("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05DF 0157 0056 0016 0E49");
        key4.setOnTouchListener(new RepeatTouchListener(pressWidth, pressHeight, new IrSignalListener(pattern4)));

        View key5 = findViewById(R.id.btn_remote5);
        IrPattern pattern5 = parseIrPattern("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 003F 0016 0040 0016 0016 0016 003F 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05DE 0157 0056 0016 0E48");
        key5.setOnTouchListener(new RepeatTouchListener(pressWidth, pressHeight, new IrSignalListener(pattern5)));

        View key6 = findViewById(R.id.btn_remote6);
        IrPattern pattern6 = parseIrPattern("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 05DF 0157 0056 0016 0E49");
        key6.setOnTouchListener(new RepeatTouchListener(pressWidth, pressHeight, new IrSignalListener(pattern6)));

        View key7 = findViewById(R.id.Power);
        IrPattern pattern7 = parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 003F 0016 0040 0016 003F 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 003F 0016 0016 0016 003F 0016 05DE 0157 0056 0016 0E48");
        // From here to the end of onCreate, each key sends its pattern through a plain click
        // listener, with no RepeatTouchListener in between.
        key7.setOnClickListener(new IrSignalListener(pattern7));

        View key8 = findViewById(R.id.Mode);
        IrPattern pattern8 = parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DE 0156 0055 0016 0E46");
        key8.setOnClickListener(new IrSignalListener(pattern8));

        View key9 = findViewById(R.id.Mute);
        IrPattern pattern9 = parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 003F 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0040 0016 05DD 0156 0056 0016 0E46");
        key9.setOnClickListener(new IrSignalListener(pattern9));

        View key10 = findViewById(R.id.FAV);
        IrPattern pattern10 = parseIrPattern("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        key10.setOnClickListener(new IrSignalListener(pattern10));

        View key11 = findViewById(R.id.Sleep);
        IrPattern pattern11 = parseIrPattern("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        key11.setOnClickListener(new IrSignalListener(pattern11));

        View key12 = findViewById(R.id.Default);
        IrPattern pattern12 = parseIrPattern("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        key12.setOnClickListener(new IrSignalListener(pattern12));

        View key13 = findViewById(R.id.Settings);
        IrPattern pattern13 = parseIrPattern("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        key13.setOnClickListener(new IrSignalListener(pattern13));

        View key14 = findViewById(R.id.Eco);
        IrPattern pattern14 = parseIrPattern("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        key14.setOnClickListener(new IrSignalListener(pattern14));

        View key15 = findViewById(R.id.AdSet);
        IrPattern pattern15 = parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DD 0156 0056 0016 0E44");
        key15.setOnClickListener(new IrSignalListener(pattern15));

        View key16 = findViewById(R.id.Up);
        IrPattern pattern16 = parseIrPattern("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        key16.setOnClickListener(new IrSignalListener(pattern16));

        View key17 = findViewById(R.id.Down);
        IrPattern pattern17 = parseIrPattern("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        key17.setOnClickListener(new IrSignalListener(pattern17));

        View key18 = findViewById(R.id.Left);
        IrPattern pattern18 = parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 05DD 0156 0056 0016 0E46");
        key18.setOnClickListener(new IrSignalListener(pattern18));

        View key19 = findViewById(R.id.Right);
        IrPattern pattern19 = parseIrPattern("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        key19.setOnClickListener(new IrSignalListener(pattern19));

        View key20 = findViewById(R.id.CH0);
        IrPattern pattern20 = parseIrPattern("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05E1 0157 0056 0016 0E4F");
        key20.setOnClickListener(new IrSignalListener(pattern20));

        View key21 = findViewById(R.id.CH1);
        // This string's header differs from most of the others. parseIrPattern still drops the
        // first token and reads the second as the carrier code, drops the two counts, then treats every remaining token
        // as a timing.
        IrPattern pattern21 = parseIrPattern("0000 006B 0000 0022 0152 00B2 0015 0016 0015 0016 0015 0017 0015 0016 0015 0016 0015 0016 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0016 0015 0043 0015 0016 0015 0017 0015 0017 0015 0043 0015 0016 0015 0043 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0FC5");
        key21.setOnClickListener(new IrSignalListener(pattern21));

        View key22 = findViewById(R.id.CH2);
        IrPattern pattern22 = parseIrPattern("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        key22.setOnClickListener(new IrSignalListener(pattern22));

        View key23 = findViewById(R.id.CH3);
        IrPattern pattern23 = parseIrPattern("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 05DC 0156 0056 0016 0E43");
        key23.setOnClickListener(new IrSignalListener(pattern23));

        View key24 = findViewById(R.id.CH4);
        IrPattern pattern24 = parseIrPattern("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 05DF 0157 0056 0016 0E49");
        key24.setOnClickListener(new IrSignalListener(pattern24));

        View key25 = findViewById(R.id.CH5);
        IrPattern pattern25 = parseIrPattern("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 05DF 0157 0056 0016 0E4A");
        key25.setOnClickListener(new IrSignalListener(pattern25));

        View key26 = findViewById(R.id.CH6);
        IrPattern pattern26 = parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 05DD 0156 0056 0016 0E49");
        key26.setOnClickListener(new IrSignalListener(pattern26));

        View key27 = findViewById(R.id.CH7);
        IrPattern pattern27 = parseIrPattern("0000 006B 0000 0022 0152 00B2 0015 0016 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0016 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0FC5");
        key27.setOnClickListener(new IrSignalListener(pattern27));

        View key28 = findViewById(R.id.CH8);
        IrPattern pattern28 = parseIrPattern("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 003F 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 003F 0016 0016 0016 0040 0016 05DE 0157 0056 0016 0E48");
        key28.setOnClickListener(new IrSignalListener(pattern28));

        View key29 = findViewById(R.id.CH9);
        IrPattern pattern29 = parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 0016 0016 003F 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 05DE 0157 0056 0016 0E48");
        key29.setOnClickListener(new IrSignalListener(pattern29));

        View key30 = findViewById(R.id.CH);
        IrPattern pattern30 = parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 003F 0016 0040 0016 0040 0016 003F 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 05DE 0157 0056 0016 0E48");
        key30.setOnClickListener(new IrSignalListener(pattern30));

        View key31 = findViewById(R.id.Exit);
        IrPattern pattern31 = parseIrPattern("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 003F 0016 003F 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 0040 0016 0016 0016 0040 0016 05DE 0157 0056 0016 0E48");
        key31.setOnClickListener(new IrSignalListener(pattern31));

        View key32 = findViewById(R.id.CH_Up);
        // This key and every key after it up to Vol_AV start with the same four header tokens as
        // pattern21 and pattern27, so parseIrPattern handles them the same way.
        IrPattern pattern32 = parseIrPattern("0000 006B 0000 0022 0152 00B2 0015 0016 0015 0017 0015 0017 0015 0016 0015 0017 0015 0016 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0016 0015 0017 0015 0043 0015 0017 0015 0043 0015 0FC8");
        key32.setOnClickListener(new IrSignalListener(pattern32));

        View key33 = findViewById(R.id.CH_Down);
        IrPattern pattern33 = parseIrPattern("0000 006B 0000 0022 0152 00B2 0015 0016 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0043 0015 0017 0015 0016 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0FCA");
        key33.setOnClickListener(new IrSignalListener(pattern33));

        View key34 = findViewById(R.id.Vol_Up);
        IrPattern pattern34 = parseIrPattern("0000 006B 0000 0022 0152 00B2 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0016 0015 0016 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0FC8");
        key34.setOnClickListener(new IrSignalListener(pattern34));

        View key35 = findViewById(R.id.Vol_Down);
        IrPattern pattern35 = parseIrPattern("0000 006B 0000 0022 0152 00B2 0015 0016 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0FC3");
        key35.setOnClickListener(new IrSignalListener(pattern35));

        View key36 = findViewById(R.id.Vol_Mute);
        IrPattern pattern36 = parseIrPattern("0000 006B 0000 0022 0154 00B3 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0FC5");
        key36.setOnClickListener(new IrSignalListener(pattern36));

        View key37 = findViewById(R.id.Vol1);
        IrPattern pattern37 = parseIrPattern("0000 006B 0000 0022 0154 00B3 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0FCA");
        key37.setOnClickListener(new IrSignalListener(pattern37));

        View key38 = findViewById(R.id.Vol2);
        IrPattern pattern38 = parseIrPattern("0000 006B 0000 0022 0154 00B3 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0FC5");
        key38.setOnClickListener(new IrSignalListener(pattern38));

        View key39 = findViewById(R.id.Vol3);
        IrPattern pattern39 = parseIrPattern("0000 006B 0000 0022 0154 00B3 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0FC9");
        key39.setOnClickListener(new IrSignalListener(pattern39));

        View key40 = findViewById(R.id.Vol4);
        IrPattern pattern40 = parseIrPattern("0000 006B 0000 0022 0154 00B3 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0FC5");
        key40.setOnClickListener(new IrSignalListener(pattern40));

        View key41 = findViewById(R.id.Vol5);
        IrPattern pattern41 = parseIrPattern("0000 006B 0000 0022 0154 00B3 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0FC5");
        key41.setOnClickListener(new IrSignalListener(pattern41));

        View key42 = findViewById(R.id.Vol6);
        IrPattern pattern42 = parseIrPattern("0000 006B 0000 0022 0151 00B1 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0FC4");
        key42.setOnClickListener(new IrSignalListener(pattern42));

        View key43 = findViewById(R.id.Vol7);
        IrPattern pattern43 = parseIrPattern("0000 006B 0000 0022 0150 00B1 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0FC9");
        key43.setOnClickListener(new IrSignalListener(pattern43));

        View key44 = findViewById(R.id.Vol8);
        IrPattern pattern44 = parseIrPattern("0000 006B 0000 0022 0151 00B1 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0043 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0FC5");
        key44.setOnClickListener(new IrSignalListener(pattern44));

        View key45 = findViewById(R.id.Vol9);
        IrPattern pattern45 = parseIrPattern("0000 006B 0000 0022 014E 00B0 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0016 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0FC8");
        key45.setOnClickListener(new IrSignalListener(pattern45));

        View key46 = findViewById(R.id.Vol_Recall);
        IrPattern pattern46 = parseIrPattern("0000 006B 0000 0022 014E 00AF 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0FCA");
        key46.setOnClickListener(new IrSignalListener(pattern46));

        View key47 = findViewById(R.id.Vol_AV);
        IrPattern pattern47 = parseIrPattern("0000 006B 0000 0022 014E 00AF 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0FCA");
        key47.setOnClickListener(new IrSignalListener(pattern47));
    }

    /**
     * Turns a space-separated hex string into an IrPattern. The first token is dropped, the second
     * is removed and passed to IrFrameParser.parseHex, whose result sets the carrier frequency,
     * and each token still in the list afterward becomes one timing. It is static and keeps no
     * state, so the 48 calls in onCreate do not depend on each other's order.
     */
    public static IrPattern parseIrPattern(String rawData) {
        // Splits on single spaces only, so two spaces in a row produce an empty token that
        // Integer.parseInt rejects. The ArrayList copy is needed because a list from Arrays.asList
        // is fixed-size, and the remove calls below would throw UnsupportedOperationException on
        // it.
        ArrayList<String> dataList = new ArrayList<>(Arrays.asList(rawData.split(" ")));
        dataList.remove(0); // Remove dummy item
        double baseFreq = 0.241246;
        // Java evaluates dataList.remove(0) before the call, so parseHex receives the second token
        // and a list that no longer holds it. The arithmetic is done in double and truncated by
        // the cast: a parseHex result of 100 gives 100 × 0.241246 = 24.1246, and 1000000 / 24.1246
        // ≈ 41451.46, so the frequency is 41451. Fewer than two tokens makes this remove throw
        // IndexOutOfBoundsException, and a zero result gives an infinite quotient that the cast
        // turns into Integer.MAX_VALUE.
        int frequency = (int) (1000000 / (IrFrameParser.parseHex(dataList.remove(0), 16, dataList, 0, 0) * baseFreq));
        // Integer division, so the fraction is lost: a frequency of 41451 gives 24, because 41451
        // × 24 = 994824. ConsumerIrManager.transmit takes hertz and microseconds, so this is one
        // carrier period in whole microseconds. Any frequency above 1000000 makes unit 0, and then
        // every timing is 0.
        int unit = 1000000 / frequency;
        // The array is sized only after parseHex has returned, so the number of timings matches
        // whatever the list holds once that call finishes.
        int[] pulses = new int[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
            // Each token counts carrier periods: a token "000A" is 10, and with a unit of 24 it
            // becomes 240 microseconds. Parsing in base 16 means a token with characters outside
            // 0-9 and A-F throws NumberFormatException.
            pulses[i] = Integer.parseInt(dataList.get(i), 16) * unit;
        }
        return new IrPattern(frequency, pulses);
    }

    /**
     * A non-static inner class, so each press reads the activity's current vibrateEnabled,
     * vibrator and irManager. Because it holds a ready IrPattern, no parsing happens when a key is
     * pressed.
     */
    public final class IrSignalListener implements View.OnClickListener {
        public final IrPattern pattern;

        public IrSignalListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public final void onClick(View view) {
            // Checked on every press, so the menu toggle takes effect at once without rebinding
            // any listener.
            if (vibrateEnabled) {
                // Vibrates for 50 milliseconds. The else branch calls cancel instead, which stops
                // any vibration still running.
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }

            // Without an emitter, a press shows the bottom sheet, unless one is already showing,
            // rather than sending anything. The tag stays the same on every press.
            if (irManager == null || !irManager.hasIrEmitter()) {
                new RemoteBottomSheet().show(getSupportFragmentManager(), "bs_noirdialog");
            } else {
                // Sends the stored frequency in hertz and the timings in microseconds. The same
                // array object is passed on every press of this key.
                irManager.transmit(pattern.carrierFrequency, pattern.pulseTimings);
            }
        }
    }

    /**
     * Holds the carrier frequency and timing array built by parseIrPattern. It is static, so it
     * needs no activity instance. The array is stored as passed, so writing into it later would
     * change what every press of that key sends.
     */
    public static final class IrPattern {
        public final int carrierFrequency;
        public final int[] pulseTimings;

        public IrPattern(int carrierFrequency, int[] pulseTimings) {
            this.carrierFrequency = carrierFrequency;
            this.pulseTimings = pulseTimings;
        }
    }

    /**
     * Inflates menu__action each time the menu is created, caches noAdItem and vibrateItem, and
     * sets the vibrate check mark from vibrateEnabled. Returning true lets the menu be shown.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu__action, menu);
        // MenuBuilder is the AppCompat menu implementation. setOptionalIconsVisible makes item
        // icons appear in the overflow list, and the RestrictedApi suppression above covers that
        // call.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        noAdItem = menu.findItem(R.id.noad);
        // Only hides the item here. onResume later sets its visibility either way from the current
        // premium status.
        if (AppUtils.isPremium() && noAdItem != null) {
            noAdItem.setVisible(false);
        }

        vibrateItem = menu.findItem(R.id.menu_vibrate);
        // The check mark is the only place the menu shows the vibration state, and
        // onOptionsItemSelected flips it directly on each tap.
        vibrateItem.setChecked(vibrateEnabled);
        return true;
    }

    /**
     * Returns true for every id handled here. Any other id, including the up arrow enabled in
     * onCreate, falls to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.noad:
                AppUtils.showPremiumOffering(this, "remote_screen");
                break;

            case R.id.privacy_policy:
                AppUtils.openPrivacyPolicy(this);
                break;

            case R.id.rateus:
                AppUtils.showRateDialog(getSupportFragmentManager());
                break;

            case R.id.ble_remote:
                // These three cases each start another activity on top of this one. This screen is
                // not finished, so back returns to it.
                startActivity(new Intent(this, remfragtv.class));
                break;

            case R.id.ir:
                startActivity(new Intent(this, MainActivity.class));
                break;

            case R.id.bulb_alarm:
                startActivity(new Intent(this, class_notworking.class));
                break;

            case R.id.set_color:
                // The dialog opens with the current bgColor. The callback updates the field,
                // repaints rootLayout and saves the color under the same keys onCreate reads, so
                // the choice survives a restart.
                new ColorPickerDialog(this, bgColor, new ColorPickerDialog.ColorPickListener() {
                    @Override
                    public void onColorSelected(int color) {
                        AppUtils.logEvent("design_changed");
                        bgColor = color;
                        rootLayout.setBackgroundColor(color);
                        SharedPreferences.Editor editor = getSharedPreferences("SAVE", MODE_PRIVATE).edit();
                        editor.putInt("save", bgColor);
                        editor.apply();
                    }
                }).show();
                break;

            case R.id.menu_vibrate:
                SharedPreferences preferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // The item's current checked state decides the new value. The check mark,
                // vibrateEnabled and "switch1" are all set to the opposite, and apply updates the
                // in-memory preferences at once and writes to disk in the background.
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
                // Returns here instead of breaking. The result, true, is the same as for the other
                // handled cases.
                return true;

            case R.id.exit:
                // finish closes only this activity, and whatever is below it in the back stack is
                // shown next.
                finish();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Re-checks premium status on every resume, for example after returning from the premium
     * offering, so the no-ads item is visible exactly when AppUtils.isPremium is false. Before the
     * menu exists, noAdItem is null and the check skips it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (noAdItem != null) {
            noAdItem.setVisible(!AppUtils.isPremium());
        }
    }

    /**
     * Each time this screen is paused, stores its fully qualified class name under "lastActivity"
     * in the "X" preferences. apply finishes the disk write in the background.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences.Editor editor = getSharedPreferences("X", MODE_PRIVATE).edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }


    // Expands or collapses the secondary FAB
    public static final class FabToggleListener implements View.OnClickListener {

        /**
         * A static nested class, so it reaches the activity and its fabExpanded flag only through
         * this reference.
         */
        public final remfrag13 screen;
        public final FloatingActionButton fabMain;
        public final FloatingActionButton fabSub;

        public FabToggleListener(remfrag13 screen, FloatingActionButton fabMain, FloatingActionButton fabSub) {
            this.screen = screen;
            this.fabMain = fabMain;
            this.fabSub = fabSub;
        }

        @Override
        public final void onClick(View view) {
            remfrag13 activity = this.screen;
            boolean expanded = activity.fabExpanded;
            FloatingActionButton mainButton = this.fabMain;
            FloatingActionButton subButton = this.fabSub;
            // When fabExpanded is false, this swaps the main icon to pw, shows fabSub and attaches
            // a fresh ActionBarToggleListener. When it is true, it hides fabSub and restores ff. A
            // new ActionBarToggleListener is built on every expand, but it keeps no state of its
            // own, so replacing the old one changes nothing.
            if (!expanded) {
                mainButton.setImageResource(R.drawable.pw);
                subButton.setVisibility(View.VISIBLE);
                subButton.setOnClickListener(new ActionBarToggleListener(this));
                activity.fabExpanded = true;
            } else {
                // Collapsing does not touch actionBarHidden or the bar, so a hidden bar stays
                // hidden while fabSub is gone.
                subButton.setVisibility(View.GONE);
                mainButton.setImageResource(R.drawable.ff);
                activity.fabExpanded = false;
            }
        }
    }

    // Hides or shows the action bar from the secondary FAB
    public static final class ActionBarToggleListener implements View.OnClickListener {

        /**
         * Reaches both the activity and fabSub through the FabToggleListener that created it.
         */
        public final FabToggleListener fabListener;

        public ActionBarToggleListener(FabToggleListener fabListener) {
            this.fabListener = fabListener;
        }

        @Override
        public final void onClick(View view) {
            remfrag13 activity = this.fabListener.screen;
            boolean hidden = activity.actionBarHidden;
            FloatingActionButton subFab = this.fabListener.fabSub;
            // Alternates on actionBarHidden: false hides the bar and sets the hide icon, and true
            // shows the bar and sets the show icon. The flag lives on the activity, so it keeps
            // its value when fabSub is collapsed and expanded again.
            if (!hidden) {
                activity.getSupportActionBar().hide();
                subFab.setImageResource(R.drawable.hide);
                activity.actionBarHidden = true;
            } else {
                activity.getSupportActionBar().show();
                subFab.setImageResource(R.drawable.show);
                activity.actionBarHidden = false;
            }
        }
    }
}
