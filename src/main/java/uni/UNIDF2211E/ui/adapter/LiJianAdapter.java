/*
 * Shows a list of CustomBookBean items as rows with a cover image, title and author, and passes
 * row taps to LiJianItemClickListener. There is no constructor, so the public context and books
 * fields must be assigned before the RecyclerView asks for a count or binds a row. setOnClick may
 * be called at any time, because the tap handler reads clickListener only when a tap happens.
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

import app.files.DensityUtils;

import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.widget.NiceImageView;

public class LiJianAdapter extends RecyclerView.Adapter<LiJianAdapter.LiJianViewHolder> {
    public Context context;
    public List<CustomBookBean> books;
    public LiJianItemClickListener clickListener;

    public interface LiJianItemClickListener {
        void onItemClick(View view, int position, CustomBookBean data);
    }

    /**
     * Padding is set on every bind because holders are recycled and would otherwise keep the
     * padding an earlier row left on them. Both branches give 15dp at the sides and 8dp above and
     * below.
     */
    @Override
    public void onBindViewHolder(@NonNull LiJianViewHolder holder, int position) {
        if(position == 0) {
            holder.itemView.setPadding(DensityUtils.dpToPx(context, 15.0),
                    DensityUtils.dpToPx(context, 8.0), DensityUtils.dpToPx(context, 15.0), DensityUtils.dpToPx(context, 8.0));
        } else {
            holder.itemView.setPadding(DensityUtils.dpToPx(context, 15.0),
                    DensityUtils.dpToPx(context, 8.0), DensityUtils.dpToPx(context, 15.0), DensityUtils.dpToPx(context, 8.0));
        }

        // The cover loads from the bean's image value. The default cover drawable shows while
        // loading and on failure, and centerCrop fills the NiceImageView.
        ImageLoader.INSTANCE.load(context, books.get(holder.getAdapterPosition()).getImg())
                .placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default)
                .centerCrop()
                .into(holder.cover);

        holder.title.setText(books.get(holder.getAdapterPosition()).getTitle());
        holder.author.setText(books.get(holder.getAdapterPosition()).getAuthor());

        // The listener is rebuilt on each bind and reads getAdapterPosition at tap time, so a row
        // that has moved since binding reports its current index and item.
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
    public LiJianViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lijian, parent, false);
        return new LiJianViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    public class LiJianViewHolder extends RecyclerView.ViewHolder {
        public NiceImageView cover;
        public TextView title;
        public TextView author;
        public LinearLayout rankItem;

        public LiJianViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            author = itemView.findViewById(R.id.tv_author);
            cover = itemView.findViewById(R.id.iv_like_cover);
            rankItem = itemView.findViewById(R.id.ll_rank_item);
        }
    }

    public void setOnClick(LiJianItemClickListener itemClick) {
        this.clickListener = itemClick;
    }
}
