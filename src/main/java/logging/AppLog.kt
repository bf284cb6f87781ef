package logging

import android.util.Log

/**
 * The app's log levels, on Android's priorities.
 */
enum class Severity(val priority: Int) {
    ERROR(Log.ERROR)
}

object AppLog {
    const val TAG = "App"

    /**
     * True when messages of severity are logged.
     */
    @JvmStatic
    fun isLoggable(severity: Severity): Boolean = Log.isLoggable(TAG, severity.priority)
}
