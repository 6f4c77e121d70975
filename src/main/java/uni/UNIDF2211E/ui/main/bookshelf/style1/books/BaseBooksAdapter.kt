/*
 * Supplies the shared DiffUtil logic for bookshelf adapters whose rows are Book entities. Two rows
 * count as the same item when name and author match. Rows are compared for changes only on the
 * fields shown on screen. When a row changes, a Bundle records which fields changed under the keys
 * "name", "author", "dur", "last", "cover" and "refresh", and a subclass's partial bind reads
 * those keys. refreshItemByUrl pushes a "refresh" payload for one row. Subclasses supply the
 * select-mode flag and the set of selected book URLs that their binding code reads.
 */
package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import java.text.DecimalFormat
import uni.UNIDF2211E.base.adapter.DiffRecyclerAdapter
import uni.UNIDF2211E.data.entities.Book

abstract class BaseBooksAdapter<VB : ViewBinding>(
    activity: Activity
) : DiffRecyclerAdapter<Book, VB>(activity) {

    /**
     * Formats with exactly two decimals, so 12.5 becomes "12.50"; the grid adapter uses it for
     * download percentages.
     */
    val decimalFormat = DecimalFormat("#0.00")

    /**
     * Implemented by the hosting screen; the adapter routes row clicks to it and asks isBookRead
     * when choosing which badge to show.
     */
    interface BookActionCallback {
        fun onBookClick(book: Book)
        fun onBookLongClick(book: Book)
        fun isBookRead(bookUrl: String): Boolean
    }

    abstract var isSelectMode: Boolean

    // 提供选中状态容器
    abstract val selectedUrls: HashSet<String>

    /**
     * The getter builds a fresh callback object on every access.
     */
    override val diffItemCallback: DiffUtil.ItemCallback<Book>
        get() = object : DiffUtil.ItemCallback<Book>() {
            // Only these fields are compared, so a change to any other Book field does not cause a
            // rebind.
            override fun areContentsTheSame(oldItem: Book, newItem: Book): Boolean {
                return oldItem.durChapterTime == newItem.durChapterTime
                        && oldItem.name == newItem.name
                        && oldItem.author == newItem.author
                        && oldItem.durChapterTitle == newItem.durChapterTitle
                        && oldItem.latestChapterTitle == newItem.latestChapterTitle
                        && oldItem.lastCheckCount == newItem.lastCheckCount
                        && oldItem.displayCover == newItem.displayCover
                        && oldItem.unreadChapterNum == newItem.unreadChapterNum
            }

            // Identity uses name plus author, not bookUrl, so two entries sharing both are treated
            // as one row across updates.
            override fun areItemsTheSame(oldItem: Book, newItem: Book): Boolean {
                return oldItem.name == newItem.name && oldItem.author == newItem.author
            }

            // Each changed field goes into the Bundle under a short key, and the subclass's
            // bindItem loops over those keys.
            override fun getChangePayload(oldItem: Book, newItem: Book): Any? {
                val payload = bundleOf()
                if (oldItem.name != newItem.name) {
                    payload.putString("name", newItem.name)
                }
                if (oldItem.author != newItem.author) {
                    payload.putString("author", newItem.author)
                }
                if (oldItem.durChapterTitle != newItem.durChapterTitle) {
                    payload.putString("dur", newItem.durChapterTitle)
                }
                if (oldItem.latestChapterTitle != newItem.latestChapterTitle) {
                    payload.putString("last", newItem.latestChapterTitle)
                }
                if (oldItem.displayCover != newItem.displayCover) {
                    payload.putString("cover", newItem.displayCover)
                }
                // These counters have no view of their own, so they collapse into a single
                // "refresh" flag that makes the row re-evaluate its read status.
                if (oldItem.lastCheckCount != newItem.lastCheckCount ||
                    oldItem.durChapterTime != newItem.durChapterTime ||
                    oldItem.unreadChapterNum != newItem.unreadChapterNum ||
                    oldItem.lastCheckCount != newItem.lastCheckCount
                ) {
                    payload.putBoolean("refresh", true)
                }
                // Returning null leaves the payload list empty, which makes RecyclerView fall back
                // to a full bind of the row.
                if (payload.isEmpty) {
                    return null
                }
                return payload
            }
        }

    /**
     * Scans rows in order and notifies only the first one whose bookUrl matches; it does nothing
     * if no row matches.
     */
    fun refreshItemByUrl(bookUrl: String) {
        for (index in 0 until itemCount) {
            val item = getItem(index)
            if (item != null && item.bookUrl == bookUrl) {
                // The value is null, but the Bundle still holds the "refresh" key, so bindItem's
                // key loop reaches its refresh branch.
                notifyItemChanged(index, bundleOf("refresh" to null))
                return
            }
        }
    }
}
