/*
 * Builds a book-recommendation home tab from bundled JSON assets, choosing the male or female
 * asset set by the preference that AppConfigStore.getMaleLike returns. loadData calls reloadAll,
 * which sets the gender icon and then fills, in order, the category tab grid, the pull-to-refresh
 * layout, a three-book banner, a horizontal nine-book rank list and a ten-book three-column grid.
 * shownTitles is cleared at the start of each reload and then collects the titles of the rank and
 * grid books. Toggling gender stores the new preference and posts CHANGE_MALE_LIKE, whose observer
 * here clears the list state and runs the whole reload again, while rank tab clicks reload only
 * the rank list.
 */
package uni.UNIDF2211E.ui.main.jingxuan

import com.alibaba.fastjson.JSON

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.umeng.analytics.MobclickAgent
import com.words.scanner.R
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.bean.CategoryListBean
import uni.UNIDF2211E.data.bean.CustomBookBean
import uni.UNIDF2211E.databinding.FragmentJingxuanBinding
import uni.UNIDF2211E.ui.adapter.Grid2Adapter
import uni.UNIDF2211E.ui.adapter.Grid3Adapter
import uni.UNIDF2211E.ui.adapter.ImageCustomAdapter
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.ui.main.MainActivity
import uni.UNIDF2211E.ui.main.MainViewModel
import uni.UNIDF2211E.ui.main.fenlei.FenLeiChildActivity
import uni.UNIDF2211E.ui.main.fenlei.FenLeiTopAdapter
import uni.UNIDF2211E.ui.main.fenlei.JingXuanTopAdapter
import uni.UNIDF2211E.utils.observeEvent
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import app.files.AppConfigStore
import app.files.DensityUtils
import app.files.DisplayUtil

/**
 * Must be hosted in MainActivity, because onCreate casts the host activity to it.
 */
class JingXuanFragment() : BaseFragment(R.layout.fragment_jingxuan) {

    private val logTag = "JingXuanFragment"
    private val bindingProperty = viewBinding { fragment: Fragment ->
        FragmentJingxuanBinding.bind(fragment.requireView())
    }
    /**
     * The delegate binds requireView(), so any access before the view exists or after it is
     * destroyed throws IllegalStateException.
     */
    private val binding: FragmentJingxuanBinding by bindingProperty

    private var imageAdapter: ImageCustomAdapter? = null
    private var jingXuanTopAdapter: JingXuanTopAdapter? = null

    private var fenLeiTopAdapter: FenLeiTopAdapter? = null
    private var grid3Adapter: Grid3Adapter? = null
    private var grid2Adapter: Grid2Adapter? = null
    /**
     * 0 selects the lianzai tab and the *_ri.json asset, 1 selects xinshu and *_zhou.json, and any
     * other value selects wanjie and *_yue.json.
     */
    private var rankIndex = 0
    /**
     * Set once the first insert event has been counted, after which onShowInsertEvent ignores
     * every later event in this fragment instance.
     */
    private var promptShown = false

    /**
     * Assigned in onCreate, so it is ready before any event observer or click handler can reach
     * it.
     */
    lateinit var mainActivity: MainActivity

    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * The values go into the arguments Bundle rather than fields, so they survive the fragment
     * being re-created through the no-argument constructor.
     */
    constructor(position: Int, groupId: Long) : this() {
        val bundle = Bundle()
        bundle.putInt("position", position)
        bundle.putLong("groupId", groupId)
        arguments = bundle
    }

    private var rankType = "hot"

    private val disposables = CompositeDisposable()

    private var bannerBooks: MutableList<CustomBookBean> = mutableListOf()

    private val maleCategories = listOf("科幻", "玄幻", "奇幻", "武侠", "仙侠", "都市", "游戏", "灵异", "历史", "军事", "职场", "体育", "轻小说")
    private val femaleCategories = listOf("古代言情", "现代言情", "青春校园", "玄幻奇幻", "武侠仙侠", "科幻")

    private val categoryBeans: MutableList<CategoryListBean.MaleBean> = mutableListOf()

