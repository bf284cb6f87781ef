/*
 * Shows an on-screen infrared remote. onCreate parses each key's hex word string into an IrCode
 * once with parseIrCode and binds it to a view, either through RepeatTouchListener for keys that
 * can be held or as a plain click listener. Each press reaches IrButtonListener, which reads the
 * activity's vibrateEnabled, vibrator and irManager fields at that moment, buzzes or cancels
 * vibration, and then transmits the stored frequency and microsecond pattern or shows a bottom
 * sheet when no emitter is present. The options menu toggles the haptic setting and picks a
 * background color, and both are saved to SharedPreferences files that onCreate reads back.
 * onPause records this class's name, onResume reapplies the premium rule to one menu item, and two
 * floating buttons share the fabExpanded and actionBarHidden flags to reveal a second button that
 * hides or shows the action bar.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import locale.LocaleHelper;

import colorpicker.ColorPickerDialog;

import java.util.ArrayList;
import java.util.Arrays;

import ads.AdHelper;

import utils.AppUtils;

import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;

/**
 * The inner listener classes below read and write this activity's fields directly, so state set
 * here in onCreate or by the menu reaches keys that are already bound, with no need to rebind
 * them.
 */
public class remfrag28 extends AppCompatActivity {
    /**
     * Computed once when the instance is constructed, so a later change to MyApplication.baseUrl
     * does not reach a screen that already exists.
     */
    public final String imagePath = MyApplication.baseUrl + "images/remote28.png";

    public ImageView backgroundImage;
    /**
     * Can be null when the system offers no consumer IR service. Nothing checks it here, because
     * IrButtonListener checks both null and hasIrEmitter on each press.
     */
    public ConsumerIrManager irManager;
    /**
     * Used on every key press, either to start a short buzz or to cancel one, depending on
     * vibrateEnabled.
     */
    public Vibrator vibrator;
    /**
     * Loaded in onCreate from key "switch1" of the "sharedPrefs" file and flipped by the haptic
     * menu item. Listeners read it at press time, so a change applies to the next press of any
     * key.
     */
    public boolean vibrateEnabled;
    /**
     * Both stay null until onCreateOptionsMenu has run, which is why onResume checks screenItem
     * for null before using it.
     */
    public MenuItem vibrateItem,screenItem;
    public ConstraintLayout rootLayout;
    /**
     * Holds the root layout's current color. It is seeded from key "save" of the "SAVE" file, with
     * Color.WHITE when nothing is stored, used as the color picker's starting color, and replaced
     * and saved again whenever a color is picked.
     */
    public int backgroundColor;


    /**
     * These two values are only passed unchanged to each RepeatTouchListener built in onCreate,
     * and that class decides what they mean.
     */
    public final int holdDelay = 400;
    public final int repeatInterval = 200;
    /**
     * Starts false, so the first tap on the main floating button expands it. FabToggleListener
     * flips it on every tap.
     */
    public boolean fabExpanded = false;
    /**
     * Flipped only by ActionBarToggleListener and never reset when the floating buttons collapse,
     * so the action bar stays hidden even after the second button is gone.
     */
    public boolean actionBarHidden = false;

