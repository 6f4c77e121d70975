/*
 * Shows reading-history records in a RecyclerView, each with cover and book name, and passes taps
 * on a row to an optional listener. The adapter reads positions from the holder, and at tap time
 * it re-checks that the holder is still attached to a position before it looks up the record.
 */
package uni.UNIDF2211E.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.words.scanner.R;

import java.util.List;

import image.ImageLoader;

import uni.UNIDF2211E.data.entities.ReadRecord;
import uni.UNIDF2211E.widget.NiceImageView;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryHolder> {
    public Activity activity;
    public List<ReadRecord> items;

    // 自定义条目点击事件监听器接口对象
    public OnItemClickListener mListener;

    // 设置条目点击事件监听器接口
    public void setOnClick(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ReadRecord bean);
    }

    /**
     * Keeps the given activity and list. The activity is used both to inflate rows and to skip
     * cover loading once it is finishing.
     */
    public HistoryAdapter(Activity activity, List<ReadRecord> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public HistoryAdapter.HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_history_my, parent, false);
        return new HistoryAdapter.HistoryHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryAdapter.HistoryHolder holder, int position) {
        // Cover loading is skipped while the activity is finishing, but title and tap listener are
        // still bound.
        if (!activity.isFinishing()) {
            ImageLoader.INSTANCE.load(activity, items.get(holder.getAdapterPosition()).getCoverUrl()).placeholder(R.drawable.image_cover_default).error(R.drawable.image_cover_default).centerCrop().into(holder.cover);
        }
        holder.title.setText(items.get(holder.getAdapterPosition()).getBookName());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind, so a row moved by
                // inserts or removals reports its current record.
                int pos = holder.getAdapterPosition();
                // NO_POSITION is returned while the holder is detached or its item is being
                // removed; such taps are dropped.
                if (mListener != null && pos != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(v, pos, items.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class HistoryHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public NiceImageView cover;
        public LinearLayout container;
        public HistoryHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_like_title);
            cover = itemView.findViewById(R.id.iv_like_cover);
            container = itemView.findViewById(R.id.ll_rank_item);
        }
    }
}
