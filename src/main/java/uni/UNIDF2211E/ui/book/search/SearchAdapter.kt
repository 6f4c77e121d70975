/*
 * Binds each search result to a row with its name, author, trimmed intro and cover. A tap passes
 * only the name and author to openBookInfo, and the book's page is then looked up from those two
 * values. The diff treats the name and author as a book's identity, and the cover and intro as its
 * contents.
 */
package uni.UNIDF2211E.ui.book.search

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.words.scanner.R
import image.ImageLoader
import uni.UNIDF2211E.base.adapter.DiffRecyclerAdapter
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.ItemFenleiChildBinding

/** Search results: cover, name, author and intro; a tap opens the book's details. */
class SearchAdapter(activity: Activity, private val callBack: CallBack) :
    DiffRecyclerAdapter<SearchBook, ItemFenleiChildBinding>(activity) {

    override val diffItemCallback = object : DiffUtil.ItemCallback<SearchBook>() {
        // The same name and author in a later result list keep the same row, even when the object
        // is new.
        override fun areItemsTheSame(oldItem: SearchBook, newItem: SearchBook) =
            oldItem.name == newItem.name && oldItem.author == newItem.author

        // The name and author are already compared as identity, so comparing the cover and intro
        // covers every other field the row draws.
        override fun areContentsTheSame(oldItem: SearchBook, newItem: SearchBook) =
            oldItem.coverUrl == newItem.coverUrl && oldItem.intro == newItem.intro
    }

    override fun onCreateBinding(parent: ViewGroup) = ItemFenleiChildBinding.inflate(inflater, parent, false)

    override fun bindItem(holder: ItemViewHolder, binding: ItemFenleiChildBinding, item: SearchBook, payloads: MutableList<Any>) {
        binding.tvName.text = item.name
        binding.tvAuthor.text = item.author
        binding.tvIntro.text = item.trimIntro(activity)
        // The default cover shows while the image loads and stays if the load fails.
        ImageLoader.load(activity, item.coverUrl)
            .placeholder(R.drawable.image_cover_default)
            .error(R.drawable.image_cover_default)
            .into(binding.ivCover)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemFenleiChildBinding) {
        // Name and author are read from the row's current item when it is tapped.
        binding.root.setOnClickListener { getItem(holder.layoutPosition)?.let { callBack.openBookInfo(it.name, it.author) } }
    }

    interface CallBack {
        fun openBookInfo(name: String, author: String)
    }
}
