/*
 * Splits the list into content rows, which subclasses supply through the four abstract content
 * methods, and an optional foot row at position getContentItemCount(). The foot is a TextView
 * built here. Its text follows footState, which RefreshRecyclerView sets as loads finish. onRetry
 * is also assigned by that view, and it is only invoked from a foot tapped in the ERROR state.
 */
package uni.UNIDF2211E.widget.recycler.refresh

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.words.scanner.R

/**
 * Adapter of a RefreshRecyclerView: subclasses give the content rows; when needLoadMore is set and
 * there is content, a foot row follows it showing loading, no more, or an error to tap for retry.
 */
abstract class RefreshRecyclerViewAdapter(private val needLoadMore: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class FootState { LOADING, NO_MORE, ERROR }

    var footState = FootState.LOADING
        /**
         * Only this module can set the state. The foot row is redrawn at once, and no notification
         * is sent while the list has no foot.
         */
        internal set(value) {
            field = value
            if (hasFoot()) notifyItemChanged(getContentItemCount())
        }

    internal var onRetry: (() -> Unit)? = null

    abstract fun getContentItemCount(): Int

    abstract fun getContentItemViewType(position: Int): Int

    abstract fun onCreateContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * There is no foot when load-more is off or there is no content, so an empty list has no rows
     * at all.
     */
    private fun hasFoot() = needLoadMore && getContentItemCount() > 0

    override fun getItemCount(): Int = getContentItemCount() + if (hasFoot()) 1 else 0

    /**
     * A position equal to the content count only exists when a foot exists, so this test alone
     * finds the foot.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == getContentItemCount()) FOOT_TYPE else getContentItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != FOOT_TYPE) return onCreateContentViewHolder(parent, viewType)
        val foot = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Taps on the foot are ignored while it shows loading or no more.
            setOnClickListener { if (footState == FootState.ERROR) onRetry?.invoke() }
        }
        return object : RecyclerView.ViewHolder(foot) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) != FOOT_TYPE) {
            onBindContentViewHolder(holder, position)
            return
        }
        (holder.itemView as TextView).setText(
            when (footState) {
                FootState.LOADING -> R.string.loading
                FootState.NO_MORE -> R.string.no_more
                FootState.ERROR -> R.string.load_error
            }
        )
    }

    companion object {
        /**
         * A negative value keeps the foot apart from content view types; a content type of -1
         * would be built as a foot.
         */
        private const val FOOT_TYPE = -1
    }
}