    /**
     * Sets things up in a fixed order: locale and window flags before setContentView, the layout
     * before any findViewById, and irManager and vibrator before the user can press anything. A
     * malformed hex string makes parseIrCode throw here, during creation, rather than on a key
     * press.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before both super.onCreate and setContentView, so whatever it applies is already in
        // place when the layout is inflated.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        // Set before the content view so the window is secure from its first frame. The system
        // then keeps its contents out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.remfrag28);

        AdHelper.init(null, this);
        // This assumes the theme supplies an action bar. getSupportActionBar returns null
        // otherwise, and setDisplayHomeAsUpEnabled on the next line would then throw.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);


        AppUtils.logEvent("remote_selected");

        // Reads the same "switch1" key that the haptic menu item writes. The default of true means
        // haptics are on until the user turns them off.
        SharedPreferences prefs1 = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        vibrateEnabled = prefs1.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.remote_root);
        // Reads the same file and key that the color picker callback in onOptionsItemSelected
        // writes, so a picked color survives restarts.
        SharedPreferences intColor = getSharedPreferences("SAVE", MODE_PRIVATE);
        backgroundColor = intColor.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        FloatingActionButton fab1 = findViewById(R.id.fab);
        FloatingActionButton fab2 = findViewById(R.id.actionbar_fab);
        // Only the main button gets a listener here. The second button gets its own listener the
        // first time the main one is expanded.
        fab1.setOnClickListener(new FabToggleListener(this, fab1, fab2));

        //Set Background image
        backgroundImage = findViewById(R.id.imageView);
        // Glide ties the request to this activity's lifecycle and loads in the background, so the
        // view shows what the layout gives it until the download or the fallback drawable arrives.
        Glide.with(this)
                .load(imagePath)
                .error(R.drawable.remote28) // shown when the image cannot be loaded
                .into(backgroundImage);

        // The result is stored even when it is null. The null case is handled at press time, where
        // the bottom sheet is shown instead.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // Keys that repeat while held
        View button1 = findViewById(R.id.button1);
        // Parsed once, and the same IrCode is reused for every repeat while the key is held, so
        // holding a key never parses the string again.
        IrCode power = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05ED 0156 0056 0016 0E45");
        // Because this is a touch listener, whether the view's own click handling also runs
        // depends on what RepeatTouchListener returns from onTouch. The actual send happens only
        // in IrButtonListener, which is passed as its callback.
        button1.setOnTouchListener(new RepeatTouchListener(holdDelay, repeatInterval, new IrButtonListener(power)));

        View button2 = findViewById(R.id.button2);
        IrCode power1 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05EE 0156 0056 0016 0E45");
        button2.setOnTouchListener(new RepeatTouchListener(holdDelay, repeatInterval, new IrButtonListener(power1)));


        View home = findViewById(R.id.home);
        IrCode homebutton = parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05EB 0156 0055 0016 0E40");
        home.setOnTouchListener(new RepeatTouchListener(holdDelay, repeatInterval, new IrButtonListener(homebutton)));


        View back = findViewById(R.id.backButton);
        IrCode backbutton = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05EC 0156 0056 0016 0E42");
        back.setOnTouchListener(new RepeatTouchListener(holdDelay, repeatInterval, new IrButtonListener(backbutton)));


        View ok = findViewById(R.id.okbtn);
        IrCode okbtn = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 003F 0016 0040 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0040 0016 0015 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0040 0016 003F 0016 05E7 0155 0055 0016 0E36");
        ok.setOnTouchListener(new RepeatTouchListener(holdDelay, repeatInterval, new IrButtonListener(okbtn)));


        View vol_up = findViewById(R.id.vol_up);
        IrCode vol_uButton = parseIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 003F 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 003F 0016 0015 0016 003F 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0040 0016 0040 0016 05E7 0155 0055 0016 0E35");
        vol_up.setOnTouchListener(new RepeatTouchListener(holdDelay, repeatInterval, new IrButtonListener(vol_uButton)));


        View vol_down = findViewById(R.id.vol_down);
        IrCode vol_dwnButton = parseIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 003F 0016 003F 0016 003F 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 003F 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E8 0155 0055 0016 0E38");
        vol_down.setOnTouchListener(new RepeatTouchListener(holdDelay, repeatInterval, new IrButtonListener(vol_dwnButton)));


        View menu = findViewById(R.id.menu);
        IrCode menuButton = parseIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 003F 0016 0040 0016 0040 0016 003F 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0040 0016 003F 0016 0040 0016 003F 0016 0040 0016 0015 0016 003F 0016 05E8 0155 0055 0016 0E39");
        menu.setOnTouchListener(new RepeatTouchListener(holdDelay, repeatInterval, new IrButtonListener(menuButton)));

        // Keys that send once per click
        View BAck_btn = findViewById(R.id.back);
        // Bound with setOnClickListener, so the key sends once when a tap completes on release,
        // however long it was held.
        IrCode Back_Button = parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05EC 0155 0055 0016 0E3E");
        BAck_btn.setOnClickListener(new IrButtonListener(Back_Button));


        // Looked up by integer literal rather than an R.id constant. findViewById returns null
        // when no view in the remfrag28 layout carries that id, and setOnClickListener on the next
        // line would then throw NullPointerException. Each literal in this group must therefore
        // match a generated view id.
        View key10 = findViewById(2131362767);
        IrCode key10Code = parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05ED 0155 0055 0016 0E42");
        key10.setOnClickListener(new IrButtonListener(key10Code));


        View key11 = findViewById(2131362779);
        IrCode key11Code = parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05EB 0155 0055 0016 0E42");
        key11.setOnClickListener(new IrButtonListener(key11Code));


        View key12 = findViewById(2131362784);
        IrCode key12Code = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 05EB 0156 0056 0016 0E42");
        key12.setOnClickListener(new IrButtonListener(key12Code));


        View key13 = findViewById(2131362826);
        IrCode key13Code = parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 05ED 0156 0056 0016 0E42");
        key13.setOnClickListener(new IrButtonListener(key13Code));


        View key14 = findViewById(2131362801);
        IrCode key14Code = parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 05ED 0155 0055 0016 0E42");
        key14.setOnClickListener(new IrButtonListener(key14Code));


        View key15 = findViewById(2131362789);
        IrCode key15Code = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 05EF 0156 0056 0016 0E46");
        key15.setOnClickListener(new IrButtonListener(key15Code));


        View key16 = findViewById(2131362771);
        IrCode key16Code = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 05EE 0156 0056 0016 0E44");
        key16.setOnClickListener(new IrButtonListener(key16Code));


        View key17 = findViewById(2131362731);
        IrCode key17Code = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 05EE 0156 0056 0016 0E44");
        key17.setOnClickListener(new IrButtonListener(key17Code));


        View key18 = findViewById(2131362778);
        IrCode key18Code = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 05EC 0156 0056 0016 0E44");
        key18.setOnClickListener(new IrButtonListener(key18Code));


        View key19 = findViewById(2131362806);
        IrCode key19Code = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05EC 0156 0056 0016 0E44");
        key19.setOnClickListener(new IrButtonListener(key19Code));


        View key20 = findViewById(2131362659);
        IrCode key20Code = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 05EC 0156 0055 0016 0E41");
        key20.setOnClickListener(new IrButtonListener(key20Code));


        View key21 = findViewById(2131362836);
        IrCode key21Code = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 05EE 0156 0056 0016 0E45");
        key21.setOnClickListener(new IrButtonListener(key21Code));


        View key22 = findViewById(2131362775);
        IrCode key22Code = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05EC 0156 0056 0016 0E42");
        key22.setOnClickListener(new IrButtonListener(key22Code));


        View key23 = findViewById(2131362847);
        IrCode key23Code = parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05EC 0156 0056 0016 0E41");
        key23.setOnClickListener(new IrButtonListener(key23Code));


        View key24 = findViewById(2131362834);
        IrCode key24Code = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05EF 0156 0056 0016 0E46");
        key24.setOnClickListener(new IrButtonListener(key24Code));


        View key25 = findViewById(2131362735);
        IrCode key25Code = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05EC 0156 0056 0016 0E43");
        key25.setOnClickListener(new IrButtonListener(key25Code));


        View key26 = findViewById(2131362733);
        IrCode key26Code = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05EE 0156 0056 0016 0E44");
        key26.setOnClickListener(new IrButtonListener(key26Code));


        View key27 = findViewById(2131362814);
        IrCode key27Code = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05EF 0156 0056 0016 0E45");
        key27.setOnClickListener(new IrButtonListener(key27Code));


        View key28 = findViewById(2131362813);
        IrCode key28Code = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05EF 0156 0056 0016 0E45");
        key28.setOnClickListener(new IrButtonListener(key28Code));


        View key29 = findViewById(2131362719);
        IrCode key29Code = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05EE 0156 0056 0016 0E43");
        key29.setOnClickListener(new IrButtonListener(key29Code));


        View key30 = findViewById(2131362773);
        IrCode key30Code = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05EF 0156 0056 0016 0E46");
        key30.setOnClickListener(new IrButtonListener(key30Code));


        View key31 = findViewById(2131362761);
        IrCode key31Code = parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 05EE 0156 0055 0016 0E43");
        key31.setOnClickListener(new IrButtonListener(key31Code));


        View key32 = findViewById(2131362863);
        IrCode key32Code = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05EE 0156 0056 0016 0E43");
        key32.setOnClickListener(new IrButtonListener(key32Code));


        View key33 = findViewById(2131362724);
        IrCode key33Code = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 05EC 0156 0056 0016 0E42");
        key33.setOnClickListener(new IrButtonListener(key33Code));


        View key34 = findViewById(2131362666);
        IrCode key34Code = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05EC 0156 0055 0016 0E42");
        key34.setOnClickListener(new IrButtonListener(key34Code));


        View key35 = findViewById(2131362797);
        IrCode key35Code = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 05EF 0156 0056 0016 0E45");
        key35.setOnClickListener(new IrButtonListener(key35Code));


        View key36 = findViewById(2131362741);
        IrCode key36Code = parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 05EA 0155 0055 0016 0E3D");
        key36.setOnClickListener(new IrButtonListener(key36Code));


        View key37 = findViewById(2131362860);
        IrCode key37Code = parseIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 003F 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0040 0016 0015 0016 003F 0016 0040 0016 0015 0016 0040 0016 05E9 0155 0055 0016 0E39");
        key37.setOnClickListener(new IrButtonListener(key37Code));


        View key38 = findViewById(2131362687);
        IrCode key38Code = parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 003F 0016 003F 0016 0015 0016 0040 0016 05EA 0155 0055 0016 0E3A");
        key38.setOnClickListener(new IrButtonListener(key38Code));


        View key39 = findViewById(2131362667);
        IrCode key39Code = parseIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 003F 0016 05EA 0155 0055 0016 0E39");
        key39.setOnClickListener(new IrButtonListener(key39Code));


        View key40 = findViewById(2131362675);
        IrCode key40Code = parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 003F 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 05E9 0155 0055 0016 0E39");
        key40.setOnClickListener(new IrButtonListener(key40Code));


        View key41 = findViewById(2131362676);
        IrCode key41Code = parseIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 05E9 0155 0055 0016 0E38");
        key41.setOnClickListener(new IrButtonListener(key41Code));


        View key42 = findViewById(2131362774);
        IrCode key42Code = parseIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 003F 0016 0040 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0040 0016 0040 0016 0015 0016 003F 0016 003F 0016 05E7 0155 0055 0016 0E37");
        key42.setOnClickListener(new IrButtonListener(key42Code));


        View key43 = findViewById(2131362677);
        IrCode key43Code = parseIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 0015 0016 003F 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 05EA 0155 0055 0016 0E3A");
        key43.setOnClickListener(new IrButtonListener(key43Code));


        View key44 = findViewById(2131362678);
        IrCode key44Code = parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 05E9 0155 0055 0016 0E3D");
        key44.setOnClickListener(new IrButtonListener(key44Code));

    }

    // Helper method to parse IR code string
    public static IrCode parseIrCode(String irCodeStr) {
        // Splits on single spaces only. Two spaces in a row leave an empty token, and
        // Integer.parseInt then throws NumberFormatException, as it does for any non-hex token. A
        // string with fewer than four tokens makes one of the remove(0) calls throw
        // IndexOutOfBoundsException.
        String[] tokens = irCodeStr.split(" ");
        // The copy is needed because Arrays.asList returns a fixed-size list, and the remove(0)
        // calls below would throw UnsupportedOperationException on it.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(tokens));

        // The first word is dropped without being parsed, so its value never affects the result,
        // even if it is not valid hex.
        list.remove(0); // remove first token

        // Parse frequency code
        String is = list.remove(0);

        // Parsed as base-16, so for a word of "0064" freq becomes 100.
        int freq = Integer.parseInt(is, 16);

        // The two burst pair count words are not durations.
        list.remove(0);
        // After these four removals the list holds only the duration words, in their original
        // order.
        list.remove(0);

        // Tracing a frequency word of 100: d is 100 × 0.241246 = 24.1246. A word of zero makes d
        // 0.0, the division on the next line gives Infinity, and the int cast turns that into
        // Integer.MAX_VALUE.
        double d = (double) freq * 0.241246d;
        // The cast truncates toward zero: 1000000 / 24.1246 ≈ 41451.8 becomes 41451, which is the
        // carrier in hertz that transmit receives. frequency only reaches 0 when d exceeds
        // 1000000, meaning a word above about 4,145,000, which a four-digit word cannot hold: FFFF
        // gives d ≈ 15810 and frequency 63.
        int frequency = (int) (1000000d / d);

        // Integer division truncates again: 41451 gives 24, while 63 gives 15873. Durations are
        // then whole multiples of this rounded period, so 1000 cycles at 41451 Hz become 24000 µs
        // rather than about 24125. A zero frequency word gives MAX_VALUE here and a period of 0,
        // so every duration is 0.
        int periodMicroseconds = 1000000 / frequency;

        // Sized after all removals, so the pattern length is always the token count minus four.
        int[] irPattern = new int[list.size()];

        //Assign Pattern array values
        for (int i = 0; i < list.size(); i++) {
            // Each remaining token counts carrier cycles, and multiplying by the period gives the
            // microsecond durations that ConsumerIrManager.transmit takes. For example, "0156" is
            // 342 × 26 = 8892 µs and "0016" is 22 × 26 = 572 µs. Every token after the two count
            // words is converted in its original order.
            irPattern[i] = Integer.parseInt(list.get(i), 16) * periodMicroseconds;
        }

        // The returned frequency is the same integer hertz value used for the period, so the
        // carrier passed to transmit and the durations derived from it stay consistent.
        return new IrCode(frequency, irPattern);
    }

    // IR Code data holder class
    public static final class IrCode {
         /**
          * This is the carrier in hertz, passed as the first argument to
          * ConsumerIrManager.transmit.
          */
         public final int frequency;
         /**
          * The constructor stores the caller's array without copying it, and final fixes only the
          * reference. Each transmit therefore sends whatever the array holds at that moment.
          */
         public final int[] pattern;

