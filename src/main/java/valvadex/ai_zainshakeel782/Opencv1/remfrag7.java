/*
 * Shows a remote-control screen whose buttons send infrared patterns through ConsumerIrManager,
 * and keeps a background color, a vibration choice and an action-bar toggle across uses. onCreate
 * turns each hard-coded hex string into an IrCode with parseRawCode and wraps it in an
 * IrClickListener; eight buttons get that listener through a RepeatTouchListener for
 * press-and-hold, and the other thirty-four get it as a plain click listener. The listener reads
 * the activity's isVibrateOn, vibrator and irManager at click time, so menu changes reach buttons
 * that are already wired. The options menu flips vibration, picks the color and opens other
 * screens, writing each choice to SharedPreferences that onCreate reads back. Two nested listeners
 * share the activity's isFabExpanded and actionbar flags to show a second floating button and to
 * hide or show the action bar.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;
import ads.AdHelper;
import utils.AppUtils;

/**
 * Mutable state sits in public fields on the instance so the static nested listeners can reach it
 * through a remfrag7 reference; onCreate rebuilds these fields from SharedPreferences or from the
 * defaults given here.
 */
public class remfrag7 extends AppCompatActivity {

    public ImageView image;
    /**
     * True while ActionBarToggleListener has the action bar hidden; it starts false, matching the
     * bar that is shown after onCreate.
     */
    public boolean actionbar = false;
    /**
     * The nav_remote item, kept after the menu is built so onResume can change its visibility
     * later; it is null until onCreateOptionsMenu has run.
     */
    public MenuItem menuItem;
    public ConstraintLayout rootLayout;
    /**
     * Current background color; it is also the starting color handed to ColorPickerDialog, so the
     * picker opens on the color on screen.
     */
    public int savedColor;
    public Vibrator vibrator;
    public MenuItem vibrateMenuItem;
    /**
     * Read from key switch1 in onCreate and changed only by the menu_vibrate case; each
     * IrClickListener checks it on every click.
     */
    public boolean isVibrateOn;
    /**
     * Whether the second floating button is showing; only FabToggleListener reads and flips it.
     */
    public boolean isFabExpanded = false;


    /**
     * Built when the activity is constructed, so a later change to MyApplication.baseUrl does not
     * reach an instance that already exists.
     */
    public final String imagePath = MyApplication.baseUrl + "images/remote7.png";

    /**
     * Null when the system offers no consumer IR service; IrClickListener checks for that before
     * it transmits.
     */
    public ConsumerIrManager irManager;



    /**
     * Both values go to every RepeatTouchListener built in onCreate, so changing one here changes
     * all eight hold buttons at once; RepeatTouchListener decides what unit they are in.
     */
    public final int holdDelay = 400;
    public final int holdInterval = 200;




    /**
     * Splits a space-separated hex string into words, drops the first four, uses the second of
     * them to work out the carrier frequency, and turns every remaining word into one duration.
     * Each word is read with Integer.parseInt in base 16, so a non-hex word throws
     * NumberFormatException, and a string with fewer than four words throws
     * IndexOutOfBoundsException from List.remove. The result depends only on the string.
     */
    public static IrCode parseRawCode(String rawCode) {
        // Splitting on a single literal space drops trailing empty tokens, but a leading space
        // leaves an empty first token; remove(0) then takes that token as the first header word
        // and every later header read moves along by one.
        String[] parts = rawCode.split(" ");
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and throws
        // UnsupportedOperationException on remove.
        List<String> list = new ArrayList<>(Arrays.asList(parts));
        // Removing from the front of an ArrayList shifts the rest down, so each remove(0) in this
        // method takes the next header word in turn, and after four of them index 0 holds the
        // first timing word.
        list.remove(0); // "0000"

        // This is the only header word whose value is used; the words before and after it are
        // removed unread.
        int first = Integer.parseInt(list.remove(0), 16);
        // the next two header words are skipped
        list.remove(0);
        list.remove(0);
        // Worked example: a word of 0x64 (100) gives 100 * 0.241246 = 24.1246, then 1,000,000 /
        // 24.1246 = 41451.46, which the cast truncates to 41451. A word of 0 divides a double by
        // zero and gives infinity, which the cast turns into Integer.MAX_VALUE.
        int frequency = (int) (1_000_000 / (first * 0.241246));
        // Length of one carrier cycle in whole microseconds, by integer division: 1,000,000 /
        // 41451 = 24 for the example above, with the fraction dropped. With Integer.MAX_VALUE this
        // is 0, so every duration becomes 0. frequency is 0 only for a word above about 4,145,146,
        // which needs more than four hex digits, and then this line throws ArithmeticException.
        int unit = 1_000_000 / frequency;

        // Every word left after the four header words becomes one entry, in its original order;
        // ConsumerIrManager.transmit reads the entries as alternating on and off times in
        // microseconds.
        int[] pattern = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            int repeat = Integer.parseInt(list.get(i), 16);
            // Each word counts carrier cycles, so its duration is the count times unit: with unit
            // 24, a word 0x000A (10) becomes 240 microseconds, against the 241.2 that 10 cycles at
            // 41451 Hz would take before truncation.
            pattern[i] = repeat * unit;
        }

