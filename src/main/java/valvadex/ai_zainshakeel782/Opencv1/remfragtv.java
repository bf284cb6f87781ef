package valvadex.ai_zainshakeel782.Opencv1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ads.AdHelper;

import app.remote.ui.ActionBarToggleListener;
import app.remote.ui.AlertToastListener;
import app.remote.ui.CancelPickerListener;
import app.remote.ui.ClearPreferencesListener;
import app.remote.ui.DeviceItemClickListener;
import app.remote.ui.DismissDialogListener;
import app.remote.ui.HelpToastListener;
import app.remote.ui.HideKeyboardCancelListener;
import app.remote.ui.HintToastListener;
import app.remote.ui.InfoToastListener;
import app.remote.ui.KeyDownListener;
import app.remote.ui.KeyEnterListener;
import app.remote.ui.KeyLeftListener;
import app.remote.ui.KeyRightListener;
import app.remote.ui.KeyUpListener;
import app.remote.ui.MuteToggleListener;
import app.remote.ui.NoticeToastListener;
import app.remote.ui.PairingKeySubmitListener;
import app.remote.ui.RokuVolumeDownListener;
import app.remote.ui.RokuVolumeUpListener;
import app.remote.ui.SettingsToastListener;
import app.remote.ui.ShowToastClickListener;
import app.remote.ui.ShowToastOnClickListener;
import app.remote.ui.StatusToastListener;
import app.remote.ui.TipToastListener;
import app.remote.ui.ToggleFabListener;
import app.remote.ui.VolumeDownListener;
import app.remote.ui.VolumeUpListener;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.device.DevicePicker;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import locale.LocaleHelper;

import utils.AppUtils;

/**
 * The Wi-Fi remote for smart TVs. Discovery starts when the screen opens, and a small dialog offers
 * the picker of the TVs found. The picked TV becomes connectedDevice; once it is ready its name is
 * shown and the TV controls are enabled.
 */
public class remfragtv extends AppCompatActivity {
    /** The picked TV, set by DeviceItemClickListener; null until then. */
    public ConnectableDevice connectedDevice;
    public DevicePicker devicePicker;
    public ConnectableDeviceListener deviceListener;
    public ExternalInputControl externalInputControl;
    /** This screen, for the listeners that need an Activity (dialogs, preferences). */
    public Activity activity;

    // Each flag holds the state its one listener toggles: ActionBarToggleListener,
    // MuteToggleListener and ToggleFabListener.
    public boolean isActionBarHidden = false;
    public boolean isMuted = false;
    public boolean isFabMenuOpen = false;

    public MenuItem switchItem, itemremote;
    public boolean vibratePref;
    public Vibrator vibrator;

    /** The views that act on the TV, disabled until one is ready. */
    static final int[] TV_CONTROLS = {R.id.tvUp, R.id.tvDown, R.id.tvLeft, R.id.tvRight, R.id.tvOk, R.id.tvMute,
            R.id.tvVolumeUp, R.id.tvVolumeDown, R.id.tvRokuVolumeUp, R.id.tvRokuVolumeDown, R.id.tvFab};

