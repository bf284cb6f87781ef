// Stands in for Connect SDK's ConnectableDevice (not served): one TV that discovery found, built from
// its ECP device-info. Besides ECP's fields the TV lists what it offers in <capabilities> (comma
// separated, e.g. "KeyControl.Any,Launcher.App") and says <pairing-required>true</pairing-required>
// when it wants a key.
package com.connectsdk.device;

import android.net.Uri;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConnectableDevice {
    private final String friendlyName;
    private final List<String> capabilities;
    private final DeviceService service;
    private final List<ConnectableDeviceListener> listeners = new ArrayList<>();
    private DeviceService.PairingType pairingType = DeviceService.PairingType.NONE;

    /** address: host:port; deviceInfo: the TV's reply to GET /query/device-info. */
    public ConnectableDevice(String address, String deviceInfo) {
        friendlyName = field(deviceInfo, "friendly-device-name");
        capabilities = Arrays.asList(field(deviceInfo, "capabilities").split(","));
        service = new DeviceService(field(deviceInfo, "vendor-name"), address);
    }

    /** The text of the first element named name in xml, "" without one. */
    static String field(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
        return m.find() ? m.group(1).trim() : "";
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    /** What a list of devices shows. */
    @Override
    public String toString() {
        return friendlyName;
    }

    public void addListener(ConnectableDeviceListener listener) {
        listeners.add(listener);
    }

    public void setPairingType(DeviceService.PairingType pairingType) {
        this.pairingType = pairingType;
    }

    /** Asks the TV for its device-info again; the listeners then hear ready, pairing required or failed. */
    public void connect() {
        service.send("GET", "/query/device-info", null, new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object deviceInfo) {
                if (field((String) deviceInfo, "pairing-required").equals("true") && service.pairingKey == null) {
                    for (ConnectableDeviceListener l : new ArrayList<>(listeners)) {
                        l.onPairingRequired(ConnectableDevice.this, service, pairingType);
                    }
                } else {
                    ready();
                }
            }

            @Override
            public void onError(ServiceCommandError error) {
                failed(error);
            }
        });
    }

    /** Offers the key to the TV (POST /pair/<key>, URL-encoded); a taken key goes with every later request. */
    public void sendPairingKey(String pairingKey) {
        service.send("POST", "/pair/" + Uri.encode(pairingKey), null, new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object reply) {
                service.pairingKey = pairingKey;
                ready();
            }

            @Override
            public void onError(ServiceCommandError error) {
                failed(error);
            }
        });
    }

    /** Stops telling the listeners anything, also about requests still under way. */
    public void disconnect() {
        listeners.clear();
    }

    private void ready() {
        for (ConnectableDeviceListener l : new ArrayList<>(listeners)) {
            l.onDeviceReady(this);
        }
    }

    private void failed(ServiceCommandError error) {
        for (ConnectableDeviceListener l : new ArrayList<>(listeners)) {
            l.onConnectionFailed(this, error);
        }
    }

    public boolean hasCapability(String capability) {
        return capabilities.contains(capability);
    }

    /** The TV's service when it has that name ("Roku", "webOS TV", ...), else null. */
    public DeviceService getServiceByName(String name) {
        return service.getServiceName().equals(name) ? service : null;
    }

    /** Null when the TV lacks KeyControl.Any. */
    public KeyControl getKeyControl() {
        return hasCapability("KeyControl.Any") ? service : null;
    }

    /** Null when the TV lacks VolumeControl.Any. */
    public VolumeControl getVolumeControl() {
        return hasCapability("VolumeControl.Any") ? service : null;
    }

    /** Ask hasCapability("Launcher.…") before launching. */
    public Launcher getLauncher() {
        return service;
    }

    /** Ask hasCapability("ExternalInputControl.Set") before setting an input. */
    public ExternalInputControl getExternalInputControl() {
        return service;
    }
}
