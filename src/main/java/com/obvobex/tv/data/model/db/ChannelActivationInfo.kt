package com.obvobex.tv.data.model.db

import com.obvobex.tv.common.FieldRequired
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * One plan of Subscription.subscription_cost: so many days for a price.
 */
@Entity
data class ChannelActivationInfo(
    @Id override var id: Long = 0,
    override val uid: String = "",
    val days: Int = 0,
    val price: String = ""
) : FieldRequired
