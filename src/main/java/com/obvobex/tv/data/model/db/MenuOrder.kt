package com.obvobex.tv.data.model.db

/**
 * One category of the browsing menu: its title, its channels and its place in the menu.
 */
data class MenuOrder(
    val title: String,
    val channels: List<Live>,
    val index: Int
)
