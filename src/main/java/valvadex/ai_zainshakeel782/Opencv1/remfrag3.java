/*
 * Runs a full-screen infrared remote. onCreate parses a fixed set of hex IR codes into IrSignal
 * objects and binds each one to a view. A click then vibrates if that is enabled and either
 * transmits through ConsumerIrManager or shows a bottom sheet when there is no emitter. Two
 * preference files keep state between launches: "sharedPrefs" holds the vibrate switch and "SAVE"
 * holds the background colour, both read in onCreate and written from the options menu. The menu
 * is built after onCreate, so the menu-item fields can still be null early on. Two floating
 * buttons toggle shared flags on the activity: the first shows or hides the second, and the second
 * hides or shows the action bar.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import locale.LocaleHelper;

import colorpicker.ColorPickerDialog;

import ads.AdHelper;

import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;

import ir.IrFrameParser;

/**
 * Activity whose public fields double as shared state for its nested listeners. The inner
 * IrSignalClickListener reads vibrate, vibrator and irManager directly. The static toggle
 * listeners reach isButtonToggled and isActionBarHidden through an activity reference they store.
 */
public class remfrag3 extends AppCompatActivity {
    /**
     * Null when the platform gives no consumer IR service; the click listener checks for null
     * before it calls hasIrEmitter.
     */
    public ConsumerIrManager irManager;
    public Vibrator vibrator;
    /**
     * Mirrors the "switch1" preference. It is loaded in onCreate, flipped by the vibrate menu item
     * and read on every IR button click.
     */
    public boolean vibrate;
    /**
     * Flipped only by ActionBarToggleListener. It keeps its value when the first FAB collapses, so
     * the next tap on the second FAB continues from the current action bar state.
     */
    public boolean isActionBarHidden = false;
    /**
     * True while the second FAB is shown; FabToggleListener inverts it on every tap of the first
     * FAB.
     */
    public boolean isButtonToggled = false;
    /**
     * Assigned in onCreateOptionsMenu; onResume can run before that, which is why it is
     * null-checked there.
     */
    public MenuItem removeAdItem;
    public MenuItem vibrateOption;
    public ConstraintLayout mainLayout;
    /**
     * Current background colour as an ARGB int. It is loaded from the "SAVE" file and also given
     * to ColorPickerDialog as the starting colour.
     */
    public int selectedColor;
    /**
     * Remote artwork location built on MyApplication.baseUrl; if Glide fails to load it,
     * R.drawable.help3 is shown instead.
     */
    public final String imgg = MyApplication.baseUrl + "images/remote3.png";
    public ImageView imageView;
    /**
     * hWidth and hHeight are passed unchanged to every RepeatTouchListener built in onCreate.
     */
    public final int hWidth = 400;
    public final int hHeight = 200;

    // Converts a Pronto hex code into a carrier frequency and a pattern of durations
    public static IrSignal parseIrCode(String irCode) {
        // Splits on single spaces, so tokens must be separated by exactly one space. A doubled
        // space yields an empty token, and Integer.parseInt then throws NumberFormatException.
        ArrayList<String> pulses = new ArrayList<>(Arrays.asList(irCode.split(" ")));
        // The first token is discarded without being read.
        pulses.remove(0);
        // The second token is removed and passed to IrFrameParser.parseHex together with the rest
        // of the list. The result times 0.241246 is divided into 1,000,000 and the quotient is
        // truncated to an int. If that int is 0, the integer division on the next line throws
        // ArithmeticException.
        int frequency = (int) (1000000.0 / (IrFrameParser.parseHex(pulses.remove(0), 16, pulses, 0, 0) * 0.241246));
        // Integer division truncates the period of one carrier cycle. For example, a frequency of
        // 38,000 gives 26 rather than 26.3, and every duration below inherits that rounding.
        int cycleTime = 1000000 / frequency;
        // Sized only after parseHex returns, so each token still in pulses at that point, whatever
        // its role, becomes one pattern entry.
        int[] pattern = new int[pulses.size()];
        for (int i = 0; i < pulses.size(); i++) {
            // Each token is read as a hex count of cycles and scaled by cycleTime. With a
            // cycleTime of 26, token "0010" (16) gives 416. ConsumerIrManager.transmit reads these
            // values as microseconds.
            pattern[i] = Integer.parseInt(pulses.get(i), 16) * cycleTime;
        }
        return new IrSignal(frequency, pattern);
    }

