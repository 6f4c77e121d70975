/*
 * Hosts a three-page screen for managing replace rules, with a ViewPager of rule fragments, a tab
 * bar, an add popup and a multi-select edit mode. Page and edit state live in selectedPage and
 * isEditing, and they reach other components only as LiveEventBus posts (EDIT_RULE, EDIT_RULE_ALL,
 * DELETE_RULE_ALL, RULE_REFRESH). The activity reacts to the matching result channels in
 * observeLiveEvents. loadRules watches the rule table through a Flow only to toggle the empty view
 * and to mark the result as changed. Rule editing and both import paths go through editLauncher,
 * whose OK result triggers a refresh post for the current page.
 */
package uni.UNIDF2211E.ui.replace

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.words.scanner.R
import app.settings.AppSettings
import config.RuleCache
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import logging.AppLog
import app.popup.ReplacePopup
import app.coroutine.Coroutine
import theme.ThemeUtils
import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.bean.SeletionBean
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.databinding.ActivityPurifyRuleBinding
import uni.UNIDF2211E.ui.replace.edit.ReplaceEditActivity
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.invisible
import uni.UNIDF2211E.utils.setupPager
import uni.UNIDF2211E.utils.visible

class PurifyRuleActivity : VMFullBaseActivity<ActivityPurifyRuleBinding, ReplaceRuleViewModel>() {
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityPurifyRuleBinding.inflate(layoutInflater)
    }
    override val viewModel by viewModels<ReplaceRuleViewModel>()

    private val recordKey = "replaceRuleRecordKey"
    var ruleKeys = HashSet<String>()
    /**
     * Holds the collection started by loadRules so that a new search can cancel it before starting
     * its own.
     */
    private var searchJob: Job? = null
    /**
     * False until the first emission of the current query has been handled; later emissions mean
     * the rules changed, so the result is marked OK.
     */
    private var dataLoaded = false
    /**
     * Updated only by PageChangeListener and sent as the payload of the page-wide bus events; it
     * starts at 0 to match the pager's first page.
     */
    private var selectedPage = 0
    private var addPopup: ReplacePopup? = null
    private val fragmentMap = HashMap<Int, Fragment>()
    /**
     * Used both by the adapter and as offscreenPageLimit; it must not exceed the size of tabTypes,
     * or resolveTabType indexes past the array.
     */
    private var pageCount = 3
    private val tabTypes = arrayOf(0, 1, 2)
    /**
     * While true, tab clicks are ignored and the top bar is replaced by the edit toolbar.
     */
    private var isEditing = false
    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires; OPEN_RULE and both import actions share it.
     */
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onEditResult(result)
    }

    /**
     * -1 is Activity.RESULT_OK; on success the result is propagated and the current page index is
     * posted on RULE_REFRESH, while a cancelled editor changes nothing.
     */
    private fun onEditResult(result: ActivityResult) {
        if (result.resultCode == -1) {
            setResult(RESULT_OK)
            LiveEventBus.get<Any>("RULE_REFRESH").post(selectedPage)
        }
    }

    fun onAddButtonClick(view: View) {
        showAddPopup()
    }

    fun onAddMenuClick(view: View) {
        showAddPopup()
    }

    /**
     * The flag is set before updateEditMode reads it, then the new state is broadcast on
     * EDIT_RULE; onEditModeOff mirrors this with false.
     */
    fun onEditModeOn(view: View) {
        isEditing = true
        updateEditMode()
        LiveEventBus.get<Any>("EDIT_RULE").post(isEditing)
    }

    fun onEditModeOff(view: View) {
        isEditing = false
        updateEditMode()
        LiveEventBus.get<Any>("EDIT_RULE").post(isEditing)
    }

    /**
     * Ignored in edit mode so the selection stays on one page; otherwise it moves the pager, whose
     * onPageSelected then updates selectedPage.
     */
    fun onFirstTabClick(view: View) {
        if (!isEditing) {
            updateTabStyles(0)
            binding.tabVpMain.setCurrentItem(0)
        }
    }

    fun onSecondTabClick(view: View) {
        if (!isEditing) {
            updateTabStyles(1)
            binding.tabVpMain.setCurrentItem(1)
        }
    }

    fun onThirdTabClick(view: View) {
        if (!isEditing) {
            updateTabStyles(2)
            binding.tabVpMain.setCurrentItem(2)
        }
    }

    fun onPopupDismissed() {
        initBrightnessSlider()
    }

    /**
     * Posts the current page index; replies arrive on EDIT_RULE_ALL_RESULT and drive the
     * select-all button.
     */
    fun onEditAllClick(view: View) {
        LiveEventBus.get<Any>("EDIT_RULE_ALL").post(selectedPage)
    }

    /**
     * Posts the current page index; any DELETE_RULE_ALL_RESULT event then ends edit mode.
     */
    fun onDeleteAllClick(view: View) {
        LiveEventBus.get<Any>("DELETE_RULE_ALL").post(selectedPage)
    }

    fun onBackClick(view: View) {
        finish()
    }

    override fun observeLiveEvents() {
        super.observeLiveEvents()
        // Counts are applied only while editing, so a late reply cannot overwrite the reset state.
        // For example, 5 of 5 gives the all-selected look, 3 of 5 does not, and 0 of 0 also counts
        // as all selected.
        arrayOf("EDIT_RULE_ALL_RESULT").forEach { key ->
            LiveEventBus.get(key, SeletionBean::class.java).observe(this) {
                if (isEditing) {
                    updateSelectAllButton(it.allCount == it.selectCount, it.selectCount)
                }
            }
        }
        // Leaves edit mode on any delete result, ignoring its payload, and rebroadcasts EDIT_RULE
        // as false.
        arrayOf("DELETE_RULE_ALL_RESULT").forEach { key ->
            LiveEventBus.get(key, SeletionBean::class.java).observe(this) {
                isEditing = false
                updateEditMode()
                LiveEventBus.get<Any>("EDIT_RULE").post(isEditing)
            }
        }
        // The result is marked OK before the editor opens, so the caller sees OK even if the
        // editor is cancelled.
        arrayOf("OPEN_RULE").forEach { key ->
            LiveEventBus.get(key, ReplaceRule::class.java).observe(this) {
                setResult(RESULT_OK)
                editLauncher.launch(
                    ReplaceEditActivity.buildIntent(
                        this, it.id
                    )
                )

            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        loadRules()
    }

    override fun initView() {
        binding.tabVpMain.setupPager(ThemeUtils.pagerStyle(this))
        // Keeps every page alive off screen, so switching tabs does not rebuild them.
        binding.tabVpMain.offscreenPageLimit = pageCount //缓存最大页
        binding.tabVpMain.adapter = RulePagerAdapter(supportFragmentManager)
        binding.tabVpMain.addOnPageChangeListener(PageChangeListener())
        binding.llQuanbu.setOnClickListener {
            onFirstTabClick(it)
        }
        binding.llTihuan.setOnClickListener {
            onSecondTabClick(it)
        }
        binding.llPinbi.setOnClickListener {
            onThirdTabClick(it)
        }
    }

    override fun bindListeners() { //绑定事件
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.ivAdd.setOnClickListener { onAddButtonClick(it) }
        binding.tvAdd.setOnClickListener { onAddMenuClick(it) }
        binding.tvFinish.setOnClickListener { onEditModeOn(it) }
        binding.tvCancel.setOnClickListener { onEditModeOff(it) }
        binding.llAll.setOnClickListener { onEditAllClick(it) }
        binding.tvDelete.setOnClickListener { onDeleteAllClick(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The refresh is started through Coroutine.async after super.onDestroy, not in a scope of
        // this activity.
        Coroutine.async {
            RuleCache.refresh()
        }
    }

    inner class RulePagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = pageCount

        /**
         * When AppSettings.ruleTabMode() is 1, position 0 yields 11 instead of 0. getItem then
         * falls to its else branch, so the first page shows FobiddenRuleFragment. Positions 1 and
         * 2 pass through unchanged.
         */
        private fun resolveTabType(position: Int): Int {
            val tabType = tabTypes[position]
            return if (tabType == 0 && AppSettings.ruleTabMode() == 1) 11 else tabType
        }

        override fun getItem(position: Int): Fragment {
            return when (resolveTabType(position)) {
                0 -> AllRuleFragment()
                1 -> ReplaceRuleFragment()
                else -> FobiddenRuleFragment()
            } as Fragment
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            // Keys each created or restored fragment by its resolved type, so in ruleTabMode 1 the
            // first page is stored under 11.
            fragmentMap[resolveTabType(position)] = fragment
            return fragment
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes notifyDataSetChanged drop and re-create every page, so
            // resolveTabType is consulted again.
            return POSITION_NONE
        }
    }

    inner class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            selectedPage = position // 获取位置index
            updateTabStyles(selectedPage) //选中改变字体样式
        }
    }

    // 按搜索关键字加载替换规则
    fun loadRules(searchKey: String? = null) {
        // Reset so that the first emission of the new query is not treated as a change.
        dataLoaded = false
        searchJob?.cancel()
        searchJob = launch {
            when {
                // A null or empty key lists every rule. The key "group:abc" calls flowGroupSearch
                // with "%abc%". Any other key, such as "abc", calls flowSearch with "%abc%".
                searchKey.isNullOrEmpty() -> {
                    appDb.replaceRuleDao.flowAll()
                }

                searchKey.startsWith("group:") -> {
                    val key = searchKey.substringAfter("group:")
                    appDb.replaceRuleDao.flowGroupSearch("%$key%")
                }

                else -> {
                    appDb.replaceRuleDao.flowSearch("%$searchKey%")
                }
            }.conflate().catch {
                AppLog.put("替换规则管理界面更新数据出错", it)
            }.collect {
                // Skipped on the first emission, so merely opening the screen does not report a
                // change.
                if (dataLoaded) {
                    setResult(RESULT_OK)
                }
                // An empty list also hides the edit button, so edit mode cannot be entered with
                // nothing to select.
                if (it.isEmpty()) {
                    binding.tvEmpty.visible()
                    binding.llData.gone()
                    binding.tvFinish.gone()
                } else {
                    binding.tvEmpty.gone()
                    binding.llData.visible()
                    binding.tvFinish.visible()
                }
                // 初次加载完成后，再监听数据变化
                dataLoaded = true
                delay(100)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSelectAllButton(allSelected: Boolean, selectCount: Int) {
        // Both branches set the same count text; only the label and icon differ.
        if (allSelected) {
            binding.tvAll.text = "全不选"
            binding.ivAll.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_yiquanxuan))
            binding.tvSelectCount.text = "已选择" + selectCount
        } else {
            binding.tvAll.text = "全选"
            binding.ivAll.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_weiquanxuan))
            binding.tvSelectCount.text = "已选择" + selectCount
        }
    }

    // 更新选项卡样式
    private fun updateTabStyles(tab: Int) {
        // Bolds the chosen tab title and shows only its indicator; values outside 0 to 2 change
        // nothing.
        when (tab) {
            0 -> {
                binding.tvQuanbu.paint.isFakeBoldText = true
                binding.tvTihuan.paint.isFakeBoldText = false
                binding.tvPinbi.paint.isFakeBoldText = false
                binding.vQuanbu.visible()
                binding.vTihuan.invisible()
                binding.vPinbi.invisible()
            }

            1 -> {
                binding.tvQuanbu.paint.isFakeBoldText = false
                binding.tvTihuan.paint.isFakeBoldText = true
                binding.tvPinbi.paint.isFakeBoldText = false
                binding.vQuanbu.invisible()
                binding.vTihuan.visible()
                binding.vPinbi.invisible()
            }

            2 -> {
                binding.tvQuanbu.paint.isFakeBoldText = false
                binding.tvTihuan.paint.isFakeBoldText = false
                binding.tvPinbi.paint.isFakeBoldText = true
                binding.vQuanbu.invisible()
                binding.vTihuan.invisible()
                binding.vPinbi.visible()
            }
        }
    }

    private fun updateEditMode() {
        if (isEditing) {
            binding.llTop.gone()
            binding.rlTool.visible()
            binding.tvDelete.visible()
            binding.tabVpMain.setScrollble(false)
            binding.llRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.color_adbdd0))
        } else {
            // Leaving edit mode resets the select-all label, icon and count here. Once isEditing
            // is false, EDIT_RULE_ALL_RESULT events no longer update them.
            binding.llTop.visible()
            binding.rlTool.gone()
            binding.tvDelete.gone()
            binding.tvAll.text = "全选"
            binding.ivAll.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_weiquanxuan))
            binding.tvSelectCount.text = "已选择0"
            binding.tabVpMain.setScrollble(true)
            binding.llRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.background_color_white))
        }
    }

    fun showAddPopup() {
        // Both actions open the editor with id -1 and null and differ only in the last flag: true
        // for local import and false for network import.
        val callback =
            object : ReplacePopup.Callback {
                override fun onImportLocal() {
                    editLauncher.launch(
                        ReplaceEditActivity.buildIntent(
                            this@PurifyRuleActivity, -1, null, true
                        )
                    )
                }

                override fun onImportNet() {
                    editLauncher.launch(
                        ReplaceEditActivity.buildIntent(
                            this@PurifyRuleActivity, -1, null, false
                        )
                    )
                }
            }
        // A fresh popup is built on each call and kept in addPopup. initBrightnessSlider runs
        // right after showing and again on dismiss.
        val popup = ReplacePopup(this@PurifyRuleActivity, callback)
        addPopup = popup
        popup.setOnDismissListener {
            onPopupDismissed()
        }
        if (!popup.isShowing) {
            popup.showAtLocation(binding.llRoot, Gravity.CENTER, 0, 0)
            initBrightnessSlider()
        }
    }
}
