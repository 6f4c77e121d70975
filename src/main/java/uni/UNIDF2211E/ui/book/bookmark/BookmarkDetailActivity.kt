/*
 * Shows one bookmark passed in through the intent and lets the user edit its quoted text and note,
 * save it, delete it or jump to its chapter in the reader. The bookmark and its list position are
 * read from the extras before any view is set up, and every click handler reuses that same
 * Bookmark object. Save and delete each write to the database on the IO dispatcher, then post an
 * event carrying the position so listeners can update the matching row, and only then close.
 */
package uni.UNIDF2211E.ui.book.bookmark

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.databinding.ActivityBookmarkDetailBinding
import uni.UNIDF2211E.ui.book.read.ReadBookActivity

class BookmarkDetailActivity : BaseActivity<ActivityBookmarkDetailBinding>() {

    override val binding by lazy { ActivityBookmarkDetailBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<AllBookmarkViewModel>()
    /**
     * Filled from the "key" extra; initView and the click handlers dereference it with !!, so
     * starting without a bookmark crashes here.
     */
    private var bookmark: Bookmark? = null
    /**
     * Position of the bookmark in the caller's list, sent back with save and delete events; -1
     * when the extra is missing, null only when the intent itself is null.
     */
    private var editPos: Int? = -1

    override fun getViewBinding(): ActivityBookmarkDetailBinding = binding

    override fun initViewAndData(savedInstanceState: Bundle?) {
        // Must run before initView, which reads bookmark straight away.
        loadIntentExtras(this.getIntent())
        initView()
    }

    override fun needsUpdateCheck(): Boolean {
        return true
    }

    private fun loadIntentExtras(intent: Intent?) {
        this.bookmark = intent?.getParcelableExtra("key")
        this.editPos = intent?.getIntExtra("editPos", -1)
    }

    private fun initView() {
        binding.apply {
            ivBack.setOnClickListener { finish() }
            tvChapterName.text = bookmark!!.chapterName
            tvTitle.text = bookmark!!.bookName
            editBookText.text = bookmark!!.bookText
            editContent.setText(bookmark!!.content)

            goRead.setOnClickListener { openChapter() }
            // The edited text is copied into the shared Bookmark object before the insert, so the
            // posted Pair carries the updated values with the original position.
            ivSave.setOnClickListener {
                bookmark!!.apply {
                    bookText = editBookText.text?.toString() ?: ""
                    content = editContent.text?.toString() ?: ""
                }
                launch {
                    withContext(Dispatchers.IO) {
                        appDb.bookmarkDao.insert(bookmark!!)
                    }
                    LiveEventBus.get<Pair<Bookmark?, Int?>>("REFRESH_BOOKMARK")
                        .post(Pair(bookmark, editPos))
                    finish()
                }
            }
            // Only editPos is posted, so listeners must find the row to remove by position alone.
            ivDelete.setOnClickListener {
                launch {
                    withContext(Dispatchers.IO) {
                        appDb.bookmarkDao.delete(bookmark!!)
                    }
                    LiveEventBus.get<Int>("DELETE_BOOKMARK").post(editPos)
                    finish()
                }
            }

        }
    }

    private fun openChapter() {
        // The bookmark's book, found by name and author; the reader opens its current book without it.
        launch {
            val book = withContext(Dispatchers.IO) { appDb.bookDao.getBook(bookmark!!.bookName, bookmark!!.bookAuthor) }
            // The flag, chapter index and chapter position together tell the reader where in the
            // book to open.
            launcher.launch(
                Intent(this@BookmarkDetailActivity, ReadBookActivity::class.java)
                    .putExtra("bookUrl", book?.bookUrl)
                    .putExtra("openChapter", true)
                    .putExtra("index", bookmark!!.chapterIndex)
                    .putExtra("chapterPos", bookmark!!.chapterPos)
            )
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::onEditResult
    )

    private fun onEditResult(result: ActivityResult) {

    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        fun start(context: Context, bookmark: Bookmark?, editPos: Int?) {
            context.startActivity(Intent(context, BookmarkDetailActivity::class.java).apply {
                // Needed because start may be called with a non-Activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("key", bookmark)
                putExtra("editPos", editPos)
            })
        }
    }
}
