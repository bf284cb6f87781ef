/*
 * Runs the Wi-Fi remote screen (remfragtv) against a TvStandIn HTTP server: startTv starts it with
 * option strings and points the connectsdk.tv_hosts property at its port so discovery finds it.
 * Tests walk the picker, pairing-key, inputs and apps dialogs by finding views from their text,
 * hint or description. They then check the requests in tv.received, the remote's isMuted flag,
 * toasts and preferences. Every wait goes through await, which pumps the main looper with a
 * bounded number of tries. The @After hook stops the server, so each test has to call startTv
 * first.
 */
package valvadex.ai_zainshakeel782.Opencv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.connectsdk.discovery.DiscoveryManager;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import tv.TvStandIn;

/** The Wi-Fi remote against the TV stand-in on a free port. */
@RunWith(RobolectricTestRunner.class)
public class WifiRemoteTest {
    /**
     * Set by startTv; stopTv uses it after every test, so each test must have started a TV.
     */
    TvStandIn tv;
    /**
     * The remfragtv under test, set by connect or by the test itself; onScreen and press search
     * its window.
     */
    remfragtv remote;

    @After
    public void stopTv() {
        tv.server.stop(0);
    }

    /** Starts the TV stand-in with options (name=, vendor=, key=, lack=, offer=) and points discovery at it. */
    void startTv(String... options) throws Exception {
        List<String> args = new ArrayList<>(Arrays.asList(options));
        // A trailing "0" is always passed after the options; the port in use is read back from
        // tv.server below.
        args.add("0");
        tv = new TvStandIn(args.toArray(new String[0]));
        // Discovery takes this property as a comma-separated host:port list, as the silent-host
        // test shows.
        System.setProperty("connectsdk.tv_hosts", "localhost:" + tv.server.getAddress().getPort());
    }

