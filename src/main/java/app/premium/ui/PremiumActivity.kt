package app.premium.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation

/**
 * The premium offer: a toolbar with Close, the title, a progress bar while buying and a retry
 * after a purchase that did not go through; below it the offer and its Buy button.
 */
@Suppress("UNCHECKED_CAST")
open class PremiumActivity<VM : PremiumViewModel> : AppCompatActivity() {
    val viewModel: VM by lazy { ViewModelProvider(this)[PremiumViewModel::class.java] as VM }

    private val toolbarTitle: TextView by lazy(LazyValueSupplier(this, 0) as () -> TextView)
    private val progressBar: View by lazy(ValueSupplier(this, 0) as () -> View)
    private val retryButton: TextView by lazy(ActionSupplier(this, 0) as () -> TextView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ph_activity_premium)
        // Drawn behind the system bars: the toolbar moves down by the status bar's height.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val toolbar = findViewById<View>(R.id.ph_premium_toolbar)!!
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, MultiActionListener(0, toolbar, this))
        toolbarTitle.setText(R.string.ph_premium_title)
        findViewById<View>(R.id.ph_premium_close_btn)!!.setOnClickListener { viewModel.close() }
        findViewById<View>(R.id.ph_premium_buy_btn)!!.setOnClickListener { viewModel.purchase(this) }
        retryButton.setOnClickListener { viewModel.purchase(this) }
        viewModel.state.onEach { show(it) }.launchIn(lifecycleScope)
        // The handler is bound to each event afresh with the collector's continuation (see its
        // create), so this first completion is never resumed.
        val handler = PremiumUiEventHandler(
            this as PremiumActivity<PremiumViewModel>, Continuation<Any?>(lifecycleScope.coroutineContext) { it.getOrThrow() }
        )
        viewModel.events.onEach(handler as suspend (PremiumViewModel.UiEvent) -> Unit).launchIn(lifecycleScope)
    }

    private fun show(state: PremiumViewModel.State) {
        progressBar.visibility = if (state == PremiumViewModel.State.PURCHASING) View.VISIBLE else View.GONE
        retryButton.visibility = if (state == PremiumViewModel.State.FAILED) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.ph_premium_message)!!.setText(
            if (state == PremiumViewModel.State.FAILED) R.string.ph_premium_not_purchased else R.string.ph_premium_offer
        )
    }
}
