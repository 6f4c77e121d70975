/*
 * Keeps an edit-mode flag and a set of selected bookmarks alongside RecyclerAdapter's items.
 * bindItem draws each row's check icon from both. The listeners, registered once per holder, look
 * up the row's item by its current layout position. The host hears of each selection change
 * through onSelectAllChanged, and replaceItem and removeItem rebuild the list through setItems.
 */
package uni.UNIDF2211E.ui.book.bookmark

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.words.scanner.R
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.databinding.ItemBookmarkManageBinding
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.visible

/**
 * The bookmark rows. A tap opens the detail, a long press the delete popup; in edit mode a tap
 * selects or unselects the row instead.
 */
class BookmarkAdapter(activity: Activity, private val callback: Callback) :
    RecyclerAdapter<Bookmark, ItemBookmarkManageBinding>(activity) {

    interface Callback {
        fun showPopupMenu(view: View, bookmark: Bookmark, position: Int)
        fun openBookmarkDetail(bookmark: Bookmark, position: Int)
        fun onSelectAllChanged(isAllSelected: Boolean)
    }

    /**
     * Keeps the order of selection; membership checks use Bookmark equality.
     */
    private val selectedItems = LinkedHashSet<Bookmark>()
    private var editMode = false

    /**
     * Returns the live set, so the caller's changes show at the next bind.
     */
    fun getSelectedItems(): MutableSet<Bookmark> = selectedItems

    fun isEditMode() = editMode

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        // Rebinds every row so each check icon is shown or hidden.
        notifyDataSetChanged()
    }

    fun replaceItem(position: Int, bookmark: Bookmark) {
        val items = getItems().toMutableList()
        // An out-of-range position leaves the list unchanged.
        if (position !in items.indices) return
        items[position] = bookmark
        setItems(items)
    }

    fun removeItem(bookmark: Bookmark) {
        // !== removes only this instance; an equal but separate Bookmark stays.
        setItems(getItems().filter { it !== bookmark })
    }

    override fun onCreateBinding(parent: ViewGroup) =
        ItemBookmarkManageBinding.inflate(inflater, parent, false)

    override fun bindItem(
        holder: ItemViewHolder, binding: ItemBookmarkManageBinding, item: Bookmark, payloads: MutableList<Any>
    ) {
        binding.tvChapterName.text = item.chapterName
        binding.tvAuthor.text = "${item.bookName} · ${item.bookAuthor}"
        binding.tvBookText.text = item.bookText
        binding.tvContent.text = item.content
        if (editMode) binding.ivCheck.visible() else binding.ivCheck.gone()
        binding.ivCheck.setImageResource(
            if (item in selectedItems) R.drawable.ic_yiquanxuan else R.drawable.ic_weiquanxuan
        )
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemBookmarkManageBinding) {
        binding.root.setOnClickListener {
            val item = getItem(holder.layoutPosition) ?: return@setOnClickListener
            if (editMode) {
                if (!selectedItems.remove(item)) selectedItems.add(item)
                notifyItemChanged(holder.layoutPosition)
                // All is selected when the count equals itemCount, for example 5 of 5.
                callback.onSelectAllChanged(selectedItems.size == itemCount)
            } else {
                callback.openBookmarkDetail(item, holder.layoutPosition)
            }
        }
        binding.root.setOnLongClickListener {
            val item = getItem(holder.layoutPosition)
            if (!editMode && item != null) callback.showPopupMenu(it, item, holder.layoutPosition)
            // Returns true in both modes, so the long press is consumed even when no popup shows.
            true
        }
    }
}
