// Stands in for Connect SDK's ConnectableDeviceListener (not served): what happens while connecting to a TV.
// Called on the main looper.
package com.connectsdk.device;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

public interface ConnectableDeviceListener {
    void onDeviceReady(ConnectableDevice device);

    /** The TV wants a key (ConnectableDevice.sendPairingKey) before it takes commands. */
    void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType);

    void onConnectionFailed(ConnectableDevice device, ServiceCommandError error);
}
