package uni.UNIDF2211E.widget.recycler.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A list that can be pulled to refresh and loads more when scrolled to its end. Over an empty list
 * it shows the no-data view, or the error view after a failed refresh; tapping the error view, or
 * the error foot of the list, asks for a retry.
 */
class RefreshRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val recyclerView = RecyclerView(context)
    private val swipeRefreshLayout = SwipeRefreshLayout(context)
    private var adapter: RefreshRecyclerViewAdapter? = null
    private var listener: LoadMoreListener? = null
    private var noDataView: View? = null
    private var errorView: View? = null
    private var loading = false

    init {
        swipeRefreshLayout.addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(swipeRefreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        swipeRefreshLayout.setOnRefreshListener {
            loading = false
            adapter?.footState = RefreshRecyclerViewAdapter.FootState.LOADING
            listener?.onRefresh() ?: run { swipeRefreshLayout.isRefreshing = false }
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val adapter = adapter ?: return
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                if (!loading && adapter.footState == RefreshRecyclerViewAdapter.FootState.LOADING &&
                    adapter.getContentItemCount() > 0 &&
                    layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1
                ) {
                    loading = true
                    listener?.onLoadMore()
                }
            }
        })
    }

    fun setAdapter(adapter: RefreshRecyclerViewAdapter?, layoutManager: RecyclerView.LayoutManager) {
        this.adapter = adapter
        adapter?.onRetry = ::retry
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    fun setNoDataAndErrorView(noDataView: View?, errorView: View?) {
        this.noDataView?.let { removeView(it) }
        this.errorView?.let { removeView(it) }
        this.noDataView = noDataView
        this.errorView = errorView
        for (view in listOfNotNull(noDataView, errorView)) {
            view.visibility = View.GONE
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        errorView?.setOnClickListener { retry() }
    }

    fun setLoadMoreListener(listener: LoadMoreListener) {
        this.listener = listener
    }

    /** Ends a pull or first load: empty tells the request brought nothing, success that it worked. */
    fun finishRefresh(empty: Boolean, success: Boolean) {
        swipeRefreshLayout.isRefreshing = false
        val noContent = (adapter?.getContentItemCount() ?: 0) == 0
        errorView?.visibility = if (!success && noContent) View.VISIBLE else View.GONE
        noDataView?.visibility = if (success && empty && noContent) View.VISIBLE else View.GONE
    }

    /** Ends a load at the list's end: noMore tells the last page came, success that it worked. */
    fun finishLoadMore(noMore: Boolean, success: Boolean) {
        loading = false
        adapter?.footState = when {
            !success -> RefreshRecyclerViewAdapter.FootState.ERROR
            noMore -> RefreshRecyclerViewAdapter.FootState.NO_MORE
            else -> RefreshRecyclerViewAdapter.FootState.LOADING
        }
    }

    private fun retry() {
        errorView?.visibility = View.GONE
        adapter?.footState = RefreshRecyclerViewAdapter.FootState.LOADING
        loading = false
        listener?.onRetry()
    }
}
