/*
 * Turns a fixed set of hex-word IR codes into ConsumerIrManager transmissions, one for each
 * on-screen button, and hosts the options menu and floating buttons around that remote layout.
 * onCreate parses every code once with parseSignal into an IrSignal, wraps each in an
 * IrButtonListener and attaches it to its view, some through RepeatTouchListener with touchDelay
 * and touchPeriod. A tap vibrates or cancels vibration according to vibrateEnabled, then transmits
 * if an emitter exists and shows RemoteBottomSheet otherwise. Vibration and background color are
 * read from SharedPreferences at start and written back from the menu, so onCreate, the menu
 * handlers and the listeners share those fields and files. The two floating-button listeners share
 * buttonsVisible and actionBarHidden on the activity instance.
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
 * State sits in public fields that the inner and nested listener classes read and write directly
 * on this instance, so a change made by one listener is seen by the others on their next click.
 */
public class remfrag5 extends AppCompatActivity {
    /**
     * Built from MyApplication.baseUrl and loaded into bannerImage by Glide in onCreate; the
     * noimage drawable is shown if loading fails.
     */
    public final String imagePath = MyApplication.baseUrl + "images/remote5.png";
    public ImageView bannerImage;
    /**
     * Passed with touchPeriod as the two timing arguments to RepeatTouchListener for the buttons
     * from power through d10; the remaining buttons use plain click listeners and never use either
     * value.
     */
    public final int touchDelay = 400;
    public final int touchPeriod = 200;
    /**
     * Fetched in onCreate before any button listener is attached, and used by IrButtonListener on
     * every tap.
     */
    public Vibrator vibrator;
    /**
     * Mirrors the "switch1" boolean in the "sharedPrefs" file; set in onCreate with a default of
     * true and flipped by the vibrate menu item, which writes it back under the same key.
     */
    public boolean vibrateEnabled;
    /**
     * Assigned in onCreateOptionsMenu, where its checked state is set from vibrateEnabled.
     */
    public MenuItem switchItem;
    /**
     * Null until onCreateOptionsMenu runs, which is why onResume checks it before changing
     * visibility.
     */
    public MenuItem screenItem;
    /**
     * May be null when getSystemService returns no IR service; IrButtonListener checks this
     * together with hasIrEmitter before every transmit.
     */
    public ConsumerIrManager irManager;
    public ConstraintLayout rootLayout;
    /**
     * Starts as false, so the first tap on fabToggle reveals fabAction; only FabToggleListener
     * changes it.
     */
    public boolean buttonsVisible;
    /**
     * ARGB color from the "save" key of the "SAVE" file; it is also the starting color handed to
     * ColorPickerDialog and is replaced on each pick.
     */
    public int backgroundColor;
    /**
     * Starts as false, meaning the action bar is shown; only ActionBarToggleListener changes it,
     * and hiding fabAction leaves it as it is.
     */
    public boolean actionBarHidden;
    /**
     * Pairs a carrier frequency with the on/off duration pattern, both passed unchanged to
     * ConsumerIrManager.transmit.
     */
    public static final class IrSignal {
        public final int frequency;
        public final int[] pattern;
        /**
         * The array is stored as given without copying, so later changes to the passed array would
         * show up in later transmissions.
         */
        public IrSignal(int thefrequency, int[] thepattern) {
            frequency = thefrequency;
            pattern = thepattern;
        }
    }
    /**
     * Inner (non-static) so it can reach vibrateEnabled, vibrator, irManager and
     * getSupportFragmentManager of the enclosing activity; each button gets its own instance
     * holding its own pre-parsed signal, so nothing is parsed at tap time.
     */
    public final class IrButtonListener implements View.OnClickListener {
        public final IrSignal signal;
        public IrButtonListener(IrSignal thesignal) {
            signal = thesignal;
        }
        @Override
        public void onClick(View v) {
            // Feedback comes first, so it happens whether or not a transmission follows; when
            // vibration is off, cancel stops any vibration still running from an earlier tap.
            if (vibrateEnabled == true) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Both conditions must hold to transmit: the null check covers a missing IR service
            // and hasIrEmitter covers hardware without an emitter.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(signal.frequency, signal.pattern);
            } else {
                // A new sheet is created on each tap without an emitter and shown under the tag
                // "bs_noirdialog".
                RemoteBottomSheet remoteBottomSheet = new RemoteBottomSheet();
                remoteBottomSheet.show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }
    /**
     * Converts a space-separated string of hex words into an IrSignal: the first word is dropped,
     * the second yields the frequency through IrFrameParser.parseHex, and every word left after
     * that becomes one duration. Fewer than two words make the list removals throw
     * IndexOutOfBoundsException, and a later word that is not valid hex, including the empty word
     * that two adjacent spaces produce, makes Integer.parseInt throw NumberFormatException.
     */
    public static IrSignal parseSignal(String s){
        final String words[]=s.split(" ");

// btw, words[0] is ignored.

        ArrayList<String> list = new ArrayList<String>(Arrays.asList(words));
        list.remove(0);

// frequency
        double frequency = IrFrameParser.parseHex(list.remove(0), 16, list, 0, 0);
        // Turns the parsed value into cycles per second: a result of 100 gives 1000000 / (100 *
        // 0.241246) = 1000000 / 24.1246 ≈ 41451.3. A result of 0 divides a double by zero and
        // yields Infinity instead of throwing.
        frequency = 1000000/(frequency*0.241246);

// infrared code
        int pulses = 1000000/(int)frequency; //uSec in one pulse count
        // One entry for each remaining word, kept in string order, because transmit reads the
        // array as alternating on and off durations.
        int irdata[] = new int[list.size()];
        for(int i = 0; i < list.size();i++)
            irdata[i] = Integer.parseInt(list.get(i),16) * pulses;
        // The frequency is truncated to int here as well, so 41451.3 is sent as 41451.
        return(new IrSignal((int)frequency, irdata));
    }
    /**
     * Sets up the whole remote: window flag, layout, preferences, floating buttons, banner image
     * and then one listener for each IR button. Every signal string is parsed here exactly once,
     * so a malformed string throws while the activity is being created, not when its button is
     * tapped.
     */
    @SuppressLint("WrongViewCast") @Override public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it applies is in place before
        // the layout is inflated.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        // Block screenshots and screen recording of this activity
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must come before every findViewById below; until the layout is set, those lookups return
        // null.
        setContentView(R.layout.fullremfrag5);
        AdHelper.init(null, this);
        // Shows the up arrow; that item has no case of its own and reaches the default branch of
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        String key = "remote_selected";
        // Reports the "remote_selected" key each time this activity is created.
        AppUtils.logEvent(key);
        SharedPreferences sharedPrefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Defaults to true, so vibration is on until the user turns it off through the menu item
        // that writes this same key.
        vibrateEnabled = sharedPrefs.getBoolean("switch1", true);
        // Initialize ConstraintLayout
        rootLayout = findViewById(R.id.rootLayout);
        SharedPreferences prefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        // The default has alpha FF, so the first background is fully opaque white; the same file
        // and key are rewritten by the color picker.
        backgroundColor = prefs.getInt("save", 0xFFFFFFFF); // White is the default color
        rootLayout.setBackgroundColor(backgroundColor);
        // Change Background color Floating Action Buttons
        FloatingActionButton fabToggle = findViewById(R.id.fabToggle);
        FloatingActionButton fabAction = findViewById(R.id.fabAction);

