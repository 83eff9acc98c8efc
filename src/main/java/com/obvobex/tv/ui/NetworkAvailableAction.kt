/*
 * When invoked, hides both the activity's network-error view and its included network-error
 * layout.
 */
package com.obvobex.tv.ui

import android.view.View

internal class NetworkAvailableAction(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        activity.binding.netErrorView.visibility = View.GONE
        activity.binding.includeNetworkError.networkErrrorLayout.visibility = View.GONE
    }
}
