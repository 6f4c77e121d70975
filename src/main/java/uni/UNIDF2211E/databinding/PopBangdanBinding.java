/*
 * Exposes a ShadowLayout as the ViewBinding root, returning whatever instance is stored in its
 * public rootView field.
 */
package uni.UNIDF2211E.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class PopBangdanBinding implements ViewBinding {
    @NonNull
    public ShadowLayout rootView;

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }
}
