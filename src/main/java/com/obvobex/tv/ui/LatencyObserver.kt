/*
 * Shows average latency in milliseconds on the network-error screen and has the activity update
 * the matching latency icon.
 */
package com.obvobex.tv.ui

import com.obvobex.tv.databinding.ActivityNetworErrorBinding

internal class LatencyObserver(private val networkErrorBinding: ActivityNetworErrorBinding, private val activity: MainActivity) : Function1<String?, Unit> {
    override fun invoke(avgLatency: String?) {
        // Null or empty becomes "- -", giving "- - ms"; "42" gives "42 ms" and passes "42" on.
        val latency = if (avgLatency.isNullOrEmpty()) "- -" else avgLatency
        networkErrorBinding.latencyId.text = "$latency ms"
        activity.updateLatencyIcon(latency, networkErrorBinding)
    }
}
