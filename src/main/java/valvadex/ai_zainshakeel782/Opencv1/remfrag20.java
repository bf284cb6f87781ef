/*
 * Shows one remote-control screen. onCreate builds the layout, restores the saved background
 * colour and vibration setting, and gives each button a listener holding an IR pattern parsed once
 * from a hex code string. On a press, IrClickListener vibrates if enabled and sends that pattern
 * through ConsumerIrManager, or shows a bottom sheet when no emitter is available. The options
 * menu toggles vibration and picks a background colour, both saved to SharedPreferences and read
 * back on the next onCreate, and it opens other screens. Two floating buttons keep their state in
 * the activity's fabExpanded and actionBarHidden fields: the main one reveals the second, and the
 * second hides or shows the action bar.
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

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;

import locale.LocaleHelper;

import colorpicker.ColorPickerDialog;

import ads.AdHelper;

import ir.IrFrameParser;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The nested listener classes read and write this activity's public fields directly instead of
 * keeping copies.
 */
public class remfrag20 extends AppCompatActivity {

    /**
     * Passed to every RepeatTouchListener for the volume and channel buttons; the shown code uses
     * them nowhere else.
     */
    public final int touchWidth = 400;
    public final int touchHeight = 200;

    /**
     * Resolved when the instance is created; Glide loads it in onCreate and shows a local
     * placeholder until it is ready.
     */
    public final String imagePath = MyApplication.baseUrl + "images/remote20.png";

    public ImageView backgroundImage;

    public ConstraintLayout rootLayout;

    public Vibrator vibrator;
    /**
     * Read from sharedPrefs/switch1 in onCreate, defaulting to true, and flipped by the vibrate
     * menu item. IrClickListener reads it on every click, so a change applies to existing
     * listeners at once.
     */
    public boolean vibrationEnabled;

    /**
     * Kept so onResume can update the screenshot item after the menu exists; both stay null until
     * onCreateOptionsMenu runs.
     */
    public MenuItem screenItem, vibrateItem;

    /**
     * Starts from SAVE/save, white by default, and is replaced by the colour picker, which also
     * persists it.
     */
    public int backgroundColor;

    /**
     * May be null when the IR service is unavailable; IrClickListener treats null the same as a
     * device without an emitter.
     */
    public ConsumerIrManager irManager;

    /**
     * False while the second floating button is hidden; only FabToggleListener changes it.
     */
    public boolean fabExpanded;

    /**
     * Starts false and becomes true once ActionBarToggleListener has hidden the action bar.
     */
    public boolean actionBarHidden;

    /**
     * Final pair handed to ConsumerIrManager.transmit. frequency is used as the carrier frequency
     * in hertz, and pulses as the alternating on/off durations in microseconds that the API
     * expects.
     */
    public static final class IrPattern {
        public final int frequency;
        public final int[] pulses;
        public IrPattern(int frequency, int[] pulses) {
            this.frequency = frequency;
            this.pulses = pulses;
        }
    }

    // Parses a space-separated hex IR code into a frequency and pulse timings
    public static IrPattern parseIrPattern(String rawData) {
        // Splits on single spaces. Two consecutive spaces would give an empty token, which
        // Integer.parseInt rejects below with NumberFormatException if it lands among the timings.
        ArrayList<String> tokens = new ArrayList<>(Arrays.asList(rawData.split(" ")));
        // The first token is discarded unread. With fewer than two tokens, this remove or the next
        // one throws IndexOutOfBoundsException.
        tokens.remove(0);
        // The second token goes to IrFrameParser.parseHex along with the remaining list, and the
        // scaled result is inverted. For a result of 100: 100 × 0.241246 = 24.1246, and 1000000 /
        // 24.1246 truncates to 41451, which becomes IrPattern.frequency. A result of 0 gives an
        // infinite double, and the int cast clamps it to Integer.MAX_VALUE.
        int period = (int) (1000000 / (IrFrameParser.parseHex(tokens.remove(0), 16, tokens, 0, 0) * 0.241246));
        // Integer division inverts again, giving the length of one carrier cycle in whole
        // microseconds: 1000000 / 41451 = 24. If period truncated to 0 because parseHex returned a
        // very large value, this division throws ArithmeticException.
        int freqKHz = 1000000 / period;
        // Every token left after the two removals becomes one timing, kept in order.
        int[] timings = new int[tokens.size()];
        for (int i = 0; i < tokens.size(); i++) {
            // Each token is a hex cycle count multiplied by the truncated cycle length. For
            // example, 0x10 is 16 cycles × 24 = 384 µs, slightly below the 386 µs the untruncated
            // 24.12 would give.
            timings[i] = freqKHz * Integer.parseInt(tokens.get(i), 16);
        }
        // The inverted value goes in as the frequency, and the scaled counts go in as the pulses.
        return new IrPattern(period, timings);
    }

