/*
 * Drives one infrared remote screen. onCreate builds the layout, restores the saved background
 * color and vibration switch, and loads the remote picture. It then binds each button view to an
 * IrClickListener holding a pattern that parseIrCode built once from a hex code string. On a tap
 * the listener may vibrate, then sends its pattern through the ConsumerIrManager, or opens a
 * RemoteBottomSheet when no emitter is available. The options menu handler shares the
 * vibrateEnabled and savedColor fields with these listeners and keeps them in step with two
 * SharedPreferences files, while onPause records this class name in a third file and onResume
 * refreshes the premium menu item.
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
 * Fields are public and are read by the inner IrClickListener and the anonymous listeners, so they
 * hold the screen's shared state for as long as the activity lives.
 */
public class remfrag12 extends AppCompatActivity {

    /**
     * Built once per instance when the activity is constructed, before onCreate runs, from the
     * static MyApplication.baseUrl, so a later change to baseUrl does not reach a screen that
     * already exists.
     */
    public final String imagePath = MyApplication.baseUrl + "images/remote12.png";

    /**
     * Layout with id foot whose background carries the chosen color; colored in onCreate and
     * recolored by the picker callback.
     */
    public ConstraintLayout rootLayout;
    /**
     * Background color stored under key "save" in the "SAVE" preferences; white when nothing is
     * stored yet, and passed to the color picker as its starting color.
     */
    public int savedColor;

    /**
     * Stays null until onCreateOptionsMenu runs; onResume can run before the menu is built, which
     * is why it checks for null.
     */
    public MenuItem irItem;
    /**
     * Set in onCreateOptionsMenu only to show the initial check state; the vibrate branch later
     * changes the MenuItem it is handed instead.
     */
    public MenuItem vibrateItem;

    public ImageView remoteImage;

    /**
     * May be null when the platform offers no IR service; IrClickListener checks for that before
     * every transmit.
     */
    public ConsumerIrManager irManager;

    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Called ahead of super.onCreate and setContentView, so whatever it changes is already in
        // effect when the layout is inflated.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);

        // FLAG_SECURE marks the window secure, so the system blocks screenshots of this screen and
        // keeps it off non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        // Must come before every findViewById below; the views they look up exist only after this
        // inflation.
        setContentView(R.layout.remfrag12);

        AdHelper.init(null, this);

        // Shows the up arrow. Its selection reaches onOptionsItemSelected with an id that none of
        // the explicit branches match, so it is passed on to super.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // vibrator

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // analytics

        AppUtils.logEvent("remote_selected");

        // vibrate switch

        SharedPreferences sharedPref = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // A missing key counts as enabled, so vibration is on until the user turns it off; the
        // vibrate menu branch writes the same file and key.
        vibrateEnabled = sharedPref.getBoolean("switch1", true);

        // color picker (custom design)

        rootLayout = findViewById(R.id.foot);

        // A separate preferences file from the vibrate switch; the color picker callback writes
        // this same file and key, so a color chosen there is restored here on the next launch.
        SharedPreferences sharedPrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        savedColor = sharedPrefs.getInt("save", Color.WHITE);

        rootLayout.setBackgroundColor(savedColor);

        // fabs

        final FloatingActionButton button = findViewById(R.id.fab);
        // Secondary button that the first one reveals and hides; when tapped it toggles the action
        // bar.
        final FloatingActionButton button1 = findViewById(R.id.fab_5);

        // Each tap flips fabExpanded. When collapsed, the tap shows button1 and points the arrow
        // up; when expanded, it hides button1 and points the arrow down.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fabExpanded) {
                    button.setImageResource(R.drawable.baseline_arrow_drop_up_black_24);
                    button1.setVisibility(View.VISIBLE);

