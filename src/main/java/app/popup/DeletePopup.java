/*
 * Shows a small popup with a single delete entry. Tapping the entry closes the popup and then
 * calls the caller's onDelete. The popup's size is fixed at 108 by 56 dp, converted to pixels, and
 * does not depend on the measured content.
 */
package app.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import app.files.DensityUtils;

import uni.UNIDF2211E.databinding.DeletePopBinding;

public class DeletePopup extends PopupWindow {
    public DeletePopBinding binding;
    public Context context;
    public Callback callback;

    public interface Callback {
        void onDelete();
    }

    @SuppressLint("InflateParams")
    public DeletePopup(Context context, @NonNull Callback callback) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.callback = callback;
        binding = DeletePopBinding.inflate(LayoutInflater.from(context));
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The fixed dp size overrides the WRAP_CONTENT size passed to super and ignores the
        // measurement made just above.
        setWidth(DensityUtils.dpToPx(context, 108.0));
        setHeight(DensityUtils.dpToPx(context, 56.0));
        setContentView(binding.getRoot());
        bindClickListeners();
        setFocusable(true);
        setTouchable(true);
    }

    public final void bindClickListeners() {
        binding.content.setOnClickListener(this::onDeleteClicked);
    }

    private void onDeleteClicked(View v) {
        // The popup is dismissed before the callback runs, so the callback never sees it still
        // showing.
        dismiss();
        callback.onDelete();
    }
}
