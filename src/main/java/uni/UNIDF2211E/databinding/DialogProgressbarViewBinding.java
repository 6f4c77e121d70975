/*
 * Exposes only a ConstraintLayout root through a public mutable field; getRoot returns it as
 * stored, which is null until assigned.
 */
package uni.UNIDF2211E.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogProgressbarViewBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootView;


    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
