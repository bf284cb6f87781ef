/*
 * Shows one fixed infrared remote screen. onCreate restores the saved background color and
 * vibration setting, then binds each button view to an IrPattern that parsePattern builds from a
 * hex code string. Presses go through IrButtonListener, which vibrates according to vibrateEnabled
 * and sends the pattern through the ConsumerIrManager, or shows a bottom sheet when no emitter is
 * available. Eight buttons repeat while held through RepeatTouchListener, and the rest fire once
 * per click. The options menu toggles vibrateEnabled, changes and stores backgroundColor, and
 * opens other screens, sharing those fields with the press listeners. onPause records this class
 * name under lastActivity, and onResume re-syncs the premium item that onCreateOptionsMenu finds.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import locale.LocaleHelper;

import colorpicker.ColorPickerDialog;

import java.util.ArrayList;
import java.util.Arrays;

import ir.IrFrameParser;
import ads.AdHelper;
import utils.AppUtils;
import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;

/**
 * Handlers below read and write the public fields of this one activity instance. The inner
 * IrButtonListener objects, the anonymous FAB and color-picker listeners and the menu callbacks
 * therefore see vibrateEnabled, irManager, vibrator and backgroundColor as they are when each
 * handler runs, not as they were when the listener was created.
 */
public class remfrag30 extends AppCompatActivity {
    /**
     * Assigned in onCreateOptionsMenu and read in onResume. It stays null until the menu has been
     * created, which is why onResume checks it first, and it is also null if the inflated menu has
     * no premium item.
     */
    public MenuItem upgradeItem;
    /**
     * Built once per instance from MyApplication.baseUrl. Glide loads it in onCreate and falls
     * back to the bundled remote30 drawable when that load fails.
     */
    public final String imagePath = MyApplication.baseUrl + "images/remote30.png";

    /**
     * Set in onCreate from getSystemService, which returns null when the device offers no consumer
     * IR service. IrButtonListener checks both null and hasIrEmitter on every press rather than
     * relying on one check at startup.
     */
    public ConsumerIrManager irManager;
    /**
     * Looked up once in onCreate and reused by every IrButtonListener press, either to vibrate or
     * to cancel a running vibration.
     */
    public Vibrator vibrator;
    /**
     * Current root background as an ARGB int. It is restored from the SAVE preferences, where a
     * missing entry yields -1, which is 0xFFFFFFFF, opaque white. It is also handed to
     * ColorPickerDialog as its starting color and is overwritten when a new color is picked.
     */
    public int backgroundColor;
public ConstraintLayout rootLayout;
public ImageView remoteImage;
    /**
     * True while the main FAB is expanded and the secondary FAB is visible. Only the main FAB's
     * click listener flips it, and it is never saved, so every new instance starts collapsed.
     */
    public boolean fabToggled = false;
/**
 * Whether the secondary FAB has hidden the support action bar. Collapsing the FABs does not reset
 * it, so the bar keeps whatever state it was left in and the next expand continues from there.
 */
public boolean actionBarHidden = false;

    /**
     * Pairs a carrier frequency with the alternating on/off durations that
     * ConsumerIrManager.transmit takes. parsePattern builds these and each IrButtonListener holds
     * one; being a static nested class, it keeps no reference to the activity.
     */
    public static final class IrPattern {
        /**
         * Carrier frequency in hertz as computed by parsePattern, passed unchanged to transmit.
         */
        public final int frequency;
        /**
         * Durations in microseconds, alternating on and off and starting with on. The field is
         * final but its elements are not, and the constructor stores the caller's array itself, so
         * writing into that array would change what gets sent.
         */
        public final int[] timings;
        public IrPattern(int frequency, int[] timings) {
            this.frequency = frequency;
            this.timings = timings;
        }
    }

