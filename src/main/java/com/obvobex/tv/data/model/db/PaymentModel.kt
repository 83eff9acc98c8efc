package com.obvobex.tv.data.model.db

/**
 * One payment card: a plan of so many days and its price.
 */
data class PaymentModel(
    val days: Int,
    val price: String
)
