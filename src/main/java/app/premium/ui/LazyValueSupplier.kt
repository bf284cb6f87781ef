/*
 * Picks one of seven tasks by its kind code: view lookups, a package-info query, a config number,
 * running a deferred action, or building and sending a performance event for offer loading.
 * Branches run only for their side effects return Unit, and a source of another type than its
 * branch casts to throws ClassCastException.
 */
package app.premium.ui

import androidx.core.os.bundleOf
import android.content.pm.PackageManager
import timber.log.Timber
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity
import j7.C_2

class LazyValueSupplier(val source: Any, val kind: Int): () -> Any? {
    override fun invoke(): Any? {
        when(kind){
            0 -> {
                return (source as PremiumActivity<*>).findViewById<TextView>(R.id.ph_premium_toolbar_title)
            }
            1 -> {
                return Z2.d_2.u(source as Array<Any?>)
            }
            2 -> {
                val tracker = source as T6.g_2.b_2
                val bundle: Bundle
                // Six entries describe offer loading; the durations, flag strings and failed SKU
                // list are formatted by the tracker's own helpers from its paired fields.
                bundle = bundleOf(
                    Pair("offers_loading_time", tracker.calculateDuration(tracker.b, tracker.a)),
                    Pair("offers_cache_hit", tracker.booleanToString(tracker.c)),
                    Pair("screen_name", tracker.d),
                    Pair("update_offers_cache_time", tracker.calculateDuration(tracker.f, tracker.e)),
                    Pair("failed_skus", tracker.listToCsv(tracker.g)),
                    Pair("cache_prepared", tracker.booleanToString(tracker.h))
                )
                val forest = Timber.Forest
                // A Timber tag applies only to the next log call, so it must come right before d.
                forest.tag("PurchasesTracker")
                forest.d(bundle.toString())
                val eventTracker = com.zipoapps.premiumhelper.d_2.a_2.a().k
                eventTracker.r(eventTracker.c("Performance_offers", false, bundle))
                return Unit
            }
            3 -> {
                return (source as PHSplashActivity).findViewById<TextView>(R.id.ph_splash_continue_button)
            }
            4 -> {
                val packageInfo: PackageInfo
                val context = (source as C_2).a
                // From API 33 the flags are passed as PackageInfoFlags; older releases use the int-flag call.
                if (Build.VERSION.SDK_INT >= 33) {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(4100L));
                } else {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 4100)
                }
                return packageInfo
            }
            5 -> {
                (source as PendingAction).invoke()
                // Runs the action first, then returns five minutes in milliseconds: 5 × 60000 =
                // 300000.
                return 5L * 60000L
            }
            else -> {
                val config = (source as v6.f_2).b
                // As in the other config branches, the value passes through Int before becoming
                // Long, dropping any fraction.
                return (config.h(I6.g_2.z) as Number).toInt().toLong()
            }
        }
    }
}
