/*
 * Hosts four tab fragments in a ViewPager whose page and bottom bar are kept in step: bottom bar
 * clicks set the pager's current item, and each page change restyles the bar and posts the
 * position as the SHOW_INSERT event. firstEnter is read from the launch intent and is what
 * needsUpdateCheck reports. Live events for theme changes rebuild the activity.
 */
package uni.UNIDF2211E.ui.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.words.scanner.R
import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.databinding.ActivityMainBinding
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment
import uni.UNIDF2211E.ui.main.fenlei.BookLibAdapter
import uni.UNIDF2211E.ui.main.fenlei.FenLeiFragment
import uni.UNIDF2211E.ui.main.jingxuan.JingXuanFragment
import uni.UNIDF2211E.ui.main.my.MyFragment
import uni.UNIDF2211E.utils.observeEvent

/**
 * The main screen: featured (0), bookshelf (1), categories (2) and mine (3) in a pager driven by
 * the bottom bar. Extra "page" picks the first tab; "first_enter" marks the start from the splash.
 */
class MainActivity : VMFullBaseActivity<ActivityMainBinding, MainViewModel>() {

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityMainBinding.inflate(layoutInflater)
    }
    override val viewModel by viewModels<MainViewModel>()

    /** Set by the featured tab when it has shown its insert in place of the ad. */
    var isInsertAdSkipped = false

    /** bookUrls queued for caching from the shelf. */
    val pendingSources: MutableList<String> = mutableListOf()

    /**
     * Only holds the extra after onActivityCreated has copied it; until then needsUpdateCheck
     * returns false.
     */
    private var firstEnter = false

    override fun needsUpdateCheck(): Boolean = firstEnter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        firstEnter = intent.getBooleanExtra("first_enter", false)
    }

    override fun initView() {
        val fragments = listOf<Fragment>(JingXuanFragment(0, -1L), BooksFragment(), FenLeiFragment(), MyFragment())
        val titles = arrayOf("精选", "书架", "分类", "我的")
        binding.mainContentView.tabVpMain.run {
            setScrollble(false)
            // A limit equal to the page count keeps every tab's fragment alive while switching.
            offscreenPageLimit = fragments.size
            adapter = BookLibAdapter(supportFragmentManager, titles, fragments)
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    upBottomBar(position)
                    LiveEventBus.get<Int>("SHOW_INSERT").post(position)
                }
            })
            // Set after the listener is registered, so a non-zero start page runs onPageSelected
            // too.
            currentItem = intent.getIntExtra("page", 0)
        }
        // Needed because starting on page 0 fires no page change; reading currentItem back uses
        // the pager's own value instead of the raw extra.
        upBottomBar(binding.mainContentView.tabVpMain.currentItem)
    }

    override fun bindListeners() {
        binding.mainContentView.run {
            llJingxuan.setOnClickListener { tabVpMain.currentItem = 0 }
            llBookshelf.setOnClickListener { tabVpMain.currentItem = 1 }
            llFenlei.setOnClickListener { tabVpMain.currentItem = 2 }
            llBookSetting.setOnClickListener { tabVpMain.currentItem = 3 }
        }
    }

    override fun observeLiveEvents() {
        // Both events rebuild the activity, so every tab is recreated with the new settings.
        observeEvent<String>("RECREATE") { recreate() }
        observeEvent<Boolean>("SET_NIGHT") { recreate() }
        observeEvent<Boolean>("CHECK_UPDATE") { checkUpdate(true) }
    }

    private fun upBottomBar(position: Int) {
        binding.mainContentView.run {
            // Each tab's text and icon share one selected state; exactly one pair is selected for
            // positions 0 to 3, and none otherwise.
            tvJingxuan.isSelected = position == 0
            ivJingxuan.isSelected = position == 0
            tvBookshelfMain.isSelected = position == 1
            ivBookshelf.isSelected = position == 1
            tvFenlei.isSelected = position == 2
            ivFenlei.isSelected = position == 2
            tvBookSetting.isSelected = position == 3
            ivBookSetting.isSelected = position == 3
        }
    }
}
