/*
 * Adds HookFragment to a bare FragmentActivity and shows HookDialog from it. The test checks the
 * order in which BaseFragment runs its creation hooks, and that BaseDialogFragment calls
 * onFragmentCreated once. Each hook only appends its name to calls, so a repeated or missing call
 * changes the list.
 */
package uni.UNIDF2211E.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.words.scanner.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A plain Application runs instead of the manifest's App, so the test depends on no app startup
 * work.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseHooksTest {

    @Test
    fun fragmentsAndDialogsRunEachCreationHookOnce() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HookFragment()
        // The host is already resumed, so commitNow takes the fragment through create, start and
        // resume before it returns. Every hook down to onFirstResume has run by the assertion.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(
            listOf(
                "readArguments", "onFragmentCreated", "initExtra", "initMenu", "initView",
                "initRecyclerView", "initData", "initListener", "initListeners", "bindListeners",
                "initObservers", "observeEvents", "registerEventObservers", "loadData",
                "onFragmentStart", "onFirstResume"
            ),
            fragment.calls
        )
        val dialog = HookDialog()
        // showNow commits synchronously. HookDialog overrides only onFragmentCreated, so calls can
        // hold nothing else.
        dialog.showNow(host.supportFragmentManager, "hook")
        assertEquals(listOf("onFragmentCreated"), dialog.calls)
    }
}

/**
 * view_refresh_no_data is only a layout for BaseFragment to inflate; none of the hooks touch its
 * views.
 */
class HookFragment : BaseFragment(R.layout.view_refresh_no_data) {
    val calls = ArrayList<String>()
    override fun readArguments(view: View, savedInstanceState: Bundle?) { calls += "readArguments" }
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) { calls += "onFragmentCreated" }
    override fun initExtra() { calls += "initExtra" }
    override fun initMenu() { calls += "initMenu" }
    override fun initView() { calls += "initView" }
    override fun initRecyclerView() { calls += "initRecyclerView" }
    override fun initData() { calls += "initData" }
    override fun initListener() { calls += "initListener" }
    override fun initListeners() { calls += "initListeners" }
    override fun bindListeners() { calls += "bindListeners" }
    override fun initObservers() { calls += "initObservers" }
    override fun observeEvents() { calls += "observeEvents" }
    override fun registerEventObservers() { calls += "registerEventObservers" }
    override fun loadData() { calls += "loadData" }
    override fun onFragmentStart() { calls += "onFragmentStart" }
    override fun onFirstResume() { calls += "onFirstResume" }
}

class HookDialog : BaseDialogFragment(R.layout.view_refresh_no_data) {
    val calls = ArrayList<String>()
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) { calls += "onFragmentCreated" }
}
