/*
 * Binds each book source into a search list row showing its tag, its URL, enable and disable
 * labels and a check icon, and reports user actions through Listener. Enable and disable clicks
 * change the item in place and hand it to listener.update. Selection lives in the shared
 * selectedSources set. Drag moves swap customOrder between two sources and collect both sources in
 * pendingSources, which is sent to listener.update once, when the drag ends in onClearView.
 * listener, selectedSources and pendingSources are lateinit, so all three must be assigned before
 * the first bind or click.
 */
package uni.UNIDF2211E.ui.book.source.manage

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.umeng.analytics.MobclickAgent
import com.words.scanner.R

import me.jessyan.autosize.AutoSize

import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.databinding.ItemBookSourceSearchBinding
import uni.UNIDF2211E.ui.widget.recycler.ItemTouchCallback

/**
 * 书源搜索列表适配器，支持启用、禁用、选择和拖动排序
 */
open class BookSourceSearchAdapter protected constructor(activity: Activity? = null) : RecyclerAdapter<BookSource, ItemBookSourceSearchBinding>(activity), ItemTouchCallback.ItemTouchListener {

    lateinit var listener: Listener
    lateinit var selectedSources: LinkedHashSet<BookSource>
    /**
     * Holds the sources whose customOrder changed during the current drag; the set is emptied
     * after it is passed to listener.update.
     */
    lateinit var pendingSources: HashSet<BookSource>

    /**
     * With no payload, the whole row is rebound. With a Bundle payload, only the views named by
     * its keys change, so toggling a source does not rewrite the name and URL text.
     */
    override fun bindItem(holder: ItemViewHolder, binding: ItemBookSourceSearchBinding, item: BookSource, payloads: MutableList<Any>) {
        // Re-apply AutoSize density depending on the orientation
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // The last argument tells AutoSize to scale by width in portrait and by height
            // otherwise, against a 360 design size.
            AutoSize.autoConvertDensity(activity, 360f, true)
        } else {
            AutoSize.autoConvertDensity(activity, 360f, false)
        }

        // Only the first payload is read.
        val payload = payloads.getOrNull(0) as? Bundle
        if (payload == null) {
            binding.tvName.text = item.tag
            binding.tvUrl.text = item.bookSourceUrl
            updateEnableColors(binding.tvEnable, binding.tvDisable, item.enabled)
            if (selectedSources.contains(item)) {
                binding.cbBookSource.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check))
            } else {
                binding.cbBookSource.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck))
            }
        } else {
            payload.keySet().forEach {
                when (it) {
                    "upName" -> binding.tvName.text = item.tag
                    "enabled" -> updateEnableColors(binding.tvEnable, binding.tvDisable, payload.getBoolean("enabled"))
                    "selected" -> {
                        if (selectedSources.contains(item)) {
                            binding.cbBookSource.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check))
                        } else {
                            binding.cbBookSource.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck))
                        }
                    }
                }
            }
        }
    }

    override fun createBinding(parent: ViewGroup) = ItemBookSourceSearchBinding.inflate(inflater, parent, false)

    override fun bindClickListeners(holder: ItemViewHolder, binding: ItemBookSourceSearchBinding) {
        with(binding) {
            tvEnable.setOnClickListener { onEnableClick(holder, it) }
            tvDisable.setOnClickListener { onDisableClick(holder, it) }
            cbBookSource.setOnClickListener { onSelectClick(holder, it) }
        }
    }

    /**
     * The active label gets tv_author and the other gets text_title. For example, enabled=false
     * colors the disable label with tv_author.
     */
    fun updateEnableColors(enableView: TextView, disableView: TextView, enabled: Boolean) {
        if (enabled) {
            enableView.setTextColor(ContextCompat.getColor(activity, R.color.tv_author))
            disableView.setTextColor(ContextCompat.getColor(activity, R.color.text_title))
        } else {
            enableView.setTextColor(ContextCompat.getColor(activity, R.color.text_title))
            disableView.setTextColor(ContextCompat.getColor(activity, R.color.tv_author))
        }
    }

    private fun onEnableClick(holder: ItemViewHolder, view: View) {
        // getItem may give null for the holder's position, and then the click is dropped.
        val item = getItem(holder.layoutPosition) ?: return
        // The item is changed in place before the update call, so the listener receives the
        // already toggled source.
        item.enabled = true
        MobclickAgent.onEvent(App.appNonNull, "OPEN_SHUYUAN")
        listener.update(item)
    }

    private fun onDisableClick(holder: ItemViewHolder, view: View) {
        val item = getItem(holder.layoutPosition) ?: return
        item.enabled = false
        MobclickAgent.onEvent(App.appNonNull, "CLOSE_SHUYUAN")
        listener.update(item)
    }

    private fun onSelectClick(holder: ItemViewHolder, view: View) {
        val item = getItem(holder.layoutPosition) ?: return
        if (selectedSources.contains(item)) {
            selectedSources.remove(item)
        } else {
            selectedSources.add(item)
        }
        listener.onSelectionChanged()
    }

    override fun onCurrentListChanged() {
        listener.onSelectionChanged()
    }

    /**
     * Runs when the drag finishes. Every source reordered during the drag is saved in one update
     * call, and the set is cleared so the next drag starts empty.
     */
    override fun onClearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        if (pendingSources.isNotEmpty()) {
            listener.update(*pendingSources.toTypedArray())
            pendingSources.clear()
        }
    }

    /**
     * For example, dragging a row with customOrder 5 onto one with 2 gives the dragged source 2
     * and the other 5, then swaps the rows. When both orders are equal, onOrderRestored is called
     * and nothing is queued. Null items are still swapped on screen but not recorded.
     */
    override fun onItemMove(srcItemPosition: Int, targetItemPosition: Int): Boolean {
        val srcItem = getItem(srcItemPosition)
        val targetItem = getItem(targetItemPosition)

        if (srcItem == null || targetItem == null) {
            swapItem(srcItemPosition, targetItemPosition)
            return true
        }

        if (srcItem.customOrder == targetItem.customOrder) {
            listener.onOrderRestored()
        } else {
            val temp = srcItem.customOrder
            srcItem.customOrder = targetItem.customOrder
            targetItem.customOrder = temp

            pendingSources.add(srcItem)
            pendingSources.add(targetItem)
        }
        swapItem(srcItemPosition, targetItemPosition)
        return true
    }

    /**
     * The update method takes any number of sources, so one call can carry a single toggled source
     * or every source queued in a drag.
     */
    interface Listener {
        fun onSelectionChanged()
        fun onOrderRestored()
        fun update(vararg bookSource: BookSource)
    }
}