    /**
     * Each list fills the four-column grid set up in setupTopTabs: the male and female lists make
     * one row of 4, and the combined list makes two rows of 4.
     */
    private val maleFenLeiNames = listOf("玄幻", "仙侠", "都市", "更多")
    private val femaleFenLeiNames = listOf("古代言情", "青春校园", "现代言情","更多")
    private val allFenLeiNames = listOf("玄幻", "仙侠", "都市","历史","古代言情", "青春校园", "现代言情","更多")

    private var searchKeyword: String = ""
    private var rankBooks: List<CustomBookBean> = mutableListOf()

    private var dailyBooks: List<CustomBookBean> = mutableListOf()

    /**
     * Cleared by reloadAll and the gender observer, then filled by loadRankBooks and
     * loadDailyBooks; rank tab clicks keep adding titles until the next full reload.
     */
    private val shownTitles: HashSet<String> = HashSet()

    private var selectedIndices: HashSet<Int> = HashSet()
    private val positionCounts: HashMap<Int, Int> = HashMap()

    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables")
    override fun observeEvents() {
        // Only the value 0 can change anything; onShowInsertEvent ignores every other value.
        observeEvent<Int>("SHOW_INSERT") {
            onShowInsertEvent(it)
        }

        // Runs after onGenderToggleClick posts, so the preference already holds the new value when
        // it is read here.
        observeEvent<Boolean>("CHANGE_MALE_LIKE") {
            val maleLike = AppConfigStore.getMaleLike(activity)
            binding.maleIcon.setImageResource(when (maleLike) {
                0 -> R.drawable.ic_jingxuan_male_man
                1 -> R.drawable.ic_jingxuan_female
                else -> R.drawable.ic_jingxuan_male_man
            })

            // There is no else branch, so for a preference of 2 the header keeps whatever
            // background it already had.
            when (maleLike) {
                0 -> {
                    binding.topFrameLayout.background =requireActivity().getDrawable(R.drawable.ic_jingxuan_header)
                }

                1 -> {
                    binding.topFrameLayout.background =requireActivity().getDrawable(R.drawable.ic_jingxuan_header_female)

                }
            }

            // The lists are cleared before loadData so nothing from the previous gender survives;
            // reloadAll then sets the icon again, so for a preference of 2 the final icon is
            // ic_small_male_all, not the one chosen above.
            categoryBeans.clear()
            bannerBooks.clear()
            shownTitles.clear()
            loadData()
            jingXuanTopAdapter?.setItems(categoryBeans)
        }
    }


    private fun onShowInsertEvent(it: Int) {
        // Example: with the stored count at 0, the first event sets promptShown and stores 1; in a
        // later fragment instance a count of 1 that is within getInsertTimes takes the else branch
        // instead.
        if (it == 0 && promptShown == false) {
            if (AppConfigStore.isOpenInsertAd(App.appNonNull)) {
                if (AppConfigStore.getInsertJingXuanTimes(App.appNonNull) == 0) {
                    promptShown = true
                    // The count is raised only on this first-time path; the else branch leaves it
                    // as it is.
                    AppConfigStore.setInsertJingXuanTimes(
                        App.appNonNull,
                        AppConfigStore.getInsertJingXuanTimes(App.appNonNull) + 1
                    )
                } else {
                    // Runs while the stored count is no greater than getInsertTimes, and marks the
                    // insert as skipped on the host activity.
                    if (AppConfigStore.getInsertJingXuanTimes(App.appNonNull) <= AppConfigStore.getInsertTimes(
                            App.appNonNull
                        )
                    ) {
                        selectedIndices = hashSetOf(6)
                        refreshAdapters()
                        mainActivity.isInsertAdSkipped = true
                    }
                }
            }
        }
    }