    // Vibrates if enabled, then sends the IR code or shows the "no IR emitter" dialog
    public final class IrButtonListener implements View.OnClickListener {
        /**
         * Fixed at construction, so every firing of the bound view sends this same pattern.
         */
        public final IrPattern pattern;
        public IrButtonListener(IrPattern pattern) {
            this.pattern = pattern;
        }
        /**
         * Runs on the UI thread for each click, and for whatever firings RepeatTouchListener
         * delivers on the held buttons. Each firing does one vibrate-or-cancel step and one
         * transmit attempt.
         */
        @Override public final void onClick(View v) {
            // vibrateEnabled is read at press time, so toggling the menu item takes effect on
            // listeners that already exist without rebinding them.
            if (vibrateEnabled) {
                vibrator.vibrate(50);
            } else {
                // With vibration off, cancel stops any vibration still in progress instead of
                // starting a new one.
                vibrator.cancel();
            }
            // Both checks are needed: irManager is null when the system has no IR service, and a
            // non-null manager can still report that no emitter hardware is present.
            if (irManager != null && irManager.hasIrEmitter()) {
                // transmit takes the carrier in hertz and the on/off durations in microseconds. It
                // returns only once the pattern has been sent, so it holds the UI thread for the
                // length of the pattern.
                irManager.transmit(pattern.frequency, pattern.timings);
            } else {
                // RemoteBottomSheet.show adds no sheet while one with this tag is present, so
                // repeated firings without an emitter show a single sheet.
                new RemoteBottomSheet().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    // Converts a hex IR code into a carrier frequency and pulse durations
    public static IrPattern parsePattern(String hex) {
        // Splits on single spaces into a mutable list and discards the first token unread. Two
        // spaces in a row produce an empty token, which fails Integer.parseInt with
        // NumberFormatException if it reaches the loop below.
        ArrayList<String> s = new ArrayList<>(Arrays.asList(hex.split(" "))); s.remove(0);
        // Removes the second token and passes it, together with the remaining list, to
        // IrFrameParser.parseHex. The result is scaled by 0.241246, and one million divided by
        // that product, truncated to int, gives f. For example, a result of 100 gives 1000000 /
        // 24.1246 = 41451.46, so f = 41451.
        int f = (int) (1000000 / (IrFrameParser.parseHex(s.remove(0), 16, s, 0, 0) * 0.241246));
        // c is one carrier cycle in whole microseconds, again by integer division: with f = 41451,
        // c = 1000000 / 41451 = 24, since 24.125 is truncated. The timing array gets one slot for
        // each token still in s after the two removals and the parseHex call.
        int c = (1000000 / f); int[] t = new int[s.size()];
        for (int i = 0; i < s.size(); i++) {
            // Each remaining token is read as a hex count of carrier cycles and scaled by c into
            // microseconds: token 000A is 10, and 10 × 24 = 240. Because c was truncated, every
            // duration is a whole multiple of c and can come out slightly shorter than the cycle
            // count times the exact period.
            t[i] = Integer.parseInt(s.get(i),16) * c;
        }
        // The new IrPattern receives the freshly built timing array, which nothing else
        // references.
        return new IrPattern(f, t);
    }

    /**
     * Both delays are instance fields set at construction, before onCreate runs, so they are ready
     * when the RepeatTouchListeners are built. All eight repeating buttons share them, so changing
     * one value changes every held button.
     */
    public final int initialDelay = 400; // Initial repeat delay
    public final int repeatDelay = 200;

    /**
     * Suppresses the lint check on view casts. The findViewById results below are assigned to
     * FloatingActionButton, ConstraintLayout and ImageView, so a mismatched layout type would only
     * surface as a ClassCastException at runtime.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs ahead of super.onCreate and setContentView, so whatever it applies is already in
        // place when the layout is inflated.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and screen recordings and off
        // non-secure displays. It is set before the content view exists.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must precede every findViewById below; before this call the views do not exist and
        // lookups return null.
        setContentView(R.layout.remfrag30);
        AdHelper.init(null,this);
        // Shows the Up arrow. Its click reaches onOptionsItemSelected as android.R.id.home, which
        // matches no branch there and falls through to the superclass.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

AppUtils.logEvent("remote_selected");

        // Uses the same file and the key switch1 that the vibrate menu item writes, so the choice
        // survives restarts. A missing key means vibration is on.
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        vibrateEnabled = sharedPreferences.getBoolean("switch1", true);

rootLayout = findViewById(R.id.mainConstraint);
// The color lives in a separate SAVE file under the key save, written by the color-picker callback
// in onOptionsItemSelected.
SharedPreferences shared = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
backgroundColor = shared.getInt("save", -1);
rootLayout.setBackgroundColor(backgroundColor);

        // The two FABs form an expandable control: fab_main toggles fab_sub's visibility, and
        // fab_sub toggles the action bar. Both are final locals so the anonymous listeners can
        // capture them.
        final FloatingActionButton fabToggle = findViewById(R.id.fab_main);
        final FloatingActionButton fabIcon = findViewById(R.id.fab_sub);


        // Each click flips fabToggled, so clicks alternate between expanding and collapsing.
        fabToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fabToggled) {
                    // FAB État 2 (change l'image et affiche le second bouton)
                    fabToggle.setImageResource(R.drawable.ic_fab_less); // Changer l'image du FAB
                    fabIcon.setVisibility(View.VISIBLE);
                    // A new listener is created on every expand and replaces the previous one, so
                    // only one is ever attached. Because it reads and writes the actionBarHidden
                    // field rather than a local, the bar state carries over between expansions.
                    fabIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The icon set in each branch shows the bar's new state. On a fresh
                            // expand, fab_sub keeps whichever icon it was last given, or the
                            // layout's default before the first toggle.
                            if(!actionBarHidden){
                                getSupportActionBar().hide();
                                fabIcon.setImageResource(R.drawable.ic_bar_hidden); // Change image
                                actionBarHidden = true;
                            }
                            else{
                                getSupportActionBar().show();
                                fabIcon.setImageResource(R.drawable.ic_bar_shown); // Change image
                                actionBarHidden = false;
                            }
                        }
                    });

                    // Set after binding so that the next main-FAB click takes the collapse branch.
                    fabToggled = true;
                } else {
                    // FAB État 1 (réinitialiser à l'état d'origine)
                    fabIcon.setVisibility(View.GONE);
                    // Collapsing hides fab_sub with GONE and restores the main icon. The action
                    // bar is left exactly as it is.
                    fabToggle.setImageResource(R.drawable.ic_fab_more);
                    fabToggled = false;
                }
            }
        });

        remoteImage = findViewById(R.id.remote_image);
        // Glide loads imagePath asynchronously, and error() swaps in the bundled remote30 drawable
        // if that load fails.
        Glide.with(this).load(imagePath).error(R.drawable.remote30).into(remoteImage);

        // Fetched before any button is bound, although the listeners read the field only when
        // pressed.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // Buttons that repeat while held
        View irButton1 = findViewById(2131362857);
        // Each pattern is parsed here during onCreate, so a malformed code string throws while the
        // screen is being created, not when its button is pressed. findViewById returns null when
        // the layout has no view with the given id, and the following listener call would then
        // throw.
        IrPattern irCode1 = parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0154 0055 0016 0E45");
        // RepeatTouchListener receives the two delays and an IrButtonListener of the same class
        // the click-only buttons use, so a held button sends through the same vibrate-and-transmit
        // path.
        irButton1.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(irCode1)));
        View irButton2 = findViewById(2131362705);
        IrPattern irCode2 = parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0154 0055 0016 0E45");
        irButton2.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(irCode2)));
        View irButton3 = findViewById(2131362701);
        IrPattern irCode3 = parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0154 0055 0016 0E45");
        irButton3.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(irCode3)));
        View irButton4 = findViewById(2131362855);
        IrPattern irCode4 = parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F8 0154 0055 0016 0E43");
        irButton4.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(irCode4)));
        View irButton5 = findViewById(2131362850);
        IrPattern irCode5 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 003F 0016 05FC 0154 0055 0016 0E4C");
        irButton5.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(irCode5)));
        View irButton6 = findViewById(2131362715);
        IrPattern irCode6 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05FC 0154 0055 0016 0E4B");
        irButton6.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(irCode6)));
        View irButton7 = findViewById(2131362753);
        IrPattern irCode7 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 05FC 0154 0055 0016 0E4D");
        irButton7.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(irCode7)));
        View irButton8 = findViewById(2131362803);
        IrPattern irCode8 = parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F9 0154 0055 0016 0E46");
        irButton8.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(irCode8)));

        // Buttons that send once per click
        View irButton9 = findViewById(2131362786);
        IrPattern irCode9 = parsePattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05FE 0155 0055 0016 0E50");
        // A long press produces no extra sends, unlike the eight RepeatTouchListener buttons
        // above.
        irButton9.setOnClickListener(new IrButtonListener(irCode9));
        View irButton10 = findViewById(2131362767);
        IrPattern irCode10 = parsePattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0040 0016 0015 0016 0015 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05FE 0155 0055 0016 0E51");
        irButton10.setOnClickListener(new IrButtonListener(irCode10));
        View irButton11 = findViewById(2131362782);
        IrPattern irCode11 = parsePattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05FE 0155 0055 0016 0E50");
        irButton11.setOnClickListener(new IrButtonListener(irCode11));
        View irButton12 = findViewById(2131362821);
        IrPattern irCode12 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 05FC 0154 0055 0016 0E4D");
        irButton12.setOnClickListener(new IrButtonListener(irCode12));
        View irButton13 = findViewById(2131362864);
        IrPattern irCode13 = parsePattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 05FE 0155 0056 0016 0E51");
        irButton13.setOnClickListener(new IrButtonListener(irCode13));
        View irButton14 = findViewById(2131362828);
        IrPattern irCode14 = parsePattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 05FE 0155 0055 0016 0E50");
        irButton14.setOnClickListener(new IrButtonListener(irCode14));
        View irButton15 = findViewById(2131362722);
        IrPattern irCode15 = parsePattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0016 0016 0016 0040 0016 0016 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05FE 0155 0055 0016 0E50");
        irButton15.setOnClickListener(new IrButtonListener(irCode15));
        View irButton16 = findViewById(2131362729);
        IrPattern irCode16 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 05FD 0154 0055 0016 0E4F");
        irButton16.setOnClickListener(new IrButtonListener(irCode16));
        View irButton17 = findViewById(2131362775);
        IrPattern irCode17 = parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05FA 0154 0055 0016 0E47");
        irButton17.setOnClickListener(new IrButtonListener(irCode17));
        View irButton18 = findViewById(2131362847);
        IrPattern irCode18 = parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0154 0055 0016 0E45");
        irButton18.setOnClickListener(new IrButtonListener(irCode18));
        View irButton19 = findViewById(2131362834);
        IrPattern irCode19 = parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05FA 0154 0055 0016 0E47");
        irButton19.setOnClickListener(new IrButtonListener(irCode19));
        View irButton20 = findViewById(2131362735);
        IrPattern irCode20 = parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0154 0055 0016 0E44");
        irButton20.setOnClickListener(new IrButtonListener(irCode20));
        View irButton21 = findViewById(2131362733);
        IrPattern irCode21 = parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05FA 0154 0055 0016 0E47");
        irButton21.setOnClickListener(new IrButtonListener(irCode21));
        View irButton22 = findViewById(2131362814);
        IrPattern irCode22 = parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0154 0055 0016 0E46");
        irButton22.setOnClickListener(new IrButtonListener(irCode22));
        View irButton23 = findViewById(2131362813);
        IrPattern irCode23 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 003F 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 003F 0016 0040 0016 0040 0016 05FC 0154 0055 0016 0E4D");
        irButton23.setOnClickListener(new IrButtonListener(irCode23));
        View irButton24 = findViewById(2131362719);
        IrPattern irCode24 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 003F 0016 0015 0016 003F 0016 0040 0016 0040 0016 0040 0016 05FD 0154 0055 0016 0E4D");
        irButton24.setOnClickListener(new IrButtonListener(irCode24));
        View irButton25 = findViewById(2131362773);
        IrPattern irCode25 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 0040 0016 003F 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 003F 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05FC 0154 0055 0016 0E4D");
        irButton25.setOnClickListener(new IrButtonListener(irCode25));
        View irButton26 = findViewById(2131362702);
        IrPattern irCode26 = parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0040 0016 0040 0016 0015 0016 0040 0016 05FC 0154 0055 0016 0E4C");
        irButton26.setOnClickListener(new IrButtonListener(irCode26));
        View irButton27 = findViewById(2131362800);
        IrPattern irCode27 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 05FD 0154 0055 0016 0E4C");
        irButton27.setOnClickListener(new IrButtonListener(irCode27));
        View irButton28 = findViewById(2131362863);
        IrPattern irCode28 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 003F 0016 003F 0016 0040 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05FD 0154 0055 0016 0E4E");
        irButton28.setOnClickListener(new IrButtonListener(irCode28));
        View irButton29 = findViewById(2131362761);
        IrPattern irCode29 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 05FC 0154 0055 0016 0E4D");
        irButton29.setOnClickListener(new IrButtonListener(irCode29));
        View irButton30 = findViewById(2131362822);
        IrPattern irCode30 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05FD 0154 0055 0016 0E4E");
        irButton30.setOnClickListener(new IrButtonListener(irCode30));
        View irButton31 = findViewById(2131362774);
        IrPattern irCode31 = parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 05F9 0154 0055 0016 0E44");
        irButton31.setOnClickListener(new IrButtonListener(irCode31));
        View irButton32 = findViewById(2131362844);
        IrPattern irCode32 = parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 05F9 0154 0055 0016 0E46");
        irButton32.setOnClickListener(new IrButtonListener(irCode32));
        View irButton33 = findViewById(2131362724);
        IrPattern irCode33 = parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F9 0154 0055 0016 0E46");
        irButton33.setOnClickListener(new IrButtonListener(irCode33));
        View irButton34 = findViewById(2131362746);
        IrPattern irCode34 = parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 05F9 0154 0055 0016 0E44");
        irButton34.setOnClickListener(new IrButtonListener(irCode34));
        View irButton35 = findViewById(2131362795);
        IrPattern irCode35 = parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 05F9 0154 0055 0016 0E45");
        irButton35.setOnClickListener(new IrButtonListener(irCode35));
        View irButton36 = findViewById(2131362818);
        IrPattern irCode36 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 05FD 0154 0055 0016 0E4E");
        irButton36.setOnClickListener(new IrButtonListener(irCode36));
        View irButton37 = findViewById(2131362749);
        IrPattern irCode37 = parsePattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05FD 0155 0055 0016 0E4F");
        irButton37.setOnClickListener(new IrButtonListener(irCode37));
        View irButton38 = findViewById(2131362784);
        IrPattern irCode38 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 05FC 0154 0055 0016 0E4D");
        irButton38.setOnClickListener(new IrButtonListener(irCode38));
        View irButton39 = findViewById(2131362801);
        IrPattern irCode39 = parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 003F 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 05FA 0154 0055 0016 0E48");
        irButton39.setOnClickListener(new IrButtonListener(irCode39));
        View irButton40 = findViewById(2131362731);
        IrPattern irCode40 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 05FD 0154 0055 0016 0E4E");
        irButton40.setOnClickListener(new IrButtonListener(irCode40));
        View irButton41 = findViewById(2131362826);
        IrPattern irCode41 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 05FC 0154 0055 0016 0E4D");
        irButton41.setOnClickListener(new IrButtonListener(irCode41));
        View irButton42 = findViewById(2131362789);
        IrPattern irCode42 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 003F 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 003F 0016 0015 0016 0015 0016 0040 0016 05FC 0154 0055 0016 0E4D");
        irButton42.setOnClickListener(new IrButtonListener(irCode42));
        View irButton43 = findViewById(2131362771);
        IrPattern irCode43 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 05FD 0154 0055 0016 0E4E");
        irButton43.setOnClickListener(new IrButtonListener(irCode43));
        View irButton44 = findViewById(2131362797);
        IrPattern irCode44 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 05FC 0154 0055 0016 0E4D");
        irButton44.setOnClickListener(new IrButtonListener(irCode44));
        View irButton45 = findViewById(2131362741);
        IrPattern irCode45 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 05FD 0154 0055 0016 0E4E");
        irButton45.setOnClickListener(new IrButtonListener(irCode45));
        View irButton46 = findViewById(2131362860);
        IrPattern irCode46 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 05FD 0154 0055 0016 0E4C");
        irButton46.setOnClickListener(new IrButtonListener(irCode46));
        View irButton47 = findViewById(2131362687);
        IrPattern irCode47 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 003F 0016 003F 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 05FD 0154 0055 0016 0E4E");
        irButton47.setOnClickListener(new IrButtonListener(irCode47));
        View irButton48 = findViewById(2131362667);
        IrPattern irCode48 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 05FC 0154 0055 0016 0E4D");
        irButton48.setOnClickListener(new IrButtonListener(irCode48));
        View irButton49 = findViewById(2131362675);
        IrPattern irCode49 = parsePattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 05FF 0155 0055 0016 0E4F");
        irButton49.setOnClickListener(new IrButtonListener(irCode49));
        View irButton50 = findViewById(2131362676);
        IrPattern irCode50 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0627 0154 0055 0016 0E4E");
        irButton50.setOnClickListener(new IrButtonListener(irCode50));
        View irButton51 = findViewById(2131362677);
        IrPattern irCode51 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 003F 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 05FD 0154 0055 0016 0E4F");
        irButton51.setOnClickListener(new IrButtonListener(irCode51));
        View irButton52 = findViewById(2131362678);
        IrPattern irCode52 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05FD 0154 0055 0016 0E4E");
        irButton52.setOnClickListener(new IrButtonListener(irCode52));
        View irButton53 = findViewById(2131362679);
        IrPattern irCode53 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05FF 0154 0055 0016 0E4E");
        irButton53.setOnClickListener(new IrButtonListener(irCode53));
        View irButton54 = findViewById(2131362680);
        IrPattern irCode54 = parsePattern("0000 006D 0022 0002 0154 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 05FD 0155 0055 0016 0E4F");
        irButton54.setOnClickListener(new IrButtonListener(irCode54));
        View irButton55 = findViewById(2131362681);
        IrPattern irCode55 = parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 05F9 0154 0055 0016 0E42");
        // This is the last binding. Adding a button means another findViewById, parsePattern and
        // listener group here, using RepeatTouchListener if it should repeat while held.
        irButton55.setOnClickListener(new IrButtonListener(irCode55));
    }

    /**
     * Declared after onCreate but shared as an instance field: onCreate loads it from preferences,
     * the vibrate menu item flips it, and IrButtonListener reads it on each press.
     */
    public boolean vibrateEnabled;
    /**
     * Holds the vibrate checkbox item, whose checked state is set from vibrateEnabled when the
     * menu is built.
     */
    public MenuItem switchItem1;

    /**
     * MenuBuilder belongs to AppCompat's restricted API, hence the suppressed lint check.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu and set it as the Options Menu.
        getMenuInflater().inflate(R.menu.remote_options, menu);

        // Only the MenuBuilder implementation offers setOptionalIconsVisible, which makes item
        // icons appear in the overflow list. Other Menu types are left unchanged.
        if(menu instanceof MenuBuilder){
            MenuBuilder adminMenuCompatLayer = (MenuBuilder) menu;
            adminMenuCompatLayer.setOptionalIconsVisible(true);
        }
        // Kept in a field so that onResume can update it later. Here the item is only hidden for
        // premium users; onResume is what can make it visible again.
        upgradeItem = menu.findItem(R.id.premium);
        if (AppUtils.isPremium()) {
            if (upgradeItem != null) {
                upgradeItem.setVisible(false);
            }
        }

        // The checkbox mirrors the in-memory flag, which onCreate already loaded from preferences,
        // so it matches the stored setting.
        switchItem1 = menu.findItem(R.id.vibrate);
        switchItem1.setChecked(vibrateEnabled);
        // Returning true lets the menu be displayed.
        return true;
    }

    /**
     * Every handled id returns true; any other id, including the Up arrow, goes to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection.
        int id = item.getItemId();
        if (id == R.id.go_to_home) {
            // Starts MainActivity without intent flags, so this screen stays in the back stack
            // beneath it.
            Intent intent_home = new Intent(this, MainActivity.class);
            startActivity(intent_home);
            return true;
        } else if (id == R.id.premium) {
            AppUtils.showPremiumOffering(this, "remote_screen");
            return true;
        } else if (id == R.id.vibrate) {
            SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit();
            if (item.isChecked()) {
                item.setChecked(false);
                vibrateEnabled = false;

                // Sauvegardez l'état de la case à cocher dans les SharedPreferences
                editor.putBoolean("switch1", false);
                // apply writes to disk asynchronously, but the in-memory field already holds the
                // new value, so presses made right away see it.
                editor.apply();
            } else {
                item.setChecked(true);
                vibrateEnabled = true;

                // Sauvegardez l'état de la case à cocher dans les SharedPreferences
                editor.putBoolean("switch1", true);
                editor.apply();
            }
            return true;
        } else if (id == R.id.ChangeBgcolor) {
            // Opens the picker with the current color as its start. The field, the view and the
            // stored color change only inside onColorSelected.
            new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickListener() {
                @Override
                public final void onColorSelected(int color) {
                    // Handle the selected color
                    AppUtils.logEvent("design_changed");
                    // The field is updated first so that a later picker opens with this color.
                    // Then the view is recolored and the value saved under the same SAVE/save
                    // entry that onCreate reads.
                    backgroundColor = color;
                    rootLayout.setBackgroundColor(backgroundColor);

                    SharedPreferences.Editor editor = getSharedPreferences("SAVE", Context.MODE_PRIVATE).edit();
                    editor.putInt("save", backgroundColor);
                    editor.apply();
                }
            }).show();
            return true;

        } else if (id == R.id.share) {
            AppUtils.shareApp(this);
            return true;
        } else if (id == R.id.notworking) {
            // Starts its activity on top of this one without finishing it, so Back returns here.
            startActivity(new Intent(this, class_notworking.class));
            return true;
        } else if (id == R.id.wifi_remote) {
            // Like the previous branch, this leaves the current remote in the back stack.
            startActivity(new Intent(this, remfragtv.class));
            return true;
        }
        else if (id == R.id.rate) {
            // Shown through the support FragmentManager, the same one IrButtonListener uses for
            // its bottom sheet.
            AppUtils.showRateDialog(getSupportFragmentManager());
            return true;
        }

        else if (id == R.id.exit) {
            // finish closes only this activity, and the one beneath it in the back stack comes
            // back.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs every time this screen leaves the foreground, including before it is destroyed, so
     * lastActivity in the X preferences is overwritten with this class on each pause.
     */
    @Override
    public final void onPause() {
        super.onPause();

        // Save the last activity name to SharedPreferences
        SharedPreferences prefs = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // Get the class name of the current activity
        String currentActivity = getClass().getName();

        // getClass().getName() is the fully qualified name, here
        // "valvadex.ai_zainshakeel782.Opencv1.remfrag30". Anything that reads this key has to
        // match that form.
        editor.putString("lastActivity", currentActivity);
        // apply queues the write without blocking the pause.
        editor.apply();
    }



    /**
     * Premium status may change while another screen is in front, so the item's visibility is
     * re-synced on every return.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // On the first resume the options menu may not exist yet, leaving the field null;
        // onCreateOptionsMenu then applies the premium check itself.
        if (upgradeItem != null) {
            // Unlike onCreateOptionsMenu, which can only hide the item, this line both hides and
            // shows it.
            upgradeItem.setVisible(!AppUtils.isPremium());
        }
    }


}
