package com.obvobex.tv.data.model.db

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

/**
 * The subscription-status answer of this device, field names as the server sends them. Every field
 * has a default, so Gson builds it through the no-arg constructor and the to-many is set up.
 */
@Entity
data class Subscription(
    @Id var id: Long = 0,
    val org_status: Boolean? = null,
    val status: String? = null,
    val edge_url: String? = null,
    val edge_ip: String? = null,
    val org_id: String? = null,
    val org_name: String? = null,
    val stb_number: String? = null,
    val mac_address: String? = null,
    val hide_all_channels: Boolean? = null,
    val qr_enabled: Boolean? = null,
    val menu_landing_type: String? = null,
    val category_type: String? = null,
    val socket_upstream: String? = null,
    val epg_banner: String? = null,
    val token: String? = null,
    val show_subscribed_channels: Boolean? = null,
    val landing_channel_id: String? = null,
    val dpo_logo: String? = null,
    val x_position: Int? = null,
    val y_position: Int? = null,
    val subscription_status: String? = null,
    val ssubscriber_name: String? = null,
    val message: String? = null,
    val gst: Int? = null,
    val expiry_date: String? = null,
    val show_favourite_channels: Boolean? = null,
    val uid: String? = null
) {
    // The plans; transient, so Gson leaves them to the caller, who adds them before the put.
    @Transient
    var subscription_cost: ToMany<ChannelActivationInfo> = ToMany(this, Subscription_.subscription_cost)

    // Set by SubscriptionCursor on put and by the store on read, so subscription_cost can load.
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null
}