    /**
     * Reads the female banner asset when the preference is 1 and the male asset for any other
     * value, then picks three entries by index.
     */
    private fun loadBannerBooks(): List<CustomBookBean> {
        val json = if (AppConfigStore.getMaleLike(activity) == 1) {
            val inputStream =
                App.appNonNull.assets.open("extraData" + File.separator + "banner_female.json")
            // use closes the asset stream even if reading throws.
            val bytes = inputStream.use { it.readBytes() }
            String(bytes, Charsets.UTF_8)
        } else {
            val inputStream =
                App.appNonNull.assets.open("extraData" + File.separator + "banner_male.json")
            val bytes = inputStream.use { it.readBytes() }
            String(bytes, Charsets.UTF_8)
        }
        // fastjson maps each element of the JSON array onto a CustomBookBean.
        val list = JSON.parseArray(json, CustomBookBean::class.java)

        val indexList = getRandomIndexList(3, list.size)

        // 已保存的轮播位置优先，否则保存本次随机出的位置
        if (AppConfigStore.getBannerMalePos(App.appNonNull).isNotEmpty()) {
            // Stored positions replace the fresh indices slot by slot. Example: "4,0,7," splits
            // into 4, 0, 7 and a trailing empty string, which the isNotEmpty check skips.
            AppConfigStore.getBannerMalePos(App.appNonNull).split(",").forEachIndexed { index, element ->
                if (element.isNotEmpty()) {
                    indexList!![index] = element.toInt()
                }
            }
        } else {
            // Saves the indices as a comma-terminated string such as "4,0,7,", so later calls
            // reuse these picks instead of new ones.
            var indexs = ""
            indexList!!.forEach {
                indexs += "$it,"
            }
            AppConfigStore.setBannerMalePos(App.appNonNull, indexs)
        }

        // The result keeps the order of indexList, which is also the page order that
        // updateTabBackground follows.
        return indexList!!.map {
            val bookBean: CustomBookBean = list[it]
            bookBean
        }
    }


