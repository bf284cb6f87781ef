/*
 * Runs a remote-control screen. onCreate restores a vibration flag and a background color from
 * shared preferences, loads a picture with Glide, and binds a series of views to IrSignal objects
 * that parseIRString builds once from hex strings. A press reaches IrButtonClickListener, which
 * vibrates or cancels vibration according to the current flag. It then sends the signal through
 * ConsumerIrManager, or shows RemoteBottomSheet when there is no emitter. The options menu flips
 * and stores the vibration flag, picks and stores the background color, and opens other screens;
 * two floating-button listeners share the activity's visibility flags.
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
 * The public mutable fields hold the state shared with the nested listeners. IrButtonClickListener
 * reads vibrator, irman and isVibrationEnabled at click time, and the floating-button listeners
 * read and write the two visibility flags. So vibrator and the flags must be set in onCreate
 * before any view can be pressed.
 */
public class remfrag35 extends AppCompatActivity {
    public ImageView img3;
    public final String LocalSaveLocation = MyApplication.baseUrl + "images/remote35.png";
    /**
     * Both limits are passed unchanged as the first two arguments of every RepeatTouchListener
     * built in onCreate, so changing a value here changes all eight wrapped views at once.
     */
    public final int cancel_press_X_limit = 400;
    public final int cancel_press_Y_limit = 200;
    /**
     * Assigned from R.id.Layout1 in onCreate before its first setBackgroundColor call. The
     * color-picker callback repaints it later, so it must already be set by the time the menu can
     * be used.
     */
    public ConstraintLayout cl;
    public Vibrator vibrator;
    /**
     * ARGB color int used in three places: the background set in onCreate, the color picker's
     * starting value, and the value its callback stores. When nothing is stored the default -1 is
     * 0xFFFFFFFF, which is opaque white, so a first launch shows a white background.
     */
    public int ColorCode;
    /**
     * Stays null if getSystemService returns no ConsumerIrManager. The click handler checks for
     * null and for hasIrEmitter before transmitting, so a device without an emitter gets the
     * bottom sheet instead of an exception.
     */
    public ConsumerIrManager irman;
    /**
     * Holds the R.id.remote_screen item found in onCreateOptionsMenu. It stays null until the menu
     * has been built, which is why onResume checks it before changing visibility.
     */
    public MenuItem x; // ✅ Global variable to store menu item

    // ✅ Vibration Menu Item
    public MenuItem vibrateMenuItem;
    /**
     * The false initializer only matters before onCreate, which replaces it with the stored
     * "switch1" value. That value defaults to true, so a fresh install starts with vibration on.
     */
    public boolean isVibrationEnabled = false;

    // Floating button property
    public boolean isSubFabVisible = false;
    /**
     * Flipped only by ActionBarToggleListener and not reset when the sub button collapses, so the
     * action bar keeps its hidden or shown state across collapses.
     */
    public boolean isActionBarHidden = false;

