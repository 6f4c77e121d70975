/*
 * Binds a login dialog made of a toolbar and a FlexboxLayout under a LinearLayout root; bind finds
 * both children by id and hands them to the constructor.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.words.scanner.R;

public final class DialogLoginBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FlexboxLayout flexboxLayout;
    @NonNull
    public final Toolbar toolBar;

    public DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout flexboxLayout,
            @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.flexboxLayout = flexboxLayout;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLoginBinding bind(@NonNull View view) {
        // The flexbox is checked before the toolbar and id follows each lookup, so if both are
        // missing the message names flexbox, the first one tried.
        int id = R.id.flexbox;
        FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, R.id.flexbox);
        if (flexboxLayout != null) {
            id = R.id.tool_bar;
            Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(view, R.id.tool_bar);
            if (toolBar != null) {
                // view itself becomes the root because the child lookups exclude it; it must be a
                // LinearLayout or the cast throws ClassCastException.
                return new DialogLoginBinding((LinearLayout) view, flexboxLayout, toolBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