    /**
     * Keeps the whole parsed list in dailyBooks and returns ten entries picked by index, recording
     * each returned title in shownTitles.
     */
    private fun loadDailyBooks(): List<CustomBookBean> {
        val json = if (AppConfigStore.getMaleLike(App.appNonNull) == 1) {
            val inputStream =
                App.appNonNull.assets.open("extraData" + File.separator + "female_ri.json")
            val bytes = inputStream.use { it.readBytes() }
            String(bytes, Charsets.UTF_8)
        } else {
            val inputStream =
                App.appNonNull.assets.open("extraData" + File.separator + "male_ri.json")
            val bytes = inputStream.use { it.readBytes() }
            String(bytes, Charsets.UTF_8)
        }
        val list: MutableList<CustomBookBean> = JSON.parseArray(json, CustomBookBean::class.java)

        dailyBooks = list
        val indexList = getRandomIndexList(10, dailyBooks.size)
        return indexList!!.map { bookBean ->
            shownTitles.add(dailyBooks[bookBean].title)
            dailyBooks[bookBean]
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun refreshAdapters() {
        onUpdate()
    }

    /**
     * Updates the tab styling first: the selected tab goes bold at 14sp and the other two plain at
     * 12sp, so the styling always matches the list being loaded.
     */
    private fun loadRankBooks(): List<CustomBookBean> {
        when (rankIndex) {
            0 -> {
                binding.lianzaiText.setTypeface(Typeface.DEFAULT_BOLD)
                binding.xinshuText.setTypeface(Typeface.DEFAULT)
                binding.wanjieText.setTypeface(Typeface.DEFAULT)
                binding.lianzaiText.setTextSize(14f)
                binding.xinshuText.setTextSize(12f)
                binding.wanjieText.setTextSize(12f)
            }

            1 -> {
                binding.lianzaiText.setTypeface(Typeface.DEFAULT)
                binding.xinshuText.setTypeface(Typeface.DEFAULT_BOLD)
                binding.wanjieText.setTypeface(Typeface.DEFAULT)
                binding.lianzaiText.setTextSize(12f)
                binding.xinshuText.setTextSize(14f)
                binding.wanjieText.setTextSize(12f)
            }

            else -> {
                binding.lianzaiText.setTypeface(Typeface.DEFAULT)
                binding.xinshuText.setTypeface(Typeface.DEFAULT)
                binding.wanjieText.setTypeface(Typeface.DEFAULT_BOLD)
                binding.lianzaiText.setTextSize(12f)
                binding.xinshuText.setTextSize(12f)
                binding.wanjieText.setTextSize(14f)
            }
        }

        // A preference of 1 reads the female assets, and any other value, including 2, reads the
        // male ones.
        val json = if (AppConfigStore.getMaleLike(App.appNonNull) == 1) {
            when (rankIndex) {
                0 -> {
                    val inputStream =
                        App.appNonNull.assets.open("extraData" + File.separator + "female_ri.json")
                    val bytes = inputStream.use { it.readBytes() }
                    String(bytes, Charsets.UTF_8)
                }

                1 -> {
                    val inputStream =
                        App.appNonNull.assets.open("extraData" + File.separator + "female_zhou.json")
                    val bytes = inputStream.use { it.readBytes() }
                    String(bytes, Charsets.UTF_8)

                }

                else -> {
                    val inputStream =
                        App.appNonNull.assets.open("extraData" + File.separator + "female_yue.json")
                    val bytes = inputStream.use { it.readBytes() }
                    String(bytes, Charsets.UTF_8)
                }
            }
        } else {
            when (rankIndex) {
                0 -> {
                    val inputStream =
                        App.appNonNull.assets.open("extraData" + File.separator + "male_ri.json")
                    val bytes = inputStream.use { it.readBytes() }
                    String(bytes, Charsets.UTF_8)
                }

                1 -> {
                    val inputStream =
                        App.appNonNull.assets.open("extraData" + File.separator + "male_zhou.json")
                    val bytes = inputStream.use { it.readBytes() }
                    String(bytes, Charsets.UTF_8)

                }

                else -> {
                    val inputStream =
                        App.appNonNull.assets.open("extraData" + File.separator + "male_yue.json")
                    val bytes = inputStream.use { it.readBytes() }
                    String(bytes, Charsets.UTF_8)
                }
            }
        }
        val list: MutableList<CustomBookBean> = JSON.parseArray(json, CustomBookBean::class.java)

        rankBooks = list
        // Nine entries are picked from the chosen asset; the full list stays in rankBooks.
        val indexList = getRandomIndexList(9, rankBooks.size)
        return indexList!!.map { bookBean ->
            shownTitles.add(rankBooks[bookBean].title)
            rankBooks[bookBean]
        }
    }

    /**
     * Must run after the view exists, since it uses the binding and requireContext; it builds a
     * new adapter on every reload.
     */
    private fun setupBanner() {
        // 获取Banner数据
        val data = loadBannerBooks()
        imageAdapter = ImageCustomAdapter(data, requireContext())
        binding.banner.setAdapter(imageAdapter)
        binding.banner.setIndicator(CircleIndicator(context))
        // Both indicator widths are 0 dp, so the page position is shown by the three divider views
        // that updateTabBackground recolours.
        binding.banner.setIndicatorNormalWidth(
            DensityUtils.dpToPx(
                requireContext(),
                0.0
            )
        )
        // 设置选中的圆点大小
        binding.banner.setIndicatorSelectedWidth(
            DensityUtils.dpToPx(
                requireContext(),
                0.0
            )
        )


        // 设置选中的圆点颜色
        binding.banner.setIndicatorSelectedColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_main_bottom_select
            )
        )
        // Rounds the banner corners by 5 dp, converted to pixels for the current display.
        binding.banner.setBannerRound(DisplayUtil.dpToPx(5, requireActivity()).toFloat())
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        binding.banner.setPageTransformer(AlphaPageTransformer())
        binding.banner.setOnBannerListener { data, position ->
            onBannerClick(data, position)
        }
        // Only page selection matters here; scroll offsets and scroll state changes are ignored.
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, po: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                onBannerPageSelected(position)
            }
        })
        // Starts automatic paging, and each page change feeds onBannerPageSelected.
        binding.banner.start()
    }


    override fun loadData() {
        reloadAll()
    }

    /**
     * Picks the tab list from the preference: 0 uses the male list, 1 the female list, and any
     * other value the combined list.
     */
    private fun setupTopTabs() {

        val fixedList = when (AppConfigStore.getMaleLike(activity)) {
            0 -> {
                maleFenLeiNames
            }

            1 -> {
                femaleFenLeiNames
            }

            else -> {
                allFenLeiNames
            }
        }
        // The adapter gets the preference value too, and hands it back through the click callback.
        fenLeiTopAdapter = FenLeiTopAdapter(activity, fixedList, AppConfigStore.getMaleLike(activity))
        fenLeiTopAdapter!!.setOnClick { view, position, maleLike, content ->
            onFenLeiItemClick(view, position, maleLike, content)
        }
        val manager = GridLayoutManager(activity, 4)
        binding.topRecyclerView.setLayoutManager(manager)
        binding.topRecyclerView.setAdapter(fenLeiTopAdapter)
    }

    /**
     * The three rank tab labels select rankIndex 0, 1 and 2 and reload only the rank list.
     */
    override fun bindListeners() {
        binding.searchIcon.setOnClickListener {  onSearchClick(view = it) }
        binding.maleLayout.setOnClickListener {  onGenderToggleClick(view = it) }

        // 添加排行榜切换点击事件
      binding.lianzaiText.setOnClickListener {onRankDayClick(view = it)}
       binding.xinshuText.setOnClickListener {onRankWeekClick(view = it) }
       binding.wanjieText.setOnClickListener {onRankMonthClick(view = it) }
    }

    /**
     * Click handling starts a search for the tapped book's title.
     */
    private fun setupGrid2() {
        val dailyBooks = loadDailyBooks()
        grid2Adapter = Grid2Adapter(context, dailyBooks)

        grid2Adapter!!.setOnClick(object : Grid2Adapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, customBookBean: CustomBookBean) {
                SearchActivity.start(requireActivity(), customBookBean.title, true)
            }
        })


        binding.kkRecyclerView.setAdapter(grid2Adapter)

        // Three columns, so the ten daily books fill three full rows and a fourth row with one
        // item.
        val kkGridLayoutManager = GridLayoutManager(context, 3)
        binding.kkRecyclerView.setLayoutManager(kkGridLayoutManager)

    }

    /**
     * Refreshing reloads nothing: the pull only plays the header animation and finishes after 300
     * ms, and load-more is turned off.
     */
    private fun setupRefresh() {
        // This is a static field on ClassicsFooter, so the empty text applies to every footer
        // created afterwards, not just this one.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = ""
        val classicsFooter = ClassicsFooter(context)
        classicsFooter.setFinishDuration(500)
        binding.refreshLayout.setRefreshHeader(
            MaterialHeader(context).setColorSchemeColors(resources.getColor(R.color.color_select))
        )
        binding.refreshLayout.setRefreshFooter(classicsFooter)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setEnableOverScrollDrag(false)
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh(300)
        }
    }

    /**
     * The order matters: shownTitles is cleared first, then setupGrid3 runs before setupGrid2, so
     * rank titles are recorded before daily titles.
     */
    private fun reloadAll() {
        shownTitles.clear()
        binding.maleIcon.setImageResource(
            when (AppConfigStore.getMaleLike(activity)) {
                0 -> {
                    R.drawable.ic_jingxuan_male_man
                }

                1 -> {
                    R.drawable.ic_jingxuan_female
                }

                else -> {
                    R.drawable.ic_small_male_all
                }
            }
        )
        setupTopTabs()
        setupRefresh()
        setupBanner()
        setupGrid3()
        setupGrid2()
    }

    /**
     * Lays the nine rank books out in one horizontal row; taps start a search for the title.
     */
    private fun setupGrid3() {
        val rankBooks = loadRankBooks()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        grid3Adapter = Grid3Adapter(context, rankBooks)

        grid3Adapter!!.setOnClick(object : Grid3Adapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, customBookBean: CustomBookBean) {
                SearchActivity.start(requireActivity(), customBookBean.title, true)
            }
        })

        binding.wanjieRecyclerView.setAdapter(grid3Adapter)
        binding.wanjieRecyclerView.setLayoutManager(layoutManager)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        arguments
    }

    /**
     * Casting here means a host other than MainActivity fails at creation with a
     * ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivity = activity as MainActivity
    }


    /**
     * Gives the divider that matches the banner page the oval_6b74c7 drawable and the other two
     * oval_b2b2b2; positions above 2 change nothing.
     */
    private fun updateTabBackground(position: Int) {
        when (position) {
            0 -> {
                binding.divider1.background =
                    ContextCompat.getDrawable(App.appNonNull, R.drawable.oval_6b74c7)
                binding.divider2.background =
                    ContextCompat.getDrawable(App.appNonNull, R.drawable.oval_b2b2b2)
                binding.divider3.background =
                    ContextCompat.getDrawable(App.appNonNull, R.drawable.oval_b2b2b2)
            }

            1 -> {
                binding.divider1.background =
                    ContextCompat.getDrawable(App.appNonNull, R.drawable.oval_b2b2b2)
                binding.divider2.background =
                    ContextCompat.getDrawable(App.appNonNull, R.drawable.oval_6b74c7)
                binding.divider3.background =
                    ContextCompat.getDrawable(App.appNonNull, R.drawable.oval_b2b2b2)
            }

            2 -> {
                binding.divider1.background =
                    ContextCompat.getDrawable(App.appNonNull, R.drawable.oval_b2b2b2)
                binding.divider2.background =
                    ContextCompat.getDrawable(App.appNonNull, R.drawable.oval_b2b2b2)
                binding.divider3.background =
                    ContextCompat.getDrawable(App.appNonNull, R.drawable.oval_6b74c7)
            }
        }
    }
    /**
     * A disposed CompositeDisposable stays disposed, so anything added to it afterwards is
     * disposed at once.
     */
    override fun onDestroyView() {
        disposables.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
       super.onResume()
    }


