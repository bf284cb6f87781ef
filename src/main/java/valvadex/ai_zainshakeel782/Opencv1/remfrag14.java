/*
 * Shows one fixed infrared remote layout and sends its button codes through the phone's IR
 * emitter. onCreate parses every Pronto hex string once with parseIrSignal into an IrPattern, then
 * binds each button view to an IrTransmitListener holding that pattern. A click vibrates if
 * enabled and passes the frequency and durations to ConsumerIrManager.transmit. The options menu
 * sets the background colour and the vibration flag, both persisted in SharedPreferences and read
 * back in onCreate. FabToggleListener and ActionBarToggleListener flip the optionsVisible and
 * actionBarHidden flags kept on the activity, and onPause records this class name as the last
 * activity.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;

import ads.AdHelper;

import utils.AppUtils;

public class remfrag14 extends AppCompatActivity {

    /**
     * Remote picture URL, built once per instance from the application's base URL; Glide loads it
     * into remoteImg in onCreate.
     */
    public final String imagePath = MyApplication.baseUrl + "images/remote14.png";
    /**
     * Read from file "sharedPrefs", key "switch1" (default true) in onCreate, flipped by the
     * vibration menu item, and read by every IrTransmitListener at click time, so a change takes
     * effect on the next press.
     */
    public boolean vibrationEnabled;
    public Vibrator vibrator;
    /**
     * Changed only by FabToggleListener: true while the action FAB is shown and the toggle FAB
     * shows the close icon.
     */
    public boolean optionsVisible = false;
    /**
     * Changed only by ActionBarToggleListener; it starts false because the screen opens with its
     * action bar visible.
     */
    public boolean actionBarHidden = false;
    public ImageView remoteImg;
    public ConstraintLayout rroot_one;
    /**
     * Current background as an ARGB colour int; the default -1 is 0xFFFFFFFF, opaque white.
     */
    public int _screenbackgroundColor;
    /**
     * Both values go to each RepeatTouchListener built in onCreate, so changing them affects all
     * eight repeating buttons at once.
     */
    public final int touchInitialDelay = 400;
    public final int touchRepeatInterval = 200;
    /**
     * Can be null when the device offers no consumer IR service; IrTransmitListener checks it
     * before each send.
     */
    public ConsumerIrManager mCIR;
    /**
     * Assigned in onCreateOptionsMenu and null until the menu exists, which is why onResume checks
     * adToggleMenuItem for null.
     */
    public MenuItem adToggleMenuItem, vibrateSwitch;

    // Converts a Pronto hex code into a carrier frequency and a pattern of durations in microseconds
    public static IrPattern parseIrSignal(String signal) {
        // Wrapped in an ArrayList because the list from Arrays.asList is fixed-size and the remove
        // calls below would throw UnsupportedOperationException. Splitting on a single space means
        // two spaces in a row yield an empty token, and parseInt then throws
        // NumberFormatException.
        List<String> items = new ArrayList<>(Arrays.asList(signal.split(" ")));
        int carrierFrequency;
        int pulseLength;
        int[] pattern;

        // The first word is discarded unchecked; a string with fewer than four words makes one of
        // these removes throw IndexOutOfBoundsException.
        items.remove(0);
        // The second word, read as hex, is the frequency word that the next two steps turn into a
        // carrier frequency and a cycle length.
        pulseLength = Integer.parseInt(items.remove(0), 16);
        // skip the two burst sequence lengths
        items.remove(0);
        items.remove(0);

        // Example: word 0068 is 104, 104 × 0.241246 = 25.0896, and 1000000 / 25.0896 truncates to
        // 39857 Hz. A word of 0 makes the double division give Infinity, which the int cast turns
        // into Integer.MAX_VALUE.
        carrierFrequency = (int) (1000000 / (pulseLength * 0.241246));
        // Reused as the length of one carrier cycle in whole microseconds, truncated by integer
        // division: 1000000 / 39857 = 25. After a zero frequency word this gives 0, so every
        // duration would be 0.
        pulseLength = 1000000 / carrierFrequency;

        // Every remaining word becomes a duration, lead-out included; the two skipped sequence
        // lengths are not checked against this count.
        pattern = new int[items.size()];
        for (int i = 0; i < items.size(); i++) {
            // Each hex count is multiplied by the cycle length: with 25 µs, "0010" gives 16 × 25 =
            // 400 and "0020" gives 32 × 25 = 800.
            pattern[i] = Integer.parseInt(items.get(i), 16) * pulseLength;
        }

        return new IrPattern(carrierFrequency, pattern);
    }

    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so it comes ahead of every view and resource lookup in this
        // method.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The layout has to be set before the findViewById calls below; otherwise they return
        // null.
        setContentView(R.layout.activity_remfrag14);

        AdHelper.init(null, this);

        // The up arrow it enables is not matched by any case in onOptionsItemSelected, so it
        // reaches the default branch and super.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Fetched once and shared by every IrTransmitListener through the activity.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        AppUtils.logEvent("remote_selected");

        // The same file and key ("sharedPrefs", "switch1") that the vibration menu item writes.
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);

        vibrationEnabled = sharedPreferences.getBoolean("switch1", true);

        rroot_one = findViewById(R.id.rroot_one);
        // Reads what the colour picker saved under file "SAVE", key "save"; with nothing saved, -1
        // gives opaque white.
        this._screenbackgroundColor = getSharedPreferences("SAVE", MODE_PRIVATE).getInt("save", -1);
        rroot_one.setBackgroundColor(_screenbackgroundColor);
        FloatingActionButton toggleFab = findViewById(R.id.toggleFab);
        FloatingActionButton actionFab = findViewById(R.id.actionFab);
        // FabToggleListener receives both buttons; the action FAB gets its click listener only
        // once the toggle first opens the options.
        toggleFab.setOnClickListener(new FabToggleListener(this, toggleFab, actionFab));
        remoteImg = findViewById(R.id.remoteImg);
        // Glide shows the placeholder drawable until the image at imagePath arrives; the request
        // is tied to this activity's lifecycle.
        Glide.with(this).load(imagePath).placeholder(R.drawable.img_placeholder_image).into(remoteImg);
        // Kept even when null; the null and emitter checks happen on each click rather than here.
        mCIR = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        // Every code is parsed here once and its IrPattern handed to a listener below; a malformed
        // string throws at this point and onCreate fails before any button is bound.
        IrPattern irVolumeUp = parseIrSignal("0000 006C 0000 000B 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0043 0044 0043 0022 0021 0022 0021 0022 0021 352F");
        IrPattern irVolumeDown = parseIrSignal("0000 006C 0000 000B 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0043 0044 0043 0022 0021 0022 0021 0044 0020 3134");
        IrPattern irSignalFive = parseIrSignal("0000 006C 0000 000C 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 3F76");
        IrPattern irSignalSix = parseIrSignal("0000 006C 0000 000C 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0021 0022 0043 0022 0021 0022 0021 0022 0021 0045 0020 32F4");
        IrPattern irSignalEight = parseIrSignal("0000 006C 0000 000B 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0043 0044 0043 0022 0021 0044 0021 0022 0020 3542");
        IrPattern irSignalNine = parseIrSignal("0000 006C 0000 000A 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0043 0044 0043 0044 0043 0022 0021 1A42");
        IrPattern irSignalZero = parseIrSignal("0000 006C 0000 000A 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0043 0044 0043 0044 0043 0044 001F 37B4");
        IrPattern irCursorUp = parseIrSignal("0000 006C 0000 000A 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0043 0044 0043 0044 0021 0022 0043 2ECB");
        IrPattern irCursorRight = parseIrSignal("0000 006C 0000 000B 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0043 0022 0021 0044 0021 0022 0043 0022 0021 2D51");
        IrPattern irCursorDown = parseIrSignal("0000 006C 0000 000B 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0043 0022 0021 0044 0021 0022 0043 0022 0021 361A");
        IrPattern irCursorLeft = parseIrSignal("0000 006C 0000 000A 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0021 0022 0043 0044 0043 0044 0043 3F6B");
        IrPattern irCursorHome = parseIrSignal("0000 006B 0000 000B 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0043 0022 0021 0044 0043 0044 0021 0022 0020 43FF");
        IrPattern irSignalSpeaker = parseIrSignal("0000 006C 0000 000B 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0043 0022 0021 0044 0021 0022 0021 0022 0043 3462");
        IrPattern irSignalX = parseIrSignal("0000 006C 0000 000B 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0043 0044 0043 0044 0021 0022 0021 0022 0020 40F5");
        IrPattern irSignalOk = parseIrSignal("0000 006C 0000 000B 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0021 0022 0043 0044 0043 0022 0021 0022 0021 2892");
        IrPattern irSignalMenu = parseIrSignal("0000 006B 0000 000C 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0043 0022 0021 0044 0021 0022 0021 0022 0021 0022 0020 3B0B");
        IrPattern irSignalOption = parseIrSignal("0000 006C 0000 000C 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0043 0044 0021 0022 0021 0022 0021 0022 0021 0022 0020 45F1");
        IrPattern irSignalPoint = parseIrSignal("0000 006B 0000 000C 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0021 0022 0021 0022 0021 0022 0021 0022 0043 0022 0021 3350");
        IrPattern irSignalBack = parseIrSignal("0000 006C 0000 000C 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0020 2D09");
        IrPattern irSignalTvRadio = parseIrSignal("0000 006C 0000 000B 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0043 0022 0021 0022 0021 0022 0021 0044 0043 2CD3");
        IrPattern irSignalVcr = parseIrSignal("0000 006C 0000 000C 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0043 0022 0021 0022 0021 0022 0021 0044 0021 0022 0020 3136");
        IrPattern irSignalBlue = parseIrSignal("0000 006C 0000 000B 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0043 0022 0021 0022 0021 0044 0043 0022 0021 3812");
        IrPattern irSignalRed = parseIrSignal("0000 006C 0000 000B 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0043 0022 0021 0022 0021 0044 0043 0044 0020 37B9");
        IrPattern irSignalYellow = parseIrSignal("0000 006C 0000 000B 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0043 0022 0021 0022 0021 0044 0021 0022 0043 37DC");
        IrPattern irSignalGreen = parseIrSignal("0000 006C 0000 000C 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0043 0022 0021 0022 0021 0044 0021 0022 0021 0022 0020 3398");
        IrPattern irSignalPlay = parseIrSignal("0000 006C 0000 000B 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0043 0022 0021 0044 0043 0022 0021 0022 0021 31A7");
        IrPattern irSignalRewind = parseIrSignal("0000 006C 0000 000B 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0043 0022 0021 0044 0043 0022 0021 0044 0020 36E0");
        IrPattern irSignalStop = parseIrSignal("0000 006C 0000 000C 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0021 0022 0043 0044 0021 0022 0021 0022 0021 0022 0020 2767");
        IrPattern irCursorBack = parseIrSignal("0000 006C 0000 000C 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0043 0022 0021 0022 0021 0022 0021 0022 0021 0022 0021 23F3");
        IrPattern irSignalRecord = parseIrSignal("0000 006C 0000 000B 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0021 0022 0043 0022 0021 0022 0021 0044 0043 2BBD");
        IrPattern irSignalForward = parseIrSignal("0000 006C 0000 000C 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0021 0022 0021 0022 0021 0022 0043 0022 0021 0044 0020 2825");
        IrPattern irSignalPause = parseIrSignal("0000 006C 0000 000B 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0021 0022 0043 0044 0021 0022 0021 0022 0043 2DE8");
        IrPattern irSignalZoom = parseIrSignal("0000 006C 0000 000C 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0021 0022 0021 0022 0021 0022 0043 0022 0021 0022 0021 29FF");
        IrPattern irSignalSigns = parseIrSignal("0000 006C 0000 000C 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0045 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 24C5");
        IrPattern irSignalDigit = parseIrSignal("0000 006C 0000 000B 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0021 0022 0021 0022 0043 0044 0043 0044 0020 3230");
        IrPattern irSignalPc = parseIrSignal("0000 006C 0000 000B 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0021 0022 0043 0022 0021 0044 0043 0044 0020 3CF3");
        IrPattern irSignalPictures = parseIrSignal("0000 006C 0000 000C 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0021 0022 0021 0022 0021 0022 0043 0044 0021 0022 0020 2B0B");
        IrPattern irSignalAudio = parseIrSignal("0000 006C 0000 000A 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0043 0044 0021 0022 0043 0044 0043 4A59");
        IrPattern irSignalVideo = parseIrSignal("0000 006C 0000 000A 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0043 0022 0021 0044 0043 0044 0043 0FB2");
        IrPattern irSignalExit = parseIrSignal("0000 006C 0000 000A 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0043 0044 0043 0022 0021 0044 0043 3156");
        IrPattern irSignalAtv = parseIrSignal("0000 006C 0000 000B 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0043 0022 0021 0044 0021 0022 0043 0044 0020 3816");
        IrPattern irSignalHide = parseIrSignal("0000 006C 0000 000C 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0021 0022 0021 0022 0043 0022 0021 0044 0021 0022 0020 379D");
        IrPattern irSignalSubtitle = parseIrSignal("0000 006C 0000 000C 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0021 0022 0021 0022 0043 0022 0021 0022 0021 0044 0020 2D77");
        IrPattern irSignalClose = parseIrSignal("0000 006C 0000 000B 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0043 0044 0021 0022 0021 0022 0043 0044 0020 3471");
        IrPattern irSignalUp = parseIrSignal("0000 006C 0000 000B 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0043 0044 0021 0022 0021 0022 0021 0022 0043 2D41");
        IrPattern irSignalRight = parseIrSignal("0000 006C 0000 000B 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0043 0044 0021 0022 0043 0044 0021 0022 0020 3271");
        IrPattern irSignalLeft = parseIrSignal("0000 006C 0000 000B 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0043 0044 0021 0022 0043 0022 0021 0044 0020 2FAF");
        IrPattern irSignalDown = parseIrSignal("0000 006C 0000 000B 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0043 0044 0021 0022 0043 0022 0021 0022 0021 2E79");
        IrPattern irSignalExit2 = parseIrSignal("0000 006C 0000 000B 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0044 0043 0044 0021 0022 0021 0022 0043 0022 0021 3299");
        IrPattern irSignalCount = parseIrSignal("0000 006C 0000 000C 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0045 0021 0022 0021 0022 0043 0044 0021 0022 0021 0022 0020 3562");
        IrPattern irSignalReal = parseIrSignal("0000 006C 0000 000B 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0045 0021 0022 0021 0022 0043 0044 0021 0022 0043 2E84");
        IrPattern irSignalDvd = parseIrSignal("0000 006C 0000 000B 0021 0022 0021 0022 0043 0022 0021 0022 0021 0022 0021 0044 0021 0022 0021 0022 0043 0022 0021 0044 0043 26CD");
        IrPattern irSignalSeek = parseIrSignal("0000 006C 0000 000B 0021 0022 0043 0022 0021 0022 0021 0022 0021 0022 0021 0045 0021 0022 0021 0022 0043 0045 0043 0022 0021 28D0");

        // The first eight buttons wrap their IrTransmitListener in a RepeatTouchListener built
        // with touchInitialDelay and touchRepeatInterval, so they are driven by touch events. Each
        // raw id must exist in activity_remfrag14, or findViewById returns null and the setter
        // throws NullPointerException.
        findViewById(2131362857).setOnTouchListener(new RepeatTouchListener(touchInitialDelay, touchRepeatInterval, new IrTransmitListener(irVolumeUp)));
        findViewById(2131362705).setOnTouchListener(new RepeatTouchListener(touchInitialDelay, touchRepeatInterval, new IrTransmitListener(irSignalFive)));
        findViewById(2131362701).setOnTouchListener(new RepeatTouchListener(touchInitialDelay, touchRepeatInterval, new IrTransmitListener(irSignalSix)));
        findViewById(2131362855).setOnTouchListener(new RepeatTouchListener(touchInitialDelay, touchRepeatInterval, new IrTransmitListener(irVolumeDown)));
        findViewById(2131362850).setOnTouchListener(new RepeatTouchListener(touchInitialDelay, touchRepeatInterval, new IrTransmitListener(irSignalNine)));
        findViewById(2131362715).setOnTouchListener(new RepeatTouchListener(touchInitialDelay, touchRepeatInterval, new IrTransmitListener(irSignalEight)));
        findViewById(2131362753).setOnTouchListener(new RepeatTouchListener(touchInitialDelay, touchRepeatInterval, new IrTransmitListener(irSignalZero)));
        findViewById(2131362803).setOnTouchListener(new RepeatTouchListener(touchInitialDelay, touchRepeatInterval, new IrTransmitListener(irCursorUp)));
        // From here on, buttons get a plain click listener: one click sends the pattern once.
        findViewById(2131362786).setOnClickListener(new IrTransmitListener(irCursorRight));
        findViewById(2131362666).setOnClickListener(new IrTransmitListener(irCursorDown));
        findViewById(2131362818).setOnClickListener(new IrTransmitListener(irCursorLeft));
        findViewById(2131362808).setOnClickListener(new IrTransmitListener(irCursorHome));
        findViewById(2131362788).setOnClickListener(new IrTransmitListener(irSignalSpeaker));
        findViewById(2131362798).setOnClickListener(new IrTransmitListener(irSignalX));
        findViewById(2131362729).setOnClickListener(new IrTransmitListener(irSignalOk));
        findViewById(2131362752).setOnClickListener(new IrTransmitListener(irSignalMenu));
        findViewById(2131362828).setOnClickListener(new IrTransmitListener(irSignalOption));
        findViewById(2131362848).setOnClickListener(new IrTransmitListener(irSignalPoint));
        findViewById(2131362775).setOnClickListener(new IrTransmitListener(irSignalBack));
        findViewById(2131362847).setOnClickListener(new IrTransmitListener(irSignalTvRadio));
        findViewById(2131362834).setOnClickListener(new IrTransmitListener(irSignalVcr));
        findViewById(2131362735).setOnClickListener(new IrTransmitListener(irSignalBlue));
        findViewById(2131362733).setOnClickListener(new IrTransmitListener(irSignalRed));
        findViewById(2131362814).setOnClickListener(new IrTransmitListener(irSignalYellow));
        findViewById(2131362813).setOnClickListener(new IrTransmitListener(irSignalGreen));
        findViewById(2131362719).setOnClickListener(new IrTransmitListener(irSignalPlay));
        findViewById(2131362773).setOnClickListener(new IrTransmitListener(irSignalRewind));
        findViewById(2131362722).setOnClickListener(new IrTransmitListener(irSignalStop));
        findViewById(2131362863).setOnClickListener(new IrTransmitListener(irCursorBack));
        findViewById(2131362832).setOnClickListener(new IrTransmitListener(irSignalRecord));
        findViewById(2131362766).setOnClickListener(new IrTransmitListener(irSignalForward));
        findViewById(2131362707).setOnClickListener(new IrTransmitListener(irSignalPause));
        findViewById(2131362822).setOnClickListener(new IrTransmitListener(irSignalZoom));
        findViewById(2131362761).setOnClickListener(new IrTransmitListener(irSignalSigns));
        findViewById(2131362774).setOnClickListener(new IrTransmitListener(irSignalDigit));
        findViewById(2131362694).setOnClickListener(new IrTransmitListener(irSignalPc));
        findViewById(2131362713).setOnClickListener(new IrTransmitListener(irSignalPictures));
        findViewById(2131362809).setOnClickListener(new IrTransmitListener(irSignalAudio));
        findViewById(2131362800).setOnClickListener(new IrTransmitListener(irSignalVideo));
        findViewById(2131362749).setOnClickListener(new IrTransmitListener(irSignalExit));
        findViewById(2131362767).setOnClickListener(new IrTransmitListener(irSignalAtv));
        findViewById(2131362667).setOnClickListener(new IrTransmitListener(irSignalHide));
        findViewById(2131362675).setOnClickListener(new IrTransmitListener(irSignalSubtitle));
        findViewById(2131362676).setOnClickListener(new IrTransmitListener(irSignalClose));
        findViewById(2131362677).setOnClickListener(new IrTransmitListener(irSignalUp));
        findViewById(2131362678).setOnClickListener(new IrTransmitListener(irSignalRight));
        findViewById(2131362679).setOnClickListener(new IrTransmitListener(irSignalLeft));
        findViewById(2131362680).setOnClickListener(new IrTransmitListener(irSignalDown));
        findViewById(2131362681).setOnClickListener(new IrTransmitListener(irSignalExit2));
        findViewById(2131362797).setOnClickListener(new IrTransmitListener(irSignalCount));
        findViewById(2131362741).setOnClickListener(new IrTransmitListener(irSignalReal));
        findViewById(2131362860).setOnClickListener(new IrTransmitListener(irSignalDvd));
        findViewById(2131362687).setOnClickListener(new IrTransmitListener(irSignalSeek));
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // setOptionalIconsVisible is restricted AppCompat API, which is what the RestrictedApi
        // suppression covers; it lets item icons appear in the overflow list.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // The reference is kept so onResume can recheck premium status; premium users never see
        // this item.
        adToggleMenuItem = menu.findItem(R.id.ad_toggle_item);
        if (AppUtils.isPremium()) {
            if (this.adToggleMenuItem != null) {
                this.adToggleMenuItem.setVisible(false);
            }
        }
        // The check mark starts from vibrationEnabled as loaded in onCreate, so menu and behaviour
        // agree.
        vibrateSwitch = menu.findItem(R.id.menu_vibration_switch);
        vibrateSwitch.setChecked(vibrationEnabled);
        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Cases that break fall through to the final return true, marking the item as handled; any
        // id without a case goes to super.
        switch (item.getItemId()) {

            case R.id.ad_toggle_item:
                AppUtils.showPremiumOffering(this, "remote_screen");
                break;
            case R.id.menu_changecolor:
                // The dialog opens preset to the colour currently shown.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(
                        this,
                        this._screenbackgroundColor,
                        new ColorPickerDialog.ColorPickListener() {
                            @Override
                            public final void onColorSelected(int selectedColor) {
                                int color = selectedColor;
                                AppUtils.logEvent("design_changed");
                                // The chosen colour is applied at once and stored under "SAVE",
                                // "save", the same pair onCreate reads, so it survives a restart.
                                _screenbackgroundColor = color;
                                rroot_one.setBackgroundColor( _screenbackgroundColor);
                                SharedPreferences.Editor editor = getSharedPreferences("SAVE", MODE_PRIVATE).edit();
                                editor.putInt("save", _screenbackgroundColor);
                                // apply writes in the background; the in-memory field already
                                // holds the new value.
                                editor.apply();
                            }
                        }
                );
                colorPickerDialog.show();
                break;
            case R.id.menu_infraredmap:
                // Each navigation case below starts the target without calling finish, so this
                // screen is not closed by them.
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.menu_share:
                AppUtils.showRateDialog(getSupportFragmentManager());
                break;
            case R.id.menu_rate_us:
                AppUtils.shareApp(this);
                break;
            case R.id.menu_remotehome:
                    startActivity(new Intent(remfrag14.this, remfragtv.class));
                break;
            case R.id.menu_notworking:
                    startActivity(new Intent(this, class_notworking.class));
                break;
            case R.id.menu_button_Saver:
                // Of all the items, only this one closes the screen, through finish.
                finish();
                break;
            case R.id.menu_vibration_switch:
                // The item's check mark, the in-memory flag and the stored "switch1" value are
                // flipped together, so the next IrTransmitListener click and the next onCreate
                // agree. Example: checked becomes unchecked, vibrationEnabled false, stored false.
                SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                boolean isChecked = item.isChecked();
                if (isChecked) {
                    item.setChecked(false);
                    this.vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    this.vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }

                editor.apply();

                // Returns directly instead of breaking, with the same result of marking the item
                // handled.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Each pause overwrites "lastActivity" in file "X" with this class's fully qualified name.
        SharedPreferences prefs = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();

    }

    @Override
    public final void onResume() {
        super.onResume();

        // Null until onCreateOptionsMenu has run; after that, visibility is recomputed on every
        // resume, so a premium status change made while away shows up here.
        if (adToggleMenuItem != null) {
            adToggleMenuItem.setVisible(!AppUtils.isPremium());
        }
    }

    /**
     * An inner class, so each click reads the activity's current vibrationEnabled, vibrator and
     * mCIR, and one instance can serve as a plain click listener or as the action wrapped by a
     * RepeatTouchListener.
     */
    public final class IrTransmitListener implements View.OnClickListener {
        public final IrPattern signal;

        public IrTransmitListener(IrPattern s) {
            signal = s;
        }

        @Override
        public final void onClick(View v) {
            if (vibrationEnabled) {
                // A 50 ms buzz per send when enabled; when disabled, cancel stops any vibration
                // still running instead.
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }

            ConsumerIrManager irManager = mCIR;

            // Transmitting needs both the service and an emitter. Otherwise a bottom sheet tagged
            // "bs_noirdialog" is shown, unless one already is.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(signal.carrierFrequency, signal.pattern);
            } else {
                new RemoteBottomSheet().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * An immutable pair of a carrier frequency in Hz and on/off durations in microseconds, the two
     * arguments ConsumerIrManager.transmit takes; the constructor keeps the array reference as
     * given.
     */
    public static final class IrPattern {
        public final int carrierFrequency;
        public final int[] pattern;

        public IrPattern(int carrierFrequency, int[] pattern) {
            this.carrierFrequency = carrierFrequency;
            this.pattern = pattern;
        }
    }


    /**
     * Static, so it reaches the activity only through the stored reference; the open or closed
     * state is kept in activity.optionsVisible rather than in this listener.
     */
    public static final class FabToggleListener implements View.OnClickListener {

        public final FloatingActionButton mainFab, optionsFab;
        public final remfrag14 activity;

        public FabToggleListener(remfrag14 remfrag, FloatingActionButton toggleFab, FloatingActionButton actionFab) {
            activity = remfrag;
            mainFab = toggleFab;
            optionsFab = actionFab;
        }

        @Override
        public final void onClick(View v) {
            if (!activity.optionsVisible) {
                mainFab.setImageResource(R.drawable.baseline_close_24_white);
                optionsFab.setVisibility(View.VISIBLE);

                // Every open installs a new ActionBarToggleListener in place of the previous one;
                // it reaches the activity and the action FAB through this listener.
                optionsFab.setOnClickListener(new ActionBarToggleListener(FabToggleListener.this));
                activity.optionsVisible = true;
            } else {
                // Closing only hides the action FAB; actionBarHidden and the action FAB's icon
                // keep their values, so reopening shows the icon that matches the bar's current
                // state.
                optionsFab.setVisibility(View.GONE);
                mainFab.setImageResource(R.drawable.baseline_menu_24_white);
                activity.optionsVisible = false;
            }
        }
    }

    /**
     * Toggles the support action bar. The action FAB's icon is set to fullscreen-exit while the
     * bar is hidden and to fullscreen while it is shown, and actionBarHidden tracks which state is
     * current.
     */
    public static final class ActionBarToggleListener implements View.OnClickListener {
        public final FabToggleListener fabListener;

        public ActionBarToggleListener(FabToggleListener l) {
            fabListener = l;
        }

        @Override
        public final void onClick(View v) {
            remfrag14 activity = fabListener.activity;

            if (!activity.actionBarHidden) {
                activity.getSupportActionBar().hide();
                fabListener.optionsFab.setImageResource(R.drawable.baseline_fullscreen_exit_24);
                activity.actionBarHidden = true;
            } else {
                activity.getSupportActionBar().show();
                fabListener.optionsFab.setImageResource(R.drawable.baseline_fullscreen_24);
                activity.actionBarHidden = false;
            }
        }
    }
}
