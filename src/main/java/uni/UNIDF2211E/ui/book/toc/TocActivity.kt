/*
 * Loads a book and its chapter list from the database off the main thread, shows the chapters
 * through ChapterListInfoAdapter and scrolls to the chapter being read. The loaded book is kept in
 * a field so that the adapter can ask for it while binding. A tap ends the screen with the
 * chapter's index as its result.
 */
package uni.UNIDF2211E.ui.book.toc

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.words.scanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.databinding.FragmentChapterListBinding

/** The table of contents of the book at extra bookUrl (see TocActivityResult); a tap returns the chapter. */
class TocActivity : BaseActivity<FragmentChapterListBinding>(), ChapterListInfoAdapter.Callback {

    override val binding by lazy {
        FragmentChapterListBinding.bind(layoutInflater.inflate(R.layout.fragment_chapter_list, null))
    }
    private val adapter by lazy { ChapterListInfoAdapter(this, this) }
    private var book: Book? = null

    override fun initViewAndData(savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.ivChapterTop.setOnClickListener { layoutManager.scrollToPositionWithOffset(0, 0) }
        binding.ivChapterBottom.setOnClickListener {
            // The guard keeps an empty list from scrolling to position -1.
            if (adapter.itemCount > 0) layoutManager.scrollToPositionWithOffset(adapter.itemCount - 1, 0)
        }
        // Without the extra nothing is loaded and the list stays empty.
        val bookUrl = intent.getStringExtra("bookUrl") ?: return
        launch {
            val chapters = withContext(Dispatchers.IO) {
                // book is assigned before setItems runs on the main thread, so the first bind
                // already sees durChapterIndex.
                book = appDb.bookDao.getBook(bookUrl)
                appDb.bookChapterDao.getChapterList(bookUrl)
            }
            adapter.setItems(chapters)
            val index = book?.durChapterIndex ?: 0
            // getOrNull leaves the header unchanged when durChapterIndex lies past the end, e.g.
            // index 12 of a 10-chapter list.
            chapters.getOrNull(index)?.let { binding.tvCurrentChapterInfo.text = it.title }
            layoutManager.scrollToPositionWithOffset(index, 0)
        }
    }

    override fun getCurrentBook() = book

    override fun onChapterClick(bookChapter: BookChapter) {
        // chapterPos is always sent as 0.
        setResult(RESULT_OK, Intent().putExtra("index", bookChapter.index).putExtra("chapterPos", 0))
        finish()
    }
}
