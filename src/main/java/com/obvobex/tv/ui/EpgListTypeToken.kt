package com.obvobex.tv.ui

import com.obvobex.tv.data.model.db.EPG
import com.google.gson.reflect.TypeToken

/**
 * Helper TypeToken for JSON deserialization of EPG list.
 */
class EpgListTypeToken : TypeToken<List<EPG>>() {
}
