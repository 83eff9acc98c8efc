/*
 * Defines an ObjectBox entity for one programme-guide entry, looked up by a unique, indexed uid as
 * well as its numeric id.
 */
package com.obvobex.tv.data.model.db

import com.obvobex.tv.common.FieldRequired
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.annotation.Unique

/**
 * Start and end times are nullable strings, so they must be parsed before sorting or comparing.
 */
@Entity
data class EPG(
    @Id override var id: Long = 0,

    @Unique @Index
    override val uid: String,

    val channel_name: String?,
    val channel_id : String?,
    val start_time_ms : String?,
    val end_time_ms : String?,
    val program_name : String?,
    val description : String?,
    val display_time : String?

) : FieldRequired
