package uni.UNIDF2211E.widget.recycler.refresh

/** Callbacks of a RefreshRecyclerView: the end of the list was reached, pulled, or retried. */
interface LoadMoreListener {

    fun onLoadMore()

    fun onRefresh() {}

    fun onRetry() {}
}
