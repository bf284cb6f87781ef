/*
 * Stand-in for the premium-helper library's splash screen: shows a plain layout with its continue
 * button and goes on to the activity that the manifest names in the meta-data "main_activity" of
 * the splash activity.
 */
package com.zipoapps.premiumhelper.ui.splash;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import valvadex.ai_zainshakeel782.Opencv1.R;

public class PHSplashActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ph_activity_splash);
        try {
            Bundle metaData = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData;
            startActivity(new Intent().setComponent(new ComponentName(this, metaData.getString("main_activity"))));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        finish();
    }
}
