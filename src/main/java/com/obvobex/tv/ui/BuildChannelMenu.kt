/*
 * Builds the channel menu from the activity's channelList. Non-favourite channels are grouped by
 * language, genre or both, depending on the stored category type. Each category keeps its
 * watchable channels. Channels that need a subscription and are not yet placed are collected into
 * a second list, and both lists are returned as a Pair.
 */
package com.obvobex.tv.ui

import com.obvobex.tv.common.Preference
import com.obvobex.tv.data.model.db.Live

// Extension function for building channel menu
fun MainActivity.buildChannelMenu(): Pair<List<Triple<String, List<Live>, Int>>, List<Live>> {
    val subscribeList = mutableListOf<Live>()
    val channelMenu = mutableListOf<Triple<String, List<Live>, Int>>()
    val addedChannelsSet = mutableSetOf<Live>()

    // A missing or blank preference falls back to Both.
    val menuMode = Preference().getcategryType()?.takeIf { it.isNotBlank() } ?:"Both"

    val nonFavourites = channelList.filter { !it.isFavourite }

    // Keys are trimmed here. After merging, genres come first and keys that differ only in case
    // collapse, so "news" and "News " give one "News".
    val languagesKeys = if (menuMode == "Both" || menuMode == "Language") {
        nonFavourites.mapNotNull { it.language?.trim() } // Only when Language/Both
    } else {
        emptyList()
    }

    val genreKeys = if (menuMode == "Both" || menuMode == "Genre") {
        nonFavourites.mapNotNull { it.genres?.trim() } // Only when Genre/Both
    } else {
        emptyList()
    }

    // Merge and capitalize
    val categoryKeys = (genreKeys + languagesKeys)
        .map { key ->
            key.replaceFirstChar { it.uppercase() }
        }
        .distinctBy { it.lowercase() }

// Populate channel menu
    categoryKeys.forEachIndexed { index, categoryKey ->
        val filteredList = nonFavourites.filter { channel ->
            when (menuMode) {
                "Language" -> channel.language?.trim()?.equals(categoryKey, ignoreCase = true) == true
                "Genre" -> channel.genres?.trim()?.equals(categoryKey, ignoreCase = true) == true
                else -> { // Both: language or genre may match
                    (channel.language?.trim()?.equals(categoryKey, ignoreCase = true) == true ||
                            channel.genres?.trim()?.equals(categoryKey, ignoreCase = true) == true)
                }
            }
        }

        val categoryChannels = filteredList.filter { isWatchable(it) }
        val subscribeChannels = filteredList.filter { needsSubscription(it) }

        if (categoryChannels.isNotEmpty()) {
            // index is the key's position among all keys, so skipped empty categories leave gaps.
            channelMenu.add(Triple(categoryKey, categoryChannels, index))
            addedChannelsSet.addAll(categoryChannels)
        }

        // add() returns false for a channel already placed in a category or already queued, so
        // each channel is queued at most once. FTA channels are still recorded in the set but
        // never queued.
        subscribeChannels.forEach { channel ->
            if (addedChannelsSet.add(channel) && channel.channel_type != "FTA") {
                subscribeList.add(channel)
            }
        }
    }
    return Pair(channelMenu, subscribeList)
}
