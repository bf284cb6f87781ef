/*
 * Presents a remote-control screen that sends infrared signals through ConsumerIrManager. onCreate
 * turns each button's hex signal string into an IrPattern with parseIrSignal, once, and attaches
 * an IrClickListener that holds that pattern. Some buttons get the listener wrapped in a
 * RepeatTouchListener and the rest use it directly as a click listener. On each press the listener
 * reads the activity's vibrateEnabled and irManager fields, so a menu toggle takes effect without
 * rebuilding any listener. The vibration setting and the background colour are read from
 * SharedPreferences in onCreate and written back by the options-menu handlers under the same keys.
 * The menu item references are only set once onCreateOptionsMenu has run, which is why onResume
 * checks for null.
 */
package valvadex.ai_zainshakeel782.Opencv1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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

import java.util.ArrayList;
import java.util.Arrays;

import ir.IrFrameParser;

import ads.AdHelper;

import utils.AppUtils;

import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;

/**
 * One activity owns the whole remote: layout, IR patterns, menu and the two persisted settings.
 * The fields are public and mutable, and the inner IrClickListener reads them directly at click
 * time.
 */
public class remfrag22 extends AppCompatActivity {

    /**
     * Stays null if the device has no consumer IR service; IrClickListener checks this before
     * every transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * Built once per instance from MyApplication.baseUrl and loaded into backgroundImage by Glide
     * in onCreate.
     */
    public final String imagePath = MyApplication.baseUrl + "images/remote22.png";
    /**
     * Passed, together with touchHeight, to each RepeatTouchListener created in onCreate.
     */
    public final int touchWidth = 400;
    public final int touchHeight = 200;

    /**
     * Tracks whether btnmain has revealed btnfull. Only btnmain's click handler changes it.
     */
    public boolean fabExpanded = false;
    /**
     * Set by btnfull's handler. It is independent of fabExpanded, so collapsing the FABs leaves
     * the action bar hidden or shown as it was.
     */
    public boolean actionBarHidden = false;
    public ConstraintLayout rootLayout;
    public Vibrator vibrator;
    /**
     * Loaded from the "sharedPrefs"/"switch1" preference, defaulting to true. The action_switch
     * menu item changes it, and every IrClickListener reads it on each click.
     */
    public boolean vibrateEnabled;
    /**
     * Assigned in onCreateOptionsMenu and holds the checkable vibration item.
     */
    public MenuItem switchItem;
    /**
     * Null until onCreateOptionsMenu runs. onResume guards on that before updating the item's
     * visibility.
     */
    public MenuItem remoteScreenItem;
    /**
     * The current root background colour. It is restored from "SAVE"/"save" and also passed to
     * ColorPickerDialog as the starting colour.
     */
    public int backgroundColor;
    public ImageView backgroundImage;

