/*
 * Compares each code in a server response with the value stored in Preference and starts the
 * matching refresh when one differs: EPG, catalog, subscription, organization status or
 * complaints. EPG, organization and complaints codes are stored here after their call; catalog and
 * subscription codes are not.
 */
package com.obvobex.tv.ui

import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference
import com.obvobex.tv.common.SHttpClient
import com.google.gson.JsonObject

fun MainActivity.processResponseCodes(responseBody: JsonObject) {
    val newEpgCode = responseBody["epg_code"]?.asString
    val newCatalogCode = responseBody["catalog_code"]?.asString
    val newSubscriptionCode = responseBody["subscription_code"]?.asString
    val newOrgCode = responseBody["org_code"]?.asString
    val newComplaintsCode = responseBody["command_code"]?.asString

    AppLogger.print("Processing codes...")

    // Example: with "A" stored and "B" received, this calls epgDataApi("B") and stores "B", so a
    // later "B" triggers nothing.
    if (newEpgCode != null && Preference().getEpgCode() != newEpgCode) {
        AppLogger.print("Calling epg_code API for epg_code: $newEpgCode")
        epgDataApi(newEpgCode)
        Preference().setEpgCode(newEpgCode)
    }

    // Constants.iptvdata forces this branch, yet iptvDataApi runs only when the response has a
    // catalog code.
    if ((newCatalogCode != null && Preference().getCatalogCode() != newCatalogCode) || Constants.iptvdata == true) {
        AppLogger.print("Calling catalog API for catalog_code: $newCatalogCode")
        newCatalogCode?.let {
            iptvDataApi(it)
        }
    }

    if (newSubscriptionCode != null && Preference().getSubscriptionCode() != newSubscriptionCode) {
        AppLogger.print("Calling subscription API for subscription_code: $newSubscriptionCode")
        subscriptionApi(newSubscriptionCode)
    }

    // A missing org_code also counts as a change when a value is stored, and null is then stored.
    if (Preference().getOrgCode() != newOrgCode) {
        AppLogger.print("Updating organization code")
        Constants.org_key_flag = true
        val responseBody = SHttpClient().getOrgStatus(deviceHeaders())
        subscriptionStatus(responseBody)
        Preference().setOrgCode(newOrgCode)
    }
    if (Preference().getComplaintsCode() != newComplaintsCode) {
        AppLogger.print("Fetching complaints data for command_code: $newComplaintsCode")
        getComplaintsData()
        Preference().setComplaintsCode(newComplaintsCode)

    }
}
