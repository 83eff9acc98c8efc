/*
 * Acts on the edge server reachability result. The flag is stored in both Preference and
 * Constants, then the activity either continues through networkHandler or shows a playback error
 * screen. When the edge is unreachable but isNetworkAvailable() is true, error 804 is shown;
 * without a network, networkHandler takes over.
 */
package com.obvobex.tv.ui

import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference

fun MainActivity.handleUpdateError(networkStatus: Boolean) {
    when {
        // Edge server reachable
        networkStatus == true -> {
            AppLogger.print("EDGEE 3 Both servers are reachable. Proceeding with connection...")
            Preference().setEdgeReachable(true)
            Constants.edgeReachable = true
            networkHandler()
        }

        // Edge server unreachable
        networkStatus == false  -> {
            Preference().setEdgeReachable(false)
            Constants.edgeReachable = false
            Constants.latency = "failure"
            if (isNetworkAvailable())
            {
                showPlaybackErrorScreen()
                playbackErrorScreen("804")
            } else {
                networkHandler()
            }
        }

        // Default case (should not reach here)
        else -> {
            // This reads the activity's isInternetAvailable member, not the parameter.
            if (!isInternetAvailable) {
                // No internet, proceed to mainpage
                AppLogger.print("No internet available. Proceeding with mainpage.")
                mainpage()
            } else {
                AppLogger.print("Unexpected error. Showing error UI.")
                Constants.latency = "failure"
                showPlaybackErrorScreen()
                playbackErrorScreen("801")
            }
        }
    }
}