    /**
     * Parses a space-separated hex string into a carrier frequency and a list of durations. The
     * first token is discarded and the second sets the frequency and the two counts go; every remaining token becomes
     * one duration. Every token must be a hex number separated by exactly one space: a double
     * space produces an empty token and parseInt throws NumberFormatException. Fewer than two
     * tokens makes remove(0) throw IndexOutOfBoundsException. All patterns are parsed while
     * onCreate runs, so one malformed string stops the activity from being created.
     */
    public static IrPattern parseIrSignal(String str) {
        // Split the string into an array of hex values
        ArrayList<String> hexList = new ArrayList<>(Arrays.asList(str.split(" ")));
        // Drop the first value
        hexList.remove(0);

        // Parse the frequency
        int frequency = (int) (1E06 / (IrFrameParser.parseHex(hexList.remove(0), 16, hexList, 0, 0) * 0.241246));

        // Calculate the period (1 / frequency) in microseconds
        int period = 1000000 / frequency;

        // Convert the hex code sequence to microseconds and store it in timings array
        int[] timings = new int[hexList.size()];
        // Every token still in hexList after the frequency call becomes one timing. parseHex
        // receives hexList itself, so the final count depends on what that call leaves in the
        // list.
        for (int i = 0; i < hexList.size(); i++) {
            // Each duration is the token's hex count times the integer period. For example, a
            // frequency of 38000 gives a period of 1000000 / 38000 = 26, and token "000A" gives 10
            // × 26 = 260 microseconds. If the computed frequency truncates to 0, the period
            // division throws ArithmeticException. Any frequency above 1000000 makes the period 0,
            // so every timing becomes 0.
            timings[i] = Integer.parseInt(hexList.get(i), 16) * period;
        }

        // The frequency has already been truncated toward zero by the int cast. The timings array
        // is stored as is, not copied, and is shared by every transmit of this pattern.
        return new IrPattern(frequency, timings);
    }

    
    /**
     * Builds the screen in a fixed order: locale, window flags, content view, settings, FABs,
     * background image, IR manager, then one listener per button. Every pattern string is parsed
     * here, during creation, so a click only hands a prebuilt array to the IR manager.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate and setContentView, so the locale is in place before the
        // layout and its strings are inflated.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);

        //prevent screesnhot
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Must come before any findViewById call. Until a content view is set, each lookup returns
        // null and the chained setter calls would throw NullPointerException.
        setContentView(R.layout.activity_remfrag22);
        AdHelper.init(null , this);
        // Relies on the activity theme supplying an action bar: getSupportActionBar returns null
        // otherwise, and this call and btnfull's handler would throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Used later without a null check in IrClickListener, so clicks assume this service lookup
        // succeeded.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        AppUtils.logEvent("remote_selected");
        // The file "sharedPrefs" and key "switch1" must match what the action_switch handler
        // writes, or the saved setting would never be read back.
        SharedPreferences preferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        vibrateEnabled = preferences.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.clmain);

        // The file "SAVE" and key "save" are the same ones the colour picker writes. Color.WHITE
        // is used only when nothing has been saved yet.
        SharedPreferences sharedPreferences = getSharedPreferences("SAVE", MODE_PRIVATE);
        backgroundColor = sharedPreferences.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        FloatingActionButton btnmain = findViewById(R.id.btnmain);
        FloatingActionButton btnfull = findViewById(R.id.btnfull);

        // Toggles between an expanded state (xmark icon, btnfull visible) and a collapsed state
        // (home icon, btnfull gone), driven by fabExpanded.
        btnmain.setOnClickListener(view -> {
            if (!fabExpanded) {
                fabExpanded = true;
                btnmain.setImageResource(R.drawable.ic_xmark);
                btnfull.setVisibility(View.VISIBLE);
                // btnfull's listener is attached again on every expand. setOnClickListener
                // replaces the previous one, so only a single handler is ever active.
                btnfull.setOnClickListener(view1 -> {
                        // Hides or shows the action bar and swaps btnfull's icon to match, so the
                        // icon always reflects actionBarHidden.
                        if(!actionBarHidden){
                            getSupportActionBar().hide();
                            actionBarHidden = true;
                            btnfull.setImageResource(R.drawable.ic_compress);
                        }else{
                            getSupportActionBar().show();
                            actionBarHidden = false;
                            btnfull.setImageResource(R.drawable.ic_expand);
                        }
                    });

            } else {
                // Collapsing only hides btnfull and resets btnmain's icon. It leaves
                // actionBarHidden and the action bar's visibility unchanged.
                btnfull.setVisibility(View.GONE);
                fabExpanded = false;
                btnmain.setImageResource(R.drawable.ic_home);
            }
        });

        backgroundImage = findViewById(R.id.imgbackground);
        // Glide shows R.drawable.noicon while the remote image loads asynchronously, so the view
        // is never empty during the load.
        Glide.with(this).load(imagePath).placeholder(R.drawable.noicon).into(backgroundImage);

        // May return null on devices without the IR feature. Nothing here checks it, because
        // IrClickListener handles that case on each press.
        this.irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // The buttons set up from here to btnsltm receive the IrClickListener wrapped in a
        // RepeatTouchListener, registered as a touch listener. The buttons after them use the
        // IrClickListener directly as a click listener. In both groups, findViewById returns null
        // for an ID missing from activity_remfrag22, and the chained setter would then throw
        // NullPointerException during onCreate.
        findViewById(R.id.btnpower).setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(parseIrSignal("0000 006E 0000 0022 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 0015 0016 003E 0016 0015 0016 003D 0016 003E 0016 0015 0016 0015 0016 0014 0016 003E 0016 0015 0016 003E 0016 0014 0016 0015 0016 003E 0016 003E 0016 003E 0016 0C66"))));
        findViewById(R.id.btnmute).setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(parseIrSignal("0000 006E 0000 0022 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 003E 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 0015 0016 003E 0016 003E 0016 003E 0016 0C70"))));
        findViewById(R.id.btnvolup).setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(parseIrSignal("0000 006E 0000 0022 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 003E 0016 003E 0016 003E 0016 0C4D"))));
        findViewById(R.id.btnchup).setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(parseIrSignal("0000 006E 0000 0022 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 0015 0016 003E 0016 003E 0016 003D 0016 003E 0016 0015 0016 0015 0016 0014 0016 003E 0016 0015 0016 0015 0016 0014 0016 0015 0016 003E 0016 003E 0016 003E 0016 0C47"))));
        findViewById(R.id.btnvoldown).setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(parseIrSignal("0000 006E 0000 0022 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 003E 0016 0015 0016 0015 0016 003D 0016 003E 0016 0015 0016 0015 0016 0014 0016 0015 0016 003E 0016 003E 0016 0014 0016 0015 0016 003E 0016 003E 0016 003E 0016 0C6B"))));
        findViewById(R.id.btnchdown).setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(parseIrSignal("0000 006E 0000 0022 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 003E 0016 0015 0016 003E 0016 003D 0016 003E 0016 0015 0016 0015 0016 0014 0016 0015 0016 003E 0016 0015 0016 0014 0016 0015 0016 003E 0016 003E 0016 003E 0016 0C49"))));
        findViewById(R.id.btnsltp).setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(parseIrSignal("0000 006E 0000 0022 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 0015 0016 003E 0016 003E 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 0015 0016 0015 0016 003D 0016 003E 0016 003E 0016 0015 0016 003E 0016 0C49"))));
        findViewById(R.id.btnsltm).setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(parseIrSignal("0000 006E 0000 0022 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 003E 0016 003E 0016 003E 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 0015 0016 0015 0016 0015 0016 003D 0016 003E 0016 003E 0016 0015 0016 003E 0016 0C6C"))));
        // From here on, each button sends its pattern once per click. The string is parsed right
        // away, so a malformed string fails here instead of at click time.
        findViewById(R.id.btnonlength).setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0000 0022 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0015 0016 003E 0016 0015 0016 003E 0016 0015 0016 0014 0016 003E 0016 0015 0016 0015 0016 0014 0016 003E 0016 0015 0016 003E 0016 003E 0016 0015 0016 003E 0016 003E 0016 003E 0016 0C76")));
        findViewById(R.id.hdmi1).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003F 0016 003E 0016 003E 0016 003E 0016 003F 0016 003F 0016 0015 0016 003E 0016 0015 0016 003E 0016 003E 0016 0014 0016 003F 0016 0015 0016 0015 0016 0014 0016 003E 0016 0015 0016 0015 0016 003E 0016 0015 0016 003E 0016 003E 0016 003E 0016 0C7F")));
        findViewById(R.id.hdmi2).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0015 0016 003E 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 0015 0016 0015 0016 0014 0016 003E 0016 003E 0016 0015 0016 003E 0016 0015 0016 003E 0016 003E 0016 003E 0016 0C59")));
        findViewById(R.id.btnprimesrc).setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0000 0022 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003E 0016 003E 0016 0015 0016 003E 0016 003D 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 003E 0016 0015 0016 0014 0016 003E 0016 003E 0016 003E 0016 003E 0016 0C73")));
        findViewById(R.id.btnhdmi3).setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0000 0022 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 0015 0016 003E 0016 003E 0016 0014 0016 003E 0016 0015 0016 0015 0016 0014 0016 003E 0016 0015 0016 0015 0016 003D 0016 0015 0016 003E 0016 003E 0016 003E 0016 0C4A")));
        findViewById(R.id.btnhdmi4).setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0000 0022 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003E 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 0015 0016 0015 0016 0014 0016 003E 0016 003E 0016 0015 0016 003E 0016 0015 0016 003E 0016 003E 0016 003E 0016 0C79")));
        findViewById(R.id.btnusb).setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0000 0022 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0015 0016 003E 0016 0015 0016 003E 0016 0015 0016 0014 0016 003E 0016 0015 0016 003E 0016 0014 0016 003E 0016 0015 0016 003E 0016 003E 0016 0015 0016 003E 0016 0015 0016 003E 0016 0C77")));
        findViewById(R.id.btnvga).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0015 0016 003E 0016 003E 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0C57")));
        // These lookups pass integer resource IDs directly instead of R.id names. They find a view
        // only if the inflated layout contains a view with exactly that ID.
        findViewById(2131362847).setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0000 0022 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 0015 0016 003E 0016 0015 0016 0014 0016 0015 0016 0015 0016 0015 0016 0014 0016 003E 0016 0015 0016 003E 0016 003D 0016 003E 0016 003E 0016 003E 0016 003E 0016 0C6F")));
        findViewById(2131362834).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003F 0016 0014 0016 003F 0016 003F 0016 003F 0016 003E 0016 003F 0016 003F 0016 0015 0016 003E 0016 003F 0016 003F 0016 0015 0016 0014 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003F 0016 003E 0016 003F 0016 003F 0016 003F 0016 003E 0016 0C5C")));
        findViewById(2131362797).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003F 0016 0014 0016 003F 0016 003F 0016 003F 0016 003E 0016 003F 0016 003F 0016 0015 0016 003E 0016 0015 0016 0015 0016 0015 0016 003E 0016 0015 0016 0015 0016 003F 0016 0014 0016 003F 0016 003F 0016 003F 0016 0014 0016 003F 0016 003F 0016 0015 0016 003E 0016 0C5F")));
        findViewById(2131362735).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003F 0016 0014 0016 003F 0016 003F 0016 003F 0016 003E 0016 003F 0016 003F 0016 0015 0016 003E 0016 0015 0016 0015 0016 003F 0016 0014 0016 0015 0016 0015 0016 0015 0016 0014 0016 003F 0016 003F 0016 0015 0016 003E 0016 003E 0016 003E 0016 003F 0016 003E 0016 0C81")));
        findViewById(2131362733).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0015 0016 003E 0016 003E 0016 0015 0016 003E 0016 0014 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 003E 0016 0015 0016 003E 0016 003F 0016 003E 0016 003E 0016 003E 0016 0C58")));
        findViewById(2131362814).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0015 0016 003E 0016 0015 0016 003E 0016 003E 0016 0014 0016 0015 0016 0015 0016 0015 0016 0014 0016 003E 0016 0015 0016 0015 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0C7D")));
        findViewById(2131362741).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0015 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0015 0016 0015 0016 003E 0016 0014 0016 0015 0016 0015 0016 0015 0016 0014 0016 003E 0016 003E 0016 0015 0016 003E 0016 0C7B")));
        findViewById(2131362813).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0015 0016 003E 0016 003E 0016 003E 0016 003E 0016 0014 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 0015 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0C57")));
        findViewById(2131362719).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0015 0016 003E 0016 0015 0016 0015 0016 0015 0016 003E 0016 0015 0016 0015 0016 0015 0016 0014 0016 003E 0016 003E 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003E 0016 0C7E")));
        findViewById(2131362773).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003F 0016 003E 0016 003E 0016 003E 0016 003E 0016 0015 0016 003E 0016 003E 0016 0015 0016 0015 0016 003E 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 003E 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003E 0016 0C57")));
        findViewById(2131362860).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003F 0016 0014 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0015 0016 003E 0016 0015 0016 0015 0016 0015 0016 0014 0016 003E 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003E 0016 0015 0016 003F 0016 0015 0016 003E 0016 0C7D")));
        findViewById(2131362800).setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0000 0022 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 0015 0016 0015 0016 003E 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 0015 0016 003D 0016 003E 0016 003E 0016 0015 0016 003E 0016 0C6F")));
        findViewById(2131362863).setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0000 0022 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 0015 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 003E 0016 003E 0016 0C6B")));
        findViewById(2131362761).setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0000 0022 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 003E 0016 0015 0016 003E 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 0015 0016 003E 0016 0015 0016 003E 0016 0C6C")));
        findViewById(2131362687).setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0000 0022 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 0015 0016 0015 0016 003E 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 0015 0016 003E 0016 0C6C")));
        findViewById(2131362774).setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0000 0022 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 0015 0016 003E 0016 0015 0016 003D 0016 0015 0016 0015 0016 0015 0016 0014 0016 003E 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003E 0016 0C47")));
        findViewById(2131362729).setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0000 0022 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 0015 0016 003E 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 0015 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 0C61")));
        findViewById(2131362752).setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0000 0022 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 003E 0016 0015 0016 003E 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 0015 0016 003E 0016 0015 0016 003D 0016 003E 0016 003E 0016 0015 0016 003E 0016 0C48")));
        findViewById(2131362828).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0015 0016 003E 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 0015 0016 003E 0016 0015 0016 003E 0016 0015 0016 003E 0016 0C55")));
        findViewById(2131362767).setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0000 0022 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 0015 0016 0015 0016 0015 0016 0014 0016 003E 0016 0015 0016 0015 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 0015 0016 003E 0016 003E 0016 003E 0016 0C4E")));
        findViewById(R.id.btnarrowup).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0157 00AC 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003F 0016 0014 0016 003F 0016 003F 0016 003F 0016 003E 0016 003F 0016 003F 0016 0015 0016 003E 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0014 0016 003F 0016 003F 0016 003F 0016 003E 0016 003F 0016 003F 0016 0015 0016 003F 0016 0C8F")));
        findViewById(R.id.btnarrowleft).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0157 00AC 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003F 0016 0014 0016 003F 0016 003F 0016 003F 0016 003E 0016 003F 0016 003F 0016 0015 0016 003E 0016 003F 0016 0015 0016 0015 0016 003E 0016 0015 0016 0015 0016 003F 0016 0014 0016 0015 0016 003F 0016 003F 0016 0014 0016 003F 0016 003F 0016 0015 0016 003E 0016 0C6A")));
        findViewById(R.id.btn0).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0157 00AC 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003F 0016 0014 0016 003F 0016 003F 0016 003F 0016 003E 0016 003F 0016 003F 0016 0015 0016 003E 0016 003F 0016 003F 0016 003F 0016 0014 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003E 0016 0015 0016 003F 0016 0015 0016 003E 0016 0C8D")));
        findViewById(R.id.btnhome).setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0000 0022 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 003E 0016 003E 0016 003E 0016 0014 0016 003E 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 0015 0016 003D 0016 0015 0016 003E 0016 003E 0016 003E 0016 0C71")));
        findViewById(2131362667).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003E 0016 003F 0016 003E 0016 0015 0016 003E 0016 0015 0016 0015 0016 0015 0016 003E 0016 003E 0016 0015 0016 0015 0016 0014 0016 003F 0016 003F 0016 003E 0016 0014 0016 0015 0016 003E 0016 003E 0016 003E 0016 0C5A")));
        findViewById(2131362675).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003F 0016 0014 0016 003F 0016 003F 0016 003F 0016 003E 0016 003F 0016 003F 0016 0015 0016 003E 0016 003F 0016 0015 0016 003F 0016 003E 0016 003F 0016 0015 0016 003F 0016 0014 0016 0015 0016 003F 0016 0015 0016 0014 0016 0015 0016 003F 0016 0015 0016 003E 0016 0C5F")));
        findViewById(2131362676).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0157 00AC 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003E 0016 003F 0016 003F 0016 0015 0016 003E 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0014 0016 0015 0016 0015 0016 003F 0016 003E 0016 0015 0016 003F 0016 0015 0016 003F 0016 0C6D")));
        findViewById(2131362677).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0157 00AC 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003E 0016 003F 0016 003F 0016 0015 0016 003E 0016 0015 0016 003F 0016 003F 0016 003E 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0014 0016 0015 0016 003F 0016 0015 0016 003F 0016 0C90")));
        findViewById(2131362678).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0157 00AC 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003E 0016 003F 0016 003F 0016 0015 0016 003E 0016 0015 0016 003F 0016 003F 0016 0014 0016 003F 0016 0015 0016 003F 0016 0014 0016 003F 0016 0015 0016 0015 0016 003E 0016 0015 0016 003F 0016 0015 0016 003F 0016 0C6C")));
        findViewById(2131362679).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0157 00AC 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0014 0016 003F 0016 003F 0016 003F 0016 003E 0016 003F 0016 003F 0016 0015 0016 003E 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003E 0016 0015 0016 003F 0016 0015 0016 003F 0016 0C8F")));
        findViewById(2131362680).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0157 00AC 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003E 0016 003F 0016 003F 0016 0015 0016 003E 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 0015 0016 003E 0016 0015 0016 003F 0016 003F 0016 003F 0016 0C69")));
        findViewById(2131362681).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0015 0016 003E 0016 003E 0016 003E 0016 003E 0016 0014 0016 003E 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 0015 0016 003E 0016 0015 0016 003E 0016 003E 0016 003E 0016 0C55")));
        findViewById(2131362682).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0157 00AC 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003F 0016 0014 0016 003F 0016 003F 0016 003F 0016 003E 0016 003F 0016 003F 0016 0015 0016 003E 0016 0015 0016 0015 0016 0015 0016 003E 0016 0015 0016 0015 0016 003F 0016 0014 0016 003F 0016 003F 0016 003F 0016 0014 0016 003F 0016 003F 0016 0015 0016 003E 0016 0C66")));
        findViewById(2131362668).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0157 00AC 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003F 0016 0014 0016 003F 0016 003F 0016 003F 0016 003E 0016 003F 0016 003F 0016 0015 0016 003E 0016 003F 0016 003F 0016 003F 0016 003E 0016 0015 0016 0015 0016 003F 0016 0014 0016 0015 0016 0015 0016 0015 0016 0014 0016 003F 0016 003F 0016 0015 0016 003E 0016 0C8B")));
        findViewById(2131362669).setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0000 0022 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 003E 0016 0014 0016 003F 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0015 0016 003E 0016 0015 0016 0015 0016 0015 0016 0014 0016 003E 0016 0015 0016 003E 0016 0014 0016 003E 0016 003E 0016 003E 0016 003E 0016 0015 0016 003E 0016 0015 0016 003E 0016 0C58")));
        // This is the final registration. Up to this point, any parse exception aborts onCreate
        // and the activity is never shown.
        findViewById(2131362670).setOnClickListener(new IrClickListener(parseIrSignal("0000 006F 0000 0022 0152 00A9 0016 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0014 0016 003D 0016 0014 0016 003D 0016 003D 0016 003D 0016 003D 0016 003E 0016 003E 0016 0015 0016 003D 0016 003D 0016 003D 0016 0015 0016 003D 0016 0015 0016 0015 0016 003E 0016 0014 0016 0015 0016 0014 0016 003D 0016 0014 0016 003D 0016 003D 0016 0014 0016 003D 0016 0C59")));
    }

    /**
     * A non-static inner class, so each instance can reach the activity's vibrateEnabled, vibrator
     * and irManager fields and its fragment manager.
     */
    public final class IrClickListener implements View.OnClickListener {
        /**
         * Parsed once in onCreate and reused unchanged for every click on this button.
         */
        public final IrPattern irCode;

