package scheduled

/**
 * Something with work that runs once its scheduled time comes; TaskRunnable kind 18 runs it.
 */
fun interface ScheduledTarget {
    fun runScheduledWork()

    companion object {
        @JvmStatic
        fun onScheduled(target: ScheduledTarget) {
            target.runScheduledWork()
        }
    }
}
