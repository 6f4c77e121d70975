/*
 * A bookshelf management screen that shows one group's books as a list or grid and lets the user
 * select books to cache, stop caching or delete. Data flows from upRecyclerData, which picks a DAO
 * flow by groupId and conflates it. SortedFlow and SortingCollector then reorder each emitted list
 * by the "bookshelfSort" preference, and BookListCollector puts the result into the adapter and
 * switches it into select mode. Selection lives in adapter.selectedUrls and is mirrored by
 * selectedCount and totalCount, which updateSelectionUi reads to show the count and the select-all
 * icon. Most handlers dereference adapter with !!, so initRecyclerView must have created it before
 * any click or event is handled.
 */
package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

import kotlinx.coroutines.flow.conflate

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.words.scanner.R

import logging.AppLog

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import app.coroutine.Coroutine

import app.files.AppConfigStore
import app.files.StringUtils
import app.files.ToastUtil
import app.files.getPrefInt

import ui.dialog.ConfirmDialog

import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.data.event.DownloadEvent
import uni.UNIDF2211E.databinding.ActivityBookManagerBinding
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.ui.main.MainActivity
import uni.UNIDF2211E.ui.main.MainViewModel
import uni.UNIDF2211E.utils.observeEvent
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

import xg.DownloadHelper


/**
 * Implements BookActionCallback so the adapter reports taps, long taps and read-state queries back
 * to this fragment.
 */
class BookManagerFragment : BaseFragment(R.layout.activity_book_manager), BaseBooksAdapter.BookActionCallback {

    /**
     * Binds to the fragment's already inflated view, so binding is usable only once the view
     * exists.
     */
    private val binding by viewBinding { fragment: Fragment ->
        ActivityBookManagerBinding.bind(fragment.requireView())
    }
    /**
     * Shared with the host activity, so deletions and read-state checks go through the same
     * MainViewModel instance the activity uses.
     */
    private val viewModel by activityViewModels<MainViewModel>()
    private var position = 0
    /**
     * Selects the book source in upRecyclerData: -1 all, -2 local, -3 audio, -4 no group, any
     * other value a group id.
     */
    private var groupId = -1L

    private var adapter: BaseBooksAdapter<*>? = null
    /**
     * Holds the running collection so each reload cancels the previous one and only one collector
     * feeds the adapter.
     */
    private var upRecyclerJob: Job? = null
    private var selectedCount = 0
    /**
     * Starts at -1 so it cannot equal the initial selectedCount of 0, which makes the first
     * select-all tap select rather than clear.
     */
    private var totalCount = -1

    /**
     * Without arguments the defaults stay, so groupId -1 loads every book.
     */
    override fun readArguments(view: View, bundle: Bundle?) {
        arguments?.let {
            position = it.getInt("position", 0)
            groupId = it.getLong("groupId", -1L)
        }
    }

