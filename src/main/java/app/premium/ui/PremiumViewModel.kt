package app.premium.ui

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.zipoapps.premiumhelper.d_2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import valvadex.ai_zainshakeel782.Opencv1.MainActivity

/**
 * State and events of the premium offer screen. Buying goes through premium-helper's billing: a
 * purchase that goes through opens the main screen afresh (without the premium offers), one that
 * does not leaves the offer with a retry.
 */
open class PremiumViewModel : ViewModel() {
    sealed class UiEvent {
        /** Opens activityClass in place of the offer. */
        data class OpenScreen(val activityClass: Class<out Activity>) : UiEvent()

        /** Leaves the offer. */
        object Close : UiEvent()
    }

    enum class State { OFFER, PURCHASING, FAILED }

    private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    val events: Flow<UiEvent> = eventChannel.receiveAsFlow()

    private val mutableState = MutableStateFlow(State.OFFER)
    val state: StateFlow<State> = mutableState

    fun purchase(activity: Activity) {
        mutableState.value = State.PURCHASING
        d_2.a_2.a().purchase(activity, PREMIUM_SKU) { purchased ->
            if (purchased) {
                mutableState.value = State.OFFER
                eventChannel.trySend(UiEvent.OpenScreen(MainActivity::class.java))
            } else {
                mutableState.value = State.FAILED
            }
        }
    }

    fun close() {
        eventChannel.trySend(UiEvent.Close)
    }

    companion object {
        const val PREMIUM_SKU = "premium"
    }
}
