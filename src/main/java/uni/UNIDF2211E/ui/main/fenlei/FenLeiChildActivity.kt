/*
 * Shows a category browser: a horizontal strip of categories above a paged list of books for the
 * selected category, with bundled asset files used when the network gives nothing. initObservers
 * starts fetchCategories, whose result (or a hardcoded list on failure or empty data) fills
 * topList and sets category to its first entry. Both adapters are then built and loadBooks asks
 * for the first batch. Batches pass through showBooks into the shared books list, and page
 * advances by each batch's size to give the next request's offset. Picking a category or scrolling
 * to the end calls loadBooks again, and every subscription is collected in compositeDisposable and
 * released in onDestroy.
 */
package uni.UNIDF2211E.ui.main.fenlei

import com.alibaba.fastjson.JSON

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiClient
import com.words.scanner.R
import app.files.AppConfigStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Collections
import observer.SimpleObserver
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.bean.CategoryListBean
import uni.UNIDF2211E.data.bean.LocalTypeBean
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.ActivityTypeBinding
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.widget.recycler.refresh.LoadMoreListener

class FenLeiChildActivity : BaseActivity<ActivityTypeBinding>(), FenLeiChildAdapter.BookClickListener {
    // Inflated lazily without being set as the content view here
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityTypeBinding.inflate(layoutInflater)
    }
    /**
     * Returns the lazy instance, so every getViewBinding call in this class works on the same
     * binding object.
     */
    override fun getViewBinding(): ActivityTypeBinding {
        return binding
    }

    override fun needsUpdateCheck(): Boolean = true

    private val nameKey = "name"
    private val genderKey = "gender"
    private val sortTitles = arrayOf("热门", "完结", "新书", "口碑")
    /**
     * Starts as the intent value, but applyCategoryFilter or fallbackToDefaultCategories overwrite
     * it before the first loadBooks, so the intent value never reaches a request.
     */
    private var category: String = ""

    /**
     * Holds every book shown so far, in display order; the item click handler indexes into it by
     * adapter position, so it must stay in step with the adapter contents.
     */
    private val books = arrayListOf<SearchBook>()
    private var sub_categories_adapter: SubCategoryAdapter? = null
    private var top_categories_adapter: JingXuanTopAdapter? = null
    private var top_categories_layoutManager: LinearLayoutManager? = null
    private var error_view: View? = null
    /**
     * Used as an offset, not a page number: showBooks adds each batch's size, so after two full
     * batches of 20 the third request sends 40.
     */
    private var page = 0
    private var sort = "hot"
    private var type = ""
    private val limit = 20
    /**
     * The order of these lists sets the order of the category strip, because applyCategoryFilter
     * walks them front to back.
     */
    private val maleCategories: List<String> = java.util.Arrays.asList(
        "科幻", "玄幻", "奇幻", "武侠", "仙侠", "都市", "游戏", "灵异", "历史", "军事", "职场", "体育", "轻小说"
    )
    private val femaleCategories: List<String> = java.util.Arrays.asList(
        "古代言情", "现代言情", "青春校园", "玄幻奇幻", "武侠仙侠", "科幻"
    )
    /**
     * Two of these names have no direct server match: server entries named "科幻" are renamed to
     * them, one from the male list and one from the female list.
     */
    private val maleAndFemaleCategories: List<String> = java.util.Arrays.asList(
        "科幻男", "玄幻", "奇幻", "武侠", "仙侠", "都市", "游戏", "灵异", "历史", "军事", "职场", "体育", "轻小说",
        "古代言情", "现代言情", "青春校园", "玄幻奇幻", "武侠仙侠", "科幻女"
    )
    /**
     * Kept for applyCategoryFilter, which renames some of its beans in place, so the server names
     * are lost after filtering.
     */
    private var categoryList: CategoryListBean? = null
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * Only the latest book request, so a category switch can cancel it without touching the
     * category request.
     */
    private var booksDisposable: Disposable? = null
    /**
     * Shared by both category paths, which only append to it; the same list object is handed to
     * JingXuanTopAdapter.
     */
    private var topList: ArrayList<CategoryListBean.MaleBean>? = ArrayList<CategoryListBean.MaleBean>()

    override fun initData() {
        // getStringExtra gives null when the extra is missing, and Kotlin's toString on null
        // yields the text "null" rather than throwing.
        category = getIntent().getStringExtra(nameKey).toString()
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
    }

    override fun initListeners() {
        getViewBinding().backImage.setOnClickListener { view: View? -> finish() }
        getViewBinding().searchImage.setOnClickListener { view: View? ->
            SearchActivity.start(
                App.appNonNull,
                "",
                true
            )
        }
    }

    override fun initObservers() {
        // Sole entry point of the load chain; nothing else is requested until categories arrive or
        // fail.
        this.fetchCategories()
    }

    /**
     * Left empty; book taps are handled by the item click listener installed in setupBookAdapter.
     */
    override fun onBookClick(name: String, author: String) {
    }

    override fun onDestroy() {
        // Cancels pending category and book requests so that no callback reaches the views of a
        // destroyed activity.
        compositeDisposable!!.dispose()
        super.onDestroy()
    }

    private fun fetchCategories() {
        // Fetched on the io scheduler and delivered on the main thread, because every callback
        // ends up touching views.
        ApiClient.getInstance().getCategoryList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleObserver<CategoryListBean>() {
                // Any failure switches to the hardcoded category lists, which then drive the same
                // adapter setup and first load.
                override fun onError(e: Throwable) {
                    fallbackToDefaultCategories()
                }

                override fun onSubscribe(disposable: Disposable) {
                   compositeDisposable!!.add(disposable)
                }

                override fun onNext(category: CategoryListBean) {
                    // Both server lists must be non-empty whatever the preference, so an empty
                    // female list triggers the defaults even for a male-only strip.
                    if (category.male!!.isEmpty() || category.female!!.isEmpty()) {
                        fallbackToDefaultCategories()
                        return
                    }
                    categoryList = category
                    applyCategoryFilter()
                }
            })
    }

    private fun loadBooks() {
        // A preference of 1 sends "female" and every other value sends "male", including the
        // combined mode. "体育" is sent as "竞技", which reverses the renaming done in
        // applyCategoryFilter; other renamed names are sent unchanged.
        ApiClient.getInstance().getCategoryBooks(
            if (AppConfigStore.getMaleLike(App.appNonNull) == 1) "female" else "male",
            sort,
            if (category == ("体育")) "竞技" else category,
            type,
            page,
            limit
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleObserver<List<SearchBook>>() {
                override fun onSubscribe(disposable: Disposable) {
                    compositeDisposable!!.add(disposable)
                    // Also stored separately so that setupTopAdapter can cancel only this request
                    // when the category changes.
                    booksDisposable = disposable
                }

                override fun onNext(searchBookList: List<SearchBook>) {
                    // An empty first batch means nothing to show, so bundled assets are used; an
                    // empty later batch goes to showBooks, which ends the load-more state.
                    if (searchBookList.isEmpty()) {
                        if (books.isEmpty()) fallbackToLocalBooks() else showBooks(searchBookList)
                        return
                    }
                    showBooks(searchBookList)
                }

                override fun onError(e: Throwable) {
                    // Any error, including one during paging, loads the asset books; showBooks
                    // then appends them after those already shown.
                    fallbackToLocalBooks()
                }
            })
    }

    private fun setupTopAdapter() {
        // Receives topList itself, so entries added to it are what the strip displays.
        top_categories_adapter = JingXuanTopAdapter(this, topList!!, true)
        top_categories_adapter!!.setOnClick { view: View?, position: Int, maleBean: CategoryListBean.MaleBean? ->
            try {
                if (top_categories_adapter != null) {
                    // Highlights and scrolls to the tapped entry before its books are reloaded.
                    top_categories_adapter!!.setSelectedPosition(position)
                    getViewBinding().topRecycler.scrollToPosition(position)
                    // Old results and their offset are cleared before category changes, so the new
                    // category starts at its first batch instead of being appended to the previous one.
                    booksDisposable?.dispose()
                    books.clear()
                    page = 0
                    sub_categories_adapter?.clearBooks()
                    category = maleBean!!.name!!
                    loadBooks()
                }
            } catch (exception: Exception) {
                // Exceptions from the handler, such as a null bean name hitting !!, are printed
                // and not rethrown.
                exception.printStackTrace()
            }
        }
        top_categories_layoutManager = LinearLayoutManager(this)
        // 0 is RecyclerView's horizontal orientation, which lays the category strip out as a row.
        top_categories_layoutManager!!.setOrientation(0)
        getViewBinding().topRecycler.setLayoutManager(top_categories_layoutManager)
        getViewBinding().topRecycler.setAdapter(top_categories_adapter)
    }

    private fun setupBookAdapter() {
        // The flag is true for every preference value except 1.
        sub_categories_adapter =
            SubCategoryAdapter(this, AppConfigStore.getMaleLike(this) != 1)
        getViewBinding().booksRecycler.setAdapter(
            sub_categories_adapter, LinearLayoutManager(this)
        )
        // Only the error view is kept in a field; the no-data view is inflated inline and handed
        // straight to the recycler.
        error_view = LayoutInflater.from(this).inflate(R.layout.view_refresh_error, null)
        getViewBinding().booksRecycler.setNoDataAndErrorView(
            LayoutInflater.from(this).inflate(R.layout.view_refresh_no_data, null),
            error_view
        )
        // Position indexes books, which holds the same entries passed to the adapter by showBooks.
        sub_categories_adapter!!.setItemClickListener { view: View?, position: Int ->
            SearchActivity.start(
                this,
                books[position].name,
                true
            )
        }
        getViewBinding().booksRecycler.setLoadMoreListener(object : LoadMoreListener {
            override fun onLoadMore() {
                // Reuses the current page offset, so the request picks up right after the last
                // book received.
                loadBooks()
            }

            // Left empty, so a retry from the error view sends no request.
            override fun onRetry() {
            }
        })
    }

    private fun applyCategoryFilter() {
        // 1 builds a female strip, 0 a male strip, any other value a combined one. Each branch
        // walks its local list in order and takes the first server bean with a matching name, so
        // local names the server lacks are skipped.
        when (AppConfigStore.getMaleLike(App.appNonNull)) {
            1 -> {
                for (femaleCategory in femaleCategories) {
                    for (maleBean in categoryList!!.female!!) {
                        if (femaleCategory == (maleBean!!.name)) {
                            topList!!.add(maleBean)
                            break
                        }
                    }
                }
                if (!topList!!.isEmpty()) {
                    // The first matched entry becomes the initial category; the constant applies
                    // only when nothing matched.
                    category = topList!![0]!!.name!!
                } else {
                    category = ("古代言情")
                }
            }
            0 -> {
                for (maleCategory in maleCategories) {
                    for (maleBean in categoryList!!.male!!) {
                        // The server's "竞技" bean is renamed so the strip shows the local name;
                        // loadBooks maps it back when sending the request.
                        if (maleCategory == ("体育") && maleBean!!.name == ("竞技")) {
                            maleBean.name = ("体育")
                            topList!!.add(maleBean)
                            break
                        }
                        if (maleCategory == (maleBean!!.name)) {
                            topList!!.add(maleBean)
                            break
                        }
                    }
                }
                if (!topList!!.isEmpty()) {
                    category = topList!![0]!!.name!!
                } else {
                    category = ("科幻")
                }
            }
            else -> {
                // First pass matches against the server's male list; for example a male "科幻" bean
                // is renamed to "科幻男".
                for (maleAndFemaleCategory in maleAndFemaleCategories) {
                    for (maleBean in categoryList!!.male!!) {
                        if (maleAndFemaleCategory == ("体育") && maleBean!!.name == ("竞技")) {
                            maleBean.name = ("体育")
                            topList!!.add(maleBean)
                            break
                        }
                        if (maleAndFemaleCategory == ("科幻男") && maleBean!!.name == ("科幻")) {
                            maleBean.name = ("科幻男")
                            topList!!.add(maleBean)
                            break
                        }
                        if (maleAndFemaleCategory == (maleBean!!.name)) {
                            topList!!.add(maleBean)
                            break
                        }
                    }
                }
                // Second pass matches against the female list; a female "科幻" bean becomes "科幻女",
                // and both passes append to the same topList.
                for (maleAndFemaleCategory in maleAndFemaleCategories) {
                    for (maleBean in categoryList!!.female!!) {
                        if (maleAndFemaleCategory == ("科幻女")) {
                            if (("科幻") == maleBean!!.name) {
                                maleBean.name = ("科幻女")
                                topList!!.add(maleBean)
                                break
                            }
                        } else if (maleAndFemaleCategory == (maleBean!!.name)) {
                            topList!!.add(maleBean)
                            break
                        }
                    }
                }
                if (!topList!!.isEmpty()) {
                    category = topList!![0]!!.name!!
                } else {
                    category = ("科幻男")
                }
            }
        }
        // The adapters must exist before loadBooks, because showBooks dereferences
        // sub_categories_adapter with !!.
        this.setupTopAdapter()
        this.setupBookAdapter()
        this.loadBooks()
    }

    private fun fallbackToLocalBooks() {
        val bookList = ArrayList<SearchBook>()
        val jsonString: String
        // The asset path depends on preference and category. With preference 1, "古代言情" opens
        // extraData/f_古代言情.json. In combined mode, "都市" is in maleCategories and opens
        // extraData/都市.json, while "科幻女" opens extraData/f_科幻.json.
        if (AppConfigStore.getMaleLike(App.appNonNull) == 1) {
            jsonString = String(
                App.appNonNull.getAssets()
                    .open(("extraData") + File.separator + "f_" + category + ".json").use { it.readBytes() },
                Charsets.UTF_8
            )
        } else if (AppConfigStore.getMaleLike(App.appNonNull) == 0) {
            jsonString = String(
                App.appNonNull.getAssets()
                    .open(("extraData") + File.separator + category + ".json").use { it.readBytes() },
                Charsets.UTF_8
            )
        } else if (category == ("科幻男")) {
            jsonString = String(
                App.appNonNull.getAssets()
                    .open(("extraData") + File.separator + "科幻.json").use { it.readBytes() },
                Charsets.UTF_8
            )
        } else if (category == ("科幻女")) {
            jsonString = String(
                App.appNonNull.getAssets()
                    .open(("extraData") + File.separator + "f_" + "科幻.json").use { it.readBytes() },
                Charsets.UTF_8
            )
        } else if (maleCategories.contains(category)) {
            jsonString = String(
                App.appNonNull.getAssets()
                    .open(("extraData") + File.separator + category + ".json").use { it.readBytes() },
                Charsets.UTF_8
            )
        } else {
            jsonString = String(
                App.appNonNull.getAssets()
                    .open(("extraData") + File.separator + "f_" + category + ".json").use { it.readBytes() },
                Charsets.UTF_8
            )
        }
        val localTypeBeanList = JSON.parseArray(
            jsonString,
            LocalTypeBean::class.java
        )
        // Shuffled so that the fallback list does not appear in the same order every time.
        Collections.shuffle(localTypeBeanList)
        for (localTypeBean in localTypeBeanList) {
            val searchBook = SearchBook()
            searchBook.name = (localTypeBean.name!!)
            searchBook.author = (localTypeBean.author!!)
            searchBook.bookUrl = (localTypeBean.bookUrl!!)
            searchBook.latestChapterTitle = (localTypeBean.latestChapterTitle)
            searchBook.coverUrl = (localTypeBean.coverUrl)
            searchBook.intro = (localTypeBean.intro)
            // The asset time value is converted to Long to fit SearchBook.
            searchBook.time = (localTypeBean.time.toLong())
            searchBook.kind = (localTypeBean.kind)
            searchBook.status = (localTypeBean.status)
            bookList.add(searchBook)
        }
        // The whole asset list is shown as one batch, so page advances by its full size.
        showBooks(bookList)
    }

    private fun fallbackToDefaultCategories() {
        // Mirrors the local category lists in the same order, including the renamed "科幻男" and
        // "科幻女" entries for the combined mode.
        if (AppConfigStore.getMaleLike(App.appNonNull) == 1) {
            topList!!.add(CategoryListBean.MaleBean("古代言情", 300))
            topList!!.add(CategoryListBean.MaleBean("现代言情", 300))
            topList!!.add(CategoryListBean.MaleBean("青春校园", 300))
            topList!!.add(CategoryListBean.MaleBean("玄幻奇幻", 300))
            topList!!.add(CategoryListBean.MaleBean("武侠仙侠", 300))
            topList!!.add(CategoryListBean.MaleBean("科幻", 300))
            if (!topList!!.isEmpty()) {
                category = topList!![0]!!.name!!
            } else {
                category = ("古代言情")
            }
        } else if (AppConfigStore.getMaleLike(App.appNonNull) == 0) {
            topList!!.add(CategoryListBean.MaleBean("科幻", 300))
            topList!!.add(CategoryListBean.MaleBean("玄幻", 300))
            topList!!.add(CategoryListBean.MaleBean("奇幻", 300))
            topList!!.add(CategoryListBean.MaleBean("武侠", 300))
            topList!!.add(CategoryListBean.MaleBean("仙侠", 300))
            topList!!.add(CategoryListBean.MaleBean("都市", 300))
            topList!!.add(CategoryListBean.MaleBean("游戏", 300))
            topList!!.add(CategoryListBean.MaleBean("灵异", 300))
            topList!!.add(CategoryListBean.MaleBean("历史", 300))
            topList!!.add(CategoryListBean.MaleBean("军事", 300))
            topList!!.add(CategoryListBean.MaleBean("职场", 300))
            topList!!.add(CategoryListBean.MaleBean("体育", 300))
            topList!!.add(CategoryListBean.MaleBean("轻小说", 300))
            if (!topList!!.isEmpty()) {
                category = topList!![0]!!.name!!
            } else {
                category = ("科幻")
            }
        } else {
            topList!!.add(CategoryListBean.MaleBean("科幻男", 300))
            topList!!.add(CategoryListBean.MaleBean("玄幻", 300))
            topList!!.add(CategoryListBean.MaleBean("奇幻", 300))
            topList!!.add(CategoryListBean.MaleBean("武侠", 300))
            topList!!.add(CategoryListBean.MaleBean("仙侠", 300))
            topList!!.add(CategoryListBean.MaleBean("都市", 300))
            topList!!.add(CategoryListBean.MaleBean("游戏", 300))
            topList!!.add(CategoryListBean.MaleBean("灵异", 300))
            topList!!.add(CategoryListBean.MaleBean("历史", 300))
            topList!!.add(CategoryListBean.MaleBean("军事", 300))
            topList!!.add(CategoryListBean.MaleBean("职场", 300))
            topList!!.add(CategoryListBean.MaleBean("体育", 300))
            topList!!.add(CategoryListBean.MaleBean("轻小说", 300))
            topList!!.add(CategoryListBean.MaleBean("古代言情", 300))
            topList!!.add(CategoryListBean.MaleBean("现代言情", 300))
            topList!!.add(CategoryListBean.MaleBean("青春校园", 300))
            topList!!.add(CategoryListBean.MaleBean("玄幻奇幻", 300))
            topList!!.add(CategoryListBean.MaleBean("武侠仙侠", 300))
            topList!!.add(CategoryListBean.MaleBean("科幻女", 300))
            if (!topList!!.isEmpty()) {
                category = topList!![0]!!.name!!
            } else {
                category = ("科幻男")
            }
        }
        // Same setup sequence as applyCategoryFilter, so both paths leave the screen in the same
        // state.
        this.setupTopAdapter()
        this.setupBookAdapter()
        this.loadBooks()
    }

    private fun showBooks(discoverBooks: List<SearchBook>) {
        // An empty batch passes true as the first argument to both finish calls, while a non-empty
        // batch passes false; the recycler treats the two cases differently.
        if (discoverBooks.isEmpty()) {
            getViewBinding().booksRecycler.finishLoadMore(true, true)
            getViewBinding().booksRecycler.finishRefresh(true, true)
            return
        }
        getViewBinding().booksRecycler.finishRefresh(false, true)
        getViewBinding().booksRecycler.finishLoadMore(false, true)
        books.addAll(discoverBooks)
        // Advanced by the books actually received, so a short batch of 7 after an offset of 20
        // gives 27.
        page = page + discoverBooks.size
        // Passes the whole accumulated list, not only the new batch, together with the ADD update
        // type.
        sub_categories_adapter!!.setBooks(SubCategoryAdapter.UpdateType.ADD, books)
    }
}
