package uni.UNIDF2211E.widget

import android.content.Context
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

/** A wrapping row layout that shows at most [maxLines] lines of items. */
class FlexboxLayoutManagerCustom(context: Context, private val maxLines: Int) : FlexboxLayoutManager(context) {

    override fun getFlexLinesInternal(): List<FlexLine> {
        val lines = super.getFlexLinesInternal()
        if (maxLines in 1 until lines.size) lines.subList(maxLines, lines.size).clear()
        return lines
    }
}
