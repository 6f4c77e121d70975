/*
 * Binds a ConstraintLayout root that holds a RecyclerViewAtPager2, a TitleBar and a TextView. bind
 * resolves the three children in that order and breaks out at the first one that is absent, so its
 * id is named in a NullPointerException. It casts the root only after all three are found, and the
 * constructor stores the references without checking them.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.TitleBar;
import uni.UNIDF2211E.ui.widget.recycler.RecyclerViewAtPager2;

public final class FragmentRssBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerViewAtPager2 recyclerView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvEmptyMsg;

    public FragmentRssBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerViewAtPager2 recyclerView,
                              @NonNull TitleBar titleBar, @NonNull TextView tvEmptyMsg) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvEmptyMsg = tvEmptyMsg;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRssBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerViewAtPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Unlike the other two ids, this one is read from a different R class.
            // findChildViewById compares only the int value, and the error path resolves whichever
            // id is current through rootView's resources.
            id = com.beizi.ad.R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Checked last, so with title_bar and tv_empty_msg both absent, the message names
            // title_bar.
            id = R.id.tv_empty_msg;
            TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMsg == null) {
                break missingId;
            }

            // The ConstraintLayout cast is the last step that can fail. It throws
            // ClassCastException, not the missing-view exception.
            return new FragmentRssBinding((ConstraintLayout) rootView, recyclerView, titleBar, tvEmptyMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
