/*
 * Shows a popup listing nine text scale factors, from 0.8 to 1.6 in steps of 0.1, in a vertical
 * RecyclerView. The starting scale comes in as an int in tenths and is handed to the adapter as a
 * float. When the adapter reports a tapped item, its value goes to the listener. The popup does
 * not close itself after a choice.
 */
package app.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import uni.UNIDF2211E.databinding.PopNumNewBinding;
import uni.UNIDF2211E.ui.adapter.XSNumAdapter;

public class TextScalePopup extends PopupWindow {
    public PopNumNewBinding binding;
    public Activity activity;
    public ScaleListener listener;
    public int fontScale;
    public XSNumAdapter adapter;

    public interface ScaleListener {
        void onScaleSelected(int value);
    }

    @SuppressLint("InflateParams")
    public TextScalePopup(Activity activity, int width, int height, int initialScale, @NonNull ScaleListener listener) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        this.listener = listener;
        this.fontScale = initialScale;
        binding = PopNumNewBinding.inflate(LayoutInflater.from(activity));
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The width follows the content's measured width, while the height stays at the
        // WRAP_CONTENT passed to super.
        setWidth(binding.getRoot().getMeasuredWidth());
        setContentView(binding.getRoot());

        // Scales are added in ascending order, which sets the order of the rows in the list.
        scales.add(0.8f);
        scales.add(0.9f);
        scales.add(1.0f);
        scales.add(1.1f);
        scales.add(1.2f);
        scales.add(1.3f);
        scales.add(1.4f);
        scales.add(1.5f);
        scales.add(1.6f);

        setupAdapter();
        setFocusable(true);
        setTouchable(true);
    }

    /**
     * Field initializers run before the constructor body, so this list already exists when the
     * constructor adds to it, even though it is declared further down.
     */
    public List<Float> scales = new ArrayList<>();

    public final void setupAdapter() {
        // Dividing by 10f turns tenths into a factor. For example, an initialScale of 12 gives
        // 1.2f.
        adapter = new XSNumAdapter(activity, scales, fontScale / 10f);
        adapter.setOnClick(new XSNumAdapter.XSNumListener() {
            @Override
            public void onItemClick(View view, int pos, Integer item) {
                // Only the listener is called here, and the popup stays open after an item is
                // chosen.
                if (listener != null) {
                    listener.onScaleSelected(item);
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }
}
