// Stands in for Connect SDK's Launcher (not served): starts apps on the TV.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface Launcher {
    /** Gets a LaunchSession on success. */
    interface AppLaunchListener extends ResponseListener<Object> {
    }

    void launchApp(String appId, AppLaunchListener listener);

    void launchNetflix(String contentId, AppLaunchListener listener);

    void launchYouTube(String contentId, AppLaunchListener listener);

    /** appId is the app to show in the store, null for the store's front page. */
    void launchAppStore(String appId, AppLaunchListener listener);

    void launchBrowser(String url, AppLaunchListener listener);
}
