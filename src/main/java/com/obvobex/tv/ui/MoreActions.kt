/*
 * Extension functions on MainActivity run the more-actions menu: a horizontal row of cards opened
 * with MENU, and the screens that open over it (status panel, channel-number search, clear-data
 * dialog, audio-track chooser, language packs). handleMoreKey receives the keys and hands each one
 * to the topmost open screen's handler or to moveFocus. Which screen is open is kept in binding
 * flags (showPayment, detailmenu, showError), in view visibility, and in the shared Constants
 * fields Current_Screen and freeze. Every open function sets these, and its matching close
 * function resets them. A screen opened with openSubScreen is closed with closeSubScreen, which
 * hands the focus back to the card or status button that opened it.
 */
package com.obvobex.tv.ui

import android.content.Intent
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference
import com.obvobex.tv.common.SHttpClient
import com.obvobex.tv.di.Hilt_MyApp
import com.obvobex.tv.ui.adapters.DetailAdapter
import com.obvobex.tv.ui.adapters.PreferedLanguageAdapter
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// The more-actions cards, in the order they are shown; DetailAdapter picks each icon by label
private val detailItems = listOf(
    "Status", "Mark as a favorite", "Search By Number", "Channel Info", "Channel List",
    "Clear Data", "Audio Languages", "Settings", "Other Language Packs"
)

/**
 * Keys for the more-actions screens. Returns true only while one of them is open, or for MENU,
 * which opens the detail page. Arrows move the focus here, since the activity claims them.
 */
fun MainActivity.handleMoreKey(keyCode: Int, event: KeyEvent): Boolean {
    // Key-up returns false without acting, so each press acts once rather than on both edges.
    if (event.action != KeyEvent.ACTION_DOWN) return false
    val back = keyCode == KeyEvent.KEYCODE_BACK
    // Branches are tried in order, so the topmost layer wins. For example, Clear Data opened from
    // the status panel leaves Current_Screen at "STATUS" with the dialog visible, and the dialog
    // branch takes BACK before the status branch can.
    when {
        binding.showPayment == true -> if (back) closePayment() else moveFocus(keyCode, binding.scannerPage)
        binding.includeCleardata.root.visibility == View.VISIBLE ->
            if (back) closeSubScreen(binding.includeCleardata.root, "Clear Data")
            else moveFocus(keyCode, binding.includeCleardata.root)
        binding.includeSearch.root.visibility == View.VISIBLE -> searchKey(keyCode)
        binding.includeLanguage.root.visibility == View.VISIBLE ->
            if (back) closeSubScreen(binding.includeLanguage.root, "Audio Languages")
            else moveFocus(keyCode, binding.includeLanguage.root)
        binding.languageLayoutInclude.root.visibility == View.VISIBLE -> languageKey(keyCode)
        Constants.Current_Screen == "STATUS" ->
            if (back || keyCode == KeyEvent.KEYCODE_MENU) closeStatus() else moveFocus(keyCode)
        binding.detailmenu == true -> when (keyCode) {
            // UP leaves the row of cards, which closes the page
            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_DPAD_UP -> closeDetailPage()
            else -> moveFocus(keyCode)
        }
        // MENU opens the detail page only when nothing above is open; any other key is left
        // unhandled by returning false.
        keyCode == KeyEvent.KEYCODE_MENU -> openDetailPage()
        else -> return false
    }
    return true
}

private fun MainActivity.openDetailPage() {
    AppLogger.print("Opening detail page")
    Constants.Current_Screen = "DETAIL"
    binding.detailmenu = true
    // Applies detailmenu at once rather than on the next frame, so the row is shown before its
    // adapter is set and focused below.
    binding.executePendingBindings()
    // The layout manager is set once and reused, while a new adapter is built on every open.
    if (binding.detailScreen.layoutManager == null) {
        binding.detailScreen.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }
    binding.detailScreen.adapter = DetailAdapter(detailItems,
        { item ->
            Constants.language_focus_up = false
            AppLogger.print("Detail focus: $item")
        },
        { item -> onDetailItemClicked(item) })
    // Waits for the RecyclerView to lay out the new adapter; before that the view holder lookup
    // returns null and the first card would not get focus.
    binding.detailScreen.post {
        binding.detailScreen.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
    }
}

private fun MainActivity.closeDetailPage() {
    // Clearing freeze here means any path that closes the page, such as a successful search, also
    // frees the keys.
    Constants.freeze = false
    Constants.Current_Screen = "HOME"
    binding.detailmenu = false
    binding.executePendingBindings()
}

