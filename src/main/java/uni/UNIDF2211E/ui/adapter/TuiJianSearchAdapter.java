/*
 * Shows search-style book rows from item_tuijian_search, each with cover, title, author,
 * description and tag. The list of CustomBookBean comes from the constructor or is replaced later
 * through setBooks. Binding reads the book at the holder's adapter position. Clicks on the row
 * container go to the listener from setOnClick, but only while the holder still has a valid
 * position.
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

public class TuiJianSearchAdapter extends RecyclerView.Adapter<TuiJianSearchAdapter.TuiJianSearchViewHolder> {
    public Context context;
    public List<CustomBookBean> books;
    public TuiJianSearchListener listener;

    public TuiJianSearchAdapter(Context context, List<CustomBookBean> books) {
        this.context=context;
        this.books=books;
    }

    @Override
    public void onBindViewHolder(@NonNull TuiJianSearchViewHolder holder, int position) {
        ImageLoader.INSTANCE.load(context, books.get(holder.getAdapterPosition()).getImg())
                .placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default)
                .centerCrop()
                .into(holder.coverView);
        holder.titleView.setText(books.get(holder.getAdapterPosition()).getTitle());
        holder.authorView.setText(books.get(holder.getAdapterPosition()).getAuthor());
        holder.descView.setText(books.get(holder.getAdapterPosition()).getDesc());
        // A null tag is replaced by the app_name string resource; only null triggers this, and any
        // non-null tag, including an empty one, is shown as given.
        holder.tagView.setText(books.get(holder.getAdapterPosition()).getTag()==null?context.getResources().getString(R.string.app_name):books.get(holder.getAdapterPosition()).getTag());
        holder.rankItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read once at click time and checked against NO_POSITION, which
                // the holder reports while its item is being removed or the data reset; in that
                // case the click is dropped instead of indexing books with -1.
                int pos = holder.getAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onItemClick(view,pos,books.get(pos));
                }
            }
        });
    }

    @NonNull
    @Override
    public TuiJianSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the stored context rather than the parent's, and left unattached
        // because RecyclerView adds them itself.
        View view= LayoutInflater.from(context).inflate(R.layout.item_tuijian_search, parent, false);
        return new TuiJianSearchViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    public class TuiJianSearchViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, authorView, descView, tagView;
        public NiceImageView coverView;
        public LinearLayout rankItem;

        public TuiJianSearchViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            coverView = itemView.findViewById(R.id.iv_cover);
            authorView = itemView.findViewById(R.id.tv_author);
            tagView = itemView.findViewById(R.id.tv_tag);
            descView = itemView.findViewById(R.id.tv_desc);
            rankItem = itemView.findViewById(R.id.ll_rank_item);
        }
    }

    /**
     * Swaps the list reference and rebinds every row; the adapter keeps no copy, so the caller's
     * list is the one read on each bind and count.
     */
    public void setBooks(List<CustomBookBean> books){
        this.books=books;
        notifyDataSetChanged();
    }

    public void setOnClick(TuiJianSearchListener listener){
        this.listener=listener;
    }

    public interface TuiJianSearchListener{

        void onItemClick(View view,int position, CustomBookBean item);

    }

}
