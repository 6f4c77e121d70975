/*
 * Binds a list of books into a RecyclerView grid. Each cell shows cover, title, author and tag,
 * and a tap on the cell goes to an optional listener. The list given to the constructor is the
 * data source, and getItemCount reads its size on every call.
 */
package uni.UNIDF2211E.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.words.scanner.R;

import java.util.List;

import image.ImageLoader;

import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.widget.NiceImageView;

public class Grid2Adapter extends RecyclerView.Adapter<Grid2Adapter.Grid2Holder> {
    public Context context;
    public List<CustomBookBean> items;

    // 自定义条目点击事件监听器接口对象
    public Grid2Adapter.OnItemClickListener mListener;

    // 设置条目点击事件监听器接口
    public void setOnClick(Grid2Adapter.OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, CustomBookBean bean);
    }

    /**
     * Keeps the given list reference, so changes made to that list later are seen on the next
     * bind, once the owner notifies the adapter.
     */
    public Grid2Adapter(Context context, List<CustomBookBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public Grid2Adapter.Grid2Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_grid_2, parent, false);
        return new Grid2Adapter.Grid2Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Grid2Adapter.Grid2Holder holder, int position) {
        // The cover is loaded center-cropped; the default cover drawable shows while loading and
        // when the load fails.
        ImageLoader.INSTANCE.load(context, items.get(position).getImg()).placeholder(R.drawable.image_cover_default).error(R.drawable.image_cover_default).centerCrop().into(holder.cover);
        holder.title.setText(items.get(position).getTitle());
        holder.author.setText(items.get(position).getAuthor());
        holder.tag.setText(items.get(position).getTag());
        // The listener reports the position and item this holder was bound with, captured when
        // onBindViewHolder ran. A null listener means taps are ignored.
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
        // An empty list shows no cells; a null list throws here.
        return items.size();
    }

    public class Grid2Holder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView tag;
        public TextView author;
        public NiceImageView cover;
        public FrameLayout container;

        /**
         * Looks up the five views once per holder. The ids must exist in item_grid_2, or the
         * fields stay null and binding fails.
         */
        public Grid2Holder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            author = itemView.findViewById(R.id.tv_author);
            tag = itemView.findViewById(R.id.tv_tag);
            cover = itemView.findViewById(R.id.iv_zaikan_cover);
            container = itemView.findViewById(R.id.ll_parent);
        }
    }
}