                    // Registered again on every expansion, replacing the previous listener. The
                    // toggle state lives in the toolbarHidden field rather than in the listener,
                    // so it survives the replacement.
                    button1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // toolbarHidden decides which way this tap goes; the bar, button1's
                            // icon and the flag change together so the icon always matches the
                            // bar.
                            if (!toolbarHidden) {
                                getSupportActionBar().hide();
                                button1.setImageResource(R.drawable.ic_bar_hidden);
                                toolbarHidden = true;
                            } else {
                                getSupportActionBar().show();
                                button1.setImageResource(R.drawable.baseline_fullscreen_black_24);
                                toolbarHidden = false;
                            }
                        }
                    });
                    fabExpanded = true;
                } else {
                    // Collapsing leaves the action bar as it is, so a hidden bar stays hidden
                    // until button1 is shown and tapped again.
                    button1.setVisibility(View.GONE);
                    button.setImageResource(R.drawable.baseline_arrow_drop_down_black_24);
                    fabExpanded = false;
                }
            }
        });

        // remote image

        remoteImage = findViewById(R.id.gchi);

        // Glide loads the image asynchronously into remoteImage and shows the loading drawable if
        // the request fails.
        Glide.with(this)
                .load(imagePath)
                .error(R.drawable.loading)
                .into(remoteImage);

        // IR manager

        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // buttons listeners

        IrPattern irPattern;
        // Reused for each button below. Every view keeps the listener object it was given, so
        // overwriting this local variable does not change listeners already set.
        RepeatTouchListener listener;

        // power

        View power = findViewById(R.id.power);

        // Parsed once here, not on each tap; a malformed code string would throw out of onCreate
        // and keep the screen from opening.
        irPattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        // Only the eight buttons from power to mute are wrapped in RepeatTouchListener with the
        // touchWidth and touchHeight sizes; the ones after them get the click listener directly.
        listener = new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(irPattern));

        power.setOnTouchListener(listener);

        // mode

        View mode = findViewById(R.id.p_up);

        irPattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        listener = new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(irPattern));

        mode.setOnTouchListener(listener);

        // menu

        View menu = findViewById(R.id.r_up);

        irPattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        listener = new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(irPattern));

        menu.setOnTouchListener(listener);

        // three dot

        View three_dot = findViewById(R.id.l_up);

        irPattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        listener = new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(irPattern));

        three_dot.setOnTouchListener(listener);

        // vup

        View vup = findViewById(R.id.vup);

        // Some codes from here on carry a different second word; each string is parsed on its own,
        // so each button's pattern holds its own carrier frequency.
        irPattern = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05DF 0157 0056 0016 0E49");
        listener = new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(irPattern));

        vup.setOnTouchListener(listener);

        // vdown

        View vdown = findViewById(R.id.vdown);

        irPattern = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 003F 0016 0040 0016 0016 0016 003F 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05DE 0157 0056 0016 0E48");
        listener = new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(irPattern));

        vdown.setOnTouchListener(listener);

        // pdown

        View pdown = findViewById(R.id.pdown);

        irPattern = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 05DF 0157 0056 0016 0E49");
        listener = new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(irPattern));

        pdown.setOnTouchListener(listener);

        // mute

        View mute = findViewById(R.id.mute);

        irPattern = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 003F 0016 0040 0016 003F 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 003F 0016 0016 0016 003F 0016 05DE 0157 0056 0016 0E48");
        listener = new RepeatTouchListener(touchWidth, touchHeight, new IrClickListener(irPattern));

        mute.setOnTouchListener(listener);

        // zooma

        View zooma = findViewById(R.id.zooma);

        irPattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        // From here on the IrClickListener is set as a plain click listener with no
        // RepeatTouchListener wrapper, so these buttons fire once per normal click.
        zooma.setOnClickListener(new IrClickListener(irPattern));

        // prevslide

        View prevslide = findViewById(R.id.prevslide);

        irPattern = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DE 0156 0055 0016 0E46");
        prevslide.setOnClickListener(new IrClickListener(irPattern));

        // startslide

        View startslide = findViewById(R.id.startslide);

        irPattern = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 003F 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0040 0016 05DD 0156 0056 0016 0E46");
        startslide.setOnClickListener(new IrClickListener(irPattern));

        // cc

        View cc = findViewById(R.id.cc);

        irPattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        cc.setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        findViewById(2131362834).setOnClickListener(new IrClickListener(irPattern));

        // stop

        View stop = findViewById(R.id.stop);

        irPattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        stop.setOnClickListener(new IrClickListener(irPattern));

        // gb

        View gb = findViewById(R.id.gb);

        irPattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        gb.setOnClickListener(new IrClickListener(irPattern));

        // pup

        View pup = findViewById(R.id.pup);

        irPattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        pup.setOnClickListener(new IrClickListener(irPattern));

        // prev

        View prev = findViewById(R.id.prev);

        irPattern = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DD 0156 0056 0016 0E44");
        prev.setOnClickListener(new IrClickListener(irPattern));

        // hdmi

        View hdmi = findViewById(R.id.hdmi);

        irPattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        hdmi.setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        findViewById(2131362773).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 05DD 0156 0056 0016 0E46");
        findViewById(2131362796).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        findViewById(2131362863).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05E1 0157 0056 0016 0E4F");
        findViewById(2131362666).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 05DC 0156 0056 0016 0E43");
        findViewById(2131362761).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 05DD 0156 0056 0016 0E49");
        findViewById(2131362742).setOnClickListener(new IrClickListener(irPattern));

        // This code and several after it start with a different header than the ones above, but
        // parseIrCode handles every string the same way: it drops the first word, reads the second
        // as the carrier and turns all the remaining words into durations.
        irPattern = parseIrCode("0000 006B 0000 0022 0154 00B3 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0043 0015 0016 0015 0016 0015 0016 0015 0043 0015 0016 0015 0043 0015 0016 0015 0016 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0016 0015 0043 0015 0FC4");
        findViewById(2131362688).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 05DF 0157 0056 0016 0E49");
        findViewById(2131362683).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 05DF 0157 0056 0016 0E4A");
        findViewById(2131362774).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006B 0000 0022 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0FBD");
        findViewById(2131362667).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006B 0000 0022 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0018 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0018 0015 0017 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0FC0");
        findViewById(2131362675).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006B 0000 0022 0156 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0018 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0FC1");
        findViewById(2131362676).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DF 0156 0056 0016 0E47");
        findViewById(2131362677).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006B 0000 0022 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0FC0");
        findViewById(2131362678).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006B 0000 0022 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0FC0");
        findViewById(2131362679).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006B 0000 0022 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0FC2");
        findViewById(2131362680).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006B 0000 0022 0154 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0018 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0FBF");
        findViewById(2131362681).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006B 0000 0022 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0FC1");
        findViewById(2131362682).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006B 0000 0022 0155 00B3 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0044 0015 0016 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0016 0015 0044 0015 0044 0015 0044 0015 0016 0015 0016 0015 0043 0015 0016 0015 0044 0015 0016 0015 0016 0015 0016 0015 0044 0015 0044 0015 0016 0015 0044 0015 0016 0015 0044 0015 0FC1");
        findViewById(2131362668).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006B 0000 0022 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0FC3");
        findViewById(2131362669).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006B 0000 0022 0156 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0018 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0FC3");
        findViewById(2131362670).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 003F 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 003F 0016 0016 0016 0040 0016 05DE 0157 0056 0016 0E48");
        findViewById(2131362797).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 0016 0016 003F 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 05DE 0157 0056 0016 0E48");
        findViewById(2131362741).setOnClickListener(new IrClickListener(irPattern));

        irPattern = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 003F 0016 0040 0016 0040 0016 003F 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 05DE 0157 0056 0016 0E48");
        findViewById(2131362860).setOnClickListener(new IrClickListener(irPattern));

        // mousez

        View mousez = findViewById(R.id.mousez);

        irPattern = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 003F 0016 003F 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 0040 0016 0016 0016 0040 0016 05DE 0157 0056 0016 0E48");
        // Last binding in onCreate. Every listener created above reads the activity's
        // vibrateEnabled, vibrator and irManager fields only at tap time, not when it is created.
        mousez.setOnClickListener(new IrClickListener(irPattern));

    }

    /**
     * Declared after onCreate, but as final instance fields with initializers they hold 200 and
     * 400 from construction onward, so they are already set when onCreate passes them to
     * RepeatTouchListener.
     */
    public final int touchHeight = 200;
    public final int touchWidth = 400;

    /**
     * Both start false, so the screen opens with the fab collapsed and the action bar shown;
     * neither is saved, so a recreated activity starts over from that state.
     */
    public boolean fabExpanded;
    public boolean toolbarHidden;

    // create menu

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menuremfrag, menu);

        // setOptionalIconsVisible exists only on the AppCompat MenuBuilder and is a restricted
        // API, hence the lint suppression; it makes item icons show in the overflow list.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }

        // ir item

        irItem = menu.findItem(R.id.ir);

        // Premium users don't see the offer item. onResume repeats this check, so the item follows
        // a premium state that changes after the menu was built.
        if (AppUtils.isPremium() && irItem != null) {
            irItem.setVisible(false);
        }

        // vibrate item

        vibrateItem = menu.findItem(R.id.vibrate);
        // Mirrors the value read from preferences in onCreate, so the check mark matches the flag
        // the click listeners read.
        vibrateItem.setChecked(vibrateEnabled);

        // Returning true is what makes the platform display the inflated menu.
        return true;
    }

    /**
     * Read by IrClickListener on every tap; vibrateEnabled is assigned only in onCreate and in the
     * vibrate menu branch.
     */
    public Vibrator vibrator;
    public boolean vibrateEnabled;

    // menu actions

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Each branch that handles its item returns true so the event stops here; any other id,
        // including the up arrow, falls through to super.
        int id = item.getItemId();

        if (id == R.id.ir) {
            AppUtils.showPremiumOffering(this, "remote_screen");
            return true;

        } else if (id == R.id.xiaomi) {
            AppUtils.shareApp(this);
            return true;

        } else if (id == R.id.main) {
            // Starts MainActivity without calling finish, so this screen keeps running; only the
            // close branch ends it.
            Intent main = new Intent(this, MainActivity.class);
            startActivity(main);
            return true;

        } else if (id == R.id.notworking) {
            Intent intent = new Intent(this, class_notworking.class);
            startActivity(intent);
            return true;

        } else if (id == R.id.rate) {
            AppUtils.showRateDialog(getSupportFragmentManager());
            return true;

        } else if (id == R.id.close) {
            // The only branch that ends this screen.
            finish();
            return true;

        } else if (id == R.id.wifi_remote) {
            Intent tv = new Intent(this, remfragtv.class);
            startActivity(tv);
            return true;

        } else if (id == R.id.vibrate) {
            SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            // isChecked gives the state before the tap. The field, the check mark and the stored
            // value are all set to its opposite, so all three agree afterwards.
            if (item.isChecked()) {
                // Switch is ON, turn it OFF
                item.setChecked(false);
                vibrateEnabled = false;
                editor.putBoolean("switch1", false);
            } else {
                // Switch is OFF, turn it ON
                item.setChecked(true);
                vibrateEnabled = true;
                editor.putBoolean("switch1", true);
            }

            // apply writes in the background and reports no failure; the field already holds the
            // new value, so taps use it immediately.
            editor.apply();
            return true;

        } else if (id == R.id.colorpicker) {
            // The dialog opens at savedColor. The callback updates the field, the background and
            // the "SAVE" preferences together, so the next picker and the next onCreate start from
            // the same color.
            new ColorPickerDialog(this, savedColor, new ColorPickerDialog.ColorPickListener() {
                @Override
                public void onColorSelected(int color) {
                    // analytics
                    AppUtils.logEvent("design_changed");

                    savedColor = color;
                    rootLayout.setBackgroundColor(color);
                    SharedPreferences sharedPref = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putInt("save", savedColor);
                    editor.apply();
                }
            }).show();
            // Returns as soon as the dialog is shown; the color changes later, and only if
            // onColorSelected is called.
            return true;

        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    // lastsave

    @Override
    public final void onPause() {
        super.onPause();
        // On every pause, stores this class's fully qualified name under "lastActivity" in the "X"
        // preferences, overwriting whichever name was stored before.
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();
    }

    // handle ir menu visibility
    @Override
    public final void onResume() {
        super.onResume();
        if (irItem != null) {
            // Reapplies the premium check each time the screen comes back to the front, so a state
            // change made elsewhere, such as through the offer opened from the ir branch, is
            // reflected here.
            irItem.setVisible(!AppUtils.isPremium());
        }
    }

    /**
     * Turns a space-separated hex code into an IrPattern. Word 0 is dropped and word 1 sets the
     * carrier. Every word still in items after parseHex becomes one duration. The split is on a
     * single space, so doubled spaces give empty words and Integer.parseInt throws
     * NumberFormatException. An empty or one-word string throws IndexOutOfBoundsException on
     * remove.
     */
    public static IrPattern parseIrCode(String irCode) {
        // Example: "0000 006E 0022 0002 0156 ..."

        ArrayList<String> items = new ArrayList<>(Arrays.asList(irCode.split(" ")));

        // remove(0) shifts the list down, so the next remove(0) takes what was the second word.
        items.remove(0); // remove "0000"

        // frequency word, read as hex; the helper also receives the remaining words
        int frequencyCode = IrFrameParser.parseHex(items.remove(0), 16, items, 0, 0);
        // Scales the frequency word to hertz. For a value of 110, 110 × 0.241246 = 26.537 and
        // 1000000 / 26.537 truncates to 37683 Hz. A value of zero divides a double by zero, giving
        // Infinity, which the cast turns into Integer.MAX_VALUE.
        int frequency = (int) (1000000.0 / (frequencyCode * 0.241246));

        // Integer division drops the fraction: 1000000 / 37683 gives 26, not 26.54, so each tick
        // is rounded down. A frequency above 1000000 yields 0, which makes every timing 0, and a
        // frequency of 0 throws ArithmeticException.
        int microsecondsPerTick = 1000000 / frequency;

        // Sized after both header words are removed, so it has exactly one slot per remaining
        // word.
        int[] timings = new int[items.size()];

        for (int i = 0; i < items.size(); i++) {
            // Each word is read as hex and scaled to microseconds. With 26 µs per tick, the word
            // 0156, which is 342, gives 8892. The int product overflows only for words far longer
            // than four hex digits.
            timings[i] = Integer.parseInt(items.get(i), 16) * microsecondsPerTick;
        }

        // The array is handed over without copying; after return only the new IrPattern refers to
        // it.
        return new IrPattern(frequency, timings);
    }

    /**
     * Value holder for one transmission. Its fields are final, but the array's elements can still
     * be changed through any reference to it.
     */
    public static final class IrPattern {
        public final int frequency;
        public final int[] timings;

        /**
         * Keeps the given array itself, not a copy.
         */
        public IrPattern(int frequency, int[] timings) {
            this.frequency = frequency;
            this.timings = timings;
        }
    }

    /**
     * A non-static inner class, so each instance reads vibrateEnabled, vibrator and irManager from
     * its activity at tap time; turning vibration off in the menu therefore also affects listeners
     * created earlier.
     */
    public final class IrClickListener implements View.OnClickListener {

        /**
         * Fixed when the listener is created, so no parsing happens on taps.
         */
        public final IrPattern pattern;

        public IrClickListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public final void onClick(View v) {
            // Haptic feedback
            if (vibrateEnabled) {
                // A 50 ms buzz per tap. With vibration off, the else branch cancels any vibration
                // still running, so the tap itself stays silent.
                vibrator.vibrate(50L);
            } else {
                vibrator.cancel();
            }

            // IR transmission
            if (irManager != null && irManager.hasIrEmitter()) {
                // transmit takes the carrier in hertz and alternating on and off durations in
                // microseconds, starting with on. The timings are passed exactly in the order and
                // units that parseIrCode produced.
                irManager.transmit(pattern.frequency, pattern.timings);
            } else {
                // The sheet is shown on a tap while no emitter is available, unless one already is.
                new RemoteBottomSheet().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }
}
