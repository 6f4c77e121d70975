/*
 * Shows a two-column grid of book categories that follows the saved gender preference from
 * AppConfigStore: 1 selects the female list and any other value selects the male list. initData
 * requests the category list on an IO thread and handles the result on the main thread. A usable
 * response is kept in rcList and filtered by getData; otherwise setCategories builds entries from
 * the built-in name lists. Both fill methods append to the shared categories list, so each caller
 * clears it first. Confirming the gender popup posts CHANGE_MALE_LIKE, whose observer refreshes
 * the label and refills the grid.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.words.scanner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.files.AppConfigStore
import app.files.DensityUtils
import popup.GenderPreferencePopup
import observer.BaseObserver
import api.ApiClient as CategoryRepository
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.bean.CategoryListBean
import uni.UNIDF2211E.databinding.FragmentFenleiBinding
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.ui.main.MainActivity
import uni.UNIDF2211E.ui.main.MainViewModel
import uni.UNIDF2211E.utils.observeEvent
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

class FenLeiFragment :
    BaseFragment(R.layout.fragment_fenlei){
    private val binding by viewBinding(FragmentFenleiBinding::bind)
    private val viewModel by activityViewModels<MainViewModel>()

    private val fragmentCache = HashMap<Int, Fragment>()
    private val tabIndexes = arrayOf(0, 1)
    private val HEADER_MODE = "FenLeiFragment"
    private var sortType = "hot"
    private val HEADER_TYPE = "type"


    // 默认男频分类列表（在没有从接口加载到数据时使用）
    private val DEFAULT_MALE_CATEGORIES = listOf("科幻", "玄幻", "奇幻", "武侠", "仙侠", "都市", "游戏", "灵异", "历史", "军事", "职场", "体育", "轻小说")

    // 默认女频分类列表
    private val DEFAULT_FEMALE_CATEGORIES = listOf("古代言情", "现代言情", "青春校园", "玄幻奇幻", "武侠仙侠", "科幻")

    /**
     * Collects the category request's subscription so that onDestroyView can dispose it.
     */
    private val compositeDisposable = CompositeDisposable()

    // 最终显示到RecyclerView的分类列表
    private val categories = ArrayList<CategoryListBean.MaleBean>()
    private var mPopupWindow: GenderPreferencePopup? = null
    private var mActivity: MainActivity? = null

    /**
     * Adapter
     */
    private var adapter: RankTopMaleAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    /**
     * Set only when a response has both lists non-empty; it stays null after a failed or empty
     * response, and the gender observer then falls back to the defaults.
     */
    private var rcList: CategoryListBean? = null

    /**
     * 根据男女频设置，填充分类数据
     */
    private fun setCategories() {
        // Only 1 picks the female names; 0 and any other value use the male names. Each entry is
        // built from a default name with 300 as its second argument, in list order.
        if (AppConfigStore.getMaleLike(App.appNonNull) == 1) {
            // 设置为女频时，显示女频分类
            categories.add(CategoryListBean.MaleBean(DEFAULT_FEMALE_CATEGORIES[0],300))
            categories.add(CategoryListBean.MaleBean(DEFAULT_FEMALE_CATEGORIES[1],300))
            categories.add(CategoryListBean.MaleBean(DEFAULT_FEMALE_CATEGORIES[2],300))
            categories.add(CategoryListBean.MaleBean(DEFAULT_FEMALE_CATEGORIES[3],300))
            categories.add(CategoryListBean.MaleBean(DEFAULT_FEMALE_CATEGORIES[4],300))
            categories.add(CategoryListBean.MaleBean(DEFAULT_FEMALE_CATEGORIES[5],300))
        } else {
            // 设置为男频时，显示男频分类
            categories.add(CategoryListBean.MaleBean(DEFAULT_MALE_CATEGORIES[0],300))
            categories.add(CategoryListBean.MaleBean(DEFAULT_MALE_CATEGORIES[1],300))
            categories.add(CategoryListBean.MaleBean(DEFAULT_MALE_CATEGORIES[2],300))
            categories.add(CategoryListBean.MaleBean(DEFAULT_MALE_CATEGORIES[3],300))
            categories.add(CategoryListBean.MaleBean(DEFAULT_MALE_CATEGORIES[4],300))
            categories.add(CategoryListBean.MaleBean(DEFAULT_MALE_CATEGORIES[5],300))
            categories.add(CategoryListBean.MaleBean(DEFAULT_MALE_CATEGORIES[6],300))
            categories.add(CategoryListBean.MaleBean(DEFAULT_MALE_CATEGORIES[7],300))
            categories.add(CategoryListBean.MaleBean(DEFAULT_MALE_CATEGORIES[8],300))
            categories.add(CategoryListBean.MaleBean(DEFAULT_MALE_CATEGORIES[9],300))
            categories.add(CategoryListBean.MaleBean(DEFAULT_MALE_CATEGORIES[10],300))
            categories.add(CategoryListBean.MaleBean(DEFAULT_MALE_CATEGORIES[11],300))
            categories.add(CategoryListBean.MaleBean(DEFAULT_MALE_CATEGORIES[12],300))
        }
        // Rebuilds the adapter around categories, replacing any earlier adapter on the
        // RecyclerView.
        setupRecyclerView()
    }

    /**
     * 初始化RecyclerView
     */
    private fun setupRecyclerView() {
        // 创建并设置Adapter
        adapter = RankTopMaleAdapter(activity, categories, true)
        adapter!!.setOnClick { view, pos, bean ->
            // 分类点击
            val intent = Intent(requireContext(), FenLeiChildActivity::class.java)
            intent.putExtra("name", bean.name)
            // Any preference other than 1, including the one labelled 不限, sends "male".
            intent.putExtra("gender", if (AppConfigStore.getMaleLike(requireContext()) == 1) "female" else "male")
            startActivity(intent)
        }
        // 设置GridLayoutManager
        layoutManager = GridLayoutManager(activity, 2)
        // Two items per row, scrolling vertically; with the 13 male defaults, the last row holds a
        // single item.
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        binding.rvRankTop.layoutManager = layoutManager
        binding.rvRankTop.adapter = adapter
    }

    /**
     * 更新男女生设置文字
     */
    fun updateGender() {
        // Maps 0 to 男生, 1 to 女生 and every other value to 不限; initObservers repeats the same
        // mapping.
        binding.tvMale.text = if (AppConfigStore.getMaleLike(activity) == 0) {
            "男生"
        } else if (AppConfigStore.getMaleLike(activity) == 1) {
            "女生"
        } else {
            "不限"
        }
    }

    /**
     * 按男女首选过滤接口返回的分类
     */
    private fun getData() {
        // Output follows the order of the default name list, not the server's order. A default
        // name with no match in the response is skipped, and the break keeps each name to at most
        // one entry even if the server repeats it. Requires rcList to be set.
        if (AppConfigStore.getMaleLike(requireContext()) == 1) {
            // 设置为女频时，显示女频分类
            for (categoryName in DEFAULT_FEMALE_CATEGORIES) {
                for (item in rcList!!.female!!) {
                    if (categoryName == item.name) {
                        categories.add(item)
                        break
                    }
                }
            }
        } else {
            // 设置为男频时，显示男频分类
            for (categoryName in DEFAULT_MALE_CATEGORIES) {
                for (item in rcList!!.male!!) {
                    // The server's 竞技 entry is shown under 体育. The rename changes the object held
                    // in rcList, so on later calls the plain name check below matches it instead.
                    if (categoryName == "体育" && item.name.equals("竞技")) {
                        item.name = "体育"
                        categories.add(item)
                        break
                    }
                    if (categoryName == item.name) {
                        categories.add(item)
                        break
                    }
                }
            }
        }
    }

    /**
     * 显示Popup
     */
    private fun showPopup() {
        // A new popup is created on every tap; its confirm callback only posts CHANGE_MALE_LIKE,
        // which initObservers handles.
        mPopupWindow = GenderPreferencePopup(
            requireActivity(),
            object : GenderPreferencePopup.OnConfirmListener {
                override fun onConfirm() {
                    LiveEventBus.get<Boolean>("CHANGE_MALE_LIKE").post(true)
                }

            })
        if (!mPopupWindow!!.isShowing) {
            // Drops the popup below the gender label, shifted 5dp left and 5dp down.
            mPopupWindow!!.showAsDropDown(
                binding.tvMale,
                -DensityUtils.dpToPx(requireContext(), 5.0),
                DensityUtils.dpToPx(requireContext(), 5.0)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = activity as MainActivity
    }

    override fun initData() {
        CategoryRepository.getInstance().getCategoryList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CategoryListBean>() {
                override fun onNext(bean: CategoryListBean) {
                    // 检查返回的数据是否有效
                    categories.clear()
                    // Both lists must be non-empty. If either is empty, the response is not
                    // stored, and any earlier rcList is kept for the gender observer.
                    if (bean.male.isNotEmpty() && bean.female.isNotEmpty()) {
                        rcList = bean
                        updateGender()
                        getData()
                        // getData only fills categories, so the adapter has to be built here.
                        setupRecyclerView()
                    }else{
                        // 无数据时使用默认分类
                        setCategories()
                    }
                }

                // On failure, rcList keeps whatever it held before, so later gender changes behave
                // as they did before this request.
                override fun onError(e: Throwable) {
                    // 请求失败时使用默认分类
                    categories.clear()
                    setCategories()
                }

                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }
            })
    }

    override fun initExtra() {

    }

    override fun initListener() {
        // 搜索按钮
        binding.llSearchFenlei.setOnClickListener {
            SearchActivity.start(requireContext(), "", true)
        }

        // 男生/女生按钮
        binding.llMale.setOnClickListener {
            showPopup()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObservers() {
        // 插页广告事件，此处不做处理
        observeEvent<Int>("SHOW_INSERT") {
        }

        // 基础设置切换 - 男女首选
        observeEvent<Boolean>("CHANGE_MALE_LIKE") { mtype ->
            val like = if (AppConfigStore.getMaleLike(activity) == 0) {
                "男生"
            } else if (AppConfigStore.getMaleLike(activity) == 1) {
                "女生"
            } else {
                "不限"
            }
            binding.tvMale.setText(like)

            // Clearing is required because getData and setCategories both append; without it, each
            // preference change would duplicate the grid.
            categories.clear()
            // 未加载到接口分类时使用默认分类
            if (rcList != null) {
                getData()
            } else {
                // setCategories already builds a new adapter on categories, so the setItems call
                // below reaches that new adapter.
                setCategories()
            }
            adapter?.setItems(categories)
        }
    }

    override fun onDestroyView() {
        // Disposing the subscription stops onNext and onError from running after the view is gone,
        // since both touch the binding.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
    }
}
