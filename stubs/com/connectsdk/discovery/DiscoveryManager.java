// Stands in for Connect SDK's DiscoveryManager (not served). It finds TVs by asking each address in the
// system property connectsdk.tv_hosts (host:port, comma separated, e.g. -Dconnectsdk.tv_hosts=localhost:8060)
// for ECP's GET /query/device-info; a TV that answers is listed, also in a picker already open.
package com.connectsdk.discovery;

import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryManager {
    private static DiscoveryManager instance;
    private final List<ConnectableDevice> devices = new ArrayList<>();
    /** The list of the picker opened last (set by DevicePicker); each TV found later is added to it too. */
    public ArrayAdapter<ConnectableDevice> picker;

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            instance = new DiscoveryManager();
        }
        return instance;
    }

    /** Forgets the TVs found before and asks every address again, in the background. */
    public void start() {
        devices.clear();
        String hosts = System.getProperty("connectsdk.tv_hosts", "");
        new Thread(() -> {
            for (String address : hosts.split(",")) {
                if (address.trim().isEmpty()) {
                    continue;
                }
                try {
                    String info = DeviceService.request(address.trim(), "GET", "/query/device-info", null);
                    ConnectableDevice device = new ConnectableDevice(address.trim(), info);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        devices.add(device);
                        if (picker != null) {
                            picker.add(device);
                        }
                    });
                } catch (ServiceCommandError notThere) {
                    // no TV at that address
                }
            }
        }).start();
    }

    /** The TVs found so far (call on the main thread). */
    public List<ConnectableDevice> getCompatibleDevices() {
        return new ArrayList<>(devices);
    }
}
