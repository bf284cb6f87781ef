/*
 * Shows an infrared remote screen. onCreate ties each key view in the layout to a listener that
 * holds a fixed IrPattern, which parseIrCode builds once from a space-separated hex string. When a
 * key fires, IrSender vibrates or cancels vibration according to soundEnabled. It then transmits
 * the pattern through ConsumerIrManager or, when no emitter is available, opens a bottom sheet.
 * The options menu toggles the vibration flag and the background color, both persisted in
 * SharedPreferences and read back in onCreate, and also opens other screens. FabToggleListener and
 * ActionBarToggleListener reveal a second floating button and hide or show the action bar, keeping
 * their on/off state in activity fields.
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

import java.util.ArrayList;
import java.util.Arrays;

import ir.IrFrameParser;

import locale.LocaleHelper;

import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;

import utils.AppUtils;

/**
 * Holds the mutable state that the listeners read when an event arrives; the fields are public so
 * the static listener classes below can reach them through the activity reference they carry.
 */
public class remfrag10 extends AppCompatActivity {

    /**
     * Current background color, seeded from the "SAVE" preferences (white if nothing was saved)
     * and replaced when the color picker returns, so the picker always opens on the latest choice.
     */
    public int backgroundColor;
    /**
     * Gates vibration in IrSender, not audio; loaded from "sharedPrefs" key "switch1" with true as
     * default, and flipped by the action_switch1 menu item.
     */
    public boolean soundEnabled;
    /**
     * False until the main floating button is first tapped; FabToggleListener flips it on every
     * tap.
     */
    public boolean secondaryButtonsShown;
    /**
     * Starts false with the action bar showing; only ActionBarToggleListener changes it, and the
     * value survives collapsing and reopening the secondary button.
     */
    public boolean actionBarHidden;

    public ImageView remoteImage;
    public ConstraintLayout rootLayout;

    /**
     * Null until onCreateOptionsMenu runs, which is why onResume tests it before use.
     */
    public MenuItem remoteMenuItem;
    public MenuItem soundMenuItem;
    /**
     * Null when the device exposes no IR service; IrSender checks this on every press before
     * transmitting.
     */
    public ConsumerIrManager irManager;
    public Vibrator vibrator;

