/*
 * Shows and edits one kind of text rule, either replacement rules or blocked-content rules, picked
 * by the boolean "replace" intent extra. observeReplaceRuleData collects the matching rule flow
 * from appDb and pushes each list into ReplaceRuleAdapter. The adapter reports user actions back
 * through RuleActionListener, and this activity forwards them to ReplaceRuleViewModel. Edits go
 * through editLauncher, and RESULT_OK is set whenever rules may have changed so the caller can
 * reload. When the screen is destroyed, RuleCache is refreshed in the background.
 */
package uni.UNIDF2211E.ui.replace

import kotlinx.coroutines.flow.conflate

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.files.ComplainDialogBuilder
import app.files.DiskCache
import app.files.StringUtils
import app.files.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.words.scanner.R
import app.coroutine.Coroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.AppLog
import config.RuleCache
import ui.dialog.ConfirmDialog
import ui.dialog.TextInputDialog
import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.databinding.ActivityReplaceRuleBinding
import uni.UNIDF2211E.ui.association.ImportReplaceRuleDialog
import uni.UNIDF2211E.ui.replace.edit.ReplaceEditActivity
import uni.UNIDF2211E.ui.widget.recycler.DragSelectTouchHelper
import uni.UNIDF2211E.ui.widget.recycler.ItemTouchCallback
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.observeEvent
import uni.UNIDF2211E.utils.visible

/**
 * 替换规则管理
 * 屏蔽词也放这里
 */
