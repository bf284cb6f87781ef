/*
 * Main screen of the app: a toolbar, a ViewPager with 36 pages and a TabLayout showing one tab per
 * page. onCreate sets the title text before installing the adapter, because page titles are built
 * from it when the tabs are set up. The options menu holds a premium entry and a settings entry.
 * The premium entry's MenuItem is stored so that onCreateOptionsMenu and onResume can hide it for
 * premium users. onPause records this class name in shared preferences, and the back button closes
 * the whole task stack instead of returning to earlier screens.
 */
package valvadex.ai_zainshakeel782.Opencv1;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity;

import app.remote.ui.RemoteEighteenLauncherFragment;
import app.remote.ui.RemoteElevenLauncherFragment;
import app.remote.ui.RemoteFifteenLauncherFragment;
import app.remote.ui.RemoteFourteenLauncherFragment;
import app.remote.ui.RemoteNineteenLauncherFragment;
import app.remote.ui.RemoteOneLauncherFragment;
import app.remote.ui.RemoteSeventeenLauncherFragment;
import app.remote.ui.RemoteShortcut23Fragment;
import app.remote.ui.RemoteShortcut24Fragment;
import app.remote.ui.RemoteShortcut25Fragment;
import app.remote.ui.RemoteShortcut26Fragment;
import app.remote.ui.RemoteShortcut27Fragment;
import app.remote.ui.RemoteShortcut28Fragment;
import app.remote.ui.RemoteShortcut29Fragment;
import app.remote.ui.RemoteShortcut30Fragment;
import app.remote.ui.RemoteShortcut31Fragment;
import app.remote.ui.RemoteShortcut32Fragment;
import app.remote.ui.RemoteShortcut33Fragment;
import app.remote.ui.RemoteShortcut34Fragment;
import app.remote.ui.RemoteShortcut35Fragment;
import app.remote.ui.RemoteShortcut36Fragment;
import app.remote.ui.RemoteShortcut3Fragment;
import app.remote.ui.RemoteShortcut4Fragment;
import app.remote.ui.RemoteShortcut5Fragment;
import app.remote.ui.RemoteShortcut6Fragment;
import app.remote.ui.RemoteShortcut7Fragment;
import app.remote.ui.RemoteShortcut8Fragment;
import app.remote.ui.RemoteShortcut9Fragment;
import app.remote.ui.RemoteSixteenLauncherFragment;
import app.remote.ui.RemoteTenLauncherFragment;
import app.remote.ui.RemoteThirteenLauncherFragment;
import app.remote.ui.RemoteTwelveLauncherFragment;
import app.remote.ui.RemoteTwentyLauncherFragment;
import app.remote.ui.RemoteTwentyOneLauncherFragment;
import app.remote.ui.RemoteTwentyTwoLauncherFragment;
import app.remote.ui.RemoteTwoLauncherFragment;
import locale.LocaleHelper;
import utils.AppUtils;

public class MainActivity extends AppCompatActivity {

    /**
     * Holds the pager created in onCreate, which the tab layout is bound to.
     */
    public ViewPager viewPager;
    /**
     * Stays null until onCreateOptionsMenu runs, which is why onResume checks it before use.
     */
    public MenuItem premiumMenuItem;

    /**
     * Read by the adapter's getPageTitle. It must be set before the adapter and the tabs are
     * installed, or every title would start with "null".
     */
    public String appTitle;

    @Override
    public final void onBackPressed() {
        // finishAffinity closes this activity and every activity below it with the same affinity,
        // so pressing back leaves the app instead of going to a previous screen.
        finishAffinity();
    }