        public IrClickListener(IrPattern irCode) {
            this.irCode = irCode;
        }

        /**
         * Gives haptic feedback first, then either transmits the stored pattern or explains that
         * no emitter is available.
         */
        @Override
        public final void onClick(View v) {
            // Reads the field at click time, so toggling vibration in the menu affects every
            // existing listener immediately.
            if (vibrateEnabled) {
                // A 50 millisecond one-shot vibration per press.
                vibrator.vibrate(50);
            }else{
                // With vibration off, any vibration still running is stopped instead of being
                // started.
                vibrator.cancel();
            }
            // Covers both a missing IR service and a service whose hardware reports no emitter.
            // The short-circuit means hasIrEmitter is never called on null.
            if (irManager == null || !irManager.hasIrEmitter()) {
                // A new sheet instance is created and shown with the tag "bs_noirdialog" on each
                // press that cannot transmit.
                new RemoteBottomSheet().show(getSupportFragmentManager(), "bs_noirdialog");
            } else {
                // ConsumerIrManager.transmit takes the carrier frequency in hertz and alternating
                // on/off durations in microseconds, which is the form parseIrSignal produces.
                irManager.transmit(irCode.carrierFrequency, irCode.timings);
            }
        }
    }

    /**
     * A holder for a parsed signal. Both fields are final, but the timings array inside remains
     * mutable and is shared with every transmit.
     */
    public static final class IrPattern {
        public final int carrierFrequency;
        public final int[] timings;

