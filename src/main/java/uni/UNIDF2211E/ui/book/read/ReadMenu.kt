/*
 * A FrameLayout overlay that forwards its buttons to a CallBack, which ReadBookActivity
 * implements, and sends chapter moves and page jumps straight to CurrentBookHolder. runMenuIn
 * refreshes the title, slider, chapter buttons and shelf button from the holder before showing.
 * Both runMenuIn and runMenuOut report the new visibility through onMenuShow.
 */
package uni.UNIDF2211E.ui.book.read

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import model.CurrentBookHolder
import seekbar.OnSeekChangeListener
import seekbar.SeekParams
import uni.UNIDF2211E.databinding.ViewReadMenuBinding
import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar

/**
 * The reader's menu over the page: back, the chapter title, add to shelf and bookmark on top; previous
 * and next chapter, the page slider, the contents, change source and read aloud below. A tap beside the bars closes it.
 */
class ReadMenu(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * ReadBookActivity implements this and sets callBack; while callBack is null the clicks are
     * dropped.
     */
    interface CallBack {
        fun onMenuShow(show: Boolean)
        fun onClickBack()
        fun onClickAddShelf()
        fun onClickMore()
        fun onClickToc()
        fun onClickChangeSource()
        fun onClickReadAloud()
    }

    val binding = ViewReadMenuBinding.inflate(LayoutInflater.from(context), this, true)
    var callBack: CallBack? = null

    init {
        with(binding) {
            vwMenuBg.setOnClickListener { runMenuOut() }
            ivBack.setOnClickListener { callBack?.onClickBack() }
            llAddShelf.setOnClickListener { callBack?.onClickAddShelf() }
            ivMore.setOnClickListener { callBack?.onClickMore() }
            llToc.setOnClickListener { callBack?.onClickToc() }
            llSwitchSource.setOnClickListener { callBack?.onClickChangeSource() }
            llAudio.setOnClickListener { callBack?.onClickReadAloud() }
            tvPre.setOnClickListener { CurrentBookHolder.moveToLastChapter(true, false) }
            tvNext.setOnClickListener { CurrentBookHolder.moveToNextChapter(true) }
            seekReadPage.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {}
                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
                // The page is set only on release, not while dragging, so only the final position
                // is applied.
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                    CurrentBookHolder.setPageIndex(seekBar.progress)
                }
            })
        }
    }

    fun setShelf(inShelf: Boolean) {
        binding.llAddShelf.isVisible = !inShelf
    }

    fun upBookView() {
        // Shows the chapter title, or the book name before a chapter is loaded.
        binding.tvTitle.text = CurrentBookHolder.curTextChapter?.title ?: CurrentBookHolder.book?.name
        val pages = CurrentBookHolder.curTextChapter?.pageSize() ?: 1
        // The slider spans page indices: 12 pages give 0–11, and with no chapter the page count is
        // taken as 1, so max is 0.
        binding.seekReadPage.max = (pages - 1).coerceAtLeast(0).toFloat()
        binding.seekReadPage.setProgress(CurrentBookHolder.currentPageIndex().toFloat())
        // Previous is off at chapter 0 and next at the last chapter, e.g. with 10 chapters next is
        // off at index 9; with no chapters both are off.
        binding.tvPre.isEnabled = CurrentBookHolder.durChapterIndex > 0
        binding.tvNext.isEnabled = CurrentBookHolder.durChapterIndex < CurrentBookHolder.getChapterCount() - 1
    }

    fun runMenuIn() {
        // Refreshed on every open, because the chapter and page may have changed while the menu
        // was hidden.
        upBookView()
        setShelf(CurrentBookHolder.isInBookshelf())
        isVisible = true
        callBack?.onMenuShow(true)
    }

    fun runMenuOut() {
        isVisible = false
        callBack?.onMenuShow(false)
    }
}
