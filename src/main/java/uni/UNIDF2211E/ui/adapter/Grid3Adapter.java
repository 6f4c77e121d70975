/*
 * Binds a list of books into a RecyclerView grid whose cells show only a cover and a title, and
 * reports taps on a cell to an optional listener. The list can be swapped whole through setItems,
 * which triggers a full rebind.
 */
package uni.UNIDF2211E.ui.adapter;

import android.content.Context;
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

import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.widget.NiceImageView;

public class Grid3Adapter extends RecyclerView.Adapter<Grid3Adapter.Grid3Holder> {
    public Context activity;
    public List<CustomBookBean> items;

    // 自定义条目点击事件监听器接口对象
    public Grid3Adapter.OnItemClickListener mListener;

    // 设置条目点击事件监听器接口
    public void setOnClick(Grid3Adapter.OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, CustomBookBean bean);
    }

    /**
     * Stores the list reference as given; getItemCount and every bind read from it directly.
     */
    public Grid3Adapter(Context activity, List<CustomBookBean> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public Grid3Adapter.Grid3Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_grid_3, parent, false);
        return new Grid3Adapter.Grid3Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Grid3Adapter.Grid3Holder holder, int position) {
        // The cover is center-cropped, with the default cover drawable as both placeholder and
        // error image.
        ImageLoader.INSTANCE.load(activity, items.get(position).getImg()).placeholder(R.drawable.image_cover_default).error(R.drawable.image_cover_default).centerCrop().into(holder.cover);
        holder.title.setText(items.get(position).getTitle());
        // The callback receives the position and item captured at bind time. Nothing happens while
        // mListener is null.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v, position, items.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible cell is rebound from the
     * new list. No per-item animation runs.
     */
    public void setItems(List<CustomBookBean> books) {
        this.items = books;
        notifyDataSetChanged();
    }

    public class Grid3Holder extends RecyclerView.ViewHolder {
        public TextView title;
        public NiceImageView cover;

        public LinearLayout container;

        /**
         * The ids must exist in item_grid_3. A missing id leaves the field null and the next bind
         * fails.
         */
        public Grid3Holder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_zaikan_title);
            cover = itemView.findViewById(R.id.iv_zaikan_cover);
            container = itemView.findViewById(R.id.ll_parent);
        }
    }
}
