/*
 * Shows a list of CustomBookBean entries in a RecyclerView, with one row per book inflated from
 * item_tuijian_find showing cover, title, author, tag and a badge. The constructor takes the
 * context and the list, and setBooks later swaps the list and redraws every row. Each bind reads
 * the book at the holder's adapter position. A click on the row container goes to the listener
 * registered through setOnClick, if one is set.
 */
package uni.UNIDF2211E.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.words.scanner.R;

import java.util.List;

import image.ImageLoader;

import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.widget.NiceImageView;

public class TuiJianAdapter extends RecyclerView.Adapter<TuiJianAdapter.TuiJianViewHolder> {
    public Context context;
    public List<CustomBookBean> books;
    public TuiJianListener listener;

    public TuiJianAdapter(Context context, List<CustomBookBean> books) {
        this.context=context;
        this.books=books;
    }

    @Override
    public void onBindViewHolder(@NonNull TuiJianViewHolder holder, int position) {
        // The same default cover drawable serves as placeholder and as error image, so a row with
        // a missing or failing image URL still shows a cover, centre-cropped to fill the view.
        ImageLoader.INSTANCE.load(context, books.get(holder.getAdapterPosition()).getImg())
                .placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default)
                .centerCrop()
                .into(holder.coverView);
        holder.titleView.setText(books.get(holder.getAdapterPosition()).getTitle());
        // Only the first two entries show the recommendation badge
        if (position==0||position==1){
            holder.tjImage.setVisibility(View.VISIBLE);
        }else {
            // The GONE branch is needed because holders are recycled: a row that once showed
            // position 0 or 1 would otherwise keep its badge at a later position.
            holder.tjImage.setVisibility(View.GONE);
        }
        holder.authorView.setText(books.get(holder.getAdapterPosition()).getAuthor());
        holder.tagView.setText(books.get(holder.getAdapterPosition()).getTag());
        // A fresh listener is set on every bind; it resolves the position when the click happens,
        // so the reported book follows the row's current place in books.
        holder.rankItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view,holder.getAdapterPosition(),books.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @NonNull
    @Override
    public TuiJianViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_tuijian_find, parent, false);
        return new TuiJianViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // books must be non-null; an empty list shows no rows.
        return books.size();
    }

    public class TuiJianViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, authorView, tagView;
        public ImageView tjImage;
        public NiceImageView coverView;
        public LinearLayout rankItem;

        public TuiJianViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            authorView = itemView.findViewById(R.id.tv_author);
            tagView = itemView.findViewById(R.id.tv_tag);
            tjImage = itemView.findViewById(R.id.iv_tj);
            coverView = itemView.findViewById(R.id.iv_like_cover);
            rankItem = itemView.findViewById(R.id.ll_rank_item);
        }
    }

    /**
     * Keeps the caller's list object itself, not a copy, and rebinds all rows, so later edits to
     * that same list appear only after another notify.
     */
    public void setBooks(List<CustomBookBean> books){
        this.books=books;
        notifyDataSetChanged();
    }

    public void setOnClick(TuiJianListener listener){
        this.listener=listener;
    }

    public interface TuiJianListener{

        void onItemClick(View view,int position, CustomBookBean item);

    }

}
