package app.premium.ui

import T.a0_2
import T.t_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Trace
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.zipoapps.premiumhelper.ui.preferences.PremiumPreference
import com.zipoapps.premiumhelper.ui.preferences.common.PremiumSupportPreference
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.J9
import io.appmetrica.analytics.impl.We
import java.util.Date
import o3.s_2

/**
 * One listener type for several callbacks. kind picks the branch where a callback has more than
 * one, and first and second are cast per branch, so the values passed in must match the kind used.
 */
class MultiActionListener(
    val kind: Int,
    val first: Any,
    val second: Any,
) : t_2, OnCompleteListener<Any?>, o3.d_2, Preference.OnPreferenceClickListener, Continuation<Any?, Any>,
    ActivationBarrierCallback, M3.a_2.a_3, OnPaidEventListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        when (kind) {
            3 -> {
                val premiumPreference = first as PremiumPreference
                // Returning false leaves the click unconsumed, so the preference's default
                // handling still runs.
                if (!premiumPreference.A()) {
                    return false
                }
                val context = second as Context
                // With a non-Activity context nothing is shown, but the click is still reported as
                // handled.
                if (context is Activity) {
                    com.zipoapps.premiumhelper.d_2.h(
                        com.zipoapps.premiumhelper.d_2.a_2.a(),
                        "${I6.d_2.a_2.PREFERENCE}_${premiumPreference.l}"
                    )
                }
                return true
            }
            else -> {
                val supportPreference = second as PremiumSupportPreference
                val email = supportPreference.Q
                val supportInfo = supportPreference.R
                val context = first as Context
                val activity = context as? Activity
                // A non-Activity context skips the support screen, yet true is still returned.
                if (activity != null) {
                    com.zipoapps.premiumhelper.d_2.a_2.a().z.e(activity, email, supportInfo)
                }
                return true
            }
        }
    }
    override fun d(container: s_2): Any? {
        when(kind) {
            2 -> {
                val prefsKey = first as String
                val context = container.a(Context::class.java)
                return W3.a_2(prefsKey, (second as W3.e_2.a_2).b(context))
            }

            else -> {
                val key = first as String
                val initializer = second as o3.a_2
                try {
                    // endSection sits in finally so the trace section is closed even when the
                    // factory throws; an open section would absorb later trace time.
                    Trace.beginSection(key)
                    return initializer.f.d(container)
                } finally {
                    Trace.endSection()
                }
            }
        }

    }

    /**
     * Forwards the same configuration to both listeners, first before second.
     */
    override fun e(configuration: M3.b_2) {
        (first as M3.a_2.a_3).e(configuration)
        (second as M3.a_2.a_3).e(configuration)
    }

    override fun i(v: View, insetsCompat: a0_2): a0_2 {
        when(kind){
            0 -> {
                val systemBarInsets: K.b_2 = insetsCompat.a.f(135)
                val htzToolbar = first as View
                val layoutParams = htzToolbar.layoutParams as ViewGroup.MarginLayoutParams
                // The margin is recomputed from the dimension each time rather than added to, so
                // repeated inset dispatches never accumulate. For example, 56 px plus a 24 px
                // inset gives 80.
                layoutParams.topMargin = (second as PremiumActivity<*>).getResources().getDimensionPixelSize(2131166225) + systemBarInsets.b
                // Reassigning layoutParams is what makes the view apply the changed margin.
                htzToolbar.layoutParams = layoutParams
                return a0_2.b
            }
            else -> {
                val systemBarInsets: K.b_2 = insetsCompat.a.f(135)
                val htzToolbar = first as View
                // Only the top padding is replaced, with the other sides kept. Absolute values
                // keep repeated dispatches idempotent.
                htzToolbar.setPadding(htzToolbar.getPaddingLeft(),
                    systemBarInsets.b,
                    htzToolbar.getPaddingRight(),
                    htzToolbar.getPaddingBottom()
                )

                val htzRepeater = second as View
                // The repeater takes the bottom inset, so the toolbar and repeater together cover
                // both bars.
                htzRepeater.setPadding(
                    htzRepeater.getPaddingLeft(),
                    htzRepeater.getPaddingTop(),
                    htzRepeater.getPaddingRight(),
                    systemBarInsets.d
                )
                return a0_2.b
            }
        }
    }

    /**
     * Runs whether the task succeeded, failed or was cancelled; the outcome is not checked.
     */
    override fun onComplete(task: Task<Any?>) {
        (first as T3.i_2).a(second as Intent)
    }

    override fun onPaidEvent(adValue: AdValue) {
        val premiumHelper = com.zipoapps.premiumhelper.d_2.a_2.a()
        // getResponseInfo() may be null, and then the adapter class name is passed as null.
        premiumHelper.k.m(first as String, adValue, (second as AdView).getResponseInfo()?.mediationAdapterClassName)
    }

    /**
     * Every path returns the incoming task unchanged, so the chained result is the original one.
     * Only the stored fetch status differs.
     */
    override fun then(task: Task<Any?>): Any {
        val fetchHandler = first as com.google.firebase.remoteconfig.internal.c_2
        val currentTime = second as Date

        // Success stores status -1 along with the fetch time. Failures store only the status and
        // leave the last fetch time untouched.
        if (task.isSuccessful) {
            val metadata = fetchHandler.h
            // Writes happen under metadata.b, so concurrent status updates do not interleave.
            // apply() persists asynchronously.
            synchronized(metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", currentTime.time).apply()
            }
        } else {
            val exception = task.exception
            if (exception == null) {
                // A failed task with no exception, such as a cancelled one, records no status.
                return task;
            }
            // X3.j failures get status 2, and every other exception gets 1.
            if (exception is X3.j) {
                val metadata = fetchHandler.h
                synchronized(metadata.b) {
                    metadata.a.edit().putInt("last_fetch_status", 2).apply()
                }
            } else {
                val metadata = fetchHandler.h
                synchronized(metadata.b) {
                    metadata.a.edit().putInt("last_fetch_status", 1).apply()
                }
            }
        }
        return task;
    }
    override fun onWaitFinished() {
        We.a(first as We, second as J9)
    }
}
