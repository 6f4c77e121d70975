/*
 * Runs the book search screen: it shows three titles picked from a bundled hot-list JSON asset,
 * the stored search history, and the chosen search mode and source group. It does not search
 * itself; it hands each submitted keyword to ResultActivity. onActivityCreated wires the views and
 * reads the launch intent, bindData keeps searchGroups and groupSourcesMap in step with the
 * enabled book-source groups in the database, and onResume reloads the recommendations, history
 * and labels. The preferences precisionSearch and searchGroup hold the mode and group choices,
 * which the dialogs read and write.
 */
package uni.UNIDF2211E.ui.book.search

import com.alibaba.fastjson.JSON

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import app.files.StringUtils
import app.files.AppConfigStore
import app.files.getPrefBoolean
import app.files.getPrefString
import app.files.putPrefBoolean
import app.files.putPrefString
import app.files.ToastUtil
import constant.AppPattern
import ui.dialog.BooleanChoiceDialog
import ui.dialog.ConfirmDialog
import ui.dialog.SearchSourceDialog
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Locale
import theme.accentColor
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.bean.CustomBookBean
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.SearchKeyword
import uni.UNIDF2211E.databinding.ActivityBookSearchBinding
import uni.UNIDF2211E.ui.adapter.TuiJianSearchAdapter
import uni.UNIDF2211E.ui.book.info.BookInfoActivity
import uni.UNIDF2211E.ui.widget.recycler.LoadMoreView
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.hideSoftInput
import uni.UNIDF2211E.utils.setEdgeEffectColor
import uni.UNIDF2211E.utils.visible
import uni.UNIDF2211E.widget.FlexboxLayoutManagerCustom

/**
 * Implements the adapter callbacks, so that book rows, history chips and hot words open details,
 * start searches or edit history through this activity.
 */