class ReplaceRuleActivity :
    VMFullBaseActivity<ActivityReplaceRuleBinding, ReplaceRuleViewModel>(false),
    ReplaceRuleAdapter.RuleActionListener {
    /**
     * Built lazily under a lock, so every access gets the same inflated binding.
     */
    override val binding  by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityReplaceRuleBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<ReplaceRuleViewModel>()
    private val adapter by lazy { ReplaceRuleAdapter(this, this) }
    /**
     * Stays true unless onActivityCreated reads false from the "replace" extra. It picks the
     * title, the DAO flow and the kind of rule a new edit creates.
     */
    private var replaceMode = true
    /**
     * DiskCache key for the import history. The history is stored as one comma-joined string with
     * the newest entry first.
     */
    private val recordKey = "replaceRuleRecordKey"

    /** 首次收到数据后置为 true，此后数据再变化时会 setResult */
    private var dataLoaded = false

    /**
     * Only a RESULT_OK from the edit screen has an effect: it is passed on to this activity's
     * caller, and 0 is posted on the "RULE_REFRESH" bus. A cancelled edit changes nothing here.
     */
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            LiveEventBus.get<Int>("RULE_REFRESH")
                .post(0)
        }
    }

    private fun onBackClick(view: View?){
        finish()
    }

    private fun onAddClick(view: View?){
        // Passes -1L as the id, unlike editRule, which passes an existing rule.id. It also passes
        // the current mode so the new rule matches the list being shown.
        editLauncher.launch(
            ReplaceEditActivity.buildIntent(this, -1L, null, replaceMode)
        )
    }

    private fun onSelectAllClick(view: View?){
        // When every item is already selected, the selection is reverted; otherwise all items are
        // selected.
        if (adapter.getSelection().size == adapter.itemCount) {
            adapter.revertSelection()
        } else {
            adapter.selectAll()
        }
        // Checks selection size against itemCount again after the change, so the label and icon
        // follow the adapter's new state.
        updateSelectAllState(
            adapter.itemCount == adapter.getSelection().size,
            adapter.getSelection().size
        )
    }

    private fun onDeleteClick(view: View?){
        // With nothing selected, only a toast appears and no dialog opens.
        if (adapter.getSelection().isEmpty()) {
            ToastUtil.showBottomToast(this, "请先选择要删除的规则")
            return
        }
        showConfirmDialog(
            false,
            "确认删除所选规则？",
            "确定",
            "取消",
            object : ConfirmDialog.ConfirmListener {
                override fun onRefuse(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onAgree(dialog: Dialog) {
                    dialog.dismiss()
                    // The selection is read when the user agrees, not when the dialog opened.
                    viewModel.deleteRules(adapter.getSelection())
                }
            }
        )
    }

    private fun onImportClick(view: View?){
        val dialog = TextInputDialog(this)
        dialog.setOnSelectListener { s ->
            val diskCache = DiskCache.get(cacheDir = false)
            // A missing cache entry becomes an empty mutable list, so the code below can insert
            // without a null check.
            val importHistory = diskCache.getString(recordKey)
                ?.let { StringUtils.splitNotBlank(it, Regex(",")) }
                ?.toMutableList() ?: arrayListOf()
            // A null input does nothing: nothing is recorded and no import dialog opens.
            s?.let {
                // A new entry goes to the front and the whole list is saved again. For example,
                // stored "a,b" with input "c" becomes "c,a,b". Input "a" leaves the history
                // unchanged, but still opens the import dialog.
                if (!importHistory.contains(it)) {
                    importHistory.add(0, it)
                    diskCache.put(recordKey, importHistory.joinToString(","))
                }
                val importDialog = ImportReplaceRuleDialog(it)
                ComplainDialogBuilder.showDialog(this, importDialog)
            }
        }
        dialog.show()
    }

    override fun onActivityCreated(bundle: Bundle?) {
        // Defaults to replacement mode when the extra is missing. Collection restarts here so the
        // flow matches the mode just read.
        replaceMode = intent.getBooleanExtra("replace", true)
        observeReplaceRuleData()
    }

    override fun initListeners() {
        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        binding.ivAddRule.setOnClickListener {
            onAddClick(it)
        }
        binding.llAll.setOnClickListener {
            onSelectAllClick(it)
        }
        binding.tvDelete.setOnClickListener {
            onDeleteClick(it)
        }
        binding.ivDaoru.setOnClickListener {
            onImportClick(it)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Title image and text follow the mode; both are set before the list is wired up.
        if (replaceMode) {
            binding.ivTitle.setBackgroundResource(R.drawable.ic_title_replace)
            binding.tvTitle.text = "设置替换文字"
        } else {
            binding.ivTitle.setBackgroundResource(R.drawable.ic_title_pingbi)
            binding.tvTitle.text = "设置屏蔽内容"
        }
        setupRecyclerView()
        observeReplaceRuleData()
    }

    override fun observeLiveBus() {
        super.observeLiveBus()
        // Any "OPEN_RULE" event opens the editor for that rule's id. RESULT_OK is set first, as in
        // editRule.
        observeEvent<ReplaceRule>("OPEN_RULE") {
            setResult(RESULT_OK)
            editLauncher.launch(
                ReplaceEditActivity.buildIntent(this, it.id)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs through Coroutine.async after super.onDestroy, so the cache refresh can still run
        // after the activity is gone.
        Coroutine.async {
            RuleCache.refresh()
        }
    }

    override fun onRefresh() {
        viewModel.refresh()
    }

    override fun editRule(rule: ReplaceRule) {
        // RESULT_OK is set before the editor opens, so the caller sees it even if the edit is
        // cancelled.
        setResult(RESULT_OK)
        editLauncher.launch(
            ReplaceEditActivity.buildIntent(this, rule.id)
        )
    }

    override fun delete(rule: ReplaceRule) {
        // Same confirmation as the bulk delete, but it removes only this rule.
        showConfirmDialog(
            false,
            "确认删除所选规则？",
            "确定",
            "取消",
            object : ConfirmDialog.ConfirmListener {
                override fun onRefuse(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onAgree(dialog: Dialog) {
                    dialog.dismiss()
                    viewModel.delete(rule)
                }
            }
        )
    }


    override fun onRuleToggle(rule: ReplaceRule) {
        viewModel.toggleRule(rule)
    }

    override fun onRuleMove(rule: ReplaceRule) {
        viewModel.moveRule(rule)
    }

    override fun update(vararg rule: ReplaceRule) {
        viewModel.update(*rule)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        val itemTouchCallback = ItemTouchCallback(adapter)
        // Drag reordering is enabled on ItemTouchHelper, and DragSelectTouchHelper adds slide
        // selection on the same RecyclerView. Both take their callbacks from the same adapter.
        itemTouchCallback.setCanDrag(true)
        val dragSelectTouchHelper = DragSelectTouchHelper(adapter.getDragSelectCallback())
            .setSlideArea(16, 50)
        dragSelectTouchHelper.attachToRecyclerView(binding.recyclerView)
        dragSelectTouchHelper.activeSlideSelect()
        val itemTouchHelper = ItemTouchHelper(itemTouchCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
    }


    /**
     * 取消上一次收集，按当前模式重新收集替换规则或屏蔽规则
     */
    private var observeJob: Job? = null
    private fun observeReplaceRuleData() {
        // Reset so that the first list of a new collection does not count as a change. Only later
        // lists call setResult.
        dataLoaded = false
        // Cancelling the previous job keeps a single collector running, even though this method is
        // called from both onActivityCreated and initView.
        observeJob?.cancel()
        // conflate keeps only the latest list while the collector is busy. Together with the 100
        // ms delay below, a burst of database changes leads to few UI updates. Errors are logged
        // by catch, which also ends the collection.
        observeJob = launch {
            (if (replaceMode) appDb.replaceRuleDao.flowReplace() else appDb.replaceRuleDao.flowForbidden()).conflate()
                .catch { e ->
                    AppLog.put("替换规则管理界面更新数据出错", e)
                }
                .collect { newList ->
                    if (dataLoaded) setResult(RESULT_OK)
                    // Swaps the empty-state text and the data area on each list.
                    if (newList.isEmpty()) {
                        binding.tvEmpty.visible()
                        binding.llData.gone()
                    } else {
                        binding.tvEmpty.gone()
                        binding.llData.visible()
                    }
                    // The adapter is cleared, then filled with the new list using its diff
                    // callback.
                    adapter.setItems(null)
                    adapter.setItems(newList, adapter.getDiffItemCallback())
                    dataLoaded = true
                    // Holds the collector for 100 ms after each update so that conflate can drop
                    // lists emitted during that time.
                    delay(100L)
                }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSelectAllState(allSelected: Boolean, count: Int) {
        // The label and icon show the action the next tap will take: "全不选" when everything is
        // selected, otherwise "全选".
        if (allSelected) {
            binding.tvAll.text = "全不选"
            binding.ivAll.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_r))
        } else {
            binding.tvAll.text = "全选"
            binding.ivAll.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_uncheck_r))
        }
    }


    private fun reloadContent() {
        reloadPage()
    }

    override fun onListChanged() {

    }

    companion object {
        /**
         * Puts the "replace" extra that onActivityCreated reads. Passing false opens the
         * blocked-content list.
         */
        fun createIntent(context: Context, replace: Boolean): Intent {
            val intent = Intent(context, ReplaceRuleActivity::class.java)
            intent.putExtra("replace", replace)
            return intent
        }
    }

}
