/*
 * Stacks a spinner and a "no more" text in the centre, showing one at a time. noMore switches to
 * the text and clears hasMore, which callers read to stop asking for pages; only noMore changes
 * hasMore, and only to false.
 */
package uni.UNIDF2211E.ui.widget.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.words.scanner.R

/** The foot of a paged list: a spinner while more can load, "no more" once the last page came. */
class LoadMoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var hasMore = true
        private set

    private val progressBar = ProgressBar(context)
    private val textView = TextView(context)

    init {
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        textView.setText(R.string.no_more)
        // Hidden until noMore shows it in place of the spinner.
        textView.visibility = GONE
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun noMore() {
        hasMore = false
        progressBar.visibility = GONE
        textView.visibility = VISIBLE
    }
}
