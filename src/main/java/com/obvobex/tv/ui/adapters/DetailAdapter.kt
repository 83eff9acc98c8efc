/*
 * RecyclerView adapter that shows a row of action cards, one per string label, with an icon chosen
 * by the label's exact text. Each card reports focus gains and clicks back through the two
 * callbacks, passing its label. Key handling on each item works with shared Constants flags. While
 * Constants.freeze is set, every key-down is consumed. The two ends of the row stop further left
 * or right D-pad movement. D-pad up sets Constants.language_focus_up before the label is reported.
 * Focus on the inner card view swaps its border between the focused and default drawables.
 */
package com.obvobex.tv.ui.adapters

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvobex.tv.R
import com.obvobex.tv.common.Constants
import com.obvobex.tv.databinding.ItemCardBinding

class DetailAdapter(
    private val items: List<String>,
    private val onFocusChanged: (String) -> Unit,
    private val onItemClicked: (String) -> Unit
) : RecyclerView.Adapter<DetailAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCardBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.itemTitle.text = item
        // A label not matched here leaves itemImage as it was, so a recycled holder keeps the icon
        // from its earlier binding.
        when (item) {
            "Status" -> {
                holder.binding.itemImage.setImageResource(R.drawable.status)
            }

            "Mark as a favorite" -> {
                holder.binding.itemImage.setImageResource(R.drawable.favourite)
            }

            "Search By Number" -> {
                holder.binding.itemImage.setImageResource(R.drawable.cube)
            }

            "Channel Info" -> {
                holder.binding.itemImage.setImageResource(R.drawable.channel_info)
            }

            "Channel List" -> {
                holder.binding.itemImage.setImageResource(R.drawable.channel_list)
            }

            "Clear Data" -> {
                holder.binding.itemImage.setImageResource(R.drawable.del_button_selector)

            }

            "Audio Languages" -> {
                holder.binding.itemImage.setImageResource(R.drawable.audio_lan)

            }

            "Settings" -> {
                holder.binding.itemImage.setImageResource(R.drawable.setting)
            }

            "Other Language Packs" -> {
                holder.binding.itemImage.setImageResource(R.drawable.language)
            }
        }



        // The lambda captures this binding's position and label. Returning true consumes the key,
        // and returning false lets the default focus search and click handling run.
        holder.itemView.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                // With freeze set, every key-down is consumed, which blocks both focus moves and
                // key-driven clicks.
                if (Constants.freeze) return@setOnKeyListener true
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        // On the first card LEFT is consumed, so focus cannot leave the row on
                        // that side.
                        if (position == 0) {
                            return@setOnKeyListener true
                        }
                    }

                    // UP is not consumed. The flag is set and the label reported, then focus still
                    // moves up normally.
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        Constants.language_focus_up = true
                        onFocusChanged(item)
                        return@setOnKeyListener false
                    }

                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // With 9 items, only position 8 consumes RIGHT, which keeps focus inside
                        // the row.
                        if (position == items.size - 1) {
                            return@setOnKeyListener true
                        }
                    }
                }
            }
            // Key-up events and any other keys fall through unconsumed.
            false
        }

        holder.itemView.setOnClickListener {
            onItemClicked(item)
        }

        // This listener is on cardView rather than itemView, so highlighting and the focus
        // callback follow the card's own focus.
        holder.binding.cardView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                holder.binding.moreActionBorder.setBackgroundResource(R.drawable.more_action_border_focused)
                onFocusChanged(item)
            } else {
                holder.binding.moreActionBorder.setBackgroundResource(R.drawable.more_action_border_default)
            }
        }
    }

    override fun getItemCount() = items.size
}
