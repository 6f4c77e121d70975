package uni.UNIDF2211E.ui.book.read.page

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Draws one page's lines at the config's paddings, and the selected text (a search hit) behind
 * them. Selections are given as (line, character) places on the page.
 */
class ContentTextView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var textPage: TextPage? = null
        set(value) {
            field = value
            invalidate()
        }
    var selectAble = false
        private set
    private var selectStart: Pair<Int, Int>? = null
    private var selectEnd: Pair<Int, Int>? = null
    private val selectPaint = Paint().apply { color = Color.argb(80, 80, 140, 230) }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val page = textPage ?: return
        val left = ChapterProvider.paddingLeft.toFloat()
        val top = ChapterProvider.paddingTop.toFloat()
        page.lines.forEachIndexed { i, line ->
            val paint = if (line.isTitle) ChapterProvider.titlePaint else ChapterProvider.contentPaint
            val y = top + line.baseline
            selectedRange(i, line.text.length)?.let { (from, to) ->
                canvas.drawRect(
                    left + paint.measureText(line.text, 0, from), y + paint.ascent(),
                    left + paint.measureText(line.text, 0, to), y + paint.descent(), selectPaint
                )
            }
            canvas.drawText(line.text, left, y, paint)
        }
    }

    /** The part of line [i] that is selected, as character indexes. */
    private fun selectedRange(i: Int, length: Int): Pair<Int, Int>? {
        val start = selectStart ?: return null
        val end = selectEnd ?: start
        if (i < start.first || i > end.first) return null
        val from = if (i == start.first) start.second else 0
        val to = if (i == end.first) end.second + 1 else length
        return from.coerceIn(0, length) to to.coerceIn(0, length)
    }

    fun setSelectable(selectAble: Boolean) {
        this.selectAble = selectAble
    }

    /** Starts a selection at character [charIndex] of line [lineIndex] ([relativePage] 0 is this page). */
    fun selectRange(relativePage: Int, lineIndex: Int, charIndex: Int) {
        if (relativePage != 0) return
        selectStart = lineIndex to charIndex
        selectEnd = lineIndex to charIndex
        invalidate()
    }

    /** Ends the selection at character [charIndex] of line [lineIndex]. */
    fun selectInPage(relativePage: Int, lineIndex: Int, charIndex: Int) {
        if (relativePage != 0 || selectStart == null) return
        selectEnd = lineIndex to charIndex
        invalidate()
    }

    /** The index of the line drawn at [y], if any. */
    fun lineAt(y: Float): Int? {
        val lines = textPage?.lines ?: return null
        val index = lines.indexOfFirst { ChapterProvider.paddingTop + it.baseline + ChapterProvider.contentPaint.descent() >= y }
        return index.takeIf { it >= 0 }
    }

    fun cancelSelect() {
        selectStart = null
        selectEnd = null
        invalidate()
    }

    val selectedText: String
        get() {
            val page = textPage ?: return ""
            return page.lines.mapIndexedNotNull { i, line ->
                selectedRange(i, line.text.length)?.let { line.text.substring(it.first, it.second) }
            }.joinToString("")
        }
}
