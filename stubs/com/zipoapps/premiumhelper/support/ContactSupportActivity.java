/*
 * Stand-in for the premium-helper library's contact-support screen; the app only looks up its
 * views (its layout holds just those).
 */
package com.zipoapps.premiumhelper.support;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import valvadex.ai_zainshakeel782.Opencv1.R;

public class ContactSupportActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ph_activity_contact_support);
    }
}