    override fun initListeners() {
        super.initListeners()
        binding.run {
            // show adds this fragment with addToBackStack, so popping the back stack removes it.
            tvCancel.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
            ivSearch.setOnClickListener {
                MobclickAgent.onEvent(App.appNonNull, "BOOK_SHELF_SEARCH")
                SearchActivity.start(requireActivity(), "", true) }
            refreshLayout.setOnRefreshListener {
                // The spinner is stopped at once; new data arrives through the restarted flow
                // collection.
                refreshLayout.isRefreshing = false
                upRecyclerData(true)
            }
            llDownloadAllMain.setOnClickListener {
                if (selectedCount == 0){
                    ToastUtil.showBottomToast(requireActivity(), "请先选择要缓存的书籍")
                }else{
                    MobclickAgent.onEvent(App.appNonNull, "BOOK_SHELF_CACHE")
                    showConfirmDialog(false,"请问是否需要缓存所选书籍？", "确定", "取消", object :
                        ConfirmDialog.ConfirmListener{
                        override fun onRefuse(dialog: Dialog) {
                            dialog.dismiss()
                        }
                        override fun onAgree(dialog: Dialog){
                            MobclickAgent.onEvent(App.appNonNull, "BOOKS_SHUJIA_CACHE_START")
                            // Posting true is picked up by this fragment's own MAIN_DOWNLOAD_ALL
                            // observer, which starts downloads for the selected books.
                            LiveEventBus.get<Boolean>("MAIN_DOWNLOAD_ALL").post(true)
                            dialog.dismiss()
                        }
                    })
                }
            }
            llStopDownloadAllMain.setOnClickListener {
                if (selectedCount == 0){
                    ToastUtil.showBottomToast(requireActivity(), "请先选择要取消缓存的书籍")
                }else{
                    MobclickAgent.onEvent(App.appNonNull, "BOOKS_SHUJIA_CACHE_STOP")
                    showConfirmDialog(false,"请问是否需要停止缓存所选书籍？", "确定", "取消", object :
                        ConfirmDialog.ConfirmListener{
                        override fun onRefuse(dialog: Dialog) {
                            dialog.dismiss()
                        }
                        override fun onAgree(dialog: Dialog) {
                            // Posting false makes the same observer remove the selected books from
                            // DownloadHelper.
                            LiveEventBus.get<Boolean>("MAIN_DOWNLOAD_ALL").post(false)
                            dialog.dismiss()
                        }
                    })
                }
            }
            // Toggles select-all over non-recommended books only. Example with 5 such books and
            // none selected: the tap adds all 5, both counts become 5 and the icon shows checked;
            // a second tap removes them and the count drops to 0.
            ivAll.setOnClickListener {
                if(selectedCount != totalCount){
                    adapter?.getItems()?.forEach{
                        if(!it.recommend){
                            adapter!!.selectedUrls.add(it.bookUrl)
                        }
                    }
                }else{
                    adapter?.getItems()?.forEach{
                        if(!it.recommend){
                            adapter!!.selectedUrls.remove(it.bookUrl)
                        }
                    }
                }
                // Counts are recomputed from the adapter after the change, so recommended items
                // never count toward totalCount.
                adapter!!.notifyDataSetChanged()
                selectedCount = adapter!!.selectedUrls.size
                totalCount = adapter!!.getItems().count { !it.recommend }
                updateSelectionUi()
            }
            tvDelete.setOnClickListener {
                // This check reads the adapter's set directly, while the dialog message below uses
                // the mirrored selectedCount.
                if(adapter!!.selectedUrls.size == 0){
                    ToastUtil.showBottomToast(requireActivity(), "请先选择要删除的书籍")
                }else{
                    val confirmMessage = "您已选择" + selectedCount.toString() + "本书，请确认是否删除"
                    MobclickAgent.onEvent(App.appNonNull, "BOOK_SHELF_DELETE")
                    showConfirmDialogWithContent(false,"是否删除所选书籍？", "确认删除", "取消", confirmMessage, object :
                        ConfirmDialog.ConfirmListener{
                        override fun onRefuse(dialog: Dialog) {
                            dialog.dismiss()
                        }
                        override fun onAgree(dialog: Dialog){
                            LiveEventBus.get<Boolean>("MAIN_REMOVE_ALL").post(true)
                            removeSelectedBooks()
                            dialog.dismiss()
                        }
                    })
                }
            }
        }
    }

    /**
     * AppConfigStore.isList chooses a single-column list or a 3-column grid, each with its
     * matching adapter, before the first load.
     */
    override fun initRecyclerView() {
        super.initRecyclerView()
        if (AppConfigStore.isList(App.appNonNull)) {
            binding.rvBookshelf.layoutManager = LinearLayoutManager(requireActivity())
            adapter = BooksAdapterList(requireActivity(), this)
        } else {
            binding.rvBookshelf.layoutManager = GridLayoutManager(requireActivity(), 3)
            adapter = BooksAdapterGrid(requireActivity(), this)
        }
        binding.rvBookshelf.adapter = adapter
        upRecyclerData(true)
    }

    private fun upRecyclerData(isRefresh: Boolean) {
        // Cancelling first stops the previous flow, so books from an old groupId or order never
        // reach the adapter after a reload.
        upRecyclerJob?.cancel()
        upRecyclerJob = launch {
            val booksFlow = (when (groupId) {
                    -1L -> appDb.bookDao.flowAll()
                    -2L -> appDb.bookDao.flowLocal()
                    -3L -> appDb.bookDao.flowAudio()
                    -4L -> appDb.bookDao.flowNoGroup()
                    else -> appDb.bookDao.flowByGroup(groupId)
                }).conflate()
            // catch sits before collect, so errors from the DAO flow or from sorting are logged,
            // and collection then ends until the next reload.
            SortedFlow(booksFlow, this@BookManagerFragment).catch { e ->
                AppLog.put("书架更新出错", e)
            }.collect(BookListCollector(this@BookManagerFragment))
        }
    }

    fun updateSelectionUi() {
        binding.run {
            // Example: with 3 of 5 books selected the label reads 已选3本 and the icon stays
            // unchecked.
            tvSelectNum.text = "已选" + selectedCount.toString() + "本"
            // The check icon shows only when every non-recommended adapter item is
            // selected.
            if (selectedCount == totalCount) {
                ivAll.setImageResource(R.drawable.ic_check_r)
            } else {
                ivAll.setImageResource(R.drawable.ic_uncheck_r)
            }
        }
    }

