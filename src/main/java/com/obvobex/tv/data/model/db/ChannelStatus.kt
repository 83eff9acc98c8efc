package com.obvobex.tv.data.model.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Channel ids by state; CHStatusRepository keeps one row and moves ids between the two lists.
 */
@Entity
data class ChannelStatus(
    @Id var id: Long = 0,
    var active: List<String?>? = null,
    var inactive: List<String?>? = null
)
