package com.obvobex.tv.ui

import androidx.lifecycle.lifecycleScope
import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference
import com.obvobex.tv.common.SHttpClient
import com.obvobex.tv.data.model.db.EPG
import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.data.model.db.SubscriptionData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Device headers of the player calls, the same shape as the org call's in processResponseCodes
internal fun deviceHeaders(): Map<String, String> = mapOf(
    "Content-Type" to "application/json",
    "serial-no" to (Preference().getSMSSerialNumber() ?: "null"),
    "mac" to (Preference().getSMSMacAddress() ?: "null"),
    "device_id" to (Preference().getDeviceId() ?: "null"),
    "model" to (Preference().getmodel() ?: "null"),
    "device_type" to "TV",
    "device_make" to (Preference().getmake() ?: "null")
)

// Polls player/status every pool timer seconds; mainpage() starts it once per activity
fun MainActivity.startPolling() {
    // The channel list first, so setupUi finds it filled
    lifecycleScope.launch { viewModel.channelList.collect(ChannelListCollector(this@startPolling)) }
    lifecycleScope.launch { viewModel.isChannelListStatus.collect(FirstTimeLoadingCollector(this@startPolling)) }

    // A catalog stored by an earlier run is shown at once; the poll only fetches what changed
    if (viewModel.getAllLive().isNotEmpty()) {
        viewModel.loadChannelList()
        viewModel.setChannelListSaved(true)
    }

    lifecycleScope.launch {
        while (true) {
            try {
                val response = withContext(Dispatchers.IO) { SHttpClient().pooler(deviceHeaders()).execute() }
                val codes = response.body()
                Constants.poolerSucess = codes != null
                if (codes != null) processResponseCodes(codes) else AppLogger.print("pooler answer ${response.code()}")
            } catch (e: Exception) {
                Constants.poolerSucess = false
                AppLogger.print("pooler failed: ${e.message}")
            }
            // The timer is in seconds; a missing or bad value means 10
            val seconds = Preference().getPoolTimer()?.toLongOrNull()?.takeIf { it > 0 } ?: 10L
            delay(seconds * 1000)
        }
    }
}

// Fetches the catalog; a catalog equal to the stored one (in uid order) is not stored again
fun MainActivity.iptvDataApi(code: String) {
    lifecycleScope.launch {
        try {
            val body = withContext(Dispatchers.IO) { SHttpClient().iptvData(code, deviceHeaders()).execute().body() }
            val fetched: List<Live> = Gson().fromJson(body, object : TypeToken<List<Live>>() {}.type)

            // Ids are the store's and favourites are marked here, so neither counts as a change
            val stored = viewModel.getAllLive().sortedWith(LiveUidComparator()).map { it.copy(id = 0, isFavourite = false) }
            val received = fetched.sortedWith(LiveUidComparator()).map { it.copy(id = 0, isFavourite = false) }
            val changed = stored != received
            if (changed) {
                AppLogger.print("catalog $code: ${received.size} channels stored")
                viewModel.insertMultipleIPTVLive(received)
                viewModel.getLatestSubscriptionData()?.let { markFavourites(it) }
            } else {
                AppLogger.print("catalog $code unchanged")
            }
            Preference().setCatalogCode(code)
            Constants.iptvdata = false

            viewModel.loadChannelList()
            if (!viewModel.isChannelListStatus.value) {
                viewModel.setChannelListSaved(true)
            } else if (changed) {
                setupUi()
            }
        } catch (e: Exception) {
            // The next poll asks again even when the code has not changed
            Constants.iptvdata = true
            AppLogger.print("catalog failed: ${e.message}")
        }
    }
}

// Fetches the EPG and shows the current channel's programmes from it
fun MainActivity.epgDataApi(code: String) {
    lifecycleScope.launch {
        try {
            val body = withContext(Dispatchers.IO) { SHttpClient().epgData(code).execute().body()?.string() }
            val epgList: List<EPG> = Gson().fromJson(body, EpgListTypeToken().type)
            viewModel.insertMultipleEPG(epgList)
            Preference().setEpgCode(code)
            AppLogger.print("epg $code: ${epgList.size} programmes")
            Constants.current_playing_channel?.let { showEpg(it) }
        } catch (e: Exception) {
            AppLogger.print("epg failed: ${e.message}")
        }
    }
}

// Fetches the subscribed channels and favourites; a change of subscribed ids fetches the catalog again
fun MainActivity.subscriptionApi(code: String) {
    val call = SHttpClient().subscription(code) ?: return
    lifecycleScope.launch {
        try {
            val body = withContext(Dispatchers.IO) { call.execute().body() }
            val data = Gson().fromJson(body, SubscriptionData::class.java)
            val ids = data.subscribed_channel_ids?.toSet() ?: emptySet()
            val idsChanged = Preference().getSubscribedIds() != ids
            Preference().setSubscribedIds(ids)
            Preference().setSubscribedIdsChangedFlag(idsChanged)

            updateSubscriptionStatus(data, idsChanged)
            Preference().setSubscriptionCode(code)
            markFavourites(data)
            AppLogger.print("subscription $code: ${ids.size} channels subscribed")

            viewModel.loadChannelList()
            if (viewModel.isChannelListStatus.value) setupUi()
            // The current channel follows its new state: plays when subscribed, else the subscribe view
            Constants.current_playing_channel?.let {
                if (data.isSubscribed(it) == (binding.showSubscriptionNow == true)) playChannel(it)
            }
        } catch (e: Exception) {
            AppLogger.print("subscription failed: ${e.message}")
        }
    }
}

// Marks the stored channels that the subscription names as favourites, and unmarks the others
fun MainActivity.markFavourites(data: SubscriptionData) {
    val favouriteIds = data.favourite_channels?.map { it.channel_id }?.toSet() ?: emptySet()
    viewModel.getAllLive().filter { it.isFavourite != (it.channel_id in favouriteIds) }.forEach {
        it.isFavourite = !it.isFavourite
        viewModel.updateLive(it)
    }
}
