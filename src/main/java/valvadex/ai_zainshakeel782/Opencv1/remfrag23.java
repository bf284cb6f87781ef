/*
 * Runs one IR remote-control screen: onCreate turns each hard-coded Pronto-style hex string into
 * an IrCode through parseIrCode and binds it to a view, either as a one-shot click or wrapped in a
 * RepeatTouchListener. Every press goes through IrClickListener, which reads the activity's shared
 * vibrateEnabled flag and irManager field, then transmits or shows a bottom sheet. The options
 * menu and the color picker change vibrateEnabled and backgroundColor and write them back to the
 * same SharedPreferences keys that onCreate reads. The two nested FAB listeners share the
 * fabExpanded and actionBarHidden flags on the activity to toggle the extra button and the action
 * bar.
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

import ads.AdHelper;
import colorpicker.ColorPickerDialog;
import ir.IrFrameParser;
import locale.LocaleHelper;
import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class remfrag23 extends AppCompatActivity {

    /**
     * Built once when the activity is constructed, so it uses whatever MyApplication.baseUrl holds
     * at that moment.
     */
    public final String imagePath = MyApplication.baseUrl + "images/remote23.png";
    public ConstraintLayout rootLayout;
    public ImageView backgroundImage;
    public Vibrator vibrator;
    public MenuItem switchItem;
    /**
     * Read in onCreate and flipped by the menu switch; IrClickListener checks it on every press,
     * so a change takes effect on the next press.
     */
    public boolean vibrateEnabled;
    public ConsumerIrManager irManager;
    /**
     * Holds the current color so that the color picker opens on it and the callback can persist it
     * under "SAVE"/"save".
     */
    public int backgroundColor;
    public MenuItem remoteMenuItem;
    /**
     * Shared state of FabToggleListener; false means the extra FAB is hidden and the main FAB
     * shows the edit icon.
     */
    public boolean fabExpanded = false;
    /**
     * Must start false to match the action bar being shown after onCreate, because
     * ActionBarToggleListener hides it only when this is false.
     */
    public boolean actionBarHidden = false; // initially visible
    /**
     * touchWidth and touchHeight are passed unchanged to every RepeatTouchListener created in
     * onCreate.
     */
    public final int touchWidth = 400;
    public final int touchHeight = 200;

    /**
     * Builds the screen in a fixed order: locale first, then content view, then preferences, then
     * views and listeners, and finally parses all 52 IR codes up front, so each button owns a
     * ready IrCode before the first press.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate so that resources and layout inflated afterwards use the
        // chosen locale.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);

        // Block screenshots and screen recording of this screen
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        // Must come before every findViewById below; those lookups return views from this layout
        // only.
        setContentView(R.layout.activity_remfrag23);

        AdHelper.init(null, this);

        // --- Action Bar Setup ---
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // --- Vibrator Init ---
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // --- Log Screen Open ---
        AppUtils.logEvent("remote_selected");

        // --- Retrieve Vibrate Setting ---
        SharedPreferences vibratePrefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Defaults to true, so vibration is on until the menu switch writes false under the same
        // "sharedPrefs"/"switch1" key.
        vibrateEnabled = vibratePrefs.getBoolean("switch1", true);

        // --- Background Color Persistence ---
        rootLayout = findViewById(R.id.linearLayout1);
        SharedPreferences backgroundPrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        // Color.WHITE is used when no color was ever picked; the color picker callback in
        // onOptionsItemSelected writes this key.
        backgroundColor = backgroundPrefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        FloatingActionButton fabMain = findViewById(R.id.edit_ref);
        FloatingActionButton fabExtra = findViewById(R.id.edit_ref2);

        // Only the main FAB gets a listener here; the extra FAB's listener is attached each time
        // the main one expands.
        fabMain.setOnClickListener(new FabToggleListener(this, fabMain, fabExtra));

        // --- Load Remote Background Image with Glide ---
        backgroundImage = findViewById(R.id.myImg);
        // If the download fails, Glide shows R.drawable.bg instead, so the screen always has a
        // background image.
        Glide.with(this)
                .load(imagePath)
                .error(R.drawable.bg)
                .into(backgroundImage);

        // --- IR Emitter Setup ---
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // Buttons that keep sending while held: view ids and their Pronto hex codes
        int[] repeatButtonIds = {
                2131362857,
                2131362705,
                2131362701,
                2131362855,
                2131362850,
                2131362715,
                2131362753,
                2131362803
        };
        // Paired by index with repeatButtonIds, so both arrays must keep the same length and
        // order; there are eight of each.
        String[] repeatButtonCodes = {
                "0000 0074 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 0020 0CB7",
                "0000 0074 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CB3",
                "0000 0074 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0C93",
                "0000 0074 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0C94",
                "0000 0074 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0020 0020 0CB7",
                "0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0CA0",
                "0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0040 0020 0C9C",
                "0000 0074 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0CB7"
        };

        // --- IR Touch Bindings ---
        for (int i = 0; i < repeatButtonIds.length; i++) {
            // Each id must exist in activity_remfrag23, otherwise findViewById returns null and
            // the next call throws NullPointerException during onCreate.
            View button = findViewById(repeatButtonIds[i]);
            // The IrClickListener does the sending; RepeatTouchListener decides when to call it,
            // so presses on these buttons vibrate and transmit exactly as a single click does.
            button.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(
                    parseIrCode(repeatButtonCodes[i]))));
        }

        // Buttons that send once per click: view ids and their Pronto hex codes
        int[] clickButtonIds = {
                2131362786,
                2131362667,
                2131362675,
                2131362676,
                2131362677,
                2131362678,
                2131362679,
                2131362680,
                2131362681,
                2131362775,
                2131362847,
                2131362834,
                2131362735,
                2131362733,
                2131362814,
                2131362813,
                2131362719,
                2131362773,
                2131362842,
                2131362863,
                2131362798,
                2131362761,
                2131362843,
                2131362757,
                2131362792,
                2131362774,
                2131362683,
                2131362734,
                2131362690,
                2131362724,
                2131362767,
                2131362748,
                2131362795,
                2131362784,
                2131362779,
                2131362826,
                2131362752,
                2131362801,
                2131362731,
                2131362710,
                2131362797,
                2131362741,
                2131362860,
                2131362687
        };
        // Paired by index with clickButtonIds; the loop below runs over the id array, so this
        // array must hold at least as many entries, and both currently hold 44.
        String[] clickButtonCodes = {
                "0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0021 0020 0CC1",
                "0000 0073 0000 000B 0020 0021 0040 0021 0020 0021 0020 0021 0020 0021 0020 0041 0020 0021 0040 0041 0020 0021 0020 0021 0040 0CC6",
                "0000 0073 0000 000C 0020 0020 0040 0021 0020 0020 0020 0020 0020 0021 0020 0041 0020 0020 0020 0020 0020 0021 0040 0041 0020 0020 0020 0CA3",
                "0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0041 0020 0020 0040 0041 0040 0CC3",
                "0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC1",
                "0000 0073 0000 000B 0020 0020 0020 0020 0040 0021 0020 0020 0020 0021 0020 0041 0040 0021 0020 0041 0020 0020 0020 0020 0040 0CC3",
                "0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0CA3",
                "0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0021 0020 0041 0020 0020 0020 0020 0020 0020 0040 0021 0020 0041 0020 0CA2",
                "0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0040 0040 0CBD",
                "0000 0073 0000 000C 0020 0021 0040 0021 0020 0020 0020 0021 0020 0021 0020 0041 0040 0021 0020 0021 0020 0021 0020 0021 0020 0041 0020 0CA4",
                "0000 0073 0000 000B 0020 0020 0040 0021 0020 0020 0020 0020 0020 0020 0020 0041 0040 0020 0020 0021 0020 0020 0020 0041 0040 0CC3",
                "0000 0074 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0C94",
                "0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0020 0020 0CC0",
                "0000 0074 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0040 0020 0C97",
                "0000 0074 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0CB7",
                "0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0C9B",
                "0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0020 0020 0CC0",
                "0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0040 0020 0C9E",
                "0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0020 0040 0CC2",
                "0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CBD",
                "0000 0074 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0040 0040 0CB5",
                "0000 0074 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0CB5",
                "0000 0074 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0C94",
                "0000 0074 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0CB6",
                "0000 0074 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0040 0020 0020 0020 0C94",
                "0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0CA0",
                "0000 0074 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0040 0040 0CB7",
                "0000 0074 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0020 0020 0020 0020 0CB6",
                "0000 0074 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0040 0020 0020 0020 0C95",
                "0000 0074 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0040 0040 0020 0C96",
                "0000 0074 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0040 0020 0C95",
                "0000 0074 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0CB6",
                "0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0021 0020 0040 0020 0020 0020 0CA1",
                "0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0041 0020 0020 0040 0020 0020 0041 0020 0CA2",
                "0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0CA0",
                "0000 0074 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0020 0020 0CB6",
                "0000 0074 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0C94",
                "0000 0074 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0020 0020 0020 0C95",
                "0000 0074 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0040 0020 0020 0CB6",
                "0000 0074 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0C93",
                "0000 0074 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0C95",
                "0000 0074 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0040 0CB6",
                "0000 0074 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0CB5",
                "0000 0074 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0CB5"
        };

        // Each button gets its own listener holding its own parsed IrCode, so sending a code never
        // parses a string again.
        for (int i = 0; i < clickButtonIds.length; i++) {
            View button = findViewById(clickButtonIds[i]);
            button.setOnClickListener(new IrClickListener(parseIrCode(clickButtonCodes[i])));
        }
    }

    /**
     * Holds the values handed to ConsumerIrManager.transmit: the carrier value computed in
     * parseIrCode and the on/off durations. The timings array is stored as given, not copied.
     */
    public static final class IrCode {
        public final int carrierPeriod;
        public final int[] timings;

        public IrCode(int carrierPeriod, int[] timings) {
            this.carrierPeriod = carrierPeriod;
            this.timings = timings;
        }
    }

    /**
     * Inner (non-static) class, so it reads the activity's current vibrateEnabled, vibrator and
     * irManager at click time rather than copying them at construction.
     */
    public final class IrClickListener implements View.OnClickListener {
        public final IrCode pattern;

        public IrClickListener(IrCode pattern) {
            this.pattern = pattern;
        }

        @Override
        public void onClick(View v) {
            // Gives a 50 ms buzz when enabled; when disabled it cancels any vibration still
            // running.
            if (vibrateEnabled) vibrator.vibrate(50);
            else vibrator.cancel();

            // Read from the activity on each click, so a null from getSystemService on a device
            // without the IR service leads to the bottom sheet, not a crash.
            ConsumerIrManager irManager = remfrag23.this.irManager;
            // transmit is called only when a manager exists and reports an emitter; both checks
            // are needed because the service can exist without hardware.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(pattern.carrierPeriod, pattern.timings);
            } else {
                // Each failed press creates and shows a new sheet with the tag "bs_noirdialog".
                new RemoteBottomSheet().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * Splits on single spaces, so a double space yields an empty token that Integer.parseInt later
     * rejects with NumberFormatException. An empty string produces one token; removing two tokens
     * then throws IndexOutOfBoundsException.
     */
    public static IrCode parseIrCode(String hexString) {
        ArrayList<String> hexList = new ArrayList<>(
                Arrays.asList(hexString.split(" "))
        );

        // Skip the first value
        hexList.remove(0);

        // parseHex receives the second token plus the remaining list; the timing loop uses
        // whatever tokens are left in hexList after this call returns.
        double frequencyCode = IrFrameParser.parseHex(
                hexList.remove(0), 16, hexList, 0, 0);

        // Done in double and truncated to int. Worked example: a frequencyCode of 100 gives 100 ×
        // 0.241246 = 24.1246, and 1,000,000 / 24.1246 ≈ 41451.3, so carrierPeriod is 41451. A
        // frequencyCode of 0 makes the double result Infinity, which the cast turns into
        // Integer.MAX_VALUE.
        int carrierPeriod = (int) (1_000_000
                / (frequencyCode * 0.241246));

        // Integer division of the truncated period: continuing the example, 1,000,000 / 41451 =
        // 24. A carrierPeriod of 0 would throw ArithmeticException here.
        int frequency = 1_000_000 / carrierPeriod;

        // Sized after the two removals above, so the array has one slot per token still in
        // hexList.
        int[] timings = new int[hexList.size()];

        // Each token is read as hex and scaled by the same integer factor. With a factor of 24,
        // the token "0020" (32) becomes 768 and "0040" (64) becomes 1536.
        for (int i = 0; i < hexList.size(); i++) {
            timings[i] =
                    frequency * Integer.parseInt(hexList.get(i), 16);
        }

        return new IrCode(carrierPeriod, timings);
    }

    // --- Options Menu for Remote ---
    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflating here lets findItem below resolve the remote and switchVibrate items; those
        // references are then kept in fields for onResume and the switch logic.
        getMenuInflater().inflate(R.menu.menu_remote, menu);

        // The instanceof check guards the cast; only MenuBuilder offers setOptionalIconsVisible,
        // which shows icons on overflow items.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        remoteMenuItem = menu.findItem(R.id.remote);

        // Only hides the item here; showing it again for non-premium users is left to onResume,
        // which sets visibility both ways.
        if (AppUtils.isPremium()) {
            if (remoteMenuItem != null) remoteMenuItem.setVisible(false);
        }

        // Syncs the checkbox with the value loaded in onCreate, because the menu XML state alone
        // would not reflect the saved preference.
        switchItem = menu.findItem(R.id.switchVibrate);
        switchItem.setChecked(vibrateEnabled);

        return true;
    }

    /**
     * Returns true for every item handled here; any other id, including the home/up button enabled
     * in onCreate, goes to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        SharedPreferences.Editor vibrationEditor;
        switch (item.getItemId()) {
            case R.id.ChangeBgcolor:
                // The lambda runs only when a color is picked. It updates the field, the layout
                // and the preference in one place, so the next onCreate restores the same color.
                ColorPickerDialog colorPickerDialog =
                        new ColorPickerDialog(remfrag23.this, backgroundColor,
                                pickedColor -> {
                                    AppUtils.logEvent("design_changed");

                                    backgroundColor = pickedColor;
                                    rootLayout.setBackgroundColor(pickedColor);
                                    SharedPreferences.Editor backgroundEditor = getSharedPreferences("SAVE", MODE_PRIVATE).edit();
                                    backgroundEditor.putInt("save", backgroundColor);
                                    backgroundEditor.apply();
                                });
                colorPickerDialog.show();
                return true;
            case R.id.back:
                finish();
                return true;
            // Flips three things together: the checkbox, vibrateEnabled and the "switch1"
            // preference. The next press and the next launch therefore agree on the setting.
            case R.id.switchVibrate:
                vibrationEditor = getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit();

                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrateEnabled = false;
                    vibrationEditor.putBoolean("switch1", false);
                    vibrationEditor.apply();
                } else {
                    item.setChecked(true);
                    vibrateEnabled = true;
                    vibrationEditor.putBoolean("switch1", true);
                    vibrationEditor.apply();
                }
                return true;
            // Each of these cases starts another screen or helper flow, and the activity stays
            // open underneath; only R.id.back calls finish.
            case R.id.remcopy:
                startActivity(new Intent(this, remfragtv.class));
                return true;
            case R.id.remote:
                AppUtils.showPremiumOffering(this, "remote_screen");
                return true;
            case R.id.moreapps:
                AppUtils.showRateDialog(getSupportFragmentManager());
                return true;
            case R.id.mosre:
                AppUtils.shareApp(this);
                return true;
            case R.id.setting:
                startActivity(new Intent(this, MainActivity.class));
                return true;
            case R.id.notwork:
                startActivity(new Intent(this, class_notworking.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // --- Save Last Activity ---
    @Override
    public final void onPause() {
        super.onPause();
        // Overwrites "lastActivity" in the "X" preferences with this class's fully qualified name
        // every time the screen is paused.
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();
    }

    // --- Refresh Remote Menu Item Visibility ---
    @Override
    public final void onResume() {
        super.onResume();
        // remoteMenuItem is null until onCreateOptionsMenu has run, so the first resume skips
        // this. Later resumes re-check premium status, for example after returning from the
        // premium offering screen.
        if (remoteMenuItem != null) {
            remoteMenuItem.setVisible(!AppUtils.isPremium());
        }
    }


    /**
     * Shows or hides the extra floating button that toggles the action bar.
     */
    public static final class FabToggleListener implements View.OnClickListener {

        /**
         * The activity reference is kept so that the click handlers can read and write its
         * fabExpanded and actionBarHidden fields.
         */
        public final remfrag23 activity;
        public final FloatingActionButton fabMain;
        public final FloatingActionButton fabExtra;

        public FabToggleListener(remfrag23 activity,
                                 FloatingActionButton fabMain,
                                 FloatingActionButton fabExtra) {
            this.activity = activity;
            this.fabMain = fabMain;
            this.fabExtra = fabExtra;
        }

        /**
         * Each time the menu expands, a new ActionBarToggleListener replaces the previous listener
         * on fabExtra. Collapsing only hides fabExtra and leaves the action bar as it was.
         */
        @Override
        public void onClick(View v) {
            // Toggle FloatingActionButton expansion
            if (!activity.fabExpanded) {
                fabMain.setImageResource(R.drawable.ic_open_in_full);
                fabExtra.setVisibility(View.VISIBLE);
                fabExtra.setOnClickListener(new ActionBarToggleListener(this));
                activity.fabExpanded = true;
            } else {
                fabExtra.setVisibility(View.GONE);
                fabMain.setImageResource(R.drawable.ic_edit);
                activity.fabExpanded = false;
            }
        }
    }

    /**
     * Reaches the activity and the extra FAB through the FabToggleListener, so it works on the
     * same objects without its own references.
     */
    public static final class ActionBarToggleListener implements View.OnClickListener {

        public final FabToggleListener fabListener;

        public ActionBarToggleListener(FabToggleListener fabListener) {
            this.fabListener = fabListener;
        }

        @Override
        public void onClick(View v) {
            remfrag23 activity = fabListener.activity;
            FloatingActionButton fabExtra = fabListener.fabExtra;

            // Toggle ActionBar visibility
            if (!activity.actionBarHidden) {
                // Switches fabExtra's arrow icon with each state, so the icon always matches
                // whether the action bar is currently hidden or shown.
                activity.getSupportActionBar().hide();
                fabExtra.setImageResource(R.drawable.arrow_back_ios_24px);
                activity.actionBarHidden = true;
            } else {
                activity.getSupportActionBar().show();
                fabExtra.setImageResource(R.drawable.arrow_forward_ios_24px);
                activity.actionBarHidden = false;
            }
        }
    }
}
