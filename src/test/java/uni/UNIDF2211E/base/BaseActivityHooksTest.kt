/*
 * Builds HookActivity, a VMFullBaseActivity whose hooks only append their names to calls. The
 * first test checks the order in which the base class runs those hooks during setup, and that each
 * runs once. The second checks that updateMaskVisibility shows the night mask when
 * AppSettings.isNightTheme is true.
 */
package uni.UNIDF2211E.base

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import app.settings.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.UNIDF2211E.databinding.ActivitySmsBinding

@RunWith(RobolectricTestRunner::class)
class BaseActivityHooksTest {

    /** AppSettings outlives each test's preferences: drop what it cached. */
    @After
    fun forgetCachedSettings() = AppSettings.onSharedPreferenceChanged(null, null)

    @Test
    fun aScreenShowsItsBindingAndRunsEachCreationHookOnce() {
        val activity = Robolectric.buildActivity(HookActivity::class.java).setup().get()
        // The binding's root sits directly in the content frame, which shows that the base class
        // set binding.root as the content view.
        assertSame(activity.findViewById<View>(android.R.id.content), activity.binding.root.parent)
        // setup drives create, start and resume. A hook that ran twice would appear twice in
        // calls, so this equality proves each hook ran exactly once and in this order.
        assertEquals(
            listOf(
                "onActivityCreated", "initData(bundle)", "initView", "bindListeners", "bindData",
                "bindEvent", "observeLiveBus", "observeLiveEvents", "initViews", "initData",
                "initObservers", "initListeners", "onPageStart"
            ),
            activity.calls
        )
    }

    @Test
    fun theNightMaskShowsOverTheScreenWhenTheNightThemeIsOn() {
        val activity = Robolectric.buildActivity(HookActivity::class.java).setup().get()
        // The value is set after setup, so the mask is checked only after updateMaskVisibility is
        // called again. isShown also needs the mask and each of its ancestors to be visible.
        AppSettings.isNightTheme = true
        activity.updateMaskVisibility()
        assertTrue(activity.nightMask!!.isShown)
    }
}

class HookModel : ViewModel()

class HookActivity : VMFullBaseActivity<ActivitySmsBinding, HookModel>() {
    val calls = ArrayList<String>()
    /**
     * lazy defers inflation until the base class first reads binding, when layoutInflater is
     * available.
     */
    override val binding by lazy { ActivitySmsBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<HookModel>()
    override fun onActivityCreated(savedInstanceState: Bundle?) { calls += "onActivityCreated" }
    override fun initData(savedInstanceState: Bundle?) { calls += "initData(bundle)" }
    override fun initView() { calls += "initView" }
    override fun bindListeners() { calls += "bindListeners" }
    override fun bindData() { calls += "bindData" }
    override fun bindEvent() { calls += "bindEvent" }
    override fun observeLiveBus() { calls += "observeLiveBus" }
    override fun observeLiveEvents() { calls += "observeLiveEvents" }
    override fun initViews() { calls += "initViews" }
    override fun initData() { calls += "initData" }
    override fun initObservers() { calls += "initObservers" }
    override fun initListeners() { calls += "initListeners" }
    override fun onPageStart() { calls += "onPageStart" }
}
