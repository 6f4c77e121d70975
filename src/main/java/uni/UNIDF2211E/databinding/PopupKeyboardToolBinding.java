/*
 * Binds the popup_keyboard_tool layout, whose root is itself a RecyclerView, so no child lookup is
 * needed. The inflate overloads create the view and call bind, which checks for null and casts.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.words.scanner.R;

public final class PopupKeyboardToolBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView rootRecycler;

    public PopupKeyboardToolBinding(@NonNull RecyclerView rootView,
                                     @NonNull RecyclerView rootRecycler) {
        this.rootView = rootView;
        this.rootRecycler = rootRecycler;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupKeyboardToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupKeyboardToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; the addView below attaches the root when
        // asked.
        View root = inflater.inflate(R.layout.popup_keyboard_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupKeyboardToolBinding bind(@NonNull View rootView) {
        // Checked explicitly because casting null would succeed and leave the binding holding null
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rootRecycler is the same object as rootView; a root that is not a RecyclerView throws
        // ClassCastException.
        RecyclerView rootRecycler = (RecyclerView) rootView;

        return new PopupKeyboardToolBinding((RecyclerView) rootView, rootRecycler);
    }
}
