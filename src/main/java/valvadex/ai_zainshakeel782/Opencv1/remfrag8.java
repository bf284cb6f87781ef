/*
 * Drives one infrared remote screen: it shows a remote picture, ties forty-six on-screen buttons
 * to fixed infrared codes, and offers menu and floating-button actions for vibration, background
 * colour and action-bar visibility. During onCreate each hex code string goes through parseIrCode
 * exactly once. The resulting IrSignal is captured by an IrTransmitListener, which is set either
 * directly as a click listener or, for the first eight buttons, wrapped in a RepeatTouchListener.
 * A press then reads the activity's shared vibrator, irManager and switchOn fields to vibrate or
 * cancel, and to transmit or show a no-emitter sheet. Preferences keep the vibration switch and
 * background colour across launches, while the two FAB listeners share the fabMenuOpen and
 * actionBarHidden flags kept on the activity.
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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;

import locale.LocaleHelper;

import colorpicker.ColorPickerDialog;

import ads.AdHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ir.IrFrameParser;

import utils.AppUtils;

/**
 * The fields are public so that the nested listener classes can read and change them.
 * FabToggleListener and ActionBarToggleListener reach them through an explicit activity reference,
 * and IrTransmitListener reaches them as an inner class.
 */
public class remfrag8 extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Built by concatenation, so it depends on MyApplication.baseUrl ending in a path separator.
     * onCreate hands it to Glide, and the bundled R.drawable.remote8 is shown if the load fails.
     */
    public final String imagePath = MyApplication.baseUrl + "images/remote8.png";
    /**
     * Null when the device exposes no consumer IR service. IrTransmitListener checks for this on
     * every press instead of onCreate rejecting the device.
     */
    public ConsumerIrManager irManager;

    /**
     * Fetched once in onCreate and used by every IrTransmitListener, both to vibrate and to
     * cancel.
     */
    public Vibrator vibrator;
    /**
     * Mirrors the colour currently painted on rootLayout. It starts from the stored "save" value
     * (white by default) and is passed to ColorPickerDialog, so the picker opens on the colour
     * already shown.
     */
    public int backgroundColor;


    /**
     * Receives both the stored colour in onCreate and each colour picked later.
     */
    public ConstraintLayout rootLayout;
    /**
     * Flipped only by ActionBarToggleListener. It keeps its value when the FAB menu is closed, so
     * the action bar stays hidden or shown until the secondary button is pressed again.
     */
    public boolean actionBarHidden = false;
    /**
     * Assigned in onCreateOptionsMenu, so it is null until the menu has been created.
     */
    public MenuItem switchMenuItem;
    /**
     * Null until onCreateOptionsMenu runs, which is why onResume checks it before changing
     * visibility.
     */
    public MenuItem premiumMenuItem;
    /**
     * Vibration setting, loaded from "switch1" (true by default) and changed only by the vibrate
     * menu item. Each press reads it afresh, so a toggle affects listeners that already exist.
     */
    public boolean switchOn;
    /**
     * Read and written by FabToggleListener to decide whether the next FAB tap opens or closes the
     * secondary button.
     */
    public boolean fabMenuOpen = false;
    public ImageView Remoteimage;
    /**
     * startDelay and repeatDelay are passed as the first two constructor arguments of each of the
     * eight RepeatTouchListeners, so changing them changes all eight held buttons at once.
     */
    public final int startDelay = 400;
    public final int repeatDelay = 200;
    /**
     * LocaleHelper runs before super.onCreate, and the layout is inflated before any findViewById.
     * Every button below is looked up by a numeric id and used straight away, so an id missing
     * from R.layout.remfrag8 makes findViewById return null and the following setOnTouchListener
     * or setOnClickListener call throw.
     */
    @Override
    @SuppressLint("WrongViewCast")
    public final void onCreate(Bundle savedInstanceState) {
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes the window content secure, so it is kept out of screenshots and off
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.remfrag8);
        AdHelper.init(null, this);
        // Shows the up arrow. Its selection has no branch of its own in onOptionsItemSelected and
        // falls through to super.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        AppUtils.logEvent("remote_selected");

        // Same file and key that the vibrate menu item writes, so the last choice survives a
        // restart.
        SharedPreferences sharedPre = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        switchOn = sharedPre.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.mainConstraint);
        // Same file and key that the colour-picker callback writes. When nothing is stored yet,
        // the screen starts white.
        SharedPreferences sharedPrefsSave = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        int c = sharedPrefsSave.getInt("save", Color.WHITE);

        backgroundColor = c;

        rootLayout.setBackgroundColor(c);

        FloatingActionButton fab = findViewById(R.id.fab_main);
        FloatingActionButton fabbg = findViewById(R.id.fab_sub);
        // Only the main FAB gets a listener here. The secondary FAB gets its click listener each
        // time FabToggleListener opens the menu.
        fab.setOnClickListener(new FabToggleListener(this, fab, fabbg));

        Remoteimage = findViewById(R.id.remote_image);
        // Glide loads the remote URL asynchronously and falls back to the bundled drawable on
        // error, so the screen still shows a remote picture without network access.
        Glide.with(this).load(imagePath).error(R.drawable.remote8).into(Remoteimage);

        // The result may be null. Nothing here checks it, because every press re-checks irManager
        // before transmitting.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // The first eight buttons repeat their signal while held down
        View button1 = findViewById(2131362850);
        // Parsing happens here rather than on each press, so a press only vibrates and transmits.
        // A malformed word in any code string makes Integer.parseInt throw inside onCreate, before
        // the screen appears.
        IrSignal irSignal1 = parseIrCode("0000 006B 0022 0002 0154 00B2 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0016 0015 0043 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0641 0153 0059 0015 0641");
        // For these buttons the touch listener takes the place of a click listener. The same kind
        // of IrTransmitListener that the later buttons use is handed to it, so the send logic
        // stays in one place.
        button1.setOnTouchListener(
                new RepeatTouchListener(
                        startDelay,
                        repeatDelay,
                        new IrTransmitListener(irSignal1)));

        View button2 = findViewById(2131362715);
        IrSignal irSignal2 = parseIrCode("0000 006B 0022 0002 0154 00B2 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0016 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0642 0154 0059 0015 0642");
        button2.setOnTouchListener(
                new RepeatTouchListener(
                        startDelay,
                        repeatDelay,
                        new IrTransmitListener(irSignal2)));

        View button3 = findViewById(2131362753);
        IrSignal irSignal3 = parseIrCode("0000 006B 0022 0002 0153 00B1 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0016 0015 0016 0015 0016 0015 0043 0015 0043 0015 0043 0015 0642 0153 0059 0015 0642");
        button3.setOnTouchListener(
                new RepeatTouchListener(
                        startDelay,
                        repeatDelay,
                        new IrTransmitListener(irSignal3)));

        View button4 = findViewById(2131362803);
        IrSignal irSignal4 = parseIrCode("0000 006B 0022 0002 0153 00B2 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0043 0015 0016 0015 0016 0015 0043 0015 0043 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0043 0015 0016 0015 0016 0015 0043 0015 0043 0015 0043 0015 0641 0153 0059 0015 0641");
        button4.setOnTouchListener(
                new RepeatTouchListener(
                        startDelay,
                        repeatDelay,
                        new IrTransmitListener(irSignal4)));

        View button5 = findViewById(2131362857);
        // From this button on, the second word of the code differs from that of buttons one to
        // four. parseIrCode therefore computes a different frequency and a different mul for these
        // signals.
        IrSignal irSignal5 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        button5.setOnTouchListener(
                new RepeatTouchListener(
                        startDelay,
                        repeatDelay,
                        new IrTransmitListener(irSignal5)));

        View button6 = findViewById(2131362705);
        IrSignal irSignal6 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        button6.setOnTouchListener(
                new RepeatTouchListener(
                        startDelay,
                        repeatDelay,
                        new IrTransmitListener(irSignal6)));

        View button7 = findViewById(2131362701);
        IrSignal irSignal7 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        button7.setOnTouchListener(
                new RepeatTouchListener(
                        startDelay,
                        repeatDelay,
                        new IrTransmitListener(irSignal7)));

        View button8 = findViewById(2131362855);
        IrSignal irSignal8 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        button8.setOnTouchListener(
                new RepeatTouchListener(
                        startDelay,
                        repeatDelay,
                        new IrTransmitListener(irSignal8)));

        View button9 = findViewById(2131362750);
        IrSignal irSignal9 = parseIrCode("0000 006B 0022 0002 0151 00B1 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0636 0151 0058 0015 0636");
        // From here on, each button has a plain click listener and sends its signal once per
        // click, with no repeat while held.
        button9.setOnClickListener(new IrTransmitListener(irSignal9));

        View button10 = findViewById(2131362786);
        // This code's second word matches neither of the two groups above, so its signal gets its
        // own frequency and timing scale.
        IrSignal irSignal10 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DE 0156 0055 0016 0E46");
        button10.setOnClickListener(new IrTransmitListener(irSignal10));

        View button11 = findViewById(2131362818);
        IrSignal irSignal11 = parseIrCode("0000 006B 0022 0002 0152 00B1 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0636 0152 0058 0015 0636");
        button11.setOnClickListener(new IrTransmitListener(irSignal11));

        View button12 = findViewById(2131362698);
        IrSignal irSignal12 = parseIrCode("0000 006B 0022 0002 0150 00B0 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0632 0150 0058 0015 0632");
        button12.setOnClickListener(new IrTransmitListener(irSignal12));

        View button13 = findViewById(2131362780);
        IrSignal irSignal13 = parseIrCode("0000 006B 0022 0002 0151 00B0 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0635 0151 0058 0015 0635");
        button13.setOnClickListener(new IrTransmitListener(irSignal13));

        View button14 = findViewById(2131362815);
        IrSignal irSignal14 = parseIrCode("0000 006B 0022 0002 0150 00B0 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0634 0151 0058 0015 0634");
        button14.setOnClickListener(new IrTransmitListener(irSignal14));

        View button15 = findViewById(2131362775);
        IrSignal irSignal15 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 003F 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0040 0016 05DD 0156 0056 0016 0E46");
        button15.setOnClickListener(new IrTransmitListener(irSignal15));

        View button16 = findViewById(2131362847);
        IrSignal irSignal16 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        button16.setOnClickListener(new IrTransmitListener(irSignal16));

        View button17 = findViewById(2131362834);
        IrSignal irSignal17 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        button17.setOnClickListener(new IrTransmitListener(irSignal17));

        View button18 = findViewById(2131362735);
        IrSignal irSignal18 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        button18.setOnClickListener(new IrTransmitListener(irSignal18));

        View button19 = findViewById(2131362733);
        IrSignal irSignal19 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        button19.setOnClickListener(new IrTransmitListener(irSignal19));

        View button20 = findViewById(2131362814);
        IrSignal irSignal20 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        button20.setOnClickListener(new IrTransmitListener(irSignal20));

        View button21 = findViewById(2131362813);
        IrSignal irSignal21 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DD 0156 0056 0016 0E44");
        button21.setOnClickListener(new IrTransmitListener(irSignal21));

        View button22 = findViewById(2131362719);
        IrSignal irSignal22 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
        button22.setOnClickListener(new IrTransmitListener(irSignal22));

        View button23 = findViewById(2131362773);
        IrSignal irSignal23 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        button23.setOnClickListener(new IrTransmitListener(irSignal23));

        View button24 = findViewById(2131362747);
        IrSignal irSignal24 = parseIrCode("0000 006B 0022 0002 0150 00B0 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0632 0150 0058 0015 0632");
        button24.setOnClickListener(new IrTransmitListener(irSignal24));

        View button25 = findViewById(2131362863);
        IrSignal irSignal25 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
        button25.setOnClickListener(new IrTransmitListener(irSignal25));

        View button26 = findViewById(2131362703);
        IrSignal irSignal26 = parseIrCode("0000 006B 0022 0002 0150 00B0 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0630 0151 0058 0015 0630");
        button26.setOnClickListener(new IrTransmitListener(irSignal26));

        View button27 = findViewById(2131362767);
        IrSignal irSignal27 = parseIrCode("0000 006B 0022 0002 0154 00B2 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0016 0015 0016 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0641 0154 0059 0015 0641");
        button27.setOnClickListener(new IrTransmitListener(irSignal27));

        View button28 = findViewById(2131362770);
        IrSignal irSignal28 = parseIrCode("0000 006B 0022 0002 0153 00B1 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0016 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0016 0015 0043 0015 0016 0015 0043 0015 0016 0015 0043 0015 0016 0015 0016 0015 0043 0015 0016 0015 0043 0015 0016 0015 0043 0015 0016 0015 0043 0015 0043 0015 066C 0153 0059 0015 066C");
        button28.setOnClickListener(new IrTransmitListener(irSignal28));

        View button29 = findViewById(2131362746);
        IrSignal irSignal29 = parseIrCode("0000 006B 0022 0002 0153 00B2 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0016 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0016 0015 0016 0015 0043 0015 0016 0015 0043 0015 0043 0015 0016 0015 0016 0015 0043 0015 0043 0015 0016 0015 0043 0015 0016 0015 0016 0015 0043 0015 0043 0015 066E 0154 0059 0015 066E");
        button29.setOnClickListener(new IrTransmitListener(irSignal29));

        View button30 = findViewById(2131362761);
        IrSignal irSignal30 = parseIrCode("0000 006B 0022 0002 0153 00B2 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0640 0153 0059 0015 0640");
        button30.setOnClickListener(new IrTransmitListener(irSignal30));

        View button31 = findViewById(2131362749);
        IrSignal irSignal31 = parseIrCode("0000 006B 0022 0002 0153 00B2 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0016 0015 0016 0015 0043 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0641 0153 0059 0015 0641");
        button31.setOnClickListener(new IrTransmitListener(irSignal31));

        View button32 = findViewById(2131362724);
        IrSignal irSignal32 = parseIrCode("0000 006B 0022 0002 0151 00B1 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0016 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0636 0151 0058 0015 0636");
        button32.setOnClickListener(new IrTransmitListener(irSignal32));

        View button33 = findViewById(2131362683);
        IrSignal irSignal33 = parseIrCode("0000 006B 0022 0002 0151 00B1 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0016 0015 0016 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0016 0015 0016 0015 0042 0015 0016 0015 0016 0015 0639 0151 0058 0015 0639");
        button33.setOnClickListener(new IrTransmitListener(irSignal33));

        View button34 = findViewById(2131362774);
        IrSignal irSignal34 = parseIrCode("0000 006B 0022 0002 0153 00B2 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0043 0015 0016 0015 0016 0015 0043 0015 0016 0015 0016 0015 0016 0015 0043 0015 0016 0015 0043 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0016 0015 0642 0153 0059 0015 0642");
        button34.setOnClickListener(new IrTransmitListener(irSignal34));

        View button35 = findViewById(2131362797);
        IrSignal irSignal35 = parseIrCode("0000 006B 0022 0002 0152 00B1 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0016 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0637 0151 0058 0015 0637");
        button35.setOnClickListener(new IrTransmitListener(irSignal35));

        View button36 = findViewById(2131362741);
        IrSignal irSignal36 = parseIrCode("0000 006B 0022 0002 0151 00B0 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0016 0015 0042 0015 0633 0151 0058 0015 0633");
        button36.setOnClickListener(new IrTransmitListener(irSignal36));

        View button37 = findViewById(2131362860);
        IrSignal irSignal37 = parseIrCode("0000 006B 0022 0002 0151 00AF 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0016 0015 0042 0015 0634 0151 0058 0015 0634");
        button37.setOnClickListener(new IrTransmitListener(irSignal37));

        View button38 = findViewById(2131362687);
        IrSignal irSignal38 = parseIrCode("0000 006B 0022 0002 0150 00B0 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0042 0015 0016 0015 0016 0015 0016 0015 0042 0015 0630 0150 0058 0015 0630");
        button38.setOnClickListener(new IrTransmitListener(irSignal38));

        View button39 = findViewById(2131362667);
        IrSignal irSignal39 = parseIrCode("0000 006B 0022 0002 0151 00B1 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0016 0015 0043 0015 0042 0015 0042 0015 0043 0015 0042 0015 0042 0015 0016 0015 0043 0015 0016 0015 0042 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0638 0152 0058 0015 0638");
        button39.setOnClickListener(new IrTransmitListener(irSignal39));

        View button40 = findViewById(2131362675);
        IrSignal irSignal40 = parseIrCode("0000 006B 0022 0002 0151 00B1 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0042 0015 0042 0015 0634 0151 0058 0015 0634");
        button40.setOnClickListener(new IrTransmitListener(irSignal40));

        View button41 = findViewById(2131362676);
        IrSignal irSignal41 = parseIrCode("0000 006B 0022 0002 0151 00B1 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0042 0015 0016 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0016 0015 0042 0015 0042 0015 0636 0151 0058 0015 0636");
        button41.setOnClickListener(new IrTransmitListener(irSignal41));

        View button42 = findViewById(2131362677);
        IrSignal irSignal42 = parseIrCode("0000 006B 0022 0002 0153 00B2 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0043 0015 0016 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0016 0015 0043 0015 0043 0015 0016 0015 0016 0015 0016 0015 0043 0015 0043 0015 0016 0015 0016 0015 0016 0015 0043 0015 0043 0015 0043 0015 0016 0015 0016 0015 0043 0015 0043 0015 063E 0153 0058 0015 063E");
        button42.setOnClickListener(new IrTransmitListener(irSignal42));

        View button43 = findViewById(2131362678);
        IrSignal irSignal43 = parseIrCode("0000 006B 0022 0002 0151 00B0 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0016 0015 0042 0015 0042 0015 0634 0151 0058 0015 0634");
        button43.setOnClickListener(new IrTransmitListener(irSignal43));

        View button44 = findViewById(2131362679);
        IrSignal irSignal44 = parseIrCode("0000 006B 0022 0002 014F 00AF 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0016 0015 0016 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0016 0015 0042 0015 0041 0015 0629 014F 0057 0015 0629");
        button44.setOnClickListener(new IrTransmitListener(irSignal44));

        View button45 = findViewById(2131362680);
        IrSignal irSignal45 = parseIrCode("0000 006B 0022 0002 0151 00B0 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0016 0015 0016 0015 0042 0015 0042 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0042 0015 0016 0015 0016 0015 0042 0015 0042 0015 0633 0151 0057 0015 0633");
        button45.setOnClickListener(new IrTransmitListener(irSignal45));

        View button46 = findViewById(2131362681);
        IrSignal irSignal46 = parseIrCode("0000 006B 0022 0002 014F 00AF 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0016 0015 0042 0015 0042 0015 0016 0015 0016 0015 0042 0015 0016 0015 0016 0015 0042 0015 0016 0015 0016 0015 0042 0015 0042 0015 062A 014F 0057 0015 062A");
        button46.setOnClickListener(new IrTransmitListener(irSignal46));
    }


