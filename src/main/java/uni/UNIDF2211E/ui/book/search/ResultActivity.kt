/*
 * Shows book search results for a keyword and lets the user re-run the search with a different
 * match mode or source group. A keyword arrives through the "key" intent extra, the search box,
 * the search icon or a history entry; it is saved and handed to SearchViewModel.search. Results
 * come back through searchDataFlow, are pruned of placeholder titles and of entries from the
 * hidden-books table, and are then shown by searchAdapter. isSearchLiveData switches the screen
 * between its searching and finished states. Enabled source groups read from the database fill
 * keywordSet and keywordMap for the source dialog and its label, and the "precisionSearch" and
 * "searchGroup" preferences pick the match mode and group.
 */
package uni.UNIDF2211E.ui.book.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.umeng.analytics.MobclickAgent
import com.words.scanner.R
import constant.AppPattern
import ui.dialog.BooleanChoiceDialog
import ui.dialog.SearchSourceDialog
import app.files.ColorUtils
import app.files.ExpressAdLoader
import app.files.StringUtils
import app.files.ToastUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import theme.ThemeColorBuilder
import theme.ThemeUtils
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookHidden
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.data.entities.SearchKeyword
import uni.UNIDF2211E.databinding.ActivityBookResultBinding
import uni.UNIDF2211E.ui.book.info.BookInfoActivity
import uni.UNIDF2211E.ui.widget.recycler.LoadMoreView
import uni.UNIDF2211E.utils.hide
import uni.UNIDF2211E.utils.hideSoftInput
import uni.UNIDF2211E.utils.invisible
import uni.UNIDF2211E.utils.setRecyclerDivider
import uni.UNIDF2211E.utils.show

/**
 * The three adapter callbacks route book taps to the info screen and history taps to startSearch;
 * only searchAdapter is attached to the recycler view here.
 */
