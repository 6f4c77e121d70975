/*
 * Shows the replace rules in a recycler list and keeps it in step with a database flow, handing
 * each emitted list to RuleListCollector, which switches between the empty text and the list and
 * refills the adapter. Bus events switch edit mode, toggle select-all and delete the selection,
 * but only in the fragment whose page equals the posted int. Each of those events posts the item
 * and selection counts back as a SeletionBean. Adapter callbacks go to the view model.
 * isAddResultSent is shared with the collector: it is reset when observation restarts and set
 * after each list.
 */
package uni.UNIDF2211E.ui.replace

import kotlinx.coroutines.flow.conflate

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.words.scanner.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.AppLog
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.bean.SeletionBean
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.databinding.FragmentReplaceBinding
import uni.UNIDF2211E.ui.widget.recycler.DragSelectTouchHelper
import uni.UNIDF2211E.ui.widget.recycler.ItemTouchCallback
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

open class AllRuleFragment :
    BaseFragment(R.layout.fragment_replace),
    ReplaceRuleAdapter.RuleActionListener {
    private val viewModel by viewModels<ReplaceRuleViewModel>()
    val binding by viewBinding(FragmentReplaceBinding::bind)
    /**
     * Built on first use, because requireActivity only works once the fragment is attached.
     */
    val adapter by lazy { ReplaceRuleAdapter(requireActivity(), this) }
    private var replaceRuleFlowJob: Job? = null
    /**
     * RuleListCollector reads and sets this flag; it stays false until the first list of the
     * current collection has been shown, so that first load does not set the activity result.
     */
    internal var isAddResultSent = false

    /** The pager position whose select-all and delete events this list acts on. */
    open val page = 0

    /**
     * Subclasses may override this to show another query; whatever flow it returns is what
     * observeReplaceRuleData collects.
     */
    open fun rules() = appDb.replaceRuleDao.flowAll()

    override fun initData() {
        setupRecyclerView()
        observeReplaceRuleData()
    }

    override fun initView() {}

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {}

    @SuppressLint("NotifyDataSetChanged")
    override fun observeEvents() {
        super.observeEvents()
        setOf(
            "EDIT_RULE"
        ).forEach { key ->
            LiveEventBus.get(key, Boolean::class.javaObjectType).observe(
                this,
                Observer { enable ->
                    adapter.setEditMode(enable)
                    // Leaving edit mode also drops the current selection.
                    if (!enable) {
                        adapter.clearSelection()
                    }
                    // Every row is rebound so the edit-mode change shows on all visible items.
                    adapter.notifyDataSetChanged()
                },
            )
        }
        setOf(
            "EDIT_RULE_ALL"
        ).forEach { key ->
            LiveEventBus.get(key, Int::class.javaObjectType).observe(
                this,
                Observer {
                    when (it) {
                        // Every fragment receives the event, and the ones whose page differs
                        // ignore it.
                        page -> {
                            // Works as a toggle: with 5 items all selected it clears, posting (5,
                            // 0); with 3 of 5 selected it calls selectAll, posting (5, 5).
                            if (adapter.getSelection().size == adapter.itemCount) {
                                adapter.clearSelection()
                            } else {
                                adapter.selectAll()
                            }
                            val seletionBean =
                                SeletionBean(adapter.itemCount, adapter.getSelection().size)
                            LiveEventBus.get<Any>("EDIT_RULE_ALL_RESULT")
                                .post(seletionBean)
                        }
                    }
                },
            )
        }
        setOf(
            "DELETE_RULE_ALL"
        ).forEach { key ->
            LiveEventBus.get(key, Int::class.javaObjectType).observe(
                this,
                Observer {
                    when (it) {
                        page -> {
                            // Rules are deleted one by one through the view model, and the bean
                            // then reports the adapter's counts as they stand at posting time.
                            val selectedRules = adapter.getSelection()
                            for (rule in selectedRules) {
                                viewModel.delete(rule)
                            }
                            val seletionBean =
                                SeletionBean(adapter.itemCount, adapter.getSelection().size)
                            LiveEventBus.get<Any>("DELETE_RULE_ALL_RESULT")
                                .post(seletionBean)
                        }
                    }
                },
            )
        }
        setOf(
            "RULE_REFRESH"
        ).forEach { key ->
            LiveEventBus.get(key, Int::class.javaObjectType).observe(
                this,
                Observer {
                    // Starts collection again from scratch, which cancels the old job and resets
                    // isAddResultSent.
                    observeReplaceRuleData()
                },
            )
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        val itemTouchCallback = ItemTouchCallback(adapter)
        itemTouchCallback.setCanDrag(true)
        // A drag-select helper and an item-drag helper are both attached to the same recycler
        // view.
        val dragSelectTouchHelper =
            DragSelectTouchHelper(adapter.getDragSelectCallback()).setSlideArea(16, 50)
        dragSelectTouchHelper.attachToRecyclerView(binding.recyclerView)
        dragSelectTouchHelper.activeSlideSelect()
        ItemTouchHelper(itemTouchCallback).attachToRecyclerView(binding.recyclerView)
    }

    private fun observeReplaceRuleData() {
        // Reset so the first list of the new collection counts as an initial load and does not set
        // RESULT_OK.
        isAddResultSent = false
        // Cancelling the old job keeps two collectors from writing into the same adapter.
        replaceRuleFlowJob?.cancel()
        replaceRuleFlowJob = launch {
            // conflate keeps only the newest list while the collector is still busy; catch logs an
            // upstream error, after which the flow ends and no further updates arrive.
            rules()
                .conflate()
                .catch { exception ->
                    AppLog.put("替换规则管理界面更新数据出错", exception)
                }
                .collect(RuleListCollector(this@AllRuleFragment))
        }
    }

    override fun onRuleEdit(rule: ReplaceRule) {
        viewModel.editRule(rule)
    }

    override fun onRuleToggle(rule: ReplaceRule) {
        viewModel.toggleRule(rule)
    }

    override fun delete(rule: ReplaceRule) {
        viewModel.delete(rule)
    }

    override fun update(vararg rule: ReplaceRule) {
        viewModel.update(*rule)
    }

    override fun openRule(rule: ReplaceRule) {
        // The rule itself is posted on OPEN_RULE for any listener to open.
        LiveEventBus.get<Any>("OPEN_RULE").post(rule)
    }

    override fun onSelectionChanged() {
        // Manual selection changes report the same bean as select-all does.
        val seletionBean = SeletionBean(adapter.itemCount, adapter.getSelection().size)
        LiveEventBus.get<Any>("EDIT_RULE_ALL_RESULT").post(seletionBean)
    }

    override fun onClearRules() {
        viewModel.clearRules()
    }

}
