/*
 * Covers IrFrameParser.parseHex and the press-and-repeat timing of RepeatTouchListener. The
 * listener is built with 400 and 200 as its delays and records each click. The asserts show one
 * click on press, the next 400 ms later, then one every 200 ms. Time is advanced by idling the
 * main looper.
 */
package valvadex.ai_zainshakeel782.Opencv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.remote.ui.RepeatTouchListener;

import ir.IrFrameParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IrRulesTest {
    private final List<View> clicks = new ArrayList<>();
    private final View key = new View(RuntimeEnvironment.getApplication());
    private final RepeatTouchListener listener = new RepeatTouchListener(400, 200, clicks::add);

    private boolean touch(int action) {
        long now = SystemClock.uptimeMillis();
        // Each event is created at the current uptime with zero coordinates and meta state.
        return listener.onTouch(key, MotionEvent.obtain(now, now, action, 0, 0, 0));
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theWordIsReadInItsRadixAndTheTwoCountsAreTakenOut() {
        List<String> words = new ArrayList<>(List.of("0022", "0002", "0156"));
        assertEquals(0x6D, IrFrameParser.parseHex("006D", 16, words, 0, 0));
        // The two leading words are removed from the list, so only the third remains.
        assertEquals(List.of("0156"), words);
        assertThrows(NumberFormatException.class, () -> IrFrameParser.parseHex("", 16, words, 0, 0));
    }

    @Test
    public void negativeDelaysAreRejected() {
        assertThrows(IllegalArgumentException.class, () -> new RepeatTouchListener(-1, 200, v -> { }));
    }

    @Test
    public void cancelStopsTheRepeatAndMovesAreNotConsumed() {
        assertTrue(touch(MotionEvent.ACTION_DOWN));
        assertTrue(key.isPressed());
        assertFalse(touch(MotionEvent.ACTION_MOVE));
        idle(400);
        // The press at 0 gives one click and 400 ms gives the second; the move in between is not
        // consumed and does not stop the repeat.
        assertEquals(2, clicks.size());
        assertTrue(touch(MotionEvent.ACTION_CANCEL));
        assertFalse(key.isPressed());
        idle(1000);
        assertEquals(2, clicks.size());
    }

    @Test
    public void aDisabledKeyStopsRepeating() {
        touch(MotionEvent.ACTION_DOWN);
        idle(600);
        // Clicks at 0, 400 and 600 ms make 3; after the key is disabled, the next tick unpresses
        // it and no more clicks come.
        assertEquals(3, clicks.size());
        key.setEnabled(false);
        idle(200);
        assertFalse(key.isPressed());
        idle(1000);
        assertEquals(3, clicks.size());
    }

    @Test
    public void aNewPressRestartsTheDelay() {
        touch(MotionEvent.ACTION_DOWN);
        idle(300);
        touch(MotionEvent.ACTION_DOWN);
        // The second press at 300 ms clicks and restarts the 400 ms wait, so 600 ms shows 2 clicks
        // and 700 ms shows 3.
        idle(300);
        assertEquals(2, clicks.size());
        idle(100);
        assertEquals(3, clicks.size());
    }
}
