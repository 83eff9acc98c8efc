package com.obvobex.tv.common

import android.util.Log

/**
 * The app's log: every line goes to logcat and to standard output, so a host without logcat
 * still shows it on the console.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    fun print(msg: String) {
        Log.d(TAG, msg)
        println(msg)
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
        println("$tag: $msg")
    }
}
