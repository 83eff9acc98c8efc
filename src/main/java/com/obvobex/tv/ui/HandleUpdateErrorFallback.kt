/*
 * Routes a reachability result the same way handleUpdateError does, but also sets
 * Constants.pingNetwork: false when the 804 error screen is shown, and true before handing over to
 * networkHandler. Its else branch shows error 801 without checking connectivity.
 */
package com.obvobex.tv.ui

import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference

/**
 * The parameter shadows the activity's isInternetAvailable member inside this function.
 */
fun MainActivity.handleUpdateErrorFallback(isInternetAvailable: Boolean) {
    when {
        // Edge server reachable
        isInternetAvailable == true -> {
            AppLogger.print("Both servers are reachable. Proceeding with connection..1.")
            Preference().setEdgeReachable(true)
            Constants.edgeReachable = true
            networkHandler()
        }


        // Edge server unreachable
        isInternetAvailable == false  -> {
            AppLogger.print("Edge server is unreachable. Showing error UI.")
            Preference().setEdgeReachable(false)
            Constants.edgeReachable = false
            Constants.latency = "failure"
                if (isNetworkAvailable())
                {
                    Constants.pingNetwork = false
                    showPlaybackErrorScreen()
                    playbackErrorScreen("804")
                }
            else {
                    Constants.pingNetwork = true
                    networkHandler()
                }
        }


        // Default case (should not reach here)
        else -> {
            AppLogger.print("Unexpected error. Showing error UI.")
            Constants.latency = "failure"
            showPlaybackErrorScreen()
            playbackErrorScreen("801")
        }
    }
}
