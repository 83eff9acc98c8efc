/*
 * Observes a nullable DRM-connected flag and shows the success logo, failure logo and status text
 * on the network-error screen to match.
 */
package com.obvobex.tv.ui

import android.view.View

import com.obvobex.tv.common.Constants
import com.obvobex.tv.databinding.ActivityNetworErrorBinding

internal class DrmStatusObserver(private val networkErrorBinding: ActivityNetworErrorBinding) : Function1<Boolean?, Unit> {
    override fun invoke(isDrmConnected: Boolean?) {
        // Success needs the flag to be exactly true and the shared Constants.edgeReachable flag to
        // be true; null or false for either shows failure.
        val isConnected = isDrmConnected == true && Constants.edgeReachable == true
        networkErrorBinding.connectionStatusLogosSuccessed.visibility =
            if (isConnected) View.VISIBLE else View.GONE
        networkErrorBinding.connectionStatusLogoFailure.visibility =
            if (isConnected) View.GONE else View.VISIBLE
        networkErrorBinding.connectionStatusText.text = if (isConnected) "Connected!" else "Failed!"
    }
}
