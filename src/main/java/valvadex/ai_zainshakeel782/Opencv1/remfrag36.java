/*
 * Runs an infrared remote screen: onCreate parses each hard-coded code string once into an IrCode
 * (carrier frequency plus duration pattern), and each button's IrClickListener sends it through
 * ConsumerIrManager. Each IrClickListener reads the activity's vibrateEnabled flag, vibrator and
 * irManager when it is clicked, so menu changes reach buttons that already exist. The options menu
 * and the colour picker write the vibration flag and the background colour both to fields and to
 * SharedPreferences, and onCreate reads them back the next time. Two static nested listeners share
 * the activity's fabExpanded and actionBarHidden flags to expand a floating button and to hide or
 * show the action bar.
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

import ads.AdHelper;
import colorpicker.ColorPickerDialog;
import ir.IrFrameParser;
import locale.LocaleHelper;
import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All fields are public, and the nested listener classes read and write several of them directly
 * rather than through methods.
 */
public class remfrag36  extends AppCompatActivity {

    /**
     * Found in onCreate before the saved colour is applied; every colour picked later is applied
     * to it as well.
     */
    public ConstraintLayout rootLayout;
    public ImageView backgroundImage;
    /**
     * Loaded from the "SAVE" preferences under key "save", with white when nothing is stored, and
     * passed to the colour picker as its starting colour.
     */
    public int backgroundColor;
    /**
     * Changed only by FabToggleListener; false means the secondary button is hidden and the main
     * button shows the settings icon.
     */
    public boolean fabExpanded = false;
    /**
     * Both stay null until onCreateOptionsMenu runs, which is why onResume checks screenItem for
     * null.
     */
    public MenuItem vibrateItem, screenItem;
    /**
     * vibrateEnabled is set in onCreate, flipped from the menu and read on every IR click;
     * actionBarHidden is owned by ActionBarToggleListener.
     */
    public boolean vibrateEnabled, actionBarHidden = false;
    /**
     * Glide shows default_bg instead if this URL fails to load.
     */
    public final String imageUrl = MyApplication.baseUrl + "images/remote36.png";
    /**
     * Null when the system has no consumer IR service; IrClickListener checks for that before
     * every send.
     */
    public ConsumerIrManager irManager;
    /**
     * These two values are handed to every RepeatTouchListener built in onCreate, with the initial
     * delay as the first argument.
     */
    public final int REPEAT_DELAY = 200;
    public final int REPEAT_INITIAL_DELAY = 400;
    public Vibrator vibrator;

    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called ahead of super.onCreate and setContentView, so whatever it applies is in place
        // before the layout's resources are inflated.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        // Passing FLAG_SECURE as both the flags and the mask keeps this window's content out of
        // screenshots and off non-secure displays for the whole activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_remfrag36);
        AdHelper.init(null,this);
        // The up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        AppUtils.logEvent("remote_selected");
        // Vibration defaults to on when "switch1" has never been written; the menu handler writes
        // the same file and key.
        SharedPreferences prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        vibrateEnabled = prefs.getBoolean("switch1", true);
        rootLayout = findViewById(R.id.rootLayout);
        SharedPreferences sharedPreferences = getSharedPreferences("SAVE", MODE_PRIVATE);
        backgroundColor = sharedPreferences.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);
        FloatingActionButton mainFab = findViewById(R.id.mainFab);
        FloatingActionButton subFab1 = findViewById(R.id.subFab1);
        // The listener keeps this activity and both buttons so it can flip fabExpanded on each
        // click.
        mainFab.setOnClickListener(new FabToggleListener(this, mainFab, subFab1));
        backgroundImage = findViewById(R.id.backgroundImage);
        // The remote picture loads asynchronously; the layout's background colour shows until it
        // arrives.
        Glide.with(this).load(imageUrl).error(R.drawable.default_bg).into(backgroundImage);
            irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
            // Every button gets its own IrClickListener whose IrCode is parsed here, once, rather
            // than at press time. This first group wraps the listener in a RepeatTouchListener
            // built with the two delay fields, so sending is driven by touch events instead of a
            // plain click.
            findViewById(R.id.power).setOnTouchListener(new RepeatTouchListener(REPEAT_INITIAL_DELAY, REPEAT_DELAY, new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 060F 0157 0056 0016 0E3E"))));
            findViewById(R.id.mute).setOnTouchListener(new RepeatTouchListener(REPEAT_INITIAL_DELAY, REPEAT_DELAY, new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 060F 0157 0056 0016 0E3D"))));
            findViewById(R.id.in_).setOnTouchListener(new RepeatTouchListener(REPEAT_INITIAL_DELAY, REPEAT_DELAY, new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 060F 0157 0056 0016 0E3E"))));
            findViewById(R.id.out).setOnTouchListener(new RepeatTouchListener(REPEAT_INITIAL_DELAY, REPEAT_DELAY, new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 060F 0157 0056 0016 0E3F"))));
            // These views are found by literal integer resource IDs instead of R.id names, so each
            // number has to match a view in activity_remfrag36.
            findViewById(2131362850).setOnTouchListener(new RepeatTouchListener(REPEAT_INITIAL_DELAY, REPEAT_DELAY, new IrClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 060E 0156 0056 0016 0E3B"))));
            findViewById(2131362715).setOnTouchListener(new RepeatTouchListener(REPEAT_INITIAL_DELAY, REPEAT_DELAY, new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 060F 0157 0056 0016 0E3E"))));
            findViewById(2131362753).setOnTouchListener(new RepeatTouchListener(REPEAT_INITIAL_DELAY, REPEAT_DELAY, new IrClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 060F 0157 0056 0016 0E3E"))));
            findViewById(2131362803).setOnTouchListener(new RepeatTouchListener(REPEAT_INITIAL_DELAY, REPEAT_DELAY, new IrClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 060E 0157 0056 0016 0E3E"))));
            // From here on the buttons use setOnClickListener directly, so each completed click
            // sends its code once, with no RepeatTouchListener in between.
            findViewById(2131362786).setOnClickListener(new IrClickListener( parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 060E 0156 0056 0016 0E3C")));
            findViewById(2131362809).setOnClickListener(new IrClickListener( parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0040 0016 0016 0016 0015 0016 0016 0016 0016 0016 0016 0016 0015 0016 0040 0016 0016 0016 0040 0016 003F 0016 0040 0016 0040 0016 0040 0016 0015 0016 0016 0016 0015 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0015 0016 060D 0156 0056 0016 0E3B")));
            findViewById(2131362774).setOnClickListener(new IrClickListener( parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0610 0157 0056 0016 0E3F")));
            findViewById(2131362800).setOnClickListener(new IrClickListener( parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 060F 0157 0056 0016 0E40")));
            findViewById(2131362746).setOnClickListener(new IrClickListener( parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0610 0157 0056 0016 0E41")));
            findViewById(2131362755).setOnClickListener(new IrClickListener( parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 060F 0157 0056 0016 0E41")));
            findViewById(2131362801).setOnClickListener(new IrClickListener( parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 060F 0157 0056 0016 0E3F")));
            findViewById(2131362784).setOnClickListener(new IrClickListener( parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 060F 0157 0056 0016 0E40")));
            findViewById(2131362731).setOnClickListener(new IrClickListener( parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 060E 0157 0056 0016 0E3F")));
            findViewById(2131362840).setOnClickListener(new IrClickListener( parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 060E 0157 0056 0016 0E3F")));
            findViewById(2131362767).setOnClickListener(new IrClickListener( parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 060F 0157 0056 0016 0E3E")));
            findViewById(2131362811).setOnClickListener(new IrClickListener( parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 060F 0157 0056 0016 0E3D")));
            findViewById(2131362824).setOnClickListener(new IrClickListener( parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0610 0157 0056 0016 0E40")));
            findViewById(2131362777).setOnClickListener(new IrClickListener( parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 060F 0157 0056 0016 0E3F")));
            findViewById(2131362769).setOnClickListener(new IrClickListener( parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 060F 0157 0056 0016 0E3F")));
            findViewById(2131362744).setOnClickListener(new IrClickListener( parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 060E 0157 0056 0016 0E3D")));
            findViewById(2131362791).setOnClickListener(new IrClickListener( parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 060F 0157 0056 0016 0E3F")));
            findViewById(2131362748).setOnClickListener(new IrClickListener( parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 060E 0156 0056 0016 0E3D")));
            findViewById(2131362743).setOnClickListener(new IrClickListener( parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 060F 0157 0056 0016 0E3E")));
    }

    /**
     * Splits on single spaces, so words must be separated by exactly one space; a double space
     * yields an empty word that Integer.parseInt rejects with NumberFormatException. The words are
     * copied into an ArrayList because the list from Arrays.asList is fixed-size and would throw
     * on remove.
     */
    public static IrCode parseIrCode(String code) {
        String[] itemArray = code.split(" ");
        List<String> itemList = new ArrayList<>(Arrays.asList(itemArray));
        itemList.remove(0); // remove preamble word
        // carrier frequency in Hz
        int frequency = (int) (1000000 / (IrFrameParser.parseHex(itemList.remove(0), 16, itemList, 0, 0) * 0.241246));
        // By now the first two words are gone: the second went through IrFrameParser.parseHex and
        // was scaled by 0.241246 to give the frequency. For example, a parser result of 100 gives
        // 1000000 / 24.1246 = 41451 Hz after the int cast. The pattern is sized only after both
        // removals, so it has one slot per remaining word.
        int[] pattern = new int[itemList.size()];
        // durations are given in carrier cycles; convert them to microseconds
        int unit = 1000000 / frequency;
        // unit is the whole number of microseconds per carrier cycle, truncated by int division:
        // at 41451 Hz it is 1000000 / 41451 = 24. A word of 0010 (16 cycles) then becomes 16 * 24
        // = 384 µs. Every remaining word becomes one pattern entry, in the same order.
        for (int i = 0; i < itemList.size(); i++) {
            pattern[i] = (unit * Integer.parseInt(itemList.get(i), 16));
        }
        // The IrCode keeps this same array, not a copy.
        final IrCode irCode = new IrCode(frequency, pattern);
        return irCode;
    }

    /**
     * Holds exactly the two arguments that ConsumerIrManager.transmit takes: a carrier frequency
     * in Hz and alternating on/off durations in microseconds. The fields are final, but the
     * array's elements can still be written.
     */
    public static final class IrCode {

        public final int frequency;
        public final int[] pattern;

        public IrCode(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * A non-static inner class, so vibrateEnabled, vibrator and irManager are read from the
     * activity at click time, not captured when the listener is built.
     */
    public final class IrClickListener implements View.OnClickListener {
        public final IrCode irCode;

        public IrClickListener(IrCode irCode) {
            this.irCode = irCode;
        }
        @Override
        public void onClick(View v) {
            // With vibration off, cancel stops any vibration still running instead of leaving it
            // alone.
            if(vibrateEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // The emitter check runs on every click; without an emitter, the bottom sheet is shown
            // under the tag "bs_noirdialog" and nothing is transmitted.
            if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(irCode.frequency, irCode.pattern);
            } else {
                new RemoteBottomSheet().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * MenuBuilder is a restricted appcompat class, hence the lint suppression; icons are forced
     * visible only when the menu really is a MenuBuilder.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_control, menu);  // Inflate menu
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // Premium users never see the fullscreen item; onResume applies the same rule again later.
        screenItem = menu.findItem(R.id.fullscreen);
        if (AppUtils.isPremium()) {
            if (screenItem != null) {
                screenItem.setVisible(false);
            }
        }
        // The check mark mirrors the field that onCreate loaded from "switch1", so the menu starts
        // in step with the stored setting.
        vibrateItem = menu.findItem(R.id.vibrate);
        vibrateItem.setChecked(vibrateEnabled);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.notworking) {
            startActivity(new Intent(this, class_notworking.class));
            return true;
        } else if (id == R.id.exit) {
            finish();
            return true;
        }else if (id == R.id.removead) {
            AppUtils.shareApp(this);
            return true;
        } else if (id == R.id.vibrate) {
            SharedPreferences prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // The item's current check state decides the direction. Item, field and preference are
            // all set to the new value together. apply writes in the background, so
            // IrClickListener relies on the field, not the file.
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
            return true;
        } else if (id == R.id.fullscreen) {
            // The fullscreen item does not change the window itself; it only opens the premium
            // offering tagged "remote_screen".
            AppUtils.showPremiumOffering(this, "remote_screen");
            return true;
        } else if (id == R.id.rate_us) {
            AppUtils.showRateDialog(getSupportFragmentManager());
                return true;
        } else if (id == R.id.wifi_remote) {
            Intent intent = new Intent(this, remfragtv.class);
            startActivity(intent);
            return true;
        } else if (id == R.id.color) {
            // The picker opens on the current colour. Its callback updates the field, repaints the
            // root layout and saves the colour under the "SAVE"/"save" pair that onCreate reads,
            // so the choice survives a restart.
            ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickListener() {
                @Override
                public void onColorSelected(int color) {
                    AppUtils.logEvent("design_changed");
                    backgroundColor = color;
                    rootLayout.setBackgroundColor(backgroundColor);
                    SharedPreferences sharedPreferences = getSharedPreferences("SAVE", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("save", backgroundColor);
                    editor.apply();
                }
            });
            colorPickerDialog.show();
            return true;
        } else if (id == android.R.id.home) {
            // Starts MainActivity without intent flags and without calling finish(), so what
            // happens to this activity depends on how MainActivity is declared.
            Intent intent1 = new Intent(this, MainActivity.class);
            startActivity(intent1);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences sharef = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharef.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The guard is needed because the menu may not exist yet. Setting visibility to the
        // inverse of isPremium, rather than only hiding, lets the item reappear as well as
        // disappear.
        if (screenItem != null) {
            screenItem.setVisible(!AppUtils.isPremium());
        }
    }


    /**
     * Static, so it reaches the activity only through the reference passed in, and it writes the
     * activity's fabExpanded flag directly.
     */
    public static final class FabToggleListener implements View.OnClickListener {
        public final remfrag36 activity; public final FloatingActionButton mainFab,subFab;
        public FabToggleListener(remfrag36 activity, FloatingActionButton mainFab, FloatingActionButton subFab){
            this.activity = activity; this.mainFab = mainFab; this.subFab = subFab;}
        @Override
        public final void onClick(View view) {
            // Expanding swaps in the apps icon, shows the secondary button and sets a fresh
            // ActionBarToggleListener on it; collapsing hides it and restores the settings icon.
            if (!this.activity.fabExpanded) {
                this.mainFab.setImageResource(R.drawable.baseline_apps_24);
                this.subFab.setVisibility(View.VISIBLE);
                // Every expand replaces the previous listener, but no state is lost, because the
                // toggle reads actionBarHidden from the activity rather than from the listener.
                this.subFab.setOnClickListener(new ActionBarToggleListener(this));
                this.activity.fabExpanded = true;
            } else {
                this.subFab.setVisibility(View.GONE);
                this.mainFab.setImageResource(R.drawable.baseline_settings_24);
                this.activity.fabExpanded = false;
            }}
    }

    /**
     * Reaches the activity and the secondary button through the FabToggleListener that created it.
     */
    public static final class ActionBarToggleListener implements View.OnClickListener {
        public final FabToggleListener fabListener;
        public ActionBarToggleListener(FabToggleListener fabListener) {
            this.fabListener = fabListener;
        }

        @Override
        public final void onClick(View view) {
            FabToggleListener listener = this.fabListener;
            remfrag36 activity = listener.activity;

            // Hiding shows the fullscreen icon and showing shows the exit icon. While the action
            // bar is hidden the options menu cannot be reached, so this button is the only way to
            // bring it back.
            if (!activity.actionBarHidden) {
                activity.getSupportActionBar().hide();
                listener.subFab.setImageResource(R.drawable.baseline_fullscreen_24);
                activity.actionBarHidden = true;
            } else {
                activity.getSupportActionBar().show();
                listener.subFab.setImageResource(R.drawable.baseline_fullscreen_exit_24);
                activity.actionBarHidden = false;
            }
        }
    }
}
