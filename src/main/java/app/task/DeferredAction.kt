package app.task

/**
 * An action posted to run later; TaskRunnable kind 0 runs it.
 */
fun interface DeferredAction {
    fun execute()
}
