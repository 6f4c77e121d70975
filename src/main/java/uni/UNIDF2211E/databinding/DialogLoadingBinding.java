/*
 * Exposes only a LinearLayout root; getRoot returns whatever is stored in the public field, which
 * is null until assigned.
 */
package uni.UNIDF2211E.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogLoadingBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootView;


    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
