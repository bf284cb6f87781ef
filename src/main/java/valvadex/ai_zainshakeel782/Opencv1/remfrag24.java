/*
 * Shows an infrared remote screen. onCreate gives each button view a prebuilt IrCode parsed from a
 * hex string. A tap, or a held touch through RepeatTouchListener on four of the buttons, makes
 * IrClickListener vibrate as configured and send the code through ConsumerIrManager. When no
 * emitter is available it shows a bottom sheet instead. vibrateEnabled and backgroundColor are
 * read from SharedPreferences in onCreate and written back by the menu handlers. fabExpanded and
 * actionBarHidden are toggled by the two floating-button listeners, and onPause and onResume
 * record the last activity and refresh the premium menu item.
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

import java.util.ArrayList;
import java.util.Arrays;

import ir.IrFrameParser;

import utils.AppUtils;

import ads.AdHelper;

import text.PathBuilder;

public class remfrag24 extends AppCompatActivity {

    /**
     * Read by FabToggleListener to decide whether the next tap on the main button expands or
     * collapses the secondary button. It starts false, so the first tap expands.
     */
    public boolean fabExpanded = false;
    /**
     * Read by IconToggleListener to decide whether the next tap hides or shows the action bar. It
     * is not reset when the floating buttons collapse, so it carries over between expansions.
     */
    public boolean actionBarHidden = false;
    /**
     * Assigned in onCreate and repainted by the color picker callback, so it must be set before
     * the menu can be used.
     */
    public ConstraintLayout rootLayout;
    /**
     * Obtained from the system in onCreate and read again on every click. IrClickListener treats
     * null, or a device without an emitter, as the case for the bottom sheet.
     */
    public ConsumerIrManager irManager;
    /**
     * Built once when the activity is constructed, so MyApplication.baseUrl must already be set
     * by then.
     */
    public final String imagePath = PathBuilder.build(new StringBuilder(), MyApplication.baseUrl, "images/" + "remote24.png");
    public Vibrator vibrator;
    /**
     * Mirrors the "switch1" key in "sharedPrefs". onCreate loads it with a default of true, and
     * the vibrate menu item rewrites both the field and the key together.
     */
    public boolean vibrateEnabled;
    /**
     * Stays null until onCreateOptionsMenu runs, which is why onResume checks it before use. The
     * first onResume can come before the menu exists.
     */
    public MenuItem screenItem;
    public MenuItem vibrateItem;
    /**
     * Holds the color currently applied to rootLayout. It starts as the stored "save" value or
     * white, and it seeds the color picker so the dialog opens on the current color.
     */
    public int backgroundColor;
    public ImageView previewImage;
    /**
     * Passed as the first timing argument of each RepeatTouchListener created in onCreate. Only
     * the four hold-enabled buttons use it.
     */
    public final int longPressDelay = 400;
    /**
     * Passed as the second timing argument of the same RepeatTouchListener instances.
     */
    public final int repeatInterval = 200;

    /**
     * Each instance is bound to one parsed IrCode for the life of the activity. It serves directly
     * as a click listener and also as the callback wrapped by RepeatTouchListener, so both paths
     * share this feedback and transmit logic.
     */
    public final class IrClickListener implements View.OnClickListener {
        public final IrCode irCode;

        public IrClickListener(IrCode irCode) {
            this.irCode = irCode;
        }

        @Override
        public final void onClick(View view) {
            // Haptic feedback depends on the current vibrateEnabled value at click time, so
            // toggling the menu item affects the next press without rebuilding any listeners.
            if (vibrateEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Both conditions route to the bottom sheet, so a missing IR service and a device
            // without an emitter look the same to the user.
            if (irManager == null || !irManager.hasIrEmitter()) {
                new RemoteBottomSheet().show(getSupportFragmentManager(), "bs_noirdialog");
            } else {
                // Sends the frequency and pattern exactly as parseIrCode computed them. No
                // validation happens here.
                irManager.transmit(irCode.frequency, irCode.pattern);
            }
        }
    }

    // Converts a Pronto hex string into a carrier frequency and an on/off pattern.
    public static IrCode parseIrCode(String irString) {
        // Splits on single spaces only. Doubled spaces or tabs would produce empty tokens that
        // fail hex parsing.
        String[] arr = irString.split(" ");
        ArrayList<String> dataList = new ArrayList<>(Arrays.asList(arr));
        // The first token is discarded unread. With fewer than two tokens, this or the next remove
        // throws IndexOutOfBoundsException.
        dataList.remove(0);
        // The second token is removed and converted by IrFrameParser.parseHex, and the result is
        // scaled into an integer frequency. For example, if the parsed value were 100, the divisor
        // is 24.1246 and the frequency truncates to 41451. A parsed value large enough to truncate
        // the frequency to 0 makes the next line throw ArithmeticException.
        int frequency = (int) (1000000 / (IrFrameParser.parseHex(dataList.remove(0), 16, dataList, 0, 0) * 0.241246));
        // Integer division per carrier cycle. Continuing the example, 1000000 / 41451 gives 24,
        // and every remaining token is multiplied by this truncated unit.
        int unit = 1000000 / frequency;
        // The array is sized from whatever remains in dataList after the two removals, so each
        // remaining token becomes one pattern entry in order.
        int[] pattern = new int[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
           // Each token is read as base-16, so "0016" becomes 22 and, with a unit of 24, the entry
           // is 528. A non-hex token throws NumberFormatException.
           pattern[i] = Integer.parseInt(dataList.get(i), 16) * unit;
        }
        return new IrCode(frequency, pattern);
    }

    /**
     * Holds the frequency and pattern that IrClickListener hands to ConsumerIrManager.transmit.
     * The constructor stores the given array reference itself rather than a copy.
     */
    public static final class IrCode {
        public final int frequency;
        public final int[] pattern;

        public IrCode(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle bundle) {
        // Runs before super.onCreate so the locale is in effect before the activity's resources
        // and layout are created.
        LocaleHelper.applyLocale(this);
        super.onCreate(bundle);
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must precede every findViewById call below, which would otherwise return null.
        setContentView(R.layout.remfrag24);
        AdHelper.init(null,this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        AppUtils.logEvent("remote_selected");

        // Same file and key that the vibrate menu item writes, so the saved choice survives
        // restarts.
        SharedPreferences preferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        vibrateEnabled = preferences.getBoolean("switch1", true);

        ConstraintLayout constraintLayout = findViewById(R.id.mainConstraint);
        rootLayout = constraintLayout;
        // Reads the same "SAVE"/"save" entry that the color picker callback writes, with white
        // when nothing has been stored.
        backgroundColor = getSharedPreferences("SAVE", MODE_PRIVATE).getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        FloatingActionButton fabIcon = findViewById(R.id.fab_main);
        final FloatingActionButton fabReplaceIcon = findViewById(R.id.fab_sub);
        // The listener receives the activity itself so it can read and flip fabExpanded, which
        // lives here rather than in the listener.
        fabIcon.setOnClickListener(new FabToggleListener(this, fabIcon, fabReplaceIcon));

        previewImage = findViewById(R.id.remote_image);
        // Loads the remote image from the path built at construction time and falls back to the
        // bundled drawable if the load fails.
        Glide.with(this).load(imagePath).error(R.drawable.remote24).into(previewImage);

        // Assigned before the listeners are attached, though the listeners only read it when a
        // button is pressed.
        this.irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // This and the next three buttons are wrapped in RepeatTouchListener with the two timing
        // fields, so they respond to held touches. Every code string here is parsed immediately,
        // so a malformed string fails during onCreate rather than at press time.
        findViewById(2131362850).setOnTouchListener(new RepeatTouchListener(longPressDelay,repeatInterval,new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 060B 0157 0056 0016 0E49"))));
        findViewById(2131362715).setOnTouchListener(new RepeatTouchListener(longPressDelay,repeatInterval,new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 060A 0157 0056 0016 0E4A"))));
        findViewById(2131362753).setOnTouchListener(new RepeatTouchListener(longPressDelay,repeatInterval,new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 060A 0157 0056 0016 0E49"))));
        findViewById(2131362803).setOnTouchListener(new RepeatTouchListener(longPressDelay,repeatInterval,new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 060A 0157 0056 0016 0E48"))));
        // From here on, buttons use a plain click listener and send their code once per tap, with
        // no repeat while held.
        findViewById(2131362786).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05DE 0157 0056 0016 0E47")));
        findViewById(2131362775).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05DF 0157 0056 0016 0E45")));
        findViewById(2131362847).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 060B 0157 0056 0016 0E4B")));
        findViewById(2131362834).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 060A 0157 0056 0016 0E49")));
        findViewById(2131362735).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05E0 0157 0056 0016 0E48")));
        findViewById(2131362733).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 060A 0157 0056 0016 0E48")));
        findViewById(2131362814).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 060A 0157 0056 0016 0E48")));
        findViewById(2131362813).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05DF 0157 0056 0016 0E46")));
        findViewById(2131362719).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 060A 0157 0056 0016 0E48")));
        findViewById(2131362773).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 060A 0157 0056 0016 0E48")));
        findViewById(2131362863).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0040 0016 0041 0016 0041 0016 05DF 0157 0056 0016 0E45")));
        findViewById(2131362798).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 05DF 0157 0056 0016 0E46")));
        findViewById(2131362688).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0040 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0609 0157 0056 0016 0E48")));
        findViewById(2131362667).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 05DF 0157 0056 0016 0E46")));
        findViewById(2131362675).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 060A 0157 0056 0016 0E46")));
        findViewById(2131362676).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 060A 0157 0056 0016 0E46")));
        findViewById(2131362677).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 060A 0157 0056 0016 0E48")));
        findViewById(2131362678).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 060A 0157 0056 0016 0E49")));
        findViewById(2131362679).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0609 0157 0056 0016 0E46")));
        findViewById(2131362774).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0040 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0040 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0609 0157 0056 0016 0E45")));
        findViewById(2131362822).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05DF 0157 0056 0016 0E48")));
        findViewById(2131362818).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 060A 0157 0056 0016 0E49")));
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated fresh, so the item references below must be looked up again each
        // time this runs.
        getMenuInflater().inflate(R.menu.remote_options, menu);
        // The cast applies only when the framework hands over a MenuBuilder. Otherwise the
        // overflow items show without icons.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        screenItem = menu.findItem(R.id.premium);
        // Hides the premium entry for premium users. onResume repeats this check so a change in
        // status is picked up on return.
        if (AppUtils.isPremium() && screenItem != null) {
            screenItem.setVisible(false);
        }
        vibrateItem = menu.findItem(R.id.vibrate);
        // The check mark is set from the field loaded in onCreate, and the vibrate case relies on
        // it to decide which way to toggle.
        vibrateItem.setChecked(vibrateEnabled);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Each handled id returns true to consume the event, and unknown ids fall through to the
        // superclass.
        switch (menuItem.getItemId()) {
            case R.id.exit:
                finish();
                return true;
            case R.id.go_to_home:
                startActivity(new Intent(this, MainActivity.class));
                return true;
            case R.id.notworking:
                startActivity(new Intent(this, class_notworking.class));
                return true;
            case R.id.ChangeBgcolor:
                // Opens with the current color as its initial value. The callback applies the
                // chosen color, keeps the field in step for the next opening, and stores it under
                // the key onCreate reads.
                new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickListener() {
                    @Override
                    public final void onColorSelected(int selectedColor) {
                        AppUtils.logEvent("design_changed");
                        backgroundColor = selectedColor;
                        rootLayout.setBackgroundColor(backgroundColor);
                        SharedPreferences.Editor editor = getSharedPreferences("SAVE", MODE_PRIVATE).edit();
                        editor.putInt("save", backgroundColor);
                        editor.apply();
                    }
                }).show();
                return true;
            case R.id.share:
                AppUtils.shareApp(this);
                return true;
            case R.id.wifi_remote:
                startActivity(new Intent(this, remfragtv.class));
                return true;
            // Flips the check mark, the in-memory flag and the stored "switch1" value together.
            // The next click and the next launch then agree with what the menu shows.
            case R.id.vibrate: {
                SharedPreferences prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // The item's current checked state, set in onCreateOptionsMenu or by the previous
                // toggle, decides the direction of the change.
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                    vibrateEnabled = false;
                    editor.putBoolean("switch1", false);
                    editor.apply();
                } else {
                    menuItem.setChecked(true);
                    vibrateEnabled = true;
                    editor.putBoolean("switch1", true);
                    editor.apply();
                }
                return true;
            }
            case R.id.rate:
                AppUtils.showRateDialog(getSupportFragmentManager());
                return true;
            case R.id.premium:
                AppUtils.showPremiumOffering(this, "remote_screen");
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Written on every pause, so the "lastActivity" key in "X" always holds the class of the
        // most recently paused activity that does this.
        SharedPreferences.Editor editor = getSharedPreferences("X", Context.MODE_PRIVATE).edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-evaluated on every resume, so a premium purchase made on another screen hides the
        // item when the user comes back. The item is skipped while the menu has not yet been
        // created.
        if (screenItem != null) {
            screenItem.setVisible(!AppUtils.isPremium());
        }
    }


    /**
     * Keeps references to both floating buttons and to the activity. The expanded state is stored
     * on the activity, not here, so it is shared with anything else that reads fabExpanded.
     */
    public static final class FabToggleListener implements View.OnClickListener {
        public final FloatingActionButton fab;
        public final FloatingActionButton subFab;
        public final remfrag24 activity;

        public FabToggleListener(remfrag24 activity, FloatingActionButton fab, FloatingActionButton subFab) {
            this.activity = activity;
            this.fab = fab;
            this.subFab = subFab;
        }

        @Override
        public final void onClick(View v) {
            if (!activity.fabExpanded) {
                fab.setImageResource(R.drawable.ic_fab_less);
                subFab.setVisibility(View.VISIBLE);
                // A new IconToggleListener replaces the previous one on each expansion. Its state
                // still survives because it is kept in activity.actionBarHidden.
                subFab.setOnClickListener(new IconToggleListener(this));
                activity.fabExpanded = true;
            } else {
                // Collapsing only hides the secondary button. The action bar keeps whatever
                // visibility IconToggleListener last gave it.
                subFab.setVisibility(View.GONE);
                fab.setImageResource(R.drawable.ic_fab_more);
                activity.fabExpanded = false;
            }
        }
    }

    /**
     * Reaches the activity and the secondary button through its parent FabToggleListener, so it
     * always acts on the same views the parent manages.
     */
    public static final class IconToggleListener implements View.OnClickListener {
        public final FabToggleListener parent;

        public IconToggleListener(FabToggleListener parent) {
            this.parent = parent;
        }

        @Override
        public final void onClick(View v) {
            remfrag24 activity = parent.activity;
            if (!activity.actionBarHidden) {
                activity.getSupportActionBar().hide();
                // The secondary button's icon is updated together with the bar's visibility. Its
                // image therefore reflects the last toggle even after a collapse and re-expand.
                parent.subFab.setImageResource(R.drawable.ic_bar_hidden);
                activity.actionBarHidden = true;
            } else {
                activity.getSupportActionBar().show();
                parent.subFab.setImageResource(R.drawable.ic_bar_shown);
                activity.actionBarHidden = false;
            }
        }
    }
}
