package app.premium.ui

/**
 * An action that is due now; LazyValueSupplier kind 5 runs it before the next delay is counted.
 */
fun interface PendingAction {
    fun invoke()
}
