/*
 * Runs one infrared remote screen. On creation it restores the saved background colour and
 * vibration setting, loads a remote picture, and wires each on-screen button to a fixed pulse
 * pattern built by parseIrCode. A press goes through IrButtonListener, which vibrates or cancels
 * vibration and then either transmits the pattern through ConsumerIrManager or opens a bottom
 * sheet when no emitter is available. The options menu toggles vibration, changes and saves the
 * background colour, and opens other screens. vibrateEnabled and backgroundColor are the state
 * shared between onCreate, the listeners and the menu, and onPause records this class name in
 * preferences.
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

import ads.AdHelper;
import colorpicker.ColorPickerDialog;
import ir.IrFrameParser;
import locale.LocaleHelper;
import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Activity for a single remote layout; the deprecation suppression covers calls such as
 * Vibrator.vibrate(long).
 */
@SuppressWarnings("deprecation")
public class remfrag26 extends  AppCompatActivity {
    /**
     * Both sizes are passed to every RepeatTouchListener created in onCreate; how they are used is
     * decided inside that listener.
     */
    public final int dragWidth = 400;
    public final int dragHeight = 200;
    /**
     * Current background colour: loaded from the "SAVE" preferences under "save" with white as the
     * default, then replaced and saved again whenever the colour picker returns a choice.
     */
    public int backgroundColor;
    public ConstraintLayout rootLayout;
    /**
     * True while the main FAB is expanded and the secondary FAB is visible.
     */
    public boolean fabToggled = false;
    /**
     * Set by the secondary FAB; it is not reset when the main FAB collapses, so the action bar
     * keeps whatever visibility it was last given.
     */
    public boolean actionBarHidden = false;
    /**
     * Read on every IR button press; initialised from preference "switch1" (default true) and
     * flipped by the vibrate menu item, which writes the same key.
     */
    public boolean vibrateEnabled;
    /**
     * Null when the system offers no consumer IR service; IrButtonListener checks for null before
     * calling hasIrEmitter.
     */
    public ConsumerIrManager irManager;
    /**
     * Built once per instance from MyApplication.baseUrl; Glide shows a placeholder drawable if
     * loading fails.
     */
    public final String imageUrl = MyApplication.baseUrl + "images/remote26.png";
    public ImageView imageView;
    public Vibrator vibrator;
    /**
     * Kept so onResume can recheck screenItem's premium visibility; both stay null until
     * onCreateOptionsMenu has run.
     */
    public MenuItem vibrateItem;
    public MenuItem screenItem;

    /**
     * Shown instead of transmitting when the device cannot send IR; the tag names the sheet in the
     * fragment manager.
     */
    private void showBottomSheetDialog() {
        RemoteBottomSheet bottomSheet = new RemoteBottomSheet();
        bottomSheet.show(getSupportFragmentManager(), "bs_noirdialog");
    }

    /**
     * Pairs a carrier frequency in hertz with the on/off durations in microseconds that
     * ConsumerIrManager.transmit takes; the pulses array is stored as given, so a caller must not
     * change it afterwards.
     */
    public static final class IrPattern {
        public final int frequency;
        public final int[] pulses;

        public IrPattern(int frequency, int[] pulses) {
            this.frequency = frequency;
            this.pulses = pulses;
        }
    }

    /**
     * Non-static so it can reach the activity's vibrator, irManager and vibrateEnabled; one
     * instance is made per button and reused for every press.
     */
    public final class IrButtonListener implements View.OnClickListener {
        public final IrPattern pattern;

        public IrButtonListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public final void onClick(View v) {
            // When vibration is off, cancel() stops any vibration still running from an earlier
            // press.
            if (vibrateEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // The emitter check runs on each press, not once at startup, and the whole pattern is
            // sent each time.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(pattern.frequency, pattern.pulses);
            } else {
                showBottomSheetDialog();
            }
        }
    }