    /**
     * Parses every code eagerly while the screen is built. A malformed string therefore throws
     * during creation, before any button can be tapped.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it changes is already in
        // effect when the layout is inflated.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        // Applied before the content is set; FLAG_SECURE keeps the window out of screenshots and
        // off non-secure displays.
        setFLAG_SECURE();
        setContentView(R.layout.remfrag3);
        AdHelper.init(null, this);
        ActionBar actionBar = getSupportActionBar();
        // The result is not null-checked, so this line depends on the activity theme supplying an
        // action bar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Fetched once; every IrSignalClickListener uses this same instance on each click.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        AppUtils.logEvent("remote_selected");
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Vibration defaults to on when the preference has never been written.
        vibrate = sharedPreferences.getBoolean("switch1", true);

        mainLayout = findViewById(R.id.main);

        SharedPreferences sharedPreferences2 = getSharedPreferences("SAVE", android.content.Context.MODE_PRIVATE);
        selectedColor = sharedPreferences2.getInt("save", -1); // Default to white if no color is saved
        // Applied right away so the saved colour shows from the start; the colour picker later
        // repaints this same layout.
        mainLayout.setBackgroundColor(selectedColor);

        FloatingActionButton fab = findViewById(R.id.hidefabb);
        FloatingActionButton fab1 = findViewById(R.id.fabb1);
        // Only the first FAB gets a listener here. The second FAB gets an ActionBarToggleListener
        // each time the first one expands it.
        fab.setOnClickListener(new FabToggleListener(this, fab, fab1));

        imageView = findViewById(R.id.boardd);
        // Loads the remote image into the boardd view asynchronously.
        Glide.with(this)
                .load(imgg)
                .error(R.drawable.help3)
                .into(imageView);

        irManager = (ConsumerIrManager) getSystemService(android.content.Context.CONSUMER_IR_SERVICE);
        View button1 = findViewById(R.id.b1);
        IrSignal signal1 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0017 0016 0040 0016 0041 0016 0017 0015 0017 0016 0017 0016 0016 0016 0017 0016 0041 0015 0017 0016 0017 0016 0040 0016 0041 0016 0041 0015 05E4 0156 0058 0016 0E9F");
        // Buttons b1, b4, b7 and b11 wrap the IR click listener in a RepeatTouchListener. All
        // later buttons use a plain click listener, so they send once per tap.
        button1.setOnTouchListener(new RepeatTouchListener(hWidth, hHeight, new IrSignalClickListener(signal1)));

        View button2 = findViewById(R.id.b4);
        IrSignal signal2 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0015 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0041 0016 0040 0016 0041 0016 0017 0015 0017 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0017 0016 0040 0016 0041 0016 0041 0015 05E4 0156 0058 0016 0EA2");
        button2.setOnTouchListener(new RepeatTouchListener(hWidth, hHeight, new IrSignalClickListener(signal2)));

        View button3 = findViewById(R.id.b7);
        IrSignal signal3 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0041 0016 0041 0016 0041 0016 0017 0015 0017 0016 0017 0016 0040 0016 0017 0016 0017 0015 0017 0016 0017 0016 0040 0016 0041 0016 0041 0015 05E5 0156 0058 0016 0EA3");
        button3.setOnTouchListener(new RepeatTouchListener(hWidth, hHeight, new IrSignalClickListener(signal3)));

        View button4 = findViewById(R.id.b11);
        IrSignal signal5 = parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0017 0016 0040 0016 0041 0016 0017 0015 0017 0016 0017 0016 0040 0016 0017 0016 0041 0015 0017 0016 0017 0016 0040 0016 0041 0016 0041 0015 05E5 0156 0058 0016 0EA5");
        button4.setOnTouchListener(new RepeatTouchListener(hWidth, hHeight, new IrSignalClickListener(signal5)));

        View button5 = findViewById(R.id.b3);
        // From here each code is parsed inline, and the resulting signal is held only by its
        // listener.
        button5.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0016 0016 0016 0016 0016 0015 0016 0016 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0016 0016 0016 0016 0040 0016 0015 0016 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05D7 0157 0056 0016 0E35")));
        View button6 = findViewById(R.id.b12);
        button6.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0016 0016 0015 0016 0016 0016 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05D6 0157 0056 0016 0E32")));

        View button8 = findViewById(R.id.b6);
        button8.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0157 00AE 0016 0016 0016 0017 0016 0016 0015 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0017 0016 0016 0015 0041 0016 0017 0015 0017 0016 0017 0016 0040 0016 0017 0016 0041 0015 0041 0016 0017 0016 0040 0016 0041 0016 0041 0015 05E4 0156 0058 0015 0EA2")));
        View button9 = findViewById(R.id.b9);
        button9.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0016 0016 0017 0016 0016 0015 0017 0016 0017 0015 0017 0016 0017 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0041 0015 05E3 0156 0058 0016 0E9F")));

        View button12 = findViewById(R.id.b8);
        button12.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0157 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0017 0016 0016 0015 0017 0016 0017 0015 0017 0016 0017 0016 0040 0016 0017 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0041 0015 05E4 0156 0058 0015 0EA2")));

        View button13 = findViewById(R.id.b20);
        button13.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0017 0016 0016 0016 0017 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0041 0015 05E3 0156 0058 0016 0E9F")));

        View button14 = findViewById(R.id.b21);
        button14.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0016 0016 0041 0016 0016 0016 0017 0016 0017 0015 0017 0016 0017 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0041 0016 0041 0015 05E3 0156 0058 0016 0EA0")));

        View button15 = findViewById(R.id.b17);
        button15.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0016 0016 0041 0016 0016 0015 0017 0016 0017 0015 0017 0016 0017 0016 0016 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0041 0016 0041 0015 05E3 0156 0058 0016 0E9E")));

        View button16 = findViewById(R.id.b13);
        button16.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0041 0016 0016 0015 0017 0016 0017 0015 0017 0016 0017 0016 0040 0016 0017 0016 0017 0015 0041 0016 0041 0016 0040 0016 0041 0016 0041 0015 05E3 0156 0058 0016 0EA0")));

        View button17 = findViewById(R.id.b18);
        button17.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0041 0016 0016 0016 0017 0016 0017 0015 0017 0016 0017 0016 0016 0016 0017 0016 0017 0015 0041 0016 0041 0016 0040 0016 0041 0016 0041 0015 05E3 0156 0058 0016 0E9E")));

        View button18 = findViewById(R.id.b15);
        button18.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0017 0015 0041 0016 0017 0016 0016 0016 0017 0016 0040 0016 0017 0016 0017 0015 0017 0016 0017 0016 0040 0016 0041 0016 0041 0015 0017 0016 0041 0016 0040 0016 0041 0016 0041 0015 05E4 0156 0058 0016 0EA0")));

        View button19 = findViewById(R.id.b16);
        button19.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0016 0016 0017 0016 0040 0016 0017 0016 0017 0015 0017 0016 0017 0016 0016 0016 0041 0016 0041 0015 0017 0016 0041 0016 0041 0016 0041 0016 0041 0015 05E4 0156 0058 0016 0EA1")));

        View button20 = findViewById(R.id.b19);
        button20.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0017 0016 0016 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0017 0016 0041 0015 0041 0016 0017 0016 0040 0016 0017 0016 0041 0015 05E4 0156 0058 0016 0EA1")));

        View button21 = findViewById(R.id.b22);
        button21.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0016 0016 0017 0016 0016 0015 0017 0016 0017 0015 0017 0016 0017 0016 0040 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0041 0015 05E3 0156 0058 0016 0E9E")));

        View button22 = findViewById(R.id.b14);
        button22.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0015 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0017 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0016 0016 0017 0016 0041 0015 0017 0016 0017 0016 0040 0016 0017 0016 0041 0015 05E4 0156 0058 0016 0EA2")));

        View button23 = findViewById(R.id.b24);
        button23.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0017 0015 0041 0016 0017 0016 0016 0016 0041 0016 0016 0016 0041 0016 0017 0015 0017 0016 0017 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0041 0016 0041 0015 05E5 0156 0058 0015 0EA3")));

        View button27 = findViewById(R.id.b27);
        button27.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0016 0016 0017 0016 0016 0016 0041 0016 0017 0015 0017 0016 0017 0016 0016 0016 0041 0016 0041 0015 0041 0016 0017 0016 0040 0016 0041 0016 0041 0015 05E6 0156 0058 0016 0EA0")));

        View button28 = findViewById(R.id.b28);
        button28.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0016 0016 0017 0016 0016 0016 0041 0016 0017 0015 0017 0016 0017 0016 0040 0016 0041 0016 0041 0015 0041 0016 0017 0016 0040 0016 0041 0016 0041 0015 05E5 0156 0058 0016 0E60")));

        View button29 = findViewById(R.id.b25);
        button29.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0015 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0017 0016 0016 0015 0017 0016 0017 0015 0041 0016 0017 0016 0016 0016 0017 0016 0041 0015 0041 0016 0041 0016 0041 0016 0017 0016 0041 0015 05E4 0156 0058 0016 0EA3")));

        View button30 = findViewById(R.id.b26);
        button30.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0016 0016 0017 0016 0016 0015 0017 0016 0041 0015 0017 0016 0017 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0016 0016 0041 0016 0041 0015 05E4 0156 0058 0016 0EA2")));

        View button31 = findViewById(R.id.b29);
        button31.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0017 0015 0041 0016 0017 0016 0016 0016 0017 0016 0040 0016 0017 0016 0017 0015 0041 0016 0017 0016 0040 0016 0041 0016 0041 0015 0017 0016 0041 0016 0041 0016 0017 0016 0041 0015 05E4 0156 0058 0016 0EA3")));

        View button24 = findViewById(R.id.b23);
        button24.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0041 0016 0016 0016 0017 0016 0041 0015 0017 0016 0017 0015 0041 0016 0017 0016 0016 0016 0041 0016 0041 0015 0017 0016 0041 0016 0040 0016 0017 0016 0041 0015 05E4 0156 0058 0016 0EA1")));

        View button32 = findViewById(R.id.b32);
        button32.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0015 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0040 0016 0041 0016 0017 0015 0041 0016 0017 0016 0040 0016 0017 0016 0040 0016 0017 0016 0017 0015 0041 0016 0017 0016 0040 0016 0017 0016 0041 0015 0017 0016 0041 0016 0040 0016 0017 0016 0041 0015 05E4 0156 0058 0016 0EA0")));

        View button33 = findViewById(R.id.b31);
        button33.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006C 0022 0002 0156 00AE 0016 0016 0016 0017 0016 0016 0016 0017 0016 0017 0015 0017 0016 0041 0016 0016 0016 0041 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0016 0017 0015 0041 0016 0041 0016 0040 0016 0017 0016 0040 0016 0017 0016 0017 0015 0041 0016 0017 0016 0016 0016 0017 0016 0041 0015 0017 0016 0041 0016 0040 0016 0017 0016 0041 0015 05E6 0156 0058 0016 0E60")));

        View button34 = findViewById(R.id.b30);
        button34.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 05D6 0157 0056 0016 0E32")));

        View button35 = findViewById(R.id.b33);
        button35.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 05D5 0157 0056 0016 0E30")));
        View button36 = findViewById(R.id.b34);
        button36.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05D6 0157 0056 0016 0E31")));
        View button37 = findViewById(R.id.b35);
        button37.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05D5 0157 0056 0016 0E32")));
        View button38 = findViewById(R.id.b36);
        button38.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05D5 0157 0056 0016 0E31")));
        View button39 = findViewById(R.id.b37);
        button39.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 05D4 0157 0056 0016 0E31")));
        View button40 = findViewById(R.id.b38);
        button40.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 05D5 0157 0056 0016 0E2F")));
        View button41 = findViewById(R.id.b39);
        button41.setOnClickListener(new IrSignalClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 05D5 0157 0056 0016 0E31")));
    }

    /**
     * RestrictedApi is suppressed because MenuBuilder.setOptionalIconsVisible is an
     * appcompat-internal call. This method captures the two menu items that the rest of the class
     * updates.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_remfrag3, menu);
        // Only appcompat's MenuBuilder can show icons in the overflow, hence the type check before
        // the cast.
        if (menu instanceof MenuBuilder)
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        removeAdItem = menu.findItem(R.id.action_remote_screen);
        // Hidden here for premium users. onResume re-evaluates the same condition on later resumes
        // and shows the item again for non-premium users.
        if (AppUtils.isPremium())
            if (removeAdItem != null)
                removeAdItem.setVisible(false);
        vibrateOption = menu.findItem(R.id.vibrateOption);
        // Syncs the checkbox with the value loaded in onCreate, so the menu reflects the stored
        // preference.
        vibrateOption.setChecked(vibrate);

        return true;
    }

    /**
     * Dispatches on item id. Every handled id returns true, and any other id falls through to the
     * superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The item with id action_rate shares the app, while action_remove_ads below opens the
        // rate dialog; the behaviour follows the calls, not the id names.
        if (id == R.id.action_rate) {
            AppUtils.shareApp(this);
            return true;
        } else if (id == R.id.action_remote_screen) {
            AppUtils.showPremiumOffering(this, "remote_screen");
            return true;
        } else if (id == R.id.action_remove_ads) {
            AppUtils.showRateDialog(getSupportFragmentManager());
            return true;
        } else if (id == R.id.cfrag) {
            // Starts MainActivity on top of this screen without finishing it, so back returns
            // here.
            Intent inty = new Intent(this, MainActivity.class);
            startActivity(inty);
            return true;
        } else if (id == android.R.id.home) {
            // Handles the up arrow enabled in onCreate by finishing this activity.
            finish();
            return true;
        } else if (id == R.id.action_colorpicker) {
            // The dialog starts from selectedColor, and the listener runs only when a colour is
            // actually picked.
            ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, selectedColor, new ColorPickerDialog.ColorPickListener() {
                @Override
                public void onColorSelected(int color) {
                    AppUtils.logEvent("design_changed");
                    // Updates the field, the layout and the "SAVE" file together, so onCreate
                    // restores the same colour on the next launch.
                    selectedColor = color;
                    mainLayout.setBackgroundColor(color);
                    SharedPreferences sharedPreferences2 = getSharedPreferences("SAVE", android.content.Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences2.edit();
                    editor.putInt("save", selectedColor);
                    // apply writes asynchronously; the field and the layout are already updated,
                    // so the screen does not wait on storage.
                    editor.apply();
                }
            });
            colorPickerDialog.show();
            return true;
        } else if (id == R.id.vibrateOption) {
            SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Android does not toggle a checkable menu item by itself. This branch inverts the
            // check mark, the vibrate field and the stored "switch1" value together, so all three
            // stay in step.
            if (item.isChecked()) {
                item.setChecked(false);
                vibrate = false;
                editor.putBoolean("switch1", false);
                editor.apply();
            } else {
                item.setChecked(true);
                vibrate = true;
                editor.putBoolean("switch1", true);
                editor.apply();
            }
            return true;
        } else if (id == R.id.notworking) {
            Intent intenty = new Intent(this, class_notworking.class);
            startActivity(intenty);
            return true;
        } else if (id == R.id.keyboard) {
            Intent inty = new Intent(this, remfragtv.class);
            startActivity(inty);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from onCreate before setContentView, so the flag covers the window from its first
     * frame.
     */
    private void setFLAG_SECURE() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Each time the activity leaves the foreground, writes its fully qualified class name as
        // "lastActivity" in the "X" file; the value is not read back in this class.
        SharedPreferences sharedPreferences = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On the first resume the menu may not exist yet, so the item is skipped. Later resumes
        // show it to non-premium users and hide it for premium ones.
        if (removeAdItem != null) {
            boolean avisibility = !AppUtils.isPremium(); ///VISIBLE KARNY KY BAAT HAI
            removeAdItem.setVisible(avisibility);
        }
    }

    /**
     * Inner (non-static) class, so it reads the activity's vibrate flag, vibrator and irManager at
     * click time. The signal itself is fixed when the listener is built.
     */
    public final class IrSignalClickListener implements View.OnClickListener {
        public final IrSignal signal;

        public IrSignalClickListener(IrSignal signal) {
            this.signal = signal;
        }

        @Override
        public final void onClick(View v) {
            // A 50 ms buzz when vibration is enabled; otherwise any ongoing vibration is
            // cancelled.
            if (vibrate) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Without an emitter nothing is sent. The bottom sheet tagged "bs_noirdialog" is
            // shown unless one already is.
            if (irManager != null && irManager.hasIrEmitter()) {
                // Sends the carrier and the duration pattern exactly as parseIrCode produced them.
                irManager.transmit(signal.frequency, signal.pattern);
            } else {
                new RemoteBottomSheet().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * Immutable pair passed to ConsumerIrManager.transmit: a carrier frequency in hertz and
     * alternating on/off durations.
     */
    public static final class IrSignal {
        public final int frequency;
        public final int[] pattern;

        public IrSignal(int frequency, int[] pattern) {
            this.frequency = frequency;
            // Stores the array reference as given, so any later change to that array would change
            // what is transmitted.
            this.pattern = pattern;
        }
    }


    /**
     * Static class that holds the activity explicitly. The flag it flips lives on the activity,
     * not on this listener.
     */
    public static final class FabToggleListener implements android.view.View.OnClickListener  {
        public final remfrag3 activity;
        public final FloatingActionButton mainFab;
        public final FloatingActionButton subFab;

        public FabToggleListener(remfrag3 activity, FloatingActionButton mainFab, FloatingActionButton subFab) {
            this.activity = activity;
            this.mainFab = mainFab;
            this.subFab = subFab;

        }

        @Override
        public final void onClick(View v) {
            // Expand: show the second FAB, put the close icon on the first and attach a fresh
            // ActionBarToggleListener. This runs on each expansion.
            if (!activity.isButtonToggled) {
                mainFab.setImageResource(R.drawable.close);
                subFab.setVisibility(View.VISIBLE);
                subFab.setOnClickListener(new ActionBarToggleListener(this));
                activity.isButtonToggled = true;
            } else {
                // Collapse only hides the second FAB; the action bar stays in whatever state it
                // was left.
                subFab.setVisibility(View.GONE);
                mainFab.setImageResource(R.drawable.lightbulb);
                activity.isButtonToggled = false;
            }
        }
    }

    /**
     * Reaches the activity and the second FAB through the FabToggleListener it was built with, so
     * it shares that listener's state.
     */
    public static final class ActionBarToggleListener implements android.view.View.OnClickListener {
        public final FabToggleListener fabToggle;

        public ActionBarToggleListener(FabToggleListener fabToggle) {
            this.fabToggle = fabToggle;
        }

        @Override
        public final void onClick(View v) {
            remfrag3 activity = fabToggle.activity;
            FloatingActionButton subFab = fabToggle.subFab;

            // Hides or shows the action bar and swaps the second FAB's icon to match.
            // getSupportActionBar is assumed non-null here, as in onCreate.
            if (!activity.isActionBarHidden) {
                activity.getSupportActionBar().hide();
                subFab.setImageResource(R.drawable.faq);
                activity.isActionBarHidden = true;
            } else {
                activity.getSupportActionBar().show();
                subFab.setImageResource(R.drawable.lightmodenew);
                activity.isActionBarHidden = false;
            }
        }
    }
}
