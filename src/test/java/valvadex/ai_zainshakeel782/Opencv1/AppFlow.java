package valvadex.ai_zainshakeel782.Opencv1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** Walks the app the way a user does: launcher, main screen, tab N's button. */
final class AppFlow {
    private AppFlow() {
    }

    /** Starts the activity the launcher starts and goes on to where it leads. */
    static MainActivity startFromLauncher() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Clicks the button on the page of tab n and returns the intent it starts. */
    static Intent clickTab(MainActivity main, int n) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        pager.setCurrentItem(n - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + (n - 1));
        ((ViewGroup) page.requireView()).getChildAt(0).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens remote n from its tab. */
    static <T extends Activity> ActivityController<T> openRemote(MainActivity main, int n) throws ClassNotFoundException {
        Intent intent = clickTab(main, n);
        assertEquals(MainActivity.class.getPackage().getName() + ".remfrag" + n, intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<T> remote = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(remote, intent).setup();
    }
}
