/*
 * Shows a remote-control screen with 44 on-screen buttons, each wired to one fixed infrared code
 * sent through the device's consumer IR emitter. In onCreate every hex code string is turned into
 * a carrier frequency and a microsecond on/off pattern by parseIrCode. Each result is wrapped in
 * an IrButtonListener and attached either directly as a click listener or through a
 * RepeatTouchListener. The listeners read the activity's shared fields when pressed, not when
 * built: the vibration flag, the Vibrator and the ConsumerIrManager. The options menu and a pair
 * of floating buttons let the user toggle vibration, pick a background colour, hide or show the
 * action bar and move to other screens. These settings are kept in SharedPreferences and read back
 * on the next onCreate.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import locale.LocaleHelper;
import ads.AdHelper;
import utils.AppUtils;

import colorpicker.ColorPickerDialog;

import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;

import java.util.ArrayList;
import java.util.Arrays;

import ir.IrFrameParser;

/**
 * Activity whose public fields are state shared between onCreate, the menu callbacks and the
 * nested listener classes; because the listeners read these fields on each press, a later change
 * such as flipping the vibration switch affects the very next press without rebuilding anything.
 */
public class remfrag27 extends AppCompatActivity {

    /**
     * Looked up in onCreate from CONSUMER_IR_SERVICE; it can be null where the system offers no
     * such service, which IrButtonListener checks before every transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * Both stay null until onCreateOptionsMenu has run; onResume guards hideItem for that reason,
     * while switchItem is only touched inside onCreateOptionsMenu itself.
     */
    public MenuItem hideItem, switchItem;
    /**
     * Whether the extra floating button is currently shown; only FabVisibilityListener flips it,
     * and it starts false so the first press on the toggle opens the extra button.
     */
    public boolean isFabToggled = false;
    /**
     * Tracks the action bar's visibility for FabIconToggleListener; it lives on the activity
     * rather than in that listener, so it stays correct when the extra button is closed and a new
     * listener is attached on reopening.
     */
    public boolean isActionBarHidden = false;
    /**
     * Loaded in onCreate from sharedPrefs/switch1 and changed by the menu switch; every
     * IrButtonListener reads it on every press.
     */
    public boolean isVibrateEnabled;
    public ImageView remoteImage;
    /**
     * Current background colour, read from SAVE/save with white as the default, used as the
     * picker's starting colour and replaced when a new colour is chosen.
     */
    public int backgroundColor;
    /**
     * Kept in a field so the colour picker callback can repaint it long after onCreate has
     * returned.
     */
    public ConstraintLayout rootLayout;
    public Vibrator vibrator;
    /**
     * Built when the instance is constructed, so MyApplication.baseUrl must already hold its
     * final value before this activity is created.
     */
    public final String imagePath = MyApplication.baseUrl + "images/remote27.png";

    /**
     * Passed unchanged to every RepeatTouchListener built in onCreate, which covers buttons 0 to 7
     * only; the other buttons never use these values.
     */
    public final int touchRangeX = 400;
    public final int touchRangeY = 200;

    /**
     * Immutable pair of carrier frequency in hertz and alternating on/off durations in
     * microseconds, the two arguments ConsumerIrManager.transmit takes. The pattern array is
     * stored as given, not copied, so changing it after construction changes what gets sent.
     */
    public static final class IrCode {
        public final int frequency;
        public final int[] pattern;

