/*
 * Tunes to a channel. playChannel records it in Constants, releases the old player and shows the
 * OSD and EPG through showChannelInfo and showEpg. It then branches three ways. A channel the
 * stored subscription does not cover gets the subscribe view, whose button runs
 * requestSubscription and may open the payment panel. OTT_LIVE hands off to another app through
 * openDeeplink. Anything else gets an IPlayer whose type comes from the URL, with errors routed to
 * the playback error screen.
 */
package com.obvobex.tv.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.obvobex.tv.BuildConfig
import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.IPlayer
import com.obvobex.tv.common.Preference
import com.obvobex.tv.common.SHttpClient
import com.obvobex.tv.data.model.db.Live
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Plays a channel: IPTV/CLOUD streams in videoView, OTT_LIVE in its provider's app; a locked channel shows the subscribe view
fun MainActivity.playChannel(live: Live) {
    AppLogger.print("playChannel ${live.lcn} ${live.channel_name} ${live.channel_type}")
    // Set first, since showChannelInfo reads current_playing_channel and its delayed hide compares
    // against it.
    Constants.current_playing_channel = live
    Constants.Current_Channel = live.channel_id
    Constants.Current_Monitor_Channel = live.channel_name
    // The old player is released even when the new channel turns out locked or OTT, so nothing
    // keeps playing behind them.
    player?.release()
    player = null
    binding.showplackBackErrorScreen = false
    showChannelInfo()

    // No stored subscription locks every channel until the subscription answer comes
    if (viewModel.getLatestSubscriptionData()?.isSubscribed(live) != true) {
        binding.showSubscriptionNow = true
        // Replaced on each locked channel, so the button always subscribes the one tuned last.
        binding.subscribeBtn.setOnClickListener { requestSubscription(live) }
        return
    }
    binding.showSubscriptionNow = false

    if (live.channel_type == "OTT_LIVE") {
        openDeeplink(live)
        return
    }

    // A null URL becomes "" and falls to type 1.
    val address = live.media_url ?: ""
    // 2 HLS, 3 UDP, anything else progressive (IPlayer's stream types)
    val streamType = when {
        address.startsWith("udp://") -> 3
        address.substringBefore('?').endsWith(".m3u8") -> 2
        else -> 1
    }
    val newPlayer = IPlayer.build(this, Uri.parse(address), streamType)
    newPlayer.addListener(object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            AppLogger.print("playback error ${error.errorCodeName} on $address")
            showPlaybackErrorScreen()
            playbackErrorScreen(error.errorCode.toString())
        }
    })
    binding.videoView.player = newPlayer
    newPlayer.play()
    // Kept so the next playChannel can release it.
    player = newPlayer
}

// Starts the provider's app on its deeplink, followed by the decrypted content id
private fun MainActivity.openDeeplink(live: Live) {
    val contentId = AESUtils.decryptWithPassword(live.encrypted_content_id ?: "", BuildConfig.ENCRYPT_KEY)
    // The content id is appended to the deeplink as is.
    val link = (live.deeplink_url ?: "") + contentId
    AppLogger.print("deeplink ${live.provider_id}: $link")
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    } catch (e: ActivityNotFoundException) {
        // With no app for the link, it is only logged and the screen stays as it was.
        AppLogger.print("no app for $link")
    }
}

// Subscribe button: asks the operator for the channel; with QR payment on, the payment page opens too
private fun MainActivity.requestSubscription(live: Live) {
    val request = JsonObject()
    request.addProperty("mac", Preference().getSMSMacAddress())
    request.addProperty("serial_no", Preference().getSMSSerialNumber())
    request.addProperty("channel_id", live.channel_id)
    request.addProperty("channel_name", live.channel_name)
    request.addProperty("operator_id", Preference().getOrgID())
    SHttpClient().requestsubscription(request).enqueue(object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // The answer is only logged; it changes nothing on screen.
            AppLogger.print("requestsubscription answer ${response.body()}")
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            AppLogger.print("requestsubscription failed: ${t.message}")
        }
    })
    // A null or false flag opens no payment. Otherwise the panel opens right away, without waiting
    // for the request's answer.
    if (Preference().getQrEnabled() == true) openPayment(live)
}

// OSD and EPG of the current channel
fun MainActivity.showChannelInfo() {
    val live = Constants.current_playing_channel ?: return
    binding.live = live
    binding.lcn.text = live.lcn.toString()
    showEpg(live)
    binding.channelAdd.visibility = View.VISIBLE
    binding.epgLayout.root.visibility = View.VISIBLE
    // Hidden again after a while unless another channel took over
    binding.channelAdd.postDelayed({
        // === compares the object, and each playChannel stores its own Live.
        if (Constants.current_playing_channel === live) {
            binding.channelAdd.visibility = View.GONE
            binding.epgLayout.root.visibility = View.GONE
        }
    }, 5000)
}

// Fills epg_layout with the channel's programme now and the next ones
fun MainActivity.showEpg(live: Live) {
    val now = System.currentTimeMillis()
    val programmes = viewModel.getAllEPG()
        .filter { it.channel_id == live.channel_id }
        .sortedBy { it.start_time_ms?.toLongOrNull() ?: 0L }
    // Current means start ≤ now < end. A missing end counts as 0, so that programme is never
    // current.
    val current = programmes.firstOrNull {
        (it.start_time_ms?.toLongOrNull() ?: 0L) <= now && now < (it.end_time_ms?.toLongOrNull() ?: 0L)
    }
    // The next three programmes starting after now, in start order.
    val next = programmes.filter { (it.start_time_ms?.toLongOrNull() ?: 0L) > now }.take(3)
    val epg = binding.epgLayout
    epg.epgChannelName.text = "${live.lcn}  ${live.channel_name}"
    epg.currentChannelName.text = current?.program_name ?: "No programme information"
    epg.currentChannelNameTiming.text = current?.display_time ?: ""
    epg.channelDes.text = current?.description ?: ""
    epg.channelEpgText.text = next.joinToString("\n") { "${it.display_time ?: ""}  ${it.program_name ?: ""}" }
}
