/*
 * Adds a selection to the search list's source rows and sends its events to the screen's CallBack
 * through a Listener set up in init. Select all, revert selection and drag selection each change
 * selectedSources, redraw the rows they touched, and then call onSelectionChanged so the screen
 * recounts. Edit mode only decides, at bind time, whether the check boxes are visible.
 */
package uni.UNIDF2211E.ui.book.source.manage

import android.app.Activity
import android.view.View
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.databinding.ItemBookSourceSearchBinding
import uni.UNIDF2211E.ui.widget.recycler.DragSelectTouchHelper

/**
 * The imported-source list: the search list's rows (enable, disable, select, drag to reorder) with
 * select all, revert, slide selection and an edit mode that shows the select boxes.
 */
class BookSourceAdapter(activity: Activity, private val callBack: CallBack) : BookSourceSearchAdapter(activity) {

    interface CallBack {
        fun update(vararg bookSource: BookSource)
        fun onSourceTopped(bookSource: BookSource)
        fun notifyEnabledCount()
        fun onRefreshRequested()
        fun onAdapterChanged()
    }

    /**
     * Changing this redraws nothing by itself; rows show or hide the check box when they are next
     * bound.
     */
    private var editable = false

    init {
        selectedSources = LinkedHashSet()
        pendingSources = HashSet()
        listener = object : Listener {
            override fun onSelectionChanged() {
                // Each selection change refreshes both the enabled count and the screen's
                // adapter-change hook.
                callBack.notifyEnabledCount()
                callBack.onAdapterChanged()
            }

            override fun onOrderRestored() = callBack.onRefreshRequested()

            override fun update(vararg bookSource: BookSource) {
                callBack.update(*bookSource)
                // The rows hold the changed objects themselves, so the next list shows no difference for them.
                bookSource.forEach { notifyItemChanged(getItems().indexOf(it)) }
            }
        }
    }

    override fun bindItem(holder: ItemViewHolder, binding: ItemBookSourceSearchBinding, item: BookSource, payloads: MutableList<Any>) {
        super.bindItem(holder, binding, item, payloads)
        binding.cbBookSource.visibility = if (editable) View.VISIBLE else View.GONE
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
    }

    /**
     * Returns the sources in list order, not the order they were selected in.
     */
    fun getSelection(): List<BookSource> = getItems().filter { it in selectedSources }

    fun selectAll() {
        selectedSources.addAll(getItems())
        notifyItemRangeChanged(0, itemCount)
        listener.onSelectionChanged()
    }

    fun revertSelection() {
        // Toggles each listed source: remove returns false when the source was not selected, so it
        // is then added. With A, B and C listed and A selected, B and C end up selected.
        getItems().forEach { if (!selectedSources.remove(it)) selectedSources.add(it) }
        notifyItemRangeChanged(0, itemCount)
        listener.onSelectionChanged()
    }

    fun getDiffItemCallback() = BookSourceDiffCallback()

    fun getDragSelectCallback() = object : DragSelectTouchHelper.Callback {
        // A position with no item gives null, which is never in the set, so it counts as not
        // selected.
        override fun isSelected(position: Int) = getItem(position) in selectedSources

        override fun onSelectChange(position: Int, newState: Boolean) {
            // The drag helper may report a position with no item; such a position is skipped
            // without a redraw or callback.
            val item = getItem(position) ?: return
            if (newState) selectedSources.add(item) else selectedSources.remove(item)
            notifyItemChanged(position)
            listener.onSelectionChanged()
        }
    }
}