    @Override
    public final void onCreate(Bundle bundle) {
        LocaleHelper.applyLocale(this);
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_remfragtv);
        AdHelper.init(null, this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity = this;
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // The same file and key as the remotes' vibration switch; a missing key means vibration is on.
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        vibratePref = sharedPreferences.getBoolean("switch1", true);

        findViewById(R.id.tvUp).setOnClickListener(new KeyUpListener(this));
        findViewById(R.id.tvDown).setOnClickListener(new KeyDownListener(this));
        findViewById(R.id.tvLeft).setOnClickListener(new KeyLeftListener(this));
        findViewById(R.id.tvRight).setOnClickListener(new KeyRightListener(this));
        findViewById(R.id.tvOk).setOnClickListener(new KeyEnterListener(this));
        findViewById(R.id.tvMute).setOnClickListener(new MuteToggleListener(this));
        findViewById(R.id.tvVolumeUp).setOnClickListener(new VolumeUpListener(this));
        findViewById(R.id.tvVolumeDown).setOnClickListener(new VolumeDownListener(this));
        findViewById(R.id.tvRokuVolumeUp).setOnClickListener(new RokuVolumeUpListener(this));
        findViewById(R.id.tvRokuVolumeDown).setOnClickListener(new RokuVolumeDownListener(this));
        findViewById(R.id.tvAlert).setOnClickListener(new AlertToastListener(this));
        findViewById(R.id.tvHelp).setOnClickListener(new HelpToastListener(this));
        findViewById(R.id.tvHint).setOnClickListener(new HintToastListener(this));
        findViewById(R.id.tvInfo).setOnClickListener(new InfoToastListener(this));
        findViewById(R.id.tvNotice).setOnClickListener(new NoticeToastListener(this));
        findViewById(R.id.tvSettings).setOnClickListener(new SettingsToastListener(this));
        findViewById(R.id.tvStatus).setOnClickListener(new StatusToastListener(this));
        findViewById(R.id.tvTip).setOnClickListener(new TipToastListener(this));
        findViewById(R.id.tvToast).setOnClickListener(new ShowToastClickListener(this));
        findViewById(R.id.tvMessage).setOnClickListener(new ShowToastOnClickListener(this));
        findViewById(R.id.tvClearPreferences).setOnClickListener(new ClearPreferencesListener(this));

        // The main FAB opens the bar, inputs and apps FABs; the apps FAB only for a TV with Launcher.App.
        FloatingActionButton fab = findViewById(R.id.tvFab);
        FloatingActionButton barFab = findViewById(R.id.tvBarFab);
        FloatingActionButton inputsFab = findViewById(R.id.tvInputsFab);
        FloatingActionButton appsFab = findViewById(R.id.tvAppsFab);
        fab.setOnClickListener(new ToggleFabListener(this, fab, barFab, inputsFab, appsFab));
        barFab.setOnClickListener(new ActionBarToggleListener(this, barFab));
        inputsFab.setOnClickListener(new InputSourceClickListener(this));
        appsFab.setOnClickListener(new LauncherClickListener(this));

        for (int id : TV_CONTROLS) {
            findViewById(id).setEnabled(false);
        }

        deviceListener = new ConnectableDeviceListener() {
            @Override
            public void onDeviceReady(ConnectableDevice device) {
                externalInputControl = device.getExternalInputControl();
                ((TextView) findViewById(R.id.tvName)).setText(device.getFriendlyName());
                for (int id : TV_CONTROLS) {
                    findViewById(id).setEnabled(true);
                }
            }

            @Override
            public void onPairingRequired(ConnectableDevice device, DeviceService service,
                                          DeviceService.PairingType pairingType) {
                showPairingDialog();
            }

            @Override
            public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
                // A wrong key or a TV gone: the pick is cancelled and the picker opens again.
                new AlertDialog.Builder(remfragtv.this)
                        .setTitle(R.string.tv_connection_failed)
                        .setMessage(error.getMessage())
                        .setPositiveButton(R.string.tv_pick, new CancelPickerListener(remfragtv.this))
                        .show();
            }
        };

        devicePicker = new DevicePicker(this);
        DiscoveryManager.getInstance().start();

        // Discovery takes a moment, so the picker opens from this dialog rather than at once.
        Dialog pickDialog = new Dialog(this);
        Button pickButton = new Button(this);
        pickButton.setText(R.string.tv_pick);
        pickButton.setOnClickListener(new DismissDialogListener(this, pickDialog));
        pickDialog.setContentView(pickButton);
        pickDialog.show();
    }

    /** Opens the list of the TVs found so far; a pick goes to DeviceItemClickListener. */
    public void showDevicePicker() {
        devicePicker.getPickerDialog(getString(R.string.tv_pick), new DeviceItemClickListener(this)).show();
    }

    /** Asks for the key the TV shows; OK sends it, Cancel drops the TV and opens the picker again. */
    public void showPairingDialog() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        EditText keyField = (EditText) getLayoutInflater().inflate(R.layout.dialog_tv_pairing, null);
        new AlertDialog.Builder(this)
                .setTitle(R.string.tv_pairing_title)
                .setView(keyField)
                .setPositiveButton(android.R.string.ok, new PairingKeySubmitListener(inputMethodManager, keyField, this))
                .setNegativeButton(android.R.string.cancel, new HideKeyboardCancelListener(inputMethodManager, keyField, this))
                .show();
    }

    /** A short buzz for a key sent to the TV, or, with vibration off, a stop to any buzz. */
    public static void vibrateOrCancel(remfragtv remote) {
        if (remote.vibratePref) {
            remote.vibrator.vibrate(50);
        } else {
            remote.vibrator.cancel();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_wifi_remote, menu);

        // Hidden for premium users; onResume checks again.
        itemremote = menu.findItem(R.id.action_remoteThis);
        if (AppUtils.isPremium()) {
            itemremote.setVisible(false);
        }

        switchItem = menu.findItem(R.id.switch2);
        switchItem.setChecked(vibratePref);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_help:
                AppUtils.shareApp(remfragtv.this);
                break;

            case R.id.exit:
                finish();
                break;

            case R.id.action_remoteThis:
                AppUtils.showPremiumOffering(this, "remote_screen");
                break;

            case R.id.Addremotes:
                startActivity(new Intent(remfragtv.this, class_notworking.class));
                break;

            case R.id.go_to_home:
                startActivity(new Intent(remfragtv.this, MainActivity.class));
                break;

            case R.id.settings:
                AppUtils.showRateDialog(getSupportFragmentManager());
                break;

            // The field, the checkbox and the stored "switch1" value change together.
            case R.id.switch2:
                vibratePref = !item.isChecked();
                item.setChecked(vibratePref);
                getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit().putBoolean("switch1", vibratePref).apply();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Premium can change while another screen is open.
        if (itemremote != null) {
            itemremote.setVisible(!AppUtils.isPremium());
        }
    }
}