    /**
     * Builds an IrSignal from a space-separated hex string. The first token is dropped, the second
     * goes to IrFrameParser.parseHex, which takes the two counts out, and every token left becomes one pattern
     * entry. Parsing happens once per call, so any bad string fails at the call site.
     */
    public static IrSignal parseIRString(String p) {
        // Splits on a single space, so two spaces in a row give an empty token that later makes
        // Integer.parseInt throw NumberFormatException. An empty input gives one empty token, and
        // the second remove(0) below then throws IndexOutOfBoundsException.
        ArrayList<String> arrlist = new ArrayList<>(Arrays.asList(p.split(" ")));
        // The ArrayList wrapper is what allows removal here. The list returned by Arrays.asList
        // has a fixed size, and calling remove on it would throw UnsupportedOperationException.
        arrlist.remove(0);

        // The second token is taken out of the list before parseHex sees the list. The result
        // is used as the carrier frequency in Hz, truncated to int: frequency = 1000000 / (h ×
        // 0.241246), where h is parseHex's return. For example, h = 100 gives 1000000 / 24.1246
        // ≈ 41451.
        int dur = (int) (1000000 / (IrFrameParser.parseHex(arrlist.remove(0), 16, arrlist, 0, 0) * 0.241246));
        // Integer division turns the carrier frequency in Hz into its period in whole microseconds
        // and drops the fraction: for dur = 41451, 1000000 / 41451 is 24.12, kept as 24. If dur is
        // 0, which happens once the computed frequency is below 1 Hz, this line throws
        // ArithmeticException.
        int pdur = 1000000 / dur;
        // Sized after parseHex has run, so any tokens it takes from the list are not counted
        // here.
        int ps[] = new int[arrlist.size()];
        // Each hex token is multiplied by the period, giving a duration in microseconds, the unit
        // ConsumerIrManager.transmit expects for its pattern. With pdur 24, a token "0010" (16)
        // becomes 384. Integer.parseInt with radix 16 throws NumberFormatException for any non-hex
        // token.
        for (int i = 0; i < arrlist.size(); i++) {
            ps[i] = pdur * Integer.parseInt(arrlist.get(i), 16);
        }
        // The truncated Hz value dur becomes the frequency, while the pattern was scaled by the
        // separately truncated period pdur. The two roundings are independent of each other.
        return new IrSignal(dur, ps);
    }

    /**
     * Holder that pairs a carrier frequency in Hz with the alternating on/off durations
     * parseIRString built. onCreate makes one instance per bound view, and that instance is reused
     * for every press.
     */
    public static final class IrSignal {
        public final int frequency;
        public final int[] pattern;

        public IrSignal(int freq, int[] pat) {
            this.frequency = freq;
            // The array reference is stored as given, not copied. The final field fixes which
            // array is used, but its entries can still be changed through any other reference to
            // it.
            this.pattern = pat;
        }
    }

    /**
     * Non-static, so each instance reads the enclosing activity's vibrator, irman and
     * isVibrationEnabled at the moment of the click rather than copying them at construction. A
     * vibration toggle from the menu therefore affects every existing button at once.
     */
    public final class IrButtonClickListener implements View.OnClickListener {
        public final IrSignal signal;

        public IrButtonClickListener(IrSignal irSignal) {
            this.signal = irSignal;
        }

