/*
 * Stand-in for a premium-helper library splash-screen handler (one per Android release).
 */
package h7;

import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity;

public class j {
    public j(PHSplashActivity activity) {
    }
}
