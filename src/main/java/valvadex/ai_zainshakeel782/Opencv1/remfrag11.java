/*
 * Shows a remote-control screen made of a remote image, a grid of key views and an options menu,
 * where each key sends one fixed infrared pattern through the device's emitter. During onCreate
 * every hex code string goes through parseIrCode into an IrPattern, which holds a carrier and a
 * duration array, and is bound to its key through an IrTransmitListener. Four of those listeners
 * are wrapped in a RepeatTouchListener. On a press the listener reads the shared vibrateEnabled
 * flag, vibrates or cancels, and then either calls ConsumerIrManager.transmit or, with no emitter,
 * opens a RemoteBottomSheet. Menu choices for vibration and background colour are saved in
 * SharedPreferences and read back on the next onCreate, and onPause records this class's name
 * under "lastActivity".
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

import utils.AppUtils;

import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity whose fields are shared between onCreate, the menu callbacks and every
 * IrTransmitListener instance, so a change made from the menu is seen by keys that are already
 * bound.
 */
public class remfrag11 extends AppCompatActivity {
    /**
     * Built once per instance, when the field is initialised, from MyApplication.baseUrl. A later
     * change to baseUrl does not change the path this activity loads.
     */
    public final String imagePath = MyApplication.baseUrl+"images/remote11.png";
    /**
     * touchWidth and touchHeight are only passed to the RepeatTouchListener constructor for key0
     * to key3. What they do depends on that class.
     */
    public final int touchWidth = 400;
    public final int touchHeight = 200;
    /**
     * Loaded from "sharedPrefs"/"switch1" in onCreate, flipped by the vibrate menu item, and read
     * at the start of every key press.
     */
    public boolean vibrateEnabled;
    /**
     * True while the sub FAB is shown. It starts false, so the first tap on the main FAB expands
     * it.
     */
    public boolean fabExpanded;
    /**
     * Tracks whether the sub FAB has hidden the action bar. Collapsing the FAB menu does not reset
     * it, so the value and the bar's state stay matched across expansions.
     */
    public boolean actionBarHidden;
    public Vibrator vibrator;
    public ImageView remoteImage;
    public ConsumerIrManager irManager;
    public ConstraintLayout rootLayout;
    /**
     * Current root background colour, seeded from "SAVE"/"save" with white as the default. It is
     * also the starting colour handed to the colour picker, and it is replaced when a colour is
     * picked.
     */
    public int backgroundColor;
    /**
     * Stays null until onCreateOptionsMenu has run, which is why onResume checks it before use.
     */
    public MenuItem screenItem;
    public MenuItem switchItem;

