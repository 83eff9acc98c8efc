/*
 * Observes a nullable connectivity flag and toggles the no-connection failure and success logos
 * and status text on the network-error screen.
 */
package com.obvobex.tv.ui

import android.view.View

import com.obvobex.tv.databinding.ActivityNetworErrorBinding

internal class InternetObserver(private val networkErrorBinding: ActivityNetworErrorBinding) : Function1<Boolean?, Unit> {
    override fun invoke(isConnected: Boolean?) {
        // Only an exact true counts as connected; null shows the failure logo and "Failed!".
        networkErrorBinding.noconnectionStatusLogoFailure.visibility =
            if (isConnected == true) View.GONE else View.VISIBLE
        networkErrorBinding.noconnectionStatusLogosSuccessed.visibility =
            if (isConnected == true) View.VISIBLE else View.GONE
        networkErrorBinding.noconnectionStatusDrm.text = "Connectivity"
        networkErrorBinding.noconnectionStatusText.text =
            if (isConnected == true) "Connected!" else "Failed!"
    }
}