        public IrCode(int freq, int[] pat) {
            frequency = freq;
            pattern = pat;
        }
    }
    /**
     * Turns a space-separated hex code into an IrCode: the first word is dropped, the second
     * yields the carrier frequency, and every word still in the list after that becomes one
     * duration. Words must be separated by single spaces, since a doubled space leaves an empty
     * word that makes Integer.parseInt throw NumberFormatException. An empty string throws
     * IndexOutOfBoundsException on the second remove. Because onCreate calls this for every
     * button, one bad string aborts the whole screen setup.
     */
    public static IrCode parseIrCode(String irstring) {
        ArrayList<String> splittedIrString = new ArrayList<>(Arrays.asList(irstring.split(" ")));
        splittedIrString.remove(0);  // now unnecessary arg removed

        // Pronto hex: carrier frequency derived from the period word
        int frequency = (int)(1000000.0 / (IrFrameParser.parseHex(splittedIrString.remove(0),16, splittedIrString, 0,0) * 0.241246));

        // The frequency just computed is 1000000 divided by the period value times 0.241246,
        // truncated by the cast. A period value of 109 (hex 006D) gives 109 × 0.241246 ≈ 26.2958,
        // and 1000000 / 26.2958 ≈ 38028.9, so 38028 Hz; a value of 110 (006E) gives 37683 Hz. The
        // array is sized after that call, so it holds exactly the words left in the list at this
        // point.
        int[] sequence = new int[splittedIrString.size()]; // returned times are us
        // Length of one carrier cycle in whole microseconds, found by integer division: 1000000 /
        // 38028 = 26 and 1000000 / 37683 = 26, so both frequencies on this screen share the same
        // unit. The fraction, about 0.3 us, is dropped before multiplying, so every duration is a
        // whole multiple of this value. A frequency of 0 throws ArithmeticException here; a period
        // value of 0 makes the frequency Integer.MAX_VALUE, this unit 0, and every duration 0.
        int ir_us = 1000000 / frequency;

        for (int i = 0; i < splittedIrString.size(); i++) {
            // Each word is read as a count of carrier cycles and scaled to microseconds: 0016 is
            // 22 cycles, so 22 × 26 = 572 us, and 0156 is 342 cycles, so 342 × 26 = 8892 us. Word
            // order is kept, so entries alternate on and off, starting with on, as transmit
            // expects.
            sequence[i] = Integer.parseInt(splittedIrString.get(i),16) * ir_us;
        }

        return new IrCode(frequency, sequence);
    }

    /**
     * Non-static inner class, so each press can read the activity's current vibration flag,
     * Vibrator and IR manager; one instance holds the parsed code of one button, is built once in
     * onCreate, and is reused for every press.
     */
    public final class IrButtonListener implements View.OnClickListener {
        public final IrCode c;

        public IrButtonListener(IrCode code) {
            c = code;
        }

