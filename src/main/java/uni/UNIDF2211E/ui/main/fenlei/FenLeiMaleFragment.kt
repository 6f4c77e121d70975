/*
 * Shows a two-pane browser of male book categories: a left list of categories in a fixed display
 * order and a right, paged list of books for the selected one. onCreateView reads the arguments,
 * sets major, minor, type and the sort code, and builds selectedBeans from the category beans.
 * initData then wires both lists and loads the first slice. Each slice comes from BookRepository;
 * an error, or an empty first slice, falls back to a shuffled JSON list bundled in assets.
 * Choosing another category cancels pending requests and resets books and page before loading
 * again.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.words.scanner.R
import app.files.AppConfigStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.Collections
import observer.ResultObserver
import api.ApiClient as BookRepository
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.bean.CategoryListBean
import uni.UNIDF2211E.data.bean.LocalTypeBean
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.FragmentFenleiMaleBinding
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import uni.UNIDF2211E.widget.recycler.refresh.LoadMoreListener

class FenLeiMaleFragment : BaseFragment(R.layout.fragment_fenlei_male) {
    private val TAG = "FenLeiMaleFragment"

    private val binding by viewBinding(FragmentFenleiMaleBinding::bind)
    private val emptyArray = arrayOf<String>()
    // 显示的分类及其顺序
    private val categoryNames = listOf("科幻", "玄幻", "奇幻", "武侠", "仙侠", "都市", "游戏", "灵异", "历史", "军事", "职场", "体育", "轻小说")

    private var maleAdapter: RankTopMaleAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Filled in onCreateView in categoryNames order and handed to RankTopMaleAdapter as its rows.
     */
    private val selectedBeans = ArrayList<CategoryListBean.MaleBean>()


    private val fragments = ArrayList<Fragment>()

    private var major = ""
    private var minor = ""
    private val defaultText = ""
    private var type = ""
    private val majorKey = "major"
    private val minorKey = "minor"
    private val typeKey = "type"
    private val paramKey = "param"
    // 2口碑 0热门 3最新 1完结
    private var sortType: Int = 0

    private var subCategoryAdapter: SubCategoryAdapter? = null

    private var errorView: View? = null


    /**
     * Hold the same strings as the private keys that onCreateView uses to read its arguments.
     */
    companion object {
        const val MAJOR_KEY = "major"
        const val MINOR_KEY = "minor"
        const val TYPE_KEY = "type"
        const val PARAM_KEY = "param"
    }


    private val books = ArrayList<SearchBook>()
    /**
     * Counts items already shown, not pages: showBooks adds each slice's size, so after slices of
     * 20 and 20 the next request passes 40.
     */
    private var page = 0
    private val pageSize = 20
    /**
     * Every request registers here so a category switch or onDestroyView can cancel results that
     * are still in flight.
     */
    private val disposables = CompositeDisposable()

    private var maleBeans: List<CategoryListBean.MaleBean>? = null

    /**
     * Sends 体育 as 竞技, the name the bean had before onCreateView renamed it for display.
     */
    private fun loadBooks() {
        BookRepository.getInstance()
            .getCategoryBooks("male", type, if(major == "体育") "竞技" else major, minor, page, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<SearchBook>>() {
                override fun onSubscribe(disposable: Disposable) {
                    disposables.add(disposable)
                }

                override fun onNext(bean: List<SearchBook>) {
                    if (bean.isNotEmpty() || page > 0) {
                        showBooks(bean)
                    } else {
                        // An empty first page falls back to the bundled list for this major, the
                        // same path taken on error.
                        loadLocalBooks()
                    }
                }

                override fun onError(e: Throwable) {
                    // Any request failure shows the bundled list instead of leaving the error
                    // state.
                    loadLocalBooks()
                }
            })
    }

    /**
     * Reads extraData/<major>.json, or extraData/f_<major>.json when getMaleLike returns 1, maps
     * each LocalTypeBean field onto a SearchBook and displays them through the same showBooks path
     * as network results.
     */
    private fun loadLocalBooks(){
        //        获取extraData/major.json文件
        var assetsStr = ""
        if (AppConfigStore.getMaleLike(App.appNonNull) == 1) {
            assetsStr = App.appNonNull.assets.open("extraData" + File.separator + "f_" + major + ".json").use { it.readBytes() }.toString(Charsets.UTF_8)
        } else {
            assetsStr = App.appNonNull.assets.open("extraData" + File.separator + major + ".json").use { it.readBytes() }.toString(Charsets.UTF_8)
        }
        val localBooks = JSON.parseArray(assetsStr, LocalTypeBean::class.java)
        // The order is shuffled so each fallback load shows the bundled books in a different
        // order.
        Collections.shuffle(localBooks) //打乱顺序
        val bookList = ArrayList<SearchBook>()
        for (bean in localBooks) {
            val searchBean = SearchBook()
            searchBean.name = bean.name
            searchBean.author = bean.author
            searchBean.bookUrl = bean.bookUrl
            searchBean.latestChapterTitle = bean.latestChapterTitle
            searchBean.coverUrl = bean.coverUrl
            searchBean.intro = bean.intro
            // The asset's time value is converted to the Long that SearchBook stores.
            searchBean.time = bean.time.toLong()
            searchBean.kind = bean.kind
            searchBean.status = bean.status
            bookList.add(searchBean)
        }

        showBooks(bookList)
    }

    private fun setupSubCategoryList() {
        subCategoryAdapter = SubCategoryAdapter(requireActivity(), true)
        binding.rfRvSearchBooks.setAdapter(subCategoryAdapter, LinearLayoutManager(requireActivity()))

        errorView = LayoutInflater.from(requireActivity()).inflate(R.layout.view_refresh_error, null) // 加载失败显示的布局

        binding.rfRvSearchBooks.setNoDataAndErrorView(
            LayoutInflater.from(requireActivity()).inflate(R.layout.view_refresh_no_data, null),  //  没有数据显示的布局
            errorView
        )

        // The position indexes books, so adapter rows must stay in the same order as books.
        subCategoryAdapter!!.itemClickListener = { _: View?, position: Int ->
            SearchActivity.start(requireContext(), books[position].name, true)
        }

        binding.rfRvSearchBooks.setLoadMoreListener(object : LoadMoreListener {
            override fun onRefresh() {

            }

            // Each load-more request continues from the current page offset.
            override fun onLoadMore() {
                loadBooks()
            }
        })


    }

    private fun setupRankAdapter() {
        maleAdapter = RankTopMaleAdapter(activity, selectedBeans, true)
        // Switching category marks and scrolls to the row, then resets everything tied to the old
        // major before the new first request.
        maleAdapter!!.setOnClick { _, position, bean ->
            try {
                if (maleAdapter != null) {
                    maleAdapter!!.setSelectedPosition(position)
                    binding.rvRankTop.scrollToPosition(position)
                    major = bean.name

                    subCategoryAdapter?.clearBooks()
                    // Clearing disposes pending subscriptions, so a late slice for the previous
                    // major is not appended to the new one.
                    disposables.clear()
                    books.clear()
                    page = 0
                    loadBooks()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        layoutManager = LinearLayoutManager(activity)
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        binding.rvRankTop.layoutManager = layoutManager
        binding.rvRankTop.adapter = maleAdapter
    }


    /**
     * An empty slice ends refresh and load-more with different flags and leaves books and page
     * unchanged. A non-empty slice is appended to books and advances the offset.
     */
    private fun showBooks(bookList: List<SearchBook>) {
        if (bookList.isEmpty()) {
            binding.rfRvSearchBooks.finishLoadMore(true, true)
            binding.rfRvSearchBooks.finishRefresh(true, true)
            return
        }

        binding.rfRvSearchBooks.finishRefresh(false, true)
        binding.rfRvSearchBooks.finishLoadMore(false, true)
        books.addAll(bookList)
        page += bookList.size
        // Passes the whole accumulated list, not just the new slice.
        subCategoryAdapter!!.setBooks(SubCategoryAdapter.UpdateType.ADD, books)
    }


    /**
     * The adapters must be set up before loadBooks, because showBooks dereferences
     * subCategoryAdapter with !!.
     */
    override fun initData() {
        setupRankAdapter()
        setupSubCategoryList()
        // A recreated view starts again from the first page of the major its arguments give.
        books.clear()
        page = 0
        loadBooks()
    }

    override fun observeEvents() {}
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {}


    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops results from reaching the binding after the view is gone.
        disposables.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before super so that selectedBeans is filled before the view is built. Each
        // getString uses !!, so it throws if its key is missing.
        if (arguments != null) {
            maleBeans = requireArguments().getParcelableArrayList(paramKey)
            major = requireArguments().getString(majorKey)!!
            minor = requireArguments().getString(minorKey)!!
            type = requireArguments().getString(typeKey)!!
            // Maps type to the sort code passed on as position. An unrecognised type keeps the
            // previous value, initially 0.
            when (type) {
                "reputation" -> sortType = 2
                "over" -> sortType = 1
                "hot" -> sortType = 0
                "new" -> sortType = 3
            }

            fragments.clear()
            selectedBeans.clear()
            // Walks the display order and takes the first bean matching each name, so absent
            // categories are skipped and unlisted beans are dropped. For example, beans [都市, 竞技,
            // 科幻] give [科幻, 都市, 体育].
            for (category in categoryNames) {
                for (maleBean in maleBeans!!) {
                    // 将竞技分类改名为体育，其他的不动


                    if (category.equals("体育") && maleBean.name.equals("竞技")) {
                        // Renames the bean object from the arguments in place. This is why
                        // loadBooks maps 体育 back to 竞技.
                        maleBean.name = "体育"
                        fragments.add(RankAllTypeCategoryFragment.newInstance(maleBean.name, gender = "male", position = sortType)!!)
                        selectedBeans.add(maleBean)
                        break
                    } else if (category == maleBean.name) {
                        fragments.add(RankAllTypeCategoryFragment.newInstance(maleBean.name, gender = "male", position = sortType)!!)
                        selectedBeans.add(maleBean)
                        break
                    }


                }

            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun refreshData() {
        super.refreshData()

    }
}
