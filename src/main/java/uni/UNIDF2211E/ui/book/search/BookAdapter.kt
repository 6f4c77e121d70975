/*
 * Shows each shelf book as one tag with its name and sends a tapped book to the screen's CallBack.
 * The diff callback keeps a book's row while its bookUrl stays the same, and rebinds that row only
 * when the name changes, since the name is all the row shows.
 */
package uni.UNIDF2211E.ui.book.search

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import uni.UNIDF2211E.base.adapter.DiffRecyclerAdapter
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.databinding.ItemHotTextBinding

/** Shelf books by name; a tap hands the book to the screen. */
class BookAdapter(activity: Activity, private val callBack: CallBack) :
    DiffRecyclerAdapter<Book, ItemHotTextBinding>(activity) {

    override val diffItemCallback = object : DiffUtil.ItemCallback<Book>() {
        override fun areItemsTheSame(oldItem: Book, newItem: Book) = oldItem.bookUrl == newItem.bookUrl
        override fun areContentsTheSame(oldItem: Book, newItem: Book) = oldItem.name == newItem.name
    }

    /**
     * Stable ids come from the bookUrl's hash; Kotlin's nullable hashCode gives 0 when no item is
     * at the position.
     */
    override fun getItemId(position: Int) = getItem(position)?.bookUrl.hashCode().toLong()

    override fun onCreateBinding(parent: ViewGroup) = ItemHotTextBinding.inflate(inflater, parent, false)

    override fun bindItem(holder: ItemViewHolder, binding: ItemHotTextBinding, item: Book, payloads: MutableList<Any>) {
        binding.textView.text = item.name
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemHotTextBinding) {
        // The position is read at tap time, so the tap goes to the book now in that row; a
        // position with no item is ignored.
        binding.root.setOnClickListener { getItem(holder.layoutPosition)?.let { callBack.onBookClick(it) } }
    }

    /** The search screen names the tap showBookInfo, the result screen onBookClick. */
    interface CallBack {
        /**
         * Routes the tap to showBookInfo unless overridden, so a screen can implement either name;
         * with neither overridden, a tap does nothing.
         */
        fun onBookClick(book: Book) = showBookInfo(book)
        fun showBookInfo(book: Book) {}
    }
}
