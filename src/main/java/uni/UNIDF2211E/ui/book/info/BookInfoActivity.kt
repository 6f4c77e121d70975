/*
 * Shows one book's details screen and lets the user read or listen, open the table of contents,
 * switch source or cover, change group, and add the book to or remove it from the shelf. Data
 * enters through viewModel.initFromIntent; the book and chapterList observers then drive bindBook
 * and updateChapterList, and chapterListReady gates the table-of-contents taps. The reader,
 * contents and edit screens are started through result launchers, whose callbacks store the chosen
 * chapter position, update shelf state and refresh the shelf button. Shelf changes reach the
 * caller as a "changeShelf" extra on this activity's own intent, set as the result, while finish
 * returns the current chapter when the view model reports the book as changed.
 */
package uni.UNIDF2211E.ui.book.info

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.umeng.analytics.MobclickAgent
import com.words.scanner.R
import java.io.File
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSize
import app.coroutine.Coroutine
import app.dialog.alert
import app.files.ToastUtil
import app.files.dp
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.ActivityBookInfoBinding
import uni.UNIDF2211E.ui.book.audio.AudioPlayActivity
import uni.UNIDF2211E.ui.book.changecover.ChangeCoverDialog
import uni.UNIDF2211E.ui.book.changesource.ChangeBookSourceDialog
import uni.UNIDF2211E.ui.book.changesource.ChangeBookSourceViewModel
import uni.UNIDF2211E.ui.book.group.GroupSelectDialog
import uni.UNIDF2211E.ui.book.info.edit.BookInfoEditActivity
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.book.toc.ChapterListInfoAdapter
import uni.UNIDF2211E.ui.book.toc.TocActivityResult
import uni.UNIDF2211E.utils.StartActivityContract
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.visible

/**
 * 书籍详情页面。
 *
 * 负责展示指定书籍的信息，包括封面、简介、所属书架、书源等，并支持阅读与书架操作。
 */