    /** Runs the main looper, where the TV's answers arrive, until done holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of idle plus a 20 ms sleep, about 5 s; the final assert fails the
        // test if the condition still does not hold.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first, with each parent tested before its children; returns the first match or null.
     */
    static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) return found;
        }
        return null;
    }

    /** A view showing word as its text, hint or content description. */
    static Predicate<View> word(String word) {
        // String.valueOf turns a null description or hint into "null", so a missing value never
        // matches a real word; && binds tighter than ||, so the TextView checks apply only when
        // the description did not match.
        return v -> word.equals(String.valueOf(v.getContentDescription())) || v instanceof TextView
                && (word.equals(((TextView) v).getText().toString()) || word.equals(String.valueOf(((TextView) v).getHint())));
    }

    /** Waits for the latest dialog to hold such a view, and returns it. */
    static View inDialog(Predicate<View> wanted) throws InterruptedException {
        View[] found = new View[1];
        // Each round stores its result, so the view found in the last round is returned without a
        // second search; the latest dialog is fetched again each round, so a dialog that replaces
        // another is picked up.
        await(() -> (found[0] = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wanted)) != null);
        return found[0];
    }

    View onScreen(String word) {
        // Returns null when no view shows word, so a caller that clicks the result fails with a
        // NullPointerException.
        return find(remote.getWindow().getDecorView(), word(word));
    }

    void press(String... words) {
        // Clicks in order, then idles once so the work posted by the clicks runs before the test
        // checks state.
        for (String word : words) onScreen(word).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The remote as the picker opens: discovery has found the TV and the first dialog's button was pressed. */
    ListView openPicker() throws InterruptedException {
        // Waits until discovery lists a compatible device before pressing "Pick a TV", so the list
        // is already filled when it opens.
        await(() -> !DiscoveryManager.getInstance().getCompatibleDevices().isEmpty());
        inDialog(word("Pick a TV")).performClick();
        return (ListView) inDialog(v -> v instanceof ListView);
    }

    void connect(String... options) throws Exception {
        startTv(options);
        remote = Robolectric.buildActivity(remfragtv.class).setup().get();
        // Passing no view and id 0 selects the first TV; the remote then shows the TV's name,
        // which is "Living room TV" when no name= option is given.
        openPicker().performItemClick(null, 0, 0);
        await(() -> onScreen("Living room TV") != null);
    }

    /** Waits for the TV to get as many commands (keys, launches) as expected, then compares them. */
    void assertCommands(String... expected) throws InterruptedException {
        // Rebuilt each round from a copy of tv.received, keeping only keypress and launch requests
        // so pairing and other traffic are ignored.
        List<String> commands = new ArrayList<>();
        await(() -> {
            commands.clear();
            for (String r : tv.received.toArray(new String[0]))
                if (r.startsWith("POST /keypress/") || r.startsWith("POST /launch/")) commands.add(r);
            // Waits only until enough commands arrive; extra ones still make the equality below
            // fail.
            return commands.size() >= expected.length;
        });
        assertEquals(Arrays.asList(expected), commands);
    }

    @Test
    public void fromARemotesMenuTheTvIsListedPickedAndPairedWithTheTypedKey() throws Exception {
        // key= sets the pairing key the TV accepts, and name= sets the label shown in the picker
        // and on the remote.
        startTv("name=Test TV", "key=4321");
        remfrag1 irRemote = Robolectric.buildActivity(remfrag1.class).setup().get();
        // The Wi-Fi remote is reached from an IR remote's menu; the intent it starts is replayed
        // into a new remfragtv.
        shadowOf(irRemote).clickMenuItem(R.id.gotoremote);
        remote = Robolectric.buildActivity(remfragtv.class, shadowOf(irRemote).getNextStartedActivity()).setup().get();
        ListView picker = openPicker();
        assertEquals(1, picker.getCount());
        assertEquals("Test TV", picker.getItemAtPosition(0).toString());
        // Keys stay disabled until a TV is paired.
        assertFalse(onScreen("Up").isEnabled());

        // a wrong key fails, and the failure's button opens the picker again
        picker.performItemClick(null, 0, 0);
        ((TextView) inDialog(word("Pairing key"))).setText("1111");
        inDialog(word("OK")).performClick();
        inDialog(word("Pick a TV")).performClick();
        // Cancel in the key dialog drops the TV and opens the picker again
        ((ListView) inDialog(v -> v instanceof ListView)).performItemClick(null, 0, 0);
        inDialog(word("Cancel")).performClick();
        ((ListView) inDialog(v -> v instanceof ListView)).performItemClick(null, 0, 0);
        ((TextView) inDialog(word("Pairing key"))).setText(" 4321 ");
        inDialog(word("OK")).performClick();

        await(() -> onScreen("Test TV") != null);
        assertTrue(onScreen("Up").isEnabled());
        // Both the wrong key and the right key were sent to the TV.
        assertTrue(tv.received.containsAll(Arrays.asList("POST /pair/1111", "POST /pair/4321")));
        press("Up");
        assertCommands("POST /keypress/Up");
    }

    @Test
    public void aTvFoundAfterThePickerOpensAppearsInIt() throws Exception {
        startTv();
        // A socket that accepts connections but never answers; try-with-resources closes it at the
        // end.
        try (ServerSocket silent = new ServerSocket(0)) {
            // discovery asks the silent address first and waits 3 s for it before it finds the TV
            System.setProperty("connectsdk.tv_hosts", "localhost:" + silent.getLocalPort() + ","
                    + System.getProperty("connectsdk.tv_hosts"));
            remfrag1 irRemote = AppFlow.<remfrag1>openRemote(AppFlow.startFromLauncher(), 1).get();
            shadowOf(irRemote).clickMenuItem(R.id.gotoremote);
            remote = Robolectric.buildActivity(remfragtv.class, shadowOf(irRemote).getNextStartedActivity()).setup().get();
            inDialog(word("Pick a TV")).performClick();
            ListView picker = (ListView) inDialog(v -> v instanceof ListView);
            // The picker opens empty while discovery still waits on the silent host, then fills in
            // once the TV answers.
            assertEquals(0, picker.getCount());
            await(() -> picker.getCount() == 1);
            assertEquals("Living room TV", picker.getItemAtPosition(0).toString());
        }
    }

    @Test
    public void keysReachTheTvAndMuteToggles() throws Exception {
        connect();
        // Each Mute press flips isMuted; OK is sent as Select and Vol - as VolumeDown.
        press("Up", "OK", "Vol -", "Mute");
        assertTrue(remote.isMuted);
        press("Mute");
        assertFalse(remote.isMuted);
        // Roku Vol - and Roku Vol + send the same VolumeDown and VolumeUp keys as the plain volume
        // keys on this TV.
        press("Down", "Left", "Right", "Vol +", "Roku Vol -", "Roku Vol +");
        assertCommands("POST /keypress/Up", "POST /keypress/Select", "POST /keypress/VolumeDown",
                "POST /keypress/VolumeMute", "POST /keypress/VolumeMute", "POST /keypress/Down", "POST /keypress/Left",
                "POST /keypress/Right", "POST /keypress/VolumeUp", "POST /keypress/VolumeDown", "POST /keypress/VolumeUp");
    }

    @Test
    public void inputsAndAppsReachTheTvOrDisableTheirButton() throws Exception {
        // lack= removes these capabilities from the TV; a button whose action the TV cannot do is
        // disabled once pressed and sends nothing.
        connect("lack=ExternalInputControl.Set,Launcher.Netflix");
        press("More", "Inputs");
        inDialog(word("Tuner"));
        View hdmi2 = inDialog(word("HDMI 2"));
        hdmi2.performClick();
        assertFalse(hdmi2.isEnabled());
        press("Apps");
        inDialog(word("HULU"));
        View netflix = inDialog(word("Netflix"));
        netflix.performClick();
        assertFalse(netflix.isEnabled());
        inDialog(word("YouTube")).performClick();
        // Tuner and HULU are only waited for, to show that both lists were filled; HDMI 2 goes out
        // as a keypress and YouTube as a launch with a contentId.
        assertCommands("POST /keypress/InputHDMI2", "POST /launch/837", "POST /launch/837?contentId=eRsGyueVLvQ");
    }

    @Test
    public void fabMenuActionBarToastsAndClearPreferences() throws Exception {
        // Without Launcher.App the Apps entry stays hidden while Inputs is shown.
        connect("lack=Launcher.App");
        press("More");
        assertEquals(View.VISIBLE, onScreen("Inputs").getVisibility());
        assertEquals(View.GONE, onScreen("Apps").getVisibility());
        press("Hide action bar");
        assertFalse(remote.getSupportActionBar().isShowing());
        press("Hide action bar");
        assertTrue(remote.getSupportActionBar().isShowing());
        press("More");
        assertEquals(View.GONE, onScreen("Inputs").getVisibility());

        // Each press is checked against the latest toast on its own, so one missing toast cannot
        // hide behind an earlier one.
        for (String word : new String[] {"Alert", "Help", "Hint", "Info", "Notice", "Settings", "Status", "Tip"}) {
            press(word);
            assertEquals(word, "noble", ShadowToast.getTextOfLatestToast());
        }
        press("Toast");
        assertEquals("toast_message", ShadowToast.getTextOfLatestToast());
        press("Message");
        assertEquals("toast_message", ShadowToast.getTextOfLatestToast());
        // A value is stored first, so the empty check shows that the clear removed something.
        remote.getSharedPreferences("MyPreferences", 0).edit().putString("tv", "x").commit();
        press("Clear preferences");
        assertEquals("preferences_cleared", ShadowToast.getTextOfLatestToast());
        assertTrue(remote.getSharedPreferences("MyPreferences", 0).getAll().isEmpty());
    }

    @Test
    public void withoutKeyOrVolumeControlTheKeysSendNothing() throws Exception {
        // offer= gives back ExternalInputControl.Set, so inputs still work while key and volume
        // control are lacking.
        connect("lack=KeyControl.Any,VolumeControl.Any", "offer=ExternalInputControl.Set");
        press("Up", "Down", "Left", "Right", "OK", "Vol +", "Vol -", "Roku Vol +", "Roku Vol -", "Mute");
        // Without volume control, Mute leaves isMuted unchanged.
        assertFalse(remote.isMuted);
        press("More", "Inputs");
        inDialog(word("HDMI 1")).performClick();
        assertCommands("POST /keypress/InputHDMI1");
    }

    @Test
    public void onATvOtherThanRokuTheRokuKeysSendNothing() throws Exception {
        // vendor= makes the TV report a platform other than Roku; its input and app lists differ,
        // with COMP, Browser and App store.
        connect("vendor=webOS TV");
        press("Roku Vol +", "Roku Vol -", "More", "Inputs");
        inDialog(word("COMP"));
        inDialog(word("HDMI 2")).performClick();
        press("Apps");
        inDialog(word("Browser"));
        inDialog(word("App store")).performClick();
        // Only the input and app commands arrive; the Roku volume keys sent nothing.
        assertCommands("POST /keypress/InputHDMI2", "POST /launch/11?contentId=redbox");
    }
}
