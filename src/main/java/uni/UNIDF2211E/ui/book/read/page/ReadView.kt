package uni.UNIDF2211E.ui.book.read.page

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import app.files.getPrefInt
import model.CurrentBookHolder
import uni.UNIDF2211E.databinding.ViewBookPageBinding
import uni.UNIDF2211E.help.ReadBookConfig
import kotlin.math.abs

/**
 * The page view: shows the current page of CurrentBookHolder's chapter with its chapter title and
 * page number, turns pages on taps (by the nine click zones' actions), swipes and calls from the
 * activity, and opens the menu.
 */
class ReadView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface CallBack {
        fun showMenu()
        fun onPageTurned()
        fun onTextSelected(x: Float, y: Float)
    }

    private val pageBinding = ViewBookPageBinding.inflate(LayoutInflater.from(context), this, true)
    var callBack: CallBack? = null
    var isTextSelected = false
        private set

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (isTextSelected) {
                setTextSelected(false)
                return true
            }
            click(e.x, e.y)
            return true
        }

        /** With selecting on, a long press selects the line under it. */
        override fun onLongPress(e: MotionEvent) {
            val page = getCurPage()
            val line = page.lineAt(e.y - page.top) ?: return
            if (!page.selectAble) return
            page.selectRange(0, line, 0)
            page.selectInPage(0, line, Int.MAX_VALUE - 1)
            isTextSelected = true
            callBack?.onTextSelected(e.x, e.y)
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val start = e1 ?: return false
            val dx = e2.x - start.x
            val dy = e2.y - start.y
            val vertical = ReadBookConfig.pageAnim == 3
            val distance = if (vertical) dy else dx
            if (abs(distance) < 30 || (vertical && abs(dx) > abs(dy)) || (!vertical && abs(dy) > abs(dx))) return false
            if (distance < 0) turnPage(true) else turnPage(false)
            return true
        }
    })

    init {
        pageBinding.contentTextView.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            if (v.width != ChapterProvider.viewWidth || v.height != ChapterProvider.viewHeight) {
                ChapterProvider.upViewSize(v.width, v.height)
                // Laid out again after this layout pass, so the header and footer texts set then are measured.
                post { CurrentBookHolder.refresh(false) }
            }
        }
        upBg()
    }

    fun getCurPage(): ContentTextView = pageBinding.contentTextView

    override fun onTouchEvent(event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    /** The action of the zone (of nine) that [x],[y] falls in: 0 menu, 1 next page, 2 previous page. */
    private fun click(x: Float, y: Float) {
        val col = (x * 3 / width).toInt().coerceIn(0, 2)
        val row = (y * 3 / height).toInt().coerceIn(0, 2)
        val zone = arrayOf("Top", "Middle", "Bottom")[row] + arrayOf("Left", "Center", "Right")[col]
        val def = when {
            zone == "MiddleCenter" -> 0
            col == 2 || zone == "BottomCenter" -> 1
            else -> 2
        }
        when (context.getPrefInt("clickAction$zone", def)) {
            0 -> callBack?.showMenu()
            1 -> turnPage(true)
            2 -> turnPage(false)
        }
    }

    /** Moves a page on or back, with the page animation; false at the book's first or last page. */
    fun turnPage(next: Boolean): Boolean {
        val moved = if (next) CurrentBookHolder.moveToNextPage() else CurrentBookHolder.moveToPrevPage()
        if (moved) {
            animatePage(next)
            callBack?.onPageTurned()
        }
        return moved
    }

    /** Cover, slide and simulation bring the new page in from the side, scroll from below or above; "none" turns at once. */
    private fun animatePage(next: Boolean) {
        val page = pageBinding.root
        page.animate().cancel()
        val sign = if (next) 1 else -1
        when (ReadBookConfig.pageAnim) {
            0, 1, 2 -> page.translationX = sign * width * 0.3f
            3 -> page.translationY = sign * height * 0.3f
            else -> return
        }
        page.animate().translationX(0f).translationY(0f).setDuration(200).start()
    }

    fun upPageAnim() {
        pageBinding.root.animate().cancel()
        pageBinding.root.translationX = 0f
        pageBinding.root.translationY = 0f
    }

    fun setTextSelected(selected: Boolean) {
        isTextSelected = selected
        if (!selected) getCurPage().cancelSelect()
    }

    /** Shows the page at the holder's position. */
    fun updateContent(resetOffset: Boolean = true) {
        val chapter = CurrentBookHolder.curTextChapter
        with(pageBinding) {
            if (chapter == null) {
                contentTextView.textPage = null
                headerLeft.text = CurrentBookHolder.msg ?: CurrentBookHolder.book?.name ?: ""
                footerLeft.text = ""
                footerRight.text = ""
                return
            }
            val index = CurrentBookHolder.currentPageIndex()
            if (resetOffset) upPageAnim()
            contentTextView.textPage = chapter.getPage(index)
            headerLeft.text = chapter.title
            headerRight.text = CurrentBookHolder.book?.name ?: ""
            footerLeft.text = "${index + 1}/${chapter.pageSize()}"
            val count = CurrentBookHolder.getChapterCount().coerceAtLeast(1)
            footerRight.text = "%.1f%%".format((CurrentBookHolder.durChapterIndex + 1) * 100f / count)
        }
    }

    fun setPageIndex(index: Int) {
        CurrentBookHolder.setPageIndex(index)
        updateContent(false)
    }

    /** Lays the chapters out again with the config and shows the page. */
    fun refreshContent() {
        upBg()
        ChapterProvider.upStyle()
        CurrentBookHolder.refresh(false)
    }

    fun upBg() {
        val config = ReadBookConfig.durConfig
        pageBinding.background.background = config.curRealBgDrawable(width, height)
        listOf(pageBinding.headerLeft, pageBinding.headerRight, pageBinding.footerLeft, pageBinding.footerRight)
            .forEach { it.setTextColor(config.curTextColor()) }
    }
}