    @Override
    @SuppressLint("WrongViewCast")
    public final void onCreate(Bundle savedInstanceState) {
      LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        // Passing FLAG_SECURE as both value and mask marks the window's content as secure, so it
        // is kept out of screenshots and non-secure displays. It is set before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_remfrag11);
        AdHelper.init(null, this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        AppUtils.logEvent("remote_selected");

        // Vibration defaults to on when nothing has been saved under "switch1" yet.
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        vibrateEnabled = sharedPreferences.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.root_layout);
        // Reads the same "SAVE"/"save" entry that the colour picker writes, falling back to white,
        // so a picked colour returns on the next launch.
        backgroundColor = getSharedPreferences("SAVE",Context.MODE_PRIVATE).getInt("save",Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        // The main FAB toggles between an expanded state (X icon, sub FAB visible) and a collapsed
        // state (menu icon, sub FAB gone). The sub FAB only gets its click listener once the menu
        // has been expanded.
        FloatingActionButton mainFab = findViewById(R.id.main_fab);
FloatingActionButton subFab = findViewById(R.id.fab_sub);
mainFab.setOnClickListener(new View.OnClickListener() {
        @Override
    public void onClick(View v) {
            if (!fabExpanded) {
                mainFab.setImageResource(R.drawable.ic_x);
    subFab.setVisibility(View.VISIBLE);
         // Every expansion installs a new listener that replaces the previous one. The listener
         // keeps its state in the actionBarHidden field rather than inside itself, so replacing it
         // loses nothing.
         subFab.setOnClickListener(new View.OnClickListener() {
                @Override
          public void onClick(View v) {
              // Each tap flips the action bar and swaps the sub FAB icon to match. The icon is not
              // reset on collapse, so after re-expanding it still shows the current bar state.
              if (!actionBarHidden) {
                  getSupportActionBar().hide();
                  subFab.setImageResource(R.drawable.ic_fullscreen_exit);
                  actionBarHidden = true;
              }
              else{
                  getSupportActionBar().show();
                  subFab.setImageResource(R.drawable.ic_fullscreen);
                  actionBarHidden = false;
              }
            }
        });
                fabExpanded = true;
            }
            else {
                // Collapsing only hides the sub FAB and restores the menu icon. It leaves the
                // action bar as it is, so a hidden bar stays hidden until the menu is expanded and
                // the sub FAB is tapped again.
                subFab.setVisibility(View.GONE);
                mainFab.setImageResource(R.drawable.ic_menu);
                fabExpanded = false;

            }
        }});

        remoteImage = findViewById(R.id.remote_img);
// Glide loads the image asynchronously and ties the request to this activity's lifecycle. If the
// load fails, R.drawable.bg2 is shown instead.
Glide.with(this).load(imagePath).error(R.drawable.bg2).into(remoteImage);
        // This can be null where the IR service is not available, so IrTransmitListener checks for
        // null before every call.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // Every code string is parsed here, once, in onCreate, so a malformed string throws during
        // startup rather than on a press. key0 to key3 are wired through setOnTouchListener, with
        // a RepeatTouchListener that receives touchWidth, touchHeight and an IrTransmitListener.
        View key0=findViewById(R.id.key0);
 IrPattern pattern0 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05DF 0157 0056 0016 0E49");
key0.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrTransmitListener(pattern0)));

 View key1=findViewById(R.id.key1);
 IrPattern pattern1 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 003F 0016 0040 0016 0016 0016 003F 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05DE 0157 0056 0016 0E48");
key1.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrTransmitListener(pattern1)));

 // From here on, the pattern variable numbers run one ahead of the key numbers (key2 uses
 // pattern3, key3 uses pattern4). What binds a key to its code is the statement pair, not the
 // variable name.
 View key2=findViewById(R.id.key2);
 IrPattern pattern3 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 05DF 0157 0056 0016 0E49");
key2.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrTransmitListener(pattern3)));

 View key3=findViewById(R.id.key3);
 IrPattern pattern4 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 003F 0016 0040 0016 003F 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 003F 0016 0016 0016 003F 0016 05DE 0157 0056 0016 0E48");
key3.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrTransmitListener(pattern4)));

 View key4=findViewById(R.id.key4);
 IrPattern pattern5 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
// From key4 onward, IrTransmitListener is set directly as the click listener, so each tap sends
// the pattern once through the normal click path.
key4.setOnClickListener(new IrTransmitListener(pattern5));

 View key5=findViewById(R.id.key5);
 IrPattern pattern6 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DE 0156 0055 0016 0E46");
key5.setOnClickListener(new IrTransmitListener(pattern6));

 View key6=findViewById(R.id.key6);
 IrPattern pattern7 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 003F 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0040 0016 05DD 0156 0056 0016 0E46");
key6.setOnClickListener(new IrTransmitListener(pattern7));

 View key7=findViewById(R.id.key7);
 IrPattern pattern8 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
key7.setOnClickListener(new IrTransmitListener(pattern8));

 View key8=findViewById(R.id.key8);
 IrPattern pattern9 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
key8.setOnClickListener(new IrTransmitListener(pattern9));

 View key9=findViewById(R.id.key9);
 IrPattern pattern10 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
