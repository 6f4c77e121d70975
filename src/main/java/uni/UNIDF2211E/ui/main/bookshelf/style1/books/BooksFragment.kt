/*
 * Shows the shelf by collecting the database's book flow into either a list or a grid adapter,
 * sorting each emission again by the saved sort preference. initRecyclerView chooses the layout
 * and adapter and restarts the collection, and the layout menu entry calls it again after flipping
 * the stored flag. Taps and read marks go through the activity-scoped MainViewModel, so opened
 * books stay marked while the main screen lives.
 */
package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.files.AppConfigStore
import app.files.StringUtils
import app.files.getPrefInt
import app.popup.MoreMenuPopup
import com.words.scanner.R
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import logging.AppLog
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.databinding.FragmentBooksBinding
import uni.UNIDF2211E.model.localBook.TxtBook
import uni.UNIDF2211E.ui.book.audio.AudioPlayActivity
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.ui.document.HandleFileContract
import uni.UNIDF2211E.ui.main.MainViewModel
import uni.UNIDF2211E.ui.replace.ReplaceRuleActivity
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/**
 * The bookshelf tab: every book of the shelf as a list or a 3-column grid (system_config is_list),
 * in the order of the "bookshelfSort" preference. A tap opens the book, a long press the manage
 * mode (BookManagerFragment); the more menu imports a local book, opens the replace or forbidden
 * rules and switches the layout.
 */
class BooksFragment : BaseFragment(R.layout.fragment_books), BaseBooksAdapter.BookActionCallback {

    private val binding by viewBinding(FragmentBooksBinding::bind)
    private val viewModel by activityViewModels<MainViewModel>()
    /**
     * Replaced whole whenever the layout switches; null only before initRecyclerView runs.
     */
    private var adapter: BaseBooksAdapter<*>? = null
    private var booksJob: Job? = null

    /**
     * A cancelled picker gives a null uri and nothing is imported; the import runs on the IO
     * dispatcher.
     */
    private val importBookLauncher = registerForActivityResult(HandleFileContract()) { result ->
        result.uri?.let { uri -> launch(IO) { TxtBook.importBook(uri) } }
    }

    override fun initRecyclerView() {
        if (AppConfigStore.isList(App.appNonNull)) {
            binding.bookshelfRecycler.layoutManager = LinearLayoutManager(requireActivity())
            adapter = BooksAdapterList(requireActivity(), this)
        } else {
            binding.bookshelfRecycler.layoutManager = GridLayoutManager(requireActivity(), 3)
            adapter = BooksAdapterGrid(requireActivity(), this)
        }
        binding.bookshelfRecycler.adapter = adapter
        // Restarting the collection hands the current book list to the adapter just created.
        upBooks()
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            // The spinner is hidden at once; the refresh only restarts the flow, which also
            // resumes updates after an error has ended it.
            binding.refreshLayout.isRefreshing = false
            upBooks()
        }
        binding.searchImage.setOnClickListener { SearchActivity.start(requireActivity(), "", true) }
        binding.moreImage.setOnClickListener { view ->
            MoreMenuPopup(requireContext(), object : MoreMenuPopup.Callback {
                override fun onImportLocal() {
                    importBookLauncher.launch {
                        // Mode 1 opens a single-file picker limited to the txt type.
                        mode = 1
                        allowExtensions = arrayOf("txt")
                    }
                }

                override fun onReplace() {
                    // onReplace and onPin open the same screen, differing only in the flag passed
                    // to createIntent.
                    startActivity(ReplaceRuleActivity.createIntent(requireContext(), true))
                }

                override fun onPin() {
                    startActivity(ReplaceRuleActivity.createIntent(requireContext(), false))
                }

                override fun onLayout() {
                    AppConfigStore.setIsList(App.appNonNull, !AppConfigStore.isList(App.appNonNull))
                    initRecyclerView()
                }
            }).showAsDropDown(view)
        }
    }

    private fun upBooks() {
        // Cancelling first keeps a single collector, so two adapters never receive lists at once.
        booksJob?.cancel()
        booksJob = launch {
            // conflate lets a slow collector skip to the newest list; catch logs the error, and
            // the collection then ends.
            appDb.bookDao.flowAll().conflate().catch { e ->
                AppLog.put("书架更新出错", e)
            }.collect { books ->
                val sorted = when (getPrefInt("bookshelfSort")) {
                    1 -> books.sortedByDescending { it.latestChapterTime }
                    2 -> books.sortedWith { o1, o2 -> StringUtils.compareText(o1.name, o2.name) }
                    3 -> books.sortedBy { it.order }
                    else -> books.sortedByDescending { it.durChapterTime }
                }
                adapter?.setItems(sorted)
                binding.noDataText.visibility = if (sorted.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onBookClick(book: Book) {
        // Recorded before opening, so isBookRead reports the book from then on.
        viewModel.readBookUrls.add(book.bookUrl)
        // Books of type 1 open the audio player; all others open the reader.
        val screen = if (book.type == 1) AudioPlayActivity::class.java else ReadBookActivity::class.java
        startActivity(Intent(requireContext(), screen).apply {
            putExtra("bookUrl", book.bookUrl)
            putExtra("inBookshelf", true)
        })
    }

    override fun onBookLongClick(book: Book) {
        // The long-pressed book is not passed on.
        BookManagerFragment.show(requireActivity().supportFragmentManager, 0, -1L)
    }

    override fun isBookRead(bookUrl: String): Boolean {
        return viewModel.isBookRead(bookUrl)
    }
}