    @Override
    @SuppressLint("WrongViewCast")
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so it runs ahead of any view creation in this activity.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings, and makes it show
        // blank in the recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        AppUtils.logEvent("main_screen");
        // Assigned before the adapter is set. The later setupWithViewPager call asks the adapter
        // for titles right away.
        appTitle = getResources().getString(R.string.app_name);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.view_pager);
        // FragmentPagerAdapter keeps created fragments in the fragment manager and calls getItem
        // only for pages whose fragment does not exist yet.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int getCount() {
                // This count must match the cases in getItem. Raising it without adding a case
                // sends the new position to the default branch, which throws.
                return 36;
            }

            @Override
            public final CharSequence getPageTitle(int position) {
                // The title is the app name, a space and the one-based page number; for example,
                // position 0 gives "<app name> 1" and position 35 gives "<app name> 36".
                StringBuilder sb = new StringBuilder();
                sb.append(MainActivity.this.appTitle);
                sb.append(" ");
                sb.append(position + 1);
                return sb.toString();
            }

            @Override
            public final Fragment getItem(int position) {
                // The page of tab N holds the button that opens remote N.
                switch (position + 1) {
                    // Pager positions start at zero, while the cases start at 1: position 0 maps
                    // to case 1 (RemoteOneLauncherFragment), and position 35 maps to case 36
                    // (RemoteShortcut36Fragment).
                    case 1:
                        return new RemoteOneLauncherFragment();
                    case 2:
                        return new RemoteTwoLauncherFragment();
                    case 3:
                        return new RemoteShortcut3Fragment();
                    case 4:
                        return new RemoteShortcut4Fragment();
                    case 5:
                        return new RemoteShortcut5Fragment();
                    case 6:
                        return new RemoteShortcut6Fragment();
                    case 7:
                        return new RemoteShortcut7Fragment();
                    case 8:
                        return new RemoteShortcut8Fragment();
                    case 9:
                        return new RemoteShortcut9Fragment();
                    case 10:
                        return new RemoteTenLauncherFragment();
                    case 11:
                        return new RemoteElevenLauncherFragment();
                    case 12:
                        return new RemoteTwelveLauncherFragment();
                    case 13:
                        return new RemoteThirteenLauncherFragment();
                    case 14:
                        return new RemoteFourteenLauncherFragment();
                    case 15:
                        return new RemoteFifteenLauncherFragment();
                    case 16:
                        return new RemoteSixteenLauncherFragment();
                    case 17:
                        return new RemoteSeventeenLauncherFragment();
                    case 18:
                        return new RemoteEighteenLauncherFragment();
                    case 19:
                        return new RemoteNineteenLauncherFragment();
                    case 20:
                        return new RemoteTwentyLauncherFragment();
                    case 21:
                        return new RemoteTwentyOneLauncherFragment();
                    case 22:
                        return new RemoteTwentyTwoLauncherFragment();
                    case 23:
                        return new RemoteShortcut23Fragment();
                    case 24:
                        return new RemoteShortcut24Fragment();
                    case 25:
                        return new RemoteShortcut25Fragment();
                    case 26:
                        return new RemoteShortcut26Fragment();
                    case 27:
                        return new RemoteShortcut27Fragment();
                    case 28:
                        return new RemoteShortcut28Fragment();
                    case 29:
                        return new RemoteShortcut29Fragment();
                    case 30:
                        return new RemoteShortcut30Fragment();
                    case 31:
                        return new RemoteShortcut31Fragment();
                    case 32:
                        return new RemoteShortcut32Fragment();
                    case 33:
                        return new RemoteShortcut33Fragment();
                    case 34:
                        return new RemoteShortcut34Fragment();
                    case 35:
                        return new RemoteShortcut35Fragment();
                    case 36:
                        return new RemoteShortcut36Fragment();
                    default:
                        // Reached only for positions outside 0 to 35. The message reports the
                        // zero-based position, not the case number.
                        throw new IllegalArgumentException("no tab " + position);
                }
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // MenuBuilder is a restricted AppCompat class, hence the lint suppression. Making optional
        // icons visible shows the menu item icons in the overflow list.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // Kept in a field so that onResume can update the premium item's visibility after the menu
        // exists.
        premiumMenuItem = menu.findItem(R.id.action_premium);
        MenuItem menuItem = premiumMenuItem;
        if (menuItem != null) {
            // The premium entry is shown only while AppUtils.isPremium() is false.
            menuItem.setVisible(!AppUtils.isPremium());
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.action_premium) {
            // "main_screen" is passed as the source tag. Returning true marks the selection as
            // handled.
            AppUtils.showPremiumOffering(this, "main_screen");
            return true;
        }
        if (i == R.id.action_settings) {
            // The nested builder produces the object whose extras bundle is then attached to the
            // settings intent.
            com.zipoapps.premiumhelper.ui.settings.b_2 phSettingsBuilder = new com.zipoapps.premiumhelper.ui.settings.b_2.a_2().a();
            // the instance is looked up but not used here
            com.zipoapps.premiumhelper.d_2.a_2.a();
            Intent intent = new Intent(this, PHSettingsActivity.class);
            intent.putExtras(phSettingsBuilder.a());
            startActivity(intent);
            return true;
        }
        // Any other item, such as the toolbar's home item, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stored in the private preferences file "X" under "lastActivity" as the fully qualified
        // class name.
        SharedPreferences.Editor ed = getSharedPreferences("X", MODE_PRIVATE).edit();
        ed.putString("lastActivity", getClass().getName());
        // commit writes synchronously, so the value is saved before onPause returns.
        ed.commit();
    }

    @Override
    public final void onResume() {
        super.onResume();
        MenuItem menuItem = premiumMenuItem;
        if (menuItem != null) {
            // Runs each time the screen returns, for example after the premium offering, so a
            // newly bought premium hides the entry. It is skipped while the menu has not been
            // created yet.
            menuItem.setVisible(!AppUtils.isPremium());
        }
    }
}