private fun MainActivity.onDetailItemClicked(item: String) {
    AppLogger.print("Detail item clicked: $item")
    when (item) {
        "Status" -> openStatus()
        "Mark as a favorite" -> markFavourite()
        "Search By Number" -> openSearch()
        "Channel Info" -> {
            // These items close the page first, so later keys no longer reach the detailmenu
            // branch of handleMoreKey.
            closeDetailPage()
            showChannelInfo()
        }
        "Channel List" -> {
            closeDetailPage()
            showChannelMenu()
        }
        "Clear Data" -> openClearData()
        "Audio Languages" -> openAudioLanguages()
        "Settings" -> {
            closeDetailPage()
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }
        "Other Language Packs" -> openLanguagePacks()
    }
}

// A screen opened over the detail page; freeze keeps the cards behind it from acting on keys
private fun MainActivity.openSubScreen(screen: View) {
    Constants.freeze = true
    screen.visibility = View.VISIBLE
}

// Hides the screen and gives the focus back to what opened it: the item's card, or the status panel
private fun MainActivity.closeSubScreen(screen: View, item: String) {
    screen.visibility = View.GONE
    Constants.freeze = false
    // A screen opened from the status panel returns focus to the panel's clear button. Otherwise
    // the focus goes to the card at the item's index in detailItems; for example, "Clear Data" is
    // index 5. If that card is not laid out, the focus stays where it is.
    if (Constants.Current_Screen == "STATUS") binding.includeNetworkError.clearButton.requestFocus()
    else binding.detailScreen.findViewHolderForAdapterPosition(detailItems.indexOf(item))?.itemView?.requestFocus()
}

// Arrows move the focus among the views of the open screen or dialog (true); every other key is just held
fun MainActivity.moveFocus(keyCode: Int, within: View = window.decorView): Boolean {
    val direction = when (keyCode) {
        KeyEvent.KEYCODE_DPAD_LEFT -> View.FOCUS_LEFT
        KeyEvent.KEYCODE_DPAD_RIGHT -> View.FOCUS_RIGHT
        KeyEvent.KEYCODE_DPAD_UP -> View.FOCUS_UP
        KeyEvent.KEYCODE_DPAD_DOWN -> View.FOCUS_DOWN
        else -> return false
    }
    // focusSearch looks through the whole window from the currently focused view. If nothing is
    // focused, or no view lies in that direction, the arrow is still consumed.
    val next = window.decorView.findFocus()?.focusSearch(direction) ?: return true
    // Walks up from the candidate through its parents, and moves only if within is the candidate
    // or one of its ancestors, so focus cannot leave an open screen. With the default decorView,
    // every attached view passes.
    if (generateSequence(next) { it.parent as? View }.any { it === within }) next.requestFocus(direction)
    return true
}

// Status: the network panel, kept current by the observers wired on includeNetworkError
private fun MainActivity.openStatus() {
    // closeDetailPage sets Current_Screen to "HOME", so "STATUS" has to be set after it.
    closeDetailPage()
    Constants.Current_Screen = "STATUS"
    val panel = binding.includeNetworkError
    panel.networkErrrorLayout.visibility = View.VISIBLE
    binding.showError = true
    binding.executePendingBindings()
    // setOnClickListener replaces the previous listener, so opening the panel again does not stack
    // handlers.
    panel.settingButton.setOnClickListener { startActivity(Intent(Settings.ACTION_SETTINGS)) }
    panel.clearButton.setOnClickListener { openClearData() }
    panel.settingButton.requestFocus()
}

/**
 * BACK or MENU returns straight to HOME; the detail page was closed when the status panel opened.
 */
private fun MainActivity.closeStatus() {
    Constants.Current_Screen = "HOME"
    binding.showError = false
    binding.executePendingBindings()
}

private fun MainActivity.markFavourite() {
    // With nothing playing, nothing changes and no toast is shown.
    val live = Constants.current_playing_channel ?: return
    live.isFavourite = !live.isFavourite
    viewModel.updateLive(live)
    // The menu's Favourites follow at once
    viewModel.loadChannelList()
    channelList = viewModel.channelList.value
    setupUi()
    AppLogger.print("Favourite ${live.channel_name}: ${live.isFavourite}")
    Toast.makeText(this,
        if (live.isFavourite) "Added to favourites" else "Removed from favourites",
        Toast.LENGTH_SHORT).show()
}

