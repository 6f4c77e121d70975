/*
 * Shows a rank list of categories and, beside it, a paged list of books for the current major.
 * onCreateView reads the arguments and fills maleBeans in the fixed order of TYPES_NAME. initData
 * then builds both lists and requests the first page, and choosing a category resets paging and
 * requests again. Pages come from BookApi at offset start with size limit, and an empty first page
 * or a failed request is replaced by a shuffled list from a bundled JSON asset. Pending requests
 * live in disposables, so a new selection or a destroyed view can cancel them.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiClient as BookApi
import com.words.scanner.R
import app.files.AppConfigStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Arrays
import java.util.Collections
import com.alibaba.fastjson.JSON
import observer.BookListObserver
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.bean.CategoryListBean
import uni.UNIDF2211E.data.bean.CategoryListBean.MaleBean
import uni.UNIDF2211E.data.bean.LocalTypeBean
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.FragmentFenleiFemaleBinding
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import uni.UNIDF2211E.widget.recycler.refresh.LoadMoreListener

class FenLeiFeMaleFragment : BaseFragment(R.layout.fragment_fenlei_female) {

    companion object {
        private const val MAJOR_KEY = "major"
        private const val MINOR_KEY = "minor"
        private const val TYPE_KEY = "type"
        private const val PARAM_KEY = "param"
    }

    private val binding by viewBinding(FragmentFenleiFemaleBinding::bind)
    private val TAG = "FenLeiFeMaleFragment"
    private val TYPE = arrayOf<String>()
    private val TYPES_NAME = Arrays.asList(
        "古代言情", //ancient
        "现代言情", //modern
        "青春校园", //school
        "玄幻奇幻", //fantasy
        "武侠仙侠", //wuxia
        "科幻" //sci-fi
    )
    private var maleBeansTemp: List<CategoryListBean.MaleBean>? = null
    private val maleBeans = ArrayList<CategoryListBean.MaleBean>()
    private val fragments = ArrayList<Fragment>()
    private var major = ""
    private var minor = ""
    private val keyword = ""
    private var rankTypeName = ""
    private var rankType = 0
    private val MAJOR_ARG = MAJOR_KEY
    private val MINOR_ARG = MINOR_KEY
    private val TYPE_ARG = TYPE_KEY
    private val PARAM_ARG = PARAM_KEY
    private var adapter: RankTopFeMaleAdapter? = null
    private var manager: LinearLayoutManager? = null
    private var bookAdapter: SubCategoryAdapter? = null
    private var errorView: View? = null
    /**
     * Holds every book appended since the last reset, in display order; openSearch indexes it by
     * the clicked position.
     */
    private val mBooks = ArrayList<SearchBook>()
    /**
     * Offset of the next page, equal to the number of books appended since the last reset.
     * Example: two pages of 20 give start 40, so the next load-more asks from 40.
     */
    private var start = 0
    private val limit = 20
    private val disposables = CompositeDisposable()


    /**
     * Does nothing until the rank adapter exists. Clearing disposables before fetching cancels a
     * request still running for the previous major, so its books cannot land in the new list.
     * minor and rankTypeName are kept, and any exception is printed and swallowed.
     */
    private fun onRankSelected(view: View, position: Int, maleBean: MaleBean) {
        try {
            if (adapter != null) {
                adapter!!.setSelectedPosition(position)
                binding.rvRankTop.scrollToPosition(position)


                major = maleBean.name
                bookAdapter?.clearBooks()
                disposables.clear()
                mBooks.clear()
                start = 0
                fetchBooks()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openSearch(view: View, position: Int) {
        SearchActivity.start(requireContext(), mBooks[position].name, true)
    }

    private fun loadLocalBooks() {
        // When the stored preference is 1, the f_-prefixed asset for the major is used; any other
        // value selects the plain one. The whole file is read and decoded as UTF-8.
        val file =
            if (AppConfigStore.getMaleLike(App.appNonNull) == 1) App.appNonNull.assets.open(
                "extraData${File.separator}" + "f_${major}.json"
            ).use { it.readBytes() }.toString(
                Charsets.UTF_8
            )
            else
                App.appNonNull.assets.open("extraData${File.separator}" + "${major}.json")
                    .use { it.readBytes() }.toString(
                        Charsets.UTF_8
                    )

        val data = JSON.parseArray(file, LocalTypeBean::class.java)
        // The order is shuffled on every load, so repeated fallbacks show the same books in a
        // different order.
        Collections.shuffle(data)
        val localBooks = ArrayList<SearchBook>()
        for (item: LocalTypeBean in data) {
            val searchBook = SearchBook()
            searchBook.name = item.name
            searchBook.author = item.author
            searchBook.bookUrl = item.bookUrl
            searchBook.latestChapterTitle = item.latestChapterTitle
            searchBook.coverUrl = item.coverUrl
            searchBook.intro = item.intro
            searchBook.time = item.time.toLong()
            searchBook.kind = item.kind
            searchBook.status = item.status
            localBooks.add(searchBook)
        }

        // renderBooks advances start by the local count, so a later load-more asks the API from
        // that offset. Example: 30 local books give start 30.
        renderBooks(localBooks)
    }

    private fun fetchBooks() {
        // Uses the current start, so callers reset it first when a fresh list is wanted. One major
        // value is sent under a different name, and results arrive on the main thread, where the
        // callbacks touch views.
        BookApi.getInstance().getCategoryBooks(
            "female",
            rankTypeName,
            if (major == "体育") "竞技" else major,
            minor,
            start,
            limit
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BookListObserver<List<SearchBook>>() {
                // Once start > 0, an empty page is rendered rather than replaced, which ends
                // loading instead of appending the asset list again.
                override fun onNext(books: List<SearchBook>) {
                    // An empty first page and a failed request both fall back to the bundled assets.
                    if (books.isNotEmpty() || start > 0)
                        renderBooks(books)
                    else
                        loadLocalBooks()
                }

                override fun onError(e: Throwable) {
                    loadLocalBooks()
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }
            })
    }

    /**
     * A tap opens the book by position through openSearch, and load-more requests the next page
     * from the current start.
     */
    private fun setupBookList() {
        bookAdapter = SubCategoryAdapter(requireActivity(), false)
        binding.rfRvSearchBooks.setAdapter(bookAdapter, LinearLayoutManager(requireActivity()))
        errorView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.view_refresh_error, null as ViewGroup?)
        binding.rfRvSearchBooks.setNoDataAndErrorView(
            LayoutInflater.from(requireActivity()).inflate(R.layout.view_refresh_no_data, null),
            errorView
        )

        bookAdapter!!.setItemClickListener { view: View, position: Int ->
            openSearch(view, position)
        }

        binding.rfRvSearchBooks.setLoadMoreListener(object : LoadMoreListener {
            override fun onLoadMore() {
                fetchBooks()
            }

            override fun onRefresh() {

            }

        })
    }


    private fun setupRankAdapter() {
        adapter = RankTopFeMaleAdapter(activity, maleBeans, true)
        adapter!!.setOnClick { view: View, i: Int, m: MaleBean ->
            onRankSelected(view, i, m)
        }


        manager = LinearLayoutManager(activity)
        manager!!.orientation = LinearLayoutManager.VERTICAL
        binding.rvRankTop.layoutManager = manager
        binding.rvRankTop.adapter = adapter
    }

    private fun renderBooks(books: List<SearchBook>) {
        // An empty batch leaves mBooks and start unchanged and ends both loading states with true
        // as the first argument; a non-empty batch passes false instead.
        if (books.isEmpty()) {
            binding.rfRvSearchBooks.finishLoadMore(true, true)
            binding.rfRvSearchBooks.finishRefresh(true, true)
            return
        }

        binding.rfRvSearchBooks.finishRefresh(false, true)
        binding.rfRvSearchBooks.finishLoadMore(false, true)

        // start grows by the batch size, so the next request continues after these books. The
        // adapter then receives the whole accumulated list, not only this batch.
        mBooks.addAll(books)
        start += books.size

        // Update the adapter with new data for the RecyclerView
        bookAdapter!!.setBooks(SubCategoryAdapter.UpdateType.ADD, mBooks)
    }


    override fun initData() {
        // Both adapters must exist before fetchBooks, because renderBooks dereferences bookAdapter
        // with !!.
        setupRankAdapter()
        setupBookList()
        // A recreated view starts again from the first page of the major its arguments give.
        mBooks.clear()
        start = 0
        fetchBooks()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onContentChanged() {
        super.onContentChanged()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {}

    override fun onHidden() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels pending requests. The composite stays usable for a recreated view.
        disposables.clear()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without arguments, major, minor and rankTypeName stay empty. With arguments, the three
        // strings and the param list must all be present, or a !! throws.
        if (arguments != null) {
            maleBeansTemp = requireArguments().getParcelableArrayList(PARAM_ARG)
            major = requireArguments().getString(MAJOR_ARG)!!
            minor = requireArguments().getString(MINOR_ARG)!!
            rankTypeName = requireArguments().getString(TYPE_ARG)!!
            // Maps the rank name to its number, with new as 3 and reputation as 2. An unknown name
            // keeps the previous rankType, which starts at 0.
            when (rankTypeName) {
                "hot" -> rankType = 0
                "over" -> rankType = 1
                "new" -> rankType = 3
                "reputation" -> rankType = 2
                else -> {}
            }

            // Both lists are cleared first because the fields outlive the view; without this, a
            // recreated view would append duplicates.
            fragments.clear()
            maleBeans.clear()
            // The outer loop over TYPES_NAME fixes the order, and the break keeps only the first
            // match per name. Example: arguments listing the sixth name, then the first, then an
            // unknown name give maleBeans with the first then the sixth, and fragments gets one
            // entry per kept bean.
            for (s in TYPES_NAME) {
                for (maleBean in maleBeansTemp!!) {
                    if (s == maleBean.name) {
                        fragments.add(
                            RankAllTypeCategoryFragment.newInstance(
                                maleBean.name,
                                "female",
                                rankType
                            )!!
                        )
                        maleBeans.add(maleBean)
                        break
                    }
                }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
