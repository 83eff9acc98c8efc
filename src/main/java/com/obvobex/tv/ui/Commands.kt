/*
 * Applies operator commands on the main screen. getComplaintsData fetches the command list
 * asynchronously, reads its "commands" array and applies each entry on the UI thread. applyCommand
 * stores a fingerprint or message both in Preference and through the view model, then displays it.
 * showStoredCommands redisplays what Preference last kept. showFingerprint places a text overlay
 * once it is measured, and showMessage chooses between the fixed and the scrolling view.
 */
package com.obvobex.tv.ui

import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Preference
import com.obvobex.tv.common.SHttpClient
import com.obvobex.tv.data.model.db.Fingerprint
import com.obvobex.tv.data.model.db.Message
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fetches the operator's commands: a FINGERPRINT is stored and shown at its position, a MESSAGE is
 * stored and shown scrolling or forced. An empty command list changes nothing.
 */
fun MainActivity.getComplaintsData() {
    SHttpClient().getCommandsStatus().enqueue(object : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // A response without a body ends the handling with nothing applied.
            val body = response.body()?.string() ?: return
            AppLogger.print("Commands answer: $body")
            // A reply without a "commands" key applies nothing.
            val commands = JsonParser.parseString(body).asJsonObject["commands"]?.asJsonArray ?: return
            // Retrofit may answer off the main thread; the views are changed on it
            runOnUiThread { commands.forEach { applyCommand(it.asJsonObject) } }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            AppLogger.print("Commands failed: ${t.message}")
        }
    })
}

private fun MainActivity.applyCommand(command: JsonObject) {
    // A missing or unknown type is skipped, so the other commands in the list still apply.
    when (command["type"]?.asString) {
        "FINGERPRINT" -> {
            val fingerprint = Gson().fromJson(command, Fingerprint::class.java)
            // Kept in Preference so that showStoredCommands can draw it again later without a
            // fetch.
            Preference().setFingerprintStatus(fingerprint.signature, fingerprint.fp_type,
                fingerprint.position_x, fingerprint.position_y, fingerprint.time,
                fingerprint.bg_color, fingerprint.text_color, fingerprint.channel_id,
                fingerprint.location)
            viewModel.insertFingerprint(fingerprint)
            showFingerprint(fingerprint.signature, fingerprint.position_x,
                fingerprint.position_y, fingerprint.bg_color, fingerprint.text_color)
        }
        "MESSAGE" -> {
            val message = Gson().fromJson(command, Message::class.java)
            Preference().setFingerprintMessageStatus(message.message, message.scroll,
                message.forced, message.time)
            viewModel.insertMessage(message)
            showMessage(message.message, message.forced)
        }
    }
}

/**
 * Shows the fingerprint and message last stored, as after a restart the commands are not fetched
 * again until command_code changes.
 */
fun MainActivity.showStoredCommands() {
    val preference = Preference()
    val fingerprint = preference.getFingerprintStatus()
    // An empty stored signature means there is no fingerprint to show.
    fingerprint[preference.FPT_SIGNATURE].asString.takeIf { it.isNotEmpty() }?.let {
        showFingerprint(it, fingerprint[preference.FPT_PX].asInt, fingerprint[preference.FPT_PY].asInt,
            fingerprint[preference.FPT_BG_COLOR].asString, fingerprint[preference.FPT_TEXT_COLOR].asString)
    }
    val message = preference.getFpMessageStatus()
    // The message is always passed on, since showMessage itself hides both views when the text is
    // empty.
    showMessage(message[preference.FPM_MESSAGE].asString, message[preference.FPM_TYPE_FORCED].asBoolean)
}

// Centred on the point given in percent of the screen, kept inside it, as LogoLayoutListener does
private fun MainActivity.showFingerprint(text: String?, xPercentage: Int, yPercentage: Int,
                                         bgColor: String?, textColor: String?) {
    val view = binding.fingerprintText
    view.text = text
    // A blank colour keeps the view's current colour. parseColor accepts forms such as "#RRGGBB".
    bgColor?.takeIf { it.isNotBlank() }?.let { view.setBackgroundColor(Color.parseColor(it)) }
    textColor?.takeIf { it.isNotBlank() }?.let { view.setTextColor(Color.parseColor(it)) }
    view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    // The position needs the view's measured size, so it is set in a one-shot layout listener that
    // removes itself on its first run.
    view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val actualWidth = resources.displayMetrics.widthPixels
            val actualHeight = resources.displayMetrics.heightPixels
            // For example, x at 50% on a 1920-pixel screen with a 200-pixel view gives 960 - 100 =
            // 860.
            val x = (xPercentage / 100f) * actualWidth - view.width / 2f
            val y = (yPercentage / 100f) * actualHeight - view.height / 2f
            // Clamped to stay on screen, e.g. 100% gives 1820 in the same example, which becomes
            // 1720. maxOf keeps the range valid for a view wider than the screen.
            view.x = x.coerceIn(0f, maxOf(0f, actualWidth - view.width.toFloat()))
            view.y = y.coerceIn(0f, maxOf(0f, actualHeight - view.height.toFloat()))
            AppLogger.print("Fingerprint at x: ${view.x}, y: ${view.y}")
        }
    })
    // Forces a layout pass so the listener fires even when the text and size did not change.
    view.requestLayout()
}

// A forced message stays on screen; any other one scrolls. An empty message hides both
private fun MainActivity.showMessage(text: String?, forced: Boolean) {
    // Both views are hidden first so that at most one is ever shown.
    binding.nocHomeMessage.visibility = View.GONE
    binding.scrollText.visibility = View.GONE
    if (text.isNullOrBlank()) return
    if (forced) {
        binding.nocHomeMessage.text = text
        binding.nocHomeMessage.visibility = View.VISIBLE
    } else {
        binding.scrollText.text = text
        binding.scrollText.visibility = View.VISIBLE
        binding.scrollText.startScroll()
    }
}