        // Both FABs are handed to the listener, which from then on owns showing, hiding and wiring
        // fabAction.
        fabToggle.setOnClickListener(new FabToggleListener(this, fabToggle, fabAction));
        // Load remote Image at the top
        bannerImage = findViewById(R.id.bannerImage);
        // Loads asynchronously from imagePath into bannerImage; on failure the noimage drawable is
        // displayed instead.
        Glide.with(this)
                .load(imagePath)
                .error(R.drawable.noimage)
                .into(bannerImage);
        // Obtained once and shared by every IrButtonListener; it may be null, which those
        // listeners check on each tap.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        /*===============================BUTTON LISTENER===============================*/
        View power = findViewById(R.id.power);
        // Each button gets its own IrSignal. The buttons from power to d10 route through
        // RepeatTouchListener with touchDelay and touchPeriod as its timing arguments, wrapping
        // the same IrButtonListener type used by the plain click listeners further down.
        power.setOnTouchListener(new RepeatTouchListener(touchDelay, touchPeriod, new IrButtonListener(parseSignal(
                         "0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05DF 0157 0056 0016 0E49"))));
        // Every id looked up here must exist in the fullremfrag5 layout; a missing one makes
        // findViewById return null and the following setter throw NullPointerException.
        View on = findViewById(R.id.on);
        on.setOnTouchListener(new RepeatTouchListener(touchDelay, touchPeriod, new IrButtonListener(parseSignal(
                        "0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 003F 0016 0040 0016 0016 0016 003F 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05DE 0157 0056 0016 0E48"))));
        View off = findViewById(R.id.off);
        off.setOnTouchListener(new RepeatTouchListener(touchDelay, touchPeriod, new IrButtonListener(parseSignal(
                        "0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 05DF 0157 0056 0016 0E49"))));
        View hue = findViewById(R.id.hue);
        hue.setOnTouchListener(new RepeatTouchListener(touchDelay, touchPeriod, new IrButtonListener(parseSignal(
                        "0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 003F 0016 0040 0016 003F 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 003F 0016 0016 0016 003F 0016 05DE 0157 0056 0016 0E48"))));
        View white = findViewById(R.id.white);
        white.setOnTouchListener(new RepeatTouchListener(touchDelay, touchPeriod, new IrButtonListener(parseSignal(
                        "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43"))));
        View black = findViewById(R.id.black);
        black.setOnTouchListener(new RepeatTouchListener(touchDelay, touchPeriod, new IrButtonListener(parseSignal(
                        "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43"))));
        View red = findViewById(R.id.red);
        red.setOnTouchListener(new RepeatTouchListener(touchDelay, touchPeriod, new IrButtonListener(parseSignal(
                        "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43"))));
        View d10 = findViewById(R.id.d10);
        d10.setOnTouchListener(new RepeatTouchListener(touchDelay, touchPeriod, new IrButtonListener(parseSignal(
                        "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42"))));
        View d9 = findViewById(R.id.d9);
        // From here on listeners are set with setOnClickListener directly, without
        // RepeatTouchListener, so neither timing field applies to these buttons.
        d9.setOnClickListener(new IrButtonListener(parseSignal(
                        "0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05DF 0157 0056 0016 0E49")));
        View d8 = findViewById(R.id.d8);
        d8.setOnClickListener(new IrButtonListener(parseSignal(
                        "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42")));
        View d7 = findViewById(R.id.d7);
        d7.setOnClickListener(new IrButtonListener(parseSignal(
                        "0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 003F 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0040 0016 05DD 0156 0056 0016 0E46")));
        View d6 = findViewById(R.id.d6);
        d6.setOnClickListener(new IrButtonListener(parseSignal(
                        "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43")));
        View d5 = findViewById(R.id.d5);
        d5.setOnClickListener(new IrButtonListener(parseSignal(
                        "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42")));
        View d4 = findViewById(R.id.d4);
        d4.setOnClickListener(new IrButtonListener(parseSignal(
                        "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42")));
        View d3 = findViewById(R.id.d3);
        d3.setOnClickListener(new IrButtonListener(parseSignal(
                        "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43")));
        View d2 = findViewById(R.id.d2);
        d2.setOnClickListener(new IrButtonListener(parseSignal(
                        "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42")));
        View d1 = findViewById(R.id.d1);
        d1.setOnClickListener(new IrButtonListener(parseSignal(
                        "0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DD 0156 0056 0016 0E44")));
        View d0 = findViewById(R.id.d0);
        d0.setOnClickListener(new IrButtonListener(parseSignal(
                         "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43")));
        View diy1 = findViewById(R.id.diy1);
        diy1.setOnClickListener(new IrButtonListener(parseSignal(
                        "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42")));
        View diy2 = findViewById(R.id.diy2);
        diy2.setOnClickListener(new IrButtonListener(parseSignal(
                        "0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 003F 0016 05DD 0156 0056 0016 0E44")));
        View diy3 = findViewById(R.id.diy3);
        diy3.setOnClickListener(new IrButtonListener(parseSignal(
                        "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42")));
        View diy4 = findViewById(R.id.diy4);
        diy4.setOnClickListener(new IrButtonListener(parseSignal(
                         "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 05DC 0156 0056 0016 0E43")));
        View diy5 = findViewById(R.id.diy5);
        diy5.setOnClickListener(new IrButtonListener(parseSignal(
                        "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43")));
        View diy6 = findViewById(R.id.diy6);
        diy6.setOnClickListener(new IrButtonListener(parseSignal(
                        "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42")));
        // Same wiring as above: parse once, wrap in IrButtonListener, attach as a click listener.
        View prog = findViewById(R.id.prog);
        prog.setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 05DC 0156 0056 0016 0E43")));

