package app.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import uni.UNIDF2211E.databinding.ItemSourceMoreBinding;

/**
 * Same layout and behaviour as SourceMorePopup, but with its own Callback type, so callbacks for
 * one cannot be passed to the other.
 */
public class SourceMoreDuplicatePopup extends PopupWindow {
    public ItemSourceMoreBinding binding;
    public Context context;

    public Callback callback;

    public interface Callback {
        void onOption1();
        void onOption2();
        void onOption3();
    }

    @SuppressLint("InflateParams")
    public SourceMoreDuplicatePopup(Context context, @NonNull Callback callback) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.callback = callback;
        binding = ItemSourceMoreBinding.inflate(LayoutInflater.from(context));
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The measured content width replaces the MATCH_PARENT width given to the super
        // constructor.
        setWidth(binding.getRoot().getMeasuredWidth());
        setContentView(binding.getRoot());
        bindClickListeners();
        setFocusable(true);
        setTouchable(true);
    }

    public final void bindClickListeners() {
        // Binding order does not matter. Each option view maps only to the callback method with
        // its number.
        binding.option2.setOnClickListener(this::onOption2Clicked);
        binding.option3.setOnClickListener(this::onOption3Clicked);
        binding.option1.setOnClickListener(this::onOption1Clicked);
    }

    private void onOption2Clicked(View v) {
        dismiss();
        callback.onOption2();
    }

    private void onOption3Clicked(View v) {
        dismiss();
        callback.onOption3();
    }

    private void onOption1Clicked(View v) {
        dismiss();
        callback.onOption1();
    }
}
