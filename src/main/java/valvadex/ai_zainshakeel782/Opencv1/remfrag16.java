/*
 * Turns this screen into an infrared remote control. onCreate parses one fixed hex code string per
 * button into an IrCode, which holds a carrier frequency and a pulse pattern. It then attaches an
 * IrButtonListener to each button; when fired, the listener vibrates if vibration is enabled and
 * transmits through ConsumerIrManager, or shows a RemoteBottomSheet when no emitter is available.
 * The options menu toggles vibration and picks a background color, and both are persisted in
 * SharedPreferences and read back by the next onCreate. Two floating buttons form a small state
 * machine: the first shows or hides the second, and the second hides or shows the action bar, with
 * both flags kept on the activity. onPause records this class as the last activity, and onResume
 * re-applies the premium-dependent visibility of one menu item.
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

import java.util.ArrayList;
import java.util.Arrays;

import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;

import ads.AdHelper;
import ir.IrFrameParser;
import utils.AppUtils;

/**
 * All fields below are per instance and are rebuilt when the activity is recreated. Only the
 * vibration flag and the background color survive, because they are read back from
 * SharedPreferences in onCreate.
 */
public class remfrag16 extends AppCompatActivity {
    public ImageView previewImage;
    /**
     * Built once per instance by joining MyApplication.baseUrl with a fixed relative path; Glide
     * loads it in onCreate.
     */
    public final String IMAGE_PATH = MyApplication.baseUrl + "images/remote16.png";
    /**
     * Written only by FabToggleListener; starting at false makes the first tap on the main
     * floating button expand it.
     */
    public boolean fabExpanded = false;
    /**
     * Written only by ActionBarToggleListener; false matches the visible action bar at start, so
     * the first tap hides it.
     */
    public boolean actionBarHidden = false;
    /**
     * Both stay null until onCreateOptionsMenu runs, which can happen after the first onResume;
     * that is why onResume null-checks remoteScreenItem.
     */
    public MenuItem remoteScreenItem, switchItem;
    /**
     * Loaded in onCreate, replaced by the color picker callback, and passed back to the picker as
     * its initial color so the dialog opens on the current choice.
     */
    public int backgroundColor;
    public ConstraintLayout rootLayout;
    public Vibrator vibrator;
    /**
     * getSystemService can return null on devices without the feature, so IrButtonListener checks
     * for null before calling hasIrEmitter.
     */
    public ConsumerIrManager irManager;
    /**
     * Read on every click rather than captured, so flipping the menu switch affects listeners that
     * were created earlier in onCreate.
     */
    public boolean vibrateEnabled;

    /**
     * Immutable pair in the form ConsumerIrManager.transmit takes: carrier frequency in hertz and
     * alternating on/off durations in microseconds. The constructor stores the array it is given
     * without copying, so a caller that mutates the array afterwards changes what gets
     * transmitted.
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
     * The string is split on single spaces, and the first token is dropped unread. The second
     * token, parsed with IrFrameParser.parseHex, sets the carrier frequency, and each remaining
     * token becomes one pattern entry in carrier periods. For example, if parseHex yields 100, the
     * frequency is (int)(1000000 / 24.1246) = 41451, the period is 1000000 / 41451 = 24, and a
     * token "0016" (22) becomes 22 * 24 = 528. An empty string fails at the second remove with
     * IndexOutOfBoundsException, and any token that is not hex throws NumberFormatException.
     */
    public static IrCode parseIrCode(String s) {
        // Convert the hex code into a carrier frequency and a pattern of pulse durations
        ArrayList<String> split = new ArrayList<>(Arrays.asList(s.split(" ")));
        // Wrapping in a new ArrayList matters: the list returned by Arrays.asList has a fixed size
        // and would throw UnsupportedOperationException on remove.
        split.remove(0);
        // The cast truncates toward zero. If parseHex returns 0, the double division yields
        // Infinity, the cast gives Integer.MAX_VALUE, and the next line then makes the period 0,
        // so every pattern entry becomes 0.
        final int carrierFrequency = (int) (1000000 / (IrFrameParser.parseHex(split.remove(0), 16, split, 0, 0) * 0.241246));
        // Integer division discards the fraction, so every duration below is rounded down to a
        // whole number of microseconds per period. At 41451 Hz the exact period of about 24.12
        // becomes 24.
        final int period = 1000000 / carrierFrequency;
        // Sized after the two removals, so the pattern has exactly two fewer entries than the
        // input string has tokens.
        final int[] pattern = new int[split.size()];
        for (int i = 0; i < split.size(); i++) {
            // Each token is read as base 16 on its own, without the leading "0x". Entries keep the
            // order of the string, which is the on/off order that transmit replays.
            pattern[i] = Integer.parseInt(split.get(i), 16) * period;
        }
        return new IrCode(carrierFrequency, pattern);
    }

