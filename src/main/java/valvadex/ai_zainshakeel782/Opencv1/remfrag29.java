/*
 * Shows a remote-control screen whose 49 buttons each send one fixed infrared code through the
 * device's ConsumerIrManager. onCreate turns every hex code string into an IrPattern with
 * parseIrPattern and binds it to an IrButtonListener. The first eight buttons are wrapped in a
 * RepeatTouchListener and the other 41 take plain clicks. Every press reads the activity's
 * vibrateEnabled, vibrator and irManager fields, so onCreate must assign them before any button
 * can fire. The background colour and the vibration switch live in SharedPreferences and are
 * changed from the options menu, while FabToggleListener and its nested listener flip the
 * fabExpanded and actionBarHidden flags that control the floating buttons and the action bar.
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

import locale.LocaleHelper;

import colorpicker.ColorPickerDialog;

import ads.AdHelper;

import java.util.ArrayList;
import java.util.Arrays;

import ir.IrFrameParser;

import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;

import utils.AppUtils;

/**
 * The fields are public or package-visible so the nested listener classes can read and write them
 * directly; they hold all per-screen state, and nothing here restores them from
 * savedInstanceState, so a recreated activity reloads them from preferences or from their
 * defaults.
 */
public class remfrag29 extends AppCompatActivity {

    /**
     * Handed, with touchHeight, unchanged to each of the eight RepeatTouchListener instances; how
     * they are used is defined in that class.
     */
    public final int touchWidth = 400;
    public final int touchHeight = 200;
    /**
     * The view that gets the background colour, both from the saved value in onCreate and from
     * each colour picked in the menu.
     */
    public ConstraintLayout rootLayout;
    /**
     * Starts false, so the first tap on the main FAB expands; only FabToggleListener writes it.
     */
    public boolean fabExpanded;
    /**
     * Lives on the activity rather than in the listener, so the action bar state survives
     * collapsing and re-expanding the FABs even though a new ActionBarToggleListener is made on
     * each expand.
     */
    public boolean actionBarHidden;
    /**
     * The colour currently painted on rootLayout; it is also handed to the picker as its starting
     * value, so the two must be updated together.
     */
    public int backgroundColor;
    public ImageView remoteImage;
    /**
     * Built once per instance from MyApplication.baseUrl and loaded by Glide in onCreate; the
     * bundled remote29 drawable shows while it loads.
     */
    public final String imagePath = MyApplication.baseUrl + "images/remote29.png";
    /**
     * Stays null when getSystemService finds no IR service, which is why IrButtonListener checks
     * it before every transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * Mirrors vibrateEnabled in the menu; it is set in onCreateOptionsMenu and flipped in
     * onOptionsItemSelected.
     */
    public MenuItem switchMenuItem;

    public Vibrator vibrator;
    /**
     * Read at the moment of each button press, so a change from the menu switch takes effect on
     * the next press without rebinding any listener.
     */
    public boolean vibrateEnabled;
    /**
     * Null until onCreateOptionsMenu has run; both that method and onResume change its visibility,
     * so each use is null-checked.
     */
    public MenuItem optionalMenuItem;

    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs ahead of super.onCreate and setContentView, so whatever it changes is in place
        // before the layout is inflated.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Must come before every findViewById below; without the layout those lookups would return
        // null and the listener setup would fail.
        setContentView(R.layout.activity_remote_29);

        AdHelper.init(null, this);

        // The up arrow's item id is not matched in onOptionsItemSelected, so its press falls
        // through to the superclass.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        AppUtils.logEvent("remote_selected");

