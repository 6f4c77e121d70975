/*
 * A DiffUtil-backed list of SearchBook rows. Across updates a row is matched by bookUrl and
 * redrawn only when its latest chapter title changes. A tap passes the row's SearchBook to the
 * Callback.
 */
package uni.UNIDF2211E.ui.book.changesource

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import uni.UNIDF2211E.base.adapter.DiffRecyclerAdapter
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.ItemChangeSourceBinding

/** One row per source that has the book: source name, author, latest chapter; a tap picks it. */
class ChangeBookSourceAdapter(
    activity: Activity,
    val viewModel: ChangeBookSourceViewModel,
    private val callBack: Callback
) : DiffRecyclerAdapter<SearchBook, ItemChangeSourceBinding>(activity) {

    override val diffItemCallback = object : DiffUtil.ItemCallback<SearchBook>() {
        // Rows are the same book when bookUrl matches; only a new latest chapter title counts as
        // changed content, so changes in other fields do not redraw a row.
        override fun areItemsTheSame(oldItem: SearchBook, newItem: SearchBook) = oldItem.bookUrl == newItem.bookUrl
        override fun areContentsTheSame(oldItem: SearchBook, newItem: SearchBook) =
            oldItem.latestChapterTitle == newItem.latestChapterTitle
    }

    override fun onCreateBinding(parent: ViewGroup) = ItemChangeSourceBinding.inflate(inflater, parent, false)

    override fun bindItem(holder: ItemViewHolder, binding: ItemChangeSourceBinding, item: SearchBook, payloads: MutableList<Any>) {
        binding.tvOrigin.text = item.originName
        binding.tvAuthor.text = item.author
        binding.tvLast.text = item.displayLastChapterTitle
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemChangeSourceBinding) {
        binding.itemContainer.setOnClickListener {
            // The position is read at tap time; a null item, such as a row being removed, ignores
            // the tap.
            getItem(holder.layoutPosition)?.let { callBack.onSearchBookSelected(it) }
        }
    }

    interface Callback {
        fun onSearchBookSelected(searchBook: SearchBook)
    }
}
