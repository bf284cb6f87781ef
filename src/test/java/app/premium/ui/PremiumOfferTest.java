/*
 * Drives PremiumActivity under Robolectric along three paths: opened from the remote screen's
 * menu, then buy and close; window insets on the toolbar; and a UI event that opens another
 * screen. open runs the full create-start-resume setup with the given intent. click idles the main
 * looper after each click so that posted updates land before the asserts. Each test builds its own
 * activity, so no state carries between tests.
 */
package app.premium.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import valvadex.ai_zainshakeel782.Opencv1.MainActivity;
import valvadex.ai_zainshakeel782.Opencv1.remfrag1;

@RunWith(RobolectricTestRunner.class)
public class PremiumOfferTest {
    private PremiumActivity<?> open(Intent intent) {
        return Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
    }

    private void click(PremiumActivity<?> premium, int id) {
        premium.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void remotePremiumItemOpensTheOfferThatStaysUnpaidAndCloses() {
        remfrag1 remote = Robolectric.buildActivity(remfrag1.class).setup().get();
        // The menu item on remfrag1 is expected to start the offer with "remote_screen" as its
        // source extra, and the test opens the offer with that same intent.
        shadowOf(remote).clickMenuItem(valvadex.ai_zainshakeel782.Opencv1.R.id.action_remoteThis);
        Intent intent = shadowOf(remote).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("remote_screen", intent.getStringExtra("source"));

        PremiumActivity<?> premium = open(intent);
        // The three suppliers, each invoked with the activity and 0, are expected to return the
        // title, the progress bar and the retry text, as the casts require.
        TextView title = (TextView) new LazyValueSupplier(premium, 0).invoke();
        ProgressBar progress = (ProgressBar) new ValueSupplier(premium, 0).invoke();
        TextView retry = (TextView) new ActionSupplier(premium, 0).invoke();
        assertEquals("TV Remote Premium", title.getText().toString());
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.GONE, retry.getVisibility());

        // With no completed purchase, buy leaves the progress bar hidden, shows retry and sets the
        // message to the not-purchased string.
        click(premium, R.id.ph_premium_buy_btn);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(premium.getString(R.string.ph_premium_not_purchased),
                ((TextView) premium.findViewById(R.id.ph_premium_message)).getText().toString());

        // Close only finishes the offer: nothing else starts, and the remote screen underneath
        // stays open.
        click(premium, R.id.ph_premium_close_btn);
        assertTrue(premium.isFinishing());
        assertNull(shadowOf(premium).getNextStartedActivity());
        assertFalse(remote.isFinishing());
    }

    @Test
    public void toolbarTopMarginIsTheDimenPlusTheTopInsetOnEveryDispatch() {
        PremiumActivity<?> premium = open(new Intent());
        View toolbar = premium.findViewById(R.id.ph_premium_toolbar);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build();
        int expected = premium.getResources().getDimensionPixelSize(R.dimen.ph_premium_toolbar_top_margin) + 24;
        // Dispatching twice checks that the margin is rebuilt from the dimen each time: with a
        // dimen of 16, both rounds must read 40, not 40 and then 64.
        for (int i = 0; i < 2; i++) {
            assertTrue(ViewCompat.dispatchApplyWindowInsets(toolbar, insets).isConsumed());
            assertEquals(expected, ((ViewGroup.MarginLayoutParams) toolbar.getLayoutParams()).topMargin);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void openScreenEventStartsTheScreenAndFinishes() {
        PremiumActivity<PremiumViewModel> premium = (PremiumActivity<PremiumViewModel>) open(new Intent());
        // A no-op continuation with an empty context lets Java call the suspend-style handler; its
        // result is ignored.
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        PremiumUiEventHandler handler = new PremiumUiEventHandler(premium, completion);
        // The asserts follow the call directly, so MainActivity must be started and the offer
        // finished before invoke returns.
        handler.invoke(new PremiumViewModel.UiEvent.OpenScreen(MainActivity.class), completion);
        assertEquals(MainActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
        assertTrue(premium.isFinishing());
    }
}