    /**
     * Turns a space-separated hex code into an IrPattern. The first token is dropped, the second
     * goes through IrFrameParser.parseHex to give freqCode, and each remaining token is read as a
     * hex count and multiplied by one carrier cycle in whole microseconds. For example, if
     * freqCode is 109, frequency is (int)(1e6 / 26.295814) = 38028, pulseTime is 1000000 / 38028 =
     * 26, and a token "0016" (22) becomes 572. Fewer than two tokens makes remove(0) throw
     * IndexOutOfBoundsException, and a non-hex count makes parseInt throw NumberFormatException.
     */
    public static IrPattern parseIrCode(String irCodeString) {
        // Splitting on a single space means a doubled space yields an empty token, which parseInt
        // rejects.
        ArrayList<String> tokens = new ArrayList<>(Arrays.asList(irCodeString.split(" ")));
        tokens.remove(0);
        final int freqCode = IrFrameParser.parseHex(tokens.remove(0), 16, tokens, 0, 0);
        // The double result is truncated toward zero; a freqCode of 0 divides by 0.0, giving
        // Infinity, which the cast clamps to Integer.MAX_VALUE, so pulseTime then becomes 0 and
        // every duration is 0.
        final int frequency = (int) (1e6 / (freqCode * 0.241246));
        // Integer division rounds the cycle length down, so every duration in the result is a
        // whole multiple of it; a frequency that truncated to 0 makes this line throw
        // ArithmeticException.
        final int pulseTime = 1000000 / frequency;

        // Sized after parseHex has been handed the token list, so the array covers whatever tokens
        // the list holds at this point.
        final int[] data = new int[tokens.size()];
        for (int i = 0; i < data.length; i++) {
            data[i] = Integer.parseInt(tokens.get(i), 16) * pulseTime;
        }
        return new IrPattern(frequency, data);
    }

    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so any locale change it makes is in
        // place before the layout is inflated.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_remote26);
        AdHelper.init(null, this);
        // Assumes the theme gives the activity an action bar; the secondary FAB later hides and
        // shows this same bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        AppUtils.logEvent("remote_selected");
        // Vibration lives in the "sharedPrefs" file, separate from the "SAVE" file used for the
        // colour.
        vibrateEnabled = getSharedPreferences("sharedPrefs", MODE_PRIVATE).getBoolean("switch1", true);

        rootLayout = findViewById(R.id.main);

        // Applied before any button is wired, so the saved colour is visible from the first frame.
        SharedPreferences sh = getSharedPreferences("SAVE", MODE_PRIVATE);
        backgroundColor = sh.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        FloatingActionButton fabMain = findViewById(R.id.fabMain);
        FloatingActionButton fabSecondary = findViewById(R.id.fabSecondary);

