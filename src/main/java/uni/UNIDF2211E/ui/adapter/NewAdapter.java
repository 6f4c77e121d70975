/*
 * Binds CustomBookBean items into rows showing a cover, title, author and a number in the desc
 * field, and passes row taps to NewItemClickListener. The public context, books and random fields
 * must all be set before binding, since onBindViewHolder uses each of them without a null check.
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
import java.util.Random;

import image.ImageLoader;

import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.widget.NiceImageView;

public class NewAdapter extends RecyclerView.Adapter<NewAdapter.NewViewHolder> {
    public Context context;
    public List<CustomBookBean> books;
    public NewItemClickListener clickListener;
    /**
     * Source of the number shown in desc; it is assigned from outside, as nothing in this class
     * creates it.
     */
    public Random random;

    public interface NewItemClickListener {
        void onItemClick(View view, int position, CustomBookBean data);
    }

    @Override
    public void onBindViewHolder(@NonNull NewViewHolder holder, int position) {
        ImageLoader.INSTANCE.load(context, books.get(holder.getAdapterPosition()).getImg())
                .placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default)
                .centerCrop()
                .into(holder.cover);

        holder.title.setText(books.get(holder.getAdapterPosition()).getTitle());
        holder.author.setText(books.get(holder.getAdapterPosition()).getAuthor());
        // nextInt(20000) yields 0 to 19999, so the text lies between 80000 and 99999; for example,
        // 1234 gives 81234. A new value is drawn on every bind, so the same book can show a
        // different number after scrolling.
        holder.desc.setText(String.valueOf(random.nextInt(20000) + 80000));

        // The tap handler reads the row's adapter position when tapped rather than the bound
        // position, and does nothing until setOnClick supplies a listener.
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
    public NewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new, parent, false);
        return new NewViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    public class NewViewHolder extends RecyclerView.ViewHolder {
        public NiceImageView cover;
        public TextView desc;
        public TextView title;
        public TextView author;
        public LinearLayout rankItem;

        public NewViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_like_title);
            author = itemView.findViewById(R.id.tv_like_author);
            desc = itemView.findViewById(R.id.tv_desc);
            cover = itemView.findViewById(R.id.iv_like_cover);
            rankItem = itemView.findViewById(R.id.ll_rank_item);
        }
    }

    public void setOnClick(NewItemClickListener itemClick) {
        this.clickListener = itemClick;
    }
}
