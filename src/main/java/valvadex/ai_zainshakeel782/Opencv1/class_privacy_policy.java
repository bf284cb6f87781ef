/*
 * Privacy policy screen: it calls LocaleHelper.applyLocale before super.onCreate, inflates
 * row_privacy_policy, initialises AdHelper for this activity and shows the up arrow.
 */
package valvadex.ai_zainshakeel782.Opencv1;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdHelper;
import locale.LocaleHelper;

public class class_privacy_policy extends AppCompatActivity {
    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        LocaleHelper.applyLocale(this);

        super.onCreate(savedInstanceState);
        // decorace Xml Layout of private policy page
        setContentView(R.layout.row_privacy_policy);


        AdHelper.init(null,class_privacy_policy.this);


        // This relies on the theme supplying an action bar, since getSupportActionBar returns null
        // without one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }}
