/*
 * Shows a remote-control screen whose buttons send infrared codes through the device's
 * ConsumerIrManager. onCreate loads the saved vibration and background-colour preferences, wires a
 * floating button that reveals a second button for hiding the action bar, and loads the remote
 * picture with Glide. It then turns each fixed hex string into an IrSignal with parseSignal and
 * attaches it to its button inside an IrTransmitListener. On each press that listener reads the
 * activity's vibratePref, vibrator and irManager, so these fields are shared state that onCreate
 * sets and the menu changes. The options menu toggles vibration, picks and stores the background
 * colour, and opens other screens, and onPause records this class as the last activity.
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

import ads.AdHelper;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.IrFrameParser;

import java.util.ArrayList;
import java.util.Arrays;

import locale.LocaleHelper;

import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;

import utils.AppUtils;

/**
 * Activity whose fields are public and mutable; the inner IrTransmitListener, the fab listeners
 * and the menu handlers all read and write them directly instead of passing values around.
 */
public class remfrag1 extends AppCompatActivity {
    /**
     * Image view that Glide fills with the remote picture in onCreate.
     */
    public ImageView imgcd;
    /**
     * Root layout whose background is set from bgcolor at start and again whenever a new colour is
     * picked.
     */
    public ConstraintLayout layout;
    /**
     * Menu items kept after onCreateOptionsMenu; both stay null until the menu has been created
     * for the first time.
     */
    public MenuItem switchItem, itemremote;
    /**
     * Whether a press vibrates; loaded from key "switch1" in "sharedPrefs" with default true, and
     * flipped and written back by the switch2 menu item.
     */
    public boolean vibratePref;
    public Vibrator vibrator;
    /**
     * Background colour as an ARGB int; Color.WHITE when nothing is stored under "save" in "SAVE",
     * and also the starting colour handed to the picker.
     */
    public int bgcolor;
    /**
     * True while the floating button is expanded and actons is visible; each fab click flips it.
     */
    public boolean fabExpanded = false;
    /**
     * True while the actons button has hidden the action bar; collapsing the fab does not reset
     * it, so the bar stays as it was left.
     */
    public boolean hide = false;


    /**
     * Concatenated once per instance at construction, so a later change to MyApplication.baseUrl
     * does not reach a screen that is already open.
     */
    public final String IMAGE_URL = MyApplication.baseUrl + "images/remote1.png";

    // IR Transmitter
    public ConsumerIrManager irManager;

    /**
     * Immutable pair of carrier frequency and duration pattern, built once per button in onCreate
     * and reused for every press of that button.
     */
    public static final class IrSignal {
        /**
         * Carrier frequency in hertz, the unit ConsumerIrManager.transmit takes.
         */
        public final int frequency;
        /**
         * Alternating on and off durations in microseconds; the constructor stores the array
         * reference, so every transmit for this signal sends the same array.
         */
        public final int[] pattern;

