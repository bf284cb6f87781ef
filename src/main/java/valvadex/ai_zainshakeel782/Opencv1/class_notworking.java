/*
 * Not-working help screen: it runs LocaleHelper.applyLocale ahead of super.onCreate, inflates
 * row_notworking, initialises AdHelper with this activity and enables the up arrow.
 */
package valvadex.ai_zainshakeel782.Opencv1;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdHelper;
import locale.LocaleHelper;

public class class_notworking extends AppCompatActivity {

    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        // decorace Xml Layout of NotWorking page
        setContentView(R.layout.row_notworking);

        AdHelper.init(null, class_notworking.this);

        // This needs a theme with an action bar, because getSupportActionBar returns null
        // otherwise.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

}}
