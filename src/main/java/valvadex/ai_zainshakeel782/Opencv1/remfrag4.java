/*
 * Shows an infrared remote control screen whose buttons each send one fixed code through the
 * device IR emitter. In onCreate, parseIrSignal turns each space-separated hex code into an
 * IrSignal: a carrier frequency plus on/off durations in microseconds. Each IrSignal is wrapped in
 * an IrClickListener, which vibrates or cancels vibration according to the saved preference, then
 * either transmits through ConsumerIrManager or shows a RemoteBottomSheet when there is no
 * emitter. The activity's public fields hold the state that the listeners, menu handlers and
 * lifecycle methods share: vibration flag, background colour, FAB expansion and action bar
 * visibility. The vibration flag and background colour are also saved in SharedPreferences. The
 * options menu toggles vibration, picks the background colour and opens other screens, while two
 * floating buttons expand a second button that hides or shows the action bar.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import locale.LocaleHelper;

import colorpicker.ColorPickerDialog;

import ads.AdHelper;

import ir.IrFrameParser;

import utils.AppUtils;

import app.remote.ui.RemoteBottomSheet;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds the screen state that the nested listeners read and write. FabExpandListener and
 * ActionBarToggleListener reach these public fields through a stored activity reference.
 * IrClickListener reads them through its enclosing instance at click time, so a change made from
 * the menu takes effect on the next press without rebuilding any listener.
 */
public class remfrag4 extends AppCompatActivity {

    /**
     * Target of the Glide load in onCreate; it shows the fallback drawable when the remote picture
     * cannot be fetched.
     */
    public ImageView backgroundImage;
    /**
     * Current background colour. It starts from the "SAVE"/"save" preference (white when unset),
     * is applied to rootLayout, and is replaced and written back each time a colour is picked, so
     * the field and the saved value match after every pick.
     */
    public int backgroundColor;
    /**
     * Found in onCreate after setContentView; receives the background colour both at start-up and
     * from the colour picker callback.
     */
    public ConstraintLayout rootLayout;

    /**
     * Owned by FabExpandListener. False means the sub button is hidden, and each tap on the main
     * button flips it, so it must start false to match the initial layout.
     */
    public boolean fabExpanded = false;
    /**
     * Flipped by ActionBarToggleListener. It starts false because the action bar is visible when
     * onCreate finishes.
     */
    public boolean actionBarHidden = false;

    /**
     * Fetched once in onCreate. IrClickListener uses it without a null check, so onCreate must
     * have run before any press.
     */
    public Vibrator vibrator;
    /**
     * Loaded from "sharedPrefs"/"switch1" with a default of true. It changes only through the
     * menu7 toggle, which also saves it.
     */
    public boolean vibrateEnabled;
    /**
     * Checkable menu item bound in onCreateOptionsMenu; its check mark mirrors vibrateEnabled.
     */
    public MenuItem vibrateItem;

    /**
     * Null until onCreateOptionsMenu runs. After that, its visibility follows the premium status
     * in both onCreateOptionsMenu and onResume.
     */
    public MenuItem remoteScreenItem;

    /**
     * May be null when the device offers no consumer IR service. onCreate does not check it;
     * IrClickListener checks it on each press.
     */
    public ConsumerIrManager consumerIrManager;
    /**
     * Built once per instance from MyApplication.baseUrl when the activity object is created,
     * before onCreate, and handed to Glide as the image URL.
     */
    public final String imagePath = MyApplication.baseUrl + "images/remote4.png";

    /**
     * The class IrSignal holds a infrared signal pattern with its frequency
     */
    public static final class IrSignal {
        /**
         * Carrier frequency in Hz, passed as the first argument of ConsumerIrManager.transmit.
         */
        public final int frequency;
        /**
         * Alternating on and off durations in microseconds, starting with on. The constructor
         * stores the given array reference, not a copy, so later writes to that array show up
         * here.
         */
        public final int[] timings;

        public IrSignal(int freq, int[] signal) {
            frequency = freq;
            timings = signal;
        }
    }

