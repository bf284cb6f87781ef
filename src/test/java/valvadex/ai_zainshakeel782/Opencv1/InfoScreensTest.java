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

    /** J8: the about, privacy and not-working screens show their text and go Up to the main screen. */
    @Test
    public void infoScreensShowTheirTextAndGoUp() throws Exception {
        MainActivity main = AppFlow.startFromLauncher();
        AppCompatActivity remote = AppFlow.<AppCompatActivity>openRemote(main, 1).get();
        shadowOf(remote).clickMenuItem(R.id.Addremotes);
        Intent notWorking = shadowOf(remote).getNextStartedActivity();
        for (Intent screen : new Intent[] {notWorking, new Intent(main, class_about.class), new Intent(main, class_privacy_policy.class)}) {
            @SuppressWarnings("unchecked")
            Class<? extends AppCompatActivity> type = (Class<? extends AppCompatActivity>) Class.forName(screen.getComponent().getClassName());
            AppCompatActivity info = Robolectric.buildActivity(type, screen).setup().get();
            TextView text = (TextView) ((android.view.ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
            assertTrue(text.getText().length() > 0);
            assertTrue((info.getSupportActionBar().getDisplayOptions() & androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
            assertEquals(MainActivity.class.getName(), info.getSupportParentActivityIntent().getComponent().getClassName());
            assertTrue(info.onSupportNavigateUp());
        }
        Activity about = Robolectric.buildActivity(class_about.class).setup().get();
        assertFalse(about.findViewById(R.id.my).performLongClick());
    }
}