        @Override
        public final void onClick(View v) {
            // Reading the flag here, at press time, is what lets the menu toggle take effect
            // without rebuilding any listener.
            if (isVibrationEnabled) {
                vibrator.vibrate(50); // Vibrate 50ms when enabled
            } else {
                vibrator.cancel(); // Stop vibration when disabled
            }


            // hasIrEmitter is checked on every press rather than cached. The null check covers
            // devices where CONSUMER_IR_SERVICE gives no manager, and both cases lead to the same
            // bottom sheet.
            if (irman != null && irman.hasIrEmitter()) {
                // Sends the precomputed frequency and pattern. No parsing happens at press time,
                // so a malformed string can only fail during onCreate.
                irman.transmit(signal.frequency, signal.pattern);
            }
            else {
                // The sheet is shown under this tag while no emitter is present, unless one
                // already is.
                new RemoteBottomSheet().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * Sets up the screen in a fixed order: locale before super.onCreate, window flag and layout
     * before any findViewById, preferences before the background is painted, and the IR manager
     * before buttons are wired. Every button's hex string is parsed here, so a malformed string
     * throws out of onCreate and the activity never finishes starting.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called ahead of super.onCreate and setContentView, so whatever it changes on this
        // activity is in place before the layout is inflated.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings and shows it
        // blank in the recent-apps list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Every findViewById below depends on this layout being set first; without it they would
        // return null.
        setContentView(R.layout.remfrag35);
        AdHelper.init(null, this);

        // Requires a theme that supplies an action bar. Otherwise getSupportActionBar returns null
        // and this call throws, and ActionBarToggleListener relies on the same bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Fetched before any listener exists, because IrButtonClickListener calls it on every
        // press.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Logged on each onCreate, which also includes recreations of the activity such as those
        // after a configuration change.
        AppUtils.logEvent("remote_selected");

        SharedPreferences sp = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // The vibrate menu item writes the same "sharedPrefs" file and "switch1" key, so the
        // toggle survives restarts.
        isVibrationEnabled = sp.getBoolean("switch1", true); // ✅ Load saved state
        cl = findViewById(R.id.Layout1);
        SharedPreferences sptx = getSharedPreferences("SAVE", MODE_PRIVATE);
        // Read before painting so the stored color is used on first display. The color-picker
        // callback writes the same "SAVE" file and "save" key.
        ColorCode = sptx.getInt("save", -1);
        cl.setBackgroundColor(ColorCode);

        // initialization of floating buttons
        final FloatingActionButton mainMenuFab = findViewById(R.id.backButton);
        // Only the main button gets a listener now. subFab gets its ActionBarToggleListener from
        // FabToggleListener when the main button is tapped, so it has no click handler from this
        // class before that.
        final FloatingActionButton subFab = findViewById(R.id.test);

        // Sub-action buttons
        setupFab(mainMenuFab, subFab);

        // LocalSaveLocation is built from MyApplication.baseUrl when the activity object is
        // constructed, so baseUrl must already be set by then.
        img3 =findViewById(R.id.cameraPreview);

        // Glide loads the file at LocalSaveLocation asynchronously and falls back to the bundled
        // R.drawable.remote35 if loading fails, for example when no file exists there. with(this)
        // ties the request to this activity's lifecycle.
        Glide.with(this)
                .load(LocalSaveLocation)
                .error(R.drawable.remote35)
                .into(img3);


        // IR manager
        irman = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // -------------------------Buttons Making-----------------------------//

        View button = findViewById(2131362857);
        // The view above is looked up by a literal integer id. If the layout has no view with that
        // id, button is null and setting its listener throws.
        String power = "0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0610 0154 0055 0015 0E23" ;
        // Parsing cost is paid once per creation of the activity; the resulting IrSignal is then
        // reused for every press of this view.
        IrSignal pp = parseIRString(power);
        // The listener goes to RepeatTouchListener instead of being set as a click listener, so
        // for these views the touch listener is the only handler this class registers.
        IrButtonClickListener listener = new IrButtonClickListener(pp);

        // A separate RepeatTouchListener is created for each view, so no instance is shared
        // between views.
        View.OnTouchListener touchListener = new RepeatTouchListener(
                cancel_press_X_limit, cancel_press_Y_limit,
                listener
        );
        button.setOnTouchListener(touchListener);

        // Reassigning button, pp and listener leaves the view wired above unchanged, because its
        // listeners already hold their own IrSignal reference.
        button = findViewById(2131362705);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0611 0154 0055 0015 0E26");
        listener = new IrButtonClickListener(pp);
        touchListener = new RepeatTouchListener(
                cancel_press_X_limit, cancel_press_Y_limit,
                listener
        );
        button.setOnTouchListener(touchListener);

        button = findViewById(2131362855);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 060F 0154 0055 0015 0E20");
        listener = new IrButtonClickListener(pp);
        touchListener = new RepeatTouchListener(
                cancel_press_X_limit, cancel_press_Y_limit,
                listener
        );
        button.setOnTouchListener(touchListener);

        button = findViewById(2131362701);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 060F 0154 0055 0015 0E22");
        listener = new IrButtonClickListener(pp);
        touchListener = new RepeatTouchListener(
                cancel_press_X_limit, cancel_press_Y_limit,
                listener
        );
        button.setOnTouchListener(touchListener);

        button = findViewById(2131362850);
        pp = parseIRString("0000 006C 0022 0002 0153 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 060D 0153 0055 0015 0E1D");
        listener = new IrButtonClickListener(pp);
        touchListener = new RepeatTouchListener(
                cancel_press_X_limit, cancel_press_Y_limit,
                listener
        );
        button.setOnTouchListener(touchListener);

        button = findViewById(2131362715);
        pp = parseIRString("0000 006D 0022 0002 0153 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 060D 0153 0055 0015 0E1C");
        listener = new IrButtonClickListener(pp);
        touchListener = new RepeatTouchListener(
                cancel_press_X_limit, cancel_press_Y_limit,
                listener
        );
        button.setOnTouchListener(touchListener);

        button = findViewById(2131362753);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0016 0015 0040 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 060E 0153 0055 0015 0E1E");
        listener = new IrButtonClickListener(pp);
        touchListener = new RepeatTouchListener(
                cancel_press_X_limit, cancel_press_Y_limit,
                listener
        );
        button.setOnTouchListener(touchListener);

        // Last view wrapped in RepeatTouchListener; from here on every view uses a plain click
        // listener.
        button = findViewById(2131362803);
        pp = parseIRString("0000 006D 0022 0002 0153 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 060D 0153 0055 0015 0E1C");
        listener = new IrButtonClickListener(pp);
        touchListener = new RepeatTouchListener(
                cancel_press_X_limit, cancel_press_Y_limit,
                listener
        );
        button.setOnTouchListener(touchListener);

        button = findViewById(2131362786);
        pp = parseIRString("0000 006C 0022 0002 0155 00AB 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0614 0155 0056 0015 0E2D");
        listener = new IrButtonClickListener(pp);
        // setOnClickListener makes each completed click call onClick once through the view's
        // normal click path, with no RepeatTouchListener involved.
        button.setOnClickListener(listener);

        button = findViewById(2131362750);
        pp = parseIRString("0000 006C 0022 0002 0155 00AB 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0614 0155 0055 0015 0E2C");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362775);
        pp = parseIRString("0000 006C 0022 0002 0155 00AB 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0614 0155 0056 0015 0E2C");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362847);
        pp = parseIRString("0000 006C 0022 0002 0155 00AB 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0614 0155 0056 0015 0E2E");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362834);
        pp = parseIRString("0000 006C 0022 0002 0155 00AB 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0614 0155 0056 0015 0E2D");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362735);
        pp = parseIRString("0000 006C 0022 0002 0155 00AB 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0614 0155 0055 0015 0E2C");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362733);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0611 0154 0055 0015 0E25");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362814);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 060F 0154 0055 0015 0E22");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362813);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0610 0154 0055 0015 0E24");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362719);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0610 0154 0055 0015 0E23");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362773);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0611 0154 0055 0015 0E26");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362835);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0611 0154 0055 0015 0E25");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362863);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 060F 0154 0055 0015 0E21");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362828);
        pp = parseIRString("0000 006C 0022 0002 0153 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 060E 0154 0055 0015 0E20");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362797);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0612 0154 0055 0015 0E28");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362741);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0610 0154 0055 0015 0E24");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362860);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0612 0154 0055 0015 0E29");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362687);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0611 0154 0055 0015 0E27");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362811);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0610 0154 0055 0015 0E23");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362693);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0610 0154 0055 0015 0E23");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362774);
        pp = parseIRString("0000 006C 0022 0002 0153 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 060D 0153 0055 0015 0E1D");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362683);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 060E 0153 0055 0015 0E1F");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362746);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 060F 0154 0055 0015 0E20");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362724);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0611 0154 0055 0015 0E25");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362758);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0612 0154 0055 0015 0E28");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362767);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0611 0154 0055 0015 0E26");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362779);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 060F 0154 0055 0015 0E21");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362784);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0613 0154 0055 0015 0E29");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362826);
        pp = parseIRString("0000 006C 0022 0002 0155 00AB 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0614 0155 0056 0015 0E2D");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362801);
        pp = parseIRString("0000 006C 0022 0002 0155 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0613 0155 0055 0015 0E2A");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362749);
        pp = parseIRString("0000 006C 0022 0002 0155 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0613 0155 0056 0015 0E2B");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362731);
        pp = parseIRString("0000 006C 0022 0002 0154 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0016 0015 0040 0015 0040 0015 0016 0015 0016 0015 0040 0015 0016 0015 0040 0015 0612 0154 0055 0015 0E28");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362702);
        pp = parseIRString("0000 006C 0022 0002 0155 00AB 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0614 0155 0056 0015 0E2D");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362722);
        pp = parseIRString("0000 006C 0022 0002 0155 00AB 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0614 0155 0056 0015 0E2C");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362770);
        pp = parseIRString("0000 006C 0022 0002 0155 00AB 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0016 0015 0016 0015 0040 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0614 0155 0056 0015 0E2D");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

        button = findViewById(2131362861);
        // As with every string above, a parse failure here would propagate out of onCreate, and
        // the activity would not finish creating.
        pp = parseIRString("0000 006C 0022 0002 0155 00AA 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0040 0015 0016 0015 0613 0155 0055 0015 0E2A");
        listener = new IrButtonClickListener(pp);
        button.setOnClickListener(listener);

    }
    //--------------------Buttons making ends here --------------------------------------//

    @Override
    @SuppressLint("RestrictedApi")
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu each time the framework builds the options menu. x and vibrateMenuItem
        // are fetched again below, so they always refer to the current menu's items.
        getMenuInflater().inflate(R.menu.menu_remfrag35, menu);

        // setOptionalIconsVisible is a restricted AppCompat API, hence the RestrictedApi
        // suppression. The instanceof check skips the call when the menu is another Menu
        // implementation.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        x = menu.findItem(R.id.remote_screen);
        // Hides the item for premium users when the menu is built. onResume repeats the check,
        // because this method does not normally run again when premium status changes.
        if (AppUtils.isPremium()) {
            if(x!=null)
            {
                x.setVisible(false);
            }
        }
        // Get vibration menu item
        vibrateMenuItem = menu.findItem(R.id.vibrate);
        // Syncs the checkbox with the flag loaded in onCreate. findItem returns null if the menu
        // resource has no R.id.vibrate item, and this call would then throw.
        vibrateMenuItem.setChecked(isVibrationEnabled);


        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            // The item's own check mark drives the toggle. It is inverted, copied into
            // isVibrationEnabled, and written under the "switch1" key that onCreate reads, so
            // field, checkbox and preference stay equal.
            case R.id.vibrate:
                SharedPreferences sp = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();


                // Toggle vibration state
                if (item.isChecked()) {
                    item.setChecked(false);
                    isVibrationEnabled = false;
                    editor.putBoolean("switch1", isVibrationEnabled);
                    // apply writes asynchronously, so the preference file may be updated after
                    // this method has already returned; the field is updated immediately.
                    editor.apply();

                } else {
                    item.setChecked(true);
                    isVibrationEnabled = true;
                    editor.putBoolean("switch1", isVibrationEnabled);
                    editor.apply();
                }
                // Returning true marks the selection as handled, so it never reaches the
                // superclass.
                return true;

            case R.id.remote_screen:
                AppUtils.showPremiumOffering(this, "remote_screen");
                return true;

            case R.id.settings:
                 // Starts the other screen without calling finish(), unlike the exit case, so this
                 // activity is not ended here.
                 startActivity(new Intent(this, class_notworking.class));
                 return true;


            case R.id.color_picker:
                // The dialog opens on the current ColorCode. Its callback runs only after a color
                // is chosen and updates the field, the layout and the stored value together. It
                // opens the "SAVE" file again because the reader in onCreate was a local variable.
                ColorPickerDialog colorpick = new ColorPickerDialog(remfrag35.this, ColorCode, new ColorPickerDialog.ColorPickListener() {
                    @Override
                    public void onColorSelected(int color) {
                        AppUtils.logEvent("design_changed");
                        ColorCode = color;
                        cl.setBackgroundColor(ColorCode);// with color code you can change background color
                        SharedPreferences sptx = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sptx.edit();
                        editor.putInt("save", ColorCode);
                        editor.apply();
                    }
                });
                colorpick.show();
                return true;

            case R.id.pcToPhone:
                AppUtils.shareApp(this);
                return true;

            case R.id.open:
                // Like the other navigation cases, this starts an activity and leaves this one
                // running, since finish() is only called by the exit item.
                startActivity(new Intent(this, MainActivity.class));
                return true;

            case R.id.Remote:
                startActivity(new Intent(this, remfragtv.class));
                return true;

            case R.id.premium_acc:
                AppUtils.showRateDialog(getSupportFragmentManager());
                return true;

            case R.id.exit:
                // finish still takes the activity through onPause, so "lastActivity" is written
                // with this class name even when the user exits through the menu.
                finish();
                return true;

            default:
                // Unmatched ids, including the home-as-up arrow enabled in onCreate, fall through
                // to the superclass implementation.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * mainFab keeps one FabToggleListener for the life of the activity. The open or closed state
     * lives on the activity's isSubFabVisible field, not in the listener.
     */
    private void setupFab(final FloatingActionButton mainFab, final FloatingActionButton subFab) {
        mainFab.setOnClickListener(new FabToggleListener(this, mainFab, subFab));

    }

    // Update the visibility of the remote screen menu item.
    @Override
    public final void onResume() {
        super.onResume();

        // x is null until onCreateOptionsMenu has run, so an early resume skips this. Later
        // resumes recheck premium status, so the item's visibility follows changes made while the
        // user was on another screen.
        if (x != null) {
            boolean isPremium = AppUtils.isPremium();
            x.setVisible(!isPremium); // Default is visible unless premium
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stores the fully qualified name of this class under "lastActivity" in the "X"
        // preferences file on every pause, overwriting any earlier value there.
        SharedPreferences sharedPreferences = getSharedPreferences("X",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }


    /**
     * Toggles the visibility of the sub floating action button.
     */
    public static final class FabToggleListener implements View.OnClickListener {
        /**
         * Static nested class, so the activity is reached only through this field.
         * ActionBarToggleListener also gets the activity and subFab through this listener's
         * fields.
         */
        public final remfrag35 activity;
        public final FloatingActionButton mainFab;
        public final FloatingActionButton subFab;

        public FabToggleListener(remfrag35 activity, FloatingActionButton mainFab, FloatingActionButton subFab) {
            this.activity = activity;
            this.mainFab = mainFab;
            this.subFab = subFab;
        }

        @Override
        public final void onClick(View v) {
            // Expanding attaches a fresh ActionBarToggleListener to subFab each time, replacing
            // the earlier one; it holds no state of its own, so the swap changes nothing visible.
            // Collapsing leaves the listener attached, but a GONE view receives no clicks.
            if (!activity.isSubFabVisible) {
                mainFab.setImageResource(R.drawable.ic_fab_less);
                subFab.setVisibility(View.VISIBLE);
                subFab.setOnClickListener(new ActionBarToggleListener(this));
                activity.isSubFabVisible = true;
            } else {
                subFab.setVisibility(View.GONE);
                mainFab.setImageResource(R.drawable.ic_fab_more);
                activity.isSubFabVisible = false;
            }
        }
    }

    /**
     * Toggles the visibility of the action bar.
     */
    public static final class ActionBarToggleListener implements View.OnClickListener {
        /**
         * Holds only the FabToggleListener that created it and reads the activity and subFab from
         * it on each click, so it needs no references of its own.
         */
        public final FabToggleListener fabListener;

        public ActionBarToggleListener(FabToggleListener fabListener) {
            this.fabListener = fabListener;
        }

        @Override
        public final void onClick(View v) {
            remfrag35 activity = fabListener.activity;
            FloatingActionButton subFab = fabListener.subFab;

            // The branch follows isActionBarHidden, not the bar's actual visibility, so any other
            // code that hides or shows the bar must update this flag too.
            if (!activity.isActionBarHidden) {
                activity.getSupportActionBar().hide();
                // The subFab icon reflects the bar's state and is changed only here, so after a
                // collapse and re-expand it still shows the last state set.
                subFab.setImageResource(R.drawable.ic_bar_hidden);
                activity.isActionBarHidden = true;
            } else {
                activity.getSupportActionBar().show();
                subFab.setImageResource(R.drawable.ic_bar_shown);
                activity.isActionBarHidden = false;
            }
        }
    }
}
