package com.obvobex.tv.ui

import com.obvobex.tv.data.model.db.Live
import kotlinx.coroutines.flow.FlowCollector

// Stores each emitted channel list on the activity
class ChannelListCollector(private val activity: MainActivity) : FlowCollector<List<Live>> {
    override suspend fun emit(value: List<Live>) {
        // Each emission replaces the whole list; nothing is merged or kept.
        activity.channelList = value
    }
}
