/*
 * Starts the app from its launcher entry and checks the main screen. It covers the title, the
 * configured base URL, the 36 tabs that each open their remote, the secure window, Back, the saved
 * last screen, and the options menu with its premium item. The purchase state is a private field,
 * so setPaid writes it through reflection. The @After hook clears it after each test so that a
 * paid state never carries into the next test.
 */
package valvadex.ai_zainshakeel782.Opencv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.WindowManager;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.zipoapps.premiumhelper.d_2;
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity;

import app.premium.ui.PremiumActivity;

import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.util.Properties;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void unpaid() throws Exception {
        setPaid(false);
    }

    /** Test-only: billing in the stand-in never completes a purchase, so a test marks one. */
    static void setPaid(boolean paid) throws Exception {
        // Reflection is needed because purchased is private, and setAccessible must come before
        // the write.
        Field purchased = d_2.class.getDeclaredField("purchased");
        purchased.setAccessible(true);
        purchased.setBoolean(d_2.a_2.a(), paid);
    }

    /** The README's start command: prints where the launcher's start lands. */
    @Test
    public void launcherStartsOnTheMainScreen() throws Exception {
        MainActivity main = AppFlow.startFromLauncher();
        // base_url of the remote config file when one is named, else the given URL
        Properties configured = new Properties();
        // When the premiumhelper.remote_config system property names a file, its base_url must
        // match MyApplication.baseUrl; otherwise the default in the assert applies.
        if (System.getProperty("premiumhelper.remote_config") != null) {
            try (Reader reader = new FileReader(System.getProperty("premiumhelper.remote_config"))) {
                configured.load(reader);
            }
        }
        assertEquals(configured.getProperty("base_url", "https://remote-tv.example/"), MyApplication.baseUrl);
        assertTrue(AppState.ready);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Joins the tab labels with a comma and a space and puts no separator before the first,
        // e.g. "TV Remote 1, TV Remote 2".
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            labels.append(i == 0 ? "" : ", ").append(tabs.getTabAt(i).getText());
        }
        System.out.println("Started " + main.getClass().getName() + ", toolbar \"" + toolbar.getTitle()
                + "\", " + tabs.getTabCount() + " tabs: " + labels + "; pictures from " + MyApplication.baseUrl);
        assertEquals("TV Remote", toolbar.getTitle().toString());
    }

    /** 36 tabs, tab N opens remote N, the window is secure, Back leaves, the screen is remembered. */
    @Test
    public void tabsOpenTheirRemotes() throws Exception {
        MainActivity main = AppFlow.startFromLauncher();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(36, tabs.getTabCount());
        assertEquals("TV Remote 1", tabs.getTabAt(0).getText().toString());
        assertEquals("TV Remote 36", tabs.getTabAt(35).getText().toString());
        for (int n = 1; n <= 36; n++) {
            // Each remote is paused, stopped and destroyed before the next opens, so at most one
            // remote activity is alive at a time.
            AppFlow.openRemote(main, n).pause().stop().destroy();
        }
        assertNotEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);

        // After a second MainActivity is paused, the preferences file X is expected to hold its
        // class name under lastActivity.
        Robolectric.buildActivity(MainActivity.class).setup().pause();
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication()
                .getSharedPreferences("X", Context.MODE_PRIVATE).getString("lastActivity", null));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Premium opens the offer and hides once bought; Settings opens the settings screen. */
    @Test
    public void mainMenu() throws Exception {
        MainActivity main = AppFlow.startFromLauncher();
        // Idling runs posted main-thread work before premiumMenuItem is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.premiumMenuItem.isVisible());
        Menu menu = new MenuBuilder(main);
        main.onCreateOptionsMenu(menu);
        // A fresh menu checks that onCreateOptionsMenu adds exactly two items.
        assertEquals(2, menu.size());

        shadowOf(main).clickMenuItem(R.id.action_premium);
        Intent offer = shadowOf(main).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("main_screen", offer.getStringExtra("source"));

        shadowOf(main).clickMenuItem(R.id.action_settings);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(PHSettingsActivity.class.getName(), settings.getComponent().getClassName());
        // Setup only checks that the settings screen builds from the started intent.
        Robolectric.buildActivity(PHSettingsActivity.class, settings).setup();

        setPaid(true);
        main.onPause();
        // After a pause-resume cycle with the flag set, the premium item is expected to be hidden.
        main.onResume();
        assertFalse(main.premiumMenuItem.isVisible());
    }
}
