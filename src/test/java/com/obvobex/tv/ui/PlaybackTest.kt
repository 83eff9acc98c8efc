/*
 * Checks how the main page picks and plays channels: zapping and number entry, the player for
 * subscribed channels, the subscribe view, stream readiness with audio track choice, deeplinks and
 * the EPG text. Each test starts from ChannelTestApp.start with ch-101 playing. It drives the
 * activity by remote keys or playChannel, then reads Constants.current_playing_channel, the player
 * and the binding's flags.
 */
package com.obvobex.tv.ui

import android.view.KeyEvent
import android.widget.TextView
import androidx.media3.common.C
import androidx.media3.common.Player
import com.obvobex.tv.common.Constants
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.OperatorStub

/** Issue 7: zapping, number entry, playback by type, the subscribe view, OTT deeplinks, the EPG. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {

    /**
     * null when no channel is playing.
     */
    private fun playing() = Constants.current_playing_channel?.channel_id

    private fun MainActivity.channel(id: String) = viewModel.getAllLive().first { it.channel_id == id }

    @Test
    fun zappingAndNumberEntryPickTheChannel() {
        val activity = ChannelTestApp.start()
        assertEquals("ch-101", playing()) // the landing channel
        activity.press(KeyEvent.KEYCODE_DPAD_UP)
        assertEquals("ch-102", playing())
        // From ch-102, the first CHANNEL_DOWN reaches ch-101 and the second wraps to ch-106.
        activity.press(KeyEvent.KEYCODE_CHANNEL_DOWN, KeyEvent.KEYCODE_CHANNEL_DOWN)
        assertEquals("ch-106", playing()) // down from the lowest number wraps to the highest
        activity.press(KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_3)
        // While digits are typed, the OSD shows them and the channel does not change until the
        // entry delay passes.
        assertEquals("103", activity.binding.osdText.text.toString())
        assertEquals("ch-106", playing())
        ChannelTestApp.run(2100)
        assertEquals("ch-103", playing())
        // After a number is committed, channelNumber goes back to -1.
        assertEquals(-1, Constants.channelNumber)
    }

    @Test
    fun subscribedChannelGetsAPreparedPlayerAndUnsubscribedTheSubscribeView() {
        val activity = ChannelTestApp.start()
        val udp = activity.channel("ch-102")
        activity.playChannel(udp)
        val player = activity.player!!
        // The player's media item is built from the channel's media_url as given.
        assertEquals(udp.media_url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(activity.binding.videoView.player === player)
        assertTrue(activity.binding.showSubscriptionNow == false)

        activity.playChannel(activity.channel("ch-105"))
        // Playing an unsubscribed channel leaves no player.
        assertNull(activity.player)
        assertTrue(activity.binding.showSubscriptionNow == true)
        // CENTER on the subscribe view sends the channel id to the unsubscribed channels request.
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        ChannelTestApp.waitUntil { OperatorStub.lastBody("/api/iptvsubscription/unsubscribed_channels", null) != null }
        assertEquals("ch-105", OperatorStub.lastBody("/api/iptvsubscription/unsubscribed_channels", null)!!.get("channel_id").asString)
    }

    @Test
    fun hlsUdpAndCloudStreamsGetReadyAndTheAudioLanguageChosenIsPlayed() {
        val activity = ChannelTestApp.start()
        // Each of the three channels must reach STATE_READY without showing the playback error
        // screen.
        for (id in listOf("ch-102", "ch-103", "ch-101")) {
            activity.playChannel(activity.channel(id))
            ChannelTestApp.waitUntil { activity.player?.playbackState == Player.STATE_READY }
            assertTrue(activity.binding.showplackBackErrorScreen != true)
        }
        // Audio Languages, the seventh card: one choice per language of the stream
        activity.press(KeyEvent.KEYCODE_MENU, *IntArray(6) { KeyEvent.KEYCODE_DPAD_RIGHT }, KeyEvent.KEYCODE_DPAD_CENTER)
        val choices = activity.binding.includeLanguage.numberRadioGroup
        assertEquals(listOf("English", "Hindi"), (0 until choices.childCount).map { (choices.getChildAt(it) as TextView).text.toString() })
        // DOWN moves to the second choice, Hindi. The wait ends when a selected audio group's
        // format has the language "hi".
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        ChannelTestApp.waitUntil {
            activity.player!!.currentTracks.groups.any { it.type == C.TRACK_TYPE_AUDIO && it.isSelected && it.getTrackFormat(0).language == "hi" }
        }
    }

    @Test
    fun ottChannelStartsItsDeeplinkWithTheDecryptedId() {
        val activity = ChannelTestApp.start()
        activity.playChannel(activity.channel("ch-104"))
        // null if playChannel started no activity.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull(intent)
        assertEquals("sampleott://live/cinema-plus-4711", intent.dataString)
    }

    @Test
    fun currentChannelsEpgIsShown() {
        val activity = ChannelTestApp.start()
        // ch-101 repeats Headlines 30', Business Today 30', World Report 60' from midnight
        val minute = (LocalTime.now().toSecondOfDay() / 60) % 120
        val now = if (minute < 30) "Headlines" else if (minute < 60) "Business Today" else "World Report"
        ChannelTestApp.waitUntil { activity.binding.epgLayout.currentChannelName.text.toString() == now }
        assertTrue(activity.binding.epgLayout.epgChannelName.text.contains("News One"))
    }
}
