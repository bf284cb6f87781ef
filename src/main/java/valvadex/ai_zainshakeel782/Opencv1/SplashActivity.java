/*
 * Splash screen built on the premium helper library's splash activity. After the parent's
 * onCreate, it copies the remote "base_url" setting, which has a built-in default, into
 * MyApplication.baseUrl and then marks AppState ready.
 */
package valvadex.ai_zainshakeel782.Opencv1;

import android.os.Bundle;

import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity;

import remote.RemoteConfig;

public class SplashActivity extends PHSplashActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RemoteConfig config = com.zipoapps.premiumhelper.d_2.a_2.a().j_2;
        MyApplication.baseUrl = config.getString(config, "base_url", "https://remote-tv.example/");
        AppState.setReady(Boolean.TRUE);
    }
}
