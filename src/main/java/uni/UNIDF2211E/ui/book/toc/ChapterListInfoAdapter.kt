/*
 * Lists a book's chapters as one line of text each, coloring the row whose index equals the host
 * book's durChapterIndex with the accent color. The host supplies both the book and the tap
 * handler through Callback, so the adapter keeps no state of its own.
 */
package uni.UNIDF2211E.ui.book.toc

import android.app.Activity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.words.scanner.R
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.databinding.ItemHotTextBinding

/** The chapter titles, the one being read marked; a tap hands the chapter to the host. */
class ChapterListInfoAdapter(activity: Activity, private val callback: Callback) :
    RecyclerAdapter<BookChapter, ItemHotTextBinding>(activity) {

    interface Callback {
        fun onChapterClick(bookChapter: BookChapter)
        fun getCurrentBook(): Book?
    }

    override fun onCreateBinding(parent: ViewGroup) = ItemHotTextBinding.inflate(inflater, parent, false)

    override fun bindItem(holder: ItemViewHolder, binding: ItemHotTextBinding, item: BookChapter, payloads: MutableList<Any>) {
        binding.textView.text = item.title
        // The book is asked for on every bind; while the host has none, null never equals an index
        // and no row is marked.
        val current = callback.getCurrentBook()?.durChapterIndex == item.index
        binding.textView.setTextColor(ContextCompat.getColor(activity, if (current) R.color.colorAccent else R.color.text_title))
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemHotTextBinding) {
        // getItem may give null for a stale position, and the tap is then dropped.
        binding.root.setOnClickListener { getItem(holder.layoutPosition)?.let { callback.onChapterClick(it) } }
    }
}