        public IrCode(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * This is an inner, non-static class, so every instance reaches vibrateEnabled, vibrator and
     * irManager of the enclosing activity at press time. The same type serves both as a plain
     * click listener and as the callback that each RepeatTouchListener invokes.
     */
    public final class IrButtonListener implements View.OnClickListener {
         /**
          * Each listener is bound to one IrCode for its whole life. Changing what a key sends
          * means building a new listener.
          */
         public final IrCode code;

        public IrButtonListener(IrCode code) {
            this.code = code;
        }

        /**
         * Haptic feedback comes before the emitter check, so the buzz happens even when the bottom
         * sheet is shown instead of a transmission.
         */
        @Override
        public void onClick(View v) {
            // The 50 passed to vibrate is a duration in milliseconds.
            if (vibrateEnabled) {
                vibrator.vibrate(50);
            }else {
                // With haptics off, cancel stops any vibration that is still running, such as one
                // started just before the setting changed.
                vibrator.cancel();
            }
            // Checked on each press rather than once in onCreate. A device with an IR service but
            // no emitter takes the same bottom-sheet path as one with no service at all.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(code.frequency, code.pattern);
            } else {
                // A press without an emitter shows the sheet unless one is already under this tag.
                new RemoteBottomSheet().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * RestrictedApi is suppressed because MenuBuilder belongs to AppCompat's internal API.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_remfrag28, menu);
        // The instanceof check protects the cast. With any other Menu implementation the icons
        // keep their default visibility in the overflow.
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.setOptionalIconsVisible(true);
        }
        // The item is kept in a field so that onResume can re-check AppUtils.isPremium(),
        // whose answer may change while the screen is in the background.
        screenItem = menu.findItem(R.id.remote);
        // The premium item is only hidden here and never shown again by this method. Showing it
        // again is left to onResume.
        if (AppUtils.isPremium()) {
            if (screenItem != null) {
                screenItem.setVisible(false);
            }
        }
        // This assumes menu_remfrag28 contains the haptic item, since the result is used without a
        // null check.
        vibrateItem = menu.findItem(R.id.remote_haptic_feedback);
        // The check mark is set from the field, so the item starts in agreement with the saved
        // preference that onOptionsItemSelected later reads it against.
        vibrateItem.setChecked(vibrateEnabled);
        // Returning true makes the inflated menu display.
        return true;
    }

    /**
     * Each handled id returns true. Any other id, including the home/up button enabled in
     * onCreate, falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        SharedPreferences.Editor editor;
        switch (item.getItemId()) {
            case R.id.straight:
                intent = new Intent(this, remfragtv.class);
                startActivity(intent);
                return true;
            case R.id.remote_haptic_feedback:
                editor = getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit();
                // The branch is chosen by the item's current check mark, not by the field. The two
                // agree because onCreateOptionsMenu set the mark from the field and both are
                // updated together below.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrateEnabled = false;
                    editor.putBoolean("switch1", false);
                    // apply writes asynchronously, but the field has already changed, so the very
                    // next key press uses the new setting.
                    editor.apply();
                } else {
                    item.setChecked(true);
                    vibrateEnabled = true;
                    editor.putBoolean("switch1", true);
                    editor.apply();
                }
                return true;
            case R.id.buttons:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.menu_trust:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                return true;
            // This is the same item that onCreateOptionsMenu and onResume hide for premium users,
            // so normally only non-premium users reach this case.
            case R.id.remote:
                AppUtils.showPremiumOffering(this, "remote_screen");
                return true;
            case R.id.insights:
                AppUtils.shareApp(this);
                return true;
            case R.id.mix:
                // The picker opens on the current backgroundColor. The anonymous listener captures
                // this activity, so a pick updates the same instance that opened the dialog.
                ColorPickerDialog cdd=new ColorPickerDialog(remfrag28.this, backgroundColor, new ColorPickerDialog.ColorPickListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                        AppUtils.logEvent("design_changed");
                        // The field is updated before the layout and storage, so the next time the
                        // picker opens it starts from the chosen color.
                        backgroundColor = selectedColor;
                        rootLayout.setBackgroundColor(backgroundColor);
                        SharedPreferences sharedPref = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                        SharedPreferences.Editor ed= sharedPref.edit();
                        // This is the same file and key that onCreate reads, so the color is
                        // reapplied on the next launch.
                        ed.putInt("save",backgroundColor);
                        ed.apply();
                    }
                });
                cdd.show();
                return true;
            case R.id.rate:
                AppUtils.showRateDialog(getSupportFragmentManager());
                return true;
            // This entry only finishes the activity.
            case R.id.exit:
                finish();
                return true;
        }

        // Unhandled ids go to the superclass, which returns false for ids it does not consume
        // either.
        return super.onOptionsItemSelected(item);
    }
    /**
     * On every pause, this replaces the string at key "lastActivity" in file "X" with this class's
     * fully qualified name. Nothing in this class reads it back.
     */
    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor e2 = prefs.edit();
        // getClass() returns the runtime class, so a subclass would store its own name here rather
        // than remfrag28.
        String c2 = this.getClass().getName();
        e2.putString("lastActivity", c2);
        e2.apply();
    }

