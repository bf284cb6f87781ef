/*
 * Opens remotes 1, 10, 13 and 21 from the main screen, picks a menu item on each, and checks the
 * screen it starts. The not-working, about and privacy-policy screens must each show text, enable
 * Up and name MainActivity as their parent. startedBy does the open and the click, then returns
 * the started intent.
 */
package valvadex.ai_zainshakeel782.Opencv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /** The about, privacy and not-working screens show their text and go Up to the main screen. */
    @Test
    public void infoScreensShowTheirTextAndGoUp() throws Exception {
        MainActivity main = AppFlow.startFromLauncher();
        // Remotes 13 and 21 reach the privacy screen through different menu ids.
        Intent[] screens = {startedBy(main, 1, R.id.Addremotes), startedBy(main, 10, R.id.about),
                startedBy(main, 13, R.id.privacy_policy), startedBy(main, 21, R.id.action_privacy_policy)};
        Class<?>[] expected = {class_notworking.class, class_about.class, class_privacy_policy.class, class_privacy_policy.class};
        for (int i = 0; i < screens.length; i++) {
            Intent screen = screens[i];
            assertEquals(expected[i].getName(), screen.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends AppCompatActivity> type = (Class<? extends AppCompatActivity>) Class.forName(screen.getComponent().getClassName());
            AppCompatActivity info = Robolectric.buildActivity(type, screen).setup().get();
            // The first child of the content frame is expected to be a TextView with non-empty
            // text.
            TextView text = (TextView) ((android.view.ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
            assertTrue(text.getText().length() > 0);
            assertTrue((info.getSupportActionBar().getDisplayOptions() & androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
            assertEquals(MainActivity.class.getName(), info.getSupportParentActivityIntent().getComponent().getClassName());
            // Up must be handled, as the true return confirms.
            assertTrue(info.onSupportNavigateUp());
        }
        Activity about = Robolectric.buildActivity(class_about.class).setup().get();
        // A long click on the view with id my, on a newly built about screen, is expected to go
        // unhandled.
        assertFalse(about.findViewById(R.id.my).performLongClick());
    }

    private static Intent startedBy(MainActivity main, int remote, int item) throws Exception {
        // Each call builds a new remote activity with full setup, clicking the tab on the same
        // main screen every time.
        AppCompatActivity activity = AppFlow.<AppCompatActivity>openRemote(main, remote).get();
        shadowOf(activity).clickMenuItem(item);
        return shadowOf(activity).getNextStartedActivity();
    }
}