        @Override
        public final void onClick(View v) {
            // Gives a 50 ms pulse per press when vibration is on; when it is off, cancel stops any
            // vibration still running on the device.
            if (isVibrateEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // The emitter is checked on every press rather than once in onCreate. The null test
            // comes first, so hasIrEmitter is never called on a missing manager. transmit gets the
            // frequency and pattern from parseIrCode unchanged.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(c.frequency, c.pattern);
            } else {
                // Shown with the tag "bs_noirdialog" on a click when no emitter is available,
                // unless one is already showing. Nothing is transmitted in that case.
                new RemoteBottomSheet().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * Builds the screen in a fixed order: locale before super.onCreate, then the window flag and
     * layout, preferences, the floating buttons and the remote image, and last one IrCode and
     * listener per button. All IR strings are parsed here, so a press only sends precomputed
     * arrays. The layout must contain rootLayout, fabToggle, fabIcon, remote_image and button0 to
     * button43, since each lookup result is used without a null check.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so any configuration change it makes is
        // in place before the layout is inflated.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);

        // FLAG_SECURE is passed as both value and mask, so only that flag is turned on; the window
        // content is kept out of screenshots and is not shown on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_remote_frag);

        AdHelper.init(null, this);
        ActionBar actionBar = getSupportActionBar();
        // The up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home and
        // closes the activity; the theme must supply an action bar, since the result is used
        // without a null check.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Stored for IrButtonListener, which vibrates or cancels through it on each press.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        AppUtils.logEvent("remote_selected");

        SharedPreferences prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Same file and key that the menu switch writes in onOptionsItemSelected; true is used
        // when nothing has been saved, so vibration is on by default.
        isVibrateEnabled = prefs.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.rootLayout);
        SharedPreferences colorpref = getSharedPreferences("SAVE", MODE_PRIVATE);
        // Reads the colour the picker saved under the same SAVE/save pair; white when none was
        // stored.
        backgroundColor = colorpref.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        FloatingActionButton toggleFab = findViewById(R.id.fabToggle);
        FloatingActionButton extraFab = findViewById(R.id.fabIcon);
        // Only the toggle button gets a listener here; the extra button receives a new listener
        // each time the toggle opens it.
        toggleFab.setOnClickListener(new FabVisibilityListener(this, toggleFab, extraFab));

        remoteImage = findViewById(R.id.remote_image);
        // Loads the remote picture from imagePath; if the load fails, Glide shows loading_gif in
        // its place.
        Glide.with(this).load(imagePath).error(R.drawable.loading_gif).into(remoteImage);

        // Fetched once here; a null result is handled on each press by IrButtonListener, which
        // then shows the no-emitter sheet instead of transmitting.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        View button0 = findViewById(R.id.button0);
        // The second word, 006D, is the period word that parseIrCode turns into the carrier
        // frequency; the listener built below keeps the parsed result, so nothing is recomputed on
        // a press.
        String irCode0 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E7 0156 0056 0016 0E44";
        IrCode ircode0 = parseIrCode(irCode0);
        IrButtonListener listener0 = new IrButtonListener(ircode0);
        // Buttons 0 to 7 go through RepeatTouchListener with the shared touch ranges instead of a
        // plain click listener; in both cases the same kind of IrButtonListener does the sending.
        button0.setOnTouchListener(new RepeatTouchListener(touchRangeX, touchRangeY, listener0));

        View button1 = findViewById(R.id.button1);
        String irCode1 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0016 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E7 0156 0056 0016 0E45";
        IrCode ircode1 = parseIrCode(irCode1);
        IrButtonListener listener1 = new IrButtonListener(ircode1);
        button1.setOnTouchListener(new RepeatTouchListener(touchRangeX, touchRangeY, listener1));

        View button2 = findViewById(R.id.button2);
        String irCode2 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0016 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E7 0156 0056 0016 0E44";
        IrCode ircode2 = parseIrCode(irCode2);
        IrButtonListener listener2 = new IrButtonListener(ircode2);
        button2.setOnTouchListener(new RepeatTouchListener(touchRangeX, touchRangeY, listener2));

        View button3 = findViewById(R.id.button3);
        String irCode3 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E7 0156 0056 0016 0E45";
        IrCode ircode3 = parseIrCode(irCode3);
        IrButtonListener listener3 = new IrButtonListener(ircode3);
        button3.setOnTouchListener(new RepeatTouchListener(touchRangeX, touchRangeY, listener3));

        View button4 = findViewById(R.id.button4);
        String irCode4 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05F5 0156 0056 0016 0E52";
        IrCode ircode4 = parseIrCode(irCode4);
        IrButtonListener listener4 = new IrButtonListener(ircode4);
        button4.setOnTouchListener(new RepeatTouchListener(touchRangeX, touchRangeY, listener4));

        View button5 = findViewById(R.id.button5);
        String irCode5 = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05ED 0155 0056 0016 0E49";
        IrCode ircode5 = parseIrCode(irCode5);
        IrButtonListener listener5 = new IrButtonListener(ircode5);
        button5.setOnTouchListener(new RepeatTouchListener(touchRangeX, touchRangeY, listener5));

        View button6 = findViewById(R.id.button6);
        String irCode6 = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E8 0155 0056 0016 0E44";
        IrCode ircode6 = parseIrCode(irCode6);
        IrButtonListener listener6 = new IrButtonListener(ircode6);
        button6.setOnTouchListener(new RepeatTouchListener(touchRangeX, touchRangeY, listener6));

        View button7 = findViewById(R.id.button7);
        String irCode7 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E7 0155 0056 0016 0E45";
        IrCode ircode7 = parseIrCode(irCode7);
        IrButtonListener listener7 = new IrButtonListener(ircode7);
        button7.setOnTouchListener(new RepeatTouchListener(touchRangeX, touchRangeY, listener7));

        View button8 = findViewById(R.id.button8);
        // Unlike the strings above, its second word is 006E, not 006D; read as 110 instead of 109,
        // it gives 37683 Hz instead of 38028 Hz, with the same 26 us unit.
        String irCode8 = "0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E2 0154 0055 0016 0E37";
        IrCode ircode8 = parseIrCode(irCode8);
        IrButtonListener listener8 = new IrButtonListener(ircode8);
        // From button8 onward each code is attached as a plain click listener, so every click runs
        // IrButtonListener once.
        button8.setOnClickListener(listener8);

        View button9 = findViewById(R.id.button9);
        String irCode9 = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 05E3 0155 0055 0016 0E39";
        IrCode ircode9 = parseIrCode(irCode9);
        IrButtonListener listener9 = new IrButtonListener(ircode9);
        button9.setOnClickListener(listener9);

        View button10 = findViewById(R.id.button10);
        String irCode10 = "0000 006E 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E1 0154 0055 0016 0E34";
        IrCode ircode10 = parseIrCode(irCode10);
        IrButtonListener listener10 = new IrButtonListener(ircode10);
        button10.setOnClickListener(listener10);

        View button11 = findViewById(R.id.button11);
        String irCode11 = "0000 006E 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0016 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 05E2 0154 0055 0016 0E36";
        IrCode ircode11 = parseIrCode(irCode11);
        IrButtonListener listener11 = new IrButtonListener(ircode11);
        button11.setOnClickListener(listener11);

        View button12 = findViewById(R.id.button12);
        String irCode12 = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 05E3 0155 0055 0016 0E3A";
        IrCode ircode12 = parseIrCode(irCode12);
        IrButtonListener listener12 = new IrButtonListener(ircode12);
        button12.setOnClickListener(listener12);

        View button13 = findViewById(R.id.button13);
        String irCode13 = "0000 006E 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 05E1 0154 0055 0016 0E36";
        IrCode ircode13 = parseIrCode(irCode13);
        IrButtonListener listener13 = new IrButtonListener(ircode13);
        button13.setOnClickListener(listener13);

        View button14 = findViewById(R.id.button14);
        String irCode14 = "0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E2 0154 0055 0016 0E37";
        IrCode ircode14 = parseIrCode(irCode14);
        IrButtonListener listener14 = new IrButtonListener(ircode14);
        button14.setOnClickListener(listener14);

        View button15 = findViewById(R.id.button15);
        String irCode15 = "0000 006E 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 05E1 0154 0055 0016 0E35";
        IrCode ircode15 = parseIrCode(irCode15);
        IrButtonListener listener15 = new IrButtonListener(ircode15);
        button15.setOnClickListener(listener15);

        View button16 = findViewById(R.id.button16);
        String irCode16 = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E1 0154 0055 0016 0E35";
        IrCode ircode16 = parseIrCode(irCode16);
        IrButtonListener listener16 = new IrButtonListener(ircode16);
        button16.setOnClickListener(listener16);

        View button17 = findViewById(R.id.button17);
        String irCode17 = "0000 006E 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0016 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 05E1 0154 0055 0016 0E36";
        IrCode ircode17 = parseIrCode(irCode17);
        IrButtonListener listener17 = new IrButtonListener(ircode17);
        button17.setOnClickListener(listener17);

        View button18 = findViewById(R.id.button18);
        String irCode18 = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 05E1 0154 0055 0016 0E35";
        IrCode ircode18 = parseIrCode(irCode18);
        IrButtonListener listener18 = new IrButtonListener(ircode18);
        button18.setOnClickListener(listener18);

        View button19 = findViewById(R.id.button19);
        String irCode19 = "0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 05E2 0154 0055 0016 0E37";
        IrCode ircode19 = parseIrCode(irCode19);
        IrButtonListener listener19 = new IrButtonListener(ircode19);
        button19.setOnClickListener(listener19);

        View button20 = findViewById(R.id.button20);
        String irCode20 = "0000 006E 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 05E1 0154 0055 0016 0E36";
        IrCode ircode20 = parseIrCode(irCode20);
        IrButtonListener listener20 = new IrButtonListener(ircode20);
        button20.setOnClickListener(listener20);

        View button21 = findViewById(R.id.button21);
        String irCode21 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E7 0156 0056 0016 0E44";
        IrCode ircode21 = parseIrCode(irCode21);
        IrButtonListener listener21 = new IrButtonListener(ircode21);
        button21.setOnClickListener(listener21);

        View button22 = findViewById(R.id.button22);
        String irCode22 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E7 0155 0056 0016 0E43";
        IrCode ircode22 = parseIrCode(irCode22);
        IrButtonListener listener22 = new IrButtonListener(ircode22);
        button22.setOnClickListener(listener22);

        View button23 = findViewById(R.id.button23);
        String irCode23 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E7 0156 0056 0016 0E44";
        IrCode ircode23 = parseIrCode(irCode23);
        IrButtonListener listener23 = new IrButtonListener(ircode23);
        button23.setOnClickListener(listener23);

        View button24 = findViewById(R.id.button24);
        String irCode24 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E7 0156 0056 0016 0E44";
        IrCode ircode24 = parseIrCode(irCode24);
        IrButtonListener listener24 = new IrButtonListener(ircode24);
        button24.setOnClickListener(listener24);

        View button25 = findViewById(R.id.button25);
        String irCode25 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E7 0156 0056 0016 0E45";
        IrCode ircode25 = parseIrCode(irCode25);
        IrButtonListener listener25 = new IrButtonListener(ircode25);
        button25.setOnClickListener(listener25);

        View button26 = findViewById(R.id.button26);
        String irCode26 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E7 0156 0056 0016 0E45";
        IrCode ircode26 = parseIrCode(irCode26);
        IrButtonListener listener26 = new IrButtonListener(ircode26);
        button26.setOnClickListener(listener26);

        View button27 = findViewById(R.id.button27);
        String irCode27 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E7 0156 0056 0016 0E44";
        IrCode ircode27 = parseIrCode(irCode27);
        IrButtonListener listener27 = new IrButtonListener(ircode27);
        button27.setOnClickListener(listener27);

        View button28 = findViewById(R.id.button28);
        String irCode28 = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E6 0155 0056 0016 0E42";
        IrCode ircode28 = parseIrCode(irCode28);
        IrButtonListener listener28 = new IrButtonListener(ircode28);
        button28.setOnClickListener(listener28);

        View button29 = findViewById(R.id.button29);
        String irCode29 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E7 0156 0056 0016 0E44";
        IrCode ircode29 = parseIrCode(irCode29);
        IrButtonListener listener29 = new IrButtonListener(ircode29);
        button29.setOnClickListener(listener29);

        View button30 = findViewById(R.id.button30);
        String irCode30 = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 05E6 0155 0056 0016 0E42";
        IrCode ircode30 = parseIrCode(irCode30);
        IrButtonListener listener30 = new IrButtonListener(ircode30);
        button30.setOnClickListener(listener30);

        View button31 = findViewById(R.id.button31);
        String irCode31 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E8 0156 0056 0016 0E45";
        IrCode ircode31 = parseIrCode(irCode31);
        IrButtonListener listener31 = new IrButtonListener(ircode31);
        button31.setOnClickListener(listener31);

        View button32 = findViewById(R.id.button32);
        String irCode32 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E7 0156 0056 0016 0E45";
        IrCode ircode32 = parseIrCode(irCode32);
        IrButtonListener listener32 = new IrButtonListener(ircode32);
        button32.setOnClickListener(listener32);

        View button33 = findViewById(R.id.button33);
        String irCode33 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E7 0155 0056 0016 0E44";
        IrCode ircode33 = parseIrCode(irCode33);
        IrButtonListener listener33 = new IrButtonListener(ircode33);
        button33.setOnClickListener(listener33);

        View button34 = findViewById(R.id.button34);
        String irCode34 = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E7 0155 0056 0016 0E43";
        IrCode ircode34 = parseIrCode(irCode34);
        IrButtonListener listener34 = new IrButtonListener(ircode34);
        button34.setOnClickListener(listener34);

        View button35 = findViewById(R.id.button35);
        String irCode35 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E7 0155 0056 0016 0E44";
        IrCode ircode35 = parseIrCode(irCode35);
        IrButtonListener listener35 = new IrButtonListener(ircode35);
        button35.setOnClickListener(listener35);

        View button36 = findViewById(R.id.button36);
        String irCode36 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E8 0156 0056 0016 0E45";
        IrCode ircode36 = parseIrCode(irCode36);
        IrButtonListener listener36 = new IrButtonListener(ircode36);
        button36.setOnClickListener(listener36);

        View button37 = findViewById(R.id.button37);
        String irCode37 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E8 0156 0056 0016 0E45";
        IrCode ircode37 = parseIrCode(irCode37);
        IrButtonListener listener37 = new IrButtonListener(ircode37);
        button37.setOnClickListener(listener37);

        View button38 = findViewById(R.id.button38);
        String irCode38 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E7 0156 0056 0016 0E44";
        IrCode ircode38 = parseIrCode(irCode38);
        IrButtonListener listener38 = new IrButtonListener(ircode38);
        button38.setOnClickListener(listener38);

        View button39 = findViewById(R.id.button39);
        String irCode39 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 05E7 0156 0056 0016 0E45";
        IrCode ircode39 = parseIrCode(irCode39);
        IrButtonListener listener39 = new IrButtonListener(ircode39);
        button39.setOnClickListener(listener39);

        View button40 = findViewById(R.id.button40);
        String irCode40 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 05E8 0156 0056 0016 0E45";
        IrCode ircode40 = parseIrCode(irCode40);
        IrButtonListener listener40 = new IrButtonListener(ircode40);
        button40.setOnClickListener(listener40);

        View button41 = findViewById(R.id.button41);
        String irCode41 = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 05ED 0155 0056 0016 0E4B";
        IrCode ircode41 = parseIrCode(irCode41);
        IrButtonListener listener41 = new IrButtonListener(ircode41);
        button41.setOnClickListener(listener41);

        View button42 = findViewById(R.id.button42);
        String irCode42 = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05EB 0155 0056 0016 0E47";
        IrCode ircode42 = parseIrCode(irCode42);
        IrButtonListener listener42 = new IrButtonListener(ircode42);
        button42.setOnClickListener(listener42);

        View button43 = findViewById(R.id.button43);
        String irCode43 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0041 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E9 0155 0056 0016 0E47";
        IrCode ircode43 = parseIrCode(irCode43);
        IrButtonListener listener43 = new IrButtonListener(ircode43);
        button43.setOnClickListener(listener43);

    }

