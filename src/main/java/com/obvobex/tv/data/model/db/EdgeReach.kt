/*
 * Stores one nullable edgeReach flag per uid in ObjectBox.
 */
package com.obvobex.tv.data.model.db

import com.obvobex.tv.common.FieldRequired
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.annotation.Unique

/**
 * An id of 0 lets ObjectBox assign one on put; the uid must be unique.
 */
@Entity
data class EdgeReach(
    @Id override var id: Long = 0,

    @Unique @Index
    override val uid: String,

    val edgeReach: Boolean?
) : FieldRequired
