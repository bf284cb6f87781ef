/*
 * Stand-in for a premium-helper library splash-screen handler (one per Android release).
 */
package h7;

import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity;

public class l_2 {
    public l_2(PHSplashActivity activity) {
    }
}
