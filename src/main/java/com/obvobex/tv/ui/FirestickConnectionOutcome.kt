/*
 * Applies a reachability result after the Firestick connection check. It writes the same flag to
 * preferences, Constants and the view model. On true it hides the error layout, shows the splash
 * loader and opens the main page. On false it shows error screen 804 and retries the subscription
 * status check.
 */
package com.obvobex.tv.ui

import android.view.View

import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference

internal class FirestickConnectionOutcome(private val edgeReachable: Boolean, private val activity: MainActivity) {
    fun run() {
        if (edgeReachable) {
            AppLogger.print("Reach edgeip true")

            Preference().setEdgeReachable(true)
                Constants.edgeReachable = true
                activity.viewModel.setEdgeReach(true)
                // The error layout is hidden before the check below, so the splash loader is shown
                // whenever this branch runs.
                activity.binding.includeError.errrorLayout.visibility =
                    View.GONE
                activity.binding.showError = false
                if (activity.binding.includeError.errrorLayout.visibility
                    != View.VISIBLE
                ) {
                    activity.binding.splachProgressLoader.visibility =
                        View.VISIBLE
                }
                activity.mainpage()

        } else if (!edgeReachable) {
            AppLogger.print("Reach edgeip false")
            // All three copies of the flag are set to false before the error screen, so anything
            // reading them during the retry sees the failed state.
            Preference().setEdgeReachable(false)
                activity.viewModel.setEdgeReach(false)
                Constants.edgeReachable = false
                activity.initialErrorScreen("804")
                activity.subscriptionStatusRetry()

        } else if (!activity.isInternetAvailable) {
            AppLogger.print("No internet available. Proceeding with mainpage.")
            activity.mainpage()
        } else {
            activity.unreachable("An unexpected error occurred!")
        }
    }
}