        SharedPreferences sharedPref = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Defaults to true, so vibration is on until the menu switch writes false under the same
        // key in the same "sharedPrefs" file.
        vibrateEnabled = sharedPref.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.root);

        SharedPreferences prefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        // Falls back to opaque white when no colour has been saved; the colour picker callback
        // writes this same "save" key in the "SAVE" file.
        backgroundColor = prefs.getInt("save", 0xFFFFFFFF);
        rootLayout.setBackgroundColor(backgroundColor);

        FloatingActionButton fabMain = findViewById(R.id.fabMain);
        FloatingActionButton fabSub = findViewById(R.id.fabSub);

        // One listener instance owns both FABs, so it can switch the main icon and the sub
        // button's visibility in a single step.
        fabMain.setOnClickListener(new FabToggleListener(this, fabMain, fabSub));

        remoteImage = findViewById(R.id.remoteImage);
        // Glide shows the bundled remote29 drawable as a placeholder until the remote image has
        // loaded into remoteImage.
        Glide
                .with(this)
                .load(imagePath)
                .placeholder(R.drawable.remote29)
                .into(remoteImage);

        // Assigned before any button exists, so every IrButtonListener sees this value; it is
        // never reassigned afterwards.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // Buttons that repeat while held
        View rem1 = findViewById(2131362857);
        // Every code is parsed once here rather than on each press, so a malformed string throws
        // during onCreate instead of on a later tap.
        IrPattern pattern1 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05E4 0153 0055 0016 0E2C");
        // RepeatTouchListener receives the same kind of IrButtonListener a plain click would use,
        // plus the two touch sizes; how and when it fires repeats is decided inside that class.
        rem1.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrButtonListener(pattern1)));

        View rem2 = findViewById(2131362705);
        IrPattern pattern2 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05E2 0153 0055 0016 0E2C");
        rem2.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrButtonListener(pattern2)));

        View rem3 = findViewById(2131362701);
        IrPattern pattern3 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05E2 0153 0055 0016 0E2D");
        rem3.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrButtonListener(pattern3)));

        View rem4 = findViewById(2131362855);
        IrPattern pattern4 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05E2 0153 0055 0016 0E2C");
        rem4.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrButtonListener(pattern4)));

        View rem5 = findViewById(2131362850);
        IrPattern pattern5 = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05E2 0154 0055 0016 0E2D");
        rem5.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrButtonListener(pattern5)));

        View rem6 = findViewById(2131362715);
        IrPattern pattern6 = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05E3 0154 0055 0016 0E2E");
        rem6.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrButtonListener(pattern6)));

        View rem7 = findViewById(2131362753);
        IrPattern pattern7 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05E2 0153 0055 0016 0E2C");
        rem7.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrButtonListener(pattern7)));

        View rem8 = findViewById(2131362803);
        IrPattern pattern8 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05E4 0153 0055 0016 0E2C");
        rem8.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrButtonListener(pattern8)));

        // Single-press buttons
        View rem9 = findViewById(2131362822);
        IrPattern pattern9 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05E2 0153 0055 0016 0E2C");
        // A plain click listener, so each tap sends the pattern exactly once and holding the
        // button does nothing more.
        rem9.setOnClickListener(new IrButtonListener(pattern9));

        View rem10 = findViewById(2131362786);
        IrPattern pattern10 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05E2 0153 0055 0016 0E2C");
        rem10.setOnClickListener(new IrButtonListener(pattern10));

        View rem11 = findViewById(2131362785);
        IrPattern pattern11 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05E1 0153 0055 0016 0E2B");
        rem11.setOnClickListener(new IrButtonListener(pattern11));

        View rem12 = findViewById(2131362820);
        IrPattern pattern12 = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 05E4 0154 0055 0016 0E2D");
        rem12.setOnClickListener(new IrButtonListener(pattern12));

        View rem13 = findViewById(2131362748);
        IrPattern pattern13 = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05E4 0153 0055 0016 0E2C");
        rem13.setOnClickListener(new IrButtonListener(pattern13));

        View rem14 = findViewById(2131362660);
        IrPattern pattern14 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 05E4 0153 0055 0016 0E2C");
        rem14.setOnClickListener(new IrButtonListener(pattern14));

        View rem15 = findViewById(2131362760);
        IrPattern pattern15 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 05E2 0153 0055 0016 0E2C");
        rem15.setOnClickListener(new IrButtonListener(pattern15));

        View rem16 = findViewById(2131362840);
        IrPattern pattern16 = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05E3 0154 0055 0016 0E2E");
        rem16.setOnClickListener(new IrButtonListener(pattern16));

        View rem17 = findViewById(2131362775);
        IrPattern pattern17 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05E4 0153 0055 0016 0E2D");
        rem17.setOnClickListener(new IrButtonListener(pattern17));

        View rem18 = findViewById(2131362847);
        IrPattern pattern18 = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05E3 0154 0055 0016 0E2F");
        rem18.setOnClickListener(new IrButtonListener(pattern18));

        View rem19 = findViewById(2131362834);
        IrPattern pattern19 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05E2 0153 0055 0016 0E2D");
        rem19.setOnClickListener(new IrButtonListener(pattern19));

        View rem20 = findViewById(2131362735);
        IrPattern pattern20 = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05E4 0154 0055 0016 0E32");
        rem20.setOnClickListener(new IrButtonListener(pattern20));

        View rem21 = findViewById(2131362733);
        IrPattern pattern21 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05E2 0153 0055 0016 0E2D");
        rem21.setOnClickListener(new IrButtonListener(pattern21));

        View rem22 = findViewById(2131362814);
        IrPattern pattern22 = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05E3 0154 0055 0016 0E2E");
        rem22.setOnClickListener(new IrButtonListener(pattern22));

        View rem23 = findViewById(2131362813);
        IrPattern pattern23 = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05E4 0154 0055 0016 0E2E");
        rem23.setOnClickListener(new IrButtonListener(pattern23));

        View rem24 = findViewById(2131362719);
        IrPattern pattern24 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05E1 0153 0055 0016 0E2B");
        rem24.setOnClickListener(new IrButtonListener(pattern24));

        View rem25 = findViewById(2131362773);
        IrPattern pattern25 = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05E4 0154 0055 0016 0E2E");
        rem25.setOnClickListener(new IrButtonListener(pattern25));

        View rem26 = findViewById(2131362761);
        IrPattern pattern26 = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 05E2 0153 0055 0016 0E2D");
        rem26.setOnClickListener(new IrButtonListener(pattern26));

        View rem27 = findViewById(2131362863);
        IrPattern pattern27 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05E2 0153 0055 0016 0E2D");
        rem27.setOnClickListener(new IrButtonListener(pattern27));

        View rem28 = findViewById(2131362833);
        IrPattern pattern28 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05E4 0153 0055 0016 0E2C");
        rem28.setOnClickListener(new IrButtonListener(pattern28));

        View rem29 = findViewById(2131362757);
        IrPattern pattern29 = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05E2 0153 0055 0016 0E2D");
        rem29.setOnClickListener(new IrButtonListener(pattern29));

        View rem30 = findViewById(2131362767);
        IrPattern pattern30 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05E2 0153 0055 0016 0E2D");
        rem30.setOnClickListener(new IrButtonListener(pattern30));

        View rem31 = findViewById(2131362746);
        IrPattern pattern31 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 05E2 0153 0055 0016 0E2C");
        rem31.setOnClickListener(new IrButtonListener(pattern31));

        View rem32 = findViewById(2131362683);
        IrPattern pattern32 = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 05E2 0154 0055 0016 0E2E");
        rem32.setOnClickListener(new IrButtonListener(pattern32));

        View rem33 = findViewById(2131362724);
        IrPattern pattern33 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05E2 0153 0055 0016 0E2B");
        rem33.setOnClickListener(new IrButtonListener(pattern33));

        View rem34 = findViewById(2131362774);
        IrPattern pattern34 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 05E2 0153 0055 0016 0E2C");
        rem34.setOnClickListener(new IrButtonListener(pattern34));

        View rem35 = findViewById(2131362742);
        IrPattern pattern35 = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05E2 0153 0055 0016 0E2D");
        rem35.setOnClickListener(new IrButtonListener(pattern35));

        View rem36 = findViewById(2131362828);
        IrPattern pattern36 = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05E2 0154 0055 0016 0E2D");
        rem36.setOnClickListener(new IrButtonListener(pattern36));

        View rem37 = findViewById(2131362797);
        IrPattern pattern37 = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05E3 0154 0055 0016 0E2E");
        rem37.setOnClickListener(new IrButtonListener(pattern37));

        View rem38 = findViewById(2131362741);
        IrPattern pattern38 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05E2 0153 0055 0016 0E2C");
        rem38.setOnClickListener(new IrButtonListener(pattern38));

        View rem39 = findViewById(2131362860);
        IrPattern pattern39 = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05E2 0153 0055 0016 0E2D");
        rem39.setOnClickListener(new IrButtonListener(pattern39));

        View rem40 = findViewById(2131362687);
        IrPattern pattern40 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05E4 0154 0055 0016 0E2D");
        rem40.setOnClickListener(new IrButtonListener(pattern40));

        View rem41 = findViewById(2131362801);
        IrPattern pattern41 = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 05DE 0153 0055 0016 0E28");
        rem41.setOnClickListener(new IrButtonListener(pattern41));

        View rem42 = findViewById(2131362784);
        IrPattern pattern42 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 05DE 0153 0055 0016 0E29");
        rem42.setOnClickListener(new IrButtonListener(pattern42));

        View rem43 = findViewById(2131362731);
        IrPattern pattern43 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 05DE 0153 0055 0016 0E28");
        rem43.setOnClickListener(new IrButtonListener(pattern43));

        View rem44 = findViewById(2131362789);
        IrPattern pattern44 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 05DE 0153 0055 0016 0E28");
        rem44.setOnClickListener(new IrButtonListener(pattern44));

        View rem45 = findViewById(2131362826);
        IrPattern pattern45 = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 05DF 0154 0055 0016 0E2A");
        rem45.setOnClickListener(new IrButtonListener(pattern45));

        View rem46 = findViewById(2131362779);
        IrPattern pattern46 = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 05DE 0153 0055 0016 0E29");
        rem46.setOnClickListener(new IrButtonListener(pattern46));

        View rem47 = findViewById(2131362771);
        IrPattern pattern47 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 05DF 0153 0055 0016 0E28");
        rem47.setOnClickListener(new IrButtonListener(pattern47));

        View rem48 = findViewById(2131362769);
        IrPattern pattern48 = parseIrPattern("0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 05E4 0153 0055 0016 0E2C");
        rem48.setOnClickListener(new IrButtonListener(pattern48));

        View rem49 = findViewById(2131362859);
        IrPattern pattern49 = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 05E2 0154 0055 0016 0E2D");
        // Every button gets its own IrPattern and its own listener, so changing one code string
        // affects only that button.
        rem49.setOnClickListener(new IrButtonListener(pattern49));
    }

    // Converts a Pronto hex code into a carrier frequency and a pulse pattern in microseconds
    public static IrPattern parseIrPattern(String pattern) {
        // The split list is copied into an ArrayList because the list from Arrays.asList is
        // fixed-size and the remove calls below would throw UnsupportedOperationException on it.
        // Splitting on a single space means a doubled space produces an empty token, which
        // Integer.parseInt later rejects with NumberFormatException.
        ArrayList<String> durations = new ArrayList<>(Arrays.asList(pattern.split(" ")));
        // The first word is discarded without being read, so its value never affects the result. A
        // string with fewer than two words makes the next remove throw IndexOutOfBoundsException.
        durations.remove(0);
        // The removed frequency word goes through parseHex, the result is multiplied by 0.241246,
        // and one million is divided by that product, truncated to an int. For example, a result
        // of 100 gives 100 * 0.241246 = 24.1246 and 1000000 / 24.1246 ≈ 41451.3, so 41451. A
        // result of 0 divides by 0.0, giving Infinity, which the cast turns into
        // Integer.MAX_VALUE.
        int carrierFreq = (int) (1000000 / ((IrFrameParser.parseHex(durations.remove(0), 16, durations, 0, 0)) * 0.241246));
        // Integer division truncates: 1000000 / 41451 = 24.12, so 24. Every pulse below becomes a
        // multiple of this whole number, so the rounding error grows with pulse length. If
        // carrierFreq came out as Integer.MAX_VALUE this is 0 and every pulse becomes 0, and a
        // carrierFreq of 0 throws ArithmeticException here.
        int timeBase = 1000000 / carrierFreq;
        // The array is sized after the frequency word has been consumed, so whatever is left in
        // durations once parseHex returns becomes a pulse.
        int[] pulseTimes = new int[durations.size()];
        // Each remaining word is read as hex and scaled by timeBase. For example, "0010" is 16,
        // and with a timeBase of 24 it becomes 384. A non-hex word throws NumberFormatException
        // and aborts the whole parse.
        for (int i = 0; i < durations.size(); i++) {
            int c = Integer.parseInt(durations.get(i), 16);
            pulseTimes[i] = c * timeBase;
        }
        // The new array is handed over by reference; each call builds a fresh one, so no two
        // patterns share an array.
        return new IrPattern(carrierFreq, pulseTimes);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflating menu_remfrag29 is what makes the ids matched in onOptionsItemSelected exist on
        // screen.
        getMenuInflater().inflate(R.menu.menu_remfrag29, menu);

        // setOptionalIconsVisible is a restricted AppCompat API, hence the SuppressLint. The
        // instanceof guard makes any other Menu type simply keep its default icon behaviour.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        // Get reference to the optional item
        optionalMenuItem = menu.findItem(R.id.action_optional);

        // Premium users lose the optional item here. For other users the visibility from the menu
        // resource stays as is until onResume sets it explicitly.
        if (AppUtils.isPremium()) {
            if (optionalMenuItem != null) {
                optionalMenuItem.setVisible(false);
            }
        }

        // There is no null check, so the menu resource must contain menu_switch or the next line
        // throws NullPointerException.
        switchMenuItem = menu.findItem(R.id.menu_switch);
        // Syncs the checkbox with the value loaded in onCreate, so the menu shows the stored
        // vibration setting.
        switchMenuItem.setChecked(vibrateEnabled);
        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_color_change) {
            // The picker opens on the current colour. The callback runs with each chosen colour
            // and repaints the screen at once.
            new ColorPickerDialog(this, backgroundColor, color -> {
                AppUtils.logEvent("design_changed");

                // The field, the view and the preference are updated together, so the next picker
                // starts from this colour and the next onCreate restores it. apply() writes the
                // preference in the background without blocking the UI thread.
                backgroundColor = color;
                rootLayout.setBackgroundColor(backgroundColor);
                SharedPreferences prefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("save", backgroundColor);
                editor.apply();
            }).show();
            return true;
        } else if (item.getItemId() == R.id.action_exit) {
            // Closes only this activity; whatever launched it shows again.
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_show_mode) {
            // Starts MainActivity on top of this one, which stays in the back stack.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            return true;
        } else if (item.getItemId() == R.id.action_advanced) {
            // Starts class_notworking on top of this screen, which stays in the back stack.
            Intent intent = new Intent(this, class_notworking.class);
            startActivity(intent);
            return true;
        } else if (item.getItemId() == R.id.other_apps) {
            // The other_apps item shows the rate dialog through the support fragment manager,
            // while action_rate below calls shareApp.
            AppUtils.showRateDialog(getSupportFragmentManager());
            return true;
        } else if (item.getItemId() == R.id.menu_switch) {
            SharedPreferences sharedPref = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();

            // The next state is decided by the menu item's own checked flag. It always equals
            // vibrateEnabled, because the two are set together here and in onCreateOptionsMenu,
            // and the same value is persisted under "switch1" for the next launch.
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
        } else if (item.getItemId() == R.id.action_rate) {
            AppUtils.shareApp(this);
            return true; // Return true to indicate the action has been handled
        } else if (item.getItemId() == R.id.action_optional) {
            // The tag "remote_screen" is passed along with the activity to the premium offering
            // call.
            AppUtils.showPremiumOffering(this, "remote_screen");
            return true;
        } else if (item.getItemId() == R.id.remote_app) {
            // Opens remfragtv on top of this screen.
            Intent intent = new Intent(this, remfragtv.class);
            startActivity(intent);
            return true;
        }

        // Any id not matched above, including android.R.id.home from the up arrow, is left to the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static nested class, so it holds the activity explicitly; the nested ActionBarToggleListener
     * reaches the activity and the sub FAB through this instance.
     */
    static final class FabToggleListener implements View.OnClickListener {
        private final remfrag29 remoteActivity;
        private final FloatingActionButton fabMain;
        private final FloatingActionButton subFab;

        FabToggleListener(remfrag29 remoteActivity, FloatingActionButton fabMain, FloatingActionButton subFab) {
            this.remoteActivity = remoteActivity;
            this.fabMain = fabMain;
            this.subFab = subFab;
        }

        @Override
        public final void onClick(View v) {
            // Expanding swaps the main icon, reveals the sub FAB and gives it a new
            // ActionBarToggleListener, replacing any earlier one. Collapsing hides it again. The
            // fabExpanded flag on the activity decides which branch runs.
            if (!remoteActivity.fabExpanded) {
                fabMain.setImageResource(R.drawable.ic_fab_less);
                subFab.setVisibility(View.VISIBLE);
                subFab.setOnClickListener(new ActionBarToggleListener(this));
                remoteActivity.fabExpanded = true;
            } else {
                // GONE rather than INVISIBLE, so the hidden sub FAB takes no layout space and
                // cannot be tapped.
                subFab.setVisibility(View.GONE);
                fabMain.setImageResource(R.drawable.ic_fab_more);
                remoteActivity.fabExpanded = false;
            }
        }

        // Shows or hides the action bar from the sub button
        static final class ActionBarToggleListener implements View.OnClickListener {
            /**
             * The back-reference through which the activity and the sub FAB are reached.
             */
            private final FabToggleListener toggle;

            ActionBarToggleListener(FabToggleListener toggle) {
                this.toggle = toggle;
            }

            @Override
            public final void onClick(View v) {
                // Private fields of the enclosing nested class are readable here because both
                // classes sit in the same top-level class.
                remfrag29 ra = toggle.remoteActivity;
                // Each tap flips the action bar and sets the sub FAB icon to match, then records
                // the new state on the activity so the next tap does the opposite.
                if (!ra.actionBarHidden) {
                    ra.getSupportActionBar().hide();
                    toggle.subFab.setImageResource(R.drawable.ic_bar_hidden);
                    ra.actionBarHidden = true;
                } else {
                    ra.getSupportActionBar().show();
                    toggle.subFab.setImageResource(R.drawable.ic_bar_shown);
                    ra.actionBarHidden = false;
                }
            }
        }
    }

    /**
     * An inner, non-static class, so each press reads the activity's current vibrateEnabled,
     * vibrator and irManager rather than copies taken when the listener was built.
     */
    public final class IrButtonListener implements View.OnClickListener {
        public final IrPattern pattern;

        public IrButtonListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public final void onClick(View v) {
            // A 50 ms buzz confirms the press. When vibration is off, cancel stops any vibration
            // that is still running.
            if (vibrateEnabled) {
                vibrator.vibrate(50L);
            } else {
                vibrator.cancel();
            }

            // getSystemService returns null when the device has no IR service. Both a null manager
            // and one without an emitter show the bottom sheet, unless one is already showing.
            if (irManager != null && irManager.hasIrEmitter()) {
                // ConsumerIrManager expects the carrier in hertz and the array as alternating on
                // and off durations in microseconds, starting with on, which is the form
                // parseIrPattern builds.
                irManager.transmit(pattern.carrierFrequency, pattern.pulseTimes);
            } else {
                new RemoteBottomSheet().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * Immutable pair of carrier frequency and pulse durations. The constructor stores the array
     * without copying, so anyone holding it could change the pattern that is sent.
     */
    public static final class IrPattern {
        public final int carrierFrequency;
        public final int[] pulseTimes;

        public IrPattern(int carrierFrequency, int[] pulseTimes) {
            this.carrierFrequency = carrierFrequency;
            this.pulseTimes = pulseTimes;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Every pause records this class's name under "lastActivity" in the "X" preferences file,
        // overwriting the previous value; apply() writes it asynchronously.
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Recomputes visibility on every resume, so a premium status that changed while another
        // screen was in front is reflected. Unlike onCreateOptionsMenu, this also makes the item
        // visible again for non-premium users, and the null check covers resumes before the menu
        // has been inflated.
        if (optionalMenuItem != null) {
            optionalMenuItem.setVisible(!AppUtils.isPremium());
        }
    }
}
