/*
 * Inflates and binds the item_app_log layout. inflate builds the view tree from a LayoutInflater,
 * adds it to the parent if asked, and hands the inflated root to bind. bind then finds the two
 * required TextViews and casts the root to LinearLayout, or throws a NullPointerException naming
 * the first id it could not find.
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

public final class ItemAppLogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textMessage;
    @NonNull
    public final TextView textTime;

    public ItemAppLogBinding(@NonNull LinearLayout rootView, @NonNull TextView textMessage,
                             @NonNull TextView textTime) {
        this.rootView = rootView;
        this.textMessage = textMessage;
        this.textTime = textTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, and
        // bind needs that root. A non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.item_app_log, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; with a null parent, this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppLogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            // text_message is looked up before text_time, so it is the one reported when both are
            // absent.
            id = R.id.text_message;
            TextView textMessage = ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missingId;
            }

            id = R.id.text_time;
            TextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            // The root cast runs only after both children are found, so a non-LinearLayout root
            // throws ClassCastException rather than the missing-view error.
            return new ItemAppLogBinding((LinearLayout) rootView, textMessage, textTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
