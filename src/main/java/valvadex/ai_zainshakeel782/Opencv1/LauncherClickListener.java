/*
 * Opens a launcher dialog whose buttons start apps on the fragment's connected device through its
 * Launcher. Each button checks a Launcher capability at tap time, sends one or two launch calls
 * with fixed ids and a matching listener, and disables itself if the capability is absent. Some
 * buttons choose their ids or their label from which named service the device exposes.
 */
package valvadex.ai_zainshakeel782.Opencv1;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

public final class LauncherClickListener implements View.OnClickListener {

    /**
     * Provides the activity that hosts the dialog and the connectedDevice read on every tap.
     */
    public final remfragtv fragment;

    public LauncherClickListener(remfragtv fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        remfragtv fragment = this.fragment;
        // The dialog is rebuilt on each click, so buttons disabled earlier start enabled again.
        final Dialog dialog = new Dialog(fragment.activity);
        dialog.setContentView(R.layout.dialog_launchermenu);
        final Button netflixButton = dialog.findViewById(R.id.netflixButton);
        netflixButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment.connectedDevice.hasCapability("Launcher.Netflix")) {
                    // The fixed content id string is passed to launchNetflix unchanged.
                    fragment.connectedDevice.getLauncher().launchNetflix("70217913", new NetflixLaunchListener());
                } else {
                    netflixButton.setEnabled(false);
                }
            }
        });

        final Button tubeButton = dialog.findViewById(R.id.youtubeButton);
        tubeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment.connectedDevice.hasCapability("Launcher.YouTube")) {
                    // On "Roku" the app is launched by id "837" and launchYouTube is then also
                    // called, so such a device receives two launch requests.
                    if (fragment.connectedDevice.getServiceByName("Roku") != null) {
                        fragment.connectedDevice.getLauncher().launchApp("837", new YouTubeAppLaunchListener());
                    }
                    fragment.connectedDevice.getLauncher().launchYouTube("eRsGyueVLvQ", new YouTubeLaunchListener());
                } else {
                    tubeButton.setEnabled(false);
                }
            }
        });

        final Button appstoreButton = dialog.findViewById(R.id.appstoreButton);
        appstoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment.connectedDevice.hasCapability("Launcher.AppStore")) {
                    // The id is chosen by the first matching service in the order "Netcast TV",
                    // "webOS TV", "Roku". For example, a device exposing both "webOS TV" and
                    // "Roku" gets "redbox". If none matches, null is passed to launchAppStore.
                    String netflixID = null;

                    if (fragment.connectedDevice.getServiceByName("Netcast TV") != null)
                        netflixID = "125071";
                    else if (fragment.connectedDevice.getServiceByName("webOS TV") != null)
                        netflixID = "redbox";
                    else if (fragment.connectedDevice.getServiceByName("Roku") != null)
                        netflixID = "31012";
                    fragment.connectedDevice.getLauncher().launchAppStore(netflixID, new AppStoreLaunchListener());
                } else {
                    appstoreButton.setEnabled(false);
                }
            }
        });

        Button hulu = dialog.findViewById(R.id.huluButton);
        // The "HULU" label is applied only on "Roku" devices, once, when the dialog is built.
        if (fragment.connectedDevice.getServiceByName("Roku") != null)
            hulu.setText("HULU");
        hulu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated on "Launcher.Any": "Roku" devices first get launchApp with id "2285", and
                // every capable device then gets a browser launch at the fixed page.
                if (fragment.connectedDevice.hasCapability("Launcher.Any")) {
                    if (fragment.connectedDevice.getServiceByName("Roku") != null) {
                        fragment.connectedDevice.getLauncher().launchApp("2285", new AnyAppLaunchListener());
                    }
                    fragment.connectedDevice.getLauncher().launchBrowser("https://www.google.co.in/", new BrowserLaunchListener());
                } else {
                    hulu.setEnabled(false);
                }
            }
        });

        dialog.show();
    }
}
