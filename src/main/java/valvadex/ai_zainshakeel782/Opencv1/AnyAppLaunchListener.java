/*
 * Callback for the launchApp call that the launcher menu's HULU button sends on "Roku" devices.
 * onSuccess casts the result to LaunchSession and keeps it only in a local variable, and onError
 * ignores the error.
 */
package valvadex.ai_zainshakeel782.Opencv1;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class AnyAppLaunchListener implements Launcher.AppLaunchListener {


    @Override
    public final void onSuccess(Object obj) {
        LaunchSession appLaunchSession = (LaunchSession) obj;
    }

    @Override
    public final void onError(ServiceCommandError error) {
    }
}