        View timer = findViewById(R.id.timer);
        timer.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 060A 0156 0056 0016 0E45")));

        View swing = findViewById(R.id.swing);
        swing.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 05DF 0157 0056 0016 0E4A")));

        View zzz = findViewById(R.id.zzz);
        zzz.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 05DF 0157 0056 0016 0E49")));

        View sun5 = findViewById(R.id.sun5);
        sun5.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 05DF 0157 0056 0016 0E4A")));

        View sun4 = findViewById(R.id.sun4);
        sun4.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 003F 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 003F 0016 0016 0016 003F 0016 0040 0016 060B 0157 0056 0016 0E48")));

        View sun3 = findViewById(R.id.sun3);
        sun3.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 003F 0016 0040 0016 0040 0016 0016 0016 003F 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 003F 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 060B 0157 0056 0016 0E49")));

        View lock = findViewById(R.id.lock);
        lock.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 003F 0016 0040 0016 0016 0016 0040 0016 0040 0016 003F 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 05DE 0157 0056 0016 0E48")));

        View sun2 = findViewById(R.id.sun2);
        sun2.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 003F 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 003F 0016 0040 0016 0016 0016 060B 0157 0056 0016 0E48")));

        View sun1 = findViewById(R.id.sun1);
        sun1.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 060B 0157 0056 0016 0E49")));

