/*
 * Inflates or wraps the pop_num_new layout and caches its ShadowLayout root plus the fast-scroll
 * list inside it. Both inflate overloads end in bind, which looks the list up by ID and either
 * returns a filled binding or throws naming the missing ID.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.words.scanner.R;

import uni.UNIDF2211E.widget.recycler.scroller.FastScrollOriginRecyclerView;

public final class PopNumNewBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootView;

    @NonNull
    public final FastScrollOriginRecyclerView recyclerView;

    @NonNull
    public final ShadowLayout container;

    public PopNumNewBinding(@NonNull ShadowLayout rootView, @NonNull FastScrollOriginRecyclerView recyclerView,
                             @NonNull ShadowLayout container) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.container = container;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopNumNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopNumNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, so the parent supplies layout params
        // while the manual addView below does the attaching.
        View root = inflater.inflate(R.layout.pop_num_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopNumNewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to the shared error path, with id still
        // holding the ID that was not found.
        missingId:
        {
            id = R.id.recycler_view;
            FastScrollOriginRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The container is the root itself, cast again, not a separate child view.
            ShadowLayout container = (ShadowLayout) rootView;

            return new PopNumNewBinding((ShadowLayout) rootView, recyclerView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
