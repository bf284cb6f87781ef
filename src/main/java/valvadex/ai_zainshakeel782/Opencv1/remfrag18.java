/*
 * Turns on-screen buttons into infrared transmitters. onCreate parses one hard-coded hex pattern
 * per button through parseIrCode into an IrCode, and each button's IrClickListener sends that code
 * through ConsumerIrManager, or shows a RemoteBottomSheet when no emitter is available. The
 * soundEnabled flag, loaded from the "sharedPrefs" store and toggled from the options menu,
 * decides on each press whether the device vibrates. The background color is read from the "SAVE"
 * store at start and rewritten by the color picker, and a pair of floating buttons reveals a
 * second button that hides or shows the action bar. onCreate must run before any press, because it
 * sets the vibrator and irManager fields that the listeners read.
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
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ads.AdHelper;
import colorpicker.ColorPickerDialog;
import ir.IrFrameParser;
import locale.LocaleHelper;
import text.PathBuilder;
import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class remfrag18 extends AppCompatActivity {

    /**
     * Passed as the first numeric argument to each RepeatTouchListener, alongside repeatInterval;
     * every button using that listener shares both values, so changing either affects all of them
     * at once.
     */
    public final int repeatDelay = 400;
    public final int repeatInterval = 200;
    /**
     * Fetched once in onCreate; getSystemService can return null here, which is why
     * IrClickListener checks it before each transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * Read by every IrClickListener on each press rather than captured when the listener is built,
     * so toggling the menu switch affects existing buttons immediately.
     */
    public boolean soundEnabled;
    public final String imageUrl = PathBuilder.build(new StringBuilder(), MyApplication.baseUrl, "images/remote18.png");
    public ImageView img;
    /**
     * Obtained in onCreate and used by IrClickListener without a null check.
     */
    public Vibrator vibrator;
    /**
     * Root layout that shows bgColor; both onCreate and the color picker callback repaint it.
     */
    public ConstraintLayout cl;
    /**
     * Holds the current background color so the color picker opens on it and onColorSelected can
     * persist it.
     */
    public int bgColor;

    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle saveInstanceState) {
        // Runs before super.onCreate so that whatever LocaleHelper applies is in place before the
        // layout and its resources are inflated below.
        LocaleHelper.applyLocale(this);
        super.onCreate(saveInstanceState);
        // FLAG_SECURE marks the window content as secure, so screenshots and screen recordings of
        // it are blocked.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_remfrag18);
        AdHelper.init(null, this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        AppUtils.logEvent("remote_selected");
        SharedPreferences sh = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Defaults to true, so vibration is on until the user turns the menu switch off;
        // onOptionsItemSelected writes the same "switch1" key.
        soundEnabled = sh.getBoolean("switch1", true);


        //bg change
        cl = findViewById(R.id.cl);
        SharedPreferences spf = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        // -1 is the value used when nothing has been saved; as an ARGB color int it is 0xFFFFFFFF,
        // which is opaque white.
        bgColor = spf.getInt("save", -1);
        cl.setBackgroundColor(bgColor);
        //fab button
        FloatingActionButton fab = findViewById(R.id.fab_bg);
        FloatingActionButton action = findViewById(R.id.fab_ac);

        // Only the main button gets a listener here; the sub button's own listener is attached by
        // FabToggleListener when the main button expands.
        fab.setOnClickListener(new FabToggleListener(this,fab,action));

        img = findViewById(R.id.im_bg);
        // Glide loads the image asynchronously and ties the request to this activity's lifecycle;
        // if the load fails, the baseline image drawable is shown instead.
        Glide.with(this)
                .load(imageUrl)
                .error(R.drawable.baseline_image_24).into(img);

        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // The first eight buttons, power through f4, wrap their IrClickListener in a
        // RepeatTouchListener built with repeatDelay and repeatInterval. Every button from source
        // onward uses a plain click listener. Each pattern is parsed once here, and the resulting
        // IrCode is reused for every later press.
        View power = findViewById(R.id.power);
        String powerPattern = "0000 006B 0000 000C 0020 0022 0020 0022 0041 0022 0020 0023 0020 0022 0020 0046 0020 0023 0041 0023 0020 0023 0020 0023 0020 0047 0020 387A";
        IrCode powerCode = parseIrCode(powerPattern);
        // Registered as a touch listener, so RepeatTouchListener receives the raw touch events and
        // is handed the click listener that sends the code.
        power.setOnTouchListener(new RepeatTouchListener(repeatDelay, repeatInterval, new IrClickListener(powerCode)));

        View up = findViewById(R.id.up);
        String upPattern = "0000 006B 0000 000C 0020 0022 0041 0022 0020 0022 0020 0022 0020 0022 0020 0045 0041 0022 0020 0022 0020 0022 0020 0022 0020 0045 0020 329F";
        IrCode upCode = parseIrCode(upPattern);
        up.setOnTouchListener(new RepeatTouchListener(repeatDelay, repeatInterval, new IrClickListener(upCode)));

        View plus = findViewById(R.id.plus);
        String plusPattern = "0000 006B 0000 000B 0020 0022 0020 0022 0041 0022 0020 0022 0020 0022 0020 0045 0041 0045 0041 0022 0020 0022 0020 0045 0020 2B47";
        IrCode plusCode = parseIrCode(plusPattern);
        plus.setOnTouchListener(new RepeatTouchListener(repeatDelay, repeatInterval, new IrClickListener(plusCode)));

        View f3 = findViewById(R.id.f3);
        String f3Pattern = "0000 006B 0000 000C 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0020 3617";
        IrCode f3Code = parseIrCode(f3Pattern);
        f3.setOnTouchListener(new RepeatTouchListener(repeatDelay, repeatInterval, new IrClickListener(f3Code)));

        View left = findViewById(R.id.left);
        String leftPattern = "0000 006B 0000 000A 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0046 0041 0046 0041 0023 0020 2A7E";
        IrCode leftCode = parseIrCode(leftPattern);
        left.setOnTouchListener(new RepeatTouchListener(repeatDelay, repeatInterval, new IrClickListener(leftCode)));

        View enter = findViewById(R.id.enter);
        String enterPattern = "0000 006B 0000 000A 0020 0022 0020 0022 0041 0022 0020 0022 0020 0022 0020 0044 0041 0044 0040 0044 0040 0022 0020 2E25";
        IrCode enterCode = parseIrCode(enterPattern);
        enter.setOnTouchListener(new RepeatTouchListener(repeatDelay, repeatInterval, new IrClickListener(enterCode)));

        View right = findViewById(R.id.right);
        String rightPattern = "0000 006B 0000 000A 0020 0022 0040 0022 0020 0022 0020 0022 0020 0022 0020 0044 0041 0044 0040 0045 0041 0044 0020 262B";
        IrCode rightCode = parseIrCode(rightPattern);
        right.setOnTouchListener(new RepeatTouchListener(repeatDelay, repeatInterval, new IrClickListener(rightCode)));

        View f4 = findViewById(R.id.f4);
        String f4Pattern = "0000 006B 0000 000A 0020 0022 0020 0022 0040 0022 0020 0022 0020 0022 0020 0045 0041 0044 0041 0045 0020 0022 0041 3568";
        IrCode f4Code = parseIrCode(f4Pattern);
        f4.setOnTouchListener(new RepeatTouchListener(repeatDelay, repeatInterval, new IrClickListener(f4Code)));

        View source = findViewById(R.id.source);
        String sourcePattern = "0000 006B 0000 000B 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0046 0020 0023 0041 0023 0020 33AF";
        IrCode sourceCode = parseIrCode(sourcePattern);
        // From here down, setOnClickListener is used, so these buttons send one code per click.
        source.setOnClickListener(new IrClickListener(sourceCode));

        View mute = findViewById(R.id.mute);
        String mutePattern = "0000 006B 0000 000B 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0046 0041 0046 0020 0023 0020 388B";
        IrCode muteCode = parseIrCode(mutePattern);
        mute.setOnClickListener(new IrClickListener(muteCode));

        View _1 = findViewById(R.id._1);
        String _1Pattern = "0000 006B 0000 000C 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0046 0020 0023 0020 0023 0020 0023 0020 2E30";
        IrCode _1Code = parseIrCode(_1Pattern);
        _1.setOnClickListener(new IrClickListener(_1Code));

        View index = findViewById(R.id.index);
        String indexPattern = "0000 006B 0000 000C 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0046 0020 0023 0020 0023 0020 0023 0020 0023 0020 329B";
        IrCode indexCode = parseIrCode(indexPattern);
        index.setOnClickListener(new IrClickListener(indexCode));

        View down = findViewById(R.id.down);
        String downPattern = "0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0020 0023 0041 0046 0020 0023 0020 0023 0041 3297";
        IrCode downCode = parseIrCode(downPattern);
        down.setOnClickListener(new IrClickListener(downCode));

        View min = findViewById(R.id.min);
        String minPattern = "0000 006B 0000 000C 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0020 0023 0020 0023 0041 0046 0020 0023 0020 0023 0020 2A18";
        IrCode minCode = parseIrCode(minPattern);
        min.setOnClickListener(new IrClickListener(minCode));

        View f1 = findViewById(R.id.f1);
        String f1Pattern = "0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0020 0023 0020 0023 0041 0046 0020 0023 0041 402B";
        IrCode f1Code = parseIrCode(f1Pattern);
        f1.setOnClickListener(new IrClickListener(f1Code));

        View _2 = findViewById(R.id._2);
        String _2Pattern = "0000 006B 0000 000C 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0023 0020 0023 0020 0046 0020 0023 0020 3826";
        IrCode _2Code = parseIrCode(_2Pattern);
        _2.setOnClickListener(new IrClickListener(_2Code));

        View _3 = findViewById(R.id._3);
        String _3Pattern = "0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0020 0023 0020 0023 0041 0046 0041 0023 0020 3BB2";
        IrCode _3Code = parseIrCode(_3Pattern);
        _3.setOnClickListener(new IrClickListener(_3Code));

        View _4 = findViewById(R.id._4);
        String _4Pattern = "0000 006B 0000 000C 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0020 331F";
        IrCode _4Code = parseIrCode(_4Pattern);
        _4.setOnClickListener(new IrClickListener(_4Code));

        View _5 = findViewById(R.id._5);
        String _5Pattern = "0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0023 0020 0023 0020 0046 0041 3783";
        IrCode _5Code = parseIrCode(_5Pattern);
        _5.setOnClickListener(new IrClickListener(_5Code));

        View _6 = findViewById(R.id._6);
        String _6Pattern = "0000 006B 0000 000C 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0023 0020 0023 0020 0046 0020 0023 0020 4F99";
        IrCode _6Code = parseIrCode(_6Pattern);
        _6.setOnClickListener(new IrClickListener(_6Code));

        View _7 = findViewById(R.id._7);
        String _7Pattern = "0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0023 0020 0046 0041 0023 0020 370A";
        IrCode _7Code = parseIrCode(_7Pattern);
        _7.setOnClickListener(new IrClickListener(_7Code));

        View _8 = findViewById(R.id._8);
        String _8Pattern = "0000 006B 0000 000B 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0023 0020 0046 0041 0046 0020 36C9";
        IrCode _8Code = parseIrCode(_8Pattern);
        _8.setOnClickListener(new IrClickListener(_8Code));

        View _9 = findViewById(R.id._9);
        String _9Pattern = "0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0023 0020 0046 0020 0023 0041 33B7";
        IrCode _9Code = parseIrCode(_9Pattern);
        _9.setOnClickListener(new IrClickListener(_9Code));

        View _0 = findViewById(R.id._0);
        String _0Pattern = "0000 006B 0000 000C 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0023 0020 0046 0020 0023 0020 0023 0020 38B1";
        IrCode _0Code = parseIrCode(_0Pattern);
        _0.setOnClickListener(new IrClickListener(_0Code));

        View flashback = findViewById(R.id.flashback);
        String flashbackPattern = "0000 006B 0000 000C 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0020 2F92";
        IrCode flashbackCode = parseIrCode(flashbackPattern);
        flashback.setOnClickListener(new IrClickListener(flashbackCode));

        View ch_list = findViewById(R.id.ch_list);
        String ch_listPattern = "0000 006B 0000 000B 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0046 0041 0023 0020 0046 0020 30CD";
        IrCode ch_listCode = parseIrCode(ch_listPattern);
        ch_list.setOnClickListener(new IrClickListener(ch_listCode));

        View fav_ch = findViewById(R.id.fav_ch);
        String fav_chPattern = "0000 006B 0000 000C 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0020 0023 0020 0023 0020 0023 0020 0023 0041 0023 0020 0FCA";
        IrCode fav_chCode = parseIrCode(fav_chPattern);
        fav_ch.setOnClickListener(new IrClickListener(fav_chCode));

        View ch_info = findViewById(R.id.ch_info);
        String ch_infoPattern = "0000 006B 0000 000C 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0023 0020 0023 0020 0047 0020 0023 0020 253C";
        IrCode ch_infoCode = parseIrCode(ch_infoPattern);
        ch_info.setOnClickListener(new IrClickListener(ch_infoCode));

        View broadcast = findViewById(R.id.broadcast);
        String broadcastPattern = "0000 006B 0000 000A 0020 0023 0020 0023 0041 0023 0020 0023 0020 0046 0041 0046 0041 0023 0020 0023 0020 0046 0041 3A9F";
        IrCode broadcastCode = parseIrCode(broadcastPattern);
        broadcast.setOnClickListener(new IrClickListener(broadcastCode));

        View aspect = findViewById(R.id.aspect);
        String aspectPattern = "0000 006B 0000 000A 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0046 0041 0046 0041 38D7";
        IrCode aspectCode = parseIrCode(aspectPattern);
        aspect.setOnClickListener(new IrClickListener(aspectCode));

        View guide = findViewById(R.id.guide);
        String guidePattern = "0000 006B 0000 000B 0020 0022 0041 0022 0020 0022 0020 0022 0020 0022 0020 0045 0020 0022 0020 0022 0041 0045 0040 0045 0020 3578";
        IrCode guideCode = parseIrCode(guidePattern);
        guide.setOnClickListener(new IrClickListener(guideCode));

        View prev = findViewById(R.id.prev);
        String prevPattern = "0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0023 0020 0046 0041 0023 0020 3444";
        IrCode prevCode = parseIrCode(prevPattern);
        prev.setOnClickListener(new IrClickListener(prevCode));

        View info = findViewById(R.id.info);
        String infoPattern = "0000 006B 0000 000C 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0020 0023 0041 0046 0020 0023 0020 0023 0020 0023 0020 325B";
        IrCode infoCode = parseIrCode(infoPattern);
        info.setOnClickListener(new IrClickListener(infoCode));

        View next = findViewById(R.id.next);
        String nextPattern = "0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0023 0020 0023 0020 0046 0041 2BFF";
        IrCode nextCode = parseIrCode(nextPattern);
        next.setOnClickListener(new IrClickListener(nextCode));

        View picture = findViewById(R.id.picture);
        String picturePattern = "0000 006B 0000 000C 0020 0022 0020 0022 0041 0022 0020 0022 0020 0022 0020 0045 0020 0022 0020 0022 0020 0022 0041 0022 0020 0022 0020 34D3";
        IrCode pictureCode = parseIrCode(picturePattern);
        picture.setOnClickListener(new IrClickListener(pictureCode));

        View backwards = findViewById(R.id.backwards);
        String backwardsPattern = "0000 006B 0000 000A 0020 0022 0041 0022 0020 0022 0020 0022 0020 0022 0020 0045 0041 0045 0041 0022 0020 0045 0041 39BB";
        IrCode backwardsCode = parseIrCode(backwardsPattern);
        backwards.setOnClickListener(new IrClickListener(backwardsCode));

        View _play = findViewById(R.id._play);
        String _playPattern = "0000 006B 0000 000B 0020 0022 0020 0023 0041 0022 0020 0022 0020 0022 0020 0046 0041 0023 0020 0045 0020 0022 0020 0023 0041 3051";
        IrCode _playCode = parseIrCode(_playPattern);
        _play.setOnClickListener(new IrClickListener(_playCode));

        View forward = findViewById(R.id.forward);
        String forwardPattern = "0000 006B 0000 000A 0020 0022 0041 0022 0020 0023 0020 0022 0020 0022 0020 0046 0020 0022 0041 0046 0041 0045 0041 3619";
        IrCode forwardCode = parseIrCode(forwardPattern);
        forward.setOnClickListener(new IrClickListener(forwardCode));

        View rec = findViewById(R.id.rec);
        String recPattern = "0000 006B 0000 000B 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0046 0041 0023 0020 0023 0020 0046 0020 2EA0";
        IrCode recCode = parseIrCode(recPattern);
        rec.setOnClickListener(new IrClickListener(recCode));
    }

    /**
     * A non-static inner class, so it can read the activity's soundEnabled, vibrator and irManager
     * fields directly; each instance holds the single IrCode built for its button in onCreate.
     */
    public final class IrClickListener implements View.OnClickListener {
        public final IrCode irCode;

        public IrClickListener(IrCode irCode) {
            this.irCode = irCode;
        }

        @Override
        public final void onClick(View v) {
            // vibrate takes milliseconds, giving a 50 ms pulse; when sound is off, cancel stops
            // any vibration still running from an earlier press.
            if (soundEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Both checks are needed: irManager is null when the service is unavailable, and
            // hasIrEmitter is false on devices without an IR transmitter. transmit takes the
            // carrier in hertz and the alternating on/off durations in microseconds.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(irCode.carrierFrequency, irCode.pattern);
            } else {
                // A press without an emitter shows the sheet under the tag "bs_noirdialog", unless
                // one is already there.
                new RemoteBottomSheet().show(getSupportFragmentManager(), "bs_noirdialog");
            }


        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remote_menu, menu);
        // Enable icon visibility in 3-dot menu
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // Kept in a field so onResume can update its visibility later; for premium users it is
        // hidden as soon as the menu is built.
        optionalItem = menu.findItem(R.id.nav_optionalbtn);
        if (AppUtils.isPremium()) {
            if (optionalItem != null) {
                optionalItem.setVisible(false);
            }
        }
        switchItem = menu.findItem(R.id.switch_button);
        // Sets the check mark from soundEnabled, so it matches the value loaded in onCreate or
        // last toggled.
        switchItem.setChecked(soundEnabled);

        return true;
    }

    /**
     * Both stay null until onCreateOptionsMenu has run, which is why onResume checks optionalItem
     * before using it.
     */
    public MenuItem optionalItem, switchItem;

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handled items end with true, either inside their branch or at the final return; any id
        // not matched here goes to the superclass in the last else branch.
        int id_ = item.getItemId();
        if (id_ == R.id.nav_apps) {
            Intent nav_apps = new Intent(this, MainActivity.class);
            startActivity(nav_apps);
        } else if (id_ == R.id.nav_rate) {
            AppUtils.showRateDialog(getSupportFragmentManager());
            return true;
        } else if (id_ == R.id.nav_about) {
            Intent about = new Intent(this, class_notworking.class);
            startActivity(about);
        } else if (id_ == R.id.nav_optionalbtn) {
            AppUtils.showPremiumOffering(this, "remote_screen");
        } else if (id_ == R.id.nav_buy) {
            Intent buy = new Intent(this, remfragtv.class);
            startActivity(buy);
        } else if (id_ == R.id.switch_button) {
            SharedPreferences sf = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = sf.edit();
            // The state is flipped by hand from the item's current check mark, because a checkable
            // menu item is not toggled automatically when selected. The new value goes to
            // "switch1" with apply, which saves in the background.
            if (item.isChecked()) {
                item.setChecked(false);
                soundEnabled = false;
                editor.putBoolean("switch1", soundEnabled);
                editor.apply();
            } else {
                item.setChecked(true);
                soundEnabled = true;
                editor.putBoolean("switch1", soundEnabled);
                editor.apply();
            }
            return true;

        } else if (id_ == R.id.p_colors) {
            // The picker opens on the current bgColor. The callback updates the field, repaints
            // cl, and stores the color under the same "SAVE"/"save" key that onCreate reads, so
            // the choice survives restarts.
            ColorPickerDialog cpd = new ColorPickerDialog(this, bgColor, new ColorPickerDialog.ColorPickListener() {
                @Override
                public void onColorSelected(int color) {
                    AppUtils.logEvent("design_changed");
                    bgColor = color;
                    cl.setBackgroundColor(bgColor);
                    SharedPreferences sharedPreferences = getSharedPreferences("SAVE", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("save", bgColor);
                    editor.apply();
                }
            });
            cpd.show();
        } else if (id_ == R.id.nav_exit) {
            // finish closes only this activity; whatever is below it on the back stack is shown
            // next.
            finish();
        } else if (id_ == R.id.share) {
            AppUtils.shareApp(this);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Splits on single spaces, so consecutive spaces would produce empty tokens that
     * Integer.parseInt rejects with NumberFormatException. An empty string leaves a one-element
     * list, so the second remove throws IndexOutOfBoundsException.
     */
    public static IrCode parseIrCode(String irPattern) {
        // Arrays.asList returns a fixed-size view, so it is copied into an ArrayList; calling
        // remove on the view itself would throw UnsupportedOperationException.
        List<String> patternList = new ArrayList<>(Arrays.asList(irPattern.split(" ")));
        patternList.remove(0); // remove the first value, as it is the start of the IR pattern
        // The second token goes to IrFrameParser.parseHex together with the remaining list. The
        // pattern array below is built from whatever tokens remain in patternList after this call
        // returns.
        int frequencyUs = IrFrameParser.parseHex(patternList.remove(0), 16, patternList, 0, 0);
        // Worked example with a hypothetical frequencyUs of 100: 100 × 0.241246 = 24.1246, and
        // 1000000 / 24.1246 ≈ 41451.3, which truncates to 41451. If frequencyUs is 0, the double
        // division gives Infinity and the cast yields Integer.MAX_VALUE.
        int carrierFrequency = (int) (1000000 / (frequencyUs * 0.241246));
        // Integer division truncates the fraction: 1000000 / 41451 = 24 in the example above. Any
        // carrierFrequency above 1000000, including Integer.MAX_VALUE, gives 0, which makes every
        // duration 0.
        int timeUnit = 1000000 / carrierFrequency;
        int[] pattern = new int[patternList.size()];
        for (int i = 0; i < patternList.size(); i++) {
            // Each remaining token is read as hex and scaled by timeUnit. With the unit of 24
            // above, a token of 0020 (32) becomes 32 × 24 = 768.
            pattern[i] = Integer.parseInt(patternList.get(i), 16) * timeUnit;
        }
        return new IrCode(carrierFrequency, pattern);
    }

    /**
     * Pairs the carrier frequency with the duration array returned by parseIrCode, and both are
     * passed unchanged to ConsumerIrManager.transmit. The constructor stores the array reference
     * directly rather than a copy.
     */
    public static final class IrCode {
        public final int carrierFrequency;
        public final int[] pattern;

        public IrCode(int carrierFrequency, int[] pattern) {
            this.carrierFrequency = carrierFrequency;
            this.pattern = pattern;
        }
    }

    /**
     * Shared state for the floating buttons: fabExpanded records whether the sub button is
     * showing, and actionBarHidden records whether the bar is hidden. Both start false and live on
     * the activity, so the two listener classes can read and flip them.
     */
    public boolean fabExpanded = false;
    public boolean actionBarHidden = false;

    @Override
    public final void onPause() {
        super.onPause();
        // Writes this activity's fully qualified class name under "lastActivity" in the "X" store
        // on every pause, replacing the previous value.
        SharedPreferences sharedPreferences = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // optionalItem stays null until the menu has been created, so the first onResume may skip
        // this. After that, the premium check runs again each time the activity returns to the
        // foreground, and the item becomes visible again if isPremium is no longer true.
        if (optionalItem != null) {
            optionalItem.setVisible(!AppUtils.isPremium());
        }

    }


    /**
     * A static nested class that keeps explicit references to the activity and both buttons. Each
     * click on the main button alternates between expanding and collapsing, based on
     * activity.fabExpanded.
     */
    public static final class FabToggleListener implements View.OnClickListener {

        public final remfrag18 activity;
        public final FloatingActionButton mainFab;
        public final FloatingActionButton subFab;

        // ✅ Constructor to initialize fields
        public FabToggleListener(remfrag18 activity, FloatingActionButton mainFab, FloatingActionButton subFab) {
            this.activity = activity;
            this.mainFab = mainFab;
            this.subFab = subFab;
        }

        @Override
        public final void onClick(View v) {
            if (!activity.fabExpanded) {
                // Show sub-FAB
                mainFab.setImageResource(R.drawable.baseline_expand_less_24);
                subFab.setVisibility(View.VISIBLE);
                // A new ActionBarToggleListener is attached on every expand and replaces the
                // previous one; nothing is lost, because it reads its state from the activity.
                subFab.setOnClickListener(new ActionBarToggleListener(this));
                activity.fabExpanded = true;
            } else {
                // Hide sub-FAB
                subFab.setVisibility(View.GONE);
                mainFab.setImageResource(R.drawable.baseline_expand_more_24);
                // Collapsing leaves actionBarHidden unchanged, so a hidden action bar stays hidden
                // until the sub button is shown and pressed again.
                activity.fabExpanded = false;
            }
        }
    }

    /**
     * Reaches the activity and the sub button through the FabToggleListener that created it. It
     * toggles the action bar based on activity.actionBarHidden and swaps the sub button's icon to
     * match the new state.
     */
    public static final class ActionBarToggleListener implements View.OnClickListener {

        public final FabToggleListener fabListener;

        public ActionBarToggleListener(FabToggleListener fabListener) {
            this.fabListener = fabListener;
        }

        @Override
        public final void onClick(View v) {
            remfrag18 activity = fabListener.activity;
            FloatingActionButton subFab = fabListener.subFab;

            if (!activity.actionBarHidden) {
                // Assumes the activity has an action bar; the same bar was configured with an up
                // button in onCreate.
                activity.getSupportActionBar().hide();
                subFab.setImageResource(R.drawable.baseline_fullscreen_exit_24);
                activity.actionBarHidden = true;
            } else {
                activity.getSupportActionBar().show();
                subFab.setImageResource(R.drawable.baseline_fullscreen_24);
                activity.actionBarHidden = false;
            }
        }
    }
}
