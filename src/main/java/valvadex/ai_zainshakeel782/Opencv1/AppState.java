package valvadex.ai_zainshakeel782.Opencv1;

/**
 * Start-up state shared by the screens. ready turns true once SplashActivity has read the remote
 * config.
 */
public final class AppState {
    public static volatile Boolean ready = Boolean.FALSE;

    private AppState() {
    }

    public static void setReady(Boolean value) {
        ready = value;
    }
}
