package com.obvobex.tv.data.model.db

import com.obvobex.tv.common.FieldRequired
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.annotation.Unique

/**
 * A FINGERPRINT operator command, field names as the commands answer sends them.
 */
@Entity
data class Fingerprint(
    @Id override var id: Long = 0,

    @Unique @Index
    override val uid: String = "",

    val fp_type: String? = null,
    val position_x: Int = 0,
    val position_y: Int = 0,
    val bg_color: String? = null,
    val text_color: String? = null,
    val channel_id: String? = null,
    val location: String? = null,
    val signature: String? = null,
    val time: Long = 0
) : FieldRequired
