/*
 * Renders CustomBookBean entries as cover-and-title rows from item_tuijian_top and forwards row
 * clicks, with the position and the book, to a listener set through setOnClick. There is no
 * constructor, so callers must assign the public context and books fields before the list is
 * shown. The list is read directly on every bind and every count.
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

public class TuiJianTopAdapter extends RecyclerView.Adapter<TuiJianTopAdapter.TuiJianTopViewHolder> {
    public Context context;
    public List<CustomBookBean> books;
    public TuiJianTopListener listener;

    @Override
    public void onBindViewHolder(@NonNull TuiJianTopViewHolder holder, int position) {
        // The default cover drawable doubles as placeholder and error image, so an empty or
        // failing image URL still leaves a cover in the row.
        ImageLoader.INSTANCE.load(context, books.get(holder.getAdapterPosition()).getImg())
                .placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default)
                .centerCrop()
                .into(holder.coverView);
        holder.titleView.setText(books.get(holder.getAdapterPosition()).getTitle());
        holder.rankItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored while listener is null; position and book are resolved from
                // the holder at click time, not captured at bind.
                if (listener != null) {
                    listener.onItemClick(view,holder.getAdapterPosition(),books.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @NonNull
    @Override
    public TuiJianTopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // context must already be set here, because inflation uses it.
        View view= LayoutInflater.from(context).inflate(R.layout.item_tuijian_top, parent, false);
        return new TuiJianTopViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    public class TuiJianTopViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public NiceImageView coverView;
        public LinearLayout rankItem;

        public TuiJianTopViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_like_title);
            coverView = itemView.findViewById(R.id.iv_like_cover);
            rankItem = itemView.findViewById(R.id.ll_rank_item);
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and passing null turns
     * click reporting off.
     */
    public void setOnClick(TuiJianTopListener listener){
        this.listener=listener;
    }

    public interface TuiJianTopListener{

        void onItemClick(View view,int position, CustomBookBean item);

    }

}
