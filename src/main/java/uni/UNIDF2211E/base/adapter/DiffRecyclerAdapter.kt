package uni.UNIDF2211E.base.adapter

import android.app.Activity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

/**
 * RecyclerAdapter whose list changes are diffed off the main thread. Subclasses give the item
 * comparison as `diffItemCallback` or `diffCallback()`.
 */
abstract class DiffRecyclerAdapter<ITEM, VB : ViewBinding>(activity: Activity?) :
    RecyclerAdapter<ITEM, VB>(activity) {

    open val diffItemCallback: DiffUtil.ItemCallback<ITEM> get() = diffCallback()

    open fun diffCallback(): DiffUtil.ItemCallback<ITEM> = diffItemCallback

    private val differ by lazy {
        AsyncListDiffer(this, diffItemCallback).apply {
            addListListener { _, _ -> onCurrentListChanged() }
        }
    }

    override fun getItems(): List<ITEM> = differ.currentList

    override fun setItems(items: List<ITEM>?) {
        differ.submitList(items?.toList())
    }
}