// Search By Number: digits (remote or keypad) build the number; OK, or two seconds without a
// new digit, plays the channel with that LCN
private fun MainActivity.openSearch() {
    val search = binding.includeSearch
    openSubScreen(search.root)
    // Clears any number left from the last search.
    search.channelNumber.text = ""
    // The list index is the digit, so number0 types 0 and number9 types 9.
    listOf(search.number0, search.number1, search.number2, search.number3, search.number4,
        search.number5, search.number6, search.number7, search.number8, search.number9)
        .forEachIndexed { digit, button -> button.setOnClickListener { typeSearchDigit(digit) } }
    search.number1.requestFocus()
}

private fun MainActivity.searchKey(keyCode: Int) {
    val numberText = binding.includeSearch.channelNumber
    when (keyCode) {
        in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> typeSearchDigit(keyCode - KeyEvent.KEYCODE_0)
        // On empty text, dropLast leaves the text empty.
        KeyEvent.KEYCODE_DEL -> numberText.text = numberText.text.dropLast(1)
        KeyEvent.KEYCODE_BACK -> closeSubScreen(binding.includeSearch.root, "Search By Number")
        KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> searchChannel()
        else -> moveFocus(keyCode, binding.includeSearch.root)
    }
}

private fun MainActivity.typeSearchDigit(digit: Int) {
    val numberText = binding.includeSearch.channelNumber
    // At most four digits are kept; a fifth is ignored and starts no timer.
    if (numberText.text.length >= 4) return
    numberText.append(digit.toString())
    val typed = numberText.text.toString()
    // Each digit schedules its own check, holding the text as it was then. Only the check whose
    // copy still matches after 2000 ms searches. Typing 1 then 2 quickly makes the "1" check see
    // "12" and do nothing, and the "12" check plays LCN 12. Checks still pending after the screen
    // closes stop on the visibility test.
    numberText.postDelayed({
        if (binding.includeSearch.root.visibility == View.VISIBLE && numberText.text.toString() == typed) searchChannel()
    }, 2000)
}

private fun MainActivity.searchChannel() {
    val numberText = binding.includeSearch.channelNumber
    // Empty text gives null and nothing happens; leading zeros drop, so "012" finds LCN 12.
    val lcn = numberText.text.toString().toIntOrNull() ?: return
    // If several channels share the LCN, the first in channelList is played.
    val live = channelList.firstOrNull { it.lcn == lcn }
    if (live == null) {
        Toast.makeText(this, "Channel $lcn not found", Toast.LENGTH_SHORT).show()
        // On a miss the screen stays open with the number cleared for a new try.
        numberText.text = ""
        return
    }
    closeSubScreen(binding.includeSearch.root, "Search By Number")
    closeDetailPage()
    playChannel(live)
}

// Clear Data: on yes, settings and stored data removed, then the app starts over
private fun MainActivity.openClearData() {
    val dialog = binding.includeCleardata
    openSubScreen(dialog.root)
    dialog.noClearData.setOnClickListener { closeSubScreen(dialog.root, "Clear Data") }
    dialog.yesClearData.setOnClickListener { clearData() }
    // The focus starts on No, so a stray OK does not wipe the data.
    dialog.noClearData.requestFocus()
}

private fun MainActivity.clearData() {
    AppLogger.print("Clearing all data")
    Preference().clearPref()
    // Removes every object from the app's ObjectBox store, along with the preferences cleared
    // above.
    Hilt_MyApp.boxStore.removeAllObjects()
    Constants.freeze = false
    Constants.Current_Screen = "HOME"
    // The process state of the old session goes too, so the app starts over as on a first start
    Constants.current_playing_channel = null
    Constants.current_menu_focused = null
    Constants.browsing_menu = emptyList()
    recreate()
}

