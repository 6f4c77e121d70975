/*
 * Manages the list of book sources: it shows them, filters them by tab and search text, selects
 * them in bulk, enables, disables or deletes them, and imports or exports them. upBookSource is
 * the single path to the list; it picks a database flow from the tab index, the search text and
 * the group, sorts each emission by sortMode and sortAscending, and pushes the result into the
 * adapter. Search edits, tab switches and the check-done handler all re-run upBookSource. Each run
 * cancels the previous collection. Source-check progress comes in through LiveEventBus events and
 * is shown in one shared snackbar. Import and export go through activity-result launchers that
 * hand file or QR content to ImportBookSourceDialog or ExportHelper.
 */
package uni.UNIDF2211E.ui.book.source.manage

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.words.scanner.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.dialog.alert
import app.files.ComplainDialogBuilder
import app.files.ExpressAdLoader
import app.files.StringUtils
import app.files.ToastUtil
import app.files.readText
import app.popup.SourceMorePopup
import checking.CheckSource
import checking.CheckSourceService
import logging.AppLog
import ui.dialog.ConfirmDialog
import ui.dialog.ImportSourceDialog
import upload.ExportHelper
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.databinding.ActivityBookSourceNewBinding
import uni.UNIDF2211E.databinding.DialogEditTextBinding
import uni.UNIDF2211E.ui.adapter.BookNewSourceAdapter
import uni.UNIDF2211E.ui.association.ImportBookSourceDialog
import uni.UNIDF2211E.ui.document.HandleFileContract
import uni.UNIDF2211E.ui.qrcode.QrCodeResult
import uni.UNIDF2211E.utils.observeEvent

/**
 * Screen with two tabs of book sources: index 0 uses the "In" DAO flows and any other index uses
 * the "Out" flows.
 */
class BookSourceActivity : VMFullBaseActivity<ActivityBookSourceNewBinding, BookSourceViewModel>(false) {

    // UI组件
    override val binding by lazy { ActivityBookSourceNewBinding.inflate(layoutInflater) }
    /**
     * Receives every edit, top, bottom and delete request from this screen; the list itself
     * refreshes from the database flow, not from these calls.
     */
    override val viewModel: BookSourceViewModel by viewModels()

    // 弹窗、适配器
    private var snackbar: Snackbar? = null
    /**
     * Created in initAdapter and used with !! everywhere else, so initAdapter must run before any
     * listener or flow collection touches it.
     */
    private var adapter: BookNewSourceAdapter? = null

    // 搜索相关
    private var searchJob: Job? = null
    /**
     * Passed to every upBookSource call; when non-empty, the group queries replace the tab-based
     * queries.
     */
    private var groupName: String? = null

    /**
     * Read by upBookSource to choose the query set, so it must be updated before upBookSource
     * runs, as switchTab does.
     */
    private var selectSourceIndex = 0
    private val recordKey = "bookSourceRecordKey"
    private val msgList = arrayListOf<String>()
    /**
     * Latest sorted list from the flow, also passed to the adapter as its initial items.
     */
    private var sources: List<BookSource> = arrayListOf()

    /* 排序 */
    private var sortAscending: Boolean = true
    /**
     * Together with sortAscending it selects the comparator in upBookSource; with the defaults
     * (Weight, ascending) sources come out by rising weight.
     */
    private var sortMode: SortMode = SortMode.Weight

    // 执行结果接收集合
    private val qrCodeResult = registerForActivityResult(QrCodeResult()) {
        // A cancelled or empty scan yields null and nothing happens.
        it ?: return@registerForActivityResult
        ComplainDialogBuilder.showDialog(
            this,
            ImportBookSourceDialog(
                it
            )
        )
    }

    /**
     * Reads the picked txt/json file as text and opens the import dialog with it; a read failure
     * only shows a toast with the error message.
     */
    private val importDoc = registerForActivityResult(HandleFileContract()) {
        it.uri?.let { uri ->
            try {
                ComplainDialogBuilder.showDialog(this, ImportBookSourceDialog(readText(uri, this)))
            } catch (e: Exception) {
                ToastUtil.showCenterToast(this, "readTextError:${e.localizedMessage}")
            }
        }
    }