fun onUpdate(){

}

/**
 * Reloads only the rank list; the banner, the grid and the tabs stay as they are.
 */
fun onRankDayClick(view:Any){
    rankIndex = 0
    val rankBooks = loadRankBooks()
    grid3Adapter?.setItems(rankBooks)
}

fun onRankWeekClick(view:Any){
    rankIndex = 1
    val rankBooks = loadRankBooks()
    grid3Adapter?.setItems(rankBooks)
}

fun onRankMonthClick(view:Any){
    rankIndex = 2
    val rankBooks = loadRankBooks()
    grid3Adapter?.setItems(rankBooks)
}

/**
 * Opens search with an empty keyword, started from the application context.
 */
fun onSearchClick(view:Any){
    SearchActivity.start(App.appNonNull, "", true)
}

/**
 * A preference of 0 becomes 1, and any other value, including 2, becomes 0; the posted event then
 * drives the full reload in observeEvents.
 */
fun onGenderToggleClick(view:Any){
    if (AppConfigStore.getMaleLike(activity) == 0) {
        AppConfigStore.setMaleLike(activity, 1)
    } else {
        AppConfigStore.setMaleLike(activity, 0)
    }
    LiveEventBus.get<Boolean>("CHANGE_MALE_LIKE").post(true)
}