// Audio Languages: one radio button per audio track of the current player
private fun MainActivity.openAudioLanguages() {
    val group = binding.includeLanguage.numberRadioGroup
    // Buttons from the last open are removed, so opening again does not duplicate them.
    group.removeAllViews()
    val exo = player
    // With no player the chain stops at null, no buttons are added, and the toast below is shown
    // instead of the screen.
    exo?.currentTracks?.groups?.filter { it.type == C.TRACK_TYPE_AUDIO }?.forEach { trackGroup ->
        for (index in 0 until trackGroup.length) {
            val format = trackGroup.getTrackFormat(index)
            group.addView(RadioButton(this).apply {
                // The label falls back to the language, then to a number. childCount counts
                // buttons already added from every audio group, so the third unlabelled button
                // reads "Track 3".
                text = format.label ?: format.language ?: "Track ${group.childCount + 1}"
                // Each button's check mark shows whether the player currently has that track
                // selected.
                isChecked = trackGroup.isTrackSelected(index)
                setOnClickListener {
                    // The override for the audio type replaces any earlier audio override, pinning
                    // the chosen track of this group.
                    exo.trackSelectionParameters = exo.trackSelectionParameters.buildUpon()
                        .setOverrideForType(TrackSelectionOverride(trackGroup.mediaTrackGroup, index))
                        .build()
                    AppLogger.print("Audio track chosen: $text")
                    closeSubScreen(binding.includeLanguage.root, "Audio Languages")
                }
            })
        }
    }
    if (group.childCount == 0) {
        Toast.makeText(this, "No audio languages", Toast.LENGTH_SHORT).show()
        return
    }
    openSubScreen(binding.includeLanguage.root)
    group.getChildAt(0).requestFocus()
}

// Other Language Packs: the operator's packs in a looping list, a choice confirmed first
private fun MainActivity.openLanguagePacks() {
    val packs = languagePacks
    if (packs.isEmpty()) {
        Toast.makeText(this, "No language packs", Toast.LENGTH_SHORT).show()
        return
    }
    val layout = binding.languageLayoutInclude
    openSubScreen(layout.root)
    // Hides any confirmation left over from the last open.
    layout.languageConformationDialog.visibility = View.GONE
    val list = layout.preferedLanguageList
    if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(this)
    list.adapter = PreferedLanguageAdapter(packs) { pack ->
        Constants.language_value = pack.package_id
        layout.choosedLanguageName.text = pack.language
        layout.languageConformationDialog.visibility = View.VISIBLE
        layout.languageConformBtn.requestFocus()
    }
    layout.languageConformBtn.setOnClickListener { sendLanguage(layout.choosedLanguageName.text.toString()) }
    layout.languageCancelBtn.setOnClickListener { closeLanguageDialog() }
    // Starts in the middle of the looping list, on the pack last chosen
    val middle = Int.MAX_VALUE / 2
    // Otherwise the middle position is rounded down to a multiple of the pack count. Int.MAX_VALUE
    // / 2 is 1073741823; with 4 packs the remainder is 3, so the start is 1073741820.
    val start = if (Constants.lastFocusOfLanguagesList > 0) Constants.lastFocusOfLanguagesList
    else middle - middle % packs.size
    (list.layoutManager as LinearLayoutManager).scrollToPosition(start)
    // Posted so it runs after the scroll has created the view holder at start.
    list.post { list.findViewHolderForAdapterPosition(start)?.itemView?.requestFocus() }
}

private fun MainActivity.languageKey(keyCode: Int) {
    val layout = binding.languageLayoutInclude
    when {
        // Keys other than BACK only move focus. BACK first closes the confirmation if it is shown,
        // and closes the whole screen only on a second press.
        keyCode != KeyEvent.KEYCODE_BACK -> moveFocus(keyCode, layout.root)
        layout.languageConformationDialog.visibility == View.VISIBLE -> closeLanguageDialog()
        else -> closeSubScreen(layout.root, "Other Language Packs")
    }
}

private fun MainActivity.closeLanguageDialog() {
    val layout = binding.languageLayoutInclude
    layout.languageConformationDialog.visibility = View.GONE
    // The focus goes back to the row at lastFocusOfLanguagesList, and stays put if that row is not
    // laid out.
    layout.preferedLanguageList.findViewHolderForAdapterPosition(Constants.lastFocusOfLanguagesList)
        ?.itemView?.requestFocus()
}

private fun MainActivity.sendLanguage(language: String) {
    AppLogger.print("Language pack chosen: $language (${Constants.language_value})")
    // The request is asynchronous. The screen closes right after enqueue, and the preferred
    // language is stored only on a 2xx answer; any other code, or a failure, is only logged.
    SHttpClient().sendLanguageData(language).enqueue(object : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            AppLogger.print("language-change answer: ${response.code()}")
            if (response.isSuccessful) runOnUiThread {
                Preference().set_Preffered_lang(language)
                Toast.makeText(this@sendLanguage, "Language pack requested", Toast.LENGTH_SHORT).show()
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            AppLogger.print("language-change failed: ${t.message}")
        }
    })
    binding.languageLayoutInclude.languageConformationDialog.visibility = View.GONE
    closeSubScreen(binding.languageLayoutInclude.root, "Other Language Packs")
}
