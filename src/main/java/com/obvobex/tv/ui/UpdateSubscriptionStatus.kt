/*
 * Saves subscription data through the view model and sets the retryTheChannelS flag. When asked,
 * it reloads the catalog using the stored catalog code, which is skipped if none is stored.
 */
package com.obvobex.tv.ui

import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference
import com.obvobex.tv.data.model.db.SubscriptionData

// Extension function for updating subscription status
suspend fun MainActivity.updateSubscriptionStatus(subscribedChannels: SubscriptionData, needsCatalogUpdate: Boolean) {
    viewModel.insertSubscribedStatus(subscribedChannels)
    Constants.retryTheChannelS = true

    if (needsCatalogUpdate) {
        Preference().getCatalogCode()?.let { iptvDataApi(it) }
    }
}
