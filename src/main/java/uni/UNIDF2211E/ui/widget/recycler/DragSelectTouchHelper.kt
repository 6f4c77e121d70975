/*
 * Does nothing until activeSlideSelect is called; after that, a down inside the strip is
 * intercepted, the row under it flips, and that new state is kept so each move applies it to every
 * row between the start row and the finger. The strip is given in dp and turned into pixels with
 * the screen density at each touch. An up or cancel ends the slide.
 */
package uni.UNIDF2211E.ui.widget.recycler

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

/**
 * Slide selection: a touch that starts in the slide area (a strip from the list's left edge, in dp)
 * selects or unselects the row under it, and every row the finger then passes over, the same way.
 */
class DragSelectTouchHelper(private val callback: Callback) : RecyclerView.OnItemTouchListener {

    interface Callback {
        fun isSelected(position: Int): Boolean
        fun onSelectChange(position: Int, newState: Boolean)
    }

    /**
     * Strip bounds in dp, both zero until setSlideArea sets them.
     */
    private var areaStart = 0
    private var areaEnd = 0
    private var active = false
    /**
     * Start row of the current slide; NO_POSITION between slides, which makes moves do nothing.
     */
    private var startPosition = RecyclerView.NO_POSITION
    /**
     * The state every passed row is set to: the opposite of the start row's state at the down.
     */
    private var newState = true

    fun setSlideArea(startDp: Int, endDp: Int): DragSelectTouchHelper {
        areaStart = startDp
        areaEnd = endDp
        return this
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) = recyclerView.addOnItemTouchListener(this)

    fun activeSlideSelect() {
        active = true
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Only a down is intercepted; once this returns true, the list sends the rest of the
        // gesture to onTouchEvent.
        if (!active || e.actionMasked != MotionEvent.ACTION_DOWN) return false
        val density = rv.resources.displayMetrics.density
        // Example: an area of 0 to 40 dp at density 2.5 covers x from 0 to 100 px.
        if (e.x < areaStart * density || e.x > areaEnd * density) return false
        startPosition = positionUnder(rv, e)
        // A down between rows or below the last one is left to the list.
        if (startPosition == RecyclerView.NO_POSITION) return false
        newState = !callback.isSelected(startPosition)
        callback.onSelectChange(startPosition, newState)
        return true
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val position = positionUnder(rv, e)
                if (startPosition == RecyclerView.NO_POSITION || position == RecyclerView.NO_POSITION) return
                // Covers the range in either direction, e.g. start 5 and finger at 2 visits 2 to
                // 5; rows already in newState are skipped so the callback only sees real changes,
                // and rows the finger leaves when it turns back keep their new state.
                for (i in min(startPosition, position)..max(startPosition, position)) {
                    if (callback.isSelected(i) != newState) callback.onSelectChange(i, newState)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startPosition = RecyclerView.NO_POSITION
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    /**
     * NO_POSITION when no child is under the point.
     */
    private fun positionUnder(rv: RecyclerView, e: MotionEvent): Int =
        rv.findChildViewUnder(e.x, e.y)?.let { rv.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
}
