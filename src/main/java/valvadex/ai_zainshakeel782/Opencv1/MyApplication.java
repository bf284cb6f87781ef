package valvadex.ai_zainshakeel782.Opencv1;

import android.app.Application;

/**
 * The application. baseUrl is where the remotes load their pictures from; SplashActivity sets it
 * from the remote config before any remote opens, and it ends with a slash.
 */
public class MyApplication extends Application {
    public static String baseUrl;
}