    /**
     * TOUCH_WIDTH and TOUCH_HEIGHT are handed unchanged to every RepeatTouchListener built in
     * onCreate; how they are used is up to that class.
     */
    public final int TOUCH_WIDTH = 400;
    public final int TOUCH_HEIGHT = 200;

    /**
     * The steps below run in a required order: locale and window flags, then setContentView, then
     * every findViewById, and only after that the listeners that capture views.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it changes is in place before
        // any view of this activity is inflated.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays
        // for as long as this activity is shown.
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Every findViewById below depends on this layout having been set first; called earlier,
        // they would return null.
        setContentView(R.layout.ir_remfrag16);
        AdHelper.init(null, this);
        // Requires the activity theme to provide an action bar; getSupportActionBar returns null
        // otherwise, and this line would throw. The same holds for ActionBarToggleListener.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        AppUtils.logEvent("remote_selected");
        SharedPreferences settings = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Defaults to enabled when the key has never been written. onOptionsItemSelected writes
        // the same "switch1" key in the same "sharedPrefs" file, so the two must stay in step.
        vibrateEnabled = settings.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.ir16);
        // Read from the "SAVE" file under "save" with white as the default; the color picker
        // callback writes the same file and key.
        backgroundColor = getSharedPreferences("SAVE", MODE_PRIVATE).getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);


        FloatingActionButton fab = findViewById(R.id.fab36);
        final FloatingActionButton addActionButton = findViewById(R.id.action);
        // The listener receives the activity so it can flip fabExpanded. The secondary button gets
        // its own listener only on the first expand, so until then a tap on it does nothing from
        // this code.
        fab.setOnClickListener(new FabToggleListener(remfrag16.this,fab,addActionButton));



        previewImage = findViewById(R.id.ir16preview);
        // Glide loads asynchronously and shows the glide_progress drawable if the load fails, so a
        // missing image or an unreachable baseUrl does not break onCreate.
        Glide.with(this).load(IMAGE_PATH).error(R.drawable.glide_progress).into(previewImage);

        // Looked up once; each IrButtonListener reads this field at click time, not when the
        // listener is constructed.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // Buttons 1 to 8 route through RepeatTouchListener wrapping an IrButtonListener, unlike
        // the later buttons, which use a plain click listener. Every parseIrCode call runs here
        // during onCreate, so a malformed string throws at creation and the activity never opens.
        // Each listener keeps its own parsed IrCode for the life of the activity.
        findViewById(R.id.button_1).setOnTouchListener(new RepeatTouchListener(TOUCH_WIDTH, TOUCH_HEIGHT, new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 0015 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DF 0156 0056 0016 0E48")
        )));

        findViewById(R.id.button_2).setOnTouchListener(new RepeatTouchListener(TOUCH_WIDTH, TOUCH_HEIGHT, new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43")
        )));

        findViewById(R.id.button_3).setOnTouchListener(new RepeatTouchListener(TOUCH_WIDTH, TOUCH_HEIGHT, new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42")
        )));

        findViewById(R.id.button_4).setOnTouchListener(new RepeatTouchListener(TOUCH_WIDTH, TOUCH_HEIGHT, new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43")
        )));

        findViewById(R.id.button_5).setOnTouchListener(new RepeatTouchListener(TOUCH_WIDTH, TOUCH_HEIGHT, new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0157 00B4 0015 0017 0015 0017 0014 0017 0015 0017 0015 0016 0015 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0015 0045 0014 0017 0015 0044 0015 0017 0015 0016 0015 0017 0015 0017 0015 0016 0015 0045 0015 0044 0015 0016 0015 0044 0015 0044 0014 0045 0014 0045 0014 0045 0015 0016 0015 0622 0157 005B 0015 0622")
        )));

        findViewById(R.id.button_6).setOnTouchListener(new RepeatTouchListener(TOUCH_WIDTH, TOUCH_HEIGHT, new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0156 00B3 0015 0017 0015 0017 0015 0016 0015 0017 0015 0016 0014 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0014 0044 0014 0017 0015 0045 0015 0044 0015 0044 0015 0016 0015 0017 0015 0017 0014 0017 0015 0017 0015 0044 0015 0017 0015 0017 0014 0045 0014 0044 0015 0044 0015 0044 0015 0044 0015 0016 0015 061E 0156 005A 0015 061E")
        )));

        findViewById(R.id.button_7).setOnTouchListener(new RepeatTouchListener(TOUCH_WIDTH, TOUCH_HEIGHT, new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0157 00B4 0015 0016 0015 0017 0015 0016 0015 0017 0015 0017 0015 0016 0015 0044 0015 0017 0015 0044 0015 0044 0015 0045 0014 0045 0015 0044 0015 0044 0015 0016 0015 0045 0015 0044 0015 0016 0015 0044 0014 0045 0014 0045 0015 0016 0015 0017 0015 0017 0015 0017 0014 0045 0015 0016 0015 0017 0015 0016 0015 0044 0015 0044 0015 0044 0015 0622 0157 0059 0015 0622")
        )));

        findViewById(R.id.button_8).setOnTouchListener(new RepeatTouchListener(TOUCH_WIDTH, TOUCH_HEIGHT, new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0157 00B4 0015 0017 0015 0016 0015 0017 0015 0017 0014 0017 0015 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0015 0044 0015 0044 0015 0017 0015 0017 0014 0045 0015 0044 0015 0016 0015 0017 0015 0017 0015 0017 0015 0044 0015 0044 0015 0016 0015 0017 0015 0044 0015 0044 0015 0044 0015 0620 0157 005B 0014 0620")
        )));

        // From here to the end of onCreate, each button gets a plain click listener, so one click
        // causes one onClick call and at most one transmission.
        findViewById(R.id.button_9).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0156 00B4 0014 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0016 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0014 0045 0014 0045 0015 0016 0015 0045 0015 0044 0015 0016 0015 0044 0015 0017 0015 0044 0015 0017 0015 0016 0015 0017 0015 0017 0015 0044 0015 0017 0015 0044 0015 0016 0015 0044 0015 0044 0015 0044 0015 0621 0157 0059 0015 0621")
        ));

        findViewById(R.id.button_10).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0157 00B3 0015 0016 0015 0017 0015 0016 0015 0017 0015 0017 0015 0016 0015 0044 0015 0017 0015 0044 0015 0045 0014 0045 0015 0044 0015 0044 0015 0044 0015 0016 0015 0045 0015 0016 0015 0017 0015 0044 0015 0017 0015 0044 0015 0016 0015 0044 0015 0018 0014 0045 0015 0044 0015 0016 0015 0044 0015 0017 0015 0044 0015 0017 0014 0044 0015 0621 0156 0059 0015 0621")
        ));

        findViewById(R.id.button_11).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0158 00B4 0015 0016 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0014 0045 0014 0018 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0014 0045 0015 0017 0015 0016 0015 0044 0015 0044 0015 0017 0015 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0016 0015 0017 0015 0044 0015 0044 0015 0017 0015 0044 0015 0625 0158 0059 0015 0625")
        ));

        findViewById(R.id.button_12).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DE 0156 0055 0016 0E46")
        ));

        findViewById(R.id.button_13).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 003F 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0040 0016 05DD 0156 0056 0016 0E46")
        ));

        findViewById(R.id.button_14).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43")
        ));

        findViewById(R.id.button_15).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42")
        ));

        findViewById(R.id.button_16).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42")
        ));

        findViewById(R.id.button_17).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43")
        ));

        findViewById(R.id.button_18).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42")
        ));

        findViewById(R.id.button_19).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DD 0156 0056 0016 0E44")
        ));

        findViewById(R.id.button_20).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43")
        ));

        findViewById(R.id.button_21).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42")
        ));

        findViewById(R.id.button_22).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0157 00B4 0015 0016 0015 0017 0015 0016 0015 0017 0015 0017 0015 0016 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0045 0014 0045 0015 0044 0015 0016 0015 0045 0015 0016 0015 0044 0015 0017 0015 0044 0015 0017 0015 0016 0015 0017 0015 0017 0015 0044 0015 0017 0015 0044 0015 0016 0015 0044 0015 0044 0015 0044 0015 0044 0015 0620 0157 005B 0015 0620")
        ));

        findViewById(R.id.button_23).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0157 00B4 0015 0016 0015 0017 0015 0017 0014 0017 0015 0017 0015 0016 0015 0044 0015 0018 0014 0045 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0016 0015 0045 0015 0017 0014 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0016 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0045 0014 0045 0015 0044 0014 0624 0157 0059 0015 0624")
        ));

        findViewById(R.id.button_24).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0157 00B4 0015 0016 0015 0017 0015 0017 0015 0016 0015 0017 0015 0016 0015 0044 0015 0018 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0016 0015 0045 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0016 0015 0045 0014 0045 0015 0044 0015 0044 0015 0620 0157 0059 0015 0620")
        ));

        findViewById(R.id.button_25).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0157 00B4 0015 0017 0015 0016 0015 0017 0015 0016 0015 0017 0015 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0015 0044 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0017 0015 0044 0015 0017 0015 0016 0015 0044 0015 0017 0015 0017 0015 0016 0015 0044 0015 0017 0015 0044 0015 061F 0157 005B 0014 061F")
        ));

        findViewById(R.id.button_26).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0157 00B4 0015 0016 0015 0017 0015 0017 0015 0016 0015 0017 0015 0016 0015 0044 0015 0018 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0016 0015 0045 0015 0017 0015 0016 0015 0044 0015 0044 0015 0044 0015 0017 0015 0017 0014 0018 0015 0044 0015 0044 0015 0016 0015 0017 0015 0017 0014 0045 0015 0044 0015 0044 0015 0623 0157 0059 0015 0623")
        ));

        findViewById(R.id.button_27).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43")
        ));

        findViewById(R.id.button_28).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0157 00B4 0015 0017 0015 0016 0015 0017 0015 0016 0015 0017 0015 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0015 0044 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0016 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0620 0157 005B 0014 0620")
        ));

        findViewById(R.id.button_29).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0156 00B3 0015 0016 0015 0017 0015 0017 0015 0016 0015 0017 0015 0016 0014 0045 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0016 0014 0045 0015 0044 0015 0017 0015 0044 0015 0016 0015 0017 0015 0017 0015 0016 0015 0045 0015 0016 0015 0044 0015 0016 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0015 061D 0156 0059 0015 061D")
        ));

        findViewById(R.id.button_30).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0158 00B4 0015 0017 0015 0016 0015 0017 0015 0017 0015 0016 0015 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0015 0044 0015 0017 0015 0017 0015 0044 0015 0016 0015 0017 0015 0016 0015 0017 0015 0045 0015 0044 0015 0044 0015 0016 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0015 0624 0158 005A 0015 0624")
        ));

        findViewById(R.id.button_31).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0158 00B5 0015 0017 0015 0016 0015 0017 0015 0017 0015 0016 0015 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0015 0044 0015 0044 0015 0017 0015 0017 0015 0044 0015 0016 0015 0017 0015 0017 0014 0045 0015 0017 0015 0044 0015 0044 0015 0016 0015 0044 0015 0044 0014 0045 0014 0017 0015 0625 0157 005B 0015 0625")
        ));

        findViewById(R.id.button_32).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0156 00B4 0015 0017 0015 0017 0014 0017 0015 0017 0015 0016 0015 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0015 0045 0014 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0016 0015 0017 0015 0044 0015 0044 0015 0044 0014 0045 0014 0045 0014 0045 0014 0045 0015 0044 0015 0016 0015 0621 0157 005B 0015 0621")
        ));

        findViewById(R.id.button_33).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0157 00B4 0014 0017 0015 0017 0015 0016 0015 0017 0015 0017 0014 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0045 0014 0045 0014 0017 0015 0045 0015 0016 0015 0017 0015 0017 0014 0045 0014 0045 0015 0016 0015 0044 0015 0017 0015 0044 0015 0044 0015 0045 0014 0017 0015 0017 0015 0044 0015 0016 0015 0044 0015 0620 0157 005B 0015 0620")
        ));

        findViewById(R.id.button_34).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0158 00B4 0015 0016 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0014 0045 0014 0018 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0014 0045 0015 0044 0015 0017 0015 0044 0015 0016 0015 0044 0015 0044 0015 0017 0015 0017 0015 0017 0015 0044 0015 0016 0015 0044 0015 0017 0015 0017 0015 0044 0015 0044 0015 0626 0157 0059 0015 0626")
        ));

        findViewById(R.id.button_35).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0157 00B5 0015 0017 0015 0016 0015 0017 0015 0017 0014 0017 0015 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0015 0044 0015 0017 0015 0017 0014 0017 0015 0017 0015 0044 0015 0044 0015 0016 0015 0018 0014 0045 0014 0045 0015 0044 0015 0044 0015 0016 0015 0017 0015 0044 0015 0044 0015 0623 0157 005B 0014 0623")
        ));

        findViewById(R.id.button_36).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0156 00B3 0015 0017 0015 0017 0014 0017 0015 0017 0015 0016 0015 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0015 0045 0014 0045 0014 0017 0015 0017 0015 0016 0015 0044 0015 0045 0014 0017 0015 0017 0015 0017 0015 0044 0015 0044 0015 0044 0015 0017 0014 0017 0015 0044 0015 0044 0015 0621 0156 005B 0015 0621")
        ));

        findViewById(R.id.button_37).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0157 00B5 0014 0017 0015 0017 0015 0016 0015 0017 0015 0017 0014 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0045 0014 0045 0014 0017 0015 0045 0015 0044 0015 0044 0015 0044 0015 0016 0015 0044 0015 0045 0014 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0044 0015 0017 0015 0016 0015 0044 0015 0044 0015 0621 0157 005B 0015 0621")
        ));

        findViewById(R.id.button_38).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0157 00B5 0015 0016 0015 0017 0015 0016 0015 0017 0015 0017 0015 0016 0015 0044 0015 0017 0015 0045 0014 0045 0014 0045 0014 0045 0015 0044 0014 0044 0015 0016 0015 0045 0015 0016 0015 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0016 0015 0018 0014 0045 0014 0045 0014 0017 0015 0044 0015 0017 0015 0016 0015 0045 0014 0044 0015 0621 0157 0059 0015 0621")
        ));

        findViewById(R.id.button_39).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0157 00B4 0015 0016 0015 0017 0015 0017 0014 0017 0015 0017 0015 0016 0015 0044 0015 0018 0014 0045 0014 0044 0014 0044 0015 0044 0015 0044 0015 0044 0015 0016 0015 0045 0015 0044 0015 0044 0015 0017 0015 0016 0015 0044 0015 0044 0015 0017 0015 0017 0015 0017 0015 0016 0015 0044 0015 0044 0015 0017 0015 0017 0014 0045 0015 0044 0014 0622 0157 0059 0015 0622")
        ));

        findViewById(R.id.button_40).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0157 00B4 0015 0017 0014 0017 0015 0017 0015 0016 0015 0017 0015 0017 0014 0045 0014 0018 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0014 0045 0015 0017 0015 0044 0015 0044 0015 0016 0015 0044 0015 0044 0015 0017 0015 0017 0015 0044 0015 0017 0015 0016 0015 0045 0014 0017 0015 0017 0015 0044 0015 0044 0015 0623 0157 0059 0015 0623")
        ));

        findViewById(R.id.button_41).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0157 00B4 0015 0017 0015 0016 0015 0017 0015 0017 0014 0017 0015 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0015 0044 0015 0017 0015 0017 0014 0017 0015 0017 0015 0016 0015 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0015 0044 0015 0620 0157 005A 0014 0620")
        ));

        findViewById(R.id.button_42).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0157 00B4 0015 0017 0015 0016 0015 0017 0015 0017 0015 0016 0015 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0015 0044 0015 0017 0015 0017 0015 0016 0015 0044 0015 0044 0015 0044 0015 0017 0015 0017 0015 0044 0015 0044 0015 0044 0015 0017 0015 0016 0015 0017 0015 0044 0015 0044 0015 0621 0157 005B 0015 0621")
        ));

        findViewById(R.id.button_43).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0156 00B3 0015 0017 0015 0017 0015 0016 0015 0017 0015 0016 0014 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0014 0044 0014 0017 0015 0045 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0016 0014 0017 0015 0045 0015 0016 0015 0017 0015 0016 0015 0017 0015 0017 0015 0044 0015 0044 0015 0016 0015 061E 0157 0059 0015 061E")
        ));

        findViewById(R.id.button_44).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0156 00B3 0015 0016 0015 0016 0015 0016 0014 0016 0015 0016 0015 0016 0015 0044 0015 0017 0014 0045 0014 0044 0014 0044 0015 0044 0015 0044 0015 0044 0015 0016 0015 0045 0015 0044 0015 0016 0014 0044 0015 0016 0015 0016 0015 0016 0015 0044 0015 0017 0015 0016 0015 0044 0015 0016 0015 0044 0015 0044 0015 0044 0015 0016 0014 0043 0014 061E 0155 0059 0015 061E")
        ));

        findViewById(R.id.button_45).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0158 00B4 0015 0017 0015 0016 0015 0017 0015 0016 0015 0017 0015 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0015 0044 0015 0017 0015 0016 0015 0044 0015 0017 0015 0017 0015 0016 0015 0044 0015 0017 0015 0044 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0017 0015 0044 0015 0625 0158 0059 0015 0625")
        ));

        findViewById(R.id.button_46).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0158 00B5 0015 0017 0015 0017 0014 0017 0015 0017 0015 0016 0015 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0015 0045 0014 0045 0014 0045 0014 0045 0014 0017 0015 0017 0015 0017 0014 0045 0014 0018 0014 0017 0015 0017 0015 0017 0014 0045 0014 0045 0014 0045 0014 0017 0015 0044 0015 062D 0159 005B 0015 062D")
        ));

        findViewById(R.id.button_47).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006B 0022 0002 0158 00B5 0014 0017 0015 0017 0015 0016 0015 0017 0015 0017 0014 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0045 0014 0045 0014 0045 0014 0045 0014 0017 0015 0045 0015 0016 0015 0044 0015 0017 0015 0017 0014 0017 0015 0017 0015 0044 0015 0017 0015 0044 0015 0017 0014 0045 0014 0045 0015 0045 0015 0044 0015 0016 0015 0044 0015 0627 0158 005B 0015 0627")
        ));

    }

    /**
     * Listener that transmits an IR code when its button is pressed.
     */
    public final class IrButtonListener implements View.OnClickListener {