        View circle = findViewById(R.id.circle);
        circle.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 003F 0016 0040 0016 0040 0016 003F 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05DF 0157 0056 0016 0E49")));

        View up1 = findViewById(R.id.up1);
        up1.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 003F 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 003F 0016 0016 0016 0040 0016 05DE 0157 0056 0016 0E48")));
        View left1 = findViewById(R.id.left1);
        left1.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 0016 0016 003F 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 05DE 0157 0056 0016 0E48")));
        View right1 = findViewById(R.id.right1);
        right1.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 003F 0016 0040 0016 0040 0016 003F 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 05DE 0157 0056 0016 0E48")));
        View down1 = findViewById(R.id.down1);
        down1.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 003F 0016 003F 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 0040 0016 0016 0016 0040 0016 05DE 0157 0056 0016 0E48")));
        View stop1 = findViewById(R.id.stop1);
        stop1.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0609 0157 0056 0016 0E49")));
        View iso = findViewById(R.id.iso);
        iso.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 0040 0016 05DD 0156 0056 0016 0E45")));

        // f1 to f7 follow the same single-click pattern, each with its own parsed code.
        View f1 = findViewById(R.id.f1);
        f1.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 003F 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 05DE 0156 0056 0016 0E46")));
        View f2 = findViewById(R.id.f2);
        f2.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 05DF 0157 0056 0016 0E4A")));
        View f3 = findViewById(R.id.f3);
        f3.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 003F 0016 0040 0016 003F 0016 003F 0016 003F 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 003F 0016 05DE 0156 0056 0016 0E47")));
        View f4 = findViewById(R.id.f4);
        f4.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 003F 0016 0040 0016 0040 0016 0016 0016 003F 0016 0016 0016 0040 0016 003F 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 05DF 0157 0056 0016 0E49")));
        View f5 = findViewById(R.id.f5);
        f5.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0016 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 0016 0016 0040 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 003F 0016 05DE 0156 0056 0016 0E48")));
        View f6 = findViewById(R.id.f6);
        f6.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0040 0016 0016 0016 0016 0016 0040 0016 05DF 0157 0056 0016 0E4A")));
        View f7 = findViewById(R.id.f7);
        f7.setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 003F 0016 0040 0016 003F 0016 003F 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 05DF 0157 0056 0016 0E49")));

    }
    /**
     * Inflates menufrag5 and syncs two items with current state; RestrictedApi is suppressed
     * because setOptionalIconsVisible on MenuBuilder is a restricted API.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menufrag5, menu);
        // It will show Icons on Action Bar
        if (menu instanceof MenuBuilder) {

            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);

        }
        // Kept in a field so onResume can update its visibility later; findItem returns null if
        // the menu has no such item, which both places check.
        screenItem = menu.findItem(R.id.action_screen);
        // Only hides the item here; making it visible again for non-premium users is left to
        // onResume.
        if (AppUtils.isPremium()) {
            if (screenItem != null) {
                screenItem.setVisible(false);
            }
        }
        switchItem = menu.findItem(R.id.action_vibrate);
        // Reflects vibrateEnabled as read in onCreate or as last toggled from this menu.
        switchItem.setChecked(vibrateEnabled);
        // Returning true makes the menu display.
        return true;
    }

    /**
     * Each handled id returns true to consume the selection; anything else, including the up
     * arrow, goes to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.action_about: {
                AppUtils.showRateDialog(getSupportFragmentManager());
                return true;
            }
            case R.id.action_remote_list: {
                // Starts the other activity without finishing this one, so back returns here.
                startActivity(new Intent(this, remfragtv.class));
                return true;
            }
            case R.id.action_screen: {
                String key = "remote_screen";
                // After the user returns from the offering, onResume re-evaluates isPremium and
                // shows or hides action_screen to match.
                AppUtils.showPremiumOffering(this, key);
                return true;
            }
            case R.id.action_fan: {
                startActivity(new Intent(this, MainActivity.class));
                return true;
            }
            case R.id.action_background_picker: {
                // Opens with the current backgroundColor preselected; the callback runs only when
                // a color is picked.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, backgroundColor,new ColorPickerDialog.ColorPickListener() {
                    @Override
                    public void onColorSelected(int i) {
                        String key = "design_changed";
                        // Reports the "design_changed" key before applying the color.
                        AppUtils.logEvent(key);
                        // The field is updated first so the next dialog opens with this color, and
                        // rootLayout shows it at once.
                        backgroundColor = i;
                        rootLayout. setBackgroundColor(backgroundColor);
                        // Same file and key that onCreate reads, so the color survives restarts;
                        // apply writes in the background without blocking the UI thread.
                        SharedPreferences prefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("save", backgroundColor);
                        editor.apply();
                    }
                });
                colorPickerDialog.show();
                return true;
            }
            case R.id.action_coustom_remote: {
                startActivity(new Intent(this, class_notworking.class));
                return true;
            }
            // Toggles the checkable item by hand, because Android does not flip an options-menu
            // item's checked state itself, so isChecked still holds the old value here. Both
            // branches update vibrateEnabled, which IrButtonListener reads on its next tap, and
            // write "switch1" so onCreate picks up the latest value next time.
            case R.id.action_vibrate: {
                SharedPreferences sharedPrefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPrefs.edit();
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrateEnabled = false;
                    editor.putBoolean("switch1", vibrateEnabled);
                    editor.apply();
                } else {
                    item.setChecked(true);
                    vibrateEnabled = true;
                    editor.putBoolean("switch1", vibrateEnabled);
                    editor.apply();
                }
                return true;
            }
            case R.id.action_share: {
                // Hands this activity to the share helper.
                AppUtils.shareApp(this);
                return true;
            }
            case R.id.action_exit: {
                // Closes only this activity; other activities in the back stack stay.
                finish();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Records this class's fully qualified name under "lastActivity" in the "X" file each time the
     * activity leaves the foreground, so the value always names the most recent activity of this
     * kind to pause.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences prefs = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Checking if screenItem is not null to avoid NullPointerException
        if (screenItem != null) {
            // This runs on every return to the foreground, for instance after showPremiumOffering,
            // so the item follows the current isPremium result.
            screenItem.setVisible(!AppUtils.isPremium());
        }
    }


    /**
     * Static nested listener that receives the activity and both FABs explicitly. It toggles
     * fabAction and keeps the flag on the activity, so the state outlives each click. Each reveal
     * creates a new ActionBarToggleListener, but because actionBarHidden also lives on the
     * activity, the replacement carries on from the same state.
     */
    public static final class FabToggleListener implements View.OnClickListener {
        public final FloatingActionButton fabToggle;
        public final FloatingActionButton fabAction;
        public final remfrag5 mainActivity;

