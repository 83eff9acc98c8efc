/*
 * Drives the channel browsing overlay and the remote keys of the main screen. setupUi assembles
 * Constants.browsing_menu from buildChannelMenu and the LCN-ordered channels, and plays a landing
 * channel when nothing is playing. showChannelMenu and showMenuFocus redraw the category row and
 * the focused channel from that menu and Constants.current_menu_focused, while moveMenu, zap and
 * typeDigit change the focus or the playing channel. handleMainKey sends keys to the menu while
 * binding.front is visible, otherwise to zapping, number entry, the subscribe button, the menu and
 * channel info. All of this state lives in Constants and the binding, so each function reads it
 * afresh.
 */
package com.obvobex.tv.ui

import android.view.KeyEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference
import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.data.model.db.MenuOrder
import com.obvobex.tv.databinding.CardIMenuBinding

// buildChannelMenu's categories hold the subscribed and free-to-air channels ...
fun MainActivity.isWatchable(live: Live): Boolean =
    live.channel_type == "FTA" || live.channel_id in (Preference().getSubscribedIds() ?: emptySet())

// ... and the others are offered apart, to subscribe
fun MainActivity.needsSubscription(live: Live): Boolean = !isWatchable(live)

// Channels in LCN order, filtered by the show_iptv/local/cloud flags, each uid once
private fun MainActivity.lcnChannels(): List<Live> =
    viewModel.getAllLiveOrderByLcn().distinctBy { it.uid }.sortedWith(LcnComparator())

// Builds the browsing menu (all channels, favourites, categories, channels to subscribe) and plays the landing channel first
fun MainActivity.setupUi() {
    // The first part holds the category triples and the second holds the channels that need a
    // subscription.
    val (categories, others) = buildChannelMenu()
    val allChannels = lcnChannels()
    // Each MenuOrder's third value is menu.size at the moment it is added, which is its position:
    // All Channels 0, Favourites 1 when present, then the categories in turn.
    val menu = mutableListOf(MenuOrder("All Channels", allChannels, 0))
    // Favourites are taken from the activity's channelList rather than lcnChannels(), so they keep
    // channelList's order.
    val favourites = channelList.filter { it.isFavourite }
    if (favourites.isNotEmpty()) menu.add(MenuOrder("Favourites", favourites, menu.size))
    // The category's own third value is ignored and its position is reassigned from menu.size.
    categories.forEach { (title, channels, _) -> menu.add(MenuOrder(title, channels, menu.size)) }
    if (others.isNotEmpty()) menu.add(MenuOrder("Subscribe", others, menu.size))
    Constants.browsing_menu = menu
    AppLogger.print("channel menu: ${menu.map { "${it.title}(${it.channels.size})" }}")

    binding.splachProgressLoader.visibility = View.GONE
    // Keeps the focused category across rebuilds; on the first build it becomes All Channels.
    if (Constants.current_menu_focused == null) Constants.current_menu_focused = menu[0].title
    // Redraws only while the overlay is open, keeping the focus on binding.live.
    if (binding.front.visibility == View.VISIBLE) showMenuFocus(binding.live)

    if (Constants.current_playing_channel == null) {
        val landing = Preference().getLandingChannelId()
        // The landing channel id comes from the stored subscription, with the lowest-LCN channel
        // as the fallback. An empty list plays nothing.
        val first = allChannels.firstOrNull { it.channel_id == landing } ?: allChannels.firstOrNull()
        first?.let { playChannel(it) }
    }
}

// Opens the menu on the current channel, in its category
fun MainActivity.showChannelMenu() {
    val current = Constants.current_playing_channel
    // Picks the focused category only if it contains the playing channel; otherwise it falls back
    // to the first entry, All Channels. An empty menu returns without opening the overlay.
    val category = Constants.browsing_menu.firstOrNull { order -> order.title == Constants.current_menu_focused && order.channels.any { it.uid == current?.uid } }
        ?: Constants.browsing_menu.firstOrNull() ?: return
    Constants.current_menu_focused = category.title
    binding.channelAdd.visibility = View.GONE
    binding.epgLayout.root.visibility = View.GONE
    binding.front.visibility = View.VISIBLE
    showMenuFocus(current)
}

private fun MainActivity.hideChannelMenu() {
    binding.front.visibility = View.GONE
    // Closing without choosing puts binding.live back on the playing channel, since showMenuFocus
    // had moved it to the browsed one.
    binding.live = Constants.current_playing_channel
}

// Draws the category cards, the focused category's title and "+ N More", and the focused channel
private fun MainActivity.showMenuFocus(focused: Live?) {
    val menu = Constants.browsing_menu
    val category = menu.firstOrNull { it.title == Constants.current_menu_focused } ?: return
    // Rebuilt on every call: a new row and scroll view replace whatever menuFragment held.
    val row = LinearLayout(this)
    var selected: View? = null
    menu.forEach { order ->
        val card = CardIMenuBinding.inflate(layoutInflater, row, false)
        card.menuTitle = order.title
        // A card shows the channels beyond its first one, e.g. 12 channels gives 11; an empty
        // category gives 0.
        card.channelCount = (order.channels.size - 1).coerceAtLeast(0)
        card.live = order.channels.firstOrNull()
        // category is the same object taken from this list, so reference equality marks exactly
        // that card.
        card.root.isSelected = order === category
        if (order === category) selected = card.root
        row.addView(card.root)
    }
    // The row scrolls to keep the focused category card in sight
    val scroll = HorizontalScrollView(this)
    scroll.addView(row)
    binding.menuFragment.removeAllViews()
    binding.menuFragment.addView(scroll)
    // post waits for layout so that the card's left edge is measured before scrolling to it.
    scroll.post { selected?.let { scroll.scrollTo(it.left, 0) } }

    // A focused channel that is absent from the category, or null, falls back to index 0.
    val index = category.channels.indexOfFirst { it.uid == focused?.uid }.coerceAtLeast(0)
    binding.menuTitle = category.title
    binding.live = category.channels.getOrNull(index)
    // "+ N More" counts the channels after the focused one, e.g. 10 channels focused at index 3
    // gives 6.
    binding.channelCount = (category.channels.size - index - 1).coerceAtLeast(0)
}

