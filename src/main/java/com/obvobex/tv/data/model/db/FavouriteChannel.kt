/*
 * Describes a favourite channel as an ObjectBox entity; FavouriteChannelListConverter also stores
 * lists of it as Gson JSON.
 */
package com.obvobex.tv.data.model.db

import com.obvobex.tv.common.FieldRequired
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.annotation.Unique

/**
 * Only channel_logo is a var. Because uid defaults to an empty string, two entries saved without a
 * uid clash on the unique index.
 */
@Entity
data class FavouriteChannel(

    @Id override var id: Long = 0,

    @Unique @Index
    override val uid: String = "",

    val channel_id: String = "",

    val channel_name: String? = null,

    val lcn: Int = 0,

    val channel_cost: Float = 0F,

    val channel_type: String = "",

    val iptv : Boolean = false,

    var channel_logo: String? = null,

    val media_url : String? = null

) : FieldRequired
