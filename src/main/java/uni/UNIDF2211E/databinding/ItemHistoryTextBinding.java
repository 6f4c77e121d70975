/*
 * Binds one history entry row. inflate loads item_history_text and passes it to bind. bind finds
 * the delete icon and the text view under the root and reuses the root itself as rootLayout. The
 * constructor stores all four references in final fields, two of which point at the same
 * LinearLayout.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

public final class ItemHistoryTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    public ItemHistoryTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
                                   @NonNull LinearLayout rootLayout, @NonNull TextView textView) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * attach is false in the inflate call, so the parent is used only for layout parameters. The
     * view is then added manually when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ItemHistoryTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_history_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemHistoryTextBinding bind(@NonNull View rootView) {
        int id = R.id.iv_delete;
        ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
        if (ivDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // rootLayout is the root cast to LinearLayout, not a searched child, so rootLayout and
        // rootView are the same object and a non-LinearLayout root throws here.
        LinearLayout rootLayout = (LinearLayout) rootView;

        id = R.id.text_view;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new ItemHistoryTextBinding((LinearLayout) rootView, ivDelete, rootLayout, textView);
    }
}
