/*
 * Builds one infrared remote-control screen. onCreate parses one hex pattern string per on-screen
 * button into an IrCode, which holds a carrier frequency and a list of pulse durations. Each
 * IrCode is bound to an IrButtonListener that, on press, buzzes or cancels vibration and then
 * sends the pattern through ConsumerIrManager, or opens a bottom sheet when no emitter is present.
 * The background color and the vibrate switch are read from shared preferences at creation and
 * written back when changed from the options menu. Two floating action buttons form a small menu
 * whose second button hides and shows the action bar, with both toggles kept as flags on the
 * activity.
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

import ir.IrFrameParser;

import utils.AppUtils;

import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Activity holding the remote's UI state; the nested listeners read and write its public fields
 * directly.
 */
public class remfrag21 extends AppCompatActivity {

    /**
     * Target of the Glide load in onCreate; shows the remote image or the failure drawable.
     */
    public ImageView backgroundImage;
    /**
     * Null when the system offers no consumer IR service; IrButtonListener checks this before
     * every transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * The path is fixed when the activity object is built, from MyApplication.baseUrl as it is at
     * that moment.
     */
    public final String imagePath = MyApplication.baseUrl + "images/remote21.png";
    /**
     * Root view painted with backgroundColor, both at start and after each color pick.
     */
    public ConstraintLayout rootLayout;
    /**
     * Current background color: first loaded from the "SAVE" preferences under "save" with white
     * as default, then replaced by each picked color.
     */
    public int backgroundColor;
    /**
     * fabExpanded is flipped by FabExpandListener and actionBarHidden by ActionBarToggleListener;
     * both start false on each new activity object.
     */
    public boolean fabExpanded, actionBarHidden;
    /**
     * Used for the 50 ms buzz on each button press, or cancelled when vibration is off.
     */
    public Vibrator vibrator;
    /**
     * Read on every press by IrButtonListener, so a change from the vibrate menu item takes effect
     * on the next press without rebuilding any listener.
     */
    public boolean vibrateEnabled;
    /**
     * Set in onCreateOptionsMenu; its checked state is kept equal to vibrateEnabled.
     */
    public MenuItem vibrateMenuItem;
    /**
     * Null until the options menu is created, which is why onResume checks it before changing
     * visibility.
     */
    public MenuItem screenMenuItem;
    /**
     * First timing argument of every RepeatTouchListener made in onCreate, shared by the power,
     * mute and pause buttons.
     */
    public final int repeatDelay = 400;
    /**
     * Second timing argument of the same RepeatTouchListener calls; changing either value alters
     * all three of those buttons at once.
     */
    public final int repeatInterval = 200;