key9.setOnClickListener(new IrTransmitListener(pattern10));

 View key10=findViewById(R.id.key10);
 IrPattern pattern11 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
key10.setOnClickListener(new IrTransmitListener(pattern11));

 View key11=findViewById(R.id.key11);
 IrPattern pattern12 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
key11.setOnClickListener(new IrTransmitListener(pattern12));

 View key12=findViewById(R.id.key12);
 IrPattern pattern13 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DD 0156 0056 0016 0E44");
key12.setOnClickListener(new IrTransmitListener(pattern13));

 View key13=findViewById(R.id.key13);
 IrPattern pattern14 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43");
key13.setOnClickListener(new IrTransmitListener(pattern14));

 View key14=findViewById(R.id.key14);
 IrPattern pattern15 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
key14.setOnClickListener(new IrTransmitListener(pattern15));

 View key15=findViewById(R.id.key15);
 IrPattern pattern16 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 05DD 0156 0056 0016 0E46");
key15.setOnClickListener(new IrTransmitListener(pattern16));

 View key16=findViewById(R.id.key16);
 IrPattern pattern17 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42");
key16.setOnClickListener(new IrTransmitListener(pattern17));

 View key17=findViewById(R.id.key17);
 IrPattern pattern18 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05E1 0157 0056 0016 0E4F");
key17.setOnClickListener(new IrTransmitListener(pattern18));

 View key18=findViewById(R.id.key18);
 IrPattern pattern19 = parseIrCode("0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 05DC 0156 0056 0016 0E43");
key18.setOnClickListener(new IrTransmitListener(pattern19));

 View key19=findViewById(R.id.key19);
 // Several strings from here on have third and fourth words that differ from the earlier ones.
 // parseIrCode drops both words unread, so only the second word and the words after the fourth
 // shape the result.
 IrPattern pattern20 = parseIrCode("0000 006B 0000 0022 0154 00B1 0015 0016 0014 0016 0015 0016 0014 0016 0015 0016 0015 0014 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0043 0014 0043 0014 0043 0014 0016 0015 0043 0014 0043 0014 0016 0015 0016 0014 0043 0015 0042 0015 0016 0014 0043 0014 0017 0014 0016 0015 0042 0015 0042 0015 0016 0015 0014 0015 0042 0015 0016 0015 0042 0014 0FCC");
key19.setOnClickListener(new IrTransmitListener(pattern20));

 View key20=findViewById(R.id.key20);
 IrPattern pattern21 = parseIrCode("0000 006B 0000 0022 0153 00B2 0014 0016 0015 0016 0014 0016 0015 0016 0015 0016 0014 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0043 0014 0043 0014 0043 0014 0016 0015 0042 0015 0042 0015 0016 0015 0015 0015 0016 0015 0042 0015 0016 0015 0015 0015 0016 0015 0016 0014 0043 0014 0043 0014 0043 0015 0016 0014 0043 0014 0043 0014 0042 0015 0FD0");
key20.setOnClickListener(new IrTransmitListener(pattern21));

 View key21=findViewById(R.id.key21);
 IrPattern pattern22 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 05DF 0157 0056 0016 0E49");
key21.setOnClickListener(new IrTransmitListener(pattern22));

 View key22=findViewById(R.id.key22);
 IrPattern pattern23 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 05DF 0157 0056 0016 0E4A");
key22.setOnClickListener(new IrTransmitListener(pattern23));

 View key23=findViewById(R.id.key23);
 IrPattern pattern24 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 003F 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 003F 0016 0016 0016 0040 0016 05DE 0157 0056 0016 0E48");
key23.setOnClickListener(new IrTransmitListener(pattern24));

 View key24=findViewById(R.id.key24);
 IrPattern pattern25 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 0016 0016 003F 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 05DE 0157 0056 0016 0E48");
key24.setOnClickListener(new IrTransmitListener(pattern25));

 View key25=findViewById(R.id.key25);
 IrPattern pattern26 = parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 003F 0016 0040 0016 0040 0016 003F 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 05DE 0157 0056 0016 0E48");