    /**
     * Non-static, so it reads the activity's vibrationEnabled, vibrator and irManager at click
     * time rather than capturing them when built.
     */
    public final class IrClickListener implements View.OnClickListener {
        public final IrPattern pattern;
        public IrClickListener(IrPattern p) { pattern = p; }
        @Override public final void onClick(View v) {
            // Gives a 50 ms haptic pulse when enabled; otherwise any vibration still running is
            // cancelled.
            if (vibrationEnabled) vibrator.vibrate(50);
            else vibrator.cancel();
            // Covers both a missing IR service and hardware without an emitter. In either case
            // nothing is sent, and a bottom sheet tagged bs_noirdialog is shown on every press.
            if (irManager == null || !irManager.hasIrEmitter()) {
                RemoteBottomSheet bs = new RemoteBottomSheet();
                bs.show(getSupportFragmentManager(), "bs_noirdialog");
            } else {
                // Sends the stored pattern unchanged, once per click.
                irManager.transmit(pattern.frequency, pattern.pulses);
            }
        }
    }

    /**
     * Silences the WrongViewCast lint check for the findViewById assignments in this method.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle bundle) {

        // Runs before super.onCreate and setContentView, so whatever it changes is in place before
        // any view is inflated.
        LocaleHelper.applyLocale(this);

        super.onCreate(bundle);

        // Prevent screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Must come before every findViewById below, which would otherwise return null.
        setContentView(R.layout.remactivity20);

        AdHelper.init(null,this);

        // The Up arrow is not in the switch in onOptionsItemSelected, so selecting it falls
        // through to the super call there.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Assigned before any button listener is attached; IrClickListener uses it on every press.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        AppUtils.logEvent("remote_selected");

        // Uses the same file and key that the vibrate menu item writes; vibration is on when
        // nothing has been stored yet.
        vibrationEnabled = getSharedPreferences("sharedPrefs", MODE_PRIVATE).getBoolean("switch1", true);

        //change background color
        rootLayout = findViewById(R.id.rootLayout); // Assign to field

        // Uses the same file and key that the colour picker writes; the colour is white when
        // nothing has been saved.
        backgroundColor = getSharedPreferences("SAVE", MODE_PRIVATE).getInt("save", Color.WHITE);

        // Apply initial background color
        rootLayout.setBackgroundColor(backgroundColor);

        FloatingActionButton f1= findViewById(R.id.fab);
        FloatingActionButton f2= findViewById(R.id.fab_action_bar);

        // Only the main button gets a listener here; the second one receives its
        // ActionBarToggleListener the first time the main button expands.
        FabToggleListener fabToggleListener = new FabToggleListener(this, f1, f2);

        f1.setOnClickListener(fabToggleListener);

        backgroundImage = findViewById(R.id.background);
        // Loads the remote image into the background view, showing the uploading drawable while
        // the load is pending.
        Glide.with(this).load(imagePath).placeholder(R.drawable.uploading).into(backgroundImage);

        // Fetched before the listeners below are created, although they read the field only when
        // pressed.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // The volume and channel buttons use RepeatTouchListener, which receives the 400 × 200
        // touch size and wraps the click listener. Every parseIrPattern call in this method runs
        // now, so a malformed code string makes onCreate throw rather than failing on a press.
        findViewById(R.id.vup).setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6"))));
        findViewById(R.id.vup2).setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6"))));
        findViewById(R.id.chup).setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6"))));
        findViewById(R.id.chup2).setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6"))));
        findViewById(R.id.vlp).setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6"))));
        findViewById(R.id.vdown).setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6"))));
        findViewById(R.id.chdown).setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6"))));
        findViewById(R.id.chlp).setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6"))));

        // The remaining buttons use plain click listeners, so each tap sends once. Every button
        // gets its own IrClickListener and parsed IrPattern, even where the code strings are
        // identical.
        findViewById(R.id.num2).setOnClickListener(new IrClickListener(parseIrPattern("0000 006A 0000 0009 0007 0024 0007 003F 0007 0044 0007 0070 0007 0034 0007 0034 0007 0034 0007 0044 0007 23D3")));
        findViewById(R.id.num0).setOnClickListener(new IrClickListener(parseIrPattern("0000 006A 0000 0009 0007 0024 0007 003E 0007 0044 0007 006F 0007 0033 0007 0033 0007 0033 0007 0044 0007 204B")));
        findViewById(R.id.num3).setOnClickListener(new IrClickListener(parseIrPattern("0000 006A 0000 0009 0007 0024 0007 003E 0007 0044 0007 006F 0007 0033 0007 0033 0007 0033 0007 0044 0007 1EB4")));
        findViewById(R.id.num6).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0024 0007 003E 0007 0044 0007 006F 0007 0033 0007 0033 0007 0033 0007 0044 0007 2504")));
        findViewById(R.id.num8).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 2EF6")));
        findViewById(R.id.num1).setOnClickListener(new IrClickListener(parseIrPattern("0000 006A 0000 0009 0007 0024 0007 003E 0007 0044 0007 006F 0007 0033 0007 0033 0007 0033 0007 0044 0007 2497")));
        findViewById(R.id.num18).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0024 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0044 0007 3D9E")));
        findViewById(R.id.source).setOnClickListener(new IrClickListener(parseIrPattern("0000 006A 0000 0009 0007 0024 0007 003F 0007 0044 0007 006F 0007 0034 0007 0034 0007 0034 0007 0044 0007 2C25")));
        findViewById(R.id.num13).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.num19).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.num11).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.num23).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.num16).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.num26).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.num14).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.nextchannel).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.previouschannel).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.num24).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.info).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.ok2).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.mute1).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.fwd2).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.on).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.mts2).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.back2).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.right2).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.down).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.up2).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.num5).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.previous).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.num4).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.forward).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.up).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.down2).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.num7).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.ff).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.pause).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.power).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.cc2).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.prev).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.num15).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.vbk).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));
        findViewById(R.id.num17).setOnClickListener(new IrClickListener(parseIrPattern("0000 006B 0000 0009 0007 0023 0007 003E 0007 0043 0007 006F 0007 0033 0007 0033 0007 0033 0007 0043 0007 23D6")));

    }

    /**
     * Suppresses the RestrictedApi check for the MenuBuilder.setOptionalIconsVisible call below.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.options_menu, menu);

        // Attempt to show icons in overflow menu
        if (menu instanceof MenuBuilder) {
            // Overflow icons are turned on only when the menu is a MenuBuilder; any other Menu
            // implementation is left as it is.
            MenuBuilder overflowMenu = (MenuBuilder) menu;
            overflowMenu.setOptionalIconsVisible(true); // Show icons
        }

        screenItem = menu.findItem(R.id.menu_screenshot);

        // Premium users do not see the screenshot entry; onResume repeats this check later.
        if (AppUtils.isPremium()) {
            if (screenItem != null) {
                screenItem.setVisible(false);
            }
        }

        vibrateItem = menu.findItem(R.id.vibrate_toggle);

        // The check mark starts from the preference loaded in onCreate, so the menu matches what
        // the listeners do.
        vibrateItem.setChecked(vibrationEnabled);
        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id returns true to consume the event; anything else, including the Up
        // arrow, goes to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_screenshot:
                AppUtils.showPremiumOffering(this, "remote_screen");
                return true;
            case R.id.menu_exit:
                finish();
                return true;
            case R.id.rate:
                AppUtils.showRateDialog(getSupportFragmentManager());
                return true;
            case R.id.remote_opencv:
                startActivity(new Intent(this, remfragtv.class));
                return true;
            case R.id.learning_module:
                startActivity(new Intent(this, MainActivity.class));
                return true;
            case R.id.disclaimer:
                AppUtils.shareApp(this);
                return true;
            case R.id.alternative_factory_remotes:
                startActivity(new Intent(this, class_notworking.class));
                return true;
            case R.id.vibrate_toggle:
                SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The item's own check state decides the outcome: it is inverted, copied into
                // vibrationEnabled, and written to sharedPrefs/switch1, the key onCreate reads.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }
                // apply writes in the background, but the field already holds the new value, so
                // listeners use it on the next press.
                editor.apply();
                return true;
            case R.id.background_change:
                // The dialog opens at the colour currently shown.
                final int initialColor = backgroundColor; // Save current color

                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, initialColor, new ColorPickerDialog.ColorPickListener() {
                    @Override
                    public void onColorSelected(int color) {
                        AppUtils.logEvent("design_changed");
                        // The field, the view and SAVE/save are updated together, so the chosen
                        // colour is restored on the next onCreate.
                        backgroundColor = color; // Store new color
                        rootLayout.setBackgroundColor(backgroundColor); // Apply new color
                        SharedPreferences sharedPreferences = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("save", backgroundColor);
                        editor.apply();
                    }
                });

                colorPickerDialog.show();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Every pause overwrites lastActivity in preference file X with this class's fully
        // qualified name.
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // screenItem is null before onCreateOptionsMenu has run. After that, visibility is
        // recomputed on every resume, so a change in AppUtils.isPremium() since the menu was built
        // is reflected.
        if (screenItem != null) {
            screenItem.setVisible(!AppUtils.isPremium());
        }
    }

    /**
     * Static, so it reaches activity state only through the stored reference; the expanded flag
     * lives in the activity, not here.
     */
    public static final class FabToggleListener implements View.OnClickListener {
        public final remfrag20 activity;
        public final FloatingActionButton mainFab;
        public final FloatingActionButton subFab;

