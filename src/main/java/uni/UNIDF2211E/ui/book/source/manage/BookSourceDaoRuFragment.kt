/*
 * A list screen for book sources that reads them from the app database, sorts them by the
 * fragment's current sort mode and direction, and shows them in a RecyclerView with drag-select
 * and drag-to-reorder. onFragmentStart wires up the list first and then calls refreshList, which
 * replaces any running collection job with a new one, so only one database flow feeds the adapter
 * at a time. Bus events posted elsewhere drive search, selection, enable/disable, top/bottom,
 * delete and edit mode; most carry an Int and act only when it is 1. Adapter callbacks and the
 * delete dialog forward their changes to the shared activity-scoped BookSourceViewModel.
 */
package uni.UNIDF2211E.ui.book.source.manage

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.snackbar.Snackbar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.words.scanner.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.bean.SearchSourceBean
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.getAppDb
import uni.UNIDF2211E.databinding.FragmentNeizhiBinding
import uni.UNIDF2211E.ui.widget.recycler.DragSelectTouchHelper
import uni.UNIDF2211E.ui.widget.recycler.ItemTouchCallback
import uni.UNIDF2211E.utils.observeEvent
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import app.files.StringUtils
import ui.dialog.ConfirmDialog
import checking.CheckSource
import logging.AppLog

