package com.obvobex.tv.common

/**
 * What every stored row with a server uid has: the store's id (0 until put) and the uid.
 */
interface FieldRequired {
    val id: Long
    val uid: String
}
