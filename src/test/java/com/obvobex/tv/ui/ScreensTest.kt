/*
 * Inflates the player layout and the detail card adapter outside any activity. It checks that the
 * generated binding classes wire their includes and apply their variables. The test class runs
 * under a plain Application, so no Hilt setup or network work takes part. Views are inflated
 * through a themed context, then bindings are set and executed synchronously before their views
 * are read.
 */
package com.obvobex.tv.ui

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvobex.tv.R
import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.databinding.ActivityErrorBindingImpl
import com.obvobex.tv.databinding.IPlayerLayoutBinding
import com.obvobex.tv.databinding.IPlayerLayoutBindingImpl
import com.obvobex.tv.ui.adapters.DetailAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The processed layouts map onto the committed binding classes, and DetailAdapter binds its cards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreensTest {
    /**
     * Theme_Obvobex is applied, so theme attributes in the layouts resolve during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Obvobex)

    @Test
    fun playerLayoutBindsIncludesAndVariables() {
        // Inflated without a parent and not attached, so only the binding and its views exist.
        val binding = DataBindingUtil.inflate<IPlayerLayoutBinding>(
            LayoutInflater.from(context), R.layout.i_player_layout, null, false)
        assertTrue(binding is IPlayerLayoutBindingImpl)
        // Data-binding includes get their own bindings; the two network panels are separate copies.
        assertTrue(binding.includeError is ActivityErrorBindingImpl)
        // Each include keeps its own binding object, so setting one panel does not change the
        // other.
        assertNotSame(binding.includeNetworkError, binding.playbackIncludeNetworkError)
        assertEquals(View.GONE, binding.includeError.errrorLayout.visibility)
        assertNotNull(binding.epgLayout.channelEpgText)
        assertNotNull(binding.detailLayout.listView)
        assertNotNull(binding.includeChannelError.errorCode)
        // Plain includes are wrapped by id.
        assertEquals(R.id.include_search, binding.includeSearch.root.id)
        assertEquals(R.id.include_cleardata, binding.includeCleardata.root.id)
        assertEquals(R.id.language_layout_include, binding.languageLayoutInclude.root.id)
        assertNotNull(binding.includeLanguage.numberRadioGroup)
        assertNotNull(binding.includeConnectivity.root)

        // Named arguments; only channel_name is checked below.
        binding.live = Live(uid = "u1", channel_id = "101", channel_logo = null, channel_name = "News One",
            channel_type = "IPTV", deeplink_url = null, status = null, encrypted_content_id = null,
            genres = null, invoking_type = null, language = null, media_url = null, provider_id = null,
            lcn = 1, channel_cost = 0f, iptv = true, isFavourite = false)
        binding.showError = true
        // Applies the variables now; without this call, the views would not yet show them when
        // read below.
        binding.executePendingBindings()

        // Both name views are bound to the same channel_name.
        assertEquals("News One", binding.channelNameText.text.toString())
        assertEquals("News One", binding.channelNameText2.text.toString())
        // showError true shows the network error views and keeps playbackError gone.
        assertEquals(View.VISIBLE, binding.netErrorView.visibility)
        assertEquals(View.VISIBLE, binding.includeNetworkError.networkErrrorLayout.visibility)
        assertEquals(View.GONE, binding.playbackError.visibility)
    }

    @Test
    fun detailAdapterBindsEachCard() {
        val items = listOf("Status", "Mark as a favorite", "Search By Number", "Channel Info", "Channel List",
            "Clear Data", "Audio Languages", "Settings", "Other Language Packs")
        val focused = mutableListOf<String>()
        // The first callback records each card that is focused; the second does nothing.
        val adapter = DetailAdapter(items, { focused.add(it) }, {})
        // The RecyclerView serves as the parent that onCreateViewHolder inflates into.
        val parent = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        items.forEachIndexed { position, item ->
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, position)
            assertEquals(item, holder.binding.itemTitle.text.toString())
            // The item text is only the failure message; the check is that the card has an image.
            assertNotNull(item, holder.binding.itemImage.drawable)

            // Focus on the card reports its item.
            holder.binding.cardView.onFocusChangeListener.onFocusChange(holder.binding.cardView, true)
        }
        // Focus reports come in card order, one per item.
        assertEquals(items, focused)
    }
}
