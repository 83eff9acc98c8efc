package com.obvobex.tv.data.model.db

import com.obvobex.tv.common.FieldRequired
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.annotation.Unique

/**
 * A MESSAGE operator command: scroll shows it as a ticker, forced keeps it on screen.
 */
@Entity
data class Message(
    @Id override var id: Long = 0,

    @Unique @Index
    override val uid: String = "",

    val message: String? = null,
    val scroll: Boolean = false,
    val forced: Boolean = false,
    val time: Long = 0
) : FieldRequired