    private val exportDir = registerForActivityResult(HandleFileContract()) {
        it.uri?.let { uri ->
            ExportHelper.exportSources(this, uri, adapter!!.getSelection().ifEmpty { adapter!!.getItems() })
            alert(R.string.export_success) {
                // The summary from ExportHelper is shown as the message only when the target uri
                // string is an absolute URL.
                if (StringUtils.isAbsoluteUrl(uri.toString())) {
                    ExportHelper.getSummary()?.let { path ->
                        setMessage(path)
                    }
                }
                // The uri is placed in an editable field so the user can see and copy the export
                // location.
                val binding = DialogEditTextBinding.inflate(layoutInflater)
                binding.editView.hint = getString(R.string.path)
                binding.editView.setText(uri.toString())
                customView {
                    binding.root
                }
                okButton {
                    // OK hands the uri text to sendToClip.
                    ExpressAdLoader.sendToClip(this@BookSourceActivity, uri.toString())
                }
            }
        }
    }

    /**
     * Order matters: the adapter must exist before any flow emits. The final upBookSource()
     * cancels the job started by switchTab and restarts it with no search key and no group.
     */
    override fun initData() {
        selectSourceIndex = intent.getIntExtra("pos", 0)
        initSearch()
        initAdapter()
        switchTab(selectSourceIndex)
        upBookSource()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {}

    /**
     * Back with search text present only clears the field; that edit fires afterTextChanged and
     * reloads the unfiltered list. A second back then really finishes.
     */
    override fun finish() {
        val text = binding.etSearch.text.toString()
        if (text.isEmpty()) {
            super.finish()
        } else {
            binding.etSearch.setText("")
        }
    }

    override fun bindListeners() {
        binding.ivBack.setOnClickListener(::onBackClick)
        binding.cbAll.setOnCheckedChangeListener(::onSelectAllChanged)
        binding.tvEnable.setOnClickListener(::enableAll)
        binding.tvDisable.setOnClickListener(::disableAll)
        binding.ivDaoru.setOnClickListener(::onMoreClick)
        binding.ivDelete.setOnClickListener(::onDeleteAllClick)
        binding.tvSoftLocal.setOnClickListener(::onTabInnerClick)
        binding.tvHandImport.setOnClickListener(::onTabOuterClick)
    }

    /**
     * "checkSource" carries progress text, "checkSourceDone" ends a check, and "ENABLE_SIZE"
     * echoes the enabled count posted by the adapter callback.
     */
    override fun observeLiveEvents() {
        observeEvent<Int>("checkSourceDone") { onCheckSourceDone(it) }
        observeEvent<String>("checkSource") { onCheckSource(it) }
        observeEvent<Int>("ENABLE_SIZE") { onEnable(it) }
    }

    private fun onEnable(size: Int) {

    }

    private fun enableAll(view: View) {
        // Each selected source is changed in place and written through the view model; an empty
        // selection does nothing.
        adapter!!.getSelection().forEach {
            it.enabled = true
            viewModel.update(it)
        }
    }

    private fun disableAll(view: View) {
        adapter!!.getSelection().forEach {
            it.enabled = false
            viewModel.update(it)
        }
    }

    private fun onMoreClick(view: View) {
        MobclickAgent.onEvent(App.appNonNull, "SOURCE_MORE")
        // The three popup options map to the import menu, a QR scan and the export folder picker.
        SourceMorePopup(this, object : SourceMorePopup.Callback {
            override fun onOption1() = showImportMenu()
            override fun onOption2() = qrCodeResult.launch(null)
            override fun onOption3() = exportDir.launch {}
        }).apply {
            binding.option1.setText(R.string.import_source)
            binding.option2.setText(R.string.qr_import)
            binding.option3.setText(R.string.export_source)
        }.showAsDropDown(view)
    }

    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        adapter = BookNewSourceAdapter(this, sources)
        adapter!!.setOnClick(
            object : BookNewSourceAdapter.CallBack {
                override fun onSelectionChanged() {
                    // Compares the selection size to itemCount, so an empty list with no selection
                    // also shows the "全不选" state.
                    if (adapter!!.getSelection().size == adapter!!.itemCount) {
                        binding.cbAll.text = "全不选"
                        binding.cbAll.buttonDrawable =
                            ContextCompat.getDrawable(this@BookSourceActivity, R.drawable.ic_check_r)
                    } else {
                        binding.cbAll.text = "全选"
                        binding.cbAll.buttonDrawable =
                            ContextCompat.getDrawable(this@BookSourceActivity, R.drawable.ic_uncheck_r)
                    }
                    // Counts enabled sources across all items, not just the selected ones, and
                    // broadcasts the number.
                    val countEnable = adapter!!.getItems().count { it.enabled }
                    LiveEventBus.get<Int>("ENABLE_SIZE").post(countEnable)
                }

                override fun toTop(bookSource: BookSource) {
                    /* 置顶 */
                    MobclickAgent.onEvent(App.appNonNull, "TOP_SETTING_SHUYUAN")
                    viewModel.topSource(bookSource)
                    val source = adapter!!
                    // indexOf uses the item list held by the adapter; if the source is not there
                    // it yields -1. The new order arrives later through the database flow.
                    source.notifyItemChanged(source.getItems().indexOf(bookSource))
                }

                override fun update(bookSource: BookSource) {
                    /* 更新 */
                    viewModel.update(bookSource)
                }

                override fun delete(bookSource: BookSource) {
                    // Deletion of a single source waits for the confirm dialog; refusing only
                    // closes it.
                    showConfirmDialog(
                        false,
                        "确认删除书源？",
                        "确定",
                        "取消",
                        object : ConfirmDialog.ConfirmListener {
                            override fun onRefuse(dialog: Dialog) {
                                dialog.dismiss()
                            }

                            override fun onAgree(dialog: Dialog) {
                                MobclickAgent.onEvent(App.appNonNull, "ALL_DELETE_SHUYUAN")
                                viewModel.delete(bookSource)
                                dialog.dismiss()
                            }
                        }
                    )
                }

                override fun toBottom(bookSource: BookSource) {
                    /* 置底 */
                    MobclickAgent.onEvent(App.appNonNull, "BOTTOM_SETTING_SHUYUAN")
                    viewModel.bottomSource(bookSource)
                    val source = adapter!!
                    source.notifyItemChanged(source.getItems().indexOf(bookSource))
                }
            }
        )

        binding.recyclerView.adapter = adapter
    }

