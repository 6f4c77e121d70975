package uni.UNIDF2211E.ui.book.read.page

import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import model.CurrentBookHolder
import uni.UNIDF2211E.App
import uni.UNIDF2211E.help.ReadBookConfig
import java.io.File

/**
 * Lays chapters out in pages for the page view's size, with ReadBookConfig's text size, line and
 * paragraph spacing and paddings. A chapter's text position counts from the start of its text; the
 * title comes before it and takes no positions.
 */
object ChapterProvider {

    var viewWidth = 0
        private set
    var viewHeight = 0
        private set
    val contentPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    val titlePaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

    private val density get() = App.appNonNull.resources.displayMetrics.density
    val paddingLeft get() = (ReadBookConfig.paddingLeft * density).toInt()
    val paddingTop get() = (ReadBookConfig.paddingTop * density).toInt()
    private val visibleWidth get() = viewWidth - paddingLeft - (ReadBookConfig.paddingRight * density).toInt()
    private val visibleHeight get() = viewHeight - paddingTop - (ReadBookConfig.paddingBottom * density).toInt()

    /** The laid-out chapter [index] when it is the current chapter or a neighbour. */
    fun getChapter(index: Int): TextChapter? = CurrentBookHolder.run {
        listOf(curTextChapter, prevTextChapter, nextTextChapter).firstOrNull { it?.chapter?.index == index }
    }

    fun upViewSize(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
        upStyle()
    }

    /** Takes the text size, colour and font from the config. */
    fun upStyle() {
        val config = ReadBookConfig.durConfig
        val font = ReadBookConfig.textFont.takeIf { it.isNotEmpty() && File(it).exists() }
            ?.let { Typeface.createFromFile(it) } ?: Typeface.DEFAULT
        contentPaint.typeface = font
        contentPaint.textSize = config.textSize * App.appNonNull.resources.displayMetrics.scaledDensity
        contentPaint.letterSpacing = config.letterSpacing
        contentPaint.color = config.curTextColor()
        titlePaint.set(contentPaint)
        titlePaint.typeface = Typeface.create(font, Typeface.BOLD)
        titlePaint.textSize = contentPaint.textSize * 1.2f
    }

    /** The chapter's pages: the title, then each paragraph indented, broken into lines that fit. */
    fun layout(chapter: TextChapter): List<TextPage> {
        if (viewWidth <= 0 || viewHeight <= 0) return listOf(TextPage(0, 0, emptyList()))
        val config = ReadBookConfig.durConfig
        val lineExtra = config.lineSpacingExtra * density
        val paragraphExtra = config.paragraphSpacing * density
        val pages = arrayListOf<TextPage>()
        var lines = arrayListOf<TextLine>()
        var pageStart = 0
        var y = 0f
        fun addLine(text: String, start: Int, paint: TextPaint, isTitle: Boolean) {
            val height = paint.fontSpacing + lineExtra
            if (y + paint.fontSpacing > visibleHeight && lines.isNotEmpty()) {
                pages.add(TextPage(pages.size, pageStart, lines))
                lines = arrayListOf()
                y = 0f
            }
            if (lines.isEmpty()) pageStart = start.coerceAtLeast(0)
            lines.add(TextLine(text, start.coerceAtLeast(0), y - paint.ascent(), isTitle))
            y += height
        }
        fun addParagraph(text: String, start: Int, paint: TextPaint, isTitle: Boolean) {
            val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, visibleWidth.coerceAtLeast(1))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(false).build()
            for (i in 0 until layout.lineCount) {
                val lineStart = layout.getLineStart(i)
                addLine(text.substring(lineStart, layout.getLineEnd(i)), start + lineStart, paint, isTitle)
            }
            y += paragraphExtra
        }
        if (chapter.title.isNotEmpty()) addParagraph(chapter.title, 0, titlePaint, true)
        var offset = 0
        chapter.text.split("\n").forEach { paragraph ->
            val body = paragraph.trim()
            if (body.isNotEmpty()) {
                // The indent is drawn but takes no text positions: it stands before the paragraph's start.
                addParagraph(config.paragraphIndent + body, offset + (paragraph.length - paragraph.trimStart().length) - config.paragraphIndent.length, contentPaint, false)
            }
            offset += paragraph.length + 1
        }
        if (lines.isNotEmpty() || pages.isEmpty()) pages.add(TextPage(pages.size, pageStart.coerceAtLeast(0), lines))
        return pages
    }
}