        public IrSignal(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * Turns a space-separated string of hex words into a carrier frequency and a pattern of
     * durations in microseconds. The first word is dropped, the second goes to
     * IrFrameParser.parseHex with the two counts, and every remaining word becomes one pattern entry. A string
     * with fewer than two words throws IndexOutOfBoundsException, and a word that is not hex
     * throws NumberFormatException. All buttons are parsed inside onCreate, so one bad string
     * stops the screen from opening.
     */
    public static IrSignal parseSignal(String rawIrData) {

        // Splitting on a single space means a doubled or trailing space would produce an empty
        // word, which Integer.parseInt rejects with NumberFormatException.
        ArrayList<String> frequencyAndPattern = new ArrayList<>(Arrays.asList(rawIrData.split(" ")));
        
        // remove(0) shifts the list left, so the next remove(0) takes what was the second word.
        frequencyAndPattern.remove(0); // the leading word is not used

        // Worked example with a made-up value: if parseHex returned 100, then 100 * 0.241246 =
        // 24.1246 and 1E06 / 24.1246 is about 41451.8, which the int cast truncates to 41451. If
        // parseHex returned 0, the double division gives Infinity and the cast yields
        // Integer.MAX_VALUE.
        int frequency = (int) (1E06 / (IrFrameParser.parseHex(frequencyAndPattern.remove(0), 16,
                frequencyAndPattern, 0, 0) * 0.241246));

        // Integer division drops the fraction: 1000000 / 41451 gives 24. If frequency were above
        // 1000000, onceUnit would be 0 and every entry 0; if frequency were 0, this line would
        // throw ArithmeticException.
        int onceUnit = 1000000 / frequency; // length of one carrier cycle in microseconds

        // The array is sized to the words left after the first four were removed. Every remaining
        // word therefore becomes one entry, and its order is kept.
        int[] pattern = new int[frequencyAndPattern.size()];
        for (int i = 0; i < frequencyAndPattern.size(); i++) {
            // Each word is read as base 16 and scaled by onceUnit, so every entry is a whole
            // multiple of it; with onceUnit 24, the word 0010 (16) becomes 384 microseconds.
            pattern[i] = Integer.parseInt(frequencyAndPattern.get(i), 16) * onceUnit;
        }

        // Frequency and durations come from the same onceUnit, so they move together: doubling the
        // frequency roughly halves every duration, with rounding from the two truncations.
        return new IrSignal(frequency, pattern);
    }


    /**
     * Order matters here: LocaleHelper.applyLocale runs before super.onCreate and setContentView,
     * so whatever it applies is in place before the layout is inflated, and every findViewById
     * below needs setContentView to have run first.
     */
    @Override
    @SuppressLint("WrongViewCast")
    public final void onCreate(Bundle bundle) {
        LocaleHelper.applyLocale(this);
        super.onCreate(bundle);
        // FLAG_SECURE marks the window secure, which keeps its content out of screenshots and off
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_remote_screen);
        AdHelper.init(null, this);

        // Assumes the theme supplies an action bar; getSupportActionBar returns null otherwise,
        // and this call and the hide and show calls below would throw NullPointerException.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Fetched once here and used by every IrTransmitListener press.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        AppUtils.logEvent("remote_selected");

        SharedPreferences sharedPreferences = getSharedPreferences(
                "sharedPrefs", Context.MODE_PRIVATE);
        // With default true, vibration stays on until the user turns it off from the menu.
        vibratePref = sharedPreferences.getBoolean("switch1", true);


        layout = findViewById(R.id.mainConstraint);
        SharedPreferences sh = getSharedPreferences("SAVE",
                Context.MODE_PRIVATE);
        // Same file and key that the colour picker writes in onOptionsItemSelected, so a picked
        // colour comes back on the next launch.
        bgcolor = sh.getInt("save", Color.WHITE);

        layout.setBackgroundColor(bgcolor);

        // fab and actons are effectively final locals, which lets the anonymous listeners below
        // capture them.
        FloatingActionButton fab = findViewById(R.id.fab_main);
        FloatingActionButton actons = findViewById(R.id.actons);



        // Two-state toggle on fabExpanded: expanding swaps the icon, shows actons and attaches its
        // listener; collapsing hides actons and puts back the add icon.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fabExpanded) {

                    fab.setImageResource(R.drawable.ic_round_close);

                    actons.setVisibility(View.VISIBLE);

                    // A new listener is set on every expansion and replaces the old one; since the
                    // state lives in the hide field rather than in the listener, nothing is lost
                    // by the replacement.
                    actons.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // hide chooses the direction, and the icon is swapped in step with it,
                            // so two taps return the bar and the icon to where they started.
                            if (!hide) {
                                getSupportActionBar().hide();
                                actons.setImageResource(R.drawable.ic_fullscreen_exit);
                                hide = true;
                            } else {
                                getSupportActionBar().show();
                                actons.setImageResource(R.drawable.ic_fullscreen);
                                hide = false;
                            }
                        }
                    });
                    fabExpanded = true;
                } else {
                    // Collapsing only hides actons; the action bar keeps whatever state hide
                    // records.
                    actons.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_add);
                    fabExpanded = false;
                }
            }
        });





        imgcd = findViewById(R.id.mainimage);
        // Glide loads IMAGE_URL off the main thread into imgcd and shows R.drawable.code1 if the
        // request fails, so the view is never left without a picture.
        Glide.with(remfrag1.this)
                .load(IMAGE_URL)
                .error(R.drawable.code1)
                .into(imgcd);

        // Can be null on a device without the service; the null check happens on each press in
        // IrTransmitListener, so the screen still opens.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);


        // btn1 to btn4 hand the transmit listener to RepeatTouchListener together with
        // initialDelay and repeatInterval; those fields are declared below onCreate, but as
        // instance initialisers they already hold 400 and 200 when onCreate runs.
        findViewById(R.id.btn1).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05EB 0156 0056 0016 0E4F"))));

        findViewById(R.id.btn2).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05EC 0156 0056 0016 0E50"))));

        findViewById(R.id.btn3).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05ED 0156 0056 0016 0E4F"))));

        findViewById(R.id.btn4).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05EE 0156 0056 0016 0E50"))));

        // From btn5 on, the transmit listener is a plain click listener, so one click sends the
        // code once; parsing still happens here, once per button, and presses only reuse the
        // prepared IrSignal.
        findViewById(R.id.btn5).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E7 0155 0055 0016 0E40")));

        findViewById(R.id.btn6).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E7 0155 0055 0016 0E40")));

        // This string is longer than most; parseSignal sizes the pattern from the words left in
        // the list, so its pattern is longer too and the whole sequence goes out in a single
        // transmit call.
        findViewById(R.id.btn7).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0022 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0016 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0569 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0016 0016 0569")));

        findViewById(R.id.btn8).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0016 0016 0040 0016 0015 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E6 0155 0055 0016 0E41")));

        findViewById(R.id.btn9).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0002 0155 00AA 0016 0016 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E7 0155 0055 0016 0E41")));

        findViewById(R.id.btn10).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05EC 0156 0056 0016 0E4E")));

        findViewById(R.id.btn11).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0002 0154 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E1 0154 0055 0016 0E34")));

        findViewById(R.id.btn12).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0002 0154 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 05E2 0154 0055 0016 0E35")));

        findViewById(R.id.btn13).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0002 0154 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E4 0154 0055 0016 0E37")));

        findViewById(R.id.btn14).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0002 0154 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E2 0154 0055 0016 0E37")));

        findViewById(R.id.btn15).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0002 0154 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E2 0154 0055 0016 0E37")));

        findViewById(R.id.btn16).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0002 0154 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E2 0154 0055 0016 0E36")));

        findViewById(R.id.btn17).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0002 0154 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E4 0154 0055 0016 0E38")));

        findViewById(R.id.btn18).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0002 0154 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E4 0154 0055 0016 0E35")));

        findViewById(R.id.btn19).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0002 0154 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E2 0154 0055 0016 0E36")));

        findViewById(R.id.btn20).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0002 0154 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E2 0154 0055 0016 0E39")));

        findViewById(R.id.btn21).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E7 0155 0055 0016 0E40")));

        findViewById(R.id.btn22).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0002 0155 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E4 0154 0055 0016 0E3E")));

        findViewById(R.id.btn23).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05EB 0156 0056 0016 0E4D")));

        findViewById(R.id.btn24).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0022 0154 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0567 0154 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0567")));

        findViewById(R.id.btn25).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 05EC 0156 0056 0016 0E4C")));

        findViewById(R.id.btn26).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 05EB 0156 0056 0016 0E4D")));

        findViewById(R.id.btn27).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 05EC 0156 0056 0016 0E4C")));

        findViewById(R.id.btn28).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 05EB 0156 0056 0016 0E4E")));

        findViewById(R.id.btn29).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05EE 0156 0056 0016 0E4F")));

        findViewById(R.id.btn30).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 05ED 0156 0056 0016 0E4F")));

        findViewById(R.id.btn31).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 05EA 0156 0056 0016 0E4C")));

        findViewById(R.id.btn32).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 05EB 0156 0056 0016 0E4C")));

        findViewById(R.id.btn33).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 05EA 0156 0056 0016 0E4C")));

        findViewById(R.id.btn34).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 05ED 0156 0056 0016 0E4E")));

        findViewById(R.id.btn35).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0002 0155 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E9 0155 0055 0016 0E45")));

        findViewById(R.id.btn36).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E7 0154 0055 0016 0E3E")));

        findViewById(R.id.btn37).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0022 0154 00A9 0016 0015 0016 0016 0016 0016 0016 0015 0016 0016 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0567 0154 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0567")));

        findViewById(R.id.btn38).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0002 0155 00AA 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E8 0155 0055 0016 0E45")));

        findViewById(R.id.btn39).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 05ED 0156 0056 0016 0E51")));

        findViewById(R.id.btn40).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05EE 0156 0056 0016 0E51")));

        findViewById(R.id.btn41).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05EC 0156 0056 0016 0E4E")));

        findViewById(R.id.btn42).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 05ED 0156 0056 0016 0E4E")));

        findViewById(R.id.btn43).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006E 0022 0002 0155 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05EB 0155 0056 0016 0E48")));

        findViewById(R.id.btn44).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 05ED 0156 0056 0016 0E4E")));

        findViewById(R.id.btn45).setOnClickListener(
                new IrTransmitListener(parseSignal("0000 006D 0022 0002 0156 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 05ED 0156 0056 0016 0E4D")));
    }

    /**
     * Timing values used only for btn1 to btn4 through RepeatTouchListener; the click-only buttons
     * ignore them.
     */
    public final int initialDelay = 400;
    public final int repeatInterval = 200;

    /**
     * Inner, not static, so each click reads the activity's current vibratePref, vibrator,
     * irManager and fragment manager; a menu change applies to the next press without rebuilding
     * any listener.
     */
    public final class IrTransmitListener implements View.OnClickListener {

        /**
         * Parsed once in onCreate and shared by every press of one button.
         */
        public final IrSignal signal;

        public IrTransmitListener(IrSignal signal) {
            this.signal = signal;
        }

        @Override
        public void onClick(View v) {
            // vibrate(50) buzzes for 50 milliseconds; when vibration is off, cancel stops any
            // vibration still running, such as one started just before the switch was turned off.
            if (vibratePref) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Both checks run on every press, and the null check must come first so hasIrEmitter
            // is never called on null; a missing manager or a device with no emitter gets the
            // bottom sheet instead of a transmit.
            if (irManager != null && irManager.hasIrEmitter()) {
                // transmit sends the pattern as alternating on and off durations in microseconds,
                // starting with on, at the given carrier frequency.
                irManager.transmit(signal.frequency, signal.pattern);
            } else {
                // A new sheet is created for each failed press, shown under the tag
                // "bs_noirdialog" in the fragment manager.
                RemoteBottomSheet notSupportBottomSheet = new RemoteBottomSheet();
                notSupportBottomSheet.show(getSupportFragmentManager(), "bs_noirdialog");

            }
        }
    }

    /**
     * setOptionalIconsVisible is a restricted AppCompat API, hence the RestrictedApi suppression;
     * it makes icons appear next to items in the overflow menu.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_remote_screen, menu);
        // The instanceof check keeps the cast from failing when the menu is some other type; in
        // that case the icons simply stay hidden.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }




        itemremote = menu.findItem(R.id.action_remoteThis);
        // This only hides the item; showing it again for a non-premium user is left to onResume,
        // which runs each time the screen comes back.
        if (AppUtils.isPremium()) {
            if(itemremote != null)
            itemremote.setVisible(false);
        }

        // Used without a null check, so the menu resource must contain switch2; its tick is set to
        // match vibratePref as loaded in onCreate.
        switchItem = menu.findItem(R.id.switch2);
        switchItem.setChecked(vibratePref);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Cases ending in break fall out to the final return true; switch2 returns directly, and
        // unknown ids go to super so the framework can still handle them.
        switch (item.getItemId()) {

            case R.id.action_help:
                AppUtils.shareApp(remfrag1.this);
                break;

            case R.id.exit:
                // finish ends only this activity; whatever lies below it on the back stack is
                // shown next.
                finish();

                break;

            case R.id.action_remoteThis:
                AppUtils.showPremiumOffering(this, "remote_screen");
                break;

            case R.id.Addremotes:
                // Opens class_notworking; this activity is not finished, so back returns here.
                Intent intent_addremote = new Intent(
                        remfrag1.this, class_notworking.class);
                startActivity(intent_addremote);
                break;

            case R.id.go_to_home:
                // A plain intent starts MainActivity on top of this screen rather than returning
                // to an earlier instance, unless its launch mode says otherwise.
                Intent intent_home = new Intent(
                        remfrag1.this, MainActivity.class);
                startActivity(intent_home);
                break;

            case R.id.settings:
                AppUtils.showRateDialog(getSupportFragmentManager());
                break;

            case R.id.ChangeBgcolor:
                // The picker opens on the current bgcolor; a pick updates the field, then the
                // layout, then storage, so the screen changes before the asynchronous write
                // completes.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, bgcolor, new ColorPickerDialog.ColorPickListener() {
                    @Override
                    public void onColorSelected(final int color) {
                        AppUtils.logEvent("design_changed");
                        bgcolor = color;

                        layout.setBackgroundColor(color);

                        SharedPreferences sh = getSharedPreferences("SAVE",
                                MODE_PRIVATE);
                        SharedPreferences.Editor editor = sh.edit();
                        // Same "SAVE" and "save" pair that onCreate reads; apply writes in the
                        // background and does not report failure.
                        editor.putInt("save", bgcolor);
                        editor.apply();
                    }
                });
                colorPickerDialog.show();
                break;

            case R.id.gotoremote:
                Intent intent_home2 = new Intent(
                        remfrag1.this, remfragtv.class);
                startActivity(intent_home2);
                break;

            case R.id.switch2:

                // Same file and key that onCreate reads, so the choice survives a restart.
                SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                // Checkable menu items are not toggled by the framework, so the handler flips the
                // tick itself and mirrors it into vibratePref, which IrTransmitListener reads on
                // the next press.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibratePref = false;
                    editor.putBoolean("switch1", vibratePref);
                    editor.apply();
                } else {
                    item.setChecked(true);
                    vibratePref = true;
                    editor.putBoolean("switch1", vibratePref);
                    editor.apply();
                }
                // Returns here instead of breaking, with the same true result as the other cases.
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
        return true;
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Every pause overwrites "lastActivity" in the "X" file with this class's full name, for
        // example valvadex.ai_zainshakeel782.Opencv1.remfrag1.
        SharedPreferences preferences = getSharedPreferences("X", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("lastActivity", this.getClass().getName());

        editor.apply();
    }


    @Override
    public final void onResume() {
        super.onResume();

        // itemremote is null on the first resume, before the menu exists; on later resumes the
        // item is shown or hidden to match the current premium state, so a change made while away
        // is picked up.
        if (itemremote != null) {
            itemremote.setVisible(!AppUtils.isPremium());
        }
    }
}
