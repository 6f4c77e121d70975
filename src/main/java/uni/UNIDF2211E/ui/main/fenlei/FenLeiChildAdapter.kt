/*
 * Binds SearchBook entries to item rows and reports taps as a name and author pair. The diff
 * callback matches items by name and author and builds a Bundle of changed fields for every
 * matched pair. convert does a full bind when no Bundle payload arrives, and otherwise updates
 * only the views named by the Bundle's keys. clickListener is lateinit, so it must be assigned
 * before the first tap.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.words.scanner.R
import uni.UNIDF2211E.base.adapter.DiffRecyclerAdapter
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.ItemFenleiChildBinding

class FenLeiChildAdapter protected constructor() :
    DiffRecyclerAdapter<SearchBook, ItemFenleiChildBinding>(null) {

    lateinit var clickListener: BookClickListener

    /**
     * Looks up the item by the holder's current layout position; a null from getItem skips the
     * callback.
     */
    private fun onItemClicked(holder: ItemViewHolder, view: View) {
        getItem(holder.layoutPosition)?.let {
            clickListener.onBookClick(it.name, it.author)
        }
    }

    interface BookClickListener {
        fun onBookClick(name: String, author: String)
    }

    /**
     * Every row uses view type 0, so one binding layout serves all items.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemFenleiChildBinding,
        item: SearchBook,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read. An empty payload list, or a first payload that is not a
        // Bundle, gives a full bind.
        when (val bundle = payloads.getOrNull(0) as? Bundle) {
            null -> bindBook(binding, item)
            else -> bindChanges(binding, item, bundle)
        }
    }



    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemFenleiChildBinding {
        return ItemFenleiChildBinding.inflate(inflater, parent, false)
    }

    override fun bindListeners(holder: ItemViewHolder, binding: ItemFenleiChildBinding) {
        binding.apply {
            root.setOnClickListener {
                onItemClicked(holder, it)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun diffCallback() = object : DiffUtil.ItemCallback<SearchBook>() {
        override fun areItemsTheSame(oldItem: SearchBook, newItem: SearchBook): Boolean {
            return oldItem.name == newItem.name && oldItem.author == newItem.author
        }

        override fun areContentsTheSame(oldItem: SearchBook, newItem: SearchBook): Boolean {
            // Always false, so every matched pair goes through getChangePayload and the payload
            // path, even when nothing differs.
            return false
        }

        override fun getChangePayload(oldItem: SearchBook, newItem: SearchBook): Any? {
            val bundle = Bundle()
            // origins is always put, so the bundle is never empty, yet bindChanges handles neither
            // it nor kind or last. Example: if only the cover URL differs, the bundle holds
            // origins and cover, and only the cover is reloaded.
            bundle.putInt("origins", newItem.origins.size)
            if (oldItem.coverUrl != newItem.coverUrl) {
                bundle.putString("cover", newItem.coverUrl)
            }
            if (oldItem.kind != newItem.kind) {
                bundle.putString("kind", newItem.kind)
            }

            if (oldItem.latestChapterTitle != newItem.latestChapterTitle) {
                bundle.putString("last", newItem.latestChapterTitle)
            }

            if (oldItem.intro != newItem.intro) {
                bundle.putString("intro", newItem.intro)
            }

            return bundle
        }

    }

    private fun bindBook(binding: ItemFenleiChildBinding, book: SearchBook) {
        binding.run {
            tvName.text = book.name
            tvAuthor.text = activity.getString(R.string.author_show, book.author)
            tvIntro.text = book.trimIntro(activity)
            // A cover load is started only while the activity is not finishing; otherwise ivCover
            // is left untouched.
            if (!activity.isFinishing) {
                Glide.with(activity)
                    .load(book.coverUrl)
                    .placeholder(R.drawable.image_cover_default)
                    .error(R.drawable.image_cover_default)
                    .into(ivCover)
            }
        }
    }

    private fun bindChanges(binding: ItemFenleiChildBinding, book: SearchBook, bundle: Bundle) {
        binding.run {
            // Keys are handled independently, so a bundle with both cover and intro updates both
            // views.
            for (key in bundle.keySet()) {
                when (key) {
                    "cover" -> if (!activity.isFinishing) {
                        Glide.with(activity)
                            .load(book.coverUrl)
                            .placeholder(R.drawable.image_cover_default)
                            .error(R.drawable.image_cover_default)
                            .into(ivCover)
                    }

                    "intro" -> tvIntro.text = book.trimIntro(activity)
                }
            }
        }
    }

}
