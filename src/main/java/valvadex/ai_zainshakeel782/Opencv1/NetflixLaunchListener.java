/*
 * Callback for the launcher menu's launchNetflix call. onSuccess casts the result to LaunchSession
 * and keeps it only in a local variable, and onError does nothing with the error.
 */
package valvadex.ai_zainshakeel782.Opencv1;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class NetflixLaunchListener implements Launcher.AppLaunchListener {


    @Override
    public final void onSuccess(Object obj) {
        LaunchSession netflixLaunchSession = (LaunchSession) obj;
    }

    @Override
    public final void onError(ServiceCommandError error) {
    }
}
