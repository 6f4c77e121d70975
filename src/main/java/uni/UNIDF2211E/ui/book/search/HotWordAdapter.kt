/*
 * Lists hot words as plain strings, with no diffing. A tap sends the word to searchHistory, the
 * same callback name the history tags fall through to.
 */
package uni.UNIDF2211E.ui.book.search

import android.app.Activity
import android.view.ViewGroup
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.databinding.ItemHotTextBinding

/** Hot words as tags; a tap searches the word. */
class HotWordAdapter(activity: Activity, private val callBack: CallBack) :
    RecyclerAdapter<String, ItemHotTextBinding>(activity) {

    override fun onCreateBinding(parent: ViewGroup) = ItemHotTextBinding.inflate(inflater, parent, false)

    override fun bindItem(holder: ItemViewHolder, binding: ItemHotTextBinding, item: String, payloads: MutableList<Any>) {
        binding.textView.text = item
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemHotTextBinding) {
        // The word is looked up at tap time; a position with no item does nothing.
        binding.root.setOnClickListener { getItem(holder.layoutPosition)?.let { callBack.searchHistory(it) } }
    }

    interface CallBack {
        fun searchHistory(key: String)
        fun updateSearchTypeText() {}
    }
}
