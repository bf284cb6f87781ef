/*
 * Returns one of seven results chosen by kind: view lookups, a splash-activity object picked by
 * platform level, a scaled number, a config number, or Unit after logging the source bundle and
 * sending it as an ad load error event. Each branch casts the source to its own expected type.
 */
package app.premium.ui

import timber.log.Timber
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import com.zipoapps.premiumhelper.support.ContactSupportActivity
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity
import q6.v_2

class ValueSupplier(val source: Any, val kind: Int): () -> Any? {
    override fun invoke(): Any? {
        when(kind){
            0 -> {
                return (source as PremiumActivity<*>).findViewById<TextView>(R.id.ph_premium_toolbar_progress_bar)
            }
            1 -> {
                val forest = Timber.Forest
                forest.tag("AdsLoadingPerformance")
                val bundle = source as Bundle
                forest.d(bundle.toString())
                val eventTracker = com.zipoapps.premiumhelper.d_2.a_2.a().k
                eventTracker.r(eventTracker.c("Ad_load_error", false, bundle))
                return Unit
            }
            2 -> {
                return (source as ContactSupportActivity).findViewById<MaterialToolbar?>(R.id.ph_contact_toolbar_mt)
            }
            3 -> {
                val sdkInt = Build.VERSION.SDK_INT
                val isAndroid12 = sdkInt == 32 || sdkInt == 31
                val isXiaomi = "xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)
                val activity = source as PHSplashActivity
                // Xiaomi devices get the same handler as Android 12
                return if (isXiaomi) {
                    h7.l_2(activity)
                } else if (sdkInt >= 33) {
                    h7.k_2(activity)
                } else if (isAndroid12) {
                    h7.l_2(activity)
                } else {
                    h7.j(activity)
                }
            }
            4 -> {

                // The supplied function's number is converted to Long and then multiplied by 1000,
                // so a result of 3 becomes 3000 with the multiply done in Long range.
                return ((source as Function0<*>).invoke() as Number).toLong() * 1000L
            }
            5 -> {
                return v_2((source as q6.a_2).a)
            }
            else -> {
                val config = (source as v6.f_2).b
                return (config.h(I6.g_2.C) as Number).toInt().toLong()
            }
        }
    }

}
