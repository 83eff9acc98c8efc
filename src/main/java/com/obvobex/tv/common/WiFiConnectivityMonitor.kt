package com.obvobex.tv.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

/**
 * Reports when the default network is lost and when one is back. The listener runs on the main
 * thread, true for available and false for lost.
 */
class WiFiConnectivityMonitor(private val context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var callback: ConnectivityManager.NetworkCallback? = null

    fun start(listener: (Boolean) -> Unit) {
        stop()
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                AppLogger.print("Network available")
                listener(true)
            }

            override fun onLost(network: Network) {
                AppLogger.print("Network lost")
                listener(false)
            }
        }
        callback = networkCallback
        connectivityManager.registerDefaultNetworkCallback(networkCallback, Handler(Looper.getMainLooper()))
    }

    fun stop() {
        callback?.let { connectivityManager.unregisterNetworkCallback(it) }
        callback = null
    }
}
