/*
 * Binds a single PhotoView inside a ConstraintLayout root; bind fails if the PhotoView is absent.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.image.PhotoView;

public final class DialogPhotoViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final PhotoView photoView;

    public DialogPhotoViewBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView photoView) {
        this.rootView = rootView;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPhotoViewBinding bind(@NonNull View view) {
        // With only one required child there is no running id variable, so the throw names
        // photo_view directly; a root that is not a ConstraintLayout fails at the cast.
        PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(view, R.id.photo_view);
        if (photoView != null) {
            return new DialogPhotoViewBinding((ConstraintLayout) view, photoView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.photo_view)));
    }
}