    /**
     * This re-checks premium status every time the screen returns to the foreground and hides or
     * shows the premium item to match. Unlike onCreateOptionsMenu, it can make the item visible
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Dynamically update menu visibility
        if (screenItem != null) {
            // While screenItem is still null because the menu has not been created, this step is
            // skipped, and onCreateOptionsMenu applies the same rule when it runs.
            boolean isViewer = AppUtils.isPremium();
            screenItem.setVisible(!isViewer);
        }
    }







    /**
     * Toggles between a collapsed state and an expanded state that shows the second button. It
     * keeps the activity and both buttons in fields that ActionBarToggleListener reads through its
     * reference to this listener.
     */
    private final class FabToggleListener implements View.OnClickListener {
        private final remfrag28 activity;
        private final FloatingActionButton mainFab;
        private final FloatingActionButton subFab;

        FabToggleListener(remfrag28 rfrag, FloatingActionButton mainFab, FloatingActionButton subFab) {
            this.activity = rfrag;
            this.mainFab = mainFab;
            this.subFab = subFab;
        }

        @Override
        public void onClick(View v) {
            // The state lives on the activity rather than in this listener, so any code holding
            // the activity sees the same fabExpanded value.
            if (!activity.fabExpanded) {
                mainFab.setImageResource(R.drawable.ic_fab_less);
                subFab.setVisibility(View.VISIBLE);
                // A new listener is attached on every expand and replaces the previous one. Until
                // the first expand, this code gives the second button no click listener.
                subFab.setOnClickListener(new ActionBarToggleListener(this));
                activity.fabExpanded = true;
            } else {
                // GONE removes the second button from layout, not just from view, until the next
                // expand makes it visible again.
                subFab.setVisibility(View.GONE);
                mainFab.setImageResource(R.drawable.ic_fab_more);
                activity.fabExpanded = false;
            }
        }
    }

    /**
     * Hides or shows the action bar on each tap and reaches the activity and the second button
     * only through the FabToggleListener passed in.
     */
    private final class ActionBarToggleListener implements View.OnClickListener {
        private final FabToggleListener fabListener;

        ActionBarToggleListener(FabToggleListener fabListener) {
            this.fabListener = fabListener;
        }

        @Override
        public void onClick(View v) {
            // These private fields of FabToggleListener are reachable here because both classes
            // are nested in remfrag28.
            remfrag28 activity = fabListener.activity;
            FloatingActionButton subFab = fabListener.subFab;

            // The icon is changed together with the flag, so it keeps matching the bar's state
            // across collapses and re-expands of the floating buttons.
            if (!activity.actionBarHidden) {
                activity.getSupportActionBar().hide();
                subFab.setImageResource(R.drawable.ic_bar_hidden);
                activity.actionBarHidden = true;
            } else {
                activity.getSupportActionBar().show();
                subFab.setImageResource(R.drawable.ic_bar_shown);
                activity.actionBarHidden = false;
            }
        }
    }
}
