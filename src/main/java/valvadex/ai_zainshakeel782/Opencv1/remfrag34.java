/*
 * Shows one remote-control screen: an activity whose buttons each send a fixed infrared code
 * through the phone's consumer IR emitter. onCreate restores the saved background colour and
 * vibration setting, loads the remote image with Glide, and binds each button view to an
 * IrClickListener. Each listener holds a code string that parseIrCode has turned into an IrSignal,
 * a carrier frequency plus a pattern of microsecond durations. A press vibrates briefly if
 * enabled, then calls ConsumerIrManager.transmit, or opens a RemoteBottomSheet when no emitter is
 * available. The options menu changes and saves the background colour and the vibration flag,
 * which the listeners read at click time, and opens other screens.
 */
package valvadex.ai_zainshakeel782.Opencv1;

import android.annotation.SuppressLint;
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

import ads.AdHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ir.IrFrameParser;

import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;

import utils.AppUtils;

/**
 * IrClickListener is an inner class, so every listener reads vibrateEnabled, vibrator and
 * irManager from this instance on each press. A change made through the menu therefore applies to
 * the next press without rebinding any listener.
 */
public class remfrag34 extends AppCompatActivity {

    /**
     * Null when getSystemService finds no consumer IR service; onClick tests it on every press
     * before using it.
     */
    public ConsumerIrManager irManager;
    /**
     * Obtained once in onCreate; onClick either vibrates it or cancels it, depending on
     * vibrateEnabled.
     */
    public Vibrator vibrator;
    /**
     * Loaded from the "switch1" key of the "sharedPrefs" file, defaulting to true when unset, and
     * flipped together with that key by the vibrate menu item.
     */
    public boolean vibrateEnabled;
    /**
     * Both stay null until onCreateOptionsMenu has run, which is why onResume checks remoteItem
     * before touching it.
     */
    public MenuItem vibrateItem, remoteItem;
    /**
     * Tracks whether the resize button is revealed; the main button's click flips it and swaps its
     * own icon to match.
     */
    public boolean buttonsShown = false;
    /**
     * True while the resize button has hidden the action bar. It is not reset when the buttons
     * collapse, so after the next reveal the bar and the resize icon still agree with it.
     */
    public boolean isHide = false;
    /**
     * Built from MyApplication.baseUrl plus a fixed relative image path; Glide shows
     * R.drawable.no_found if loading it fails.
     */
    public final String path = MyApplication.baseUrl+"images/remote34.png";
    /**
     * x and y are passed unchanged as the first two arguments of each RepeatTouchListener created
     * in onCreate.
     */
    public final int x = 400;
    public final int y = 200;
    public ConstraintLayout constraintLayout;
    public ImageView imageView;
    /**
     * Current background colour as a packed ARGB int. It is read from the "save" key of the "SAVE"
     * file with Color.WHITE as the default, and replaced and saved again whenever the colour
     * picker returns a choice.
     */
    public int saveIsCr;

