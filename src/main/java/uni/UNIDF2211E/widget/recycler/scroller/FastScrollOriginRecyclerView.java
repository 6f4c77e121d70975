/*
 * A RecyclerView subclass that only supplies the two standard view constructors and adds no
 * behaviour of its own.
 */
package uni.UNIDF2211E.widget.recycler.scroller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The list the layouts use for long, fast-scrolled lists. */
public class FastScrollOriginRecyclerView extends RecyclerView {
    public FastScrollOriginRecyclerView(Context context) {
        super(context);
    }

    public FastScrollOriginRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