/**
 * The cast relies on the banner adapter being built from CustomBookBean items in setupBanner; the
 * analytics event is sent after the search screen is started.
 */
fun onBannerClick(data:Any?,position: Int){
   SearchActivity.start(requireActivity(), (data as CustomBookBean).title, true)

            MobclickAgent.onEvent(App.appNonNull, "BOOK_JINGXUAN_BANNER")

}

fun onBannerPageSelected(position: Int){
   updateTabBackground(position)
}

/**
 * The 更多 entry opens FenLeiChildActivity with a fixed default category for the gender passed in;
 * any other entry opens it with its own name and a gender read again from the stored preference.
 */
fun onFenLeiItemClick(view: View?,position:Int,maleLike:Int,content:String?){
                        if (content.equals("更多")) {
                            if (maleLike == 1) {
                                startActivity(Intent(requireContext(), FenLeiChildActivity::class.java).apply {
                                    putExtra("name", "古代言情")
                                    putExtra("gender", "female")
                                })
                            } else {
                                startActivity(Intent(requireContext(), FenLeiChildActivity::class.java).apply {
                                    putExtra("name", "玄幻")
                                    putExtra("gender", "male")
                                })
                            }
                        } else {
                            val intent =Intent(requireContext(), FenLeiChildActivity::class.java)
                            intent.putExtra("name", content)
                            intent.putExtra("gender", if (AppConfigStore.getMaleLike(App.appNonNull) == 1) "female" else "male")
                            startActivity(intent)
                        }
}

}