    /**
     * Builds the screen in a fixed order: locale, base setup, window flag, layout, then views and
     * listeners. Every findViewById below depends on setContentView having run first, and
     * irManager is assigned before any listener is attached.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, ahead of every resource lookup and the layout inflation
        // that follow.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE); // Prevents screenshots
        setContentView(R.layout.activity_remfrag34);
        // Called after setContentView, so the layout's views already exist by this point.
        AdHelper.init(null, this);
        // getSupportActionBar returns null when the theme provides no action bar, so this line and
        // the resize toggle require a theme that has one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Logged on each creation of the activity, including recreation after a configuration
        // change.
        AppUtils.logEvent("remote_selected");

        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Same file and key that the vibrate menu item writes, so the setting survives restarts of
        // the activity.
        vibrateEnabled = sharedPreferences.getBoolean("switch1", true);

        constraintLayout = findViewById(R.id.mr34);

        // The background colour has its own preference file, separate from the vibration flag; the
        // colour picker callback writes back to this same file and key.
        SharedPreferences sharedPreferencesBackground = getSharedPreferences("SAVE", MODE_PRIVATE);
        saveIsCr = sharedPreferencesBackground.getInt("save", Color.WHITE);
        // Applied to the root layout before the image loads, so the saved colour shows from the
        // first frame.
        constraintLayout.setBackgroundColor(saveIsCr);

        FloatingActionButton main = findViewById(R.id.fr_main);
        FloatingActionButton resize = findViewById(R.id.fr_resize);

        // The main button alternates between two states: the first click reveals the resize button
        // and sets the icon to R.drawable.up, and the next click hides it with View.GONE and
        // restores R.drawable.fb.
        main.setOnClickListener(view -> {
            if (!buttonsShown) {
                // Show the buttons
                main.setImageResource(R.drawable.up);
                resize.setVisibility(View.VISIBLE);

                // Attached again on each reveal; setOnClickListener replaces the earlier listener,
                // so only one toggle handler is active. It flips the action bar between hidden and
                // shown, tracking the state in isHide.
                resize.setOnClickListener(v -> {
                    if (!isHide) {
                        getSupportActionBar().hide();
                        resize.setImageResource(R.drawable.min);
                        isHide = true;
                    } else {
                        getSupportActionBar().show();
                        resize.setImageResource(R.drawable.max);
                        isHide = false;
                    }
                });

                // Set only after the resize listener is installed, so the next main click takes
                // the hide branch.
                buttonsShown = true;
            } else {
                // Hide the buttons
                resize.setVisibility(View.GONE);
                // GONE rather than INVISIBLE, so the hidden resize button takes no space in the
                // layout.
                main.setImageResource(R.drawable.fb);
                buttonsShown = false;
            }
        });
        imageView = findViewById(R.id.imageVie);

        // Glide loads asynchronously and ties the request to this activity's lifecycle, so the
        // image appears after onCreate returns; if loading fails, the no_found drawable is shown
        // instead.
        Glide.with(this)
                .load(path)
                .error(R.drawable.no_found)
                .into(imageView);

        // onClick checks both for null and hasIrEmitter on every press rather than caching the
        // result here.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // From here on, each button pairs a view with a code parsed once during creation. The
        // parsed IrSignal is reused for every press, so the parsing cost is paid only in onCreate.
        View powerbtn = findViewById(R.id.power);
        // parseIrCode throws if a token is not hexadecimal, so a malformed string in any binding
        // stops onCreate with an exception.
        IrSignal powerSignal = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05D9 0157 0056 0016 0E39");
        IrClickListener powerClickListener = new IrClickListener(powerSignal);
        // This button and the next seven are bound with setOnTouchListener, wrapping their
        // IrClickListener in a RepeatTouchListener built with x and y; the remaining buttons use a
        // plain click listener.
        powerbtn.setOnTouchListener(new RepeatTouchListener(x, y, powerClickListener));

        View asterix = findViewById(R.id.asterix);
        IrSignal asterixSignal = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0015 0016 0041 0016 0041 0016 0041 0016 0015 0016 0041 0016 0041 0016 0015 0016 0016 0016 0015 0016 0016 0016 0016 0016 0041 0016 0015 0016 0016 0016 0041 0016 0041 0016 0041 0016 05DB 0157 0057 0016 0E40");
        IrClickListener asterixClickListener = new IrClickListener(asterixSignal);
        asterix.setOnTouchListener(new RepeatTouchListener(x, y, asterixClickListener));

        View assistant = findViewById(R.id.assistant);
        IrSignal assistantSignal = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0041 0016 0015 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0015 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0015 0016 0016 0016 0015 0016 0015 0016 0016 0016 0015 0016 0016 0016 0016 0016 0041 0016 0041 0016 0040 0016 05DB 0157 0057 0016 0E3F");
        IrClickListener assistantClickListener = new IrClickListener(assistantSignal);
        assistant.setOnTouchListener(new RepeatTouchListener(x, y, assistantClickListener));

        View swap = findViewById(R.id.swap);
        IrSignal swapSignal = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05D8 0157 0056 0016 0E38");
        IrClickListener swapClickListener = new IrClickListener(swapSignal);
        swap.setOnTouchListener(new RepeatTouchListener(x, y, swapClickListener));

        View arrowRight = findViewById(R.id.arrowRight);
        IrSignal arrowRightSignal = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 05D7 0156 0056 0016 0E37");
        IrClickListener arrowRightClickListener = new IrClickListener(arrowRightSignal);
        arrowRight.setOnTouchListener(new RepeatTouchListener(x, y, arrowRightClickListener));

        View arrowLeft = findViewById(R.id.arrowLeft);
        IrSignal arrowLeftSignal = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 05D7 0156 0056 0016 0E36");
        IrClickListener arrowLeftClickListener = new IrClickListener(arrowLeftSignal);
        arrowLeft.setOnTouchListener(new RepeatTouchListener(x, y, arrowLeftClickListener));

        View arrowDown = findViewById(R.id.arrowDown);
        IrSignal arrowDownSignal = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05D7 0156 0056 0016 0E35");
        IrClickListener arrowDownClickListener = new IrClickListener(arrowDownSignal);
        arrowDown.setOnTouchListener(new RepeatTouchListener(x, y, arrowDownClickListener));

        View arrowUp = findViewById(R.id.arrowUp);
        IrSignal arrowUpSignal = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05D7 0156 0056 0016 0E35");
        IrClickListener arrowUpClickListener = new IrClickListener(arrowUpSignal);
        arrowUp.setOnTouchListener(new RepeatTouchListener(x, y, arrowUpClickListener));

        View okay = findViewById(R.id.okay);
        IrSignal okaySignal = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05DA 0157 0056 0016 0E3C");
        IrClickListener okayClickListener = new IrClickListener(okaySignal);
        // okay and every button after it use setOnClickListener directly, so they send one code
        // per click and are not wrapped in RepeatTouchListener.
        okay.setOnClickListener(okayClickListener);

        // The short-named views are bound the same way as the ones above: find the view, parse its
        // code, and attach a listener holding the result.
        View n0 = findViewById(R.id.n0);
        IrSignal n0Signal = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0041 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05DA 0157 0057 0016 0E3D");
        IrClickListener n0ClickListener = new IrClickListener(n0Signal);
        n0.setOnClickListener(n0ClickListener);

        View n1 = findViewById(R.id.n1);
        IrSignal n1Signal = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05DA 0157 0057 0016 0E3D");
        IrClickListener n1ClickListener = new IrClickListener(n1Signal);
        n1.setOnClickListener(n1ClickListener);

        View n4 = findViewById(R.id.n4);
        IrSignal n4Signal = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05D9 0157 0056 0016 0E3B");
        IrClickListener n4ClickListener = new IrClickListener(n4Signal);
        n4.setOnClickListener(n4ClickListener);

        View n3 = findViewById(R.id.n3);
        IrSignal n3Signal = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05D9 0157 0056 0016 0E3A");
        IrClickListener n3ClickListener = new IrClickListener(n3Signal);
        n3.setOnClickListener(n3ClickListener);

        View n6 = findViewById(R.id.n6);
        IrSignal n6Signal = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0015 0016 0041 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0041 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0041 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05DB 0157 0057 0016 0E3E");
        IrClickListener n6ClickListener = new IrClickListener(n6Signal);
        n6.setOnClickListener(n6ClickListener);

        View n5 = findViewById(R.id.n5);
        IrSignal n5Signal = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0016 0016 0040 0016 0015 0016 0041 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0016 0016 0015 0016 0015 0016 0015 0016 0015 0016 0041 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05DA 0157 0057 0016 0E3E");
        IrClickListener n5ClickListener = new IrClickListener(n5Signal);
        n5.setOnClickListener(n5ClickListener);

        View n9 = findViewById(R.id.n9);
        IrSignal n9Signal = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0041 0016 0040 0016 0040 0016 0040 0016 0040 0016 05DA 0157 0057 0016 0E3D");
        IrClickListener n9ClickListener = new IrClickListener(n9Signal);
        n9.setOnClickListener(n9ClickListener);

        View n8 = findViewById(R.id.n8);
        IrSignal n8Signal = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0041 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0041 0016 0040 0016 0040 0016 0040 0016 0040 0016 05DA 0157 0057 0016 0E3E");
        IrClickListener n8ClickListener = new IrClickListener(n8Signal);
        n8.setOnClickListener(n8ClickListener);

        View n7 = findViewById(R.id.n7);
        IrSignal n7Signal = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05D9 0157 0056 0016 0E3B");
        IrClickListener n7ClickListener = new IrClickListener(n7Signal);
        n7.setOnClickListener(n7ClickListener);

        View kp = findViewById(R.id.kp);
        IrSignal kpSignal = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05D9 0157 0056 0016 0E3B");
        IrClickListener kpClickListener = new IrClickListener(kpSignal);
        kp.setOnClickListener(kpClickListener);

        View ke = findViewById(R.id.ke);
        IrSignal keSignal = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05D7 0156 0056 0016 0E35");
        IrClickListener keClickListener = new IrClickListener(keSignal);
        ke.setOnClickListener(keClickListener);

        View imput = findViewById(R.id.imput);
        IrSignal imputSignal = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05D7 0156 0056 0016 0E36");
        IrClickListener imputClickListener = new IrClickListener(imputSignal);
        imput.setOnClickListener(imputClickListener);

        View volumeUp = findViewById(R.id.volumeUp);
        IrSignal volumeUpSignal = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05D8 0157 0056 0016 0E39");
        IrClickListener volumeUpClickListener = new IrClickListener(volumeUpSignal);
        volumeUp.setOnClickListener(volumeUpClickListener);

        View mute = findViewById(R.id.mute);
        IrSignal muteSignal = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05DA 0157 0056 0016 0E3C");
        IrClickListener muteClickListener = new IrClickListener(muteSignal);
        mute.setOnClickListener(muteClickListener);

        View volumeDown = findViewById(R.id.volumeDown);
        IrSignal volumeDownSignal = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0015 0016 0016 0016 0015 0016 0016 0016 0015 0016 0041 0016 0015 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0015 0016 0041 0016 0016 0016 0015 0016 0015 0016 0015 0016 0041 0016 0015 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 05DC 0157 0057 0016 0E41");
        IrClickListener volumeDownClickListener = new IrClickListener(volumeDownSignal);
        volumeDown.setOnClickListener(volumeDownClickListener);

        View FChannelUp = findViewById(R.id.FChannelUp);
        IrSignal FChannelUpSignal = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0016 0016 0041 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0015 0016 0016 0016 0015 0016 0041 0016 0015 0016 0016 0016 0015 0016 0015 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 05DB 0157 0057 0016 0E3E");
        IrClickListener FChannelUpClickListener = new IrClickListener(FChannelUpSignal);
        FChannelUp.setOnClickListener(FChannelUpClickListener);

        View menu = findViewById(R.id.menu);
        IrSignal menuSignal = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0015 0016 0016 0016 05DB 0157 0057 0016 0E40");
        IrClickListener menuClickListener = new IrClickListener(menuSignal);
        menu.setOnClickListener(menuClickListener);

        View SChannelDown = findViewById(R.id.SChannelDown);
        IrSignal SChannelDownSignal = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0015 0016 0016 0016 0015 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0015 0016 0041 0016 0016 0016 05DC 0157 0057 0016 0E41");
        IrClickListener SChannelDownClickListener = new IrClickListener(SChannelDownSignal);
        SChannelDown.setOnClickListener(SChannelDownClickListener);

        View share = findViewById(R.id.share);
        IrSignal shareSignal = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0015 0016 0041 0016 0041 0016 0015 0016 0041 0016 0015 0016 0016 0016 05DC 0157 0057 0016 0E43");
        IrClickListener shareClickListener = new IrClickListener(shareSignal);
        share.setOnClickListener(shareClickListener);

        View search = findViewById(R.id.search);
        IrSignal searchSignal = parseIrCode("0000 006D 0022 0002 0158 00AC 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0015 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 05DC 0158 0057 0016 0E42");
        IrClickListener searchClickListener = new IrClickListener(searchSignal);
        search.setOnClickListener(searchClickListener);

        View backspace = findViewById(R.id.backspace);
        IrSignal backspaceSignal = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 05D7 0156 0056 0016 0E36");
        IrClickListener backspaceClickListener = new IrClickListener(backspaceSignal);
        backspace.setOnClickListener(backspaceClickListener);

        View toolsUtils = findViewById(R.id.toolsUtils);
        IrSignal toolsUtilsSignal = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 05D7 0156 0056 0016 0E36");
        IrClickListener toolsUtilsClickListener = new IrClickListener(toolsUtilsSignal);
        toolsUtils.setOnClickListener(toolsUtilsClickListener);

        View guide = findViewById(R.id.guide);
        IrSignal guideSignal = parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0015 0016 0015 0016 0016 0016 0015 0016 0016 0016 0016 0016 0041 0016 0015 0016 0041 0016 0040 0016 0040 0016 0040 0016 0040 0016 0041 0016 0015 0016 0041 0016 0040 0016 0016 0016 0015 0016 0041 0016 0041 0016 0015 0016 0041 0016 0040 0016 0015 0016 0041 0016 0040 0016 0016 0016 0015 0016 0041 0016 0016 0016 0016 0016 05DB 0157 0057 0016 0E3F");
        IrClickListener guideClickListener = new IrClickListener(guideSignal);
        guide.setOnClickListener(guideClickListener);

        // These buttons are looked up by raw numeric resource ID instead of an R.id constant, with
        // parse, wrap and bind chained in one statement. findViewById returns null when the
        // inflated layout has no view with that ID, and the chained call would then throw
        // NullPointerException, so each ID must exist in activity_remfrag34.
        findViewById(2131362772).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 05D7 0156 0056 0016 0E36")));

        findViewById(2131362797).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 05D7 0156 0056 0016 0E36")));

        findViewById(2131362741).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 05D7 0156 0056 0016 0E36")));

        findViewById(2131362860).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 05D7 0156 0056 0016 0E36")));

        findViewById(2131362687).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0041 0016 0015 0016 0041 0016 0041 0016 0041 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0041 0016 0041 0016 0015 0016 0040 0016 05DA 0157 0057 0016 0E3D")));

        findViewById(2131362667).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0040 0016 0041 0016 0041 0016 0041 0016 0040 0016 0015 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0015 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0015 0016 0015 0016 0041 0016 0041 0016 0016 0016 0041 0016 05DB 0157 0057 0016 0E41")));

        findViewById(2131362675).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0041 0016 0041 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0016 0016 0040 0016 0015 0016 0015 0016 0041 0016 0015 0016 0040 0016 0040 0016 05DA 0157 0057 0016 0E3E")));

        findViewById(2131362676).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AC 0016 0015 0016 0016 0016 0015 0016 0016 0016 0016 0016 0015 0016 0041 0016 0015 0016 0041 0016 0041 0016 0041 0016 0041 0016 0040 0016 0041 0016 0015 0016 0041 0016 0016 0016 0015 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0015 0016 0041 0016 0041 0016 0016 0016 0041 0016 0015 0016 0041 0016 0016 0016 0041 0016 05DB 0157 0057 0016 0E40")));

        findViewById(2131362677).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05D7 0157 0056 0016 0E36")));

        findViewById(2131362678).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 05D7 0156 0056 0016 0E36")));

        findViewById(2131362679).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 05D8 0157 0056 0016 0E37")));

        findViewById(2131362680).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 05D7 0156 0056 0016 0E36")));

        findViewById(2131362681).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 05D7 0156 0056 0016 0E36")));

        findViewById(2131362682).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 05D7 0156 0056 0016 0E35")));

        findViewById(2131362668).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 05D7 0156 0056 0016 0E35")));

        findViewById(2131362669).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 05D7 0156 0056 0016 0E36")));

        findViewById(2131362670).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 05D7 0157 0056 0016 0E37")));

        findViewById(2131362671).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 05D7 0156 0056 0016 0E35")));

        findViewById(2131362672).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 05D7 0156 0056 0016 0E36")));

        // Like the others, this IrSignal is captured by its listener, so the parsed pattern arrays
        // stay alive as long as the views hold their listeners.
        findViewById(2131362673).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 05D7 0156 0056 0016 0E36")));

    }

    /**
     * Inflates R.menu.export and syncs two items with the current state: the remote item is hidden
     * for premium users, and the vibrate item's check mark comes from vibrateEnabled. Returning
     * true makes the menu display.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.export, menu);
        // setOptionalIconsVisible is a restricted AppCompat API, hence the RestrictedApi
        // suppression; it shows icons beside the overflow entries. The instanceof check skips it
        // for a menu of any other class.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        // Kept in a field so onResume can refresh its visibility later, after premium status may
        // have changed.
        remoteItem = menu.findItem(R.id.action_remote);

        // Check visibility at creation time
        if (AppUtils.isPremium()) {
            // findItem returns null if the export menu has no action_remote entry, so the hide
            // step is skipped in that case.
            if (remoteItem != null) {
                remoteItem.setVisible(false);
            }
        }

        // No null check here: the export menu resource must contain action_vibrate, or setChecked
        // throws.
        vibrateItem = menu.findItem(R.id.action_vibrate);
        vibrateItem.setChecked(vibrateEnabled);
        return true;
    }

    /**
     * Dispatches on the item ID. Every handled branch returns true to consume the event; any other
     * ID goes to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId(); // Handle item selection
        if (itemId == R.id.action_remove) {
            // Closes this screen, returning to whatever activity is below it in the task.
            finish();
        } else if (itemId == R.id.set_Background) {
            // The dialog opens with the current colour. Its callback updates the field, repaints
            // the layout and saves the value with apply, which writes asynchronously, and the next
            // onCreate reads that value back.
            new ColorPickerDialog(this, saveIsCr, new ColorPickerDialog.ColorPickListener() {
                @Override
                public final void onColorSelected(int selectedColor) {
                    AppUtils.logEvent("design_changed");
                    saveIsCr = selectedColor;
                    constraintLayout.setBackgroundColor(saveIsCr);

                    // Save new color immediately
                    SharedPreferences sharedPreferences = getSharedPreferences("SAVE", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("save", saveIsCr);
                    editor.apply();
                }
            }).show();
        } else if (itemId == R.id.action_remote) {
            // Premium offering is opened with the "remote_screen" label; onResume refreshes the
            // remote item's visibility when this activity returns to the foreground.
            AppUtils.showPremiumOffering(this, "remote_screen");
        } else if (itemId == R.id.action_exit) {
            // This branch only shows the rate dialog through the fragment manager; it does not
            // call finish.
            AppUtils.showRateDialog(getSupportFragmentManager());
        } else if (itemId == R.id.action_vibrate) {
            // Writes to the same "sharedPrefs" file and "switch1" key that onCreate reads.
            SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            // The new state comes from the item's check mark, which onCreateOptionsMenu set equal
            // to vibrateEnabled. Example: checked true gives newState false, the item is
            // unchecked, the flag is cleared and "switch1" is saved as false.
            boolean newState = !item.isChecked();
            item.setChecked(newState);
            vibrateEnabled = newState;

            editor.putBoolean("switch1", newState);
            editor.apply();
            return true;
        } else if (itemId == R.id.action_settings) {
            // This branch and the next two start another activity on top of this one without
            // finishing it, so back returns here.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else if (itemId == R.id.action_remoteall) {
            Intent intent = new Intent(this, remfragtv.class);
            startActivity(intent);
        } else if (itemId == R.id.action_share) {
            // Sharing is handed to AppUtils; this activity stays open.
            AppUtils.shareApp(this);
        } else if (itemId == R.id.action_note) {
            Intent intent = new Intent(this, class_notworking.class);
            startActivity(intent);
        } else {
            // The superclass decides the result for IDs not handled here.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Stores the runtime class name under "lastActivity" in preference file "X" each time the
     * activity leaves the foreground, replacing any earlier value.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences preferences = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // getClass().getName() gives the fully qualified name, including the package.
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }
    /**
     * Re-applies the premium rule each time the activity returns to the foreground, so a change in
     * AppUtils.isPremium() while away shows in the menu. Unlike onCreateOptionsMenu, which only
     * hides the item, this can also make it visible again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (remoteItem != null) {
            remoteItem.setVisible(!AppUtils.isPremium());
        }
    }

    /**
     * Inner class, so each instance holds this activity and reads its vibration flag, vibrator and
     * IR manager at click time. It is used both directly as a click listener and wrapped inside
     * RepeatTouchListener.
     */
    public final class IrClickListener implements View.OnClickListener {
        /**
         * Fixed at construction, so one listener always sends the same code.
         */
        public final IrSignal irSignal;

