package com.obvobex.tv.data.model.db

import com.obvobex.tv.common.FieldRequired
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.annotation.Unique

/**
 * The monitoring row PingService writes every probe: latency and edge address under one uid.
 */
@Entity
data class Language(
    @Id override var id: Long = 0,

    @Unique @Index
    override val uid: String,

    val name: String?,
    val latency: String?,
    val edgeIp: String?
) : FieldRequired
