/*
 * Shows the forbidden replace rules from a database flow in a RecyclerView that supports drag
 * reordering and slide selection. initData wires the list and starts collecting the flow, which
 * toggles between the empty view and the list and pushes each emission into the adapter.
 * LiveEventBus messages switch edit mode, toggle select-all, bulk-delete the selection and restart
 * collection, with select-all and delete posting the item and selection counts back. Adapter
 * callbacks are forwarded to the view model, except openRule, which is posted on the bus.
 */
package uni.UNIDF2211E.ui.replace

import kotlinx.coroutines.flow.conflate

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.words.scanner.R
import logging.AppLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.bean.SeletionBean
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.databinding.FragmentReplaceBinding
import uni.UNIDF2211E.ui.widget.recycler.DragSelectTouchHelper
import uni.UNIDF2211E.ui.widget.recycler.ItemTouchCallback
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.visible
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

class FobiddenRuleFragment :
    BaseFragment(R.layout.fragment_replace),
    ReplaceRuleAdapter.RuleActionListener {

    private val binding by viewBinding(FragmentReplaceBinding::bind)
    private val viewModel by viewModels<ReplaceRuleViewModel>()
    /**
     * Lazy because requireActivity only succeeds once the fragment is attached.
     */
    private val adapter by lazy {
        ReplaceRuleAdapter(requireActivity(), this)
    }
    /**
     * Stays false until the first emission is handled, so RESULT_OK is set on the activity only
     * for later emissions, not for the initial load.
     */
    private var dataLoaded = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initMenu() {

    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onFirstResume() {
    }

    override fun initData() {
        setupRecyclerView()
        observeReplaceRuleData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeEvents() {
        super.observeEvents()
        LiveEventBus.get("EDIT_RULE", Boolean::class.javaObjectType)
            .observe(this, Observer { editMode ->
                adapter.setEditMode(editMode)
                if (!editMode) { // 如果退出编辑模式，清除所有选择状态
                    adapter.clearSelection()
                }
                adapter.notifyDataSetChanged() // 整体更新适配器以反映编辑模式的变化
            })
        LiveEventBus.get("EDIT_RULE_ALL", Int::class.javaObjectType)
            .observe(this, Observer { id ->
                if (id == 2) {
                    // Acts as a toggle: with 5 items and 5 selected the selection is cleared and
                    // the posted counts are 5 and 0; with 3 of 5 selected everything is selected,
                    // giving 5 and 5.
                    if (adapter.getSelection().size == adapter.itemCount) {
                        adapter.clearSelection()
                    } else {
                        adapter.selectAll()
                    }
                    val seletionBean =
                        SeletionBean(adapter.itemCount, adapter.getSelection().size)
                    LiveEventBus.get<Any>("EDIT_RULE_ALL_RESULT").post(seletionBean)
                }
            })
        LiveEventBus.get("DELETE_RULE_ALL", Int::class.javaObjectType)
            .observe(this, Observer { id ->
                if (id == 2) {
                    // Only the view model is asked to delete; the adapter's list changes when the
                    // forbidden-rule flow re-emits in observeReplaceRuleData.
                    for (rule in adapter.getSelection()) {
                        viewModel.delete(rule)
                    }
                    val seletionBean =
                        SeletionBean(adapter.itemCount, adapter.getSelection().size)
                    LiveEventBus.get<Any>("DELETE_RULE_ALL_RESULT").post(seletionBean)
                }
            })
        // The payload is ignored; any message restarts collection from scratch.
        LiveEventBus.get("RULE_REFRESH", Int::class.javaObjectType).observe(this, Observer {
            observeReplaceRuleData()
        })

    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        val itemTouchCallback = ItemTouchCallback(adapter)
        // Dragging is enabled, so ItemTouchHelper can reorder rows through the adapter's callback.
        itemTouchCallback.setCanDrag(true)
        val dragSelectTouchHelper = DragSelectTouchHelper(adapter.getDragSelectCallback())
            .setSlideArea(16, 50)
        dragSelectTouchHelper.attachToRecyclerView(binding.recyclerView)
        dragSelectTouchHelper.activeSlideSelect() // Activate immediately upon attaching to RecyclerView
        // 创建 ItemTouchHelper
        val itemTouchHelper = ItemTouchHelper(itemTouchCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView) // 将回调附加到 RecyclerView
    }

    // 获取替换规则数据
    private var loadJob: Job? = null
    /**
     * Cancelling the previous job keeps a single collector, so repeated RULE_REFRESH messages do
     * not stack collectors that would each update the views.
     */
    private fun observeReplaceRuleData() {
        dataLoaded = false
        loadJob?.cancel()
        loadJob = launch {
            // conflate drops intermediate lists while the collector is busy, and the delay at the
            // end keeps it busy for 100 ms, so a burst of database changes in that window is
            // applied as the latest list only.
            appDb.replaceRuleDao.flowForbidden().conflate()
                .catch {
                    // After an error the flow completes, so the list stays as it is until
                    // observeReplaceRuleData is called again.
                    AppLog.put("替换规则管理界面更新数据出错", it)
                }.collect {
                    if (dataLoaded) {
                        requireActivity().setResult(Activity.RESULT_OK)
                    }
                    if (it.isEmpty()) {
                        binding.tvEmpty.visible()
                        binding.recyclerView.gone()
                    } else {
                        binding.tvEmpty.gone()
                        binding.recyclerView.visible()
                    }
                    adapter.setItems(null)
                    adapter.setItems(it, adapter.getDiffItemCallback())
                    dataLoaded = true
                    delay(100)
                }
        }
    }

    override fun editRule(rule: ReplaceRule) {
        viewModel.editRule(rule)
    }

    override fun clearRules() {
        viewModel.clearRules()
    }

    /**
     * Rather than going through the view model, the rule is posted on OPEN_RULE for whichever
     * observer listens.
     */
    override fun openRule(rule: ReplaceRule) {
        LiveEventBus.get<Any>("OPEN_RULE").post(rule)
    }

    override fun toggleRule(rule: ReplaceRule) {
        viewModel.toggleRule(rule)
    }

    override fun update(vararg rule: ReplaceRule) {
        viewModel.update(*rule)
    }

    override fun delete(rule: ReplaceRule) {
        viewModel.delete(rule)
    }


}