    /**
     * Convert hexadecimal pattern to cycles based pattern.
     */
    public static IrSignal parseIrSignal(@NonNull final String hex) {
        // Splits on single spaces, so a doubled, leading or trailing space can produce an empty
        // token that later fails Integer.parseInt with NumberFormatException. The copy into a new
        // ArrayList is required because Arrays.asList returns a fixed-size list whose remove
        // throws UnsupportedOperationException.
        final ArrayList<String> timings = new ArrayList<String>(Arrays.asList(hex.split(" ")));
        // An empty input string leaves one empty token, so this remove succeeds but the next
        // remove(0) throws IndexOutOfBoundsException. A code needs at least two tokens before any
        // durations.
        timings.remove(0); // IR signal header, not required

        // get the frequency and remove it from the list.
        final int frequencyHz = IrFrameParser.parseHex(timings.remove(0), 16, timings, 0, 0);

        // Floating-point division, then truncation toward zero by the cast. If parseHex returned
        // 200: 200 * 0.241246 = 48.2492, and 1,000,000 / 48.2492 is about 20725.7, stored as
        // 20725. A return of 0 gives positive infinity, which the cast turns into
        // Integer.MAX_VALUE.
        final int frequency = (int) (1000 * 1000 / (frequencyHz * 0.241246));
        // Microseconds per carrier cycle, by integer division: for 20725 it is 1,000,000 / 20725 =
        // 48 (48.25 truncated). Integer.MAX_VALUE gives 0, so every duration becomes 0, and a
        // frequency of 0 would throw ArithmeticException here.
        final int pulseUs = 1000 * 1000 / frequency;

        // One entry per token still in the list after parseHex returns. The order is kept, so on
        // and off durations keep alternating.
        final int[] pattern = new int[timings.size()];
        // Each remaining token is read as a base-16 cycle count and turned into microseconds. With
        // the figures above, a token "000A" is 10 cycles, giving 10 * 48 = 480. Because pulseUs is
        // truncated before the multiply, its rounding error grows with each count.
        for (int i = 0; i < timings.size(); i++) {
            pattern[i] = Integer.parseInt(timings.get(i), 16) * pulseUs;
        }

        // The stored frequency is the computed value, not frequencyHz. The durations were scaled
        // with the truncated pulseUs derived from it.
        return new IrSignal(frequency, pattern);
    }

    /**
     * When the button is clicked the signal is transmitted
     */
    public final class IrClickListener implements View.OnClickListener {
        /**
         * Parsed once in onCreate and reused unchanged on every press of the button this listener
         * is attached to.
         */
        public final IrSignal pattern;

        public IrClickListener(IrSignal pattern) {
            this.pattern = pattern;
        }

        /**
         * Reads vibrateEnabled, vibrator and consumerIrManager from the enclosing activity on each
         * call, so it always uses the current menu setting and service.
         */
        @Override
        public final void onClick(View view) {
            // The flag is read fresh, so toggling menu7 affects the very next press. When it is
            // off, cancel stops any vibration still running from an earlier press.
            if (vibrateEnabled) {
            vibrator.vibrate(50); // Vibrates for 50 milliseconds
            } else {
                vibrator.cancel(); // Stop any vibration if disabled
            }
            // When there is no IR service or no emitter, nothing is sent and a bottom sheet is
            // shown instead, unless one already is.
            if (consumerIrManager == null || !consumerIrManager.hasIrEmitter()) {
                RemoteBottomSheet dialog = new RemoteBottomSheet();
                dialog.show(getSupportFragmentManager(), "bs_noirdialog");
            } else {
                // transmit takes the carrier in Hz and the on/off pattern in microseconds, which
                // is exactly the form parseIrSignal produced.
                consumerIrManager.transmit(pattern.frequency, pattern.timings);
            }
        }
    }

    /**
     * Passed unchanged to each RepeatTouchListener on the four directional buttons; no other code
     * here reads these two fields.
     */
    public final int touchWidth = 400;
    public final int touchHeight = 200;