        public IrClickListener(IrSignal signal) {
            this.irSignal = signal;
        }

        @Override
        public final void onClick(View v) {
            if (vibrateEnabled) {
                // A 50 ms buzz as press feedback, started before the IR transmission.
                vibrator.vibrate(50);
            } else {
                // With vibration off, cancel stops any vibration still running instead of starting
                // a new one.
                vibrator.cancel();
            }

            // getSystemService returns null when the device offers no consumer IR service, and
            // hasIrEmitter can be false even when it does. Both cases show the bottom sheet
            // instead of transmitting, unless one is already showing.
            if (irManager != null && irManager.hasIrEmitter()) {
                // transmit takes the carrier frequency in hertz and a pattern of alternating on
                // and off durations in microseconds; the pattern is passed exactly as parseIrCode
                // built it.
                irManager.transmit(irSignal.carrierFrequency, irSignal.pattern);
            } else {
                // A new sheet instance is created and shown with the tag "bs_noirdialog" on each
                // press that reaches this branch.
                new RemoteBottomSheet()
                        .show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * Turns a space-separated hex string into an IrSignal. The first token is dropped, the second
     * feeds the frequency calculation, and each token left in the list after that becomes one
     * pattern entry: the token's value times the carrier period.
     */
    public static IrSignal parseIrCode(String rawCode) {
        // Splitting on a single space means two adjacent spaces give an empty token, which
        // Integer.parseInt rejects with NumberFormatException. With fewer than two tokens, the
        // remove calls below throw IndexOutOfBoundsException.
        String[] parts = rawCode.split(" ");
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before remove
        // is called.
        List<String> cleaned = new ArrayList<>(Arrays.asList(parts));
        cleaned.remove(0); // Remove first item (0000)

        // cleaned.remove(0) is evaluated as an argument before parseHex runs, so the second token
        // is already out of the list. The result is multiplied by 0.241246, inverted into hertz
        // and truncated to int. Example: a parsed value of 100 gives 24.1246, and 1_000_000 /
        // 24.1246 ≈ 41451.5, stored as 41451.
        int frequency = (int) (1_000_000 / (IrFrameParser.parseHex(cleaned.remove(0), 16, cleaned, 0, 0) * 0.241246));
        // Length of one carrier cycle in microseconds
        int period = 1_000_000 / frequency;

        // Sized after the frequency step, so it holds exactly the tokens still in cleaned at that
        // point.
        int[] pattern = new int[cleaned.size()];
        for (int i = 0; i < cleaned.size(); i++) {
            // Each token is read as base-16 and scaled by the integer period. Example: at 41451 Hz
            // the period is 1_000_000 / 41451 = 24 after truncation, so a token "0010" (16)
            // becomes 16 × 24 = 384 µs.
            pattern[i] = Integer.parseInt(cleaned.get(i), 16) * period;
        }

        // Returns a new signal on each call; the same string parsed twice yields equal but
        // separate arrays.
        return new IrSignal(frequency, pattern);
    }

    /**
     * Holds a carrier frequency and a pattern. The fields are final, but the array reference is
     * stored as given, so its contents stay shared with whoever created it.
     */
    public static final class IrSignal {
        public final int carrierFrequency;
        public final int[] pattern;

        public IrSignal(int carrierFrequency, int[] pattern) {
            this.carrierFrequency = carrierFrequency;
            this.pattern = pattern;
        }
    }
}
