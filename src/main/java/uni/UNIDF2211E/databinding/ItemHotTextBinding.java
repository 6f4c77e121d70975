/*
 * Binds a single text row. inflate loads item_hot_text and bind resolves its views. The root
 * LinearLayout is stored twice, as rootView and as rootLayout, next to the one text view found
 * beneath it.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

public final class ItemHotTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    public ItemHotTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
                               @NonNull TextView textView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, then adds the view to the parent only when attachToParent is
     * true; that case needs a non-null parent.
     */
    @NonNull
    public static ItemHotTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_hot_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemHotTextBinding bind(@NonNull View rootView) {
        // rootLayout is the root itself cast to LinearLayout, so it is the same object later
        // stored as rootView.
        LinearLayout rootLayout = (LinearLayout) rootView;

        int id = R.id.text_view;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new ItemHotTextBinding((LinearLayout) rootView, rootLayout, textView);
    }
}
