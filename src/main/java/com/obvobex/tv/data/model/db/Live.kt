/*
 * Holds one live channel's identity, display, playback and user-flag fields as an
 * immutable-where-val data record that supplies the id and uid FieldRequired declares.
 */
package com.obvobex.tv.data.model.db

import com.obvobex.tv.common.FieldRequired

/**
 * id defaults to 0L and may be omitted, while uid, lcn and every non-null field must be passed
 * explicitly.
 */
data class Live(
    override var id: Long = 0L,
    override val uid: String,
    var channel_id: String,
    var channel_logo: String?,
    var channel_name: String,
    var channel_type: String,
    val deeplink_url: String?,
    val status: String?,
    val encrypted_content_id: String?,
    val genres: String?,
    val invoking_type: String?,
    val language: String?,
    val media_url: String?,
    val provider_id: String?,
    var lcn: Int,
    var channel_cost : Float,
    var iptv : Boolean,
    var isFavourite : Boolean
) : FieldRequired
