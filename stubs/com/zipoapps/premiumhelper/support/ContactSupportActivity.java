/*
 * Stand-in for the premium-helper library's contact-support screen; the app only looks up its
 * views.
 */
package com.zipoapps.premiumhelper.support;

import androidx.appcompat.app.AppCompatActivity;

public class ContactSupportActivity extends AppCompatActivity {
}
