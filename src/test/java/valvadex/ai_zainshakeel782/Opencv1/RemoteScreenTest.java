/*
 * Drives the IR remote screens through Robolectric: each test starts the app from the launcher,
 * opens a numbered remote activity through AppFlow, then presses keys, menu items and buttons. It
 * checks what ShadowConsumerIr recorded, which activity was started next, or what view state and
 * saved preference followed. The shadow's pattern and frequency lists are static and shared by
 * every test, so start() empties them before each one. That makes an index such as patterns.get(1)
 * the second transmission of the current test. After each test the paid flag is set back to false,
 * so one test's paid state does not reach the next.
 */
package valvadex.ai_zainshakeel782.Opencv1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sun.net.httpserver.HttpServer;

import app.premium.ui.PremiumActivity;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RemoteScreenTest {
    /**
     * The launcher activity opened in start(); every remote is opened from it, so it must exist
     * before any openRemote call.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // Both lists outlive a test; clearing them first makes index 0 the first transmit of the
        // current test.
        ShadowConsumerIr.patterns.clear();
        ShadowConsumerIr.frequencies.clear();
        main = AppFlow.startFromLauncher();
    }

    @After
    public void unpaid() throws Exception {
        // remoteMenuItems turns paid on; resetting here keeps later tests on the unpaid menu even
        // when that test fails midway.
        MainScreenTest.setPaid(false);
    }

    /**
     * Sends a lone ACTION_DOWN at (0,0) stamped with the current uptime, which starts keys that
     * act on touch and the held-key repeat, with no matching up.
     */
    private static void press(View key) {
        long now = SystemClock.uptimeMillis();
        key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    /**
     * Sends the ACTION_UP that ends a press; in the held-key test it is what stops the repeat.
     */
    private static void release(View key) {
        long now = SystemClock.uptimeMillis();
        key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * Builds a fresh MenuBuilder and lets the activity inflate into it, so each call shows the
     * menu as the activity builds it at that moment, for example the vibration switch or the paid
     * flag.
     */
    private static Menu menuOf(Activity remote) {
        Menu menu = new MenuBuilder(remote);
        remote.onCreateOptionsMenu(menu);
        return menu;
    }

    /** Remote 1 opens with its saved colour and picture, its keys send their codes. */
    @Test
    @Config(shadows = ShadowConsumerIr.class)
    public void remoteKeysSendTheirCodes() throws Exception {
        // The handler runs on the server's threads while the test reads the list on the main
        // thread, hence a concurrent list.
        List<String> requested = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which is read back below for baseUrl.
        HttpServer pictures = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        pictures.createContext("/", exchange -> {
            requested.add(exchange.getRequestURI().getPath());
            // Every path answers 404 with no body (-1), so the download fails and the screen has
            // to fall back to the bundled code1 drawable checked below.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        pictures.start();
        // Set before openRemote so the remote's picture request goes to this local server.
        MyApplication.baseUrl = "http://localhost:" + pictures.getAddress().getPort() + "/";
        // commit() writes synchronously, so the saved colour is already there when the remote
        // reads it while opening.
        RuntimeEnvironment.getApplication().getSharedPreferences("SAVE", Context.MODE_PRIVATE).edit().putInt("save", Color.CYAN).commit();
        try {
            remfrag1 remote = AppFlow.<remfrag1>openRemote(main, 1).get();
            assertEquals(Color.CYAN, ((ColorDrawable) remote.findViewById(R.id.mainConstraint).getBackground()).getColor());
            ImageView picture = remote.findViewById(R.id.mainimage);
            // The download ends off the main thread; up to 500 rounds of idle plus 10 ms sleep,
            // about 5 s, until a drawable is set.
            for (int i = 0; i < 500 && picture.getDrawable() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // Exactly one request was made, for this remote's own picture path.
            assertEquals(List.of("/images/remote1.png"), requested);
            assertEquals(R.drawable.code1, shadowOf(picture.getDrawable()).getCreatedFromResId());
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            pictures.stop(0);
        }

        // "0000 006E 0022 0002 0155 00AA ..." : 1e6 / (0x6E * 0.241246) Hz, then every word after the
        // two counts times the whole carrier cycle of 26 µs.
        remfrag1 remote = AppFlow.<remfrag1>openRemote(main, 1).get();
        remote.findViewById(R.id.btn5).performClick();
        // 0x6E is 110; 110 * 0.241246 = 26.537 µs per cycle, and 1e6 / 26.537 rounds to 37683 Hz.
        assertEquals(Integer.valueOf(37683), ShadowConsumerIr.frequencies.get(0));
        int[] sent = ShadowConsumerIr.patterns.get(0);
        // The counts 0x22 and 0x02 give 34 + 2 = 36 mark/space pairs, so 72 slices.
        assertEquals(72, sent.length);
        // 0x155 = 341 and 0xAA = 170 cycles, so the first mark and space are 8866 µs and 4420 µs.
        assertArrayEquals(new int[] {0x155 * 26, 0xAA * 26}, java.util.Arrays.copyOf(sent, 2));
        assertEquals(0x0E40 * 26, sent[71]);

        // Remote 14 skips the two sequence lengths after the frequency word.
        remfrag14 other = AppFlow.<remfrag14>openRemote(main, 14).get();
        // Remote 14's keys act on ACTION_DOWN, so press() alone makes a transmission.
        press(other.findViewById(R.id.key_0429));
        assertEquals(Integer.valueOf(38380), ShadowConsumerIr.frequencies.get(1));
        sent = ShadowConsumerIr.patterns.get(1);
        assertEquals(22, sent.length);
        assertEquals(0x21 * 26, sent[0]);
        assertEquals(0x352F * 26, sent[21]);

        // Remote 28 leaves out the two counts too; its first slice is the lead-in mark.
        remfrag28 third = AppFlow.<remfrag28>openRemote(main, 28).get();
        press(third.findViewById(R.id.button1));
        sent = ShadowConsumerIr.patterns.get(2);
        assertEquals(72, sent.length);
        // 0x156 = 342 cycles, so the lead-in mark is 8892 µs.
        assertEquals(0x156 * 26, sent[0]);
    }

    /** Every key of every remote sends a pattern that the phone takes (no slice of 0 or less). */
    @Test
    @Config(shadows = ShadowConsumerIr.class)
    public void everyKeyOfEveryRemoteSends() throws Exception {
        // Remotes are numbered 1 to 36; each one is opened and its whole view tree walked.
        for (int n = 1; n <= 36; n++) {
            Activity remote = AppFlow.openRemote(main, n).get();
            // Breadth-first walk with no recursion: children are appended to the list and the
            // index loop runs until no new views are added.
            List<View> views = new ArrayList<>(List.of(remote.findViewById(android.R.id.content)));
            for (int i = 0; i < views.size(); i++) {
                View view = views.get(i);
                if (view instanceof ViewGroup) {
                    for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) views.add(((ViewGroup) view).getChildAt(c));
                } else if (!(view instanceof FloatingActionButton)) {
                    int before = ShadowConsumerIr.patterns.size();
                    // Down, up and then a click cover keys that send on touch as well as those
                    // that send on click; several sends from one key still pass, since only an
                    // increase is checked.
                    press(view);
                    release(view);
                    if (view.hasOnClickListeners()) view.performClick();
                    // Only clickable leaves must send; plain labels and images pass. The shadow
                    // throws on a slice of 0 or less, so a bad code fails the test here.
                    if (view.isClickable()) assertTrue("remote " + n + " " + view, ShadowConsumerIr.patterns.size() > before);
                }
            }
        }
    }

    /** The first keys repeat while held; vibration follows the preference. */
    @Test
    @Config(shadows = ShadowConsumerIr.class)
    public void heldKeysRepeatAndVibrationFollowsThePreference() throws Exception {
        remfrag1 remote = AppFlow.<remfrag1>openRemote(main, 1).get();
        View key = remote.findViewById(R.id.btn1);
        // btn1 sends once at once on ACTION_DOWN.
        press(key);
        assertEquals(1, ShadowConsumerIr.patterns.size());
        // Idling 400 ms of looper time brings the first repeat, and each 200 ms after that brings
        // another.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(2, ShadowConsumerIr.patterns.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(3, ShadowConsumerIr.patterns.size());
        // After release, 2 more seconds bring no new send.
        release(key);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, ShadowConsumerIr.patterns.size());
        Vibrator vibrator = (Vibrator) remote.getSystemService(Context.VIBRATOR_SERVICE);
        // The shadow reports the length of the last vibration: 50 ms for the key press above.
        assertEquals(50, shadowOf(vibrator).getMilliseconds());

        // The switch turns vibration off, and it stays off when the remote opens again.
        Menu menu = menuOf(remote);
        MenuItem vibration = menu.findItem(R.id.switch2);
        // Vibration starts on, as the checked switch shows.
        assertTrue(vibration.isChecked());
        remote.onOptionsItemSelected(vibration);
        assertFalse(vibration.isChecked());
        // The new instance reads the saved off state, so its switch starts unchecked.
        remfrag1 reopened = AppFlow.<remfrag1>openRemote(main, 1).get();
        assertFalse(menuOf(reopened).findItem(R.id.switch2).isChecked());
        reopened.findViewById(R.id.btn9).performClick();
        assertFalse(shadowOf(vibrator).isVibrating());
        // 3 sends from btn1 plus 1 from btn9: sending still works with vibration off.
        assertEquals(4, ShadowConsumerIr.patterns.size());
    }

    /** Without an IR emitter the bottom sheet shows, and its button opens the Wi-Fi remote. */
    @Test
    public void withoutEmitterTheBottomSheetOffersTheWifiRemote() throws Exception {
        // There is no shadow config here, so the IR service is null and the remote takes its
        // no-emitter path.
        AppCompatActivity remote = AppFlow.<remfrag1>openRemote(main, 1).get();
        assertNull(remote.getSystemService(Context.CONSUMER_IR_SERVICE));
        remote.findViewById(R.id.btn5).performClick();
        // Idling lets the fragment transaction that adds the sheet run.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) remote.getSupportFragmentManager().findFragmentByTag("bs_noirdialog");
        assertNotNull(sheet);
        // A held key repeats without adding a second sheet.
        press(remote.findViewById(R.id.btn1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, remote.getSupportFragmentManager().getFragments().stream().filter(f -> "bs_noirdialog".equals(f.getTag())).count());
        sheet.getDialog().findViewById(R.id.button_wifi_remote).performClick();
        // The sheet's button starts remfragtv.
        assertEquals(remfragtv.class.getName(), shadowOf(remote).getNextStartedActivity().getComponent().getClassName());
    }

    /** The colour picked in the menu is applied and kept for the next opening. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void backgroundColourIsPickedAndKept() throws Exception {
        // The qualifier fixes a 360 dp wide xhdpi screen, so the check that the colour grid fits
        // is reproducible.
        remfrag2 remote = AppFlow.<remfrag2>openRemote(main, 2).get();
        remote.onOptionsItemSelected(menuOf(remote).findItem(R.id.action_change_bg_color));
        // The colour picker is the latest dialog; its swatches are found by content description,
        // written as #RRGGBB.
        View dialogView = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        // The sixth column fits on a 360 dp wide screen.
        View sixth = findByDescription(dialogView, "#000000");
        Rect shown = new Rect();
        // getGlobalVisibleRect gives true and a rect as wide as the view only when no part of the
        // swatch is cut off.
        assertTrue(sixth.getGlobalVisibleRect(shown) && shown.width() == sixth.getWidth());
        findByDescription(dialogView, "#F44336").performClick();
        // The picked colour is applied fully opaque, with alpha FF.
        assertEquals(0xFFF44336, ((ColorDrawable) remote.findViewById(R.id.root_layout).getBackground()).getColor());
        remfrag2 reopened = AppFlow.<remfrag2>openRemote(main, 2).get();
        assertEquals(0xFFF44336, ((ColorDrawable) reopened.findViewById(R.id.root_layout).getBackground()).getColor());
    }

    /**
     * Returns the first view whose content description contains the text, ignoring case; get(0)
     * throws if none matched, which fails the test.
     */
    private static View findByDescription(View root, String description) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /** The other menu items go where they say. */
    @Test
    public void remoteMenuItems() throws Exception {
        // The controller is kept so the activity can be paused and resumed later.
        ActivityController<remfrag1> controller = AppFlow.openRemote(main, 1);
        remfrag1 remote = controller.get();
        Menu menu = menuOf(remote);
        // Each row pairs a menu item's resource name with the class it starts; help starts a
        // chooser, which has no component, so its action is compared instead.
        String[][] targets = {
                {"action_remoteThis", PremiumActivity.class.getName()},
                {"go_to_home", MainActivity.class.getName()},
                {"gotoremote", remfragtv.class.getName()},
                {"Addremotes", class_notworking.class.getName()},
                {"action_help", Intent.ACTION_CHOOSER}};
        for (String[] target : targets) {
            // Item ids are looked up by name at runtime.
            int id = remote.getResources().getIdentifier(target[0], "id", remote.getPackageName());
            remote.onOptionsItemSelected(menu.findItem(id));
            // getNextStartedActivity takes the intent off the shadow's queue, so each item is
            // checked against its own start.
            Intent started = shadowOf(remote).getNextStartedActivity();
            assertEquals(target[1], started.getComponent() != null ? started.getComponent().getClassName() : started.getAction());
        }
        remote.onOptionsItemSelected(menu.findItem(R.id.settings));
        shadowOf(Looper.getMainLooper()).idle();
        // settings shows a dialog fragment tagged rate_dialog once the looper runs.
        assertNotNull(remote.getSupportFragmentManager().findFragmentByTag("rate_dialog"));

        MainScreenTest.setPaid(true);
        // With paid on, a freshly built menu hides the premium item.
        assertFalse(menuOf(remote).findItem(R.id.action_remoteThis).isVisible());
        controller.pause().resume();
        remote.onOptionsItemSelected(menu.findItem(R.id.exit));
        assertTrue(remote.isFinishing());
    }

    /** The main button shows the second one, which hides and shows the action bar. */
    @Test
    public void fabsToggleTheActionBar() throws Exception {
        // Remotes 1 and 2 use different ids for the same pair of buttons.
        for (int n : new int[] {1, 2}) {
            AppCompatActivity remote = AppFlow.<AppCompatActivity>openRemote(main, n).get();
            FloatingActionButton mainFab = remote.findViewById(n == 1 ? R.id.fab_main : R.id.fabMain);
            FloatingActionButton subFab = remote.findViewById(n == 1 ? R.id.actons : R.id.fabSub);
            assertEquals(View.GONE, subFab.getVisibility());
            // No tint repaints the placeholders, so each state shows its own.
            assertNull(mainFab.getImageTintList());
            // The main button toggles the second one: the first click shows it, the second click
            // below hides it again.
            mainFab.performClick();
            assertEquals(View.VISIBLE, subFab.getVisibility());
            // Each click on the second button toggles the action bar; idling lets the hide or show
            // run.
            subFab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(remote.getSupportActionBar().isShowing());
            subFab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(remote.getSupportActionBar().isShowing());
            mainFab.performClick();
            assertEquals(View.GONE, subFab.getVisibility());
        }
    }
}