key25.setOnClickListener(new IrTransmitListener(pattern26));

 View key26=findViewById(R.id.key26);
 IrPattern pattern27 = parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 003F 0016 003F 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 003F 0016 0040 0016 0016 0016 0040 0016 05DE 0157 0056 0016 0E48");
key26.setOnClickListener(new IrTransmitListener(pattern27));

 View key27=findViewById(R.id.key27);
 IrPattern pattern28 = parseIrCode("0000 006B 0000 0022 0153 00B2 0015 0016 0014 0016 0015 0016 0014 0016 0015 0016 0015 0015 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0043 0014 0043 0014 0043 0014 0016 0015 0043 0014 0043 0014 0016 0015 0016 0014 0017 0014 0043 0014 0016 0015 0042 0015 0016 0015 0016 0014 0043 0014 0043 0014 0043 0015 0015 0015 0042 0015 0016 0015 0042 0014 0FD0");
key27.setOnClickListener(new IrTransmitListener(pattern28));

 View key28=findViewById(R.id.key28);
 IrPattern pattern29 = parseIrCode("0000 006B 0000 0022 0152 00B1 0015 0016 0014 0016 0015 0016 0014 0016 0015 0016 0015 0015 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0043 0014 0043 0014 0043 0014 0016 0015 0043 0014 0016 0015 0016 0014 0016 0015 0043 0014 0043 0014 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0016 0015 0015 0015 0042 0015 0016 0015 0042 0014 0FCB");
key28.setOnClickListener(new IrTransmitListener(pattern29));

 View key29=findViewById(R.id.key29);
 IrPattern pattern30 = parseIrCode("0000 006B 0000 0022 0153 00B1 0015 0016 0014 0016 0015 0016 0014 0017 0014 0016 0015 0016 0014 0043 0014 0017 0014 0043 0014 0043 0014 0043 0014 0043 0015 0042 0015 0042 0015 0016 0014 0043 0015 0014 0015 0042 0015 0042 0015 0016 0015 0042 0015 0016 0015 0014 0015 0016 0015 0042 0015 0016 0014 0016 0015 0043 0014 0016 0015 0042 0015 0042 0015 0042 0014 0FCB");
key29.setOnClickListener(new IrTransmitListener(pattern30));

 View key30=findViewById(R.id.key30);
 IrPattern pattern31 = parseIrCode("0000 006B 0000 0022 0153 00B1 0015 0016 0015 0015 0015 0016 0015 0016 0015 0014 0015 0016 0015 0042 0015 0016 0014 0043 0014 0043 0014 0043 0014 0043 0015 0042 0015 0042 0015 0016 0014 0043 0015 0042 0015 0042 0015 0016 0014 0017 0014 0043 0014 0016 0015 0016 0014 0016 0015 0016 0015 0015 0015 0042 0015 0043 0015 0015 0015 0042 0015 0042 0015 0042 0015 0FCE");
key30.setOnClickListener(new IrTransmitListener(pattern31));

 View key31=findViewById(R.id.key31);
 IrPattern pattern32 = parseIrCode("0000 006B 0000 0022 0152 00B0 0015 0015 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0043 0014 0043 0014 0043 0014 0016 0015 0043 0014 0043 0014 0043 0014 0043 0014 0017 0014 0043 0014 0016 0015 0016 0014 0016 0015 0016 0015 0014 0015 0016 0015 0042 0015 0016 0015 0042 0015 0042 0015 0041 0015 0FCF");
key31.setOnClickListener(new IrTransmitListener(pattern32));

 View key32=findViewById(R.id.key32);
 IrPattern pattern33 = parseIrCode("0000 006B 0000 0022 0151 00B0 0015 0016 0014 0016 0015 0016 0014 0017 0014 0016 0015 0016 0014 0043 0014 0017 0014 0043 0014 0043 0014 0043 0014 0043 0015 0042 0015 0042 0015 0014 0015 0043 0015 0042 0015 0042 0015 0042 0015 0016 0014 0043 0014 0016 0015 0016 0014 0017 0014 0016 0015 0016 0014 0016 0015 0043 0014 0016 0015 0042 0015 0042 0015 0042 0014 0FCC");
