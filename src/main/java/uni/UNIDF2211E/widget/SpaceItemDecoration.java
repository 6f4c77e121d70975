/*
 * Splits the gap between grid columns so that every cell gives up the same width, and puts a gap
 * above every row except the first.
 */
package uni.UNIDF2211E.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Even gaps of {@code space} px between the cells of a grid of {@code spanCount} columns. */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public SpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With space 30 and 3 columns, the left/right insets are 0/20, 10/10 and 20/0. Each cell
        // gives up 20 px, and neighbouring insets add up to 30.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Positions below spanCount form the first row, which gets no top gap.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
