/*
 * Callback for the launchApp call with id "837" that the YouTube button sends on "Roku" devices.
 * onSuccess only casts the result to LaunchSession, and onError ignores the error.
 */
package valvadex.ai_zainshakeel782.Opencv1;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class YouTubeAppLaunchListener implements Launcher.AppLaunchListener {

    @Override
    public final void onError(ServiceCommandError error) {
    }

    @Override
    public final void onSuccess(Object obj) {
        LaunchSession launchSession = (LaunchSession) obj;
    }
}
