/*
 * About screen: it calls LocaleHelper.applyLocale before super.onCreate, inflates row_about,
 * initialises AdHelper for this activity, enables the up arrow and attaches a non-consuming
 * long-click handler to view "my".
 */
package valvadex.ai_zainshakeel782.Opencv1;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdHelper;
import locale.LocaleHelper;

public class class_about extends AppCompatActivity {

    @SuppressLint({"WrongViewCast", "MissingInflatedId"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        // decorate Xml Layout of about page
        setContentView(R.layout.row_about);
        AdHelper.init(null,class_about.this);

        // getSupportActionBar returns null when the theme has no action bar, so this screen relies
        // on a theme that provides one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        // long clicks on this view are not consumed
        findViewById(R.id.my).setOnLongClickListener(new AboutLongClickListener());

    }}
