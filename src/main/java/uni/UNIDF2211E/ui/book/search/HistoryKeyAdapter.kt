/*
 * Shows saved search keywords as tags. A tap on the text passes the word to onHistoryKeyClick, and
 * a tap on the cross passes the whole SearchKeyword to onHistoryKeyDelete. A new list of keywords
 * comes in through submitList.
 */
package uni.UNIDF2211E.ui.book.search

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import uni.UNIDF2211E.base.adapter.DiffRecyclerAdapter
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.data.entities.SearchKeyword
import uni.UNIDF2211E.databinding.ItemHistoryTextBinding

/** The search history as tags: a tap searches the word again, the cross deletes it. */
class HistoryKeyAdapter(activity: Activity, private val callBack: CallBack) :
    DiffRecyclerAdapter<SearchKeyword, ItemHistoryTextBinding>(activity) {

    override val diffItemCallback = object : DiffUtil.ItemCallback<SearchKeyword>() {
        // A row is matched by its word alone, so a keyword saved again with new usage data keeps
        // its place in the list.
        override fun areItemsTheSame(oldItem: SearchKeyword, newItem: SearchKeyword) = oldItem.word == newItem.word
        // Only the word is drawn, so changes to other fields never need a rebind.
        override fun areContentsTheSame(oldItem: SearchKeyword, newItem: SearchKeyword) = true
    }

    fun submitList(list: List<SearchKeyword>) = setItems(list)

    /**
     * The id is the word's hash, or 0 when no item is at the position.
     */
    override fun getItemId(position: Int) = getItem(position)?.word.hashCode().toLong()

    override fun onCreateBinding(parent: ViewGroup) = ItemHistoryTextBinding.inflate(inflater, parent, false)

    override fun bindItem(holder: ItemViewHolder, binding: ItemHistoryTextBinding, item: SearchKeyword, payloads: MutableList<Any>) {
        binding.textView.text = item.word
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemHistoryTextBinding) {
        // Both listeners read the position when tapped, so they act on the keyword now in that
        // row.
        binding.textView.setOnClickListener { getItem(holder.layoutPosition)?.let { callBack.onHistoryKeyClick(it.word) } }
        binding.ivDelete.setOnClickListener { getItem(holder.layoutPosition)?.let { callBack.onHistoryKeyDelete(it) } }
    }

    /** The search screen names the tap searchHistory, the result screen onHistoryKeyClick. */
    interface CallBack {
        /**
         * Falls through to searchHistory unless overridden, so either name receives the tap.
         */
        fun onHistoryKeyClick(key: String) = searchHistory(key)
        fun searchHistory(key: String) {}
        fun onSearchKeyword(searchKeyword: SearchKeyword) {}
        fun onHistoryKeyDelete(searchKeyword: SearchKeyword) {}
    }
}
