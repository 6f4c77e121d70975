/*
 * Exposes only a FrameLayout root; getRoot returns the public field as stored, which is null until
 * something assigns it.
 */
package uni.UNIDF2211E.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogNumberPickerBinding implements ViewBinding {

    @NonNull
    public FrameLayout rootView;


    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
