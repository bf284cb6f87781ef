/*
 * Shows one infrared remote screen: onCreate inflates the layout, restores the saved background
 * color and vibration choice, loads the remote picture, and binds each button view to a fixed code
 * string that parseIrCode turns into a carrier frequency and a list of pulse durations. A press
 * reaches IrClickListener, which vibrates when enabled and then either transmits through
 * ConsumerIrManager or shows RemoteBottomSheet. The options menu and the floating buttons share
 * the activity's fields: vibrateEnabled and backgroundColor are kept in memory and in
 * SharedPreferences so the next onCreate reads them back. secondaryFabVisible and actionBarHidden
 * hold the toggle state of the floating buttons. onPause records the class name as the last
 * activity, and onResume refreshes the premium-only menu item.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;

import locale.LocaleHelper;

import colorpicker.ColorPickerDialog;

import ads.AdHelper;

import java.util.ArrayList;
import java.util.Arrays;

import ir.IrFrameParser;

import utils.AppUtils;

/**
 * The nested listener classes are inner classes, so they read and write this activity's fields
 * directly instead of receiving copies when they are built.
 */
public class remfrag33 extends AppCompatActivity {
    /**
     * Read from key switch1 in sharedPrefs (default true) at creation, flipped by the vibrate menu
     * item, and checked by IrClickListener on every press, so a change applies to the next press
     * without rebuilding any listener.
     */
    private boolean vibrateEnabled;
    /**
     * Fetched once in onCreate; IrClickListener either vibrates it for 50 ms or cancels it on each
     * press.
     */
    private Vibrator vibrator;
    /**
     * Root view painted with backgroundColor at creation and again whenever a color is picked from
     * the menu.
     */
    private ConstraintLayout rootLayout;
    /**
     * Mirrors the int stored under key save in the SAVE file; it also seeds the color picker so
     * the dialog opens on the current color.
     */
    private int backgroundColor;
    /**
     * Stays null until onCreateOptionsMenu runs, which is why both onCreateOptionsMenu and
     * onResume test it before use.
     */
    private MenuItem hideableMenuItem;
    /**
     * Checkable item whose checked state is set from vibrateEnabled when the menu is built.
     */
    private MenuItem vibrateMenuItem;
    /**
     * Package-visible so FabToggleListener can read and flip it through its activity reference;
     * true while the second floating button is shown.
     */
    boolean secondaryFabVisible = false;
    /**
     * Flipped only by ActionBarToggleListener; hiding the second button does not reset it, so the
     * action bar stays as it was left.
     */
    boolean actionBarHidden = false;


    /**
     * May be null when the device offers no consumer IR service; IrClickListener tests it before
     * every use.
     */
    private ConsumerIrManager irManager;
    /**
     * Built once per instance from MyApplication.baseUrl and handed to Glide in onCreate.
     */
    private final String imageUrl = MyApplication.baseUrl + "images/remote33.png";
    /**
     * Shared with repeatIntervalMs by every RepeatTouchListener built in onCreate, so editing
     * either value changes all of those buttons at once.
     */
    private final int initialDelayMs = 400;
    private final int repeatIntervalMs = 200;

    private ImageView remoteImage;