    @SuppressLint({"WrongViewCast"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        // Passing FLAG_SECURE as both flags and mask sets only that bit, which keeps the window's
        // content out of screenshots and non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        setContentView(R.layout.activity_remfrag21);
        AdHelper.init(null, this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Fetched before any button listener is attached, so IrButtonListener can use it from the
        // first press.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        AppUtils.logEvent("remote_selected");

        // Vibration defaults to on when "switch1" has never been written; the vibrate menu item
        // writes the same key in the same file.
        vibrateEnabled = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).getBoolean("switch1", true);
        rootLayout = findViewById(R.id.root_layout);
        // White applies until a color has been picked once; the picker callback writes the same
        // "save" key in the "SAVE" file.
        backgroundColor = getSharedPreferences("SAVE", Context.MODE_PRIVATE).getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);


        // fav_fab expands and collapses the small menu; fab_color is the second button it reveals
        // and hides.
        final FloatingActionButton fabMain = findViewById(R.id.fav_fab);
        final FloatingActionButton fabSecondary = findViewById(R.id.fab_color);
        // The listener is given both buttons and this activity so it can flip fabExpanded and swap
        // icons.
        fabMain.setOnClickListener(new FabExpandListener(this, fabMain, fabSecondary));


        backgroundImage = findViewById(R.id.imageView);

        // Glide loads imagePath into the image view asynchronously and substitutes the
        // failed_to_load drawable if the load fails.
        Glide.with(this)
                .load(imagePath)
                .error(R.drawable.failed_to_load).into(backgroundImage);

        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // Power, mute and pause hand their IrButtonListener to a RepeatTouchListener set as the
        // touch listener, using repeatDelay and repeatInterval; every other button registers its
        // listener as a plain click listener.
        View btnPower = findViewById(R.id.Hisense_power_button);
        // Each pattern is parsed once at creation; the same IrCode, and so the same pulses array,
        // is reused for every press of this button.
        final IrCode powerCode = parseIrCode("0000 006B 0022 0002 0154 00B2 0015 0043 0015 0017 0015 0044 0015 0017 0015 0017 0015 0017 0015 0044 0015 0017 0015 0044 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0044 0015 0043 0015 0043 0015 0043 0015 0044 0015 0017 0015 0017 0015 0043 0015 05F5 0154 0059 0015 05F5");
        final IrButtonListener powerListener = new IrButtonListener(powerCode);
        btnPower.setOnTouchListener(new RepeatTouchListener(repeatDelay, repeatInterval, powerListener));

        View btnMute = findViewById(R.id.Hisense_mute_button);
        final IrCode muteCode = parseIrCode("0000 006B 0022 0002 0153 00B2 0015 0044 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 05F6 0154 0059 0015 05F6");
        final IrButtonListener muteListener = new IrButtonListener(muteCode);
        btnMute.setOnTouchListener(new RepeatTouchListener(repeatDelay, repeatInterval, muteListener));

        View btnPause = findViewById(R.id.Hisense_pause_button);
        final IrCode pauseCode = parseIrCode("0000 006B 0022 0002 0153 00B2 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0044 0015 0043 0015 0043 0015 0044 0015 0017 0015 0043 0015 0043 0015 0044 0015 0044 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0044 0015 0043 0015 05F5 0153 0059 0015 05F5");
        final IrButtonListener pauseListener = new IrButtonListener(pauseCode);
        btnPause.setOnTouchListener(new RepeatTouchListener(repeatDelay, repeatInterval, pauseListener));

        // From here on each button gets its IrButtonListener through setOnClickListener, so one
        // click sends the pattern once.
        View btnOnDemand = findViewById(R.id.Hisense_ondemand_button);
        final IrCode onDemandCode = parseIrCode("0000 006B 0022 0002 0154 00B2 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 05F7 0154 0059 0015 05F7");
        final IrButtonListener onDemandListener = new IrButtonListener(onDemandCode);
        btnOnDemand.setOnClickListener(onDemandListener);

        View btnUp = findViewById(R.id.Hisense_up_button);
        final IrCode upCode = parseIrCode("0000 006B 0022 0002 0154 00B2 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0044 0015 0044 0015 0044 0015 0017 0015 0044 0015 0044 0015 0017 0015 0043 0015 0044 0015 0044 0015 0044 0015 0017 0015 0044 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0044 0015 0017 0015 05F7 0154 0059 0015 05F7");
        btnUp.setOnClickListener(new IrButtonListener(upCode));

        View btnSource = findViewById(R.id.Hisense_source_button);
        final IrCode sourceCode = parseIrCode("0000 006B 0022 0002 0154 00B2 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0044 0015 0017 0015 0044 0015 0017 0015 0043 0015 0043 0015 0043 0015 0044 0015 0017 0015 0044 0015 0017 0015 0044 0015 0017 0015 0017 0015 0044 0015 0017 0015 0017 0015 0017 0015 0044 0015 0017 0015 0043 0015 0043 0015 0017 0015 0044 0015 0043 0015 0043 0015 05F7 0154 0059 0015 05F7");
        final IrButtonListener sourceListener = new IrButtonListener(sourceCode);
        btnSource.setOnClickListener(sourceListener);

        View btnInput = findViewById(R.id.Hisense_input_button);
        final IrCode inputCode = parseIrCode("0000 006B 0022 0002 0154 00B3 0015 0044 0015 0017 0015 0044 0015 0017 0015 0017 0015 0017 0015 0044 0015 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0044 0015 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0044 0015 0043 0015 0017 0015 0017 0015 0017 0015 0044 0015 0017 0015 0017 0015 0017 0015 0017 0015 0044 0015 0044 0015 0043 0015 05F9 0155 0059 0015 05F9");
        btnInput.setOnClickListener(new IrButtonListener(inputCode));

        View btnDown = findViewById(R.id.Hisense_down_button);
        final IrCode downCode = parseIrCode("0000 006B 0022 0002 0154 00B2 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 05F8 0154 0059 0015 05F8");
        btnDown.setOnClickListener(new IrButtonListener(downCode));

        View btnRight = findViewById(R.id.Hisense_right_button);
        final IrCode rightCode = parseIrCode("0000 006B 0022 0002 0154 00B2 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0044 0015 0043 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 05F7 0154 0059 0015 05F7");
        btnRight.setOnClickListener(new IrButtonListener(rightCode));

        View btnLeft = findViewById(R.id.Hisense_left_button);
        final IrCode leftCode = parseIrCode("0000 006B 0022 0002 0154 00B2 0015 0044 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0044 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0044 0015 0043 0015 0017 0015 0044 0015 0043 0015 0017 0015 0043 0015 0044 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 05F6 0154 0059 0015 05F6");
        btnLeft.setOnClickListener(new IrButtonListener(leftCode));

        View btnExit = findViewById(R.id.Hisense_exit_button);
        final IrCode exitCode = parseIrCode("0000 006B 0022 0002 0154 00B2 0015 0043 0015 0017 0015 0043 0015 0016 0015 0016 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0016 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 05F7 0154 0059 0015 05F7");
        btnExit.setOnClickListener(new IrButtonListener(exitCode));

        View btnOk = findViewById(R.id.Hisense_ok_button);
        final IrCode okCode = parseIrCode("0000 006B 0022 0002 0154 00B2 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 05F4 0154 0059 0015 05F4");
        btnOk.setOnClickListener(new IrButtonListener(okCode));

        View btnBack = findViewById(R.id.Hisense_back_button);
        final IrCode backCode = parseIrCode("0000 006B 0022 0002 0154 00B2 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 05F4 0154 0059 0015 05F4");
        btnBack.setOnClickListener(new IrButtonListener(backCode));

        View btnVolUp = findViewById(R.id.Hisense_vol_up_button);
        final IrCode volUpCode = parseIrCode("0000 006B 0022 0002 0154 00B2 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0016 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0016 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0016 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 05F5 0154 0059 0015 05F5");
        btnVolUp.setOnClickListener(new IrButtonListener(volUpCode));

        View btnChUp = findViewById(R.id.Hisense_ch_up_button);
        final IrCode chUpCode = parseIrCode("0000 006B 0022 0002 0153 00B1 0015 0043 0015 0016 0015 0043 0015 0016 0015 0016 0015 0016 0015 0043 0015 0016 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0016 0015 0043 0015 0043 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0043 0015 0016 0015 0016 0015 0043 0015 05EE 0153 0058 0015 05EE");
        btnChUp.setOnClickListener(new IrButtonListener(chUpCode));

        View btnVolDown = findViewById(R.id.Hisense_vol_down_button);
        final IrCode volDownCode = parseIrCode("0000 006B 0022 0002 0151 00B0 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0043 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0042 0015 0043 0015 0043 0015 0016 0015 0016 0015 0016 0015 0043 0015 0042 0015 0016 0015 0016 0015 0016 0015 0042 0015 0042 0015 0042 0015 05E7 0151 0058 0015 05E7");
        btnVolDown.setOnClickListener(new IrButtonListener(volDownCode));

        View btnChDown = findViewById(R.id.Hisense_ch_down_button);
        final IrCode chDownCode = parseIrCode("0000 006B 0022 0002 0153 00B2 0015 0044 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0044 0015 0017 0015 0044 0015 0044 0015 0043 0015 0044 0015 0017 0015 0044 0015 0017 0015 0044 0015 0017 0015 0017 0015 0017 0015 0044 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0044 0015 0043 0015 0017 0015 0017 0015 0043 0015 05F7 0154 0059 0015 05F7");
        btnChDown.setOnClickListener(new IrButtonListener(chDownCode));

    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);