    /**
     * Order matters here: locale, then super.onCreate, window flag, layout and only then the
     * findViewById lookups, which return null before the layout is set. Every IR code is parsed
     * here once, so a malformed code string makes the screen fail at launch rather than at press
     * time.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so whatever it changes is in place
        // before any view is inflated.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);

        // FLAG_SECURE stops screenshots and screen recording of this window and blanks it in the
        // recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.remfrag4);

        AdHelper.init(null, this);
        // The result of getSupportActionBar is used without a null check, so the activity theme
        // must supply an action bar; ActionBarToggleListener relies on it too. Enabling home-as-up
        // is what makes android.R.id.home reach onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE); // Initialize the vibrator

        AppUtils.logEvent("remote_selected");

        // Retrieve the vibrate enabled state from SharedPreferences
        SharedPreferences switchPrefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Defaults to true, so vibration stays on until the user turns it off through menu7, which
        // writes this same file and key.
        vibrateEnabled = switchPrefs.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.floatingremote);

        SharedPreferences prefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        // Same file and key that the colour picker callback writes; falls back to Color.WHITE when
        // nothing has been saved yet.
        backgroundColor = prefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        FloatingActionButton mainFab = findViewById(R.id.fab_main);
        FloatingActionButton subFab = findViewById(R.id.fab_sub);
        // The listener keeps this activity and both buttons. Because fabExpanded starts false, the
        // first tap expands.
        mainFab.setOnClickListener(new FabExpandListener(this, mainFab, subFab));

        backgroundImage = findViewById(R.id.imageView);
        // Fetches the remote picture from imagePath and shows R.drawable.ic_12 if the request
        // fails. Glide.with(this) ties the request to this activity's lifecycle.
        Glide.with(this).load(imagePath).error(R.drawable.ic_12).into(backgroundImage);

        // The result is not checked here, so the screen still opens on devices without IR; the
        // check happens in IrClickListener on each press.
        consumerIrManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // The four directional buttons get a RepeatTouchListener, built from touchWidth,
        // touchHeight and the click listener, as their touch listener. All later buttons use a
        // plain click listener instead.
        final View btnup = findViewById(R.id.btn_up);
        IrSignal signalup = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E7 0157 0055 0016 0E46");
        IrClickListener clickupsignal = new IrClickListener(signalup);
        btnup.setOnTouchListener(new app.remote.ui.RepeatTouchListener(touchWidth, touchHeight, clickupsignal));
        final View btndown = findViewById(R.id.btn_down);
        IrSignal signaldown = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E7 0157 0055 0016 0E45");
        IrClickListener clickdownsignal = new IrClickListener(signaldown);
        btndown.setOnTouchListener(new app.remote.ui.RepeatTouchListener(touchWidth, touchHeight, clickdownsignal));
        final View btnleft = findViewById(R.id.btn_left);
        IrSignal signalleft = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0016 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E7 0157 0055 0016 0E46");
        IrClickListener clickleftsignal = new IrClickListener(signalleft);
        btnleft.setOnTouchListener(new app.remote.ui.RepeatTouchListener(touchWidth, touchHeight, clickleftsignal));
        final View btnright = findViewById(R.id.btn_right);
        IrSignal signalright = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0016 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0016 0016 0040 0016 0015 0016 0040 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 05E7 0157 0055 0016 0E47");
        IrClickListener clickrightsignal = new IrClickListener(signalright);
        btnright.setOnTouchListener(new app.remote.ui.RepeatTouchListener(touchWidth, touchHeight, clickrightsignal));

        // From here on, each button follows the same three steps: look up the view, parse its code
        // with parseIrSignal, and attach a new IrClickListener with setOnClickListener.
        final View btnhome = findViewById(R.id.btn_home);
        IrSignal signalhome = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05E8 0157 0056 0016 0E4B");
        IrClickListener clickhomesignal = new IrClickListener(signalhome);
        btnhome.setOnClickListener(clickhomesignal);

        final View btntvpower = findViewById(R.id.btn_tvpower);
        IrSignal signaltvpower = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0016 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E8 0157 0056 0016 0E49");
        IrClickListener clicktvpowersignal = new IrClickListener(signaltvpower);
        btntvpower.setOnClickListener(clicktvpowersignal);

        // This and the later lookups pass numeric resource ids directly. Each id must exist in
        // R.layout.remfrag4, because the returned view is used without a null check and calling
        // setOnClickListener on null throws NullPointerException.
        final View btnr1 = findViewById(2131362841);
        IrSignal signalr1 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E7 0157 0055 0016 0E46");
        IrClickListener clickr1signal = new IrClickListener(signalr1);
        btnr1.setOnClickListener(clickr1signal);

        final View btnvolup = findViewById(R.id.btn_vol_up);
        IrSignal signalvolup = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0016 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0016 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 05E7 0157 0055 0016 0E46");
        IrClickListener clickvolupsignal = new IrClickListener(signalvolup);
        btnvolup.setOnClickListener(clickvolupsignal);

        final View btnr2 = findViewById(2131362807);
        IrSignal signalr2 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 05E7 0157 0055 0016 0E47");
        IrClickListener clickr2signal = new IrClickListener(signalr2);
        btnr2.setOnClickListener(clickr2signal);

        final View btnr3 = findViewById(2131362697);
        IrSignal signalr3 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0016 0016 0015 0016 0016 0016 0015 0016 0015 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0016 0016 0040 0016 0015 0016 0015 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05E8 0157 0056 0016 0E49");
        IrClickListener clickr3signal = new IrClickListener(signalr3);
        btnr3.setOnClickListener(clickr3signal);

        final View btnr4 = findViewById(2131362775);
        IrSignal signalr4 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E7 0157 0055 0016 0E48");
        IrClickListener clickr4signal = new IrClickListener(signalr4);
        btnr4.setOnClickListener(clickr4signal);

        final View btnr5 = findViewById(2131362847);
        IrSignal signalr5 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0015 0016 0016 0016 0040 0016 0015 0016 0016 0016 0015 0016 0016 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E7 0157 0055 0016 0E48");
        IrClickListener clickr5signal = new IrClickListener(signalr5);
        btnr5.setOnClickListener(clickr5signal);

        final View btnr6 = findViewById(2131362834);
        IrSignal signalr6 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0016 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E7 0157 0055 0016 0E48");
        IrClickListener clickr6signal = new IrClickListener(signalr6);
        btnr6.setOnClickListener(clickr6signal);

        final View btnr7 = findViewById(2131362735);
        IrSignal signalr7 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0015 0016 0016 0016 0015 0016 0040 0016 0015 0016 0015 0016 0016 0016 0015 0016 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E7 0157 0055 0016 0E48");
        IrClickListener clickr7signal = new IrClickListener(signalr7);
        btnr7.setOnClickListener(clickr7signal);

        final View btnr8 = findViewById(2131362733);
        IrSignal signalr8 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0016 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E7 0157 0055 0016 0E48");
        IrClickListener clickr8signal = new IrClickListener(signalr8);
        btnr8.setOnClickListener(clickr8signal);

        final View btnr9 = findViewById(2131362814);
        IrSignal signalr9 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0016 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E7 0157 0056 0016 0E49");
        IrClickListener clickr9signal = new IrClickListener(signalr9);
        btnr9.setOnClickListener(clickr9signal);

        final View btnr10 = findViewById(2131362813);
        IrSignal signalr10 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0015 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E9 0157 0056 0016 0E4B");
        IrClickListener clickr10signal = new IrClickListener(signalr10);
        btnr10.setOnClickListener(clickr10signal);

        final View btnr11 = findViewById(2131362719);
        IrSignal signalr11 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0016 0016 0016 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E8 0157 0056 0016 0E47");
        IrClickListener clickr11signal = new IrClickListener(signalr11);
        btnr11.setOnClickListener(clickr11signal);

        final View btnr12 = findViewById(2131362773);
        IrSignal signalr12 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0016 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0015 0016 0040 0016 0016 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E7 0157 0055 0016 0E46");
        IrClickListener clickr12signal = new IrClickListener(signalr12);
        btnr12.setOnClickListener(clickr12signal);

        final View btnr13 = findViewById(2131362864);
        IrSignal signalr13 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0016 0016 0015 0016 0015 0016 0016 0016 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E8 0157 0056 0016 0E49");
        IrClickListener clickr13signal = new IrClickListener(signalr13);
        btnr13.setOnClickListener(clickr13signal);

        final View btnr14 = findViewById(2131362863);
        IrSignal signalr14 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E7 0157 0055 0016 0E48");
        IrClickListener clickr14signal = new IrClickListener(signalr14);
        btnr14.setOnClickListener(clickr14signal);

        final View btnr15 = findViewById(2131362832);
        IrSignal signalr15 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E7 0157 0055 0016 0E45");
        IrClickListener clickr15signal = new IrClickListener(signalr15);
        btnr15.setOnClickListener(clickr15signal);

        final View btnr16 = findViewById(2131362774);
        IrSignal signalr16 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E7 0157 0055 0016 0E47");
        IrClickListener clickr16signal = new IrClickListener(signalr16);
        btnr16.setOnClickListener(clickr16signal);

        final View btnr17 = findViewById(2131362667);
        IrSignal signalr17 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 05E7 0157 0055 0016 0E45");
        IrClickListener clickr17signal = new IrClickListener(signalr17);
        btnr17.setOnClickListener(clickr17signal);

        final View btnr18 = findViewById(2131362675);
        IrSignal signalr18 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0016 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E8 0157 0055 0016 0E49");
        IrClickListener clickr18signal = new IrClickListener(signalr18);
        btnr18.setOnClickListener(clickr18signal);

        final View btnr19 = findViewById(2131362676);
        IrSignal signalr19 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0016 0016 0016 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0016 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E7 0157 0055 0016 0E48");
        IrClickListener clickr19signal = new IrClickListener(signalr19);
        btnr19.setOnClickListener(clickr19signal);

        final View btnr20 = findViewById(2131362677);
        IrSignal signalr20 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0016 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0015 0016 0015 0016 0040 0016 0040 0016 0016 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 05E7 0157 0055 0016 0E48");
        IrClickListener clickr20signal = new IrClickListener(signalr20);
        btnr20.setOnClickListener(clickr20signal);

        final View btnr21 = findViewById(2131362797);
        IrSignal signalr21 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05E7 0157 0055 0016 0E45");
        IrClickListener clickr21signal = new IrClickListener(signalr21);
        btnr21.setOnClickListener(clickr21signal);

        final View btnr22 = findViewById(2131362741);
        IrSignal signalr22 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E8 0157 0056 0016 0E48");
        IrClickListener clickr22signal = new IrClickListener(signalr22);
        btnr22.setOnClickListener(clickr22signal);

        final View btnr23 = findViewById(2131362860);
        IrSignal signalr23 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0016 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 05E7 0157 0055 0016 0E46");
        IrClickListener clickr23signal = new IrClickListener(signalr23);
        btnr23.setOnClickListener(clickr23signal);

        final View btnr24 = findViewById(2131362687);
        IrSignal signalr24 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0016 0016 0015 0016 0015 0016 0040 0016 0016 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 05E7 0157 0055 0016 0E47");
        IrClickListener clickr24signal = new IrClickListener(signalr24);
        btnr24.setOnClickListener(clickr24signal);

        final View btnr25 = findViewById(2131362818);
        IrSignal signalr25 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 05E7 0157 0055 0016 0E47");
        IrClickListener clickr25signal = new IrClickListener(signalr25);
        btnr25.setOnClickListener(clickr25signal);

        final View btnr26 = findViewById(2131362856);
        IrSignal signalr26 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E7 0157 0055 0016 0E45");
        IrClickListener clickr26signal = new IrClickListener(signalr26);
        btnr26.setOnClickListener(clickr26signal);

        final View btnr27 = findViewById(2131362696);
        IrSignal signalr27 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E7 0157 0055 0016 0E47");
        IrClickListener clickr27signal = new IrClickListener(signalr27);
        btnr27.setOnClickListener(clickr27signal);

        final View btnr28 = findViewById(2131362709);
        IrSignal signalr28 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0016 0016 0015 0016 0015 0016 0040 0016 0016 0016 0016 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E7 0157 0055 0016 0E48");
        IrClickListener clickr28signal = new IrClickListener(signalr28);
        btnr28.setOnClickListener(clickr28signal);

        final View btnr29 = findViewById(2131362766);
        IrSignal signalr29 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0016 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0016 0016 0015 0016 0040 0016 05E7 0157 0055 0016 0E46");
        IrClickListener clickr29signal = new IrClickListener(signalr29);
        btnr29.setOnClickListener(clickr29signal);

        final View btnr30 = findViewById(2131362732);
        IrSignal signalr30 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0015 0016 0016 0016 0015 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0016 05E7 0157 0055 0016 0E46");
        IrClickListener clickr30signal = new IrClickListener(signalr30);
        btnr30.setOnClickListener(clickr30signal);

        final View btnr31 = findViewById(2131362751);
        IrSignal signalr31 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0015 0016 0016 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E7 0157 0055 0016 0E48");
        IrClickListener clickr31signal = new IrClickListener(signalr31);
        btnr31.setOnClickListener(clickr31signal);

        final View btnr32 = findViewById(2131362858);
        IrSignal signalr32 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0016 0016 0015 0016 0016 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0016 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0040 0016 05E7 0157 0055 0016 0E48");
        IrClickListener clickr32signal = new IrClickListener(signalr32);
        btnr32.setOnClickListener(clickr32signal);

        final View btnr33 = findViewById(2131362729);
        IrSignal signalr33 = parseIrSignal("0000 006C 0022 0002 0157 00AB 0016 0040 0016 0016 0016 0016 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0016 0016 0015 0016 0016 0016 0015 0016 0015 0016 0016 0016 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E7 0157 0055 0016 0E48");
        IrClickListener clickr33signal = new IrClickListener(signalr33);
        btnr33.setOnClickListener(clickr33signal);

    }


    /**
     * setOptionalIconsVisible belongs to AppCompat's restricted MenuBuilder class, which is the
     * call this suppression covers. The method reassigns remoteScreenItem and vibrateItem whenever
     * the menu is built.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(@NonNull Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.remmainmenu, menu);

        // The instanceof check guards the cast, so any other Menu implementation is left as it is.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        // Kept in a field so that onResume can re-apply premium visibility, for example after
        // returning from the premium offering.
        remoteScreenItem = menu.findItem(R.id.remote_screen);
        // The item is only hidden here. Non-premium users see it as the menu resource defines it.
        if (AppUtils.isPremium()) {
            if (remoteScreenItem != null) {
                remoteScreenItem.setVisible(false);
            }
        }

        // Initialize vibrateItem and its state
        vibrateItem = menu.findItem(R.id.menu7);
        // vibrateItem is used without a null check, so R.menu.remmainmenu must contain menu7. Its
        // check mark starts from the vibrateEnabled value loaded in onCreate.
        vibrateItem.setChecked(vibrateEnabled);

        // Returning true lets the menu be displayed.
        return true;
    }

    /**
     * Each handled id returns true to consume the selection; ids not listed fall through to the
     * superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation starts MainActivity with a plain intent rather than calling finish
                // on this activity.
                Intent myIntent = new Intent(remfrag4.this, MainActivity.class);
                startActivity(myIntent);
                return true;
            case R.id.menu9:
                Intent myIntent1 = new Intent(remfrag4.this, class_notworking.class);
                startActivity(myIntent1);
                return true;
            case R.id.pattern:
                // The dialog opens on the current colour. The callback below runs only when a
                // colour is chosen.
                ColorPickerDialog colorDialog = new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickListener() {
                    @Override
                    public void onColorSelected(int color) {
                        AppUtils.logEvent("design_changed");
                        // Field, layout and saved preference are updated together, so the next
                        // onCreate restores the colour just chosen.
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(backgroundColor);
                        SharedPreferences.Editor editor = getSharedPreferences("SAVE", MODE_PRIVATE).edit();
                        editor.putInt("save", backgroundColor);
                        // apply() writes in the background without blocking the UI thread.
                        editor.apply();
                    }
                });
                colorDialog.show();
                return true;
            case R.id.menu7:
                // The toggle flips the check mark, vibrateEnabled and the saved "switch1" value
                // together, keeping all three the same. The saved value is what onCreate reads the
                // next time the screen opens.
                SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit();
                // isChecked still reports the state from before this tap, so each branch sets the
                // opposite value.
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
            case R.id.menu6:
                AppUtils.showRateDialog(getSupportFragmentManager());
                return true;
            case R.id.share:
                AppUtils.shareApp(remfrag4.this);
                return true;
            case R.id.menu130:
                // Closes this screen and returns to whatever is below it on the back stack.
                finish();
                return true;
            case R.id.remote_screen:
                // The item is visible only to non-premium users, per onCreateOptionsMenu and
                // onResume.
                AppUtils.showPremiumOffering(this, "remote_screen");
                return true;
            case R.id.menu80:
                Intent myintent = new Intent(remfrag4.this, remfragtv.class);
                startActivity(myintent);
                return true;
            default:
                // Lets the superclass handle any other id, which returns false when nothing
                // consumes it.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        // Runs each time the activity leaves the foreground. It records the fully qualified name
        // of this class under "lastActivity" in the "X" file, and apply() saves it without
        // blocking the pause.
        super.onPause();
        // Save current activity name
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();
    }

    @Override
    public final void onResume() {
        // remoteScreenItem is null until the menu has been built, which the null check covers.
        // Premium status is checked again on every resume, so a change made elsewhere hides or
        // shows the item without rebuilding the menu.
        super.onResume();

        if (remoteScreenItem != null) {
            remoteScreenItem.setVisible(!AppUtils.isPremium());
        }
    }


    /**
     * Static nested class, so it holds the activity explicitly in remoteActivity. The expanded
     * flag lives on the activity, not in this listener.
     */
    public static final class FabExpandListener implements View.OnClickListener {