// Moves the menu focus: categories left/right, channels up/down
private fun MainActivity.moveMenu(categoryStep: Int, channelStep: Int) {
    val menu = Constants.browsing_menu
    if (menu.isEmpty()) return
    // An unknown focused title is treated as the first category.
    val categoryIndex = menu.indexOfFirst { it.title == Constants.current_menu_focused }.coerceAtLeast(0)
    if (categoryStep != 0) {
        // floorMod wraps in both directions, e.g. index 0 with step -1 over 5 categories lands on
        // 4.
        val category = menu[Math.floorMod(categoryIndex + categoryStep, menu.size)]
        Constants.current_menu_focused = category.title
        // Moving to another category focuses its first channel.
        showMenuFocus(category.channels.firstOrNull())
    } else {
        val channels = menu[categoryIndex].channels
        if (channels.isEmpty()) return
        // binding.live is the channel focused in the menu, not necessarily the one playing.
        val index = channels.indexOfFirst { it.uid == binding.live?.uid }.coerceAtLeast(0)
        showMenuFocus(channels[Math.floorMod(index + channelStep, channels.size)])
    }
}

// Next (+1) or previous (-1) channel in LCN order, wrapping at the ends
fun MainActivity.zap(step: Int) {
    val channels = lcnChannels()
    if (channels.isEmpty()) return
    val index = channels.indexOfFirst { it.uid == Constants.current_playing_channel?.uid }
    // When the playing channel is not in the list, or nothing plays, this goes to the first
    // channel whatever the step.
    val next = if (index < 0) 0 else Math.floorMod(index + step, channels.size)
    playChannel(channels[next])
}

// Typed digits add up in Constants.channelNumber; two seconds after the last one the channel with that number plays
private fun MainActivity.typeDigit(digit: Int) {
    // The -1 reset value, or a number past 999, starts a new entry; otherwise the digit is
    // appended, e.g. 1 then 2 gives 12. After four digits the fifth starts over.
    val typed = if (Constants.channelNumber < 0 || Constants.channelNumber > 999) digit else Constants.channelNumber * 10 + digit
    Constants.channelNumber = typed
    Constants.LCN_PRESSED = true
    binding.osdText.text = typed.toString()
    binding.osdText.visibility = View.VISIBLE
    binding.osdText.postDelayed({
        // Only the timer of the last digit acts, because earlier timers see a different
        // channelNumber and do nothing.
        if (Constants.LCN_PRESSED == true && Constants.channelNumber == typed) {
            Constants.LCN_PRESSED = false
            Constants.channelNumber = -1
            binding.osdText.visibility = View.GONE
            // The typed number is matched against each channel's lcn; when no channel has it, only
            // a log line results.
            val live = lcnChannels().firstOrNull { it.lcn == typed }
            if (live != null) playChannel(live) else AppLogger.print("no channel $typed")
        }
    }, 2000)
}

// Remote keys of the main screen: the menu while it is open, else zapping, numbers, the subscribe button and the menu
fun MainActivity.handleMainKey(keyCode: Int, event: KeyEvent): Boolean {
    // While the menu is open the listed keys are consumed and the others return false, falling
    // through to the default handling.
    if (binding.front.visibility == View.VISIBLE) {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> moveMenu(-1, 0)
            KeyEvent.KEYCODE_DPAD_RIGHT -> moveMenu(1, 0)
            KeyEvent.KEYCODE_DPAD_UP -> moveMenu(0, -1)
            KeyEvent.KEYCODE_DPAD_DOWN -> moveMenu(0, 1)
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                val live = binding.live
                // The overlay is hidden before playing, and binding.live is read first.
                binding.front.visibility = View.GONE
                live?.let { playChannel(it) }
            }
            KeyEvent.KEYCODE_BACK -> hideChannelMenu()
            else -> return false
        }
        return true
    }
    // KEYCODE_0..9 and KEYCODE_NUMPAD_0..9 are consecutive ranges, so subtracting the first code
    // gives the digit.
    when (keyCode) {
        in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> typeDigit(keyCode - KeyEvent.KEYCODE_0)
        in KeyEvent.KEYCODE_NUMPAD_0..KeyEvent.KEYCODE_NUMPAD_9 -> typeDigit(keyCode - KeyEvent.KEYCODE_NUMPAD_0)
        KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_CHANNEL_UP -> zap(1)
        KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_CHANNEL_DOWN -> zap(-1)
        KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
            // While the subscribe view is up, OK presses subscribe instead of opening the menu.
            if (binding.showSubscriptionNow == true) binding.subscribeBtn.performClick() else showChannelMenu()
        }
        KeyEvent.KEYCODE_INFO, KeyEvent.KEYCODE_GUIDE -> showChannelInfo()
        else -> return false
    }
    return true
}
