/*
 * Wraps a list row whose root view must be a FrameLayout and exposes that root as the container;
 * any other root type fails the cast in the constructor.
 */
package uni.UNIDF2211E.ui.holder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AdViewHolder extends RecyclerView.ViewHolder {

    public FrameLayout container;

    public AdViewHolder(@NonNull View itemView) {
        super(itemView);
        container = ((FrameLayout) itemView);
    }
}
