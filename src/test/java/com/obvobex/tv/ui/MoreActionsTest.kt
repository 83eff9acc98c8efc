/*
 * Checks the detail page's cards by opening the page with MENU and clicking a card the way the
 * remote's OK does. Each test starts from ChannelTestApp.start, clicks a card through clickCard
 * and then checks the store, Constants or the dialog the card opens. The favourite test reads the
 * favourite state before and after, so it holds whatever the channel's starting state is.
 */
package com.obvobex.tv.ui

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.obvobex.tv.R
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference
import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.di.Hilt_MyApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.OperatorStub

/** Issues 8 and 13: the detail page's cards, clicked as the remote's OK does, and their dialogs. */
@RunWith(RobolectricTestRunner::class)
class MoreActionsTest {

    // Opens the detail page with MENU and clicks the card with this label
    private fun MainActivity.clickCard(label: String) {
        // MENU is sent only when the page is not already open, so a second clickCard reuses the
        // open page.
        if (binding.detailmenu != true) {
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU))
        }
        val list = binding.detailScreen
        // Each position is scrolled to and the looper run, so the RecyclerView has a bound holder
        // to read. first throws if no card carries the label.
        val position = (0 until list.adapter!!.itemCount).first { index ->
            list.scrollToPosition(index)
            ChannelTestApp.run(100)
            list.findViewHolderForAdapterPosition(index)!!.itemView
                .findViewById<TextView>(R.id.itemTitle)!!.text == label
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ChannelTestApp.run(100)
    }

    private fun MainActivity.stored(channelId: String): Live =
        viewModel.getAllLive().first { it.channel_id == channelId }

    @Test
    fun markAsFavouriteStoresTheCurrentChannelAndTheMenuFollows() {
        val activity = ChannelTestApp.start()
        val channelId = Constants.current_playing_channel!!.channel_id
        // A missing Favourites group counts as the channel not being in it.
        fun inFavourites() = Constants.browsing_menu.firstOrNull { it.title == "Favourites" }
            ?.channels.orEmpty().any { it.channel_id == channelId }
        val before = activity.stored(channelId).isFavourite
        activity.clickCard("Mark as a favorite")
        assertEquals(!before, activity.stored(channelId).isFavourite)
        assertEquals(!before, inFavourites())
        // A second click turns the flag back, and the menu must follow again.
        activity.clickCard("Mark as a favorite")
        assertEquals(before, inFavourites())
    }

    @Test
    fun searchByNumberPlaysTheTypedChannelAndKeepsTheFocusInItsDialog() {
        val activity = ChannelTestApp.start()
        activity.clickCard("Search By Number")
        val search = activity.binding.includeSearch
        // Five DOWN presses and a RIGHT must leave the focus inside the search dialog.
        activity.press(*IntArray(5) { KeyEvent.KEYCODE_DPAD_DOWN }, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(search.root.hasFocus())
        activity.press(KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9)
        // 2100 ms of looper time lets the typed number be committed. No channel has number 999, so
        // the dialog stays open.
        ChannelTestApp.run(2100)
        assertEquals(View.VISIBLE, search.root.visibility) // no channel 999
        activity.press(KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_6)
        ChannelTestApp.run(2100)
        // Typing 1, 0, 6 picks ch-106.
        assertEquals("ch-106", Constants.current_playing_channel!!.channel_id)
    }

    @Test
    fun clearDataEmptiesTheStoreAndStartsOverOnTheLandingChannel() {
        val activity = ChannelTestApp.start()
        // Moving off ch-101 first means the final wait can only pass if clearing returns to the
        // landing channel.
        activity.press(KeyEvent.KEYCODE_DPAD_UP) // away from the landing channel
        activity.clickCard("Clear Data")
        val dialog = activity.binding.includeCleardata
        // RIGHT then LEFT must end on the Yes button.
        activity.press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_LEFT)
        assertTrue(dialog.yesClearData.isFocused)
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        // Both checks come right after the key, with no looper run, so the clearing must finish
        // while the key is handled.
        assertEquals(null, Preference().getSubscriptionCode())
        assertEquals(0L, Hilt_MyApp.boxStore.boxFor(Live::class.java).count())
        ChannelTestApp.waitUntil { Constants.current_playing_channel?.channel_id == "ch-101" }
    }

    @Test
    fun confirmedLanguagePackReachesTheLanguageChange() {
        val activity = ChannelTestApp.start()
        activity.clickCard("Other Language Packs")
        val layout = activity.binding.languageLayoutInclude
        assertEquals(View.VISIBLE, layout.root.visibility)
        // The first language row is the one chosen; its name is read before the click.
        val row = layout.preferedLanguageList.getChildAt(0)!!
        val language = row.findViewById<TextView>(R.id.language_name)!!.text.toString()
        row.performClick()
        assertEquals(View.VISIBLE, layout.languageConformationDialog.visibility)
        layout.languageConformBtn.performClick()
        ChannelTestApp.waitUntil { Preference().get_Preffered_lang() == language }
        val change = OperatorStub.lastLanguageChange()!!
        assertEquals(language, change["language"].asString)
        // The request's package id must equal the value held in Constants.language_value.
        assertEquals(Constants.language_value, change["dpo_package_id"].asString)
    }
}
