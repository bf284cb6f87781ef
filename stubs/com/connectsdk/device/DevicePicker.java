// Stands in for Connect SDK's DevicePicker (not served): a dialog listing the TVs discovery has found.
package com.connectsdk.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.connectsdk.discovery.DiscoveryManager;

public class DevicePicker {
    private final Activity activity;
    private ConnectableDevice picked;

    public DevicePicker(Activity activity) {
        this.activity = activity;
    }

    /** Lists the TVs found, also those found while it is open; a tap closes the dialog and goes to listener. */
    public AlertDialog getPickerDialog(String title, AdapterView.OnItemClickListener listener) {
        ListView list = new ListView(activity);
        ArrayAdapter<ConnectableDevice> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                DiscoveryManager.getInstance().getCompatibleDevices());
        DiscoveryManager.getInstance().picker = adapter;
        list.setAdapter(adapter);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setView(list)
                .setNegativeButton(android.R.string.cancel, null).create();
        list.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            listener.onItemClick(parent, view, position, id);
        });
        return dialog;
    }

    public void pickDevice(ConnectableDevice device) {
        picked = device;
    }

    /** Drops the picked TV: it is disconnected, and its answers still under way go nowhere. */
    public void cancelPicker() {
        if (picked != null) {
            picked.disconnect();
            picked = null;
        }
    }
}
