/*
 * Holds one user's subscription details, and answers whether a given Live channel is in its list
 * of subscribed channel ids.
 */
package com.obvobex.tv.data.model.db

import com.obvobex.tv.common.FieldRequired

data class SubscriptionData(
    override var id: Long = 0,
    override val uid: String = "",
    val message: String?=null,
    val status: String?=null,
    val name: String?=null,
    val expiry_date: String?=null,
    val subscribed_channel_ids: List<String>? = null,
    val favourite_channels: List<FavouriteChannel>? = listOf(),
    val landing_channel_id: String? = null,
) : FieldRequired {

    /**
     * Rebuilt from the id list on every read, so a null list gives an empty set and nothing counts
     * as subscribed.
     */
    private val subscribed_channel_set: Set<String>
        get() = subscribed_channel_ids?.toSet() ?: setOf()

    fun isSubscribed(channel: Live): Boolean {
        return channel.channel_id in subscribed_channel_set
    }

}
