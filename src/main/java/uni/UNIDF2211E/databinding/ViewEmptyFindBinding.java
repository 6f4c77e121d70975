/*
 * Exposes a RelativeLayout as the ViewBinding root, returning whatever RelativeLayout instance is
 * held in its public rootView field.
 */
package uni.UNIDF2211E.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewEmptyFindBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
