/*
 * Shows a remote-control screen whose buttons send fixed infrared codes through the device's
 * ConsumerIrManager. onCreate restores the saved vibration flag and background color, loads the
 * remote picture with Glide, turns each hex string into an IrSignal with parseSignal and attaches
 * an IrButtonListener to a button, either directly or wrapped in a RepeatTouchListener. A press
 * vibrates according to the shared vibrateEnabled flag, then transmits the signal, or shows a
 * bottom sheet when no emitter is available. The options menu toggles and saves vibration, picks
 * and saves the background color, and opens other screens. onPause records this class as the last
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
import com.bumptech.glide.RequestBuilder;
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

public class remfrag25 extends AppCompatActivity {

    /**
     * Remote URL of the remote picture, built from MyApplication.baseUrl; onCreate passes it to
     * Glide.
     */
    public final String imagePath = MyApplication.baseUrl+"images/remote25.png";


    /**
     * Immutable pair handed to ConsumerIrManager.transmit. The pattern array reference is stored
     * as given and not copied, so callers must not change it after construction.
     */
    public static final class IrSignal {
        public final int frequency;
        public final int[] pattern;
        public IrSignal(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * Width and height passed to every RepeatTouchListener in onCreate; nothing else in this class
     * reads them.
     */
    public final int touchWidth = 400;
    public final int touchHeight = 200;

    /**
     * Read from "sharedPrefs"/"switch1" in onCreate, with true as the default. The vibrate menu
     * item changes it, and every IrButtonListener reads it at click time, so a change takes effect
     * on the next press.
     */
    public boolean vibrateEnabled;
    public Vibrator vibrator ;
    public ImageView remoteImage;

    /**
     * Both flags start false. panelVisible tracks whether the second floating button is shown;
     * actionBarHidden keeps its value across panel open and close cycles.
     */
    public boolean panelVisible;
    public ConstraintLayout rootLayout;
    public boolean actionBarHidden;
    public MenuItem vibrateItem,remoteScreenItem;

    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {



        // The locale is applied before super.onCreate and setContentView, so the views inflated
        // below come after it.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and off displays that are not secure.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.remotenull);
        AdHelper.init(null, this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        AppUtils.logEvent("remote_selected");

        // The same file and key are written by the vibrate case in onOptionsItemSelected, so the
        // choice survives restarts.
        SharedPreferences prefsw1 = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        vibrateEnabled = prefsw1.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.rootLayout);
        // The color read here uses the same file and key that the color picker callback writes.
        // White is used until a color has been saved.
        SharedPreferences prefsl = getSharedPreferences("SAVE", MODE_PRIVATE);
        backgroundColor = prefsl.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        FloatingActionButton toggleButton = findViewById(R.id.fab);
        FloatingActionButton actionButton = findViewById(R.id.fab2);


        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap shows actionButton and the next tap hides it again. Each time the
                // panel opens, a new click listener replaces the previous one on actionButton, but
                // the shared actionBarHidden field keeps the full-screen state consistent across
                // these listeners.
                if (!panelVisible) {

                    toggleButton.setImageResource(R.drawable.ic_lightright);
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!actionBarHidden) {
                                getSupportActionBar().hide();
                                actionButton.setImageResource(R.drawable.fullscreen);
                                actionBarHidden = true;
                            } else {
                                getSupportActionBar().show();
                                actionButton.setImageResource(R.drawable.ic_fullscreen);
                                actionBarHidden = false;
                            }
                        }
                    });

                    panelVisible = true;
                } else {
                    actionButton.setVisibility(View.GONE);
                    toggleButton.setImageResource(R.drawable.ic_lightleft);
                    panelVisible = false;
                }
            }
        });








        remoteImage = findViewById(R.id.remote_image);

        // Glide loads the image from the network into remoteImage and shows ic_action_picfailed if
        // the request fails.
        RequestBuilder requestBuilder = Glide.with(this)
                .load(imagePath)
                .error(R.drawable.ic_action_picfailed);

        requestBuilder.into(remoteImage);

        // Fetched once here and read by IrButtonListener on each click, which also handles a null
        // result.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        View v = findViewById(R.id.powerBtn);
        final IrSignal signal = parseSignal( "0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05ED 0157 0055 0016 0E45");

        // The first five buttons get their listener through RepeatTouchListener along with the
        // touch size. The last five buttons, starting at OkBtn, register IrButtonListener directly
        // as a plain click listener.
        v.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrButtonListener(signal)));


        final View v1 = findViewById(R.id.VUBtn);
        final IrSignal signal1 = parseSignal( "0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 05ED 0157 0055 0016 0E44");

        v1.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrButtonListener(signal1)));


        final View v2 = findViewById(R.id.backBtn);
        final IrSignal signal3 = parseSignal( "0000 006D 0000 0022 0158 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 03DD");

        v2.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrButtonListener(signal3)));


        final View v3 = findViewById(R.id.LUBtn);
        final IrSignal signal4 = parseSignal( "0000 006D 0000 0022 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 03DC");

        v3.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrButtonListener(signal4)));


        final View v4 = findViewById(R.id.NextBtn);
        final IrSignal signal5 = parseSignal( "0000 006D 0000 0022 0158 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 03DD");

        v4.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrButtonListener(signal5)));


        final View v5 = findViewById(R.id.HomeBtn);
        final IrSignal signal6 = parseSignal( "0000 006D 0000 0022 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 03DC");

        v5.setOnTouchListener(new RepeatTouchListener(touchWidth, touchHeight, new IrButtonListener(signal6)));


        final View v6 = findViewById(R.id.OkBtn);
        final IrSignal signal7 = parseSignal( "0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0643 0157 0055 0016 0E45");
        // From here on each listener fires only through the normal View click mechanism.
        v6.setOnClickListener(new IrButtonListener(signal7));


        final View v7 = findViewById(R.id.OffBtn);
        final IrSignal signal8 = parseSignal( "0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 05ED 0157 0055 0016 0E43");
        v7.setOnClickListener(new IrButtonListener(signal8));


        final View v8 = findViewById(R.id.BackBtn);
        final IrSignal signal9 = parseSignal( "0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0618 0157 0055 0016 0E45");
        v8.setOnClickListener(new IrButtonListener(signal9));


        final View v9 = findViewById(R.id.ReturnBtn);
        final IrSignal signal10 = parseSignal( "0000 006D 0022 0002 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 05ED 0157 0055 0016 0E45");
        v9.setOnClickListener(new IrButtonListener(signal10));


        final View v10 = findViewById(R.id.DownBtn);
        final IrSignal signal11 = parseSignal( "0000 006D 0000 0022 0157 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 03DD");
        v10.setOnClickListener(new IrButtonListener(signal11));

    }




    /**
     * Inner class so it can read the activity's vibrateEnabled, vibrator and irManager fields at
     * the moment of the click, not when it is built.
     */
    public final class IrButtonListener implements View.OnClickListener {

        private final IrSignal signal;

        public IrButtonListener(IrSignal signal) {
            this.signal = signal;
        }

        @Override
        public void onClick(View view) {
            // A 50 ms pulse when vibration is on. Otherwise any running vibration is cancelled.
            if (vibrateEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Transmits only when the IR service exists and reports an emitter. On any other
            // device it shows RemoteBottomSheet under the tag "bs_noirdialog", and nothing is
            // sent.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(signal.frequency, signal.pattern);
            } else {
                new RemoteBottomSheet().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    public ConsumerIrManager irManager;

    /**
     * Turns a space-separated hex string into an IrSignal. The first token is discarded, the
     * second gives the frequency, and each token still in the list after that becomes one pattern
     * entry.
     */
    public static IrSignal parseSignal(String irString) {
        final ArrayList<String> list = new ArrayList<>(Arrays.asList(irString.split(" ")));
        list.remove(0);

        // IrFrameParser.parseHex gets the second token and the remaining list; 1000000 divided by its
        // result times 0.241246 gives the carrier frequency passed to transmit, truncated by the
        // int cast. A result that leaves frequency at 0 makes the next line throw
        // ArithmeticException.
        final int frequency = (int) (1000000d / (0.241246 * IrFrameParser.parseHex(list.remove(0), 16, list, 0, 0)));
        // Integer microseconds per carrier cycle, truncated; for example a frequency of 40000
        // gives 1000000 / 40000 = 25.
        final int first = 1000000 / frequency;
        final int[] pattern = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // Each hex count is scaled by that period into microseconds, the unit transmit
            // expects; with a period of 25, token "000A" (10) becomes 250.
            pattern[i] = first * Integer.parseInt(list.get(i), 16);
        }
        return new IrSignal(frequency, pattern);
    }





    @Override
    @SuppressLint("RestrictedApi")
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu
        getMenuInflater().inflate(R.menu.main_menu_option, menu);

        // setOptionalIconsVisible is restricted API on MenuBuilder, hence the suppression and the
        // instanceof check before the cast.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        // Get reference to remote_screen
        remoteScreenItem = menu.findItem(R.id.remote_screen);

        // Hide remote_screen item
        if (AppUtils.isPremium()) {
            // The item stays visible for non-premium users. onResume re-applies the same rule
            // later.
            if (remoteScreenItem != null) {
                remoteScreenItem.setVisible(false);
            }
        }

        // Get reference and restore vibrate checkbox state
        vibrateItem = menu.findItem(R.id.vibrate);
        // Menu check state is not saved by the framework, so it is copied from vibrateEnabled each
        // time the menu is built.
        vibrateItem.setChecked(vibrateEnabled); // Restore state

        return true;
    }



    public int backgroundColor;
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each handled case returns true to consume the event. Unknown IDs fall through to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.vibrate:


                SharedPreferences prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();



                // Checkable menu items do not toggle themselves, so the code flips the check mark,
                // the in-memory flag and the stored "switch1" value together.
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

            case R.id.remote_screen:
                AppUtils.showPremiumOffering(this, "remote_screen");
                return true;

            case R.id.setting:
                AppUtils.shareApp(this);
                return true;


            // Opens another activity on top of this one. This screen stays on the back stack.
            case R.id.remote_details:
                startActivity(new Intent(this, remfragtv.class));

                return true;

            case R.id.update:

                startActivity(new Intent(this, class_notworking.class));

                return true;

            case R.id.background_color:


                // The dialog opens on the current backgroundColor. The callback updates the field,
                // repaints rootLayout and stores the value under the same "SAVE"/"save" key that
                // onCreate reads.
                new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickListener() {
                    @Override
                    public void onColorSelected(int color) {

                        AppUtils.logEvent("design_changed");

                        // Save new color
                        backgroundColor = color;

                        // Apply color to the root layout
                        rootLayout.setBackgroundColor(backgroundColor);


                        // Save to SharedPreferences
                        SharedPreferences prefsl = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor edito = prefsl.edit();
                        edito.putInt("save", backgroundColor);
                        edito.apply();
                    }
                }).show();




                return true;



            // Closes this screen.
            case R.id.back:
                finish();
                return true;



            case R.id.scan:

                startActivity(new Intent(this, MainActivity.class));

                return true;



            case R.id.list_screen:
                AppUtils.showRateDialog(getSupportFragmentManager());
                return true;



            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // On every pause, the fully qualified class name is stored under "lastActivity" in the "X"
        // preferences file, overwriting any earlier value.
        SharedPreferences.Editor editor = getSharedPreferences("X", MODE_PRIVATE).edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();

    }




    @Override
    public final void onResume() {
        super.onResume();
        // Update menu item visibility when activity resumes
        if (remoteScreenItem != null) {
            // Re-checks premium status each time the activity returns, for example after the
            // premium offering screen. Before the menu is first created the field is still null,
            // so nothing happens.
            remoteScreenItem.setVisible(!AppUtils.isPremium());
        }
    }



}