class SearchActivity :
    VMFullBaseActivity<ActivityBookSearchBinding, SearchViewModel>(),
    BookAdapter.CallBack,
    HistoryKeyAdapter.CallBack,
    HotWordAdapter.CallBack,
    SearchAdapter.CallBack {

    override val binding by lazy { ActivityBookSearchBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<SearchViewModel>()
    private val historyKeyAdapter by lazy {
        HistoryKeyAdapter(this, this).apply {
            // Stable IDs let the RecyclerView match history chips across submitList updates by ID
            // rather than by position.
            setHasStableIds(true)
        }
    }
    private val loadMoreView by lazy { LoadMoreView(this) }
    /**
     * LinkedHashSet drops duplicate group names and keeps the order in which they were first added
     * from the database.
     */
    private val searchGroups: LinkedHashSet<String> = linkedSetOf<String>()

    /**
     * Maps each group name to its sources for SearchSourceDialog; bindData fills it on each group
     * emission.
     */
    private val groupSourcesMap: HashMap<String, List<BookSource>> = hashMapOf()
    private var searchKey = ""
    /**
     * Holds the running history collection, so that updateHistory can cancel it before starting a
     * new one.
     */
    private var searchJob: kotlinx.coroutines.Job? = null
    private val disposables = CompositeDisposable()

    companion object {
        fun start(context: Context, key: String?, isJump: Boolean?) {
            val intent = Intent(context, SearchActivity::class.java)
            // NEW_TASK lets callers start this screen from a non-activity Context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("key", key)
            // isJump decides in handleIntent whether the key is searched at once or only placed in
            // the input box.
            intent.putExtra("isJump", isJump)
            context.startActivity(intent)
        }
    }

    override fun observeLiveBus() {
        // The observer is bound to this activity's lifecycle, and each string posted on SEARCH_KEY
        // is sent to performSearch.
        LiveEventBus.get("SEARCH_KEY", String::class.java).observe(this, Observer {
            performSearch(it)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // initRecommendList must run first: it creates recommendAdapter, which loadRecommendations
        // in onResume dereferences with !!.
        initRecommendList()
        initHistoryRecycler()
        initSearchInput()
        initClearButton()
        initExtra()
        // handleIntent runs last, so the views it may fill or leave are already set up.
        handleIntent(intent)
    }

    private var recommendBooks: List<CustomBookBean> = ArrayList()
    private var recommendAdapter: TuiJianSearchAdapter? = null

    private fun initClearButton() {
        binding.tvClearHistory.setOnClickListener {
            // Only the agree branch clears history; refusing just closes the dialog.
            showTipDialog("是否清除搜索历史？", "确定", "取消", false, object : ConfirmDialog.ConfirmListener {
                override fun onRefuse(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onAgree(dialog: Dialog) {
                    dialog.dismiss()
                    MobclickAgent.onEvent(App.appNonNull, "ALL_HISTORICAL_RECORDS_DELETE")
                    // The history flow collected in updateHistory re-emits after the clear and
                    // hides the list.
                    viewModel.clearSearchHistory()
                }
            })
        }
    }

    private fun initHistoryRecycler() {
        binding.rvHistoryKey.setEdgeEffectColor(accentColor(this))
        // FlexboxLayoutManagerCustom wraps the history keyword chips across lines.
        binding.rvHistoryKey.layoutManager = FlexboxLayoutManagerCustom(this, 3)
        binding.rvHistoryKey.adapter = historyKeyAdapter
    }

    private fun initExtra() {
    }

    private fun loadRecommendations(keyword: String? = null) {
        // Re-reads and re-parses the asset on every call; a preference value of 1 picks the female
        // list, and any other value picks the male list.
        val hotListPath = if (AppConfigStore.getMaleLike(App.getApp()) == 1) {
            "extraData" + File.separator + "female_ss_hot.json"
        } else {
            "extraData" + File.separator + "male_ss_hot.json"
        }
        val hotListInput = App.appNonNull.assets.open(hotListPath)
        // use closes the asset stream even if reading throws.
        val jsonString = String(hotListInput.use { it.readBytes() })
        recommendBooks = JSON.parseArray(jsonString, CustomBookBean::class.java)
        //搜索框推荐
        val indices = randomDistinctInts(3, recommendBooks.size)
        val result: MutableList<CustomBookBean> = mutableListOf()

        for (i in indices) {
            result.add(recommendBooks[i])
        }

        // Only replaces the books shown by the existing adapter, which initRecommendList must
        // already have created.
        recommendAdapter!!.setBooks(result)
    }

    private fun initRecommendList() {
        val hotListPath = if (AppConfigStore.getMaleLike(App.getApp()) == 1) {
            "extraData" + File.separator + "female_ss_hot.json"
        } else {
            "extraData" + File.separator + "male_ss_hot.json"
        }
        val hotListInput = App.appNonNull.assets.open(hotListPath)
        val jsonString = String(hotListInput.use { it.readBytes() })
        recommendBooks = JSON.parseArray(jsonString, CustomBookBean::class.java)

        //搜索框推荐
        val indices = randomDistinctInts(3, recommendBooks.size)
        val result: MutableList<CustomBookBean> = mutableListOf()

        for (i in indices) {
            result.add(recommendBooks[i])
        }
        // Same selection as loadRecommendations, but this builds the adapter and grid on first
        // setup.
        recommendAdapter = TuiJianSearchAdapter(this, result)
        // Tapping a recommended book searches its title instead of opening its details.
        recommendAdapter!!.setOnClick { _, _, book ->
            ResultActivity.start(this@SearchActivity, book.title)
        }
        // 3列GridLayoutManager
        binding.rvTuijian.layoutManager = GridLayoutManager(this, 3)
        binding.rvTuijian.adapter = recommendAdapter
    }


    private fun initSearchInput() {
        binding.etSearch.clearFocus()
        binding.tvCancel.setOnClickListener { finish() }
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty box is ignored, and the keyboard stays open.
                if (TextUtils.isEmpty(v.text)) return@setOnEditorActionListener false
                // Trims every char up to the space code point, so control characters around the
                // keyword are dropped too.
                searchKey = v.text.toString().trim { it <= ' ' }
                // A key beginning with set:, matched case-insensitively, closes the screen without
                // starting ResultActivity.
                if (searchKey.lowercase(Locale.getDefault()).startsWith("set:")) {
                    finish()
                } else {
                    ResultActivity.start(this@SearchActivity, searchKey)
                    // Removes the key from this activity's own intent, so the intent no longer
                    // carries the searched keyword.
                    intent.removeExtra("key")
                    binding.etSearch.clearFocus()
                }
                currentFocus?.hideSoftInput()
                // Returning false leaves the editor action to default IME handling.
                false
            } else {
                false
            }
        }
    }

    private fun handleIntent(intent: Intent?) {
        val key = intent?.getStringExtra("key")
        // A missing or blank key leaves the screen as an ordinary search page.
        if (key.isNullOrBlank()) return
        // getBooleanExtra falls back to true, so a key without a usable isJump flag is searched at
        // once.
        val isJump = intent!!.getBooleanExtra("isJump", true)
        searchKey = key
        if (isJump) {
            MobclickAgent.onEvent(App.appNonNull, "BOOK_JINGXUAN_CLICK")
            ResultActivity.start(this@SearchActivity, searchKey)
            this@SearchActivity.intent.removeExtra("key")
            // In jump mode the screen closes right after forwarding, so the user lands on the
            // results.
            finish()
        } else {
            // In non-jump mode the key only prefills the box for the user to edit.
            binding.etSearch.setText(searchKey)
        }
    }

    private fun updateHistory(key: String? = null) {
        searchJob?.cancel()
        // A blank key lists keywords by time; otherwise flowSearch filters by key. Each database
        // change re-runs the collect block.
        searchJob = launch {
            val flow = if (key.isNullOrBlank()) {
                appDb.searchKeywordDao.flowByTime()
            } else {
                appDb.searchKeywordDao.flowSearch(key)
            }
            flow.collect { keywords ->
                val display =
                    if (keywords.isNotEmpty() && keywords.size > 10) keywords.subList(0, 10) else keywords
                historyKeyAdapter.submitList(display)
                if (keywords.isEmpty()) {
                    binding.llHistory.gone()
                    binding.tvNoHistory.visible()
                } else {
                    binding.llHistory.visible()
                    binding.tvNoHistory.gone()
                }
            }
        }
    }

    private fun performSearch(keyword: String) {
        searchKey = keyword
        // Every search path ends here or in an equivalent call; results are shown in
        // ResultActivity, not on this screen.
        ResultActivity.start(this@SearchActivity, keyword)
        intent.removeExtra("key")
        binding.etSearch.clearFocus()
    }

    override fun bindListeners() {

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivSearch.setOnClickListener {
            val value = binding.etSearch.text.toString().trim()
            // Blank input shows a prompt toast instead of searching.
            if (value.isEmpty()) {
                ToastUtil.showBottomToast(this, "请输入要搜索的书籍或作者")
                return@setOnClickListener
            }
            performSearch(binding.etSearch.text.toString().trim())
        }

        binding.ivClose.setOnClickListener {
            binding.etSearch.setText("")
        }

        binding.llSearchType.setOnClickListener {
            MobclickAgent.onEvent(App.appNonNull, "SEARCH_TYPE")
            // The dialog opens on the stored precisionSearch value, and the label is read back
            // from the preference after saving.
            val dialog = BooleanChoiceDialog(this, getPrefBoolean("precisionSearch"))
            dialog.setOnSelectListener { _, precisionSearch ->
                putPrefBoolean("precisionSearch", precisionSearch)
                binding.tvSearchType.text =
                    if (getPrefBoolean("precisionSearch")) "精准搜索" else "模糊搜索"
                dialog.dismiss()
            }
            dialog.show()
        }

        // Only afterTextChanged acts, showing the clear icon while the box has text and hiding it
        // when empty.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                when (s.toString().isEmpty()) {
                    true -> {
                        binding.ivClose.gone()
                    }

                    false -> {
                        binding.ivClose.visible()
                    }
                }
            }

            override fun beforeTextChanged(
                source: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        //书源

        binding.llSource.setOnClickListener {
            MobclickAgent.onEvent(App.appNonNull, "SEARCH_SOURCE")

            // The dialog receives the live set and map filled by bindData, plus the stored group,
            // to mark the current choice.
            val dialog = SearchSourceDialog(
                this,
                searchGroups,
                groupSourcesMap,
                getPrefString("searchGroup")
            )
            dialog.setOnSelectListener { _, group ->
                putPrefString("searchGroup", group)
                refreshGroupLabel()
                dialog.dismiss()
            }
            dialog.show()
        }

        // Picks a fresh set of three from the same asset as loadRecommendations; the safe call
        // means a missing adapter just skips the update.
        binding.tvChange.setOnClickListener {
            val hotListPath = if (AppConfigStore.getMaleLike(App.getApp()) == 1) {
                "extraData" + File.separator + "female_ss_hot.json"
            } else {
                "extraData" + File.separator + "male_ss_hot.json"
            }
            val hotListInput = App.appNonNull.assets.open(hotListPath)
            val jsonString = String(hotListInput.use { it.readBytes() })
            recommendBooks = JSON.parseArray(jsonString, CustomBookBean::class.java)
            val indices = randomDistinctInts(3, recommendBooks.size)
            val result: MutableList<CustomBookBean> = mutableListOf()

            for (i in indices) {
                result.add(recommendBooks[i])
            }

            recommendAdapter?.setBooks(result)
        }
    }

    /**
     * The label shows the stored group only while that group is still among the collected groups;
     * otherwise it shows the all-sources text, for example after the group's sources are disabled.
     */
    private fun refreshGroupLabel() {
        val currentGroup = getPrefString("searchGroup")
        var found = false
        for (group in searchGroups.sortedWith { o1, o2 -> StringUtils.compareText(o1, o2) }) {
            if (group == currentGroup) {
                found = true
                break
            }
        }
        if (!found) {
            binding.tvSource.text = "全部"
        } else {
            binding.tvSource.text = currentGroup
        }
    }

    override fun bindData() {
        //观察事件

        launch {
            // Each emission rebuilds searchGroups: each stored group string is split on
            // splitGroupRegex, so a source tagged with two groups adds both names.
            appDb.bookSourceDao.flowGroupEnabled().collect { list ->
                searchGroups.clear()
                list.map { searchGroups.addAll(StringUtils.splitNotBlank(it, AppPattern.splitGroupRegex)) }
                searchGroups.forEach { group ->
                    val sources = appDb.bookSourceDao.getByGroup(group)
                    groupSourcesMap[group] = sources
                }
                refreshGroupLabel()
            }

        }
    }


    override fun showBookInfo(book: Book) {
        openBookInfo(book.name, book.author)
    }

    override fun openBookInfo(name: String, author: String) {
        val intent = Intent(this, BookInfoActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("name", name)
        intent.putExtra("author", author)
        startActivity(intent)
    }

    override fun searchHistory(key: String) {
        launch {
            // Tapping a history keyword forwards it straight to ResultActivity.
            ResultActivity.start(this@SearchActivity, key)
            intent.removeExtra("key")
        }
    }

    override fun onSearchKeyword(searchKeyword: SearchKeyword) {
        // Saving goes through the view model; the history flow then updates the list on its own.
        viewModel.saveSearchKeyword(searchKeyword)
    }

    override fun onHistoryKeyDelete(searchKeyword: SearchKeyword) {
        viewModel.deleteHistory(searchKeyword)
    }

    override fun updateSearchTypeText() {
        binding.tvSearchType.text =
            if (getPrefBoolean("precisionSearch")) "精准搜索" else "模糊搜索"
    }

    override fun onDestroy() {
        // Disposes the RxJava subscriptions before the base class tears down the activity.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A repeat launch delivers its key here and goes through the same jump-or-prefill logic as
        // the first launch.
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the screen, so recommendations are reshuffled and history, mode
        // and group labels reflect changes made elsewhere.
        loadRecommendations(null)
        updateHistory()
        updateSearchTypeText()
        refreshGroupLabel()
    }

}
