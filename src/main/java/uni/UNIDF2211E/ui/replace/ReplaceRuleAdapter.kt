/*
 * Shows replace rules as rows and tracks a selection by rule id, along with pending order changes
 * from drags. Every selection change, whether from taps in edit mode, the drag-select helper or
 * the bulk methods, rebinds the affected rows and then calls onSelectionChanged. During a drag,
 * onItemMove swaps the two rules' order values in memory, and onClearView writes every touched
 * rule back in one update call when the gesture ends.
 */
package uni.UNIDF2211E.ui.replace

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.words.scanner.R
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.databinding.ItemBookSourceSearchBinding
import uni.UNIDF2211E.ui.widget.recycler.DragSelectTouchHelper
import uni.UNIDF2211E.ui.widget.recycler.ItemTouchCallback

/**
 * Rule rows: name, pattern and replacement, enable and disable. A tap opens the rule, or in edit
 * mode selects it; slide selection and drag to reorder as in the source lists.
 */
class ReplaceRuleAdapter(activity: Activity, private val listener: RuleActionListener) :
    RecyclerAdapter<ReplaceRule, ItemBookSourceSearchBinding>(activity), ItemTouchCallback.ItemTouchListener {

    /** What the rule screens do with a row; each screen overrides the names it uses. */
    interface RuleActionListener {
        fun update(vararg rule: ReplaceRule)
        fun delete(rule: ReplaceRule)
        /**
         * The defaults chain together, so a screen may implement either name: openRule falls
         * through editRule to onRuleEdit, which does nothing by default.
         */
        fun openRule(rule: ReplaceRule) = editRule(rule)
        fun editRule(rule: ReplaceRule) = onRuleEdit(rule)
        fun onRuleEdit(rule: ReplaceRule) {}
        /**
         * In the same way, onRuleToggle reaches toggleRule and onClearRules reaches clearRules.
         */
        fun onRuleToggle(rule: ReplaceRule) = toggleRule(rule)
        fun toggleRule(rule: ReplaceRule) {}
        fun onRuleMove(rule: ReplaceRule) {}
        fun onSelectionChanged() {}
        fun onClearRules() = clearRules()
        fun clearRules() {}
        fun onListChanged() {}
        fun onRefresh()
    }

    private var editMode = false
    /**
     * Holds ids, not rule objects, so a selection survives rules being replaced by new copies with
     * the same id.
     */
    private val selected = LinkedHashSet<Long>()
    /**
     * Rules whose order changed during the current drag, waiting for onClearView.
     */
    private val moved = HashSet<ReplaceRule>()

    override fun createBinding(parent: ViewGroup) = ItemBookSourceSearchBinding.inflate(inflater, parent, false)

    override fun bindItem(holder: ItemViewHolder, binding: ItemBookSourceSearchBinding, item: ReplaceRule, payloads: MutableList<Any>) {
        // An empty name falls back to the pattern.
        binding.tvName.text = item.name.ifEmpty { item.pattern }
        binding.tvUrl.text = "${item.pattern} → ${item.replacement}"
        binding.tvEnable.setTextColor(ContextCompat.getColor(activity, if (item.isEnabled) R.color.tv_author else R.color.text_title))
        binding.tvDisable.setTextColor(ContextCompat.getColor(activity, if (item.isEnabled) R.color.text_title else R.color.tv_author))
        // Outside edit mode, a row still shows its mark while it is selected.
        binding.cbBookSource.visibility = if (editMode || item.id in selected) View.VISIBLE else View.GONE
        binding.cbBookSource.setImageResource(if (item.id in selected) R.drawable.ic_check else R.drawable.ic_uncheck)
    }

    override fun bindClickListeners(holder: ItemViewHolder, binding: ItemBookSourceSearchBinding) {
        binding.root.setOnClickListener {
            val rule = getItem(holder.layoutPosition) ?: return@setOnClickListener
            if (editMode) select(holder.layoutPosition, rule.id !in selected) else listener.openRule(rule)
        }
        // Each button fires only when it would change the state, e.g. enable on a disabled rule.
        binding.tvEnable.setOnClickListener { getItem(holder.layoutPosition)?.takeIf { !it.isEnabled }?.let(listener::onRuleToggle) }
        binding.tvDisable.setOnClickListener { getItem(holder.layoutPosition)?.takeIf { it.isEnabled }?.let(listener::onRuleToggle) }
    }

    override fun onCurrentListChanged() {
        // Drops the ids of rules no longer in the list, so getSelection and the marks never refer
        // to removed rules.
        selected.retainAll(getItems().map { it.id }.toSet())
        listener.onListChanged()
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    fun getSelection(): List<ReplaceRule> = getItems().filter { it.id in selected }

    fun selectAll() = changeSelection { getItems().forEach { selected.add(it.id) } }

    fun clearSelection() = changeSelection { selected.clear() }

    /**
     * Flips each row: remove returns false for an unselected id, which is then added.
     */
    fun revertSelection() = changeSelection { getItems().forEach { if (!selected.remove(it.id)) selected.add(it.id) } }

    private fun changeSelection(change: () -> Unit) {
        change()
        // Every row is rebound, since any of them may have changed.
        notifyItemRangeChanged(0, itemCount)
        listener.onSelectionChanged()
    }

    private fun select(position: Int, state: Boolean) {
        val rule = getItem(position) ?: return
        if (state) selected.add(rule.id) else selected.remove(rule.id)
        notifyItemChanged(position)
        listener.onSelectionChanged()
    }

    fun getDragSelectCallback() = object : DragSelectTouchHelper.Callback {
        // A null item gives a null id, which is never in the set, so out-of-range positions read
        // as unselected.
        override fun isSelected(position: Int) = getItem(position)?.id in selected
        override fun onSelectChange(position: Int, newState: Boolean) = select(position, newState)
    }

    fun getDiffItemCallback() = object : DiffUtil.ItemCallback<ReplaceRule>() {
        override fun areItemsTheSame(oldItem: ReplaceRule, newItem: ReplaceRule) = oldItem.id == newItem.id
        // Only these fields are compared, so a change to order alone does not rebind a row.
        override fun areContentsTheSame(oldItem: ReplaceRule, newItem: ReplaceRule) =
            oldItem.name == newItem.name && oldItem.pattern == newItem.pattern &&
                oldItem.replacement == newItem.replacement && oldItem.isEnabled == newItem.isEnabled
    }

    /** Swaps the two rules' order; equal orders are renumbered first (onRefresh). */
    override fun onItemMove(srcItemPosition: Int, targetItemPosition: Int): Boolean {
        val src = getItem(srcItemPosition)
        val target = getItem(targetItemPosition)
        if (src != null && target != null) {
            if (src.order == target.order) {
                listener.onRefresh()
            } else {
                // also captures the target's old order before it is overwritten, e.g. orders 3 and
                // 5 become 5 and 3.
                src.order = target.order.also { target.order = src.order }
                moved.add(src)
                moved.add(target)
            }
        }
        // The rows swap even when the orders were equal and only a renumbering was requested.
        swapItem(srcItemPosition, targetItemPosition)
        return true
    }

    override fun onClearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        if (moved.isNotEmpty()) {
            // Written only when the gesture changed some order; a drag that met only equal orders
            // writes nothing here.
            listener.update(*moved.toTypedArray())
            moved.clear()
        }
    }
}
