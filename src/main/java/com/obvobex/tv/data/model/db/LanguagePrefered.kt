package com.obvobex.tv.data.model.db

/**
 * One of the operator's language packs (subscription-status "language_packs").
 */
data class LanguagePrefered(
    val package_id: String = "",
    val language: String = ""
)
