/*
 * Keeps rows in its own list unless a subclass overrides getItems and setItems, in which case the
 * diffing setItems and swapItem pass the new list to that setItems. Every member reads rows
 * through getItems, and row clicks look the item up by the holder's current position.
 */
package uni.UNIDF2211E.base.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter over one ViewBinding type.
 *
 * Subclasses inflate the row in one of createBinding / getViewBinding / onCreateBinding, bind it in
 * any of bindItem / convert / onBindItem, and attach row listeners in any of registerListener /
 * bindClickListeners / setupListeners / onBindItemClick / bindListeners / setItemListeners; every
 * bind and listener hook that is overridden runs.
 */
abstract class RecyclerAdapter<ITEM, VB : ViewBinding>(private val host: Activity?) :
    RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Throws NullPointerException when the adapter was built with a null Activity, as does the
     * first use of inflater.
     */
    val activity: Activity get() = host!!

    val inflater: LayoutInflater by lazy { LayoutInflater.from(activity) }

    private val itemList = ArrayList<ITEM>()

    /**
     * The JVM name keeps this getter apart from the getItems() function, which has the same JVM
     * signature.
     */
    val items: List<ITEM>
        @JvmName("currentItems") get() = getItems()

    /**
     * Read only in onCreateViewHolder, so set it before rows are created; holders made earlier
     * keep no click listener.
     */
    var onItemClick: ((holder: ItemViewHolder, item: ITEM) -> Unit)? = null

    var onItemLongClick: ((holder: ItemViewHolder, item: ITEM) -> Unit)? = null

    fun setItemClickListener(listener: (holder: ItemViewHolder, item: ITEM) -> Unit) {
        onItemClick = listener
    }

    open fun getItems(): List<ITEM> = itemList

    /**
     * Out-of-range positions, such as -1 from a holder no longer in the layout, give null, and
     * callers then skip the row.
     */
    fun getItem(position: Int): ITEM? = getItems().getOrNull(position)

    /**
     * Copies the elements, so the caller's list object is not kept, and redraws every row without
     * move animations.
     */
    open fun setItems(items: List<ITEM>?) {
        itemList.clear()
        if (items != null) itemList.addAll(items)
        notifyDataSetChanged()
        onCurrentListChanged()
    }

    /** Replaces the list and tells the rows only what diff finds changed, moved, added or gone. */
    fun setItems(items: List<ITEM>?, diff: DiffUtil.ItemCallback<ITEM>) {
        // When a subclass keeps its own list, itemList is not what is shown, so diffing it would
        // be wrong; delegate instead.
        if (getItems() !== itemList) {
            setItems(items)
            return
        }
        val old = ArrayList(itemList)
        // A null list counts as empty, so every old row is dispatched as removed.
        val new = items.orEmpty()
        // calculateDiff runs on the calling thread, so a long list blocks it until done.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = diff.areItemsTheSame(old[o]!!, new[n]!!)
            override fun areContentsTheSame(o: Int, n: Int) = diff.areContentsTheSame(old[o]!!, new[n]!!)
            override fun getChangePayload(o: Int, n: Int) = diff.getChangePayload(old[o]!!, new[n]!!)
        })
        // The new rows go in before dispatch so that rebinds it triggers read the new items.
        itemList.clear()
        itemList.addAll(new)
        result.dispatchUpdatesTo(this)
        onCurrentListChanged()
    }

    /** Swaps two rows, as a drag does; a diffing subclass gets the swapped list submitted. */
    fun swapItem(srcPosition: Int, targetPosition: Int) {
        if (srcPosition !in getItems().indices || targetPosition !in getItems().indices) return
        if (getItems() !== itemList) {
            setItems(getItems().toMutableList().apply { java.util.Collections.swap(this, srcPosition, targetPosition) })
            return
        }
        java.util.Collections.swap(itemList, srcPosition, targetPosition)
        notifyItemMoved(srcPosition, targetPosition)
    }

    open fun onCurrentListChanged() {}

    override fun getItemCount(): Int = getItems().size

    /**
     * Each creation hook calls the next: createBinding(parent, viewType), getViewBinding(parent,
     * viewType), createBinding(parent), getViewBinding(parent), onCreateBinding(parent); an
     * override stops the chain there, and with none the last throws NotImplementedError.
     */
    open fun createBinding(parent: ViewGroup, viewType: Int): VB = getViewBinding(parent, viewType)

    open fun getViewBinding(parent: ViewGroup, viewType: Int): VB = createBinding(parent)

    open fun createBinding(parent: ViewGroup): VB = getViewBinding(parent)

    open fun getViewBinding(parent: ViewGroup): VB = onCreateBinding(parent)

    open fun onCreateBinding(parent: ViewGroup): VB =
        throw NotImplementedError("${javaClass.name} inflates no row binding")

    open fun bindItem(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>) {}

    open fun convert(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>) {}

    open fun onBindItem(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>) {}

    open fun registerListener(holder: ItemViewHolder, binding: VB) {}

    open fun bindClickListeners(holder: ItemViewHolder, binding: VB) {}

    open fun setupListeners(holder: ItemViewHolder, binding: VB) {}

    open fun onBindItemClick(holder: ItemViewHolder, binding: VB) {}

    open fun bindListeners(holder: ItemViewHolder, binding: VB) {}

    open fun setItemListeners(holder: ItemViewHolder, binding: VB) {}

    /**
     * Listeners are attached once per holder here, not per bind, so they must resolve the item
     * when fired rather than capture it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = createBinding(parent, viewType)
        val holder = ItemViewHolder(binding)
        registerListener(holder, binding)
        bindClickListeners(holder, binding)
        setupListeners(holder, binding)
        onBindItemClick(holder, binding)
        bindListeners(holder, binding)
        setItemListeners(holder, binding)
        onItemClick?.let { click ->
            holder.itemView.setOnClickListener {
                getItem(holder.layoutPosition)?.let { click(holder, it) }
            }
        }
        onItemLongClick?.let { longClick ->
            holder.itemView.setOnLongClickListener {
                getItem(holder.layoutPosition)?.let { longClick(holder, it) }
                true
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A full bind passes an empty payload list, so bind hooks can tell it from a partial
        // update carrying payloads.
        onBindViewHolder(holder, position, mutableListOf())
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position) ?: return
        val binding = holder.binding as VB
        bindItem(holder, binding, item, payloads)
        convert(holder, binding, item, payloads)
        onBindItem(holder, binding, item, payloads)
    }
}
