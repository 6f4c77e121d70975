/*
 * Shows the whole numbers from min to max as a scrolling list in a 100 by 300 dp popup, with the
 * current one in the selection color. The constructor fills in the fields, builds the list and
 * scrolls it to current. NumAdapter maps row position p to the number min + p. A tap on a row only
 * calls the listener with that row's number; nothing here dismisses the popup.
 */
package app.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.words.scanner.R;

import app.files.DensityUtils;
import uni.UNIDF2211E.databinding.PopNumNewBinding;

/**
 * Popup listing the whole numbers min..max with the current one highlighted; a tap reports the
 * number. The caller stores it and dismisses the popup.
 */
public class NumberPickerPopup extends PopupWindow {
    public PopNumNewBinding binding;
    public Activity activity;
    public int min;
    public int max;
    public int current;
    public OnNumberSelectedListener listener;

    public interface OnNumberSelectedListener {
        void onNumberSelected(int num);
    }

    @SuppressLint("InflateParams")
    public NumberPickerPopup(Activity activity, int min, int max, int current, @NonNull OnNumberSelectedListener listener) {
        super(DensityUtils.dpToPx(activity, 100.0), DensityUtils.dpToPx(activity, 300.0));
        this.activity = activity;
        this.min = min;
        this.max = max;
        this.current = current;
        this.listener = listener;
        binding = PopNumNewBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(new NumAdapter());
        // Brings current's row into view: min 1 and current 5 give position 4, and a current below
        // min falls back to the first row.
        binding.recyclerView.scrollToPosition(Math.max(0, current - min));
        setFocusable(true);
        setTouchable(true);
    }

    class NumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against parent so it gets its layout params, but not attached, because
            // RecyclerView attaches it itself.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_num_text, parent, false);
            // Anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int num = min + position;
            TextView title = holder.itemView.findViewById(R.id.tv_like_title);
            title.setText(String.valueOf(num));
            title.setTextColor(ContextCompat.getColor(activity,
                    num == current ? R.color.color_main_bottom_select : R.color.text_title));
            // num is fixed at each bind, so a recycled row reports the number it shows now.
            holder.itemView.setOnClickListener(v -> listener.onNumberSelected(num));
        }

        @Override
        public int getItemCount() {
            // Both ends count: min 1 and max 5 give five rows.
            return max - min + 1;
        }
    }
}