        public FabToggleListener(remfrag5 mainActivity, FloatingActionButton fabToggle, FloatingActionButton fabAction) {
            this.mainActivity = mainActivity;
            this.fabToggle = fabToggle;
            this.fabAction = fabAction;

        }

        @Override
        public void onClick(View v) {
            // Reads the flag from the activity rather than from a field of its own, so it stays
            // consistent with anything else holding mainActivity.
            if (!mainActivity.buttonsVisible) {
                // Show the button and change its icon
                fabToggle.setImageResource(R.drawable.ic_close);
                // The icon swap and visibility change happen together so the toggle icon always
                // matches whether fabAction is visible.
                fabAction.setVisibility(View.VISIBLE);
                // Attached on every reveal; the newly created listener replaces the previous one
                // on fabAction.
                fabAction.setOnClickListener(new ActionBarToggleListener(this));
                // Update the visibility flag
                mainActivity.buttonsVisible = true;
            } else {
                // Hide the button and change the icon back
                fabAction.setVisibility(View.GONE);
                // Hiding fabAction does not touch the action bar, so a hidden bar stays hidden
                // until fabAction is shown and tapped again.
                fabToggle.setImageResource(R.drawable.ic_pencil);
                // Update the visibility flag
                mainActivity.buttonsVisible = false;
            }

        }
    }