    /**
     * MenuBuilder is an AppCompat-internal class, hence the suppression. The drawer menu is
     * inflated, then two items are synced with current state: hide-ads is hidden for premium users
     * and the switch mirrors isVibrateEnabled. menu_switch must exist in that menu, as its lookup
     * is used without a null check.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.drawer, menu);
        // setOptionalIconsVisible is only reachable through AppCompat's MenuBuilder, so other Menu
        // implementations skip the call.
        if (menu instanceof MenuBuilder)
            ((MenuBuilder)menu).setOptionalIconsVisible(true);
        hideItem = menu.findItem(R.id.hideAds);
        if (AppUtils.isPremium()) {
            if (hideItem != null) {
                hideItem.setVisible(false);
            }
        }
        switchItem = menu.findItem(R.id.menu_switch);
        // Keeps the check mark in step with the preference loaded in onCreate, so the menu_switch
        // branch can treat item.isChecked() as the current state.
        switchItem.setChecked(isVibrateEnabled);
        return true;
    }
    /**
     * Returns true for every item handled here and hands unknown ids to super; the menu_switch
     * branch returns directly, while the rest break out to the final return true.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.option2:
                AppUtils.shareApp(remfrag27.this);
                break;
            case R.id.hideAds:
                AppUtils.showPremiumOffering(this,"remote_screen");
                break;
            case R.id.menuModeMain:
                // These three start new activities without finishing this one, so this screen
                // stays on the back stack beneath them.
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.menuModeAllinOne:
                startActivity(new Intent(this, remfragtv.class));
                break;
            case R.id.menuModeAICtrl:
                startActivity(new Intent(this, class_notworking.class));
                break;
            case R.id.menu_switch:
                @SuppressLint("UseSwitchCompatOrMaterialCode") SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // isChecked gives the state before the tap, because Android does not flip
                // checkable menu items by itself. The branch inverts it, mirrors it into
                // isVibrateEnabled for the next press, and saves it under sharedPrefs/switch1 so
                // onCreate reads the same value next time.
                if (item.isChecked()) {
                    item.setChecked(false);
                    isVibrateEnabled = false;
                    editor.putBoolean("switch1", false);
                    editor.apply();
                } else {
                    item.setChecked(true);
                    isVibrateEnabled = true;
                    editor.putBoolean("switch1", true);
                    editor.apply();
                }
                return true;
            case R.id.rate:
                AppUtils.showRateDialog(getSupportFragmentManager());
                break;
            case R.id.helper:
                // Opens the picker at the current colour; a chosen colour is applied at once to
                // rootLayout and saved under SAVE/save, the pair onCreate reads, so it survives a
                // restart.
                new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickListener() {
                    @Override
                    public void onColorSelected(int color) {
                        AppUtils.logEvent("design_changed");
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(color);
                        SharedPreferences prefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("save", backgroundColor);
                        editor.apply();
                    }
                }).show();
                break;
            default:
                // Unhandled ids go to AppCompatActivity, which decides the return value.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();
    }
    @Override
    public final void onResume() {
        super.onResume();
        if (hideItem != null) {
            hideItem.setVisible(!AppUtils.isPremium());
        }
    }


    /**
     * Static nested class that reaches the activity through an explicit reference; it flips
     * isFabToggled and swaps the toggle icon between close_button while open and settings while
     * closed.
     */
    public static final class FabVisibilityListener implements View.OnClickListener {
        public final remfrag27 activity;
        public final FloatingActionButton toggleFab;
        public final FloatingActionButton extraFab;