        return new IrCode(frequency, pattern);
    }

    /**
     * Carries the two arguments ConsumerIrManager.transmit takes: the carrier frequency in hertz
     * and the pattern in microseconds. The fields are final, but the constructor stores the array
     * it is given without copying it, so anyone holding that array can still change what is
     * transmitted.
     */
    public static final class IrCode {
        public final int frequency;
        public final int[] pattern;

        public IrCode(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }


    /**
     * Builds the screen in a set order: locale, super.onCreate, window flag, layout, and only then
     * the steps that look up views, since findViewById needs the layout in place. Preferences are
     * read before any listener exists, so the first click already sees the saved vibration choice.
     * Every IR string is parsed here, so one malformed string makes onCreate throw and the screen
     * does not open.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Called ahead of super.onCreate and setContentView, so whatever it applies is in place
        // before the layout below is inflated.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays; it is set
        // on the window before the content view.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_remfrag7);


        AdHelper.init(null, this);

        // The up arrow this shows matches none of the cases in onOptionsItemSelected, so its
        // selection reaches super.onOptionsItemSelected through the default branch.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Kept in a field because every IrClickListener uses it on click rather than looking it up
        // each time.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Runs on every onCreate, so each creation of this activity, a recreation included, logs
        // the event once.
        AppUtils.logEvent("remote_selected");

        // Read MenuItem's check state from SharedPreferences
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // Defaults to true, so vibration stays on until the user turns it off from the menu; the
        // menu_vibrate case writes the same file and key.
        isVibrateOn = sharedPreferences.getBoolean("switch1", true);



        // Retrieve the color from SharedPreferences when the activity is created
        rootLayout = findViewById(R.id.rootLayout);
        // A second preference file, separate from sharedPrefs above; the color_add case writes
        // this file and key, and Color.WHITE is used until it has.
        SharedPreferences sharedPrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        savedColor = sharedPrefs.getInt("save", Color.WHITE); // Default to white if no color is saved

        // Set the background color of the layout
        rootLayout.setBackgroundColor(savedColor);


        // Setup FAB click listener
        FloatingActionButton baseFab = findViewById(R.id.expand_fab);


        // Second floating button, shown and hidden by FabToggleListener; its click listener is
        // attached only when the base button expands.
        FloatingActionButton secondFab = findViewById(R.id.expand_child_fab1);

        // The listener keeps references to this activity and both buttons, and it keeps the
        // expanded state on the activity rather than on itself.
        baseFab.setOnClickListener(new FabToggleListener(this, baseFab, secondFab));

        image = findViewById(R.id.imageView);




        // Glide ties the request to this activity's lifecycle and loads in the background, so the
        // buttons below are wired before the image arrives; loading1 is shown if imagePath cannot
        // be loaded.
        Glide.with(this)
                .load(imagePath).error(R.drawable.loading1).into(image);

        // The cast result is null when the system has no consumer IR service; keeping it in a
        // field lets each IrClickListener check it at click time.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);


        // Buttons with a hold listener

        View button1ch1Plus = findViewById(2131362857);

        // Eight buttons, from here through button8, are wired through a RepeatTouchListener built
        // with holdDelay and holdInterval; each has its own IrClickListener around its own IrCode.
        String power = "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43";
        IrCode powerCode = parseRawCode(power);

        IrClickListener powerCode1 = new IrClickListener(powerCode);

        // The touch listener receives the click listener; how often it is used while the button is
        // held is up to RepeatTouchListener.
        RepeatTouchListener ch1p_hold = new RepeatTouchListener(holdDelay, holdInterval, powerCode1);

        // Attached as a touch listener rather than a click listener, so every touch on this view
        // goes to RepeatTouchListener before the view's own touch handling.
        button1ch1Plus.setOnTouchListener(ch1p_hold);




        // Variable names change from block to block, but each block does the same three steps:
        // parse the string, wrap it in an IrClickListener, attach it to one view.
        View ch1_1m = findViewById(2131362705);

        String mute = "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43";
        IrCode ch1_1m_obj = parseRawCode(mute);

        IrClickListener ch1_1m_listener = new IrClickListener(ch1_1m_obj);

        RepeatTouchListener ch1_1m_hold = new RepeatTouchListener(holdDelay, holdInterval, ch1_1m_listener);

        ch1_1m.setOnTouchListener(ch1_1m_hold);



        View button3 = findViewById(2131362855);

        String code3 = "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43";
        IrCode irCode3 = parseRawCode(code3);

        IrClickListener listener3 = new IrClickListener(irCode3);

        RepeatTouchListener hold3 = new RepeatTouchListener(holdDelay, holdInterval, listener3);

        button3.setOnTouchListener(hold3);



        View button4 = findViewById(2131362701);

        String code4 = "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42";
        IrCode irCode4 = parseRawCode(code4);

        IrClickListener listener4 = new IrClickListener(irCode4);

        RepeatTouchListener hold4 = new RepeatTouchListener(holdDelay, holdInterval, listener4);

        button4.setOnTouchListener(hold4);



        View button5 = findViewById(2131362850);

        String code5 = "0000 006B 0022 0002 0154 00B3 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0637 0154 0059 0015 0637";
        IrCode irCode5 = parseRawCode(code5);

        IrClickListener listener5 = new IrClickListener(irCode5);

        RepeatTouchListener hold5 = new RepeatTouchListener(holdDelay, holdInterval, listener5);

        button5.setOnTouchListener(hold5);


        View button6 = findViewById(2131362715);

        String code6 = "0000 006B 0022 0002 0154 00B3 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0636 0154 0059 0015 0636";
        IrCode irCode6 = parseRawCode(code6);

        IrClickListener listener6 = new IrClickListener(irCode6);

        RepeatTouchListener hold6 = new RepeatTouchListener(holdDelay, holdInterval, listener6);

        button6.setOnTouchListener(hold6);



        View button7 = findViewById(2131362753);

        String code7 = "0000 006B 0022 0002 0154 00B3 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0634 0154 0059 0015 0634";
        IrCode irCode7 = parseRawCode(code7);

        IrClickListener listener7 = new IrClickListener(irCode7);

        RepeatTouchListener hold7 = new RepeatTouchListener(holdDelay, holdInterval, listener7);

        button7.setOnTouchListener(hold7);


        View button8 = findViewById(2131362803);

        String code8 = "0000 006B 0022 0002 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0636 0155 0059 0015 0636";
        IrCode irCode8 = parseRawCode(code8);

        IrClickListener listener8 = new IrClickListener(irCode8);

        RepeatTouchListener hold8 = new RepeatTouchListener(holdDelay, holdInterval, listener8);

        button8.setOnTouchListener(hold8);


        // Single-press buttons

        View button9 = findViewById(2131362750);

        // From button9 on, the IrClickListener goes straight onto the view with
        // setOnClickListener, so each tap sends its pattern once; the thirty-four buttons from
        // button9 through button42 all follow this form.
        String code9 = "0000 006B 0022 0002 0155 00B3 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0637 0155 0059 0015 0637";
        IrCode irCode9 = parseRawCode(code9);

        IrClickListener listener9 = new IrClickListener(irCode9);

        button9.setOnClickListener(listener9);


        // Each view id is a literal int; if no view in activity_remfrag7 has it, findViewById
        // returns null and the setOnClickListener call on that view throws NullPointerException
        // during onCreate.
        View button10 = findViewById(2131362786);

        String code10 = "0000 006B 0022 0002 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0636 0155 0059 0015 0636";
        IrCode irCode10 = parseRawCode(code10);

        IrClickListener listener10 = new IrClickListener(irCode10);

        button10.setOnClickListener(listener10);


        View button11 = findViewById(2131362818);

        String code11 = "0000 006B 0022 0002 0155 00B3 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0637 0155 0059 0015 0637";
        IrCode irCode11 = parseRawCode(code11);

        IrClickListener listener11 = new IrClickListener(irCode11);

        button11.setOnClickListener(listener11);


        View button12 = findViewById(2131362736);

        String code12 = "0000 006B 0022 0002 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0636 0155 0059 0015 0636";
        IrCode irCode12 = parseRawCode(code12);

        IrClickListener listener12 = new IrClickListener(irCode12);

        button12.setOnClickListener(listener12);


        View button13 = findViewById(2131362780);

        String code13 = "0000 006B 0022 0002 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0635 0155 0059 0015 0635";
        IrCode irCode13 = parseRawCode(code13);

        IrClickListener listener13 = new IrClickListener(irCode13);

        button13.setOnClickListener(listener13);


        View button14 = findViewById(2131362781);

        String code14 = "0000 006B 0022 0002 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0639 0155 0059 0015 0639";
        IrCode irCode14 = parseRawCode(code14);

        IrClickListener listener14 = new IrClickListener(irCode14);

        button14.setOnClickListener(listener14);


        View button15 = findViewById(2131362775);

        String code15 = "0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 003F 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0040 0016 05DD 0156 0056 0016 0E46";
        IrCode irCode15 = parseRawCode(code15);

        IrClickListener listener15 = new IrClickListener(irCode15);

        button15.setOnClickListener(listener15);


        View button16 = findViewById(2131362847);

        String code16 = "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43";
        IrCode irCode16 = parseRawCode(code16);

        IrClickListener listener16 = new IrClickListener(irCode16);

        button16.setOnClickListener(listener16);


        View button17 = findViewById(2131362834);

        String code17 = "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42";
        IrCode irCode17 = parseRawCode(code17);

        IrClickListener listener17 = new IrClickListener(irCode17);

        button17.setOnClickListener(listener17);


        View button18 = findViewById(2131362735);

        String code18 = "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42";
        IrCode irCode18 = parseRawCode(code18);

        IrClickListener listener18 = new IrClickListener(irCode18);

        button18.setOnClickListener(listener18);


        View button19 = findViewById(2131362733);

        String code19 = "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43";
        IrCode irCode19 = parseRawCode(code19);

        IrClickListener listener19 = new IrClickListener(irCode19);

        button19.setOnClickListener(listener19);


        View button20 = findViewById(2131362814);

        String code20 = "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42";
        IrCode irCode20 = parseRawCode(code20);

        IrClickListener listener20 = new IrClickListener(irCode20);

        button20.setOnClickListener(listener20);


        View button21 = findViewById(2131362813);

        String code21 = "0000 006D 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DD 0156 0056 0016 0E44";
        IrCode irCode21 = parseRawCode(code21);

        IrClickListener listener21 = new IrClickListener(irCode21);

        button21.setOnClickListener(listener21);


        View button22 = findViewById(2131362719);

        String code22 = "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43";
        IrCode irCode22 = parseRawCode(code22);

        IrClickListener listener22 = new IrClickListener(irCode22);

        button22.setOnClickListener(listener22);


        View button23 = findViewById(2131362773);

        String code23 = "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E42";
        IrCode irCode23 = parseRawCode(code23);

        IrClickListener listener23 = new IrClickListener(irCode23);

        button23.setOnClickListener(listener23);


        View button24 = findViewById(2131362747);

        String code24 = "0000 006B 0022 0002 0154 00B3 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0634 0154 0059 0015 0634";
        IrCode irCode24 = parseRawCode(code24);

        IrClickListener listener24 = new IrClickListener(irCode24);

        button24.setOnClickListener(listener24);


        View button25 = findViewById(2131362863);

        String code25 = "0000 006B 0022 0002 0155 00B3 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0634 0154 0059 0015 0634";
        IrCode irCode25 = parseRawCode(code25);

        IrClickListener listener25 = new IrClickListener(irCode25);

        button25.setOnClickListener(listener25);


        View button26 = findViewById(2131362729);

        String code26 = "0000 006B 0022 0002 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0636 0154 0059 0015 0636";
        IrCode irCode26 = parseRawCode(code26);

        IrClickListener listener26 = new IrClickListener(irCode26);

        button26.setOnClickListener(listener26);


        View button27 = findViewById(2131362796);

        String code27 = "0000 006B 0022 0002 0154 00B3 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0633 0154 0059 0015 0633";
        IrCode irCode27 = parseRawCode(code27);

        IrClickListener listener27 = new IrClickListener(irCode27);

        button27.setOnClickListener(listener27);


        View button28 = findViewById(2131362767);

        String code28 = "0000 006E 0022 0002 0156 00AB 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 0016 0016 003F 0016 0016 0016 0016 0016 0016 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0016 003F 0016 003F 0016 003F 0016 05DC 0156 0056 0016 0E43";
        IrCode irCode28 = parseRawCode(code28);

        IrClickListener listener28 = new IrClickListener(irCode28);

        button28.setOnClickListener(listener28);


        View button29 = findViewById(2131362699);

        String code29 = "0000 006B 0022 0002 0154 00B3 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0634 0154 0059 0015 0634";
        IrCode irCode29 = parseRawCode(code29);

        IrClickListener listener29 = new IrClickListener(irCode29);

        button29.setOnClickListener(listener29);


        View button30 = findViewById(2131362703);

        String code30 = "0000 006B 0022 0002 0154 00B3 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0636 0155 0059 0015 0636";
        IrCode irCode30 = parseRawCode(code30);

        IrClickListener listener30 = new IrClickListener(irCode30);

        button30.setOnClickListener(listener30);


        View button31 = findViewById(2131362749);

        String code31 = "0000 006B 0022 0002 0155 00B3 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0634 0154 0059 0015 0634";
        IrCode irCode31 = parseRawCode(code31);

        IrClickListener listener31 = new IrClickListener(irCode31);

        button31.setOnClickListener(listener31);


        View button32 = findViewById(2131362724);

        String code32 = "0000 006B 0022 0002 0156 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0638 0155 0059 0015 0638";
        IrCode irCode32 = parseRawCode(code32);

        IrClickListener listener32 = new IrClickListener(irCode32);

        button32.setOnClickListener(listener32);


        View button33 = findViewById(2131362761);

        String code33 = "0000 006B 0022 0002 0155 00B3 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0636 0154 0059 0015 0636";
        IrCode irCode33 = parseRawCode(code33);

        IrClickListener listener33 = new IrClickListener(irCode33);

        button33.setOnClickListener(listener33);


        View button34 = findViewById(2131362774);

        String code34 = "0000 006B 0022 0002 0154 00B3 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0017 0015 0635 0154 0059 0015 0635";
        IrCode irCode34 = parseRawCode(code34);

        IrClickListener listener34 = new IrClickListener(irCode34);

        button34.setOnClickListener(listener34);


        View button35 = findViewById(2131362720);

        String code35 = "0000 006B 0022 0002 0156 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0637 0155 0059 0015 0637";
        IrCode irCode35 = parseRawCode(code35);

        IrClickListener listener35 = new IrClickListener(irCode35);

        button35.setOnClickListener(listener35);


        View button36 = findViewById(2131362779);

        String code36 = "0000 006B 0022 0002 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0635 0154 0059 0015 0635";
        IrCode irCode36 = parseRawCode(code36);

        IrClickListener listener36 = new IrClickListener(irCode36);

        button36.setOnClickListener(listener36);


        View button37 = findViewById(2131362784);

        String code37 = "0000 006B 0022 0002 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0638 0155 0059 0015 0638";
        IrCode irCode37 = parseRawCode(code37);

        IrClickListener listener37 = new IrClickListener(irCode37);

        button37.setOnClickListener(listener37);


        View button38 = findViewById(2131362826);

        String code38 = "0000 006B 0022 0002 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0635 0155 0059 0015 0635";
        IrCode irCode38 = parseRawCode(code38);

        IrClickListener listener38 = new IrClickListener(irCode38);

        button38.setOnClickListener(listener38);


        View button39 = findViewById(2131362816);

        String code39 = "0000 006B 0022 0002 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 063A 0155 0059 0015 063A";
        IrCode irCode39 = parseRawCode(code39);

        IrClickListener listener39 = new IrClickListener(irCode39);

        button39.setOnClickListener(listener39);


        View button40 = findViewById(2131362802);

        String code40 = "0000 006B 0022 0002 0156 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 063A 0155 0059 0015 063A";
        IrCode irCode40 = parseRawCode(code40);

        IrClickListener listener40 = new IrClickListener(irCode40);

        button40.setOnClickListener(listener40);


        View button41 = findViewById(2131362731);

        String code41 = "0000 006B 0022 0002 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0636 0155 0059 0015 0636";
        IrCode irCode41 = parseRawCode(code41);

        IrClickListener listener41 = new IrClickListener(irCode41);

        button41.setOnClickListener(listener41);


        // Parsed codes live on only inside their listeners; the local String, IrCode and listener
        // variables go out of scope when onCreate returns.
        View button42 = findViewById(2131362817);

        String code42 = "0000 006B 0022 0002 0155 00B4 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0043 0015 0017 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0043 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0017 0015 0017 0015 0043 0015 0043 0015 0639 0155 0059 0015 0639";
        IrCode irCode42 = parseRawCode(code42);

        IrClickListener listener42 = new IrClickListener(irCode42);

        button42.setOnClickListener(listener42);

    }


    /**
     * Runs after onCreate has read isVibrateOn, so the checkmark set here matches the saved
     * preference. setOptionalIconsVisible belongs to AppCompat's restricted MenuBuilder API, which
     * is why the lint check is suppressed, and it makes item icons show in the overflow menu.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        // The instanceof check keeps the cast from failing when the menu passed in is some other
        // Menu type.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        // Set visibility based on premium status

        menuItem = menu.findItem(R.id.nav_remote);
        // This only hides the item; for a user who is not premium the item keeps the visibility
        // from the menu resource until onResume sets it both ways.
        if (AppUtils.isPremium() && menuItem != null) {
            menuItem.setVisible(false);
        }

        // Kept in a field, though onOptionsItemSelected toggles the item it is handed rather than
        // this reference.
        vibrateMenuItem = menu.findItem(R.id.menu_vibrate);
        vibrateMenuItem.setChecked(isVibrateOn);
        // Returning true lets the menu be displayed.
        return true;
    }


    /**
     * Cases that end in break fall through to the final return true, marking the item as handled;
     * menu_vibrate returns true itself, and only the default case passes unknown items, such as
     * the up arrow, to super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {


            case R.id.action_rateapp1:
                AppUtils.shareApp(this);
                break;

            case R.id.open_drawer:
                // finish() closes only this activity, so whatever lies below it on the back stack
                // comes back into view.
                finish();
                break;
            case R.id.nav_support1:
                // Show support dialog
                AppUtils.showRateDialog(getSupportFragmentManager());
                break;
            case R.id.nav_dashboard:

                // Starts MainActivity without finishing this one, so pressing back from there
                // returns here.
                startActivity(new Intent(this, MainActivity.class));
                break;


            case R.id.nav_remoteimg:
                Intent intent = new Intent(remfrag7.this, remfragtv.class);
                startActivity(intent);
                break;
            case R.id.nav_remote:
                // If this changes the premium status while this activity is paused, onResume
                // updates nav_remote when the activity comes back.
                AppUtils.showPremiumOffering(this, "remote_screen");
                break;


            case R.id.nav_virtual:
                startActivity(new Intent(this, class_notworking.class));
                break;


            case R.id.color_add:
                // The picker opens on savedColor; the lambda receives the chosen color and updates
                // the field, the background and the stored value in that order, so a picker opened
                // again and a recreated activity both start from the new color.
                new ColorPickerDialog(remfrag7.this, savedColor, selectedColor -> {
                    AppUtils.logEvent("design_changed");

                    savedColor = selectedColor;
                    rootLayout.setBackgroundColor(selectedColor);

                    // Save the selected color to SharedPreferences
                    SharedPreferences sharedPrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPrefs.edit();
                    editor.putInt("save", savedColor);
                    // apply writes to disk in the background, but the in-memory preferences change
                    // at once, so a getInt right after this already returns the new color.
                    editor.apply();
                }).show();
                break;

            case R.id.menu_vibrate:
                SharedPreferences prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();

                // A checkable options item is not toggled automatically, so isChecked() still
                // holds the state from before the tap; flipping it here along with the field and
                // key switch1 keeps all three in step.
                if (item.isChecked()) {
                    // Turn off vibration
                    item.setChecked(false);
                    isVibrateOn = false;
                    editor.putBoolean("switch1", false); // Save to SharedPreferences
                } else {
                    // Turn on vibration
                    item.setChecked(true);
                    isVibrateOn = true;
                    editor.putBoolean("switch1", true); // Save to SharedPreferences
                }
                editor.apply();
                // Returns directly instead of breaking; the result is the same true.
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }




    /**
     * An inner class rather than a static one, so it reads the activity's isVibrateOn, vibrator
     * and irManager on each click; a vibration change from the menu therefore reaches every button
     * without rebuilding listeners. Each instance keeps one IrCode for its whole life.
     */
    public final class IrClickListener implements View.OnClickListener {

        public final IrCode code;

        public IrClickListener(IrCode code) {
            this.code = code;
        }


        @Override
        public final void onClick(View v) {
            // Feedback comes before the emitter check, so the phone vibrates even when the bottom
            // sheet is shown instead of a transmission.
            if (isVibrateOn) {

                // vibrate(long) runs the motor for 50 milliseconds.
                vibrator.vibrate(50);
            } else {

                // With vibration off, cancel stops any vibration this Vibrator is already running
                // instead of starting a new one.
                vibrator.cancel();
            }
            // The null check covers a missing IR service and hasIrEmitter covers a device without
            // the hardware. In either case the bottom sheet is shown instead, unless one is already
            // showing.
            if (irManager != null && irManager.hasIrEmitter()) {
                // transmit takes the frequency in hertz and the alternating on and off microsecond
                // pattern that parseRawCode built.
                irManager.transmit(code.frequency, code.pattern);
            } else {
                // A new sheet is built on every such click and shown with the tag bs_noirdialog.
                RemoteBottomSheet remoteBottomSheet = new RemoteBottomSheet();
                remoteBottomSheet.show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }

    }

    /**
     * Runs each time the activity leaves the foreground and stores this class's fully qualified
     * name under lastActivity in preference file X, overwriting the earlier value; apply returns
     * before the write reaches disk.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("lastActivity", this.getClass().getName()).apply();
    }

    /**
     * Runs after onCreate and again on every return to the foreground. menuItem is null until
     * onCreateOptionsMenu has run, so the check skips it then; after that it sets visibility both
     * ways, showing nav_remote again if isPremium turns false.
     */
    @Override
    public final void onResume() {
        super.onResume();

        if (menuItem != null) {
            menuItem.setVisible(!AppUtils.isPremium());
        }
    }


    /**
     * A static nested class, so it reaches the activity only through screen; the expanded flag
     * lives on the activity, not here. onCreate attaches one instance to the base button.
     */
    public static final class FabToggleListener implements View.OnClickListener {
        public final remfrag7 screen;
        public final FloatingActionButton button;
        public final FloatingActionButton secondaryButton;

        public FabToggleListener(remfrag7 screen,
                                 FloatingActionButton button,
                                 FloatingActionButton secondaryButton) {

            this.screen = screen;
            this.button = button;
            this.secondaryButton = secondaryButton;
        }

        @Override
        public final void onClick(View v) {

            // Collapsed to expanded: swap the base icon, show the second button and give it a new
            // ActionBarToggleListener.
            if (!screen.isFabExpanded) {

                button.setImageResource(R.drawable.zoom_in);
                secondaryButton.setVisibility(View.VISIBLE);

                // A new listener replaces the previous one on every expand; it holds nothing but
                // parent, so the actionbar flag on the activity carries over and the next tap
                // still toggles from the bar's real state.
                secondaryButton.setOnClickListener(new ActionBarToggleListener(this));

                screen.isFabExpanded = true;


            } else {

                // GONE also gives up the button's space in the layout. Collapsing leaves the
                // action bar as it is, so a hidden bar stays hidden after the second button
                // disappears.
                secondaryButton.setVisibility(View.GONE);
                button.setImageResource(R.drawable.zoom_out);

                screen.isFabExpanded = false;

            }
        }
    }

    /**
     * Reaches the activity and the second button through the FabToggleListener that created it;
     * the activity's actionbar flag is true while the bar is hidden.
     */
    public static final class ActionBarToggleListener implements View.OnClickListener {
        public final FabToggleListener parent;

        public ActionBarToggleListener(FabToggleListener parent) {

            this.parent = parent;
        }

        @Override
        public final void onClick(View v) {

            // Hiding sets the icon to fullscreen_exit and showing sets it to fullscreen, so the
            // icon always matches the flag written at the end of each branch.
            if (!parent.screen.actionbar) {

                parent.screen.getSupportActionBar().hide();

                parent.secondaryButton.setImageResource(R.drawable.fullscreen_exit);

                parent.screen.actionbar = true;

            } else {

                parent.screen.getSupportActionBar().show();

                parent.secondaryButton.setImageResource(R.drawable.fullscreen);

                parent.screen.actionbar = false;

            }
        }
    }
}
