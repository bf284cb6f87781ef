package app.premium.ui

import G7.B_2
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zipoapps.premiumhelper.support.ContactSupportActivity
import com.zipoapps.premiumhelper.toto.TotoManager
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity
import e8.D_2
import kotlin.jvm.internal.s_2

/**
 * Value or action chosen by kind. source must be the type cast in the matching branch.
 */
class ActionSupplier(val source: Any, val kind: Int): T7.a_2<Any?> {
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
                return (config.h(I6.g_2.u) as Number).toInt().toLong()
            }
            3 -> {
                val fragment = source as com.zipoapps.premiumhelper.ui.settings.a_2
                val bundle = Bundle()
                // The same result bundle goes to the activity's manager and the fragment's child
                // manager, so listeners on either receive it.
                bundle.putInt("RESULT", 13627834)
                val supportFragmentManager = fragment.requireActivity().getSupportFragmentManager()
                supportFragmentManager.U(bundle)
                fragment.childFragmentManager.U(bundle)
                val requireActivity = fragment.requireActivity()
                val settingsActivity = requireActivity as? PHSettingsActivity
                // Only PHSettingsActivity receives the result code; any other host gets none.
                settingsActivity?.setResult(13627834)
                return B_2.a
            }
            4 -> {
                return TotoManager.b(source as TotoManager)
            }
            5 -> {
                (source as s_2).b = true
                return B_2.a
            }
            else -> {
                e8.f_2.d(D_2.a(j8.q_2.a), null, null, q6.m_2(source as q6.a_2, null), 3)
                return B_2.a
            }
        }
    }
}
