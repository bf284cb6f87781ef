/*
 * Callback for the launcher menu's launchAppStore call. onSuccess casts the result to
 * LaunchSession and holds it only in a local variable, and onError does nothing with the error.
 */
package valvadex.ai_zainshakeel782.Opencv1;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class AppStoreLaunchListener implements Launcher.AppLaunchListener {


    @Override
    public final void onSuccess(Object obj) {
        LaunchSession appStoreLaunchSession = (LaunchSession) obj;
    }

    @Override
    public final void onError(ServiceCommandError error) {
    }
}
