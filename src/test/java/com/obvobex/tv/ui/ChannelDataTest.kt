/*
 * Checks catalog polling, the channel menu's grouping and PingService against OperatorStub under
 * Robolectric. The first test starts the activated device with ChannelTestApp.start. It counts
 * status polls and catalog requests while the codes stay the same, then adds a channel and waits
 * for the view model to hold it. The second test fills channelList and the subscribed ids
 * directly, then reads buildChannelMenu under each category type. The third sets Preference and
 * the shadow network before creating PingService, then waits for an EdgeReach row and a ping that
 * carries a latency.
 */
package com.obvobex.tv.ui

import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import com.google.gson.JsonObject
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.PingService
import com.obvobex.tv.common.Preference
import com.obvobex.tv.data.model.db.EdgeReach
import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.di.Hilt_MyApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.net.InetAddress
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.OperatorStub

/** Issue 6: polling and the catalog, the channel menu's grouping, PingService. */
@RunWith(RobolectricTestRunner::class)
class ChannelDataTest {
    /**
     * Requests on this path are counted to tell whether a poll fetched the catalog.
     */
    private val catalogPath = "/api/data/player/catalog/v1"

    @Test
    fun changedCatalogCodeStoresTheCatalogAndUnchangedFetchesNothing() {
        val activity = ChannelTestApp.start()
        // The first catalog holds six channels, ch-101 to ch-106, and ordering by lcn must list
        // them in that order.
        ChannelTestApp.waitUntil { activity.viewModel.getAllLive().size == 6 }
        assertEquals((101..106).map { "ch-$it" }, activity.viewModel.getAllLiveOrderByLcn().map { it.channel_id })

        // Two more polls answer the same codes: no catalog call
        ChannelTestApp.run(2000)
        // The baseline counts are taken after 2000 ms of looper time, so requests made just after
        // start-up fall into the baseline.
        val fetches = OperatorStub.requests(catalogPath).size
        val polls = OperatorStub.requests("/api/player/status").size
        // 25000 ms of looper time is 500 idle steps of 50 ms, each followed by a 10 ms sleep. At
        // least two more polls in that span holds only if polls come about every 12.5 s or more
        // often.
        ChannelTestApp.run(25000)
        assertTrue(OperatorStub.requests("/api/player/status").size >= polls + 2)
        assertEquals(fetches, OperatorStub.requests(catalogPath).size)

        // A new channel changes catalog_code: the next poll fetches and stores it
        val code = Preference().getCatalogCode()
        OperatorStub.putChannel(JsonObject().apply {
            addProperty("uid", "live-107"); addProperty("channel_id", "ch-107"); addProperty("channel_name", "Weather")
            addProperty("channel_type", "IPTV"); addProperty("lcn", 107); addProperty("language", "English")
            addProperty("genres", "News"); addProperty("media_url", "http://api.sample.example:8080/streams/news.m3u8")
            addProperty("channel_cost", 0); addProperty("iptv", true)
        })
        ChannelTestApp.waitUntil { activity.viewModel.getAllLive().any { it.channel_id == "ch-107" } }
        // Exactly one more catalog request: the changed code is fetched once, and the polls after
        // it find the code unchanged.
        assertEquals(fetches + 1, OperatorStub.requests(catalogPath).size)
        assertTrue(code != Preference().getCatalogCode())
        // The activity's channelList follows the store: the 6 first channels plus ch-107.
        assertEquals(7, activity.channelList.size)
    }

    @Test
    fun channelMenuGroupsByLanguageGenreOrBoth() {
        // The activity is constructed but never launched; only channelList, Preference and
        // buildChannelMenu are used.
        val activity = MainActivity()
        // Builds a Live through its positional constructor; only the id, type, genre, language and
        // favourite flag vary, and every channel has lcn 1.
        fun live(id: String, language: String, genre: String, type: String = "IPTV", favourite: Boolean = false) =
            Live(0, "u-$id", id, null, id, type, null, null, null, genre, null, language, null, null, 1, 0f, true, favourite)
        activity.channelList = listOf(
            live("a", "English", "News"), live("b", "Hindi", "Music"), live("c", "English", "Kids"),
            live("d", "Hindi", "Sports"), live("e", "Telugu", "Devotional", "FTA"), live("f", "English", "News", favourite = true)
        )
        // d and e are left out of the subscribed set. e is of type FTA and still keeps its
        // categories in every expected menu, while d goes to the second list.
        Preference().setSubscribedIds(setOf("a", "b", "c", "f"))
        fun menu(type: String): Pair<List<String>, List<String>> {
            Preference().setcategryType(type)
            val (categories, others) = activity.buildChannelMenu()
            // Each category is flattened to title, index and channel ids, for example
            // "English0:ac" for English at index 0 with a and c.
            return categories.map { (title, channels, index) -> "$title$index:" + channels.joinToString("") { it.channel_id } } to
                others.map { it.channel_id }
        }
        // d is not subscribed: it leaves its categories for the channels to subscribe; f is a favourite
        assertEquals(listOf("English0:ac", "Hindi1:b", "Telugu2:e") to listOf("d"), menu("Language"))
        // Sports held only d. Once d leaves it, the group is dropped but index 3 stays used, so
        // Devotional gets 4.
        assertEquals(listOf("News0:a", "Music1:b", "Kids2:c", "Devotional4:e") to listOf("d"), menu("Genre"))
        // With both groupings, the genre groups take indexes 0 to 4 and the language groups
        // continue from 5.
        assertEquals(
            listOf("News0:a", "Music1:b", "Kids2:c", "Devotional4:e", "English5:ac", "Hindi6:b", "Telugu7:e") to listOf("d"),
            menu("Both")
        )
    }

    @Test
    fun pingServiceStoresEdgeReachAndSendsTheStbLog() {
        // No activity is launched here, so the stub is started and reset directly.
        OperatorStub.start()
        OperatorStub.reset()
        Preference().setMacAddress(ChannelTestApp.MAC)
        Preference().setSerialNumber("a1b2c3d4e5f60718")
        Preference().setSmsUrl("https://api.sample.example/")
        Preference().setedgeip("api.sample.example")
        Preference().setMonitorTime("1")
        // The TV's address on its network
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // The active network gets the loopback address with an 8-bit prefix; the ping log's ip
        // must echo this address.
        shadowOf(connectivity).setLinkProperties(connectivity.activeNetwork,
            LinkProperties().apply { addLinkAddress(LinkAddress(InetAddress.getLoopbackAddress(), 8)) })
        val box = Hilt_MyApp.boxStore.boxFor(EdgeReach::class.java)
        // The box is emptied, so a count above zero can only come from this run.
        box.removeAll()
        val viewModel = ChannelTestApp.viewModel()
        Constants.view_model = viewModel
        viewModel.fetchEdgeIp()

        // Only onCreate runs; the service is never bound or started with an intent.
        val service = Robolectric.buildService(PingService::class.java).create().get()
        // The stb log carries the measured latency and the TV's address
        ChannelTestApp.waitUntil {
            // Waits for a stored EdgeReach and a ping whose latency is digits followed by " ms",
            // such as "12 ms".
            box.count() > 0 && OperatorStub.lastPing(ChannelTestApp.MAC)?.get("latency")?.asString?.matches(Regex("\\d+ ms")) == true
        }
        service.onDestroy()
        val log = OperatorStub.lastPing(ChannelTestApp.MAC)!!
        assertEquals(ChannelTestApp.MAC, log.get("mac").asString)
        assertEquals(InetAddress.getLoopbackAddress().hostAddress, log.get("ip").asString)
    }
}