    /**
     * Remote picture loaded by Glide in onCreate; if loading fails the loading drawable is shown
     * instead.
     */
    public final String imagePath = MyApplication.baseUrl + "images/remote10.png";
    /**
     * Both sizes are passed unchanged to every RepeatTouchListener built in onCreate.
     */
    public final int touchWidth = 400;
    public final int touchHeight = 200;

    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the layout is inflated, so the locale is already
        // applied when the views are created.
        LocaleHelper.applyLocale(this);
        // FLAG_SECURE makes Android treat the window as secure, so its content is left out of
        // screenshots and non-secure displays.
        super.onCreate(savedInstanceState);getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_remote_multifunc_layout);
        AdHelper.init(null, this);
        // The home arrow enabled here is handled in onOptionsItemSelected, which starts
        // MainActivity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        AppUtils.logEvent("remote_selected");
        // Read once here; after this the field, not the preference, is what IrSender consults.
        soundEnabled = getSharedPreferences("sharedPrefs",Context.MODE_PRIVATE).getBoolean("switch1", true);


        rootLayout = findViewById(R.id.layout);
        // Same file and key that the color picker callback writes, so the last picked color comes
        // back on the next launch.
        backgroundColor = getSharedPreferences("SAVE",Context.MODE_PRIVATE).getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);


        FloatingActionButton fabMain = findViewById(R.id.fab);
        FloatingActionButton fabSecondary = findViewById(R.id.fab2);

        // Only the main button gets a listener here; the secondary button gets its listener the
        // first time it is revealed.
        fabMain.setOnClickListener(new FabToggleListener(this, fabMain, fabSecondary));

        remoteImage = findViewById(R.id.remote);
        // On a failed load Glide places R.drawable.loading in the view.
        Glide.with(this)
                .load(imagePath)
                .error(R.drawable.loading)
                .into(remoteImage);


        // May be null; not checked here because IrSender handles the null case on each press.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        View keyEsc = findViewById(R.id.Esc);
        // parseIrCode runs once per key during creation, so the arrays handed to transmit are
        // computed once and reused on every press.
        IrPattern escPattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        // The first eight keys, Esc through Vdown, go through RepeatTouchListener with the shared
        // size fields and an IrSender; all later keys use IrSender directly as a click listener.
        keyEsc.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrSender(escPattern)));

        View keyVolumePlus = findViewById(R.id.VolumePlus);
        IrPattern volumePlusPattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        keyVolumePlus.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrSender(volumePlusPattern)));

        View keyVolumeMinis = findViewById(R.id.VolumeMinis);
        IrPattern volumeMinisPattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        keyVolumeMinis.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrSender(volumeMinisPattern)));

        View keyMenu = findViewById(R.id.Menu);
        IrPattern menuPattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        keyMenu.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrSender(menuPattern)));

        View keyVup= findViewById(R.id.Vup);
        IrPattern vUpPattern = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05DF 0157 0056 0016 0E49");
        keyVup.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrSender(vUpPattern)));

        View keyRW = findViewById(R.id.RW);
        IrPattern rwPattern = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 003F 0016 0040 0016 0016 0016 003F 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05DE 0157 0056 0016 0E48");
        keyRW.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrSender(rwPattern)));

        View keyFF = findViewById(R.id.FF);
        IrPattern ffPattern = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 05DF 0157 0056 0016 0E49");
        keyFF.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrSender(ffPattern)));

        View keyVdown = findViewById(R.id.Vdown);
        IrPattern vDownPattern = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 003F 0016 0040 0016 003F 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 003F 0016 0016 0016 003F 0016 05DE 0157 0056 0016 0E48");
        keyVdown.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrSender(vDownPattern)));


        View keyMisc = findViewById(R.id.Misc);
        IrPattern miscPattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        // From here on, each key sends its pattern once per click, with no touch-listener wrapper.
        keyMisc.setOnClickListener(new IrSender(miscPattern));

        View keyA = findViewById(R.id.A);
        IrPattern aPattern = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DE 0156 0055 0016 0E46");
        keyA.setOnClickListener(new IrSender(aPattern));

        View keyRed = findViewById(R.id.Red);
        IrPattern redPattern = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 003F 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0040 0016 05DD 0156 0056 0016 0E46");
        keyRed.setOnClickListener(new IrSender(redPattern));

        View keyBack = findViewById(R.id.Back);
        IrPattern backPattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        keyBack.setOnClickListener(new IrSender(backPattern));

        View key9 = findViewById(R.id.key9);
        IrPattern nine = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        key9.setOnClickListener(new IrSender(nine));

        View key12 = findViewById(R.id.key12);
        IrPattern e12 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        key12.setOnClickListener(new IrSender(e12));

        View key8 = findViewById(R.id.key8);
        IrPattern eight = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        key8.setOnClickListener(new IrSender(eight));

        View keyEnter = findViewById(R.id.Enter);
        IrPattern enterPattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        keyEnter.setOnClickListener(new IrSender(enterPattern));

        View key13 = findViewById(R.id.key13);
        IrPattern nADD = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DD 0156 0056 0016 0E44");
        key13.setOnClickListener(new IrSender(nADD));

        View key7 = findViewById(R.id.key7);
        IrPattern seven = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        key7.setOnClickListener(new IrSender(seven));

        // Looked up by a literal integer id rather than an R.id constant; if no view in this
        // layout carries that id, findViewById returns null and the setOnClickListener call below
        // throws NullPointerException.
        View view773 = findViewById(2131362773);
        IrPattern pattern773 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        view773.setOnClickListener(new IrSender(pattern773));

        View view796 = findViewById(2131362796);
        IrPattern pattern796 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 05DD 0156 0056 0016 0E46");
        view796.setOnClickListener(new IrSender(pattern796));

        View key20 = findViewById(R.id.key20);
        IrPattern n3 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        key20.setOnClickListener(new IrSender(n3));

        View keyF1 = findViewById(R.id.F1);
        IrPattern f1 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05E1 0157 0056 0016 0E4F");
        keyF1.setOnClickListener(new IrSender(f1));

        View keyBlue = findViewById(R.id.Blue);
        IrPattern bluePattern = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 05DC 0156 0056 0016 0E43");
        keyBlue.setOnClickListener(new IrSender(bluePattern));

        View view742 = findViewById(2131362742);
        IrPattern pattern742 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 05DD 0156 0056 0016 0E49");
        view742.setOnClickListener(new IrSender(pattern742));

        View keyTXT_L = findViewById(R.id.TXT_L);
        // Strings differ in word count; parseIrCode sizes the timing array from the words it
        // receives, so each pattern's length follows its own string.
        IrPattern txtLeft = parseIrCode("0000 006B 0000 0022 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0043 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0FC1");
        keyTXT_L.setOnClickListener(new IrSender(txtLeft));

        View view724 = findViewById(2131362724);
        IrPattern pattern724 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 05DF 0157 0056 0016 0E49");
        view724.setOnClickListener(new IrSender(pattern724));

        View keyF4 = findViewById(R.id.F4);
        IrPattern f4 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 05DF 0157 0056 0016 0E4A");
        keyF4.setOnClickListener(new IrSender(f4));

        View keyF5 = findViewById(R.id.F5);
        IrPattern f5 = parseIrCode("0000 006B 0000 0022 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0FBD");
        keyF5.setOnClickListener(new IrSender(f5));

        View view675 = findViewById(2131362675);
        IrPattern pattern675 = parseIrCode("0000 006B 0000 0022 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0018 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0018 0015 0017 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0FC0");
        view675.setOnClickListener(new IrSender(pattern675));

        View view676 = findViewById(2131362676);
        IrPattern pattern676 = parseIrCode("0000 006B 0000 0022 0156 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0018 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0FC1");
        view676.setOnClickListener(new IrSender(pattern676));

        View view677 = findViewById(2131362677);
        IrPattern pattern677 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DF 0156 0056 0016 0E47");
        view677.setOnClickListener(new IrSender(pattern677));

        View keyF8 = findViewById(R.id.F8);
        IrPattern f8 = parseIrCode("0000 006B 0000 0022 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0FC0");
        keyF8.setOnClickListener(new IrSender(f8));

        View keyF7 = findViewById(R.id.F7);
        IrPattern f7 = parseIrCode("0000 006B 0000 0022 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0FC0");
        keyF7.setOnClickListener(new IrSender(f7));

        View keyF0 = findViewById(R.id.F0);
        IrPattern f0 = parseIrCode("0000 006B 0000 0022 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0FC2");
        keyF0.setOnClickListener(new IrSender(f0));

        View keyF1e = findViewById(R.id.F1e);
        IrPattern f1e = parseIrCode("0000 006B 0000 0022 0154 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0018 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0FBF");
        keyF1e.setOnClickListener(new IrSender(f1e));

        View view682 = findViewById(2131362682);
        IrPattern pattern682 = parseIrCode("0000 006B 0000 0022 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0FC1");
        view682.setOnClickListener(new IrSender(pattern682));

        View view668 = findViewById(2131362668);
        IrPattern pattern668 = parseIrCode("0000 006B 0000 0022 0155 00B3 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0044 0015 0016 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0044 0015 0016 0015 0044 0015 0044 0015 0044 0015 0016 0015 0016 0015 0043 0015 0016 0015 0044 0015 0016 0015 0016 0015 0016 0015 0044 0015 0044 0015 0016 0015 0044 0015 0016 0015 0044 0015 0FC1");
        view668.setOnClickListener(new IrSender(pattern668));

        View view669 = findViewById(2131362669);
        IrPattern pattern669 = parseIrCode("0000 006B 0000 0022 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0FC3");
        view669.setOnClickListener(new IrSender(pattern669));

        View view670 = findViewById(2131362670);
        IrPattern pattern670 = parseIrCode("0000 006B 0000 0022 0156 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0044 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0018 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0FC3");
        view670.setOnClickListener(new IrSender(pattern670));

        View view797 = findViewById(2131362797);
        IrPattern pattern797 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 003F 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 003F 0016 0016 0016 0040 0016 05DE 0157 0056 0016 0E48");
        view797.setOnClickListener(new IrSender(pattern797));

        View view741 = findViewById(2131362741);
        IrPattern pattern741 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 0016 0016 003F 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 05DE 0157 0056 0016 0E48");
        view741.setOnClickListener(new IrSender(pattern741));

        View view860 = findViewById(2131362860);
        IrPattern pattern860 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 003F 0016 0040 0016 0040 0016 003F 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 05DE 0157 0056 0016 0E48");
        view860.setOnClickListener(new IrSender(pattern860));

        View view687 = findViewById(2131362687);
        IrPattern pattern687 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 003F 0016 003F 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 0040 0016 0016 0016 0040 0016 05DE 0157 0056 0016 0E48");
        view687.setOnClickListener(new IrSender(pattern687));

    }

    // ===== MENU =====
    @Override
    @SuppressLint("RestrictedApi")
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflated each time the menu is created; the item lookups below depend on ids defined in
        // this menu resource.
        getMenuInflater().inflate(R.menu.menu_remfrag10, menu);
        // setOptionalIconsVisible is an AppCompat-internal call, hence the RestrictedApi
        // suppression, and it lets icons show in the overflow menu; the instanceof check skips it
        // for any other Menu implementation.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        // Hidden for premium users; onResume repeats this check so that a change in premium status
        // is picked up when the activity comes back.
        remoteMenuItem = menu.findItem(R.id.menu_remote);
        if (AppUtils.isPremium()) {
            if (remoteMenuItem != null) {
                remoteMenuItem.setVisible(false);
            }
        }
        soundMenuItem = menu.findItem(R.id.action_switch1);
        // Syncs the checkbox with the flag loaded in onCreate.
        soundMenuItem.setChecked(soundEnabled);
        // Returning true makes the menu display.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each handled id returns true to consume the selection; any unmatched id falls through to
        // the superclass at the end.
        if (id == R.id.menu_remote) {
            AppUtils.showPremiumOffering(this, "remote_screen");
            return true;
        } else if (id == android.R.id.home) {
            // Starts MainActivity as a new activity without finishing this one.
            startActivity(new Intent(this, MainActivity.class));
            return true;
        } else if (id == R.id.toast) {
            startActivity(new Intent(this, remfragtv.class));
            return true;
        } else if (id == R.id.action_main) {
            startActivity(new Intent(this, class_notworking.class));
            return true;
        } else if (id == R.id.bscas) {
            AppUtils.showRateDialog(getSupportFragmentManager());
            return true;
        } else if (id == R.id.changebackground) {
            // The picker opens on the current color; its callback applies the new color to the
            // layout at once, then persists it under the key that onCreate reads.
            new ColorPickerDialog(this, backgroundColor, color -> {
                    AppUtils.logEvent("design_changed");
                backgroundColor = color;
                rootLayout.setBackgroundColor(backgroundColor);
                SharedPreferences.Editor e = getSharedPreferences("SAVE", MODE_PRIVATE).edit();
                e.putInt("save", backgroundColor);
                // apply writes asynchronously, so this call does not block the UI thread.
                e.apply();
            }).show();
            return true;
        } else if (id == R.id.about) {
            AppUtils.openAbout(this);
            return true;
        } else if (id == R.id.action_switch1) {
            SharedPreferences.Editor s = getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit();
            // isChecked still reports the state from before this tap, so each branch inverts it;
            // the item, the field and the preference are updated together, keeping IrSender and
            // the next launch in agreement.
            if (item.isChecked()) {
                item.setChecked(false);
                soundEnabled = false;
                s.putBoolean("switch1", false);
                s.apply();
            } else {
                item.setChecked(true);
                soundEnabled = true;
                s.putBoolean("switch1", true);
                s.apply();
            }
            return true;
        } else if (id == R.id.exit) {
            // Ends this activity only; other activities on the back stack remain.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onPause() {
        // Runs on every pause and stores this class's name under file "X", key "lastActivity",
        // overwriting the previous value.
        super.onPause();
        SharedPreferences.Editor e = getSharedPreferences("X", MODE_PRIVATE).edit();
        e.putString("lastActivity", this.getClass().getName());
        e.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Null on the first resume, which comes before the menu is created; in that case
        // onCreateOptionsMenu sets the visibility itself.
        if (remoteMenuItem != null) {
            remoteMenuItem.setVisible(!AppUtils.isPremium());
        }
    }





    /**
     * Turns a space-separated hex string into an IrPattern. Splitting is on single spaces, so
     * doubled or leading spaces produce empty words, and Integer.parseInt then throws
     * NumberFormatException, as it does for any non-hex word.
     */
    public static IrPattern parseIrCode(String irString) {
        String[] parts = irString.split(" ");
        ArrayList<String> irList = new ArrayList<>(Arrays.asList(parts));
        irList.remove(0); // remove leading 0000

        // Pronto frequency word to carrier frequency in Hz
        int carrierFrequency = (int) (1000000 / (IrFrameParser.parseHex(irList.remove(0), 16, irList, 0, 0) * 0.241246));
        // Worked example with an assumed value: if parseHex returned 100, then 100 × 0.241246 =
        // 24.1246 and the frequency truncates to 1000000 / 24.1246 ≈ 41451 Hz. Integer division
        // here gives a 24 µs period with the fraction dropped, so every timing below is a multiple
        // of 24.
        int periodUsec = 1000000 / carrierFrequency;
        // Sized from irList after the removals above, including any made by parseHex, which
        // receives the list, so each word still in the list becomes one timing.
        int[] timings = new int[irList.size()];
        for (int i = 0; i < irList.size(); i++) {
            // Each word is read as a hex count of carrier periods: with the 24 µs period above, a
            // word "0010" gives 16 × 24 = 384 µs. ConsumerIrManager.transmit reads the resulting
            // array as alternating on and off durations in microseconds.
            timings[i] = Integer.parseInt(irList.get(i), 16) * periodUsec;
        }
        return new IrPattern(carrierFrequency, timings);
    }

    /**
     * Holds a carrier frequency in Hz and a microsecond timing array. The array is stored as
     * passed, so a caller still holding it could change what gets sent.
     */
    public static final class IrPattern {
        public final int carrierFrequency;
        public final int[] timings;
        public IrPattern(int carrierFrequency, int[] timings) {
            this.carrierFrequency = carrierFrequency;
            this.timings = timings;
        }
    }

    /**
     * Non-static, so each press reads the activity's current soundEnabled, vibrator and irManager;
     * toggling the menu switch therefore affects existing senders immediately.
     */
    public final class IrSender implements View.OnClickListener {
        public final IrPattern irCode;

        public IrSender(IrPattern irCode) {
            this.irCode = irCode;
        }

        @Override
        public final void onClick(View v) {
            // Vibration follows the flag on each press; when the flag is off, cancel stops any
            // vibration still running.
            if (soundEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Both checks guard transmit: irManager is null without the IR service, and
            // hasIrEmitter returns false on hardware without an emitter.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(irCode.carrierFrequency, irCode.timings);
            } else {
                // Every press that cannot transmit calls remoteBS again.
                remoteBS();
            }
        }
    }

    private void remoteBS() {
        // A press without an emitter shows the sheet under the tag "bs_noirdialog", unless one
        // already stands there.
        RemoteBottomSheet bs = new RemoteBottomSheet();
        // A new sheet is built on every call; the tag only names it in the fragment manager.
        bs.show(getSupportFragmentManager(), "bs_noirdialog");
    }


    /**
     * Static, so it keeps an explicit activity reference and reads and writes
     * secondaryButtonsShown there instead of capturing the activity implicitly.
     */
    public static final class FabToggleListener implements View.OnClickListener {
        public final remfrag10 remoteActivity;
        public final FloatingActionButton mainButton;
        public final FloatingActionButton secondaryButton;

        public FabToggleListener(remfrag10 remoteActivity, FloatingActionButton mainButton, FloatingActionButton secondaryButton) {
            this.remoteActivity = remoteActivity;
            this.mainButton = mainButton;
            this.secondaryButton = secondaryButton;
        }

        @Override
        public final void onClick(View v) {
            // The first tap reveals the secondary button and swaps the main icon; the next tap
            // hides it with GONE, which also frees its layout space, and restores the add icon.
            if (!remoteActivity.secondaryButtonsShown) {
                mainButton.setImageResource(R.drawable.ic_keyboard_black_24dp);
                secondaryButton.setVisibility(View.VISIBLE);
                // A new ActionBarToggleListener replaces the previous one on every reveal; it
                // keeps no state of its own, since actionBarHidden lives on the activity, so
                // nothing is lost by the replacement.
                secondaryButton.setOnClickListener(new ActionBarToggleListener(this));
                remoteActivity.secondaryButtonsShown = true;
            } else {
                secondaryButton.setVisibility(View.GONE);
                mainButton.setImageResource(R.drawable.ic_add_black_24dp);
                remoteActivity.secondaryButtonsShown = false;
            }
        }
    }

    /**
     * Reaches the activity and the secondary button through the FabToggleListener that created it.
     */
    public static final class ActionBarToggleListener implements View.OnClickListener {
        public final FabToggleListener fabListener;

        public ActionBarToggleListener(FabToggleListener fabListener) {
            this.fabListener = fabListener;
        }

        @Override
        public final void onClick(View v) {
            remfrag10 remoteActivity = fabListener.remoteActivity;
            FloatingActionButton secondaryButton = fabListener.secondaryButton;

            // Alternates hiding and showing the bar, switching the secondary button's icon
            // alongside it so the icon reflects the bar's state; both stay as they are while the
            // secondary button is hidden and shown again.
            if (!remoteActivity.actionBarHidden) {
                remoteActivity.getSupportActionBar().hide();
                secondaryButton.setImageResource(R.drawable.ic_visibility_off_s_24);
                remoteActivity.actionBarHidden = true;
            } else {
                remoteActivity.getSupportActionBar().show();
                secondaryButton.setImageResource(R.drawable.ic_visibility_s_24);
                remoteActivity.actionBarHidden = false;
            }
        }
    }
}