key32.setOnClickListener(new IrTransmitListener(pattern33));

 View key33=findViewById(R.id.key33);
 IrPattern pattern34 = parseIrCode("0000 006B 0000 0022 0156 00B3 0015 0017 0014 0017 0015 0017 0014 0017 0015 0017 0015 0016 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0044 0014 0044 0014 0044 0014 0017 0015 0044 0014 0044 0014 0044 0014 0017 0015 0044 0014 0017 0015 0043 0015 0017 0014 0018 0014 0017 0015 0017 0014 0044 0014 0017 0015 0043 0015 0017 0015 0043 0015 0043 0014 0FD3");
key33.setOnClickListener(new IrTransmitListener(pattern34));

 View key34=findViewById(R.id.key34);
 IrPattern pattern35 = parseIrCode("0000 006B 0000 0022 0155 00B2 0014 0017 0015 0017 0014 0017 0015 0017 0015 0017 0014 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0014 0017 0015 0043 0015 0044 0014 0017 0015 0043 0015 0017 0014 0018 0014 0044 0014 0044 0014 0017 0015 0017 0015 0043 0015 0017 0014 0044 0014 0043 0015 0FD1");
key34.setOnClickListener(new IrTransmitListener(pattern35));

 View key35=findViewById(R.id.key35);
 IrPattern pattern36 = parseIrCode("0000 006B 0000 0022 0154 00B2 0015 0016 0015 0017 0015 0016 0015 0017 0015 0017 0015 0016 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0044 0014 0044 0014 0044 0014 0017 0015 0044 0014 0017 0015 0017 0014 0044 0014 0018 0014 0044 0014 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0016 0015 0044 0015 0016 0015 0043 0015 0017 0015 0042 0015 0FCB");
key35.setOnClickListener(new IrTransmitListener(pattern36));

 View key36=findViewById(R.id.key36);
 IrPattern pattern37 = parseIrCode("0000 006B 0000 0022 0154 00B2 0015 0017 0015 0016 0015 0017 0015 0017 0014 0017 0015 0017 0014 0044 0014 0018 0014 0044 0014 0044 0014 0044 0014 0044 0015 0043 0015 0043 0015 0017 0014 0044 0015 0043 0015 0043 0015 0017 0014 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0016 0015 0017 0015 0043 0015 0043 0015 0017 0014 0044 0014 0017 0015 0043 0015 0FCA");
key36.setOnClickListener(new IrTransmitListener(pattern37));

 View key37=findViewById(R.id.key37);
 IrPattern pattern38 = parseIrCode("0000 006B 0000 0022 0156 00B2 0015 0017 0014 0017 0015 0017 0014 0018 0014 0017 0015 0017 0014 0044 0014 0017 0015 0043 0015 0043 0015 0043 0015 0044 0015 0043 0015 0043 0015 0016 0015 0044 0014 0044 0014 0017 0015 0043 0015 0044 0014 0017 0015 0017 0014 0017 0015 0017 0015 0017 0014 0044 0014 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0014 0FCD");
key37.setOnClickListener(new IrTransmitListener(pattern38));

 View key38=findViewById(R.id.key38);
 IrPattern pattern39 = parseIrCode("0000 006B 0000 0022 0154 00B2 0015 0016 0015 0017 0015 0016 0015 0017 0015 0017 0015 0016 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0044 0014 0044 0014 0044 0014 0017 0015 0044 0014 0044 0014 0017 0015 0043 0015 0017 0015 0043 0015 0017 0014 0017 0015 0017 0015 0016 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0042 0015 0FC4");
