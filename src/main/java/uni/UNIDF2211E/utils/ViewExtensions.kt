package uni.UNIDF2211E.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EdgeEffect
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.show() = visible()

fun View.hide() = gone()

/** Shows the view and fades it in from transparent. */
fun View.fadeIn(duration: Long = 300L) {
    alpha = 0f
    visible()
    animate().alpha(1f).setDuration(duration).start()
}

fun View.hideSoftInput() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/** Lays the window's content out as if the system bars were always shown. */
fun View.setupDecorView() {
    systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
}

/** Tints the view's background, or sets the colour when it has none. */
fun View.applyBackgroundTint(@ColorInt color: Int) {
    if (background == null) {
        setBackgroundColor(color)
    } else {
        backgroundTintList = ColorStateList.valueOf(color)
    }
}

/** Colours the glow shown when the list is over-scrolled. */
fun RecyclerView.setEdgeEffectColor(@ColorInt color: Int) {
    edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
        override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
            EdgeEffect(view.context).apply { this.color = color }
    }
}

/** Colours the glow shown when the pager is over-scrolled past its first or last page. */
fun ViewPager.setupPager(@ColorInt color: Int) {
    for (name in arrayOf("mLeftEdge", "mRightEdge")) {
        val field = ViewPager::class.java.getDeclaredField(name)
        field.isAccessible = true
        (field.get(this) as? EdgeEffect)?.color = color
    }
}

/** A one-pixel divider of the given colour between rows. */
fun RecyclerView.setRecyclerDivider(@ColorInt color: Int) {
    val divider = GradientDrawable().apply {
        setColor(color)
        setSize(0, 1)
    }
    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
        setDrawable(divider)
    })
}