    private fun initSearch() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit, including programmatic setText calls, re-queries with the whole current
            // text.
            override fun afterTextChanged(s: Editable?) {
                upBookSource(binding.etSearch.text.toString(), groupName)
            }
        })
        binding.etSearch.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Search with an empty field is ignored; in every case false is returned, so the
                // IME still handles the action.
                if (TextUtils.isEmpty(textView.text)) {
                    return@setOnEditorActionListener false
                }
                upBookSource(binding.etSearch.text.toString(), groupName)
                return@setOnEditorActionListener false
            }
            false
        }

    }

    /**
     * The first progress message creates an indefinite snackbar; later messages only replace its
     * text.
     */
    private fun onCheckSource(msg: String) {
        /* 检测书源 */
        snackbar?.setText(msg)
            ?: let {
                snackbar = Snackbar
                    .make(binding.root, msg, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.cancel) {
                        // Cancel stops the check service and the checker, forgets the snackbar so
                        // the next message builds a new one, and refreshes every row with a
                        // payload that has a null check message.
                        CheckSourceService.stop(this)
                        CheckSource.finishChecking()
                        snackbar = null
                        adapter!!.notifyItemRangeChanged(
                            0,
                            adapter!!.itemCount,
                            bundleOf(Pair("checkSourceMessage", null))
                        )
                    }
                snackbar!!.show()
            }
    }

    /**
     * On completion, any collected message containing "失效" sets the search text to "失效" while the
     * field is empty. The watcher then filters the list. Once set, the field is no longer empty,
     * so the toast appears at most once.
     */
    private fun onCheckSourceDone(msg: Int) {
        snackbar?.dismiss()
        snackbar = null
        CheckSource.getMessages().forEach { msg ->
            if (msg.contains("失效") && binding.etSearch.text.toString().isEmpty()) {
                binding.etSearch.setText("失效")
                ToastUtil.showCenterToast(
                    this@BookSourceActivity,
                    "发现有失效书源，已为您自动筛选！"
                )
            }
        }

    }

    /**
     * Positions 0 and 1 restyle the two tab buttons. Any position is stored and reloads the list
     * with the current search text and group.
     */
    private fun switchTab(position: Int) {
        when (position) {
            0 -> {
                binding.tvSoftLocal.setTextColor(ContextCompat.getColor(this, com.beizi.ad.R.color.white))
                binding.tvHandImport.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                binding.tvSoftLocal.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#5F69F7"))
                binding.tvHandImport.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F8FAF9"))
                MobclickAgent.onEvent(App.appNonNull, "SOURCE_INNER")
            }

            1 -> {
                binding.tvSoftLocal.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                binding.tvHandImport.setTextColor(ContextCompat.getColor(this, com.beizi.ad.R.color.white))
                binding.tvHandImport.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#5F69F7"))
                binding.tvSoftLocal.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F8FAF9"))
                MobclickAgent.onEvent(App.appNonNull, "SOURCE_OUT")
            }
        }
        selectSourceIndex = position
        upBookSource(binding.etSearch.text.toString(), groupName)
    }

    private fun showImportMenu() {
        val importSourceDialog = ImportSourceDialog(this)
        importSourceDialog.setOnSelectListener(object : ImportSourceDialog.OnImportListener {
            // A null result is ignored; otherwise the returned text goes to the import dialog.
            override fun onSourceConfirmed(content: String?) {
                content?.let { url ->
                    MobclickAgent.onEvent(App.appNonNull, "NETWORK_IMPORT_SHUYUAN_CLICK")
                    ComplainDialogBuilder.showDialog(this@BookSourceActivity, ImportBookSourceDialog(url))
                }
            }

            override fun onClearRequested() {
                MobclickAgent.onEvent(App.appNonNull, "LOCAL_IMPORT_SHUYUAN_CLICK")
                // Opens the file picker limited to txt and json; the chosen file comes back
                // through importDoc.
                importDoc.launch {
                    mode = 1
                    allowExtensions = arrayOf("txt", "json")
                }
            }
        })
        importSourceDialog.show()
    }

    /**
     * Cancelling the old job first keeps exactly one collection alive, so a stale query cannot
     * overwrite a newer one.
     */
    private fun upBookSource(searchKey: String? = null, groupName: String? = null) {
        searchJob?.cancel()
        searchJob = launch {
            val flow = when {
                // With no group, the tab and search key pick among four queries. The key is
                // wrapped in % for the tab queries, but it is passed raw to the group query.
                groupName.isNullOrEmpty() -> {
                    when {
                        selectSourceIndex == 0 -> when {
                            searchKey.isNullOrEmpty() -> appDb.bookSourceDao.flowGroupIn()
                            else -> appDb.bookSourceDao.flowSearchIn("%$searchKey%")
                        }

                        else -> when {
                            searchKey.isNullOrEmpty() -> appDb.bookSourceDao.flowGroupOut()
                            else -> appDb.bookSourceDao.flowSearchOut("%$searchKey%")
                        }
                    }
                }

                else -> when {
                    searchKey.isNullOrEmpty() -> appDb.bookSourceDao.flowGroupSearch(groupName)
                    else -> appDb.bookSourceDao.flowSearchAndGroup(searchKey, groupName)
                }
            }

            flow
                .conflate()
                .map {
                    // Ascending mode uses LastUpdateDesc for Update, so newer sources come first,
                    // and EnabledDescThenName for Enable, so enabled sources come first. Default
                    // keeps the query order here and is reversed in descending mode.
                    if (sortAscending) when (sortMode) {
                        SortMode.Weight -> it.sortedWith(WeightComparator)
                        SortMode.Name -> it.sortedWith(NameComparator)
                        SortMode.Url -> it.sortedWith(UrlComparator)
                        SortMode.Update -> it.sortedWith(LastUpdateDescComparator)
                        SortMode.Respond -> it.sortedWith(RespondTimeComparator)
                        SortMode.Enable -> it.sortedWith(EnabledDescThenNameComparator)
                        else -> it
                    } else when (sortMode) {
                        SortMode.Weight -> it.sortedWith(WeightDescComparator)
                        SortMode.Name -> it.sortedWith(NameDescComparator)
                        SortMode.Url -> it.sortedWith(UrlDescComparator)
                        SortMode.Update -> it.sortedWith(LastUpdateComparator)
                        SortMode.Respond -> it.sortedWith(RespondTimeDescComparator)
                        SortMode.Enable -> it.sortedWith(EnabledThenNameComparator)
                        else -> it.reversed()
                    }
                }
                .catch {
                    AppLog.put("书源界面更新书源出错", it)
                }
                .collect { flows ->
                    updateList(flows)
                    delay(500)
                }
        }
    }

    /**
     * Replaces the whole list each time; the adapter receives the same list object stored in
     * sources.
     */
    private suspend fun updateList(list: List<BookSource>) {
        sources = list
        adapter!!.setItems(sources)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The checked argument is not used. If everything is selected, the selection is cleared;
     * otherwise all items are selected.
     */
    private fun onSelectAllChanged(button: CompoundButton, checked: Boolean) {
        if (adapter!!.getSelection().size == adapter!!.itemCount) {
            adapter!!.clearSelection()
        } else {
            adapter!!.selectAll()
        }
    }

    private fun onDeleteAllClick(view: View) {
        // An empty selection only shows a toast; deletion waits for the confirm dialog.
        if (adapter!!.getSelection().isEmpty()) {
            ToastUtil.showBottomToast(this, "请先选种要删除的书源")
            return
        }
        showConfirmDialog(
            false,
            "确认删除目标？",
            "确定",
            "取消",
            object : ConfirmDialog.ConfirmListener {
                override fun onRefuse(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onAgree(dialog: Dialog) {
                    MobclickAgent.onEvent(App.appNonNull, "ALL_DELETE_SHUYUAN")
                    // Each selected source is deleted one at a time through the view model.
                    adapter!!.getSelection().forEach { source ->
                        viewModel.delete(source)
                    }
                    dialog.dismiss()
                }

            }
        )
    }

    private fun onTabInnerClick(view: View) {
        switchTab(0)
    }

    private fun onTabOuterClick(view: View) {
        switchTab(1)
    }

    /**
     * Check messages are kept while a check is still running and cleared only when no check is
     * active.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!CheckSource.isChecking()) {
            CheckSource.getMessages().clear()
        }
    }

    /**
     * Default has no comparator; it falls into the else branches of upBookSource.
     */
    enum class SortMode {
        Default,
        Name,
        Url,
        Weight,
        Update,
        Enable,
        Respond
    }

    /**
     * Rising weight; compareValues also accepts nulls and orders them first.
     */
    private object WeightComparator : Comparator<BookSource> {

        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o1.weight, o2.weight)
        }

    }

    /**
     * Arguments swapped, so the highest weight comes first.
     */
    private object WeightDescComparator : Comparator<BookSource> {

        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o2.weight, o1.weight)
        }

    }

    /**
     * Name order is delegated to StringUtils.compareText.
     */
    private object NameComparator : Comparator<BookSource> {

        override fun compare(o1: BookSource, o2: BookSource): Int {
            return StringUtils.compareText(o1.bookSourceName, o2.bookSourceName)
        }

    }

    /**
     * Same text comparison with the arguments swapped, giving reverse name order.
     */
    private object NameDescComparator : Comparator<BookSource> {

        override fun compare(o1: BookSource, o2: BookSource): Int {
            return StringUtils.compareText(o2.bookSourceName, o1.bookSourceName)
        }

    }

    /**
     * Plain string order of the source URLs.
     */
    private object UrlComparator : Comparator<BookSource> {

        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o1.bookSourceUrl, o2.bookSourceUrl)
        }

    }

    /**
     * URL order with the arguments swapped, giving reverse URL order.
     */
    private object UrlDescComparator : Comparator<BookSource> {

        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o2.bookSourceUrl, o1.bookSourceUrl)
        }

    }

    /**
     * Fastest response first, by respondTime.
     */
    private object RespondTimeComparator : Comparator<BookSource> {

        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o1.respondTime, o2.respondTime)
        }

    }

    /**
     * Slowest response first, with the arguments swapped.
     */
    private object RespondTimeDescComparator : Comparator<BookSource> {

        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o2.respondTime, o1.respondTime)
        }

    }

    /**
     * Oldest lastUpdateTime first; upBookSource uses it for descending mode.
     */
    private object LastUpdateComparator : Comparator<BookSource> {

        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o1.lastUpdateTime, o2.lastUpdateTime)
        }

    }

    /**
     * Newest lastUpdateTime first; upBookSource uses it for ascending mode.
     */
    private object LastUpdateDescComparator : Comparator<BookSource> {

        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o2.lastUpdateTime, o1.lastUpdateTime)
        }

    }

    private object EnabledThenNameComparator : Comparator<BookSource> {

        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareEnabledThenName(o1, o2)
        }

        /**
         * Boolean order puts false before true, so disabled sources come first and ties are broken
         * by name. Example: a disabled "B" sorts before an enabled "A".
         */
        private fun compareEnabledThenName(o1: BookSource, o2: BookSource): Int {
            val compare = compareValues(o1.enabled, o2.enabled)
            return if (compare == 0) {
                StringUtils.compareText(o1.bookSourceName, o2.bookSourceName)
            } else {
                compare
            }
        }

    }

    private object EnabledDescThenNameComparator : Comparator<BookSource> {

        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareEnabledDescThenName(o1, o2)
        }

        private fun compareEnabledDescThenName(o1: BookSource, o2: BookSource): Int {
            // Negating the Boolean comparison puts enabled sources first while names stay in
            // ascending order. Example: an enabled "B" gives -compareValues(true, false) = -1
            // against a disabled "A".
            val compare = -compareValues(o1.enabled, o2.enabled)
            return if (compare == 0) {
                StringUtils.compareText(o1.bookSourceName, o2.bookSourceName)
            } else {
                compare
            }
        }

    }
}
