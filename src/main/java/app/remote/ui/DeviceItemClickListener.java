/*
 * Handles a tap on a device list. The tapped ConnectableDevice becomes the owner's
 * connectedDevice, receives the owner's device listener, is connected with mixed pairing, and is
 * passed to the owner's device picker.
 */
package app.remote.ui;

import android.view.View;
import android.widget.AdapterView;

import valvadex.ai_zainshakeel782.Opencv1.remfragtv;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

public final class DeviceItemClickListener implements AdapterView.OnItemClickListener {
    public final remfragtv owner;

    public DeviceItemClickListener(remfragtv owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        remfragtv activity = this.owner;
        activity.connectedDevice = (ConnectableDevice) parent.getItemAtPosition(position);
        // The listener is added before connect(), so events raised while connecting or pairing
        // already reach the owner.
        activity.connectedDevice.addListener(activity.deviceListener);
        activity.connectedDevice.setPairingType(DeviceService.PairingType.MIXED);
        activity.connectedDevice.connect();
        activity.devicePicker.pickDevice(activity.connectedDevice);
    }
}