class BookSourceDaoRuFragment : BaseFragment(R.layout.fragment_neizhi),
    BookSourceAdapter.CallBack {
    private val binding by viewBinding { fragment -> FragmentNeizhiBinding.bind(fragment.requireView()) }
    private val viewModel by activityViewModels<BookSourceViewModel>()
    private val adapter by lazy { BookSourceAdapter(requireActivity(), this) }
    /**
     * Together with sortMode, this picks the comparator applied to each list in refreshList; with
     * the Default mode the list is shown in the order the flow gives it.
     */
    private var sortAscending: Boolean = true
    private var sortMode: BookSourceActivity.SortMode = BookSourceActivity.SortMode.Default
    /**
     * The flow collection started by refreshList, kept so that the next refresh cancels it before
     * starting another one.
     */
    private var upBookSourceJob: Job? = null
    /**
     * The one indefinite snackbar that shows progress messages from the source check; null means
     * none is on screen, so the next message creates one.
     */
    private var snackbar: Snackbar? = null
    override fun onAdapterChanged() {
    }

    override fun onFragmentStart() {
        setupList()
        refreshList()
    }

    /**
     * An empty or null key loads all sources through flowGroupOut; otherwise the key is wrapped in
     * % on both sides for flowSearchOut, so "abc" becomes "%abc%", the pattern form for a contains
     * match.
     */
    fun refreshList(searchKey: String? = null){
        upBookSourceJob?.cancel()
        upBookSourceJob = launch {
            if (searchKey.isNullOrEmpty()){
                getAppDb().bookSourceDao.flowGroupOut()
            } else {
                getAppDb().bookSourceDao.flowSearchOut("%$searchKey%")
            }.conflate().map {
                when(sortAscending){
                    true -> {
                        when(sortMode){
                            BookSourceActivity.SortMode.Weight -> it.sortedWith(WeightComparator)
                            BookSourceActivity.SortMode.Name -> it.sortedWith(SourceNameComparator)
                            BookSourceActivity.SortMode.Url -> it.sortedWith(UrlComparator)
                            // With sortAscending true, Update sorts newest first and Enable puts
                            // enabled sources first; the false branch reverses both.
                            BookSourceActivity.SortMode.Update -> it.sortedWith(LastUpdateDescComparator)
                            BookSourceActivity.SortMode.Respond -> it.sortedWith(RespondTimeComparator)
                            BookSourceActivity.SortMode.Enable -> it.sortedWith(DisabledFirstNameComparator)
                            else -> it
                        }
                    }
                    false -> {
                        when(sortMode){
                            BookSourceActivity.SortMode.Weight -> it.sortedWith(WeightDescComparator)
                            BookSourceActivity.SortMode.Name -> it.sortedWith(SourceNameDescComparator)
                            BookSourceActivity.SortMode.Url -> it.sortedWith(UrlDescComparator)
                            BookSourceActivity.SortMode.Update -> it.sortedWith(LastUpdateComparator)
                            BookSourceActivity.SortMode.Respond -> it.sortedWith(RespondTimeDescComparator)
                            BookSourceActivity.SortMode.Enable -> it.sortedWith(EnabledNameComparator)
                            else -> it.toList()
                        }
                    }
                }
            }.catch {
                AppLog.put("书源界面更新书源出错",it)
            }.collect{
                adapter.setItems(it,adapter.getDiffItemCallback())
                // The pause, together with conflate above, limits adapter updates to about one
                // every half second when the database changes quickly.
                delay(500)
            }
        }
    }

    override fun onFragmentCreated(view: View, bundle: Bundle?) {
    }

    private fun setupList() {
        binding.recyclerView.adapter = adapter
        // Adds touch-based drag selection on the list and turns on slide selection; the
        // ItemTouchHelper below adds drag reordering through the adapter.
        val itemTouchCallback = DragSelectTouchHelper(adapter.getDragSelectCallback()).setSlideArea(16, 50)
        itemTouchCallback.attachToRecyclerView(binding.recyclerView)
        itemTouchCallback.activeSlideSelect()
        ItemTouchHelper(ItemTouchCallback(adapter).apply {
            setCanDrag(true)
        }).attachToRecyclerView(binding.recyclerView)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun registerEventObservers() {
        super.registerEventObservers()
        // setText returns the snackbar, so the run block runs only when no snackbar exists yet,
        // and later messages reuse the one on screen.
        observeEvent<String>("checkSource") { msg ->
            snackbar?.setText(msg) ?: run {
                val newSnackbar = Snackbar.make(binding.root, msg, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.cancel) {
                        // Cancel stops the check and clears the reference so a later check opens a
                        // new snackbar; the null checkSourceMessage payload asks every row to drop
                        // its check message.
                        CheckSource.stop(requireContext())
                        CheckSource.finishChecking()
                        snackbar = null
                        adapter.notifyItemRangeChanged(
                            0,
                            adapter.itemCount,
                            bundleOf("checkSourceMessage" to null)
                        )
                    }
                newSnackbar.show()
                snackbar = newSnackbar
            }
        }
        // A search request reruns the query with the event's keyword; an empty keyword shows all
        // sources again.
        observeEvent<SearchSourceBean>("UP_BOOK_SOURCE") {
            refreshList(it.keyWord)
        }
        // This event and those below act only on the value 1; any other value is ignored.
        observeEvent<Int>("BOOK_SOURCE_SELECT_ALL") {
            if (it == 1){
                adapter.selectAll()
            }
        }
        observeEvent<Int>("REVERT_SELECTION") {
            if (it == 1){
                adapter.revertSelection()
            }
        }
        observeEvent<Int>("ENABLE_SELECTION") {
            if (it == 1){
                viewModel.enableSelection(adapter.getSelection())
            }
        }
        observeEvent<Int>("DISABLE_SELECTION") {
            if (it == 1){
                viewModel.disableSelection(adapter.getSelection())
            }
        }
        observeEvent<Int>("TOP_SOURCE") {
            if (it == 1){
                // The adapter's selection is spread into the vararg call; an empty selection
                // passes no sources.
                viewModel.topSource(*adapter.getSelection().toTypedArray())
            }
        }
        observeEvent<Int>("BOTTOM_SOURCE") {
            if (it == 1){
                viewModel.bottomSource(*adapter.getSelection().toTypedArray())
            }
        }
        observeEvent<Int>("REFRESH_SELECTION_SIZE") {
            if (it == 1){
                notifyEnabledCount()
            }
        }
        observeEvent<Int>("SHOW_TOAST_SOURCE") {
        }
        // Switching edit mode changes how every row is drawn, so the whole list is invalidated,
        // which is why the lint warning is suppressed on this method.
        observeEvent<Boolean>("SOURCE_EDIT") {
            adapter.setEditable(it)
            adapter.notifyDataSetChanged()
        }

        // Deleting is not done here; it waits for the user to agree in the dialog.
        observeEvent<Int>("DELETE_BOOK_SOURCE") {
            if (it == 1){
                showConfirmDialog(
                    false,
                    "确认删除书源？",
                    "确定",
                    "取消",
                    DeleteAllDialogCallback()
                )
            }
        }

    }

    /**
     * The selection is read when the user agrees, not when the dialog opens, so changes made in
     * between are what gets deleted.
     */
    private inner class DeleteAllDialogCallback : ConfirmDialog.ConfirmListener {
        override fun onAgree(dialog: Dialog) {
            // Logs an analytics event before the dialog is closed and the selected sources are
            // deleted through the view model.
            MobclickAgent.onEvent(App.appNonNull,"ALL_DELETE_SHUYUAN")
            dialog.dismiss()
            viewModel.delete(*adapter.getSelection().toTypedArray())
        }

        override fun onRefuse(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    override fun onRefreshRequested(){
        viewModel.refresh()
    }

    override fun update(vararg bookSource: BookSource) {
        viewModel.update(*bookSource)
    }

    /**
     * After the view model tops the source, only this row is redrawn at its current index in the
     * adapter's items.
     */
    override fun onSourceTopped(bookSource: BookSource){
        MobclickAgent.onEvent(App.appNonNull,"TOP_SETTING_SHUYUAN")
        viewModel.topSource(bookSource)
        adapter.notifyItemChanged(adapter.getItems().indexOf(bookSource))
    }

    /**
     * Counts the enabled sources among the items the adapter holds now and posts the number on the
     * ENABLE_SIZE bus channel.
     */
    override fun notifyEnabledCount(){
        LiveEventBus.get<Int>("ENABLE_SIZE").post(adapter.getItems().count { it.enabled })
    }

    /**
     * Boolean ordering puts false before true, so disabled sources come first, for example (false,
     * true) gives -1; ties are ordered by name through StringUtils.compareText.
     */
    object EnabledNameComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            var ret = o1.enabled.compareTo(o2.enabled)
            if (ret == 0) {
                ret = StringUtils.compareText(o1.bookSourceName, o2.bookSourceName)
            }
            return ret
        }
    }

    object SourceNameComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return StringUtils.compareText(o1.bookSourceName, o2.bookSourceName)
        }
    }

    /**
     * The negated Boolean comparison puts enabled sources first, for example (false, true) gives
     * 1, so the disabled one sorts after; ties go by name.
     */
    object DisabledFirstNameComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            var ret = -o1.enabled.compareTo(o2.enabled)
            if (ret == 0) {
                ret = StringUtils.compareText(o1.bookSourceName, o2.bookSourceName)
            }
            return ret
        }
    }

    /**
     * Swapping the arguments reverses the name order of SourceNameComparator.
     */
    object SourceNameDescComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return StringUtils.compareText(o2.bookSourceName, o1.bookSourceName)
        }
    }

    /**
     * compareValues sorts nulls before any non-null weight and otherwise uses the values' natural
     * order.
     */
    object WeightComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            val ret = compareValues(o1.weight, o2.weight)
            return ret
        }
    }
    object UrlComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o1.bookSourceUrl, o2.bookSourceUrl)
        }
    }
    /**
     * Sorts by respondTime from smallest to largest; RespondTimeDescComparator below swaps the
     * arguments to reverse this.
     */
    object RespondTimeComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o1.respondTime, o2.respondTime)
        }
    }
    /**
     * Sorts by lastUpdateTime from oldest to newest; refreshList uses it for the descending
     * direction.
     */
    object LastUpdateComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o1.lastUpdateTime, o2.lastUpdateTime)
        }
    }

    /**
     * Swapped arguments give the newest first; refreshList uses this for the ascending direction.
     */
    object LastUpdateDescComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o2.lastUpdateTime, o1.lastUpdateTime)
        }
    }

    object WeightDescComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            val ret = compareValues(o2.weight, o1.weight)
            return ret
        }
    }
    /**
     * Swapping the arguments reverses UrlComparator, so a null URL sorts after every non-null one.
     */
    object UrlDescComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o2.bookSourceUrl, o1.bookSourceUrl)
        }
    }
    object RespondTimeDescComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o2.respondTime, o1.respondTime)
        }
    }


}
