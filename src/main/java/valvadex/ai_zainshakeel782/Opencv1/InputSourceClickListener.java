/*
 * Builds and shows an input-source picker dialog each time its view is tapped, working against the
 * fragment's connected TV. Each button follows the same two-step path: on a device with a "Roku"
 * service it first sends a key-control command, and then, if the device reports
 * "ExternalInputControl.Set", it asks externalInputControl to switch to a fixed input id. Without
 * that capability the tapped button is disabled instead. The fragment is the only shared state,
 * and all device fields are read at tap time rather than when the dialog is built.
 */
package valvadex.ai_zainshakeel782.Opencv1;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.connectsdk.core.ExternalInputInfo;

public final class InputSourceClickListener implements View.OnClickListener {
    /**
     * Supplies the activity that hosts the dialog, plus the connectedDevice and
     * externalInputControl that every button uses, so each tap sees the fragment's current values.
     */
    public final remfragtv fragment;

    public InputSourceClickListener(remfragtv fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        remfragtv.vibrateOrCancel(fragment);
        // A new Dialog is created on every click, so a button disabled in one opening is enabled
        // again the next time the picker is shown.
        final Dialog dialog = new Dialog(fragment.activity);
        dialog.setContentView(R.layout.dialog_inputsources);
        final Button avButton = dialog.findViewById(R.id.avButton);
        avButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Roku step and the capability step are not exclusive: a device with both a
                // "Roku" service and "ExternalInputControl.Set" receives the key command and the
                // input switch. getKeyControl is checked for null before use.
                if (fragment.connectedDevice.getServiceByName("Roku") != null) {
                    if (fragment.connectedDevice.getKeyControl() != null) {
                        fragment.connectedDevice.getKeyControl().av1(null);
                    }
                }

                // Buttons start enabled and are disabled only after a tap finds the capability
                // missing, so the first press on such a device does nothing visible except grey
                // the button out.
                if (fragment.connectedDevice.hasCapability("ExternalInputControl.Set")) {
                    // The id string is the only field set on the ExternalInputInfo; the null
                    // listener means no success or error is reported back.
                    ExternalInputInfo info = new ExternalInputInfo();
                    info.setId("AV_1");
                    fragment.externalInputControl.setExternalInput(info, null);
                } else {
                    avButton.setEnabled(false);
                }
            }
        });

        Button compButton = dialog.findViewById(R.id.compButton);
        // The label is chosen once, when the dialog is built: on "Roku" devices this button reads
        // "Tuner" and sends inputtuner, and elsewhere it asks for "COMP_1".
        if (fragment.connectedDevice.getServiceByName("Roku") != null) {
            compButton.setText("Tuner");
        }
        compButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (fragment.connectedDevice.getServiceByName("Roku") != null) {
                    if (fragment.connectedDevice.getKeyControl() != null) {
                        fragment.connectedDevice.getKeyControl().inputtuner(null);
                    }
                }

                if (fragment.connectedDevice.hasCapability("ExternalInputControl.Set")) {
                    ExternalInputInfo info = new ExternalInputInfo();
                    info.setId("COMP_1");
                    fragment.externalInputControl.setExternalInput(info, null);
                } else {
                    compButton.setEnabled(false);
                }
            }
        });

        // The four HDMI buttons repeat the AV pattern: hdmi1 to hdmi4 key commands on "Roku", then
        // ids "HDMI_1" to "HDMI_4" through external input control.
        final Button hdmiButton1 = dialog.findViewById(R.id.hdmiButton1);
        hdmiButton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (fragment.connectedDevice.getServiceByName("Roku") != null) {
                    if (fragment.connectedDevice.getKeyControl() != null) {
                        fragment.connectedDevice.getKeyControl().hdmi1(null);
                    }
                }

                if (fragment.connectedDevice.hasCapability("ExternalInputControl.Set")) {
                    ExternalInputInfo info = new ExternalInputInfo();
                    info.setId("HDMI_1");
                    fragment.externalInputControl.setExternalInput(info, null);
                } else {
                    hdmiButton1.setEnabled(false);
                }
            }
        });

        final Button hdmiButton2 = dialog.findViewById(R.id.hdmiButton2);
        hdmiButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (fragment.connectedDevice.getServiceByName("Roku") != null) {
                    if (fragment.connectedDevice.getKeyControl() != null) {
                        fragment.connectedDevice.getKeyControl().hdmi2(null);
                    }
                }
                if (fragment.connectedDevice.hasCapability("ExternalInputControl.Set")) {
                    ExternalInputInfo info = new ExternalInputInfo();
                    info.setId("HDMI_2");
                    fragment.externalInputControl.setExternalInput(info, null);
                } else {
                    hdmiButton2.setEnabled(false);
                }
            }
        });

        final Button hdmiButton3 = dialog.findViewById(R.id.hdmiButton3);
        hdmiButton3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (fragment.connectedDevice.getServiceByName("Roku") != null) {
                    if (fragment.connectedDevice.getKeyControl() != null) {
                        fragment.connectedDevice.getKeyControl().hdmi3(null);
                    }
                }
                if (fragment.connectedDevice.hasCapability("ExternalInputControl.Set")) {
                    ExternalInputInfo info = new ExternalInputInfo();
                    info.setId("HDMI_3");
                    fragment.externalInputControl.setExternalInput(info, null);
                } else {
                    hdmiButton3.setEnabled(false);
                }
            }
        });

        final Button hdmiButton4 = dialog.findViewById(R.id.hdmiButton4);
        hdmiButton4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (fragment.connectedDevice.getServiceByName("Roku") != null) {
                    if (fragment.connectedDevice.getKeyControl() != null) {
                        fragment.connectedDevice.getKeyControl().hdmi4(null);
                    }
                }
                if (fragment.connectedDevice.hasCapability("ExternalInputControl.Set")) {
                    ExternalInputInfo info = new ExternalInputInfo();
                    info.setId("HDMI_4");
                    fragment.externalInputControl.setExternalInput(info, null);
                } else {
                    hdmiButton4.setEnabled(false);
                }
            }
        });
        // Shown only after all listeners are attached. No handler dismisses the dialog, so it
        // stays open after a choice.
        dialog.show();
    }
}
