package valvadex.ai_zainshakeel782.Opencv1;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.K_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity;

import locale.LocaleHelper;
import utils.AppUtils;

/**
 * Main screen of tabbed pages. Screenshots are blocked, the premium menu entry is kept in step
 * with purchase state, and this class is saved as the last activity on every pause.
 */
public class MainActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public MenuItem premiumMenuItem;

    public String appTitle;

    @Override
    public final void onBackPressed() {
        // Finishes every activity in this task's affinity, so Back exits the app instead of
        // returning to a screen below.
        finishAffinity();
    }

    @Override
    @SuppressLint("WrongViewCast")
    public final void onCreate(Bundle savedInstanceState) {
        // The locale has to be applied before super.onCreate, so that inflated layouts and string
        // lookups use it.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording, and blanks the app's thumbnail in
        // the recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        AppUtils.onScreenOpened("main_screen");
        appTitle = getResources().getString(R.string.app_name);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new K_2(getSupportFragmentManager()) {
            @Override
            public final int c() {
                return 36;
            }

            @Override
            public final CharSequence e(int position) {
                // Tab labels are one-based. Position 0 gives the app name followed by " 1", and
                // position 35 gives " 36".
                StringBuilder sb = new StringBuilder();
                sb.append(MainActivity.this.appTitle);
                sb.append(" ");
                sb.append(position + 1);
                return sb.toString();
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        if (menu instanceof androidx.appcompat.view.menu.f_2) {
            ((androidx.appcompat.view.menu.f_2) menu).s = true;
        }
        // Kept in a field so onResume can hide the item after a purchase. It is null when the menu
        // has no such id.
        premiumMenuItem = menu.findItem(R.id.action_premium);
        MenuItem menuItem = premiumMenuItem;
        if (menuItem != null) {
            menuItem.setVisible(!AppUtils.hasPremium());
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.action_premium) {
            AppUtils.showPremiumOffering(this, "main_screen");
            return true;
        }
        if (i == R.id.action_settings) {
            // The settings screen gets its options from the bundle built here, passed as intent
            // extras.
            com.zipoapps.premiumhelper.ui.settings.b_2 phSettingsBuilder = new com.zipoapps.premiumhelper.ui.settings.b_2.a_2().a();
            // the instance is looked up but not used here
            com.zipoapps.premiumhelper.d_2.a_2.a();
            Intent intent = new Intent(this, PHSettingsActivity.class);
            intent.putExtras(phSettingsBuilder.a());
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Mode 0 is MODE_PRIVATE. commit writes synchronously on the UI thread before the pause
        // finishes.
        SharedPreferences.Editor ed = getSharedPreferences("X", 0).edit();
        ed.putString("lastActivity", getClass().getName());
        ed.commit();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume can run before onCreateOptionsMenu has stored the item, so null is a normal
        // case here.
        MenuItem menuItem = premiumMenuItem;
        if (menuItem != null) {
            menuItem.setVisible(!AppUtils.hasPremium());
        }
    }
}