    /**
     * Reaches both the activity and fabAction only through the FabToggleListener it was built
     * with, so it always acts on the same activity and button as that listener.
     */
    public static final class ActionBarToggleListener implements View.OnClickListener {
        public final FabToggleListener fabToggleListener;

        public ActionBarToggleListener(FabToggleListener fabToggleListener) {
            this.fabToggleListener = fabToggleListener;
        }

        @Override
        public void onClick(View v) {
            // Toggle the visibility of the ActionBar and change the fabAction icon
            if (!fabToggleListener.mainActivity.actionBarHidden) {
                // Hide the ActionBar and change the icon to "show" icon
                fabToggleListener.mainActivity.getSupportActionBar().hide();
                // The icon shows the visibility drawable while the bar is hidden and the
                // visibility-off drawable while it is shown, so it always offers the opposite
                // action.
                fabToggleListener.fabAction.setImageResource(R.drawable.baseline_visibility_24);
                // Keeps the flag in step with the bar's actual state, so the next tap takes the
                // other branch.
                fabToggleListener.mainActivity.actionBarHidden = true;
            } else {
                // Show the ActionBar and change the icon to "hide" icon
                fabToggleListener.mainActivity.getSupportActionBar().show();
                fabToggleListener.fabAction.setImageResource(R.drawable.baseline_visibility_off_24);
                fabToggleListener.mainActivity.actionBarHidden = false;
            }
        }
    }
}