        public IrPattern(int carrierFrequency, int[] timings) {
            this.carrierFrequency = carrierFrequency;
            this.timings = timings;
        }
    }

    /**
     * Inflates the menu, then stores references to the two items that other methods update later.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_remfrag22, menu);
        // setOptionalIconsVisible is part of the support library's restricted API, hence the
        // RestrictedApi suppression. The cast is guarded because not every Menu implementation is
        // a MenuBuilder.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        remoteScreenItem = menu.findItem(R.id.action_remscreen);
        // Only hides the item. onResume handles showing it again when premium status is no longer
        // active.
        if (AppUtils.isPremium() && remoteScreenItem != null) {
            remoteScreenItem.setVisible(false);
        }
        // menu_remfrag22 must contain action_switch, because this item is used without a null check.
        switchItem = menu.findItem(R.id.action_switch);
        // Syncs the checkmark with the preference loaded in onCreate, because the menu is created
        // after that load.
        switchItem.setChecked(vibrateEnabled);

        // Returning true makes the menu display.
        return true;
    }

    /**
     * Dispatches on the item ID. Each handled branch returns true to consume the event, and
     * anything unmatched falls through to super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_remote) {
            startActivity(new Intent(this, remfragtv.class));
            return true;
        } else if (id == R.id.action_conv) {
            startActivity(new Intent(this, MainActivity.class));
            return true;
        } else if (id == R.id.action_remscreen) {
            AppUtils.showPremiumOffering(this, "remote_screen");
            return true;
        } else if (id == R.id.action_design) {
            // The callback runs only after the user picks a colour. Until then, backgroundColor
            // and the saved preference stay unchanged.
            ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickListener() {
                @Override
                public void onColorSelected(int color) {
                    // This method is called when a color is chosen
                    AppUtils.logEvent("design_changed");
                    // Updates the field first so that reopening the picker starts from the new
                    // colour.
                    backgroundColor = color;
                    rootLayout.setBackgroundColor(backgroundColor);
                    // Writes to the same "SAVE"/"save" entry that onCreate reads, so the colour
                    // survives a restart.
                    @SuppressLint("CommitPrefEdits") SharedPreferences sharedPrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPrefs.edit();

                    // Saving color to shared preference
                    editor.putInt("save", backgroundColor);
                    // apply() updates the in-memory preferences at once and writes to disk
                    // asynchronously.
                    editor.apply();
                }
            });
            colorPickerDialog.show();
            return true;
        } else if (id == R.id.action_buy_premium) {
            // The ID action_buy_premium is wired to AppUtils.shareApp.
            AppUtils.shareApp(this);
            return true;
        } else if (id == R.id.action_rate_us) {
            AppUtils.showRateDialog(getSupportFragmentManager());
            return true;
        } else if (id == R.id.sub_order) {
            startActivity(new Intent(this, class_notworking.class));
            return true;
        } else if (id == R.id.exit) {
            // Closes this activity. What the user sees next depends on the back stack.
            finish();
            return true;
        } else if (id == R.id.action_switch) {
            // Writes to the same "sharedPrefs"/"switch1" entry that onCreate reads at launch.
            @SuppressLint("CommitPrefEdits") SharedPreferences sharedPrefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefs.edit();
            // Toggle the switch state
            if (item.isChecked()) {
                // Menu check states do not change by themselves when clicked, so the code flips
                // the checkmark, the field and the stored value together to keep all three in
                // agreement.
                item.setChecked(false);
                vibrateEnabled = false;
                // Saving switch state to shared preference.
                editor.putBoolean("switch1", false);
                editor.apply();
            } else {
                item.setChecked(true);
                // Setting the field makes every IrClickListener vibrate from its next click
                // onward.
                vibrateEnabled = true;
                editor.putBoolean("switch1", true);
                editor.apply();
            }
            return true;
        }
        // Unhandled IDs go to super, which returns false when it also does nothing with them.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Runs on every pause, including when another screen is opened from the menu.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // Uses the separate "X" file, not the settings files, to store the class name of this
        // screen under "lastActivity".
        SharedPreferences sharedPreferences = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // getClass().getName() gives the fully qualified class name, so each activity that stores
        // this writes a distinct value.
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }

    /**
     * Refreshes premium-dependent menu visibility each time the screen returns, for example after
     * the premium offering screen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // On the first resume the menu may not exist yet, so the item reference can still be null.
        if (remoteScreenItem != null) {
            // Unlike onCreateOptionsMenu, this both hides the item for premium users and shows it
            // for everyone else.
            remoteScreenItem.setVisible(!AppUtils.isPremium());
        }
    }
}