        // Lets menu icons show alongside their titles; the cast is made only when the menu really
        // is a MenuBuilder, and the restricted-API lint warning is suppressed on the method.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // May be null if the menu resource has no such item; here it is only hidden for premium
        // users, while onResume later sets its visibility either way.
        screenMenuItem = menu.findItem(R.id.action_remote_screen);
        if (AppUtils.isPremium()) {
            if (screenMenuItem != null) {
                screenMenuItem.setVisible(false);
            }
        }
        // Checked state is copied from vibrateEnabled so the menu matches the stored "switch1"
        // value.
        vibrateMenuItem = menu.findItem(R.id.action_vibrate);
        vibrateMenuItem.setChecked(vibrateEnabled);

        return true;
    }

    /**
     * Shown whenever a press finds no IR manager or no emitter; "bs_noirdialog" is the tag the
     * fragment is added under.
     */
    private void showIrNotSupportedDialog() {
        new RemoteBottomSheet().show(getSupportFragmentManager(), "bs_noirdialog");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to mark the event consumed; any other id falls through to
        // the superclass.
        switch (item.getItemId()) {
            case R.id.action_close:
                finish();
                return true;

            case R.id.action_ir_transmitter_helper:
                startActivity(new Intent(this, class_notworking.class));
                return true;

            case R.id.action_home:
                startActivity(new Intent(this, MainActivity.class));
                return true;

            case R.id.action_privacy_policy:
                AppUtils.openPrivacyPolicy(this);
                return true;

            case R.id.action_rate_review:

                AppUtils.showRateDialog(getSupportFragmentManager());
                return true;

            // The picker opens on the current color; the callback runs only when a color is
            // chosen.
            case R.id.action_color_picker:
                new ColorPickerDialog(
                        this,
                        backgroundColor,
                        new ColorPickerDialog.ColorPickListener() {
                            @Override
                            public final void onColorSelected(int color) {
                                AppUtils.logEvent("design_changed");
                                // Field, view and stored value are updated together, so the next
                                // picker opening and the next launch both start from this color.
                                backgroundColor = color;
                                rootLayout.setBackgroundColor(backgroundColor);

                                SharedPreferences.Editor editor =
                                        getSharedPreferences("SAVE", Context.MODE_PRIVATE).edit();
                                editor.putInt("save", backgroundColor);
                                editor.apply();
                            }
                        }
                ).show();
                return true;

            case R.id.action_remote_list:
                startActivity(new Intent(this, remfragtv.class));
                return true;

            case R.id.action_remote_screen:
                AppUtils.showPremiumOffering(this,"remote_screen");
                return true;

            // Toggles from the item's own checked state rather than from the field; the two are
            // kept equal, so both give the same result.
            case R.id.action_vibrate:
                SharedPreferences prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();

                // For example, a checked item becomes unchecked, vibrateEnabled becomes false and
                // false is stored under "switch1", so the next press cancels vibration instead of
                // buzzing and the next launch starts with it off.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrateEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrateEnabled = true;
                    editor.putBoolean("switch1", true);
                }
                editor.apply();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences sharedPreferences =
                getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores this class's fully qualified name under "lastActivity" in the "X" file on every
        // pause; apply writes it asynchronously.
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-checks premium status on each resume, so a change made on another screen hides or
        // shows the item; skipped until the menu exists.
        if (screenMenuItem != null) {
            screenMenuItem.setVisible(!AppUtils.isPremium());
        }
    }


    /**
     * Pairs a carrier frequency in Hz with alternating on/off durations in microseconds, the two
     * arguments ConsumerIrManager.transmit takes. The fields are final, but the array is stored as
     * given, so its contents can still change.
     */
    public static final class IrCode {
        public final int carrierFrequency;
        public final int[] pulses;

        public IrCode(int frequency, int[] pulses) {
            this.carrierFrequency = frequency;
            this.pulses = pulses;
        }
    }

    /**
     * Drops the first word and passes the second to IrFrameParser.parseHex for the carrier, which takes the two counts out. Every
     * word still in the list after that becomes one pulse.
     */
    public static IrCode parseIrCode(String irCmdStr) {
        // The string is split on single spaces; a doubled space leaves an empty word that makes
        // parsing throw, and input with fewer than two words fails on the second remove with
        // IndexOutOfBoundsException.
        ArrayList<String> IR_CMD_LIST = new ArrayList<>(Arrays.asList(irCmdStr.split(" ")));

        // Drop the leading format word
        IR_CMD_LIST.remove(0);

        // Carrier frequency
        final int carrierFrequency = (int) (1000000 / (IrFrameParser.parseHex(IR_CMD_LIST.remove(0), 16, IR_CMD_LIST, 0, 0) * 0.241246));
        // Worked example: if parseHex returned 100, the carrier is (int)(1000000 / 24.1246) =
        // 41451 Hz and onePulse = 1000000 / 41451 = 24 microseconds by integer division, so every
        // pulse is a multiple of this truncated period.
        final int onePulse = 1000000 / carrierFrequency;

        // Pulses
        final int[] pulses = new int[IR_CMD_LIST.size()];
        // Each word left in the list is read as hex and multiplied by onePulse; with onePulse 24,
        // the word "10" is 16 cycles, giving 16 * 24 = 384 microseconds.
        for (int i = 0; i < IR_CMD_LIST.size(); i++)
            pulses[i] = Integer.parseInt(IR_CMD_LIST.get(i), 16) * onePulse;

        return new IrCode(carrierFrequency, pulses);

    }

    /**
     * Inner, non-static class, so it reads the activity's vibrator, vibrateEnabled and irManager
     * at press time; it serves both as a click listener and as the callback given to
     * RepeatTouchListener.
     */
    public final class IrButtonListener implements View.OnClickListener {

        public final IrCode irPattern;

        public IrButtonListener(IrCode irPattern) {
            this.irPattern = irPattern;
        }

        @Override
        public void onClick(View v) {

            // The 50 ms buzz comes before the transmit; when vibration is disabled, cancel stops
            // any vibration still running.
            if (vibrateEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }


            // Both the null-manager and the no-emitter case show the bottom sheet instead of
            // transmitting; hasIrEmitter is asked again on every press.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(irPattern.carrierFrequency, irPattern.pulses);
            } else {
                showIrNotSupportedDialog();
            }

        }
    }


    /**
     * Static nested class holding an explicit activity reference; the expanded state lives on the
     * activity, not in this listener.
     */
    public static final class FabExpandListener implements View.OnClickListener {

        public final remfrag21 activity;
        public final FloatingActionButton mainFab;
        public final FloatingActionButton subFab;

        public FabExpandListener(remfrag21 activity, FloatingActionButton mainFab, FloatingActionButton subFab) {
            this.activity = activity;
            this.mainFab = mainFab;
            this.subFab = subFab;
        }

        @Override
        public void onClick(View v) {
            // Expanding swaps the main icon to close, shows the second button and attaches a new
            // ActionBarToggleListener that reaches the activity through this listener.
            if (!activity.fabExpanded) {
                mainFab.setImageResource(R.drawable.close);
                subFab.setVisibility(View.VISIBLE);
                subFab.setOnClickListener(new ActionBarToggleListener(this));
                activity.fabExpanded = true;
            } else {
                // Collapsing only hides the second button; actionBarHidden is left as it is, so a
                // hidden action bar stays hidden after the menu collapses.
                subFab.setVisibility(View.GONE);
                mainFab.setImageResource(R.drawable.fav);
                activity.fabExpanded = false;
            }
        }
    }

    /**
     * Reaches both the activity and the second button through the FabExpandListener it was built
     * with.
     */
    public static final class ActionBarToggleListener implements View.OnClickListener {

        public final FabExpandListener fabListener;

        public ActionBarToggleListener(FabExpandListener fabListener) {
            this.fabListener = fabListener;
        }

        @Override
        public void onClick(View v) {
            // Each click flips actionBarHidden, hides or shows the action bar to match, and sets
            // the second button's icon to suit the new state.
            if (!fabListener.activity.actionBarHidden) {
                fabListener.activity.getSupportActionBar().hide();
                fabListener.subFab.setImageResource(R.drawable.hide_actionbar);
                fabListener.activity.actionBarHidden = true;
            } else {
                fabListener.activity.getSupportActionBar().show();
                fabListener.subFab.setImageResource(R.drawable.unhide);
                fabListener.activity.actionBarHidden = false;
            }
        }
    }
}