        // The main FAB switches between a collapsed state and an expanded state that reveals the
        // secondary FAB; fabToggled records which state is active.
        fabMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The secondary listener is assigned again on each expansion; setOnClickListener
                // replaces the earlier one, so only one is ever attached.
                if (!fabToggled) {
                    fabMain.setImageResource(R.drawable.ic_applogo);
                    fabSecondary.setVisibility(View.VISIBLE);

                    /* Create a listener for the second FAB */
                    fabSecondary.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each press flips the action bar's visibility, swaps the secondary
                            // icon to match, and stores the new state in actionBarHidden.
                            if (!actionBarHidden) {
                                getSupportActionBar().hide();
                                fabSecondary.setImageResource(R.drawable.ic_abbottom);
                                actionBarHidden = true;
                            } else {
                                getSupportActionBar().show();
                                fabSecondary.setImageResource(R.drawable.ic_abtop);
                                actionBarHidden = false;
                            }
                        }
                    });
                    fabToggled = true;
                } else {
                    // Collapsing only hides the secondary FAB and restores the main icon; the
                    // action bar is left as it is.
                    fabSecondary.setVisibility(View.GONE);
                    fabMain.setImageResource(R.drawable.trc26);
                    fabToggled = false;
                }
            }
        });
        /*         ImageView      */
        imageView = findViewById(R.id.imageView2);
        // Glide loads the image asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(imageUrl).error(R.drawable.ic_imgplaceholder).into(imageView);
        // getSystemService returns null when no consumer IR service exists, and IrButtonListener
        // treats that like a missing emitter.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        // The first six buttons wrap their IrButtonListener in a RepeatTouchListener with the drag
        // sizes. Every code string is parsed once here, so a malformed string makes onCreate throw
        // rather than a later press.
        findViewById(R.id.tv1).setOnTouchListener(new RepeatTouchListener(dragWidth, dragHeight, new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0153 00AA 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0616 0153 0055 0016 0E24"))));

        findViewById(R.id.tv4).setOnTouchListener(new RepeatTouchListener(dragWidth, dragHeight, new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 061A 0154 0055 0016 0E2C"))));

        findViewById(R.id.tv7).setOnTouchListener(new RepeatTouchListener(dragWidth, dragHeight, new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 061B 0154 0055 0016 0E2F"))));

        findViewById(R.id.channelup).setOnTouchListener(new RepeatTouchListener(dragWidth, dragHeight, new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 061A 0154 0055 0016 0E2D"))));

        findViewById(R.id.vupbtn).setOnTouchListener(new RepeatTouchListener(dragWidth, dragHeight, new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 061A 0154 0055 0016 0E2D"))));

        findViewById(R.id.weblinkbtn).setOnTouchListener(new RepeatTouchListener(dragWidth, dragHeight, new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0015 0016 0040 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 003F 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 061C 0154 0055 0016 0E32"))));

        // From here on, buttons use a plain click listener, so each click sends its pattern once.
        findViewById(R.id.tvbtn).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0153 00AA 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0619 0153 0055 0016 0E2A")));

        findViewById(R.id.animoff).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 061A 0154 0055 0016 0E2D")));

        findViewById(R.id.srcsettings).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 061A 0154 0055 0016 0E2D")));

        // Looked up by numeric resource id; each id must resolve to a view in activity_remote26,
        // since setOnClickListener is called on the result directly.
        findViewById(2131362746).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 061A 0154 0055 0016 0E2C")));

        findViewById(2131362757).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0619 0154 0055 0016 0E2B")));

        findViewById(2131362774).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0153 00AA 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0617 0153 0055 0016 0E26")));

        findViewById(2131362801).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 061C 0154 0055 0016 0E30")));

        findViewById(2131362784).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0153 00AA 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0618 0153 0055 0016 0E27")));

        findViewById(2131362731).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 061A 0154 0055 0016 0E2D")));

        // Same pattern as the buttons above: the code is parsed once and the listener is reused on
        // every click.
        findViewById(R.id.prevbtn).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0615 0153 0055 0016 0E22")));

        findViewById(R.id.tvanim).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0153 00AA 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0617 0153 0055 0016 0E26")));

        findViewById(R.id.volume).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0616 0153 0055 0016 0E23")));

        findViewById(R.id.channeldown).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0153 00AA 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0616 0153 0055 0016 0E22")));

        findViewById(R.id.voludownbtn).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0153 00AA 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0616 0153 0055 0016 0E24")));

        findViewById(R.id.home).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0153 00AA 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0617 0153 0055 0016 0E26")));
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // setOptionalIconsVisible is a restricted AppCompat call, hence the suppression; it is
        // only applied when the menu is a MenuBuilder, so overflow items show their icons.
        getMenuInflater().inflate(R.menu.main, menu);
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        screenItem = menu.findItem(R.id.screen);
        // Premium users do not see the screen item; onResume repeats this check both ways in case
        // premium status changes while the menu exists.
        if (AppUtils.isPremium()) {
            if (screenItem != null) {
                screenItem.setVisible(false);
            }
        }
        vibrateItem = menu.findItem(R.id.vibrate);
        // Shows the preference read in onCreate, which runs before the menu is created.
        vibrateItem.setChecked(vibrateEnabled);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true; any other id, including the up button, is passed to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.EXIT:
                finish();
                break;
            case R.id.auto_scroll:
                AppUtils.showRateDialog(getSupportFragmentManager());
                break;
            case R.id.adv_data:
                startActivity(new Intent(this, class_notworking.class));
                break;
            case R.id.screen:
                AppUtils.showPremiumOffering(this, "remote_screen");
                break;
            case R.id.color:

                // The dialog starts from the current colour; the listener applies the chosen
                // colour at once and saves it under the same "SAVE"/"save" key that onCreate
                // reads.
                new ColorPickerDialog(this, backgroundColor,
                        new ColorPickerDialog.ColorPickListener() {
                            @Override
                            public final void onColorSelected(int color) {
                                AppUtils.logEvent("design_changed");
                                backgroundColor = color;
                                rootLayout.setBackgroundColor(backgroundColor);
                                SharedPreferences sharedPreferences = getSharedPreferences("SAVE", MODE_PRIVATE);
                                SharedPreferences.Editor mEditor = sharedPreferences.edit();
                                mEditor.putInt("save", backgroundColor);
                                // apply() writes to disk in the background, so the new colour is
                                // in memory at once even before the write finishes.
                                mEditor.apply();
                            }
                        }).show();
                break;
            case R.id.clouddesign:
                startActivity(new Intent(this, remfragtv.class));
                break;
            case R.id.vibrate:
                SharedPreferences sharedPrefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPrefs.edit();

                // Flips based on the item's current checked state, then keeps the menu item, the
                // field and "switch1" in step; this branch returns directly instead of reaching
                // the shared return.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrateEnabled = false;
                    editor.putBoolean("switch1", false); // Update the preference
                    editor.apply();
                } else {
                    item.setChecked(true);
                    vibrateEnabled = true;
                    editor.putBoolean("switch1", true);
                    editor.apply();
                }
                return true;
            case R.id.giveus:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.shareapp:
                AppUtils.shareApp(this);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }


    @Override
    public final void onResume() {
        super.onResume();

        // screenItem is null until the menu is built, so on the first resume this does nothing and
        // onCreateOptionsMenu decides the visibility.
        if (screenItem != null) {
            screenItem.setVisible(!AppUtils.isPremium());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stores this activity's class name in the "X" preferences each time it leaves the
        // foreground, replacing any earlier value.
        SharedPreferences.Editor editor = getSharedPreferences("X", MODE_PRIVATE).edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }
}
