package uni.UNIDF2211E.ui.book.read

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The bar shown while a search result is highlighted on the page. */
class SearchMenu(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
