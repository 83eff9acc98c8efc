package com.obvobex.tv.ui.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvobex.tv.common.Constants
import com.obvobex.tv.data.model.db.LanguagePrefered
import com.obvobex.tv.databinding.ActivityLanguageSelectionBinding

/**
 * Makes a list of LanguagePrefered entries seem endless by reporting Integer.MAX_VALUE items and
 * mapping each adapter position back into the list with a modulo. A click passes the entry to the
 * callback and stores the adapter position in Constants.lastFocusOfLanguagesList. Gaining focus
 * centres the item in its RecyclerView. After 100 ms, if the item still has focus, it shows the
 * highlight and bolds the name. Losing focus reverses this.
 */
class PreferedLanguageAdapter(
    private val realList: List<LanguagePrefered>,
    private val onLanguageSelected: (LanguagePrefered) -> Unit
) : RecyclerView.Adapter<PreferedLanguageAdapter.ViewHolder>() {

    /**
     * This count is reported whatever the size of realList.
     */
    private val LOOP_COUNT = Integer.MAX_VALUE // Large number to simulate infinite loop

    override fun getItemCount(): Int {
        return LOOP_COUNT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ActivityLanguageSelectionBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With an empty list, the early return avoids a modulo by zero, but the row stays bound
        // without data or listeners.
        if (realList.isEmpty()) return

        // With 3 languages, adapter position 7 maps to index 7 % 3 = 1.
        val item = realList[position % realList.size]
        holder.bind(item)
        holder.itemView.setOnClickListener {
            onLanguageSelected(item)
            // The stored value is the adapter position, for example 7, not the list index 1.
            Constants.lastFocusOfLanguagesList = position
        }

        holder.itemView.setOnFocusChangeListener { view, b ->
            if (b) {
                holder.binding.languageName.setTextColor(Color.WHITE)
                // Posting waits until the focus change is done. The offset of half the
                // RecyclerView height minus half the item height places the item's centre in the
                // middle, for example (1080 / 2) - (120 / 2) = 480.
                view.post {
                    val recyclerView = holder.itemView.parent as RecyclerView
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val offset = (recyclerView.height / 2) - (view.height / 2)
                    layoutManager.scrollToPositionWithOffset(position, offset)
                }
                view.postDelayed({
                    // The delayed check means items that focus only passes through quickly never
                    // get the highlight.
                    if (view.hasFocus()) {
                        holder.binding.backgroundFocus.visibility = View.VISIBLE
                        holder.binding.languageName.typeface =
                            Typeface.defaultFromStyle(Typeface.BOLD)

                    }
                }, 100)
            } else {
                holder.binding.backgroundFocus.visibility = View.GONE
                holder.binding.languageName.setTextColor(Color.parseColor("#85979797"))
                holder.binding.languageName.typeface =
                    Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    inner class ViewHolder(val binding: ActivityLanguageSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LanguagePrefered) {
            binding.language = item
        }
    }
}