        public FabVisibilityListener(remfrag27 activity, FloatingActionButton toggleFab, FloatingActionButton extraFab) {
            this.activity = activity;
            this.toggleFab = toggleFab;
            this.extraFab = extraFab;
        }

        @Override
        public final void onClick(View v) {
            // Opening attaches a new FabIconToggleListener to the extra button each time,
            // replacing the old one; since the action bar state lives in
            // activity.isActionBarHidden, the swap loses no state.
            if (!activity.isFabToggled) {
                toggleFab.setImageResource(R.drawable.close_button);
                extraFab.setVisibility(View.VISIBLE);
                extraFab.setOnClickListener(new FabIconToggleListener(this));
                activity.isFabToggled = true;
            } else {
                // GONE rather than INVISIBLE, so the closed button takes no layout space; its
                // listener stays attached, but a gone view receives no touches.
                extraFab.setVisibility(View.GONE);
                toggleFab.setImageResource(R.drawable.settings);
                activity.isFabToggled = false;
            }
        }
    }

    /**
     * Toggles the action bar and sets the extra button's icon to the action the next press will
     * perform: actionbar_show after hiding, actionbar_hide after showing. It reaches the activity
     * and the extra button through the FabVisibilityListener that created it.
     */
    public static final class FabIconToggleListener implements View.OnClickListener {
        public final FabVisibilityListener visibilityListener;

        public FabIconToggleListener(FabVisibilityListener visibilityListener) {
            this.visibilityListener = visibilityListener;
        }

        @Override
        public final void onClick(View v) {
            // Depends on isActionBarHidden matching the real bar state; only this method changes
            // that field, and it starts false.
            if (!visibilityListener.activity.isActionBarHidden) {
                // Hide the ActionBar
                visibilityListener.activity.getSupportActionBar().hide();
                visibilityListener.extraFab.setImageResource(R.drawable.actionbar_show);
                visibilityListener.activity.isActionBarHidden = true;
            } else {
                // Show the ActionBar
                visibilityListener.activity.getSupportActionBar().show();
                visibilityListener.extraFab.setImageResource(R.drawable.actionbar_hide);
                visibilityListener.activity.isActionBarHidden = false;
            }
        }
    }
}