/**
 * Pairs the carrier frequency computed by parseIrCode with its timing array. The constructor
 * stores the array reference it is given without copying. parseIrCode builds a new array for every
 * call, so no two signals share one.
 */
public static final class IrSignal {
        public final int frequency;
        /**
         * Alternating on and off durations for ConsumerIrManager.transmit, which reads them in
         * microseconds. Each entry is the parsed word multiplied by mul.
         */
        public final int[] timings;

        public IrSignal(int frequency, int[] timings) {
            this.frequency = frequency;
            this.timings = timings;
        }
    }

    /**
     * Declared as an inner class, so on every click it reads the activity's current switchOn,
     * vibrator and irManager rather than values captured when it was built.
     */
    public final class IrTransmitListener implements View.OnClickListener {

        public final IrSignal signal;

        public IrTransmitListener(IrSignal signal) {
            this.signal = signal;
        }

        /**
         * Feedback comes first and transmission second, so the phone vibrates even when no emitter
         * is present and the bottom sheet is shown.
         */
        @Override
        public final void onClick(View v) {
            if (switchOn) {
                vibrator.vibrate(50); // Vibrate for 50 milliseconds
            } else {
                // When vibration is switched off, any vibration still running is stopped instead
                // of a new one being started.
                vibrator.cancel();
            }
            // The null test comes first and short-circuits, so hasIrEmitter is never called on a
            // missing service. Both a missing service and a device without an emitter lead to the
            // bottom sheet.
            if ((irManager == null) || !irManager.hasIrEmitter()) {
                // A new sheet instance is created on each press, registered with the tag
                // "bs_noirdialog".
                new RemoteBottomSheet().show(getSupportFragmentManager(),"bs_noirdialog");
            }else {
                // Sends the frequency and the microsecond pattern exactly as parseIrCode produced
                // them.
                irManager.transmit(signal.frequency, signal.timings);
            }
        }
    }

    // Converts a Pronto hex code into a carrier frequency and pulse timings
    public static IrSignal parseIrCode(String irCode) {
        // Splits on single spaces only. Two spaces in a row would leave an empty word, which
        // Integer.parseInt rejects below.
        String[] irCodeArray = irCode.split(" ");

        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and the
        // remove calls below would throw UnsupportedOperationException on it.
        List<String> irCodeList = new ArrayList<>(Arrays.asList(irCodeArray));

        // The leading word is dropped without its value being looked at.
        irCodeList.remove(0);

        // The second word is the frequency word. Every word still in irCodeList after
        // parseHex returns becomes a timing below.
        String frequencyHex = irCodeList.remove(0);
        // Applies the Pronto carrier formula, frequency = 1,000,000 / (N × 0.241246), where N is
        // whatever parseHex returns for the frequency word. For example, N = 100 gives 1,000,000 /
        // 24.1246 ≈ 41451.46. If N were zero, the double division would give Infinity rather than
        // throwing.
        double frequencyTmp = 1000000d / (IrFrameParser.parseHex(frequencyHex, 16, irCodeList, 0, 0) * .241246);
        // The cast truncates toward zero, so 41451.46 becomes 41451. Infinity would become
        // Integer.MAX_VALUE.
        int frequency = (int) frequencyTmp;
        // Microseconds per carrier cycle, found by integer division and therefore truncated. With
        // 41451 the result is 24 instead of about 24.12. A frequency of 0 would throw
        // ArithmeticException here, and a frequency above 1,000,000 would make mul 0 and every
        // timing 0.
        int mul = 1000000 / frequency;

        // Every word still in the list becomes one timing, so the array length equals the number
        // of remaining words.
        int count = irCodeList.size();
        int[] timings = new int[count];
        for (int i = 0; i < count; i++) {
            // Each word is read as base 16 and multiplied by mul. With mul = 24, a word worth 10
            // becomes a 240 microsecond entry.
            timings[i] = Integer.parseInt(irCodeList.get(i), 16) * mul;
        }

        return new IrSignal(frequency, timings);
    }

    /**
     * RestrictedApi is suppressed because setOptionalIconsVisible belongs to the AppCompat
     * MenuBuilder internals. The instanceof check makes sure the cast only happens when the menu
     * really is a MenuBuilder.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflation must come before the findItem calls below, which look up items from
        // R.menu.remote_options.
        getMenuInflater().inflate(R.menu.remote_options, menu);
        if(menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder ) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }
        premiumMenuItem = menu.findItem(R.id.premium);

        // Premium users never see the upgrade item. When the user is not premium, the item keeps
        // its visibility from the resource.
        if(AppUtils.isPremium()){
            if (premiumMenuItem != null) {
                premiumMenuItem.setVisible(false);
            }
        }
        // No null check here, so the menu resource must contain R.id.vibrate. setChecked brings
        // the check mark in line with the stored switchOn value, and the vibrate branch of
        // onOptionsItemSelected relies on that match.
        switchMenuItem = menu.findItem(R.id.vibrate);
        switchMenuItem.setChecked(switchOn);
        return true;
    }
    /**
     * Each handled id returns true to consume the selection. Anything unmatched, including the up
     * arrow, goes to super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.premium) {
            AppUtils.showPremiumOffering(this, "remote_screen");
            return true;
        } else if(id == R.id.exit) {
            // Finishing removes this screen. The menu actions that start other screens leave it on
            // the back stack.
            finish();
            return true;
        }
        if (id == R.id.go_to_home) {
            // MainActivity is started on top without finishing this activity, so pressing back
            // returns to this remote.
            Intent home = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(home);
            return true;
        }
        if(id == R.id.wifi_remote) {
            startActivity(new Intent(this, remfragtv.class));
            return true;
        } else if (id == R.id.ChangeBgcolor) {
            // The dialog opens on backgroundColor. Its callback updates the field, repaints
            // rootLayout and stores the colour, so the field, the view and the preference always
            // change together.
            new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickListener() {
                @Override
                public void onColorSelected(int c) {
                    AppUtils.logEvent("design_changed");
                    backgroundColor = c;
                    rootLayout.setBackgroundColor(backgroundColor);
                    // Writes the same "SAVE" file and "save" key that onCreate reads, so the
                    // picked colour is restored on the next launch. apply() saves in the
                    // background without blocking the UI.
                    SharedPreferences sharedPrefsSave = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPrefsSave.edit();
                    editor.putInt("save", backgroundColor);
                    editor.apply();
                }
            }).show();
            return true;
        } else if(id == R.id.rate) {
            AppUtils.showRateDialog(getSupportFragmentManager());
            return true;
        } else if (id == R.id.vibrate) {
            SharedPreferences sharedPre = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPre.edit();
            // The branch follows the item's own check state rather than switchOn. Each branch sets
            // the check mark, the field and the preference to the same new value, so the three
            // stay in step.
            if (item.isChecked()) {
                item.setChecked(false);
                switchOn = false;
                editor.putBoolean("switch1", false);
                editor.apply();
            } else {
                item.setChecked(true);
                switchOn = true;
                editor.putBoolean("switch1", true);
                editor.apply();
            }
            return true;
        }
        else if (id == R.id.notworking) {
            // Opens the help screen for remotes that do not work, leaving this activity on the
            // back stack.
            startActivity(new Intent(this,class_notworking.class));
            return true;
        } else if (id == R.id.share) {
            AppUtils.shareApp(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * On every pause it overwrites "lastActivity" in the "X" preferences with this class's fully
     * qualified name, so the most recently paused activity is the one recorded.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences prefs = getSharedPreferences("X", Context.MODE_PRIVATE);
        prefs.edit().putString("lastActivity", this.getClass().getName()).apply();
    }

    /**
     * Re-applies the premium item's visibility each time the screen returns, so a change in
     * premium status made elsewhere shows up without the menu being rebuilt. Before the menu
     * exists, the null check makes this a no-op.
     */
    @Override
    public final void onResume() {
        super.onResume();

        if (premiumMenuItem != null) {
            premiumMenuItem.setVisible(!AppUtils.isPremium());
        }
    }


    /**
     * A static nested class, so it holds the activity explicitly in the activity field. That
     * reference is also how ActionBarToggleListener reaches the activity and the secondary button.
     */
    public static final class FabToggleListener implements View.OnClickListener {
        public final remfrag8 activity;
        /**
         * button is the main FAB, whose icon flips between more and less. button1 is the secondary
         * FAB that is shown or hidden.
         */
        public final FloatingActionButton button,button1;


        public FabToggleListener(remfrag8 remfrag7, FloatingActionButton fab, FloatingActionButton fab2) {
            this.activity = remfrag7;
            this.button = fab;
            this.button1 = fab2;
        }

        /**
         * The open or closed state lives in the activity's fabMenuOpen, not in this listener, so
         * the next tap always sees the latest state.
         */
        @Override
        public final void onClick(View v) {
            remfrag8 fa = activity;
            if (!fa.fabMenuOpen) {
                button.setImageResource(R.drawable.ic_fab_less);
                button1.setVisibility(View.VISIBLE);
                // A new ActionBarToggleListener replaces the previous one each time the menu
                // opens. Nothing is lost, because the flag it toggles is stored on the activity.
                button1.setOnClickListener(new ActionBarToggleListener(this));
                fa.fabMenuOpen = true;
            } else {
                // GONE also removes the secondary button from layout, unlike INVISIBLE. Its
                // listener stays attached until the next opening replaces it.
                button1.setVisibility(View.GONE);
                button.setImageResource(R.drawable.ic_fab_more);
                fa.fabMenuOpen = false;
            }
        }
    }

    /**
     * Reaches the activity and the secondary FAB only through the FabToggleListener it was built
     * with.
     */
    public static final class ActionBarToggleListener implements View.OnClickListener {
        public final FabToggleListener fabListener;


        public ActionBarToggleListener(FabToggleListener fl) {
            this.fabListener = fl;
        }

        @Override
        public final void onClick(View v) {
            // The activity's actionBarHidden flag decides whether this tap hides or shows the bar.
            remfrag8 fa = fabListener.activity;
            if (!fa.actionBarHidden) {
                fa.getSupportActionBar().hide();
                // The secondary button's icon follows the bar state. FabToggleListener never
                // resets that icon, so it stays correct after the menu is closed and reopened.
                fabListener.button1.setImageResource(R.drawable.ic_bar_hidden);
                fa.actionBarHidden = true;
            } else {
                fa.getSupportActionBar().show();
                fabListener.button1.setImageResource(R.drawable.ic_bar_shown);
                fa.actionBarHidden = false;
            }
        }
    }
}
