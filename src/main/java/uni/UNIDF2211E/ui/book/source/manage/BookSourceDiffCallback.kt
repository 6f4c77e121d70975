/*
 * Decides for a RecyclerView diff which book sources are the same entry (matched by source URL)
 * and whether their shown fields changed. For changed entries, it packs flags for the changed
 * fields into a Bundle payload so only those parts of the row are rebound.
 */
package uni.UNIDF2211E.ui.book.source.manage

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

import uni.UNIDF2211E.data.entities.BookSource

class BookSourceDiffCallback : DiffUtil.ItemCallback<BookSource>() {
    override fun areItemsTheSame(oldItem: BookSource, newItem: BookSource): Boolean = oldItem.bookSourceUrl == newItem.bookSourceUrl
    override fun areContentsTheSame(oldItem: BookSource, newItem: BookSource): Boolean {
        return oldItem.bookSourceName == newItem.bookSourceName &&
                oldItem.bookSourceGroup == newItem.bookSourceGroup &&
                oldItem.enabled == newItem.enabled &&
                oldItem.enabledExplore == newItem.enabledExplore &&
                oldItem.exploreUrl == newItem.exploreUrl
    }

    override fun getChangePayload(oldItem: BookSource, newItem: BookSource): Any? {
        val bundle = Bundle()
        if (oldItem.bookSourceName != newItem.bookSourceName || oldItem.bookSourceGroup != newItem.bookSourceGroup) {
            bundle.putBoolean("upName", true)
        }
        if (oldItem.enabled != newItem.enabled){
            // Stores the new state rather than a flag, so the binder can recolor the row without
            // reading the item.
            bundle.putBoolean("enabled", newItem.enabled)
        }
        if (oldItem.enabledExplore != newItem.enabledExplore || oldItem.exploreUrl != newItem.exploreUrl) {
            bundle.putBoolean("upExplore", true)
        }
        // An empty bundle is turned into null, so the list falls back to a full rebind instead of
        // a partial one with no keys.
        if (bundle.isEmpty) return null
        return bundle
    }
}