        /**
         * A non-static inner class, so it reads the activity's current vibrateEnabled, vibrator
         * and irManager on each click. The code object is fixed when the listener is built.
         */
        public final IrCode irCode;

        public IrButtonListener(IrCode code) {
            irCode = code;
        }

        @Override
        public final void onClick(View v) {
            // Haptic feedback comes before transmission, so it happens even when no emitter is
            // found. The vibration lasts 50 milliseconds; when vibration is disabled, cancel stops
            // any vibration still in progress.
            if (vibrateEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Check if the device has an IR emitter
            if (irManager != null && irManager.hasIrEmitter()) {
                // The parsed frequency and pattern are passed through unchanged, so any rounding
                // from parseIrCode is what gets sent.
                irManager.transmit(irCode.frequency, irCode.pattern);
            } else {
                // Nothing is transmitted on this path. The sheet is shown with the tag
                // "bs_noirdialog", unless one is already showing.
                RemoteBottomSheet remoteBottomSheet = new RemoteBottomSheet();
                remoteBottomSheet.show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * RestrictedApi is suppressed because MenuBuilder.setOptionalIconsVisible belongs to
     * AppCompat's internal API.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainmenu, menu);
        // The cast is guarded because the framework may hand over a Menu that is not a
        // MenuBuilder; in that case icons simply keep their default overflow behavior.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        remoteScreenItem = menu.findItem(R.id.remote_screen);
        // This hides the item for premium users but never shows it again; onResume handles the
        // reverse case.
        if (AppUtils.isPremium() && remoteScreenItem != null) {
            remoteScreenItem.setVisible(false);
        }
        // switchItem is not null-checked, so R.menu.mainmenu must contain an item with this id or
        // the next line throws. Its checked state is seeded from the value loaded in onCreate.
        switchItem = menu.findItem(R.id.switchItem);
        switchItem.setChecked(vibrateEnabled);
        // Returning true tells the framework to display the menu.
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // Handled items end by returning true to mark the event consumed, and unknown ids go to
        // super.
        switch (item.getItemId()) {
            // The framework does not flip a checkable item on its own, so the code reads the
            // current state and writes its opposite. For example, a checked item becomes
            // unchecked, vibrateEnabled becomes false, and false is stored under "switch1".
            case R.id.switchItem:
                boolean isChecked;
                isChecked = item.isChecked();
                SharedPreferences settings = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                if (isChecked) {
                    item.setChecked(false);
                    vibrateEnabled = false;
                    editor.putBoolean("switch1", false);
                    // apply writes to disk asynchronously. The in-memory flag is already updated,
                    // so the very next click sees the new value without waiting for the write.
                    editor.apply();
                    return true;
                } else {
                    item.setChecked(true);
                    vibrateEnabled = true;
                    editor.putBoolean("switch1", true);
                    editor.apply();
                    return true;
                }

            case R.id.colorpicker:
                // The dialog opens on the current backgroundColor. The callback runs on each
                // confirmed pick and updates the field, the root view and storage in that order.
                new ColorPickerDialog(this,backgroundColor, new ColorPickerDialog.ColorPickListener() {
                    @Override
                    public final void onColorSelected(final int color) {
                        AppUtils.logEvent("design_changed");
                        backgroundColor = color;
                        // Applies the color immediately so the user sees the change without
                        // waiting for the activity to be recreated.
                        rootLayout.setBackgroundColor(backgroundColor);
                        final SharedPreferences settings = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        // Written under the same "SAVE"/"save" pair that onCreate reads, so the
                        // choice survives restarts.
                        editor.putInt("save", backgroundColor);
                        editor.apply();
                    }
                }).show();
                // break falls through to the shared return true after the switch; the dialog is
                // shown without waiting for a pick.
                break;
            case R.id.remote_screen:
                // If premium is gained from this flow, the remote_screen item is hidden again on
                // the next onResume.
                AppUtils.showPremiumOffering(this,"remote_screen");
                break;
            case R.id.rate:
                AppUtils.shareApp(this);
                break;
            case R.id.feedback:
                AppUtils.showRateDialog(getSupportFragmentManager());
                break;
            case R.id.finish:
                finish();
                break;
            case R.id.advanced:
                startActivity(new Intent(remfrag16.this,class_notworking.class));
                break;

            case android.R.id.home:
                // Starts MainActivity as a new activity instead of calling finish, so this screen
                // stays on the back stack underneath it.
                startActivity(new Intent(remfrag16.this, MainActivity.class));
                break;

            case R.id.remoteControl:
                startActivity(new Intent(remfrag16.this, remfragtv.class));
                break;

            default:
                // Unhandled ids go to the superclass, which decides whether the event counts as
                // consumed.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }


    @Override
    public final void onPause() {
        // super.onPause is called before saving; the write uses apply, so it does not block the
        // pause.
        super.onPause();
        // Store the name of the last activity in shared preferences
        SharedPreferences settings = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // getClass().getName() gives the fully qualified name, here
        // "valvadex.ai_zainshakeel782.Opencv1.remfrag16", stored in the "X" file under
        // "lastActivity".
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The menu may not be created yet on the first resume, hence the null check. Visibility is
        // re-evaluated here because the premium state can change while this activity is paused,
        // for example after showPremiumOffering.
        if (remoteScreenItem != null) {
            // Unlike onCreateOptionsMenu, this also makes the item visible again when premium is
            // false.
            remoteScreenItem.setVisible(!AppUtils.isPremium());
        }
    }


    /**
     * A static nested class holding an explicit activity reference. All toggle state lives on the
     * activity, so the listener itself is stateless apart from its three references.
     */
    public static final class FabToggleListener implements View.OnClickListener {
        public final remfrag16 activity;
        public final FloatingActionButton fab;
        public final FloatingActionButton subFab;

        public FabToggleListener(remfrag16 activity, FloatingActionButton fab, FloatingActionButton subFab) {
            this.activity = activity;
            this.fab = fab;
            this.subFab = subFab;
        }

        @Override
        public final void onClick(View v) {
            // The expand path swaps the main icon to shadow2, reveals the secondary button and
            // gives it its listener; the collapse path reverses the icon and visibility.
            if (!activity.fabExpanded) {
                fab.setImageResource(R.drawable.shadow2);
                subFab.setVisibility(View.VISIBLE);
                // A new ActionBarToggleListener replaces the old one on every expand. No state is
                // lost, because actionBarHidden lives on the activity, not on the listener.
                subFab.setOnClickListener(new ActionBarToggleListener(this));
                activity.fabExpanded = true;
            } else {
                // Collapsing hides the secondary button but leaves the action bar as it is. If the
                // bar was hidden, it stays hidden, and the secondary icon keeps transparent2 until
                // it is tapped again.
                subFab.setVisibility(View.GONE);
                fab.setImageResource(R.drawable.shadow);
                activity.fabExpanded = false;
            }
        }
    }

    /**
     * A static nested class that reaches the activity and the secondary button through its parent
     * FabToggleListener rather than holding them directly.
     */
    public static final class ActionBarToggleListener implements View.OnClickListener {
        public final FabToggleListener parent;

        public ActionBarToggleListener(FabToggleListener parent) {
            this.parent = parent;
        }

        @Override
        public final void onClick(View v) {
            // The action bar is hidden or shown according to the activity flag, not by asking the
            // bar itself. The secondary icon is transparent2 while the bar is hidden and
            // transparent while it is shown, and the flag is updated last.
            if (!parent.activity.actionBarHidden) {
                parent.activity.getSupportActionBar().hide();
                parent.subFab.setImageResource(R.drawable.transparent2);
                parent.activity.actionBarHidden = true;
            } else {
                parent.activity.getSupportActionBar().show();
                parent.subFab.setImageResource(R.drawable.transparent);
                parent.activity.actionBarHidden = false;
            }
        }
    }
}
