package uni.UNIDF2211E.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import constant.Theme

/**
 * BaseActivity with a ViewModel, given by subclasses as `viewModel`. Subclasses override any of
 * the creation hooks below; each of them runs once, in this order, when the screen is created.
 * onPageStart runs on every start.
 */
abstract class VMFullBaseActivity<VB : ViewBinding, VM : ViewModel>(
    fullScreen: Boolean = true,
    theme: Theme = Theme.Auto,
    toolBarTheme: Theme = Theme.Auto,
    transparent: Boolean = false,
    imageBg: Boolean = true
) : BaseActivity<VB>(fullScreen, theme, toolBarTheme, transparent, imageBg) {

    abstract val viewModel: VM

    override fun initViewAndData(savedInstanceState: Bundle?) {
        onActivityCreated(savedInstanceState)
        initData(savedInstanceState)
        initView()
        bindListeners()
        bindData()
        bindEvent()
        observeLiveBus()
        observeLiveEvents()
    }

    override fun onStart() {
        super.onStart()
        onPageStart()
    }

    override fun applyNavigationBarColor() {
        upNavigationBarColor()
    }

    open fun upNavigationBarColor() {
        super.applyNavigationBarColor()
    }

    open fun isFullScreen(): Boolean = fullScreen

    open fun onActivityCreated(savedInstanceState: Bundle?) {}

    open fun initData(savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun bindListeners() {}

    open fun bindData() {}

    open fun bindEvent() {}

    open fun observeLiveBus() {}

    open fun observeLiveEvents() {}

    open fun onPageStart() {}

    open fun reloadPage() {
        recreate()
    }
}
