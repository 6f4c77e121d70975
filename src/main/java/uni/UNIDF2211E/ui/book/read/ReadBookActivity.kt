/*
 * Runs the reading screen, passing events between the page view, the menu, the config dialogs and
 * the shared CurrentBookHolder. onActivityCreated registers this activity as the callback of the
 * holder, the ReadView and the ReadMenu and wires the menu's entries, and only then asks the view
 * model to load the book named by the intent. The callback overrides redraw the page and menu on
 * the UI thread. Pages turn on taps, keys and a self-reposting auto-page runnable, and each turn
 * restarts the keep-screen-on countdown. Results from the contents, source switching and settings
 * screens return through activity-result launchers; progress is saved on pause, and a book not on
 * the shelf prompts before the screen closes.
 */
package uni.UNIDF2211E.ui.book.read

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.PopupMenu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.dialog.showAlertDialog
import app.files.getPrefBoolean
import app.files.getPrefString
import app.settings.AppSettings
import model.CurrentBookHolder
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.ui.book.bookmark.BookmarkDialog
import uni.UNIDF2211E.ui.book.changesource.ChangeSourceActivityResult
import uni.UNIDF2211E.service.BaseReadAloudService
import uni.UNIDF2211E.ui.book.read.config.ReadAloudDialog
import uni.UNIDF2211E.ui.book.read.config.ReadLightDialog
import uni.UNIDF2211E.ui.book.read.config.ReadProgressDialog
import uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog
import uni.UNIDF2211E.ui.book.read.config.ReadStyleDialog
import uni.UNIDF2211E.ui.book.read.page.ReadView
import uni.UNIDF2211E.ui.book.toc.TocActivityResult
import uni.UNIDF2211E.ui.config.ReadSettingActivity
import uni.UNIDF2211E.utils.observeEvent

/**
 * The reader. Intent extras: bookUrl (none: the book last read), inBookshelf, tocChanged, isAudio,
 * and openChapter with index and chapterPos to open at a chapter and position (a bookmark or a
 * search hit).
 */
