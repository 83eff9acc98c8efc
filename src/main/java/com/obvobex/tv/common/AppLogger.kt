package com.obvobex.tv.common

import android.util.Log

/**
 * The app's log, on logcat (the host shows it on the console).
 */
object AppLogger {
    private const val TAG = "AppLogger"

    fun print(msg: String) {
        Log.d(TAG, msg)
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
