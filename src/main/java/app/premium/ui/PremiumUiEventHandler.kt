package app.premium.ui

import G7.B_2
import android.content.Intent

/**
 * One instance is created per event, with the event bound to it by create.
 */
class PremiumUiEventHandler(
    val activity: PremiumActivity<PremiumViewModel>,
    continuation: K7.e_2<in PremiumUiEventHandler>
) : M7.i_2(2, continuation), T7.p_2<Any?, Any?, Any?> {
    var event: Any? = null

    override fun create(value: Any?, continuation: K7.e_2<*>): K7.e_2<B_2> {
        // Each call gets a fresh handler, so concurrent events never share the event field.
        val handler = PremiumUiEventHandler(this.activity, continuation as K7.e_2<in PremiumUiEventHandler>)
        handler.event = value
        return handler as K7.e_2<B_2>
    }

    override fun invoke(event: Any?, continuation: Any?): Any? {
        return (create(event as PremiumViewModel.UiEvent, continuation as K7.e_2<*>) as PremiumUiEventHandler).invokeSuspend(B_2.a)
    }

    override fun invokeSuspend(continuation: Any?): Any? {
        G7.n_2.b(continuation)
        val uiEvent = event as PremiumViewModel.UiEvent?
        if (uiEvent is PremiumViewModel.UiEvent.OpenScreen) {
            val intent = Intent(this.activity, uiEvent.activityClass)
            this.activity.startActivity(intent);
            // finish() follows startActivity, so the premium screen leaves the back stack once the
            // next screen opens.
            this.activity.finish()
        } else {
            // Anything other than OpenScreen or Close, null included, throws.
            if (uiEvent != PremiumViewModel.UiEvent.Close) {
                throw G7.j()
            }
            this.activity.finish()
        }
        return B_2.a
    }
}
