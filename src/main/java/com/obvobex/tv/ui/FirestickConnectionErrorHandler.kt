/*
 * Logs the exception's message from a failed reachability check, then sends the activity down its
 * unreachable path with a fixed message.
 */
package com.obvobex.tv.ui

import com.obvobex.tv.common.AppLogger

internal class FirestickConnectionErrorHandler(private val e: Exception, private val activity: MainActivity) {
    fun run() {
        AppLogger.print("Exception during reachability check: " + e.message)
        activity.unreachable("Error during server reachability check: ")
    }
}