class ResultActivity :
    VMFullBaseActivity<ActivityBookResultBinding, SearchViewModel>(),
    BookAdapter.CallBack,
    HistoryKeyAdapter.CallBack,
    SearchAdapter.CallBack {

    /**
     * viewModel below returns this same delegated instance, so the base class and this activity
     * work on one SearchViewModel.
     */
    private val searchViewModel by viewModels<SearchViewModel>()
    override val binding by lazy { ActivityBookResultBinding.inflate(layoutInflater) }
    private val searchAdapter by lazy { SearchAdapter(this, this) }
    private val bookAdapter by lazy {
        BookAdapter(this, this).apply { setHasStableIds(true) }
    }
    /**
     * Its hasMore flag gates loadMore, and showSearchFinished sets it to no more.
     */
    private val loadMoreView by lazy { LoadMoreView(this) }
    /**
     * A linked set keeps group names in first-seen order and drops duplicates, so two sources
     * whose group strings both split to include "B" add "B" once.
     */
    private val keywordSet = linkedSetOf<String>()
    /**
     * Maps each group name to its enabled sources; keys are only added or overwritten here, never
     * cleared.
     */
    private val keywordMap = hashMapOf<String, List<BookSource>>()
    private var searchKeyword: String = ""
    private var initDataJob: Job? = null
    /**
     * Replaced as a whole on each database emission and read by the result filter; until the first
     * emission it is empty, so earlier results are only checked against the fixed placeholder
     * names.
     */
    private var hiddenBooks: List<BookHidden> = arrayListOf()
    override fun getViewBinding(): ActivityBookResultBinding = binding

    override val viewModel: SearchViewModel get() = searchViewModel

    /**
     * initSearchData registers the result and state observers before handleIntent may start a search.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        initRecyclerView()
        initSearchView()
        initOtherView()
        initSearchData()
        initTitleComponents()
        initEvent()
        handleIntent(intent)
    }

    override fun bindData() {
        // Each emission rebuilds the group set, queries enabled sources for every group, then
        // refreshes the source label, in that order.
        launch {
            appDb.bookSourceDao.flowGroupEnabled()
                .collect(object : FlowCollector<List<String>> {
                    override suspend fun emit(value: List<String>) {
                        keywordSet.clear()
                        // map is used only for its side effect; the list it returns is discarded.
                        value.map {
                            keywordSet.addAll(StringUtils.splitNotBlank(it, AppPattern.splitGroupRegex))
                        }
                        // A copy: the other collector of the groups refills the set while this one waits on the database.
                        keywordSet.toList().forEach {
                            keywordMap[it] = appDb.bookSourceDao.getByGroupEnable(it)
                        }
                        // Runs after keywordMap is refilled, so a stored group that no longer
                        // exists falls back to the default label.
                        updateGroupLabel()
                    }

                })
        }
    }

    private fun initOtherView() {
        // The stop button uses the accent color, and a darkened accent color while pressed.
        binding.fbStop.backgroundTintList = ThemeColorBuilder.colorBuild()
            .setDefaultColor(ThemeUtils.accentColor(this))
            .setPressedColor(ColorUtils.darkenColor(ThemeUtils.accentColor(this)))
            .create()
        // Stopping hides the progress bar at once.
        binding.fbStop.setOnClickListener {
            MobclickAgent.onEvent(App.appNonNull, "SEARCH_STOP")
            searchViewModel.stopSearch()
            binding.refreshProgressBar.hide()
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.setRecyclerDivider(ThemeUtils.primaryColor(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = searchAdapter
        // Keeps the list scrolled to the top whenever items are inserted at position 0 or moved
        // there, for example when a new result ranks first.
        searchAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                if (positionStart == 0) {
                    binding.recyclerView.scrollToPosition(0)
                }
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                if (toPosition == 0) {
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the bottom is reached; this fires on every
                // scroll event there, so loadMore must ignore repeated calls.
                if (!recyclerView.canScrollVertically(1)) {
                    loadMore()
                }
            }

        })
    }

    private fun initSearchView() {
        binding.tvCancel.setOnClickListener { finish() }
        binding.etSearch.clearFocus()
        // Every branch returns false, so the keyboard's default action handling still runs after a
        // search starts.
        binding.etSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (TextUtils.isEmpty(textView.text)) {
                        return@setOnEditorActionListener false
                    }
                    // Trims every character up to and including the space at both ends, control
                    // characters too.
                    searchKeyword = textView.text.toString().trim { it <= ' ' }
                    searchViewModel.saveSearchKey(searchKeyword)
                    searchViewModel.search(searchKeyword)
                    binding.etSearch.clearFocus()
                    currentFocus?.hideSoftInput()
                    return@setOnEditorActionListener false
                }

                else -> return@setOnEditorActionListener false
            }
        }
    }

    private fun initTitleComponents() {
        MobclickAgent.onEvent(App.appNonNull, "PAGE_SEARCH_RESULT")
        binding.tvSearchType.text =
            if (ExpressAdLoader.getPrefBoolean(this, "precisionSearch")) "精准搜索" else "模糊搜索"
    }

    /**
     * Called at creation and again from onNewIntent; a missing or blank keyword clears the box and
     * starts nothing.
     */
    private fun handleIntent(intent: Intent?) {
        val keyword = intent?.getStringExtra("key")
        if (keyword == null || keyword.isBlank()) {
            binding.etSearch.setText("")
        } else {
            searchKeyword = keyword
            binding.etSearch.setText(searchKeyword)
            // The apply block only runs search after saveSearchKey; its receiver is not used.
            searchViewModel.saveSearchKey(searchKeyword).apply {
                searchViewModel.search(searchKeyword)
            }
            showSearching()
        }
    }

    private fun loadMore() {
        // Requests the next batch, passing an empty keyword, only when the view model is idle,
        // already holds a non-empty searchKey and the load-more view still reports more.
        if (!searchViewModel.isLoading && searchViewModel.searchKey.isNotEmpty() && loadMoreView.hasMore) {
            searchViewModel.search("")
        }
    }

    private fun showSearchFinished() {
        binding.tvProgress.text = "已搜索完毕!"
        // The bar stays visible for two seconds after the finished text appears.
        binding.refreshProgressBar.postDelayed({ binding.refreshProgressBar.hide() }, 2000)
        loadMoreView.noMore()
        // invisible rather than hide, so the button keeps its layout space.
        binding.fbStop.invisible()
        binding.tvSearchType.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        binding.tvSource.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        binding.ivSearchType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_down))
        binding.ivSource.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_down))
    }

    /**
     * Greys out the type and source labels and shows disabled arrows; it is paired with
     * showSearchFinished, which restores them.
     */
    private fun showSearching() {
        binding.refreshProgressBar.show()
        binding.tvProgress.text = "搜索中，请稍等..."
        binding.fbStop.show()
        binding.tvSearchType.setTextColor(ContextCompat.getColor(this, R.color.color_cacbcc))
        binding.tvSource.setTextColor(ContextCompat.getColor(this, R.color.color_cacbcc))
        binding.ivSearchType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_down_forbidden))
        binding.ivSource.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_down_forbidden))
    }

    /**
     * Unlike the keyboard path, this stops the running search and empties the list before sending
     * the new keyword, and does nothing while the box is empty.
     */
    private fun startSearch() {
        if (TextUtils.isEmpty(binding.etSearch.text)) {
            return
        }
        searchViewModel.stopSearch()
        binding.refreshProgressBar.hide()
        searchAdapter.setItems(null)
        // trim() here uses Kotlin's whitespace rule, not the <= ' ' rule used by the keyboard
        // path.
        searchKeyword = binding.etSearch.text.toString().trim()
        searchViewModel.saveSearchKey(searchKeyword).apply {
            searchViewModel.search(searchKeyword)
        }
        binding.tvProgress.text = "别急嗷，在搜了嗷"
        binding.etSearch.clearFocus()
        showSearching()
        currentFocus?.hideSoftInput()
    }

    private fun initSearchData(){
        // Cancel any earlier collector first, so repeated calls never leave two jobs writing
        // hiddenBooks.
        initDataJob?.cancel()
        // Errors are swallowed by catch, which ends collection; hiddenBooks then keeps its last
        // value.
        initDataJob = launch {
            appDb.bookHiddenDao.flowAllHidden()
                .conflate()
                .map { it }
                .catch {  }
                .collect(object : FlowCollector<List<BookHidden>> {
                    override suspend fun emit(value: List<BookHidden>) {
                        hiddenBooks = value
                    }
                })
        }
        // launchWhenStarted suspends collection while the activity is below STARTED; conflate
        // keeps only the newest list, so lists emitted during the one-second delay below are
        // skipped.
        lifecycleScope.launchWhenStarted {
            searchViewModel.searchDataFlow
                .conflate()
                .collect(object : FlowCollector<ArrayList<SearchBook>> {
                    // Filtering removes entries from the emitted list itself. An entry with an
                    // author hides a book only when both name and author match; one without an
                    // author matches on name alone. Hidden "%Dragon" with no author removes both
                    // "Dragon King" and "The Dragon"; hidden "Dragon" with author "X" removes only
                    // "Dragon" by "X".
                    override suspend fun emit(searchResults: ArrayList<SearchBook>) {
                        if (searchResults.isNotEmpty()) {
                            val iterator = searchResults.iterator()
                            while (iterator.hasNext()) {
                                val searchBook = iterator.next()
                                // A result whose name contains any of these fixed phrases is
                                // dropped before the hidden-list check, whether or not any
                                // hidden entries exist.
                                if (searchBook.name.contains("请输入您要搜索的小说") || searchBook.name.contains("没有找到您要搜索的小说") || searchBook.name.contains("没有输入有效关键词")  || searchBook.name.contains("{{book.book_name}}")) {
                                    iterator.remove()
                                } else {
                                    // a hidden name starting with "%" matches any book name containing the rest
                                    for (hiddenBook in hiddenBooks) {
                                        if (!hiddenBook.author.isNullOrEmpty()) {
                                            if (hiddenBook.name.startsWith("%")) {
                                                // replace drops every "%", not just the first, so
                                                // "%a%b" matches names containing "ab".
                                                if (searchBook.name.contains(hiddenBook.name.replace("%",""))) {
                                                    if (searchBook.author == hiddenBook.author) {
                                                        iterator.remove()
                                                        break
                                                    }
                                                }
                                            } else if (searchBook.name == hiddenBook.name) {
                                                if (searchBook.author == hiddenBook.author) {
                                                    iterator.remove()
                                                    break
                                                }
                                            }
                                        } else {
                                            if (hiddenBook.name.startsWith("%")) {
                                                if (searchBook.name.contains(hiddenBook.name.replace("%",""))) {
                                                    iterator.remove()
                                                    break
                                                }
                                            } else if (searchBook.name == hiddenBook.name) {
                                                iterator.remove()
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (searchResults.isNotEmpty()) {
                            // The no-data view is hidden once results exist and is not shown again
                            // here.
                            binding.tvNoData.hide()
                        }
                        searchAdapter.setItems(searchResults)
                        // Together with conflate, this limits list refreshes to about once a
                        // second.
                        delay(1000L)
                    }
                })
        }
        launch {
            // Only rebuilds keywordSet; keywordMap and the label are refreshed by bindData's
            // collector.
            appDb.bookSourceDao.flowGroupEnabled()
                .collect(object : FlowCollector<List<String>> {
                    override suspend fun emit(value: List<String>) {
                        keywordSet.clear()
                        value.map {
                            keywordSet.addAll(StringUtils.splitNotBlank(it, AppPattern.splitGroupRegex))
                        }
                    }

                })
        }
        // true shows the searching state and false the finished state.
        searchViewModel.isSearchLiveData.observe(this) { aBoolean: Boolean ->
            if (aBoolean) {
                showSearching()
            } else {
                showSearchFinished()
            }
        }
    }

    private fun initEvent(){
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivSearch.setOnClickListener {
            if (binding.etSearch.text.toString().isEmpty()) {
                ToastUtil.showBottomToast(this@ResultActivity, "请输入关键词进行搜索")
                return@setOnClickListener
            }
            startSearch()
        }
        binding.llSearchType.setOnClickListener {
            // The dialog is blocked only while the progress bar is visible and the view model
            // reports not loading; otherwise it opens.
            if (binding.refreshProgressBar.visibility == View.VISIBLE && !searchViewModel.isLoading) {
                return@setOnClickListener
            }
            val booleanChoiceDialog = BooleanChoiceDialog(
                this@ResultActivity,
                ExpressAdLoader.getPrefBoolean(this@ResultActivity, "precisionSearch")
            )
            // The choice is stored first and the label is read back from the preference, then the
            // search restarts with the new mode.
            booleanChoiceDialog.setOnSelectListener { view, isTrue ->
                ExpressAdLoader.putPrefBoolean(this@ResultActivity, "precisionSearch", isTrue)
                binding.tvSearchType.text = if (ExpressAdLoader.getPrefBoolean(this@ResultActivity, "precisionSearch")) "精准搜索" else "模糊搜索"
                startSearch()
                booleanChoiceDialog.dismiss()
            }
            booleanChoiceDialog.show()
        }
        binding.llSource.setOnClickListener {
            if (binding.refreshProgressBar.visibility == View.VISIBLE && !searchViewModel.isLoading) {
                return@setOnClickListener
            }
            // Passes keywordSet and keywordMap themselves, along with the stored group, so the
            // dialog can preselect it.
            val searchSourceDialog = SearchSourceDialog(
                this@ResultActivity,
                keywordSet,
                keywordMap,
                ExpressAdLoader.getPrefString(this@ResultActivity, "searchGroup")
            )
            // The chosen group is stored before updateGroupLabel reads it and before startSearch
            // runs.
            searchSourceDialog.setOnSelectListener { view, st ->
                ExpressAdLoader.putPrefString(this@ResultActivity, "searchGroup", st)
                updateGroupLabel()
                startSearch()
                searchSourceDialog.dismiss()
            }
            searchSourceDialog.show()
        }
    }

    /**
     * Shows the stored group only if keywordSet contains it; stored "X" with groups {A, B} shows
     * the default label.
     */
    private fun updateGroupLabel() {
        val name = ExpressAdLoader.getPrefString(this, "searchGroup")
        val groupMissing = keywordSet.sortedWith { o1, o2 -> StringUtils.compareText(o1, o2) }.none { it == name }
        if (groupMissing) {
            binding.tvSource.text = "全部"
        } else {
            binding.tvSource.text = name
        }
    }

    override fun onBookClick(book: Book) {
        openBookInfo(book.name, book.author)
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK opens the info screen in a new task; it looks the book up by the name
     * and author extras.
     */
    override fun openBookInfo(name: String, author: String) {
        val intent = Intent(this, BookInfoActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("name", name)
        intent.putExtra("author", author)
        startActivity(intent)
    }

    /**
     * Filling the box first means startSearch sees non-empty text, so a history tap behaves like
     * the search icon, stopping any running search.
     */
    override fun onHistoryKeyClick(key: String) {
        binding.etSearch.setText(key)
        startSearch()
    }

    /**
     * Deletion is left entirely to the view model.
     */
    override fun onHistoryKeyDelete(searchKeyword: SearchKeyword) {
        searchViewModel.deleteHistory(searchKeyword)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    companion object {
        /**
         * A null keyword is allowed; handleIntent then clears the box without searching.
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen.
         */
        fun start(context: Context, keyword: String?) {
            val intent = Intent(context, ResultActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("key", keyword)
            context.startActivity(intent)
        }
    }
}