        public final remfrag4 remoteActivity;
        public final FloatingActionButton fabMain;
        public final FloatingActionButton fabSub;

        public FabExpandListener(remfrag4 remoteActivity, FloatingActionButton fabMain, FloatingActionButton fabSub) {
            this.remoteActivity = remoteActivity;
            this.fabMain = fabMain;
            this.fabSub = fabSub;
        }

        @Override
        public final void onClick(View v) {
            // Expand: the main icon switches to the "less" arrow and the sub button becomes
            // visible.
            if (!remoteActivity.fabExpanded) {
                fabMain.setImageResource(R.drawable.baseline_expand_less_24);
                fabSub.setVisibility(View.VISIBLE);

                // A new ActionBarToggleListener is attached on every expand, replacing the
                // previous one. The toggle keeps its state on the activity, so the replacement
                // behaves the same.
                fabSub.setOnClickListener(new ActionBarToggleListener(this));

                remoteActivity.fabExpanded = true;
            } else {
                // Collapsing only hides the sub button and restores the icon. It leaves
                // actionBarHidden and the action bar as they were, so a hidden bar stays hidden.
                fabSub.setVisibility(View.GONE);
                fabMain.setImageResource(R.drawable.baseline_expand_more_24);
                remoteActivity.fabExpanded = false;
            }
        }
    }

    /**
     * Reaches both the activity and fabSub through the FabExpandListener that created it, so it
     * holds no state of its own.
     */
    public static final class ActionBarToggleListener implements View.OnClickListener {

        public final FabExpandListener fabListener;

        public ActionBarToggleListener(FabExpandListener fabListener) {
            this.fabListener = fabListener;
        }

        @Override
        public final void onClick(View v) {
            remfrag4 activity = fabListener.remoteActivity;
            // actionBarHidden records the last action taken. It starts false, matching the bar
            // visible after onCreate, and each tap both flips it and swaps the sub button icon.
            if (!activity.actionBarHidden) {
                activity.getSupportActionBar().hide(); // Hide the action bar
                fabListener.fabSub.setImageResource(R.drawable.baseline_fullscreen_exit_24); // Change back icon
                activity.actionBarHidden = true;
            } else {
                // Shows the bar again and restores the icon set before the first hide.
                activity.getSupportActionBar().show();
                fabListener.fabSub.setImageResource(R.drawable.baseline_fullscreen_24); // Change back icon
                activity.actionBarHidden = false;
            }
        }
    }
}
