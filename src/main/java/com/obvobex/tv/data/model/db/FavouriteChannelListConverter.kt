package com.obvobex.tv.data.model.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.objectbox.converter.PropertyConverter

/**
 * A null list maps to a null column and back, never to an empty list.
 */
class FavouriteChannelListConverter : PropertyConverter<List<FavouriteChannel>?, String?> {

    // Stores the list in the database as a JSON string.
    override fun convertToDatabaseValue(entityProperty: List<FavouriteChannel>?): String? {
        return if (entityProperty != null) Gson().toJson(entityProperty) else null
    }

    // Converts the JSON string back into a Kotlin object.
    override fun convertToEntityProperty(databaseValue: String?): List<FavouriteChannel>? {
        return if (databaseValue != null) {
            // The anonymous TypeToken keeps the element type, so Gson builds FavouriteChannel
            // objects instead of generic maps.
            Gson().fromJson(databaseValue,object : TypeToken<List<FavouriteChannel>>() {}.type)
        } else {
            null
        }
    }
}
