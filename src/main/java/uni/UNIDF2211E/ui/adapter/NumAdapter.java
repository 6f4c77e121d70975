/*
 * Lists integers as text rows and passes taps to NumItemClickListener. The row equal to
 * selectedNumber gets the selected color and every other row the title color. All state comes in
 * through the constructor, and the adapter never changes selectedNumber afterwards, so a caller
 * that moves the selection must update the field and rebind the rows to repaint them.
 */
package uni.UNIDF2211E.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.words.scanner.R;

import java.util.List;

public class NumAdapter extends RecyclerView.Adapter<NumAdapter.NumViewHolder> {
    public Activity activity;
    public List<Integer> numbers;
    public int selectedNumber;
    public NumItemClickListener clickListener;

    /**
     * Keeps the caller's list itself, with no copy, so later changes to that list appear once the
     * rows are rebound.
     */
    public NumAdapter(Activity activity, List<Integer> numbers, int selectedNumber) {
        this.activity = activity;
        this.numbers = numbers;
        this.selectedNumber = selectedNumber;
    }

    public interface NumItemClickListener {
        void onItemClick(View view, int position, Integer data);
    }

    @Override
    public void onBindViewHolder(@NonNull NumViewHolder holder, int position) {
        holder.numText.setText(numbers.get(holder.getAdapterPosition()).toString());
        // The Integer from the list is unboxed for == against the int field, so values are
        // compared rather than references; a null element would fail during unboxing.
        if(numbers.get(holder.getAdapterPosition()) == selectedNumber) {
            holder.numText.setTextColor(ContextCompat.getColor(activity, R.color.color_main_bottom_select));
        } else {
            holder.numText.setTextColor(ContextCompat.getColor(activity, R.color.text_title));
        }

        // A tap reports the index and value at the moment of the tap through getAdapterPosition.
        holder.numItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onItemClick(view, holder.getAdapterPosition(), numbers.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    @NonNull
    public NumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_num_text, parent, false);
        return new NumViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    public class NumViewHolder extends RecyclerView.ViewHolder {
        public TextView numText;
        public LinearLayout numItem;

        public NumViewHolder(View itemView) {
            super(itemView);
            numText = itemView.findViewById(R.id.tv_like_title);
            numItem = itemView.findViewById(R.id.ll_rank_item);
        }
    }

    public void setOnClick(NumItemClickListener itemClick) {
        this.clickListener = itemClick;
    }
}
