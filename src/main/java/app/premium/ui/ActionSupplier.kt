/*
 * Dispatches on an integer kind to one of seven unrelated actions, each casting the untyped source
 * to the type its branch expects and returning a view, a number, a call's result or Unit. Kind and
 * source are fixed at construction, so every invoke repeats one branch, and a source of the wrong
 * type throws ClassCastException.
 */
package app.premium.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zipoapps.premiumhelper.support.ContactSupportActivity
import com.zipoapps.premiumhelper.toto.TotoManager
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity
import kotlin.jvm.internal.Ref

class ActionSupplier(val source: Any, val kind: Int): () -> Any? {
    override fun invoke(): Any? {
        when(kind){
            0 -> {
                return (source as PremiumActivity<*>).findViewById<TextView>(R.id.ph_premium_toolbar_retry_btn)
            }
            1 -> {
                return (source as ContactSupportActivity).findViewById<View>(R.id.ph_subs_item_product_subscribe_btn)
            }
            2 -> {
                val config = (source as W6.k_2).b
                // The looked-up value is narrowed to Int before widening to Long, so any fraction
                // or bits beyond Int range are lost.
                return (config.h(I6.g_2.u) as Number).toInt().toLong()
            }
            3 -> {
                val fragment = source as com.zipoapps.premiumhelper.ui.settings.a_2
                val bundle = Bundle()
                bundle.putInt("RESULT", 13627834)
                val supportFragmentManager = fragment.requireActivity().getSupportFragmentManager()
                // The bundle goes to the activity's fragment manager and also to this fragment's
                // child manager, so a listener on either one receives it.
                supportFragmentManager.setFragmentResult(SETTINGS_RESULT_KEY, bundle)
                fragment.childFragmentManager.setFragmentResult(SETTINGS_RESULT_KEY, bundle)
                val requireActivity = fragment.requireActivity()
                val settingsActivity = requireActivity as? PHSettingsActivity
                // Only a PHSettingsActivity host gets the activity result; any other host gets
                // just the fragment results.
                settingsActivity?.setResult(13627834)
                return Unit
            }
            4 -> {
                return TotoManager.b(source as TotoManager)
            }
            5 -> {
                (source as Ref.BooleanRef).element = true
                return Unit
            }
            else -> {
                // The coroutine runs in a fresh main-dispatcher scope whose job is discarded, so
                // nothing here can cancel it and invoke returns Unit at once.
                CoroutineScope(Dispatchers.Main).launch(block = q6.m_2(source as q6.a_2, null))
                return Unit
            }
        }
    }
}

// Request key of the settings result; R8 dropped it from the obfuscated one-argument call, so its text is not recoverable.
internal const val SETTINGS_RESULT_KEY = "PH_SETTINGS_RESULT"
