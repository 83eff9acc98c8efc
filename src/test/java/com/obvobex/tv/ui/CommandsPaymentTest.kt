/*
 * Checks that operator commands are shown on screen and stored, and that a channel stays locked
 * through QR payment until a paid answer comes. Each test begins with ChannelTestApp.start, then
 * queues a command or drives the payment views. It waits on the looper for the visible change
 * before reading Preference, the ObjectBox store and the requests OperatorStub recorded. The
 * unlock step calls paymentAnswer directly with a PAID answer.
 */
package com.obvobex.tv.ui

import android.view.View
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference
import com.obvobex.tv.data.model.db.Fingerprint
import com.obvobex.tv.di.Hilt_MyApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.OperatorStub

/** Issue 9: operator commands shown and stored; QR payment, billing unpaid. */
@RunWith(RobolectricTestRunner::class)
class CommandsPaymentTest {

    /**
     * Throws if the text does not parse to a JSON object.
     */
    private fun json(text: String) = JsonParser.parseString(text).asJsonObject

    @Test
    fun fingerprintCommandIsShownAndStored() {
        val activity = ChannelTestApp.start()
        OperatorStub.putCommand(json("""{"type":"FINGERPRINT","uid":"fp-1","fp_type":"TEXT","position_x":50,
            "position_y":50,"bg_color":"#000000","text_color":"#FFFFFF","channel_id":"","location":"CENTER",
            "signature":"FP A1B2C3D4E5F6","time":1700000000000}"""))
        // Called directly, so the command is fetched now rather than on a later poll.
        activity.getComplaintsData()
        val view = activity.binding.fingerprintText
        ChannelTestApp.waitUntil { view.visibility == View.VISIBLE }
        // The extra 200 ms lets layout give the view its width before its position is checked.
        ChannelTestApp.run(200)
        assertEquals("FP A1B2C3D4E5F6", view.text.toString())
        val width = activity.resources.displayMetrics.widthPixels
        // A CENTER location puts the view's middle at the screen's middle, within 1 px: on a 1920
        // px screen a 400 px view sits at x 760.
        assertEquals(width / 2f - view.width / 2f, view.x, 1f)
        assertEquals("FP A1B2C3D4E5F6", Preference().getFingerprintStatus()[Preference().FPT_SIGNATURE].asString)
        // The command is also kept as a Fingerprint row, found by uid with its position_x.
        assertTrue(Hilt_MyApp.boxStore.boxFor(Fingerprint::class.java).all.any { it.uid == "fp-1" && it.position_x == 50 })
    }

    @Test
    fun scrollMessageShowsItsText() {
        val activity = ChannelTestApp.start()
        // Leaves this message as the only queued command.
        OperatorStub.clearCommands()
        OperatorStub.putCommand(json("""{"type":"MESSAGE","uid":"msg-2","message":"Maintenance tonight","scroll":true,"forced":false}"""))
        activity.getComplaintsData()
        ChannelTestApp.waitUntil { activity.binding.scrollText.text.toString() == "Maintenance tonight" }
        assertEquals(View.VISIBLE, activity.binding.scrollText.visibility)
        assertEquals("Maintenance tonight", Preference().getFpMessageStatus()[Preference().FPM_MESSAGE].asString)
    }

    @Test
    fun unpaidKeepsTheChannelLockedAndPaidUnlocksIt() {
        val activity = ChannelTestApp.start()
        val locked = activity.viewModel.getAllLive().first { it.channel_id == "ch-105" }
        // ch-105 is not subscribed, so playing it shows the subscribe view instead of a player.
        activity.playChannel(locked)
        assertTrue(activity.binding.showSubscriptionNow == true)
        activity.openPayment(locked)
        ChannelTestApp.run(200)
        // Clicking the first amount row asks for the QR code; the wait ends once its image is set.
        activity.binding.amountList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ChannelTestApp.waitUntil { activity.binding.qr.drawable != null }
        assertEquals("ch-105", OperatorStub.lastBody("/api/qr/channel", null)!!["channel_id"].asString)
        // Showing the QR code neither subscribes the channel nor closes the payment and subscribe
        // views.
        assertFalse(activity.viewModel.getLatestSubscriptionData()!!.isSubscribed(locked))
        assertTrue(activity.binding.showPayment == true)
        assertTrue(activity.binding.showSubscriptionNow == true)

        // A paid answer, which the billing stand-in never gives
        activity.paymentAnswer(locked, json("""{"status":true,"qr_data":"upi://pay","payment_status":"PAID"}"""))
        ChannelTestApp.waitUntil { activity.binding.showSubscriptionNow == false }
        assertEquals("ch-105", Constants.current_playing_channel?.channel_id)
        assertTrue(activity.viewModel.getLatestSubscriptionData()!!.isSubscribed(locked))
        assertTrue(activity.binding.showPayment == false)
        // Once the channel is unlocked, a player is created for it.
        assertNotNull(activity.player)
    }
}