        public FabToggleListener(remfrag20 activity, FloatingActionButton mainFab,
                          FloatingActionButton subFab) {
            this.activity = activity;
            this.mainFab = mainFab;
            this.subFab = subFab;
        }

        @Override
        public final void onClick(View view) {
            // fabExpanded starts false, so the first tap expands.
            if (!activity.fabExpanded) {
                // Expand: change icon and show sub-FAB

                mainFab.setImageResource(R.drawable.ic_cancel);

                subFab.setVisibility(View.VISIBLE);
                // Each expand attaches a new ActionBarToggleListener in place of the old one. That
                // listener keeps no state of its own, so nothing is lost.
                subFab.setOnClickListener(new ActionBarToggleListener(this));

                activity.fabExpanded = true;
            } else {
                // Collapse: hide sub-FAB and revert icon

                subFab.setVisibility(View.GONE);

                // Collapsing leaves the action bar as it is; a hidden bar stays hidden until the
                // second button is shown and tapped again.
                mainFab.setImageResource(R.drawable.ic_add_white);

                activity.fabExpanded = false;
            }
        }
    }

    /**
     * Flips activity.actionBarHidden, and the second button's icon follows it:
     * round_fullscreen_exit_24 while the bar is hidden, round_fullscreen_24 while it is shown.
     */
    public static final class ActionBarToggleListener implements View.OnClickListener {
        public final FabToggleListener fabListener;

        public ActionBarToggleListener(FabToggleListener fabListener) {
            this.fabListener = fabListener;
        }

        @Override
        public final void onClick(View v) {
            // Both the activity and the button to re-icon are reached through the owning
            // FabToggleListener.
            final remfrag20 activity = fabListener.activity;
            if (!activity.actionBarHidden) {
                // Hide action bar
                activity.getSupportActionBar().hide();
                fabListener.subFab.setImageResource(R.drawable.round_fullscreen_exit_24);
                activity.actionBarHidden = true;
            } else {
                // Show action bar
                activity.getSupportActionBar().show();
                fabListener.subFab.setImageResource(R.drawable.round_fullscreen_24);
                activity.actionBarHidden = false;
            }
        }
    }
}
