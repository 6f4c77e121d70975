/*
 * Gives fragments a coroutine scope on the main thread and a fixed chain of empty hooks called
 * from onViewCreated, plus a first-resume hook, a hide hook and two confirm-dialog helpers. All
 * hooks are no-ops here, so a subclass overrides only the ones it needs, and the scope stays
 * usable until onDestroy cancels it.
 */
package uni.UNIDF2211E.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import ui.dialog.ConfirmDialog
import kotlin.coroutines.CoroutineContext

/**
 * Fragment base inflating layoutId. Subclasses override any of the creation hooks; each of them
 * runs once, in this order, when the view is created. Coroutines started with launch are
 * cancelled when the fragment is destroyed.
 */
abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId), CoroutineScope {

    /**
     * MainScope pairs a SupervisorJob with the main dispatcher, so coroutines run on the main
     * thread and one failing child does not cancel the others.
     */
    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Set on the first onResume and never cleared, so it lasts for the fragment instance, not for
     * one view.
     */
    private var resumed = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
        initExtra()
        initMenu()
        initView()
        initRecyclerView()
        initData()
        initListener()
        initListeners()
        bindListeners()
        initObservers()
        observeEvents()
        registerEventObservers()
        loadData()
        onFragmentStart()
    }

    override fun onResume() {
        super.onResume()
        if (!resumed) {
            resumed = true
            onFirstResume()
        }
    }

    /**
     * Only the switch to hidden is reported; becoming visible again calls no hook.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) onHidden()
    }

    /**
     * After cancel, coroutines launched in this scope do not run, so nothing should be launched
     * once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    open fun readArguments(view: View, savedInstanceState: Bundle?) {}

    open fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {}

    open fun initExtra() {}

    open fun initMenu() {}

    open fun initView() {}

    open fun initRecyclerView() {}

    open fun initData() {}

    open fun initListener() {}

    open fun initListeners() {}

    open fun bindListeners() {}

    open fun initObservers() {}

    open fun observeEvents() {}

    open fun registerEventObservers() {}

    open fun loadData() {}

    open fun onFragmentStart() {}

    open fun onFirstResume() {}

    open fun onHidden() {}

    open fun onContentChanged() {}

    open fun refreshData() {}

    open fun onRefresh() {}

    fun showConfirmDialog(
        checkable: Boolean,
        title: String?,
        agreeText: String?,
        refuseText: String?,
        listener: ConfirmDialog.ConfirmListener?
    ) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is.
        ConfirmDialog(requireContext(), checkable, title, agreeText, refuseText, false)
            .setListener(listener).show()
    }

    fun showConfirmDialogWithContent(
        checkable: Boolean,
        title: String?,
        agreeText: String?,
        refuseText: String?,
        content: String?,
        listener: ConfirmDialog.ConfirmListener?
    ) {
        ConfirmDialog(requireContext(), checkable, title, agreeText, refuseText, content, false)
            .setListener(listener).show()
    }
}