    /**
     * Order matters: the locale is applied before super.onCreate and setContentView so the
     * inflated layout follows it, and setContentView must come before every findViewById below.
     * All code strings are parsed here, once per creation, so a malformed string throws while the
     * screen opens rather than when a button is pressed.
     */
    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // FLAG_SECURE makes the system treat the window as secure, so screenshots and screen
        // recordings of it are blocked and its recent-apps preview is blanked.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Every view below is looked up by id in this layout; an id absent from it makes
        // findViewById return null and the call that follows throw NullPointerException.
        setContentView(R.layout.activity_remote33);
        AdHelper.init(null, this);
        // Shows the up arrow, whose press arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Runs on every creation, including re-creation after a configuration change such as
        // rotation.
        AppUtils.logEvent("remote_selected");
        // Two preference files are in use: sharedPrefs holds the vibration switch and SAVE holds
        // the background color; the menu handlers write the same files and keys, so the names must
        // stay in step.
        SharedPreferences ssharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        vibrateEnabled = ssharedPreferences.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.rootlay);
        SharedPreferences sharedPreferences = getSharedPreferences("SAVE", MODE_PRIVATE);
        // The default -1 is opaque white as an ARGB color int, so a first launch gets a white
        // background.
        backgroundColor = sharedPreferences.getInt("save", -1);
        rootLayout.setBackgroundColor(backgroundColor);

        FloatingActionButton fab = findViewById(R.id.fabaddnew);
        FloatingActionButton toggleActionBarFab = findViewById(R.id.more);

        // Only the first floating button gets a listener here; the second one receives its
        // listener from FabToggleListener when it is first shown.
        fab.setOnClickListener(new FabToggleListener(this, fab, toggleActionBarFab));

        remoteImage = findViewById(R.id.imageView);


        // Glide loads the picture asynchronously and ties the request to this activity's
        // lifecycle; if the load fails, the local drawable is shown instead.
        Glide.with(this)
                .load(imageUrl)
                .error(R.drawable.ic_remote_normal_background)
                .into(remoteImage);

        // getSystemService can return null here; that case is handled per click, not at setup.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // Each button follows one pattern: find the view, parse its code string once, and attach a
        // listener holding the parsed IrSignal. The power, volume down, volume up, mute and source
        // buttons and btn1 to btn3 are wrapped in RepeatTouchListener with the shared delays;
        // every button after them uses a plain click listener.
        View btnPower = findViewById(R.id.power_button);
        IrSignal codePower = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0041 0016 0015 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0015 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 05DB 0157 0057 0016 0E41");
        // The IrClickListener is passed to RepeatTouchListener rather than set on the view, so on
        // these buttons sending goes through that touch listener's handling of the press.
        btnPower.setOnTouchListener(new RepeatTouchListener(initialDelayMs, repeatIntervalMs, new IrClickListener(codePower)));

        View btnVolDown = findViewById(R.id.voldown_button);
        IrSignal codeVolDown = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 05DC 0158 0057 0016 0E44");
        btnVolDown.setOnTouchListener(new RepeatTouchListener(initialDelayMs, repeatIntervalMs, new IrClickListener(codeVolDown)));

        View btnVolUp = findViewById(R.id.volup_button);
        IrSignal codeVolUp = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 05DC 0158 0057 0016 0E44");
        btnVolUp.setOnTouchListener(new RepeatTouchListener(initialDelayMs, repeatIntervalMs, new IrClickListener(codeVolUp)));


        View btnMute = findViewById(R.id.mute_button);
        IrSignal codeMute = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0016 0016 0016 0041 0016 0015 0016 0041 0016 0041 0016 0040 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0015 0016 0041 0016 0041 0016 0041 0016 0041 0016 0015 0016 0016 0016 0016 0016 0041 0016 0015 0016 0016 0016 0016 0016 0015 0016 0041 0016 0041 0016 0041 0016 05DB 0157 0057 0016 0E41");
        btnMute.setOnTouchListener(new RepeatTouchListener(initialDelayMs, repeatIntervalMs, new IrClickListener(codeMute)));

        View btnSource = findViewById(R.id.source_button);
        IrSignal codeSource = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 05DC 0158 0057 0016 0E44");
        btnSource.setOnTouchListener(new RepeatTouchListener(initialDelayMs, repeatIntervalMs, new IrClickListener(codeSource)));

        View btn1 = findViewById(R.id.btn1);
        IrSignal code1 = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0015 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 05DB 0157 0057 0016 0E42");
        btn1.setOnTouchListener(new RepeatTouchListener(initialDelayMs, repeatIntervalMs, new IrClickListener(code1)));

        View btn2 = findViewById(R.id.btn2);
        IrSignal code2 = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0015 0016 0016 0016 0041 0016 0041 0016 0041 0016 05DB 0157 0057 0016 0E42");
        btn2.setOnTouchListener(new RepeatTouchListener(initialDelayMs, repeatIntervalMs, new IrClickListener(code2)));

        View btn3 = findViewById(R.id.btn3);
        IrSignal code3 = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 05DC 0157 0057 0016 0E43");
        btn3.setOnTouchListener(new RepeatTouchListener(initialDelayMs, repeatIntervalMs, new IrClickListener(code3)));

        View btn4 = findViewById(R.id.btn4);
        IrSignal code4 = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05DB 0157 0057 0016 0E41");
        // From here on each view gets its IrClickListener through setOnClickListener, so one click
        // sends the code once.
        btn4.setOnClickListener(new IrClickListener(code4));

        View btn5 = findViewById(R.id.btn5);
        IrSignal code5 = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0016 0016 0016 0041 0016 0015 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05DB 0157 0057 0016 0E40");
        btn5.setOnClickListener(new IrClickListener(code5));

        View btn6 = findViewById(R.id.btn6);
        IrSignal code6 = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0015 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0016 0015 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05DC 0157 0057 0016 0E43");
        btn6.setOnClickListener(new IrClickListener(code6));

        View btn7 = findViewById(R.id.btn7);
        IrSignal code7 = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0015 0016 0016 0016 0015 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05DB 0157 0057 0016 0E41");
        btn7.setOnClickListener(new IrClickListener(code7));

        View btn8 = findViewById(R.id.btn8);
        IrSignal code8 = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0015 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0016 0015 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05DB 0157 0057 0016 0E42");
        btn8.setOnClickListener(new IrClickListener(code8));

        View btn9 = findViewById(R.id.btn9);
        IrSignal code9 = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0015 0016 0016 0016 0041 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05DB 0157 0057 0016 0E40");
        btn9.setOnClickListener(new IrClickListener(code9));

        View btn10 = findViewById(R.id.btn10);
        IrSignal code10 = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05DB 0157 0057 0016 0E41");
        btn10.setOnClickListener(new IrClickListener(code10));

        View btn11 = findViewById(R.id.btn11);
        IrSignal code11 = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0015 0016 0041 0016 0016 0016 0041 0016 0041 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05DC 0157 0057 0016 0E43");
        btn11.setOnClickListener(new IrClickListener(code11));

        View btn12 = findViewById(R.id.btn12);
        IrSignal code12 = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0015 0016 0016 0016 0015 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05DB 0157 0057 0016 0E40");
        btn12.setOnClickListener(new IrClickListener(code12));

        View btn13 = findViewById(R.id.btn13);
        IrSignal code13 = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0040 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0015 0016 0041 0016 0016 0016 0016 0016 0015 0016 0016 0016 0041 0016 0041 0016 0041 0016 0015 0016 0041 0016 0041 0016 0041 0016 0040 0016 05DB 0157 0057 0016 0E41");
        btn13.setOnClickListener(new IrClickListener(code13));

        View btn14 = findViewById(R.id.btn14);
        IrSignal code14 = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0015 0016 0015 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0015 0016 0041 0016 0041 0016 0015 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0015 0016 0041 0016 0041 0016 0041 0016 0041 0016 05DC 0157 0057 0016 0E42");
        btn14.setOnClickListener(new IrClickListener(code14));

        View btn15 = findViewById(R.id.btn15);
        IrSignal code15 = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0015 0016 0041 0016 0015 0016 0041 0016 0041 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0016 0016 0040 0016 0015 0016 0041 0016 0015 0016 0015 0016 0015 0016 0015 0016 0041 0016 0016 0016 0040 0016 0015 0016 0041 0016 0040 0016 0040 0016 0040 0016 05DA 0157 0057 0016 0E3F");
        btn15.setOnClickListener(new IrClickListener(code15));

        View btn16 = findViewById(R.id.btn16);
        IrSignal code16 = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05DD 0158 0057 0016 0E46");
        btn16.setOnClickListener(new IrClickListener(code16));

        View right = findViewById(R.id.btnright);
        IrSignal coderight = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05DD 0158 0057 0016 0E44");
        right.setOnClickListener(new IrClickListener(coderight));

        View left = findViewById(R.id.btnleft);
        IrSignal codeleft = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05DB 0157 0057 0016 0E41");
        left.setOnClickListener(new IrClickListener(codeleft));

        View up = findViewById(R.id.btnup);
        IrSignal codeup = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0015 0016 0015 0016 0016 0016 0016 0016 0015 0016 0016 0016 0041 0016 0015 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0040 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0015 0016 0016 0016 0015 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0015 0016 05DB 0157 0057 0016 0E41");
        up.setOnClickListener(new IrClickListener(codeup));

        View down = findViewById(R.id.btndown);
        IrSignal codedown = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0015 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0015 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0015 0016 0041 0016 0041 0016 05DB 0157 0057 0016 0E41");
        down.setOnClickListener(new IrClickListener(codedown));

        View ok = findViewById(R.id.btnok);
        IrSignal codeok = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0041 0016 0015 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0015 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 05DC 0157 0057 0016 0E43");
        ok.setOnClickListener(new IrClickListener(codeok));

        View back = findViewById(R.id.btnback);
        IrSignal codeback = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0015 0016 0041 0016 0041 0016 0041 0016 0015 0016 0016 0016 0041 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05DB 0157 0057 0016 0E42");
        back.setOnClickListener(new IrClickListener(codeback));

        View smart = findViewById(R.id.btsmart);
        IrSignal codesmart = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 05DC 0158 0057 0016 0E43");
        smart.setOnClickListener(new IrClickListener(codesmart));

        View file = findViewById(R.id.btnfile);
        IrSignal codefile = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0015 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 05DC 0157 0057 0016 0E43");
        file.setOnClickListener(new IrClickListener(codefile));

        View screen = findViewById(R.id.btnscreen);
        IrSignal codescreen = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 05DC 0157 0057 0016 0E42");
        screen.setOnClickListener(new IrClickListener(codescreen));

        View setting = findViewById(R.id.btnsetting);
        IrSignal codesetting = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0015 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 05DC 0157 0057 0016 0E43");
        setting.setOnClickListener(new IrClickListener(codesetting));

        View dtv = findViewById(R.id.btndtv);
        IrSignal codedtv = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 05DC 0158 0057 0016 0E44");
        dtv.setOnClickListener(new IrClickListener(codedtv));

        View min = findViewById(R.id.btnmin);
        IrSignal codemin = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 05DD 0158 0057 0016 0E46");
        min.setOnClickListener(new IrClickListener(codemin));

        View info = findViewById(R.id.btninfo);
        IrSignal codeinfo = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 05DC 0158 0057 0016 0E44");
        info.setOnClickListener(new IrClickListener(codeinfo));

        // butonpower is a separate view from btnPower above, with its own code string and a plain
        // click listener.
        View butonpower = findViewById(R.id.buttonpower);
        IrSignal codebutonpower = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 05DD 0158 0057 0016 0E45");
        butonpower.setOnClickListener(new IrClickListener(codebutonpower));

        View btnfreez = findViewById(R.id.btnfreez);
        IrSignal codefreez = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 05DB 0157 0057 0016 0E42");
        btnfreez.setOnClickListener(new IrClickListener(codefreez));

        View btnclear = findViewById(R.id.btnclear);
        IrSignal codeclear = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0015 0016 0041 0016 05DC 0157 0057 0016 0E43");
        btnclear.setOnClickListener(new IrClickListener(codeclear));

        View btnzoomin = findViewById(R.id.btnzoomin);
        IrSignal codezoomin = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 05DC 0158 0057 0016 0E43");
        btnzoomin.setOnClickListener(new IrClickListener(codezoomin));

        View btnzoomout = findViewById(R.id.btnzoomout);
        IrSignal codezoomout = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 05DB 0157 0057 0016 0E42");
        btnzoomout.setOnClickListener(new IrClickListener(codezoomout));

        View btnwide = findViewById(R.id.btnwide);
        IrSignal codewide = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 05DC 0158 0057 0016 0E44");
        btnwide.setOnClickListener(new IrClickListener(codewide));

        View btndisplay = findViewById(R.id.btndisplay);
        IrSignal codedisplay = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05DC 0158 0057 0016 0E42");
        btndisplay.setOnClickListener(new IrClickListener(codedisplay));

        View btncolor = findViewById(R.id.btncolor);
        IrSignal codecolor = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 05DC 0157 0057 0016 0E44");
        btncolor.setOnClickListener(new IrClickListener(codecolor));

        View btntune = findViewById(R.id.btntune);
        IrSignal codetune = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 05DC 0158 0057 0016 0E44");
        btntune.setOnClickListener(new IrClickListener(codetune));

        View btntvsrc = findViewById(R.id.btntvsrc);
        IrSignal codetvsrc = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 05DC 0158 0057 0016 0E44");
        btntvsrc.setOnClickListener(new IrClickListener(codetvsrc));

        View btntvmen = findViewById(R.id.btntvmen);
        IrSignal codetvmen = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 05DC 0158 0057 0016 0E44");
        btntvmen.setOnClickListener(new IrClickListener(codetvmen));

        View btntvup = findViewById(R.id.btntvup);
        IrSignal codetvup = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 05DD 0158 0057 0016 0E45");
        btntvup.setOnClickListener(new IrClickListener(codetvup));

        View btntvdown = findViewById(R.id.btntvdown);
        IrSignal codetvdown = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 05DC 0158 0057 0016 0E44");
        btntvdown.setOnClickListener(new IrClickListener(codetvdown));

        View btntvleft = findViewById(R.id.btntvleft);
        IrSignal codetvleft = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 05DC 0158 0057 0016 0E44");
        btntvleft.setOnClickListener(new IrClickListener(codetvleft));

        View btntvright = findViewById(R.id.btntvright);
        IrSignal codetvright = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 05DD 0158 0057 0016 0E45");
        btntvright.setOnClickListener(new IrClickListener(codetvright));

        View btntvok = findViewById(R.id.btntvok);
        IrSignal codetvok = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 05DC 0158 0057 0016 0E45");
        btntvok.setOnClickListener(new IrClickListener(codetvok));

        View btntvback = findViewById(R.id.btntvback);
        IrSignal codetvback = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0015 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 05DD 0158 0057 0016 0E46");
        btntvback.setOnClickListener(new IrClickListener(codetvback));

        View btntvvol = findViewById(R.id.btntvvol);
        IrSignal codetvvol = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0015 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 05DC 0158 0057 0016 0E44");
        // Adding a button takes a view id in the layout and a matching find, parse and attach
        // triple here, using the same space-separated hex word format that parseIrCode expects.
        btntvvol.setOnClickListener(new IrClickListener(codetvvol));


    }

    /**
     * Converts one space-separated string of hex words into an IrSignal. The first word is
     * dropped, the next goes through IrFrameParser.parseHex to give a frequency value, that value
     * becomes a carrier frequency in hertz, and every word still in parts is scaled by the length
     * of one carrier cycle in microseconds. Being static, it touches no activity state.
     */
    private static IrSignal parseIrCode(String irCode) {
        // Arrays.asList returns a fixed-size list whose remove throws
        // UnsupportedOperationException, so it is copied into an ArrayList before words are
        // removed. Splitting on a single space means a doubled space yields an empty word, which
        // Integer.parseInt below rejects with NumberFormatException.
        ArrayList<String> parts = new ArrayList<>(Arrays.asList(irCode.split(" ")));
        parts.remove(0); // drop the leading format word

        // parts is also handed to parseHex, so whatever words remain in the list after this call
        // are what the loop below turns into durations.
        int frequency = IrFrameParser.parseHex(parts.remove(0), 16, parts, 0, 0);
        double period = 0.241246;
        // frequency * period is a double, so the division happens in floating point and the cast
        // truncates toward zero. A quotient below 1 makes frequencyHz 0, and the integer division
        // on the next line then throws ArithmeticException.
        int frequencyHz = (int) (1000000 / (frequency * period));

        // Integer division truncates: at 38000 Hz, for example, 1000000 / 38000 gives 26 instead
        // of 26.3, and every duration below becomes a multiple of that rounded unit.
        int unit = 1000000 / frequencyHz;

        // One output entry per remaining word; ConsumerIrManager.transmit reads the array as
        // alternating on and off durations in microseconds, starting with on.
        int[] pattern = new int[parts.size()];
        for (int i = 0; i < parts.size(); i++) {
            // Each word is read as hex and multiplied by unit; with the 26 microsecond unit from
            // the example above, the word 000A (10) becomes 260.
            pattern[i] = Integer.parseInt(parts.get(i), 16) * unit;
        }

        return new IrSignal(frequencyHz, pattern);
    }


    /**
     * One instance is made per button, each holding that button's parsed signal. As an inner class
     * it reads vibrateEnabled, vibrator and irManager at click time, so menu changes reach every
     * button without reattaching listeners.
     */
    private class IrClickListener implements View.OnClickListener {
        private final IrSignal code;

        IrClickListener(IrSignal code) {
            this.code = code;
        }

        @Override
        public void onClick(View v) {
            // With vibration off, cancel is called instead, stopping any vibration this app left
            // running.
            if (vibrateEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }

            // hasIrEmitter is asked on every click. With no manager or no emitter, the user gets
            // the bottom sheet instead of nothing happening. Such a click adds no second sheet
            // while one is showing.
            if (irManager != null && irManager.hasIrEmitter()) {
                // transmit is synchronous and returns only after the whole pattern has been sent,
                // so a press occupies the main thread for the pattern's length.
                irManager.transmit(code.frequency, code.pattern);
            } else {
                RemoteBottomSheet dialog = new RemoteBottomSheet();
                dialog.show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * Immutable holder pairing a carrier frequency in hertz with its duration array; the array is
     * stored as given, so the same array reaches transmit on every press of that button.
     */
    private static final class IrSignal {
        final int frequency;
        final int[] pattern;

        IrSignal(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * Builds the menu when the framework asks for it and caches two items in fields for later use.
     * The RestrictedApi suppression covers the MenuBuilder call, an AppCompat internal class,
     * which makes items in the overflow draw their icons.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remote_mainmenu, menu);

        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        // Cached so onResume can show or hide it when premium status changes while the screen is
        // open or in the background.
        hideableMenuItem = menu.findItem(R.id.action_removead);


        // This branch only hides the item; onResume is what sets its visibility both ways.
        if (AppUtils.isPremium()) {
            if (hideableMenuItem != null) {
                hideableMenuItem.setVisible(false);
            }
        }


        vibrateMenuItem = menu.findItem(R.id.vibrate);
        // Syncs the checkbox with the value loaded in onCreate, so the vibrate handler can treat
        // item.isChecked() as the current state.
        vibrateMenuItem.setChecked(vibrateEnabled);

        return true;
    }


    /**
     * Dispatches on the item id; each handled id returns true to consume the event, and any other
     * id falls through to the superclass. Each id's action is the call in its branch: for example
     * rateapp calls shareApp, about finishes this activity, and privacy shows the rate dialog.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.rateapp) {
            AppUtils.shareApp(this);
            return true;
        } else if (id == R.id.about) {
            finish();
            return true;
        } else if (id == android.R.id.home) {
            // Up navigation starts MainActivity as a new activity instead of finishing this one,
            // so this screen stays on the back stack beneath it.
            startActivity(new Intent(this, MainActivity.class));
            return true;
        } else if (id == R.id.suggestion) {
            startActivity(new Intent(this, class_notworking.class));
            return true;
        } else if (id == R.id.remote) {
            startActivity(new Intent(this, remfragtv.class));
            return true;
        } else if (id == R.id.color) {
            // The dialog opens on the current backgroundColor; the callback updates the field,
            // repaints the root view and saves the color under the same file and key onCreate
            // reads, so the choice survives a restart.
            new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickListener() {
                @Override
                public void onColorSelected(int color) {
                    AppUtils.logEvent("design_changed");
                    backgroundColor = color;
                    rootLayout.setBackgroundColor(color);
                    SharedPreferences sharedPreferences = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("save", backgroundColor);
                    // apply queues the write and returns at once, unlike commit, which writes
                    // synchronously and reports success.
                    editor.apply();
                }
            }).show();

            return true;

        } else if (id == R.id.action_removead) {
            AppUtils.showPremiumOffering(this, "remote_screen");

            return true;
        } else if (id == R.id.privacy) {
            AppUtils.showRateDialog(getSupportFragmentManager());
            return true;
        } else if (id == R.id.vibrate) {
            // Writes the same switch1 key in sharedPrefs that onCreate reads; both branches set
            // the menu check, the in-memory flag and the stored value together so the three stay
            // in agreement.
            SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            // Android does not toggle checkable menu items on its own, so isChecked still holds
            // the old state here and each branch sets the opposite.
            if (item.isChecked()) {
                item.setChecked(false);
                vibrateEnabled = false;
                editor.putBoolean("switch1", false); // Store state
                editor.apply();
            } else {
                item.setChecked(true);
                vibrateEnabled = true;
                editor.putBoolean("switch1", true); // Store state
                editor.apply();
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves this class's fully qualified name under lastActivity in the X preference file each
     * time the screen leaves the foreground; apply keeps the disk write off the main thread.
     */
    @Override
    protected void onPause() {
        super.onPause();
        SharedPreferences.Editor X = getSharedPreferences("X", MODE_PRIVATE).edit();
        X.putString("lastActivity",getClass().getName());
        X.apply();
    }

    /**
     * Re-checks AppUtils.isPremium on every resume. If the menu is not built yet, the null check
     * skips this and onCreateOptionsMenu applies the status when it runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (hideableMenuItem != null) {
            hideableMenuItem.setVisible(!AppUtils.isPremium());
        }
    }


    /**
     * Toggles the second floating button and swaps the first button's icon between close and more.
     * The shown state lives in the activity's secondaryFabVisible, not in the listener, so both
     * branches read and write that one field.
     */
    class FabToggleListener implements View.OnClickListener {
        final remfrag33 activity;
        private final FloatingActionButton fab;
        final FloatingActionButton secondaryFab;

        FabToggleListener(remfrag33 activity, FloatingActionButton fab, FloatingActionButton secondaryFab) {
            this.activity = activity;
            this.fab = fab;
            this.secondaryFab = secondaryFab;
        }

        @Override
        public void onClick(View v) {
            if (!activity.secondaryFabVisible) {
                fab.setImageResource(R.drawable.ic_close);
                secondaryFab.setVisibility(View.VISIBLE);
                // A fresh ActionBarToggleListener replaces the previous one each time the button
                // is shown; it holds no state of its own, so replacing it loses nothing.
                secondaryFab.setOnClickListener(new ActionBarToggleListener(this));
                activity.secondaryFabVisible = true;
            } else {
                // Hiding the second button leaves actionBarHidden unchanged, so a hidden bar stays
                // hidden until the second button is shown and pressed again.
                secondaryFab.setVisibility(View.GONE);
                fab.setImageResource(R.drawable.ic_more);
                activity.secondaryFabVisible = false;
            }
        }
    }

    /**
     * Reaches the activity and the second button through the FabToggleListener that created it,
     * then flips the action bar between hidden and shown and swaps that button's icon to match.
     */
    class ActionBarToggleListener implements View.OnClickListener {
        private final FabToggleListener outer;

        ActionBarToggleListener(FabToggleListener outer) {
            this.outer = outer;
        }

        @Override
        public void onClick(View v) {
            remfrag33 activity = outer.activity;
            FloatingActionButton secondaryFab = outer.secondaryFab;

            // actionBarHidden decides the direction: while the bar is hidden the button shows the
            // exit icon, and while it is shown the button shows the full-screen icon.
            if (!activity.actionBarHidden) {
                activity.getSupportActionBar().hide();
                secondaryFab.setImageResource(R.drawable.ic_full_screen_exit);
                activity.actionBarHidden = true;
            } else {
                activity.getSupportActionBar().show();
                secondaryFab.setImageResource(R.drawable.ic_full_screen);
                activity.actionBarHidden = false;
            }
        }
    }
}
