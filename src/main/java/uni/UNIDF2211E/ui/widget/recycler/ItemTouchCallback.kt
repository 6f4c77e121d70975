/*
 * Long-press dragging stays off until setCanDrag(true); only up and down moves are allowed and
 * swiping is disabled. Each step of a drag asks the listener to move the row, and the end of the
 * drag, after the helper's own clearView, reaches the listener's onClearView, where the order can
 * be saved.
 */
package uni.UNIDF2211E.ui.widget.recycler

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Drag to reorder after a long press, when dragging is allowed; the listener moves the rows and saves the order at the end. */
class ItemTouchCallback(private val listener: ItemTouchListener) : ItemTouchHelper.Callback() {

    interface ItemTouchListener {
        /**
         * Returning true tells ItemTouchHelper the move happened, so the drag continues from the
         * target position.
         */
        fun onItemMove(srcItemPosition: Int, targetItemPosition: Int): Boolean
        fun onClearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {}
    }

    private var canDrag = false

    fun setCanDrag(canDrag: Boolean) {
        this.canDrag = canDrag
    }

    override fun isLongPressDragEnabled() = canDrag

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
        listener.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // The base call first resets the dragged row's look before the listener is told the drag
        // ended.
        super.clearView(recyclerView, viewHolder)
        listener.onClearView(recyclerView, viewHolder)
    }
}