    /**
     * 删除书籍
     */
    fun removeSelectedBooks() {
        // Each selected non-recommended book is deleted through the view model, its bookmarks are
        // removed asynchronously and the list is reloaded. Each reload cancels the previous job,
        // so only the last one keeps collecting.
        adapter!!.getItems().forEach { book ->
            if (!book.recommend) {
                if (adapter!!.selectedUrls.contains(book.bookUrl)) {
                    viewModel.deleteBook(book)
                    Coroutine.async {
                        // Bookmarks are matched by name and author, not by bookUrl. The first list
                        // this flow emits is deleted item by item.
                        BookmarkDeleter.emit(appDb.bookmarkDao.flowByBook(book.name, book.author).first())
                    }
                    upRecyclerData(true)
                }
            }
        }
        ToastUtil.showBottomToast(requireActivity(), "已移除书籍")
        binding.refreshLayout.isEnabled = true
        // The selection is cleared after deletion and counts are recomputed from the adapter.
        adapter!!.selectedUrls.clear()
        selectedCount = adapter!!.selectedUrls.size
        totalCount = adapter!!.getItems().count { !it.recommend }
        updateSelectionUi()
    }

    /**
     * The MAIN_DOWNLOAD_ALL payload picks the action: true queues downloads for each selected
     * non-recommended book, false removes each one from DownloadHelper.
     */
    override fun observeEvents() {
        super.observeEvents()
        observeEvent<Boolean>("MAIN_DOWNLOAD_ALL") { isDownFlag ->
            if(isDownFlag){
                MobclickAgent.onEvent(App.appNonNull, "DOWNLOAD_BOOKSHELF")
                adapter!!.getItems().forEach {
                    if (!it.recommend) {
                        if (adapter!!.selectedUrls.contains(it.bookUrl)) {
                            val mEndDurChapterIndex = it.totalChapterNum
                            // The last argument is totalChapterNum - 1; for a book with 120
                            // chapters it is 119.
                            DownloadHelper.start(requireActivity(), it,-1, mEndDurChapterIndex - 1)
                            // The host is cast to MainActivity, and the url is added to
                            // pendingSources only if it is not already there, so the list holds no
                            // duplicates.
                            if (!(requireActivity() as MainActivity).pendingSources.contains(it.bookUrl)) {
                                (requireActivity() as MainActivity).pendingSources.add(it.bookUrl)
                            }
                        }
                    }
                }
                ToastUtil.showBottomToast(requireActivity(), "已加入下载队列")
            } else {
                MobclickAgent.onEvent(App.appNonNull, "REMOVE_DOWNLOAD_BOOKSHELF")
                adapter!!.getItems().forEach {
                    if (!it.recommend) {
                        if (adapter!!.selectedUrls.contains(it.bookUrl)) {
                            DownloadHelper.remove(requireActivity(), it.bookUrl)
                        }
                    }
                }
                ToastUtil.showBottomToast(requireActivity(), "已取消缓存")
            }
            binding.refreshLayout.isEnabled = true
        }

        // Refresh the item of the book whose cache status changed
        observeEvent<DownloadEvent>("cache_status") { event ->
            when (event.status) {
                1 -> {
                    adapter!!.getItems().forEach {
                        if (it.bookUrl == event.book.bookUrl) {
                            // indexOf relies on Book equality to find the row position that gets
                            // redrawn.
                            adapter!!.notifyItemChanged(adapter!!.getItems().indexOf(it))
                        }
                    }
                }
                2 -> {
                    adapter!!.getItems().forEach {
                        if (it.bookUrl == event.book.bookUrl) {
                            adapter!!.notifyItemChanged(adapter!!.getItems().indexOf(it))
                        }
                    }
                }
                3 -> {
                    adapter!!.getItems().forEach {
                        if (it.bookUrl == event.book.bookUrl) {
                            adapter!!.notifyItemChanged(adapter!!.getItems().indexOf(it))
                        }
                    }
                }
                5 -> {
                    adapter!!.getItems().forEach {
                        if (it.bookUrl == event.book.bookUrl) {
                            adapter!!.notifyItemChanged(adapter!!.getItems().indexOf(it))
                        }
                    }
                }
                6 -> {
                    adapter!!.getItems().forEach {
                        if (it.bookUrl == event.book.bookUrl) {
                            adapter!!.notifyItemChanged(adapter!!.getItems().indexOf(it))
                        }
                    }
                }
                7 -> {
                    adapter!!.getItems().forEach {
                        if (it.bookUrl == event.book.bookUrl) {
                            adapter!!.notifyItemChanged(adapter!!.getItems().indexOf(it))
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Taps change the selection only in select mode, which BookListCollector turns on after each
     * load. A tap toggles the book's url, recomputes both counts and redraws the matching rows.
     */
    override fun onBookClick(book: Book) {
        if (adapter!!.isSelectMode) {
            // The lookup goes through the adapter's own item at the tapped book's index, but the
            // add and remove calls use the tapped book's url.
            val item = adapter!!.getItem(adapter!!.getItems().indexOf(book))!!
            if (adapter!!.selectedUrls.contains(item.bookUrl)) {
                adapter!!.selectedUrls.remove(book.bookUrl)
            } else {
                adapter!!.selectedUrls.add(book.bookUrl)
            }
            selectedCount = adapter!!.selectedUrls.size
            totalCount = adapter!!.getItems().count { !it.recommend }
            updateSelectionUi()
            adapter!!.getItems().forEach {
                if (it.bookUrl == book.bookUrl) {
                    adapter!!.notifyItemChanged(adapter!!.getItems().indexOf(it))
                }
            }
        }
    }

    override fun onBookLongClick(book: Book) {
    }

    override fun isBookRead(bookUrl: String): Boolean {
        // Read state is answered by the shared view model.
        return viewModel.isBookRead(bookUrl)
    }

    /**
     * A cold wrapper: each collect call collects the upstream flow through a SortingCollector, so
     * sorting runs again on every emission.
     */
    private class SortedFlow(
        private val flow: Flow<List<Book>>,
        private val fragment: BookManagerFragment
    ) : Flow<List<Book>>{
        override suspend fun collect(collector: FlowCollector<List<Book>>) {
            flow.collect(SortingCollector(collector, fragment))
        }
    }

    private class SortingCollector(
        private val collector: FlowCollector<List<Book>>,
        private val fragment: BookManagerFragment
    ) : FlowCollector<List<Book>> {
        override suspend fun emit(value: List<Book>) {
            // Order follows the "bookshelfSort" preference
            val books = when (fragment.getPrefInt("bookshelfSort")) {
                // 1 puts the newest latest chapter first, 2 sorts by name, 3 uses the stored order
                // ascending, and any other value puts the most recently read first.
                1 -> value.sortedWith(LatestTimeComparator())
                2 -> value.sortedWith(BookNameComparator)
                3 -> value.sortedWith(OrderComparator())
                else -> value.sortedWith(DurTimeComparator())
            }
            collector.emit(books)
        }
    }

    private class OrderComparator : Comparator<Book> {
        override fun compare(o1: Book, o2: Book): Int {
            // Ascending by the order field; a book with order 2 comes before one with order 5.
            return compareValues(o1.order, o2.order)
        }
    }

    private class LatestTimeComparator : Comparator<Book> {
        override fun compare(o1: Book, o2: Book): Int {
            // The arguments are swapped to sort descending; times 200 and 100 put the 200 book
            // first.
            return compareValues(o2.latestChapterTime, o1.latestChapterTime)
        }
    }

    private class DurTimeComparator : Comparator<Book> {
        override fun compare(o1: Book, o2: Book): Int {
            // Same swap as LatestTimeComparator, so the book with the latest durChapterTime comes
            // first.
            return compareValues(o2.durChapterTime, o1.durChapterTime)
        }
    }

    private object BookNameComparator : Comparator<Book> {
        override fun compare(o1: Book, o2: Book): Int {
            // Name ordering is delegated to StringUtils.compareText rather than plain string
            // comparison.
            return StringUtils.compareText(o1.name,o2.name)
        }
    }

    /**
     * Deletes the bookmarks one at a time through the DAO, in list order; an empty list deletes
     * nothing.
     */
    private object BookmarkDeleter : FlowCollector<List<Bookmark>> {
        override suspend fun emit(value: List<Bookmark>) {
            for (action in value) {
                appDb.bookmarkDao.delete(action)
            }
        }
    }
    /**
     * After replacing the items it enables select mode, so every loaded list can be selected right
     * away.
     */
    private class BookListCollector(private val fragment: BookManagerFragment) : FlowCollector<List<Book>> {
        override suspend fun emit(value: List<Book>) {
            // Every emitted list, empty or not, replaces the adapter items.
            fragment.adapter!!.setItems(value)
            fragment.adapter!!.notifyDataSetChanged()
            fragment.adapter!!.isSelectMode = true
        }
    }

    companion object {
        /**
         * The group and position travel as arguments read back in readArguments. The fragment is
         * added over android.R.id.content, above the activity's own views, with a back stack entry
         * so back or cancel removes it.
         */
        fun show(fm: FragmentManager, position: Int, groupId: Long) {
            val fragment: Fragment = BookManagerFragment()
            val args = Bundle()
            args.putInt("position", position)
            args.putLong("groupId", groupId)
            fragment.arguments = args
            fm.beginTransaction()
                .add(android.R.id.content, fragment)
                .addToBackStack("BookManagerActivity")
                .commit()
        }
    }
}