class ReadBookActivity : FullBaseReadBookActivity(), CurrentBookHolder.CallBack, ReadView.CallBack,
    ReadMenu.CallBack {

    /** Number of bottom dialogs open over the page. */
    var bottomDialog = 0
    /**
     * Built on first use; the copy action asks the current page for its selected text only when
     * tapped, so it copies whatever is selected at that moment.
     */
    val textActionMenu by lazy { TextActionMenu(this) { binding.readView.getCurPage().selectedText } }
    private var volumeKeyPaging = true
    private var autoPage = false
    /**
     * Re-posts itself every AUTO_PAGE_MS while autoPage holds; once turnPage returns false it
     * clears autoPage and stops. showMenu only clears the flag, so a pending run then returns at
     * once without turning.
     */
    private val autoPageRunnable = object : Runnable {
        override fun run() {
            if (!autoPage) return
            if (binding.readView.turnPage(true)) binding.readView.postDelayed(this, AUTO_PAGE_MS) else autoPage = false
        }
    }

    /** ReadSettingActivity's result extras name what to apply on return. */
    private val readSetting = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled result or one without data is ignored; otherwise each true extra below
        // triggers its own update, so one return can apply several.
        val data = it.data?.takeIf { _ -> it.resultCode == Activity.RESULT_OK } ?: return@registerForActivityResult
        if (data.getBooleanExtra("UP_PAGE_ANIM", false)) upPageAnim()
        if (data.getBooleanExtra("SET_ORIENTATION", false)) setOrientationFromPrefs()
        if (data.getBooleanExtra("SET_NIGHT_MASK", false)) updateMaskVisibility()
        if (data.getBooleanExtra("UP_MENU", false)) binding.readMenu.upBookView()
        if (data.getBooleanExtra("SHOW_BG_TEXT_CONFIG", false)) showBgTextConfig()
    }

    /**
     * The contents screen returns an (index, position) pair, or null when nothing was picked.
     */
    private val tocLauncher = registerForActivityResult(TocActivityResult()) {
        it?.let { (index, pos) -> jumpToChapter(index, pos) }
    }

    private val changeSourceLauncher = registerForActivityResult(ChangeSourceActivityResult()) {
        // A picked SearchBook goes to ReadBookViewModel.changeTo, which saves progress, switches
        // the source and reloads the book.
        it?.let(viewModel::changeTo)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // All three callbacks are in place before viewModel.initData below starts loading the
        // book.
        CurrentBookHolder.callBack = this
        binding.readView.callBack = this
        binding.readMenu.callBack = this
        // Text selection follows the selectText preference, on by default.
        TextSelectionHandler(binding)(getPrefBoolean("selectText", true))
        initConfigEntries()
        upScreenBrightness()
        viewModel.initData(intent)
    }

    override fun observeLiveBus() {
        // BgTextConfigDialog posts upConfig after every saved change; the handler redraws the
        // background and the page.
        observeEvent<Boolean>("upConfig") { notifyConfigChanged() }
        observeEvent<Boolean>("keep_light") { upScreenTimeOut() }
        observeEvent(BaseReadAloudService.STATE, ReadAloudStatusHandler(binding))
    }

    /** The menu's progress, light and setting items, and its top-bar settings list: the settings sheet and page, the click zones. */
    private fun initConfigEntries() = with(binding.readMenu.binding) {
        llProgress.setOnClickListener { showConfigDialog(ReadProgressDialog()) }
        llLight.setOnClickListener { showConfigDialog(ReadLightDialog()) }
        llSetting.setOnClickListener { showConfigDialog(ReadStyleDialog()) }
        ivDetail.setOnClickListener { view ->
            PopupMenu(this@ReadBookActivity, view).apply {
                menu.add("阅读设置").setOnMenuItemClickListener { showConfigDialog(ReadSettingDialog()); true }
                menu.add("更多设置").setOnMenuItemClickListener {
                    readSetting.launch(Intent(this@ReadBookActivity, ReadSettingActivity::class.java)); true
                }
                menu.add("点击区域").setOnMenuItemClickListener { showClickActionConfig(); true }
            }.show()
        }
    }

    /**
     * Closes the menu first so the dialog opens over the bare page; the fragment tag is the
     * dialog's class name.
     */
    private fun showConfigDialog(dialog: DialogFragment) {
        binding.readMenu.runMenuOut()
        dialog.show(supportFragmentManager, dialog::class.simpleName)
    }

    /** The brightness ReadLightDialog keeps, or the system's while it follows the system. */
    private fun upScreenBrightness() {
        // Follows the system when auto brightness is on or the brightness control is hidden.
        val auto = getPrefBoolean("brightnessAuto", true) || !getPrefBoolean("showBrightnessView", true)
        window.attributes = window.attributes.apply {
            // -1f hands brightness back to the system; otherwise the stored 0–255 level is scaled
            // to 0–1 with a floor of 1, e.g. 128 gives about 0.50 and 0 gives 1/255 rather than 0.
            screenBrightness = if (auto) -1f else AppSettings.getBrightness().coerceAtLeast(1) / 255f
        }
    }

    private val keepScreenOff = Runnable { setKeepScreenOn(false) }

    /** keep_light: "-1" keeps the screen on; "60" to "180" keep it on that many seconds after the last page turn. */
    private fun upScreenTimeOut() {
        // A missing or non-numeric value counts as 0: keep-screen-on is cleared and no countdown
        // starts.
        val seconds = getPrefString("keep_light")?.toIntOrNull() ?: 0
        // Dropping the pending runnable first makes every call (page turn, resume, keep_light
        // change) restart the countdown instead of stacking them; e.g. "120" posts keepScreenOff
        // 120 000 ms after the latest turn.
        binding.root.removeCallbacks(keepScreenOff)
        setKeepScreenOn(seconds != 0)
        if (seconds > 0) binding.root.postDelayed(keepScreenOff, seconds * 1000L)
    }

    override fun onResume() {
        super.onResume()
        upScreenTimeOut()
    }

    override fun upContent(relativePosition: Int, resetPageOffset: Boolean) {
        // runOnUiThread lets the caller be on any thread; the menu's title and slider are
        // refreshed only while the menu is open.
        runOnUiThread {
            binding.readView.updateContent(resetPageOffset)
            if (binding.readMenu.isVisible) binding.readMenu.upBookView()
        }
    }

    override fun pageChanged() {
        runOnUiThread { binding.readView.updateContent(false) }
        syncChapterAloud(CurrentBookHolder.durChapterPos)
    }

    /** A chapter loaded (opened, moved to, reloaded) is read aloud while reading aloud runs. */
    override fun contentLoadFinish() {
        if (BaseReadAloudService.isRunning()) BaseReadAloudService.play(this)
    }

    override fun onPageTurned() {
        // A page turn drops any open text menu and restarts the screen-timeout countdown.
        textActionMenu.hideMenu()
        upScreenTimeOut()
    }

    override fun onTextSelected(x: Float, y: Float) {
        // The anchor view is moved to the touch point so the popup drops down from there.
        binding.textMenuPosition.x = x
        binding.textMenuPosition.y = y
        textActionMenu.show(binding.textMenuPosition)
    }

    override fun showMenu() {
        autoPage = false
        binding.readMenu.runMenuIn()
    }

    override fun onMenuShow(show: Boolean) {
        updateSystemUi(show, !show)
        upNavigationBarColor()
    }

    override fun onClickBack() = finish()

    override fun onClickAddShelf() {
        CurrentBookHolder.setInBookshelf(true)
        binding.readMenu.setShelf(true)
        // RESULT_OK tells the launching screen that the shelf changed.
        setResult(Activity.RESULT_OK)
    }

    /** Bookmarks the page shown. */
    override fun onClickMore() {
        // Nothing is saved without a book and a loaded chapter.
        val book = CurrentBookHolder.book ?: return
        val chapter = CurrentBookHolder.curTextChapter ?: return
        // The excerpt is the first 200 characters of the trimmed page text, or empty when no page
        // is shown.
        val bookmark = Bookmark(
            bookName = book.name,
            bookAuthor = book.author,
            chapterIndex = CurrentBookHolder.durChapterIndex,
            chapterPos = CurrentBookHolder.durChapterPos,
            chapterName = chapter.title,
            bookText = viewModel.getCurrentContent().trim().take(200),
        )
        BookmarkDialog(bookmark).show(supportFragmentManager, "bookmark")
    }

    override fun onClickToc() {
        binding.readMenu.runMenuOut()
        // The contents screen is keyed by the book's URL.
        CurrentBookHolder.book?.let { tocLauncher.launch(it.bookUrl) }
    }

    override fun onClickChangeSource() {
        binding.readMenu.runMenuOut()
        // Other sources are looked up by the book's name and author.
        CurrentBookHolder.book?.let { changeSourceLauncher.launch(it.name to it.author) }
    }

    override fun onClickReadAloud() {
        // Reading aloud starts before its panel opens.
        BaseReadAloudService.play(this)
        showConfigDialog(ReadAloudDialog())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Keys turn pages only while the menu is hidden; with the menu open they fall through to
        // the default handling.
        if (!binding.readMenu.isVisible) {
            // Volume keys turn pages only when both the setVolumeKeyPaging switch and the
            // volumeKeyPage preference (on by default) allow it.
            val volumeKeys = volumeKeyPaging && getPrefBoolean("volumeKeyPage", true)
            when {
                // Each paging key consumes the event even when turnPage returns false, so a volume
                // key used for paging never also changes the volume.
                isPrevKey(keyCode) -> return binding.readView.turnPage(false).let { true }
                isNextKey(keyCode) -> return binding.readView.turnPage(true).let { true }
                keyCode == KeyEvent.KEYCODE_VOLUME_UP && volumeKeys -> return binding.readView.turnPage(false).let { true }
                keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && volumeKeys -> return binding.readView.turnPage(true).let { true }
                keyCode == KeyEvent.KEYCODE_PAGE_UP -> return binding.readView.turnPage(false).let { true }
                keyCode == KeyEvent.KEYCODE_PAGE_DOWN || keyCode == KeyEvent.KEYCODE_SPACE ->
                    return binding.readView.turnPage(true).let { true }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun setVolumeKeyPaging(enabled: Boolean) {
        volumeKeyPaging = enabled
    }

    fun jumpToChapter(index: Int, pos: Int) {
        CurrentBookHolder.openChapter(index, pos)
    }

    /**
     * Saves the position, then brings the menu's title, slider and chapter buttons in line with
     * it.
     */
    fun syncProgress() {
        CurrentBookHolder.saveRead()
        binding.readMenu.upBookView()
    }

    fun refreshPageContent() {
        binding.readView.refreshContent()
    }

    fun notifyConfigChanged() {
        ReadBookConfig.upBg()
        binding.readView.refreshContent()
        upNavigationBarColor()
    }

    fun upPageAnim() {
        binding.readView.upPageAnim()
    }

    /** Turns a page every few seconds until the book ends, the menu opens or this is called again. */
    fun startAutoPage() {
        // Each call toggles; the pending run is removed first, so two quick toggles never leave
        // two runnables posted.
        autoPage = !autoPage
        binding.readView.removeCallbacks(autoPageRunnable)
        if (autoPage) binding.readView.postDelayed(autoPageRunnable, AUTO_PAGE_MS)
    }

    override fun onPause() {
        super.onPause()
        // Progress is saved whenever the reader leaves the foreground.
        CurrentBookHolder.saveRead()
    }

    /** A book read from outside the shelf: asks whether to add it before leaving. */
    override fun finish() {
        // With no book loaded, or the book already on the shelf, the screen closes at once.
        if (CurrentBookHolder.book == null || CurrentBookHolder.isInBookshelf()) {
            super.finish()
            return
        }
        showAlertDialog(message = "是否将本书加入书架？") {
            it.positiveButton(android.R.string.ok) {
                CurrentBookHolder.setInBookshelf(true)
                setResult(Activity.RESULT_OK)
                // Closes through superFinish, so neither this override nor its prompt runs again.
                callSuperFinish(this)
            }
            it.negativeButton(android.R.string.cancel) { CallSuperFinishAction(this)() }
        }.show()
    }

    /**
     * Closes the activity without re-entering the overriding finish.
     */
    private fun superFinish() = super.finish()

    override fun onDestroy() {
        super.onDestroy()
        binding.readView.removeCallbacks(autoPageRunnable)
        // The holder's callback is cleared only if it still points here, so a newer reader that
        // registered itself keeps its own.
        if (CurrentBookHolder.callBack === this) CurrentBookHolder.callBack = null
    }

    companion object {
        /**
         * Auto-page interval: one page every 10 s.
         */
        private const val AUTO_PAGE_MS = 10_000L

        fun callSuperFinish(activity: ReadBookActivity) = activity.superFinish()
    }
}