class BookInfoActivity : VMFullBaseActivity<ActivityBookInfoBinding, BookInfoViewModel>(), GroupSelectDialog.Callback,
    ChangeBookSourceDialog.Callback, ChangeCoverDialog.Callback,
    ChapterListInfoAdapter.Callback {

    override val binding by lazy { ActivityBookInfoBinding.inflate(layoutInflater) }
    override val viewModel: BookInfoViewModel by viewModels()
    private val changeSourceViewModel by viewModels<ChangeBookSourceViewModel>()
    /**
     * Sent to the reader as the tocChanged extra and set back to false after every startReading
     * call.
     */
    private var tocChanged = false
    /**
     * True only after updateChapterList received a non-empty list; onIntroClick and
     * onLatestChapterClick do nothing while it is false.
     */
    private var chapterListReady = false

    /**
     * Gathers every batch emitted by the change-source search flow; as a hash set it keeps results
     * that compare equal only once.
     */
    private val searchBooks = hashSetOf<SearchBook>()

    /**
     * A RESULT_OK from the edit screen reloads the book, so the edited fields reach the book
     * observer and are bound again.
     */
    private val editLauncher =
        registerForActivityResult(StartActivityContract(BookInfoEditActivity::class.java)) {
            if (it.resultCode == RESULT_OK) {
                viewModel.reloadBook()
            }
        }

    /**
     * The contents screen returns a pair of chapter index and position within the chapter; for
     * example (12, 340) stores durChapterIndex 12 and durChapterPos 340 on the IO dispatcher
     * before the UI is touched.
     */
    private val tocLauncher = registerForActivityResult(TocActivityResult()) { result ->
        result?.let {
            viewModel.book.value?.let { book ->
                launch {
                    withContext(IO) {
                        viewModel.updateChapterIndex(it.first)
                        book.durChapterIndex = it.first
                        book.durChapterPos = it.second
                        appDb.bookDao.update(book)
                    }
                    // Shows the title of the chapter just picked, looked up by the index stored
                    // above.
                    viewModel.chapterList.value?.let { chapters ->
                        binding.tvToc.text = chapters[book.durChapterIndex].title
                    }
                    // An unchanged book is checked against the shelf, added, and opened at the
                    // picked chapter; a changed book closes the screen instead, and finish hands
                    // the index and position back to the caller.
                    if (!viewModel.isChanged) {
                        viewModel.checkShelf {
                            viewModel.addToShelf {
                                startReading(book)
                            }
                        }
                    } else {
                        finish()
                    }
                }
                // Returning here skips the save below, which therefore runs only on a null result
                // or when no book is loaded.
                return@registerForActivityResult
            }
        }
        // Without a pick, a book that is neither changed nor on the shelf is still saved.
        if (!viewModel.isChanged && !viewModel.isInBookshelf) {
            viewModel.saveBook()
        }
    }

    private val readLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.updateFromIntent(intent)
            if (result.resultCode == RESULT_OK) {
                viewModel.updateShelf(true)
                refreshShelfButton()
            }
        }

    @SuppressLint("PrivateResource")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // onIntroClick and onLatestChapterClick compare the contents text with this same loading
        // string to ignore taps until the chapter list arrives.
        binding.tvToc.text = getString(com.beizi.fusion.R.string.loading)

        // Each book emission rebinds the views, restarts the change-source search for its name and
        // author, and launches one more collector that adds the search results to searchBooks.
        viewModel.book.observe(this) { data ->
            bindBook(data)

            changeSourceViewModel.initData(data.name, data.author)
            launch {
                changeSourceViewModel.searchBooksFlow.collect { newData ->
                    searchBooks.addAll(newData)
                }
            }
        }
        // Observed lists always take the non-loading branch, so a null or empty list shows the
        // contents error text.
        viewModel.chapterList.observe(this) { list -> updateChapterList(false, list) }

        // Runs after both observers are registered, so the first book and chapter list values
        // reach them.
        viewModel.initFromIntent(intent)
    }

    /**
     * 删除该书的书签并将其移出书架，本地书籍可选择同时删除文件。
     */
    @SuppressLint("InflateParams")
    private fun deleteBook() {
        // Does nothing when no book is loaded. The bookmarks are removed in the background before
        // the local-book confirmation is shown, so they go whatever the answer.
        viewModel.book.value?.let {
            Coroutine.async {
                // Only the first bookmark list is taken, so the collection ends after one pass.
                appDb.bookmarkDao.flowByBook(it.name, it.author).conflate().take(1).collect { bookmarks ->
                    bookmarks.forEach { bookmark ->
                        appDb.bookmarkDao.delete(bookmark)
                    }
                }
            }

            // Local books ask for confirmation, with a checkbox that also deletes the file. Other
            // books leave the shelf at once and then refresh the button text.
            if (it.isLocalBook) {
                alert(R.string.sure, R.string.sure_del) {
                    val checkBox = CheckBox(this@BookInfoActivity).apply {
                        setText(R.string.delete_book_file)
                    }
                    val view = LinearLayout(this@BookInfoActivity).apply {
                        setPadding(16.dp, 0, 16.dp, 0)
                        addView(checkBox)
                    }
                    customView { view }
                    positiveButton(R.string.yes) {
                        // The yes button reports the shelf change on the activity's own intent,
                        // then removes the book, and the file too when the box is ticked, and
                        // closes the screen once removal completes.
                        this@BookInfoActivity.intent.putExtra("changeShelf", true)
                        this@BookInfoActivity.setResult(RESULT_OK, this@BookInfoActivity.intent)
                        ToastUtil.showBottomToast(this@BookInfoActivity, "已移出书架")
                        viewModel.removeFromShelf(checkBox.isChecked) {
                            finish()
                        }
                    }
                    negativeButton(R.string.no)
                }
            } else {
                viewModel.removeFromShelf(false) {
                    refreshShelfButton()
                }
            }
        }
    }

    private fun bindBook(data: Book) {
        loadCover(data)
        binding.tvName.text = data.name.trim()
        binding.tvAuthor.text = data.realAuthor.trim()
        // Shows the stored latest chapter title until updateChapterList replaces it with the last
        // chapter of the loaded list.
        binding.tvToc.text = getString(R.string.lasted_show, data.latestChapterTitle)
        binding.tvType.text = data.kind
        // A null or empty intro shows a fixed placeholder.
        if (data.displayIntro.isNullOrEmpty()) {
            binding.tvIntroduceNone.text = "暂无简介"
        } else {
            binding.tvIntroduceNone.text = data.displayIntro!!.trim()
            // layout is null before the view's first layout pass, so on that bind the intro keeps
            // its truncation.
            if (binding.tvIntroduceNone.layout != null) {
                expandIntro()
            }
        }

        refreshShelfButton()
        // Book type 1 shows the listen control instead of the read button; the check reads the
        // view model's current book rather than the data argument.
        viewModel.book.value?.let {
            if (it.type == 1) {
                binding.llAudio.visible()
                binding.tvRead.gone()
            } else {
                binding.llAudio.gone()
                binding.tvRead.visible()
            }
        }
    }

    private fun loadCover(data: Book) {
        // Glide is not started once the activity is destroyed; the default cover is used both
        // while loading and when loading fails.
        if (!isDestroyed) {
            Glide.with(this)
                .load(data.displayCover)
                .placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default)
                .into(binding.ivCover)
        }
    }

    private fun startReading(data: Book, fromAudio: Boolean = false, openFromStart: Boolean = false) {
        // Type 1 books open AudioPlayActivity with only the URL and shelf flag, so fromAudio and
        // openFromStart affect only ReadBookActivity.
        if (data.type == 1) {
            readLauncher.launch(
                Intent(this, AudioPlayActivity::class.java)
                    .putExtra("bookUrl", data.bookUrl)
                    .putExtra("inBookshelf", viewModel.isInBookshelf)
            )
        } else {
            readLauncher.launch(
                buildReadIntent(
                    ReadBookActivity::class.java,
                    data,
                    fromAudio,
                    openFromStart
                )
            )
        }
        tocChanged = false
    }

    private fun buildReadIntent(
        target: Class<*>,
        data: Book,
        fromAudio: Boolean,
        openFromStart: Boolean,
    ): Intent {
        val intent = Intent(this, target)
            .putExtra("bookUrl", data.bookUrl)
            .putExtra("inBookshelf", viewModel.isInBookshelf)
            .putExtra("tocChanged", tocChanged)
            .putExtra("isAudio", fromAudio)
        // openFromStart makes the reader open the last chapter at position 0: a book with
        // totalChapterNum 50 is opened at index 49.
        if (openFromStart) {
            intent.putExtra("openChapter", true)
                .putExtra("index", data.totalChapterNum - 1)
                .putExtra("chapterPos", 0)
        }
        return intent
    }

    private fun openBook(
        data: Book,
        fromAudio: Boolean = false,
        openFromStart: Boolean = false,
    ) {
        // A book not on the shelf goes through checkShelf, then addToShelf, before reading; a
        // shelved one only through checkShelf.
        if (!viewModel.isInBookshelf) {
            viewModel.checkShelf {
                viewModel.addToShelf {
                    startReading(data, fromAudio, openFromStart)
                }
            }
        } else {
            viewModel.checkShelf {
                startReading(data, fromAudio, openFromStart)
            }
        }
    }

    /**
     * 更新目录提示文案，并记录目录是否已就绪。
     */
    private fun updateChapterList(loading: Boolean, chapters: List<BookChapter>? = null) {
        // loading wins over any list passed. Otherwise a non-empty list sets chapterListReady and
        // shows its last chapter title as the latest one.
        when {
            loading -> {
                chapterListReady = false
                binding.tvToc.text = getString(com.beizi.fusion.R.string.loading)
            }
            chapters.isNullOrEmpty() -> {
                chapterListReady = false
                binding.tvToc.text = getString(R.string.error_load_toc)
            }
            else -> {
                chapterListReady = true
                // The latest title is written only when a book is loaded, though chapterListReady
                // is already set.
                viewModel.book.value?.let {
                    binding.tvToc.text = getString(R.string.lasted_show, chapters.last().title)
                }
            }
        }
    }

    private fun refreshShelfButton() {
        // Called after each shelf change and on resume so the label follows isInBookshelf.
        binding.tvShelf.text = if (viewModel.isInBookshelf) "-书架" else "+书架"
    }

    private fun onShareDialogDismiss(dialog: DialogInterface) {
        // Reapplies the AutoSize density that share cancelled before showing its dialog.
        AutoSize.autoConvertDensityOfGlobal(this@BookInfoActivity)
    }

    private fun share() {
        // From Android 6 on, without permission to write system settings, a dialog offers the
        // system screen that grants it; otherwise the package is shared at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(this)) {
                AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("分享软件需要权限")
                    .setPositiveButton("确定") { _: DialogInterface?, _: Int ->
                        val intent =
                            Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                        intent.data = Uri.parse("package:$packageName")
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    .setNegativeButton("取消") { _: DialogInterface?, _: Int -> }
                    .also { shareDialog ->
                        shareDialog.setOnDismissListener { dialog ->
                            onShareDialogDismiss(dialog)
                        }
                    }
                    .create()
                    .apply {
                        // Adaptation is cancelled while the dialog is shown; the dismiss listener
                        // set above restores it.
                        AutoSize.cancelAdapt(this@BookInfoActivity)
                    }
                    .also {
                        it.show()
                    }
            } else {
                shareApp()
            }
        } else {
            shareApp()
        }
    }

    /**
     * 通过系统分享发送本应用的安装包。
     */
    private fun shareApp() {
        val manager = this.packageManager
        // Any failure while reading, copying or sharing the package is printed and otherwise
        // ignored.
        try {
            val info = manager.getApplicationInfo(packageName, 0)
            // The installed package is copied into the cache and shared as a content URI from the
            // app's FileProvider, since a file URI may not leave the app from Android 7 on.
            val apk = File(info.sourceDir).let { it.copyTo(File(cacheDir, it.name), true) }
            val uri = FileProvider.getUriForFile(this, "com.words.scanner.fileProvider", apk)
            val intent = Intent(Intent.ACTION_SEND)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            val fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            val mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl)
            intent.type = mimeTypeFromExtension ?: "*/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            this.startActivity(Intent.createChooser(intent, "发送至"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 展开简介区域，移除截断样式。
     */
    private fun expandIntro() {
        // Removing the ellipsis and the line limit shows the whole intro.
        binding.tvIntroduceNone.ellipsize = null
        binding.tvIntroduceNone.maxLines = Int.MAX_VALUE
    }

    /**
     * 打开章节列表，如无数据给出提示。
     */
    private fun openChapterList() {
        // A non-empty list sends the book URL to the contents screen, whose pick comes back
        // through tocLauncher.
        if (viewModel.chapterList.value.isNullOrEmpty()) {
            ToastUtil.showBottomToastResId(this, R.string.chapter_list_empty)
        } else {
            viewModel.book.value?.let {
                tocLauncher.launch(it.bookUrl)
            }
        }
    }

    override fun onChapterClick(bookChapter: BookChapter) {
        // The picked chapter is stored at position 0 on the IO dispatcher before reading starts;
        // with no book loaded, only a book not on the shelf is saved.
        viewModel.book.value?.let { book ->
            launch {
                withContext(IO) {
                    viewModel.updateChapterIndex(bookChapter.index)
                    book.durChapterPos = 0
                    book.durChapterIndex = bookChapter.index
                    appDb.bookDao.update(book)
                }
                startReading(book)
            }
        } ?: let {
            if (!viewModel.isInBookshelf) {
                viewModel.saveBook()
            }
        }
    }

    override fun onSourceChanged(source: BookSource, book: Book) {
        // Puts the contents text into its loading state and clears chapterListReady until the new
        // source's chapter list is observed.
        updateChapterList(true)
        viewModel.changeSource(source, book)
    }

    /**
     * Both callbacks hand the dialogs the current book, which is null until it has loaded.
     */
    override fun getBook() = viewModel.book.value

    override fun getCurrentBook() = viewModel.book.value

    /**
     * On the shelf the new group is only saved. Off the shelf a positive group id also saves,
     * marks the book shelved and updates the button; zero or a negative id only sets the field.
     */
    override fun onGroupChanged(requestCode: Int, groupId: Long) {
        viewModel.book.value?.group = groupId
        if (viewModel.isInBookshelf) {
            viewModel.saveChanges()
        } else if (groupId > 0) {
            viewModel.saveChanges()
            viewModel.updateShelf(true)
            refreshShelfButton()
        }
    }

    override fun coverChangeTo(coverUrl: String) {
        // The new cover URL is saved and shown at once; with no book loaded the call is ignored.
        viewModel.book.value?.let { book ->
            book.coverUrl = coverUrl
            viewModel.saveChanges()
            loadCover(book)
        }
    }

    override fun finish() {
        val book = viewModel.book.value
        // Only a changed book returns a result, carrying the shelf flag and the current chapter
        // index and position for the caller to open.
        if (book != null && viewModel.isChanged) {
            val returnData = Intent()
            returnData.putExtra("inBookShelf", viewModel.isInBookshelf)
            returnData.putExtra("openChapter", true)
            returnData.putExtra("index", book.durChapterIndex)
            returnData.putExtra("pos", book.durChapterPos)
            setResult(RESULT_OK, returnData)
        }
        super.finish()
    }

    /**
     * The chapter row opens the contents through onIntroClick; the author handler does nothing.
     */
    override fun bindListeners() {
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.ivRefresh.setOnClickListener { onRefreshClick(it) }
        binding.ivShare.setOnClickListener { onShareClick(it) }
        binding.tvRead.setOnClickListener { onReadClick(it) }
        binding.llAudio.setOnClickListener { onListenClick(it) }
        binding.tvShelf.setOnClickListener { onShelfClick(it) }
        binding.llChapter.setOnClickListener { onIntroClick(it) }
        binding.tvToc.setOnClickListener { onLatestChapterClick(it) }
        binding.tvAuthor.setOnClickListener { onAuthorClick(it) }
        binding.tvName.setOnClickListener { onNameClick(it) }
    }

    override fun onResume() {
        super.onResume()
        // Shelf state may have changed while another screen was in front, so the label is rebuilt
        // on every resume.
        refreshShelfButton()
    }

    override fun onPageStart() {
        MobclickAgent.onEvent(App.appNonNull, "PAGE_BOOK_INFO")
        // Opening the page records an event, then runs the shelf check followed by addToShelf with
        // an empty callback.
        viewModel.checkShelf {
            viewModel.addToShelf { }
        }
    }

    private fun onIntroClick(v: View) {
        // Taps are ignored while the contents text shows loading or the error message, or while
        // the list is not ready.
        if (binding.tvToc.text.toString() == getString(com.beizi.fusion.R.string.loading)) {
            return
        }
        if (binding.tvToc.text.toString() == getString(R.string.error_load_toc)) {
            return
        }
        if (!chapterListReady) {
            return
        }
        MobclickAgent.onEvent(App.appNonNull, "CATALOGUE_BOOK_INTRODUCTION")
        // A book not on the shelf first loads its chapter list and is added to the shelf, then the
        // contents screen opens.
        if (!viewModel.isInBookshelf) {
            viewModel.loadChapterList(viewModel.book.value) {
                viewModel.addToShelf {
                    openChapterList()
                }
            }
        } else {
            openChapterList()
        }
    }

    /**
     * 切换书籍是否在书架中。
     */
    private fun onShelfClick(v: View) {
        // Removal logs an event and calls deleteBook; adding goes through addToBookshelf, whose
        // callback updates the label and reports the change.
        if (viewModel.isInBookshelf) {
            MobclickAgent.onEvent(App.appNonNull, "REMOVE_BOOKSHELF_DETAIL")
            deleteBook()
            // For a book that is not local, deleteBook has already started the removal, so the
            // result and the toast are given here.
            if (viewModel.book.value?.isLocalBook != true) {
                intent.putExtra("changeShelf", true)
                setResult(RESULT_OK, intent)
                // For a local book, the result and toast come from the confirmation's yes button.
                ToastUtil.showBottomToast(this, "已移出书架")
            }
        } else {
            viewModel.addToBookshelf {
                MobclickAgent.onEvent(App.appNonNull, "ADD_BOOKSHELF_DETAIL")
                refreshShelfButton()
                intent.putExtra("changeShelf", true)
                setResult(RESULT_OK, intent)
                ToastUtil.showBottomToast(this, "已放入书架")
            }
        }
    }

    private fun onListenClick(v: View) {
        MobclickAgent.onEvent(App.appNonNull, "INFO_LISTEN")
        viewModel.book.value?.let {
            // fromAudio reaches ReadBookActivity as the isAudio extra.
            openBook(it, fromAudio = true)
        }
    }

    private fun onReadClick(v: View) {
        viewModel.book.value?.let {
            openBook(it)
        }
    }

    private fun onShareClick(v: View) {
        MobclickAgent.onEvent(App.appNonNull, "INFO_SHARE")
        share()
    }

    private fun onRefreshClick(v: View) {
        MobclickAgent.onEvent(App.appNonNull, "INFO_REFRESH")
        ToastUtil.showCenterToast(this@BookInfoActivity, "正在刷新目录，请稍等…")
        // A local book has its tocUrl cleared before the refresh; prompt is false for this call.
        viewModel.book.value?.let {
            if (it.isLocalBook) {
                it.tocUrl = ""
            }
            viewModel.refreshBook(it, prompt = false)
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onNameClick(v: View) {
        // The dialog searches the sources for this book's name and author (see getBook).
        ChangeBookSourceDialog().show(supportFragmentManager, ChangeBookSourceDialog::class.simpleName)
    }

    private fun onAuthorClick(v: View) {

    }

    private fun onLatestChapterClick(v: View) {
        // Uses the same guards as onIntroClick, then opens the reader through openBook with
        // openFromStart, which starts at the last chapter.
        if (binding.tvToc.text.toString() == getString(com.beizi.fusion.R.string.loading)) {
            return
        }
        if (binding.tvToc.text.toString() == getString(R.string.error_load_toc)) {
            return
        }
        if (!chapterListReady) {
            return
        }
        viewModel.book.value?.let {
            openBook(it, openFromStart = true)
        }
    }

}
