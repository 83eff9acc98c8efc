package com.obvobex.tv.ui

import com.obvobex.tv.common.Preference
import com.obvobex.tv.data.model.db.Live

// Extension function for building channel menu
fun MainActivity.buildChannelMenu(): Pair<List<Triple<String, List<Live>, Int>>, List<Live>> {
    val ftaList = mutableListOf<Live>()
    val categoryList = channelList
    val channelMenu = mutableListOf<Triple<String, List<Live>, Int>>()
    val addedChannelsSet = mutableSetOf<Live>()

    // A blank or missing preference falls back to "Both".
    val menuMode = Preference().getcategryType()?.takeIf { it.isNotBlank() } ?:"Both"

    // Channels marked as favourite are left out of every category.
    val validFavorites = categoryList.filter { !it.isFavourite }

    // In "Both" mode, languages and genres share one key list. A channel can appear under both its
    // language and its genre.
    val languagesKeys = if (menuMode == "Both" || menuMode == "Language") {
        validFavorites.mapNotNull { it.language?.trim() } // Only when Language/Both
    } else {
        emptyList()
    }

    val genreKeys = if (menuMode == "Both" || menuMode == "Genre") {
        validFavorites.mapNotNull { it.genres?.trim() } // Only when Genre/Both
    } else {
        emptyList()
    }

    // Merge and capitalize
    val languageMap = (genreKeys + languagesKeys)
        .map { key ->
            key.replaceFirstChar { it.uppercase() }
        }
        .distinctBy { it.lowercase() }

// Populate channel menu
    languageMap.forEachIndexed { index, languageValue ->
        val filteredList = validFavorites.filter { channel ->
            when (menuMode) {
                "Language" -> channel.language?.trim()?.equals(languageValue, ignoreCase = true) == true
                "Genre" -> channel.genres?.trim()?.equals(languageValue, ignoreCase = true) == true
                else -> { // Both: language or genre may match
                    (channel.language?.trim()?.equals(languageValue, ignoreCase = true) == true ||
                            channel.genres?.trim()?.equals(languageValue, ignoreCase = true) == true)
                }
            }
        }

        val categoryChannels = filteredList.filter { condition2(it) }
        val casebleChannels = filteredList.filter { condition1(it) }

        // Empty categories are skipped. The stored index is the key's position in the merged list,
        // so skipped keys leave gaps.
        if (categoryChannels.isNotEmpty()) {
            channelMenu.add(Triple(languageValue, categoryChannels, index))
            addedChannelsSet.addAll(categoryChannels)
        }

        // A channel joins the second list at most once, only if no earlier category already holds
        // it, and only when its type is not "FTA". It can still appear in a later category.
        casebleChannels.forEach { channel ->
            if (addedChannelsSet.add(channel) && channel.channel_type != "FTA") {
                ftaList.add(channel)
            }
        }
    }
    // The first list holds categories in key order; the second holds the extra channels.
    return Pair(channelMenu, ftaList)
}