key38.setOnClickListener(new IrTransmitListener(pattern39));
    }

    /**
     * A non-static inner class, so it reads vibrateEnabled, vibrator and irManager from the
     * activity at press time rather than copying them. It serves both as a plain click listener
     * and as the delegate handed to RepeatTouchListener.
     */
    public final class IrTransmitListener implements View.OnClickListener {


        /**
         * Fixed for each key. The same IrPattern, and the same pulses array, is sent on every
         * press of that key.
         */
        public final IrPattern pattern;

        public IrTransmitListener(IrPattern pattern) {
            this.pattern = pattern;
        }


        @Override
        public final void onClick(View view) {
            // The haptic step runs before the IR check, so it happens even when nothing can be
            // sent. vibrate(50) buzzes for 50 ms, and cancel stops any vibration already running
            // when the setting is off.
            if (vibrateEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Transmit only when the service exists and reports an emitter. Otherwise a press
            // opens the bottom sheet tagged "bs_noirdialog", unless one is open, and sends nothing.
            if (irManager != null && irManager.hasIrEmitter()) {
                // The platform reads the first argument as a carrier frequency in hertz and the
                // array as alternating on and off durations in microseconds, starting with on.
                irManager.transmit(pattern.carrierFrequency, pattern.pulses);
            } else {
                RemoteBottomSheet bottomSheet = new RemoteBottomSheet();
                bottomSheet.show(getSupportFragmentManager(),"bs_noirdialog");
            }
        }
    }

    /**
     * Pairs a carrier frequency with its duration array, as built by parseIrCode and passed
     * unchanged to ConsumerIrManager.transmit.
     */
    public static final class IrPattern {
        /**
         * Whole hertz, truncated from the double computed in parseIrCode.
         */
        public final int carrierFrequency;
        /**
         * One entry per word after the fourth, each being that word's value times the truncated
         * pulsePeriod.
         */
        public final int[] pulses;

        public IrPattern(int carrierFrequency, int[] pulses) {
            this.carrierFrequency = carrierFrequency;
            this.pulses = pulses;
        }
    }

    /**
     * Parses a space-separated string of 4-digit hex words. The first word is dropped, the second
     * sets the carrier, the two counts are dropped, and every word after that becomes one duration.
     */
    public static IrPattern parseIrCode(String irCodeStr) {
        // split(" ") breaks on single spaces, so two spaces in a row produce an empty word and
        // parseInt then throws NumberFormatException. The list is copied into an ArrayList because
        // the list from Arrays.asList does not support remove. The input needs at least four
        // words, or remove throws IndexOutOfBoundsException.
        List<String> irCode = new ArrayList<>(Arrays.asList(irCodeStr.split(" ")));
        // Skip the leading format word
        irCode.remove(0);
        // Determine carrier frequency
        int hex = Integer.parseInt(irCode.remove(0), 16);
        // Both count words are removed without being read, so the length of pulses comes only from
        // how many words follow them.
        irCode.remove(0);
        irCode.remove(0);
        // Worked example: if the second word were 0064 (100), then 100 × 0.241246 = 24.1246, and
        // 1000000 / 24.1246 ≈ 41451.8, which the cast truncates to 41451.
        int frequency = (int) (1000000D / (hex * 0.241246D));
        // Integer division truncates again. Continuing the example, 1000000 / 41451 = 24.12, which
        // becomes 24.
        int pulsePeriod = 1000000 / frequency;
        // One entry per remaining word, after the two counts.
        int[] pulses = new int[irCode.size()];
        for (int j = 0; j < irCode.size(); ++j) {
            // Continuing the example, a word 0010 (16) gives 16 × 24 = 384, while the untruncated
            // period would give about 386. Because pulsePeriod is rounded down before the
            // multiply, the loss grows with the word's value.
            pulses[j] = Integer.parseInt(irCode.get(j), 16) * pulsePeriod;
        }
        // Nothing is cached, so each call builds a fresh IrPattern and a fresh array.
        return new IrPattern(frequency, pulses);
    }
    /**
     * RestrictedApi is suppressed because MenuBuilder.setOptionalIconsVisible is internal to the
     * AppCompat library. The instanceof check skips the call for any other Menu type instead of
     * failing the cast.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_app_bar_menu,menu);
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // The item is hidden here for premium users. onResume re-checks it, because premium status
        // can change while the activity is in the background.
        screenItem = menu.findItem(R.id.log_screen);
        if (AppUtils.isPremium()) {
            if (screenItem!=null){
                screenItem.setVisible(false);
        }}
        switchItem = menu.findItem(R.id.vibrate);
        // The checked state mirrors vibrateEnabled. The vibrate branch of onOptionsItemSelected
        // relies on the two matching, because it decides from item.isChecked().
        switchItem.setChecked(vibrateEnabled);
        return true;
    }

    // This will handle the click of the menu at the action bar
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every branch that handles an id falls through to the final return true, except vibrate,
        // which returns early with the same value. Ids that no branch matches go to the
        // superclass.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow enabled in onCreate starts a new MainActivity without calling finish,
            // so this activity stays on the back stack beneath it.
            startActivity(new Intent(this, MainActivity.class));
        } else if (id == R.id.log_screen) {
            // Passes "remote_screen" to AppUtils.showPremiumOffering, with this activity as the
            // context.
            AppUtils.showPremiumOffering(this, "remote_screen");
        } else if (id == R.id.real_remote) {
            // Starts remfragtv on top of this activity, which is left running.
            startActivity(new Intent(this, remfragtv.class));
        } else if (id == R.id.exit) {
            // Closes only this activity. onPause still runs and records it as lastActivity.
            finish();
        } else if (id == R.id.color) {
            // The dialog opens on the current backgroundColor, and the listener below runs only
            // when a colour is actually chosen.
            new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickListener() {
                @Override
                public void onColorSelected(int pickedColor) {
                    AppUtils.logEvent("design_changed");
                    // Updates the field, the visible root and the "SAVE"/"save" entry together, so
                    // a recreated activity comes back with the same colour. apply() writes to disk
                    // asynchronously.
                    backgroundColor = pickedColor;
                    rootLayout.setBackgroundColor(backgroundColor);
                    SharedPreferences.Editor edit = getSharedPreferences("SAVE", MODE_PRIVATE).edit();
                    edit.putInt("save", backgroundColor);
                    edit.apply();
                }
            }).show();
        } else if (id == R.id.shareApp) {
            AppUtils.shareApp(this);
        } else if (id == R.id.get_pro) {
            AppUtils.showRateDialog(getSupportFragmentManager());
        } else if (id == R.id.vibrate) {
            // The toggle is driven by the item's current checked state. It writes the new value to
            // the item, to vibrateEnabled and to "switch1" at the same time, so all three stay
            // equal.
            SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (item.isChecked()) {
                item.setChecked(false);
                vibrateEnabled = false;
                editor.putBoolean("switch1", false);
                editor.apply();
            } else {
                item.setChecked(true);
                vibrateEnabled = true;
                editor.putBoolean("switch1", true);
                editor.apply();
            }
            return true;
        }else if (id == R.id.more_free){
            startActivity(new Intent(this, class_notworking.class));
        } else {
            // Passing unhandled ids on keeps the default AppCompat handling for any items this
            // menu does not cover.
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The "X" store holds a single lastActivity string. Each pause overwrites it with this
        // activity's name, and apply() saves it asynchronously.
        SharedPreferences sharedPreferences2 = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences2.edit();
        // getName() returns the fully qualified name of the runtime class, including the package.
        editor.putString("lastActivity", remfrag11.this.getClass().getName());
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // screenItem can still be null on the first resume if the menu has not been built yet.
        // Later resumes set visibility both ways, so the item reappears if isPremium() no longer
        // returns true.
        if (screenItem != null) {
            screenItem.setVisible(!AppUtils.isPremium()); 
        }
    }

}
