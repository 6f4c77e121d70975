/*
 * Renders CustomBookBean items as a numbered ranking of titles, with the rank taken from list
 * position and colored by place, and passes taps to RemenItemClickListener. The context and books
 * fields are public with no constructor, so they must be set before the RecyclerView binds.
 */
package uni.UNIDF2211E.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.words.scanner.R;

import java.util.List;

import app.files.DensityUtils;

import uni.UNIDF2211E.data.bean.CustomBookBean;

public class RemenAdapter extends RecyclerView.Adapter<RemenAdapter.RemenViewHolder> {
    public Context context;
    public List<CustomBookBean> books;
    public RemenItemClickListener clickListener;

    public interface RemenItemClickListener {
        void onItemClick(View view, int position, CustomBookBean data);
    }

    @Override
    public void onBindViewHolder(@NonNull RemenViewHolder holder, int position) {
        // Every row has 30dp on the left. Positions divisible by three (0, 3, 6) get 8dp on the
        // right and all others 21dp, and this is reapplied on each bind because recycled holders
        // keep their old padding.
        if (position % 3 == 0) {
            holder.itemView.setPadding(DensityUtils.dpToPx(context, 30.0),
                    0, DensityUtils.dpToPx(context, 8.0), 0);
        } else {
            holder.itemView.setPadding(DensityUtils.dpToPx(context, 30.0),
                    0, DensityUtils.dpToPx(context, 21.0), 0);
        }

        holder.title.setText(books.get(holder.getAdapterPosition()).getTitle());
        // The rank is one-based: adapter position 0 shows "1" and position 4 shows "5".
        // Concatenating with "" turns the int into text.
        holder.rankNum.setText("" + (holder.getAdapterPosition() + 1));
        // The first three positions each get their own accent color, and every later rank is grey.
        if (position == 0) {
            holder.rankNum.setTextColor(Color.parseColor("#FF3673"));
        } else if (position == 1) {
            holder.rankNum.setTextColor(Color.parseColor("#FF572A"));
        } else if (position == 2) {
            holder.rankNum.setTextColor(Color.parseColor("#FFAA00"));
        } else {
            holder.rankNum.setTextColor(Color.parseColor("#BBBBBB"));
        }

        // A tap reports the book at the row's current adapter position, read when the tap happens.
        holder.rankItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onItemClick(view, holder.getAdapterPosition(), books.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    @NonNull
    public RemenViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_remen, parent, false);
        return new RemenViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    public class RemenViewHolder extends RecyclerView.ViewHolder {
        public TextView rankNum;
        public TextView title;
        public LinearLayout rankItem;

        public RemenViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            rankNum = itemView.findViewById(R.id.tv_num);
            rankItem = itemView.findViewById(R.id.ll_rank_item);
        }
    }

    public void setOnClick(RemenItemClickListener itemClick) {
        this.clickListener = itemClick;
    }
}
