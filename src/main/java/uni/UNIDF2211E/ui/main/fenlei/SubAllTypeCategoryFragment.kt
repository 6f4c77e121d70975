/*
 * Shows the book list for one category, chosen by the major, minor, gender and type values read
 * from the fragment arguments. initView wires the adapter and the empty and error views, resets
 * the list and calls requestBooks. requestBooks fetches a page on an IO thread and delivers it on
 * the main thread. A non-empty page goes to appendBooks, while an empty page or an error falls
 * back to loadLocalBooks, which reads a bundled JSON asset and feeds the same appendBooks path.
 * books and loadedCount are the state those methods grow together, and the shared disposables are
 * cleared when the view is destroyed.
 */
package uni.UNIDF2211E.ui.main.fenlei

import com.alibaba.fastjson.JSON

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.words.scanner.R
import app.files.AppConfigStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import api.ApiClient as BookCategoryModel
import observer.SimpleObserver
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.bean.LocalTypeBean
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.FragmentSubcategoryBinding
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.ui.main.MainViewModel
import uni.UNIDF2211E.utils.viewbindingdelegate.FragmentViewBindings

class SubAllTypeCategoryFragment : BaseFragment(R.layout.fragment_subcategory) {

    companion object {

        /**
         * Only type is non-null here; onFragmentCreated reads every argument with !!, so passing
         * null for major, minor or gender makes that call throw.
         */
        fun newInstance(major: String?, minor: String?, gender: String?, type: String): SubAllTypeCategoryFragment {
            val fragment = SubAllTypeCategoryFragment()
            val bundle = Bundle()
            bundle.putString("major", major)
            bundle.putString("gender", gender)
            bundle.putString("minor", minor)
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding by FragmentViewBindings.viewBinding(this) {
        FragmentSubcategoryBinding.bind(it.requireView())
    }
    private val viewModel by activityViewModels<MainViewModel>()
    private val majorKey = "major"
    private val minorKey = "minor"
    private val genderKey = "gender"
    private val typeKey = "type"

    // Titles that are filtered out of the displayed results
    private val excludedNames = listOf(
        "我有一个军需库",
        "降魔金刚",
        "代号:永恒",
        "无敌神算子",
        "美丽的骗局",
        "南朝风云",
        "全职艺术家",
        "史上最强炼气期",
        "神秘复苏",
        "我师尊太低调怎么办",
        "仙逆",
        "都市之最强狂兵",
        "LOL：打野就变强",
        "网游之无我剑神",
        "邪帝的神医弃妃",
        "总裁，夫人她虐渣A爆了！",
        "夫人走后,总裁他要死要活要殉情",
        "一胎双宝：老公，请温柔",
        "亿万宠婚：老婆，你好甜",
        "龙凤双宝：妈咪你被套牢了",
        "封少专宠：小丫头，乖一点！",
        "傲娇BOSS：小甜心，怀里来！",
        "邪帝缠身：腹黑医妃太嚣张",
        "驭兽无双：神女倾天下",
        "我家魔帝又双叒犯病了",
        "末世之尸盒成山",
        "逐妃天下：有夫妖且丽",
        "我真不是隐世仙人",
        "你好，仲锦",
        "末世降临女王袭来",
        "星际之洛伊来啦",
        "于你眼中的世界",
        "开局奖励一亿条命",
        "绑定国运：开局扮演诗人剑豪"
    )

    /**
     * Page size sent with every category request alongside loadedCount.
     */
    private val pageSize = 20
    private val books = arrayListOf<SearchBook>()
    private var major = ""
    private var minor = ""
    private var gender = ""
    private var type = ""
    private val disposables = CompositeDisposable()
    /**
     * Counts only the books kept after title filtering, so a page of 20 with 2 excluded titles
     * raises it by 18 and the next request carries 18.
     */
    private var loadedCount = 0
    private lateinit var errorView: View
    private var adapter: SubCategoryAdapter? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onRefresh() {
        super.onRefresh()
    }

    override fun initView() {
        binding.rfRvSearchBooks.setAdapter(adapter, LinearLayoutManager(activity))
        errorView = LayoutInflater.from(activity).inflate(R.layout.view_refresh_error, null)
        binding.rfRvSearchBooks.setNoDataAndErrorView(
            LayoutInflater.from(activity).inflate(R.layout.view_refresh_no_data, null),
            errorView
        )
        // pos indexes books, the same list handed to the adapter in appendBooks, so the two must
        // stay in step.
        adapter!!.setItemClickListener { _, pos ->
            SearchActivity.start(requireContext(), books[pos].name, true)
        }
        // A recreated view requests its list again from the first page.
        books.clear()
        loadedCount = 0
        requestBooks()
    }

    override fun initListener() {
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        major = requireArguments().getString(majorKey)!!
        // One specific major value is replaced by another before any request or asset lookup uses
        // it.
        if (!TextUtils.isEmpty(major) && major == "体育") major = "竞技"
        gender = requireArguments().getString(genderKey)!!
        minor = requireArguments().getString(minorKey)!!
        type = requireArguments().getString(typeKey)!!
        // The adapter is created here and dereferenced with !! in initView and appendBooks, so
        // this must run before either of them.
        adapter = SubCategoryAdapter(activity)
    }

    override fun onDestroyView() {
        // Disposes any request still in flight so its callbacks do not reach the binding of a
        // destroyed view; clear leaves the container usable when the view is recreated.
        disposables.clear()
        super.onDestroyView()
    }

    private fun requestBooks() {
        BookCategoryModel.getInstance()
            .getCategoryBooks(gender, type, if (major == "体育") "竞技" else major, minor, loadedCount, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleObserver<List<SearchBook>>() {
                override fun onNext(bean: List<SearchBook>) {
                    // Both an empty page and a failed request fall back to bundled data rather
                    // than leaving the list empty.
                    if (bean.isNotEmpty()) {
                        appendBooks(bean)
                    } else {
                        loadLocalBooks()
                    }
                }

                override fun onError(e: Throwable) {
                    loadLocalBooks()
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }
            })
    }

    private fun appendBooks(list: List<SearchBook>) {
        // An empty list, such as an empty local asset, ends refresh and load-more with the second
        // flag set and leaves books and loadedCount unchanged.
        if (list.isEmpty()) {
            binding.rfRvSearchBooks.finishRefresh(true, true)
            binding.rfRvSearchBooks.finishLoadMore(true, true)
            return
        }
        (list.iterator() as MutableIterator<SearchBook>).let {
            while (it.hasNext()) {
                val book = it.next()
                if (excludedNames.contains(book.name)) it.remove()
            }
        }
        binding.rfRvSearchBooks.finishLoadMore(false, true)
        binding.rfRvSearchBooks.finishRefresh(false, true)
        books.addAll(list)
        loadedCount += list.size
        // The whole accumulated books list is passed each time, not just the new page.
        adapter!!.setBooks(SubCategoryAdapter.UpdateType.ADD, books)
    }

    private fun loadLocalBooks() {
        App.appNonNull
            .let {
                // A male-like setting of 1 reads the asset prefixed with f_, and any other value
                // reads the plain one; a major of X gives extraData/f_X.json or extraData/X.json.
                val jsonStr = when (AppConfigStore.getMaleLike(it)) {
                    1 -> it.assets.open("extraData${File.separator}f_${major}.json")
                    else -> it.assets.open("extraData${File.separator}$major.json")
                }.use { stream -> stream.readBytes() }.toString(Charsets.UTF_8)
                val list = JSON.parseArray(jsonStr, LocalTypeBean::class.java)
                // Shuffled so the bundled books can appear in a different order on each fallback.
                list.shuffle()
                appendBooks(list.map {
                    SearchBook().apply {
                        name = it.name
                        author = it.author
                        bookUrl = it.bookUrl
                        latestChapterTitle = it.latestChapterTitle
                        coverUrl = it.coverUrl
                        intro = it.intro
                        // The bean's time is converted with toLong to fit the SearchBook field.
                        time = it.time.toLong()
                        kind = it.kind
                        status = it.status
                    }
                })
            }
    }
}
