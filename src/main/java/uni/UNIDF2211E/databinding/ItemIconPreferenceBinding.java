/*
 * Binds a preference row that has an icon and a checkable label under a RelativeLayout root.
 * inflate loads item_icon_preference and passes the view to bind, which finds both children and
 * stores them with the root in final fields. The icon ID comes from the imported R class, while
 * the layout and label IDs use the fully qualified R class.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beizi.ad.R;

public final class ItemIconPreferenceBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CheckedTextView label;

    public ItemIconPreferenceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
                                      @NonNull CheckedTextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses the fully qualified R class for the layout. The view is inflated without attaching and
     * added to the parent only when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static ItemIconPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(com.words.scanner.R.layout.item_icon_preference, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemIconPreferenceBinding bind(@NonNull View rootView) {
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = com.words.scanner.R.id.label;
        CheckedTextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new ItemIconPreferenceBinding((RelativeLayout) rootView, icon, label);
    }
}
