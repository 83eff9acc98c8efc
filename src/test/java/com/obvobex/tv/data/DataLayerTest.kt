/*
 * Each test builds an empty ObjectBox store in a temporary folder and a MainViewModel over it
 * through mainViewModel. tearDown closes the store and turns the three Constants show flags off,
 * because they are shared statics read by getAllLiveOrderByLcn. The tests cover several
 * behaviours: LCN ordering and filtering, first-row-per-uid lists and catalog replacement, moves
 * between active and inactive ids, subscriptions read back with their plans, and unique uids
 * updated in place.
 */
package com.obvobex.tv.data

import android.app.Application
import com.google.gson.Gson
import com.obvobex.tv.common.Constants
import com.obvobex.tv.data.model.db.ChannelActivationInfo
import com.obvobex.tv.data.model.db.ChannelStatus
import com.obvobex.tv.data.model.db.EdgeReach
import com.obvobex.tv.data.model.db.Language
import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.data.model.db.MyObjectBox
import com.obvobex.tv.data.model.db.Subscription
import com.obvobex.tv.ui.mainViewModel
import com.obvobex.tv.ui.viewmodel.MainViewModel
import io.objectbox.BoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * MainViewModel over a real store (plain Application: the app's start is not under test here).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DataLayerTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var store: BoxStore
    private lateinit var vm: MainViewModel

    @Before
    fun setUp() {
        store = MyObjectBox.builder().directory(tmp.newFolder("db")).build()
        vm = mainViewModel(store)
    }

    @After
    fun tearDown() {
        store.close()
        // So the next test starts with all three flags off.
        Constants.show_iptv = false
        Constants.show_local = false
        Constants.show_cloud = false
    }

    /**
     * Builds a Live from uid, lcn and type. Id 0 lets ObjectBox assign one, and the last-but-one
     * flag is true only for IPTV.
     */
    private fun live(uid: String, lcn: Int, type: String) = Live(
        0, uid, "ch-$uid", null, "Channel $uid", type, null, null, null, null, null, null, null, null,
        lcn, 0f, type == "IPTV", false
    )

    /**
     * Sets the flags in the order iptv, local, cloud, then reads the LCNs in order.
     */
    private fun lcns(flags: Triple<Boolean, Boolean, Boolean>): List<Int> {
        Constants.show_iptv = flags.first
        Constants.show_local = flags.second
        Constants.show_cloud = flags.third
        return vm.getAllLiveOrderByLcn().map { it.lcn }
    }

    @Test
    fun channelsComeBackByLcnFilteredAndWithoutRepeatedUids() {
        vm.insertMultipleIPTVLive(
            listOf(live("c", 30, "OTT_LIVE"), live("a", 10, "IPTV"), live("b", 20, "CLOUD"), live("a", 40, "IPTV"))
        )
        // All flags off returns every row, both "a" rows included. By the later cases, show_local
        // admits CLOUD and show_cloud admits OTT_LIVE.
        assertEquals(listOf(10, 20, 30, 40), lcns(Triple(false, false, false)))
        assertEquals(listOf(10, 40), lcns(Triple(true, false, false)))
        assertEquals(listOf(10, 20, 40), lcns(Triple(true, true, false)))
        assertEquals(listOf(20, 30), lcns(Triple(false, true, true)))
        assertEquals(listOf(30), lcns(Triple(false, false, true)))

        // loadChannelList keeps the first row per uid by LCN, so "a" stays at 10 and its row at 40
        // is dropped.
        vm.loadChannelList()
        assertEquals(listOf("a" to 10, "b" to 20, "c" to 30), vm.channelList.value.map { it.uid to it.lcn })

        // A new catalog replaces the stored one.
        vm.insertMultipleIPTVLive(listOf(live("d", 5, "IPTV")))
        assertEquals(listOf("d"), vm.getAllLive().map { it.uid })
    }

    @Test
    fun channelStatusMovesIdsBetweenActiveAndInactive() {
        vm.insertChannelStatus(ChannelStatus(active = listOf("1", "2"), inactive = listOf("3")))
        // Moving "1" to inactive removes it from active and appends it after "3".
        vm.insertINACTIVEChannelStatus(ChannelStatus(inactive = listOf("1")))
        var status = vm.getAllChannelStatus().single()
        assertEquals(listOf("2"), status.active)
        assertEquals(listOf("3", "1"), status.inactive)

        // Moving "3" back appends it to active and removes it from inactive.
        vm.insertACTIVEChannelStatus(ChannelStatus(active = listOf("3")))
        status = vm.getAllChannelStatus().single()
        assertEquals(listOf("2", "3"), status.active)
        assertEquals(listOf("1"), status.inactive)
    }

    @Test
    fun subscriptionIsReadBackWithItsPlans() {
        // Inserted twice to show the second insert replaces the first: one subscription and two
        // plan rows, not four.
        repeat(2) {
            val sub = Gson().fromJson("""{"org_id":"7","qr_enabled":true,"gst":18,"uid":"s1"}""", Subscription::class.java)
            sub.subscription_cost.addAll(listOf(ChannelActivationInfo(0, "p1", 30, "100"), ChannelActivationInfo(0, "p2", 90, "250")))
            vm.insertSubPreference(sub)
        }
        val stored = vm.getAllSubPreference().single()
        // hide_all_channels is absent from the JSON and stays null.
        assertEquals(listOf("7", true, 18, null), listOf(stored.org_id, stored.qr_enabled, stored.gst, stored.hide_all_channels))
        assertEquals(listOf(30 to "100", 90 to "250"), stored.subscription_cost.map { it.days to it.price })
        assertEquals(2L, store.boxFor(ChannelActivationInfo::class.java).count())
    }

    @Test
    fun rowsWithAUniqueUidAreUpdatedNotAdded() {
        // PingService writes the same uids every probe; a second plain put would break @Unique.
        vm.insertEdgeReach(EdgeReach(0, "123", true))
        vm.insertEdgeReach(EdgeReach(0, "123", false))
        vm.insertLanguage(Language(0, "12345", "language", "20", "edge"))
        vm.insertLanguage(Language(0, "12345", "language", "35", "edge"))
        // The later write wins for both entities: one EdgeReach row, now false, and one Language
        // row with latency "35".
        assertEquals(listOf(false), store.boxFor(EdgeReach::class.java).all.map { it.edgeReach })
        assertEquals(listOf("35"), vm.getAllLanguage().map { it.latency })
    }
}
