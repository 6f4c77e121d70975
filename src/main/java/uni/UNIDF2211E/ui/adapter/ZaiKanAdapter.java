/*
 * Binds CustomBookBean entries to rows from item_zaikan that show cover, title, author and
 * description, and forwards clicks on the row container to the listener from setOnClick. context
 * and books are public fields with no constructor, so they must be assigned before the list is
 * displayed. Every read here, the click included, uses the position argument passed to
 * onBindViewHolder.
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

public class ZaiKanAdapter extends RecyclerView.Adapter<ZaiKanAdapter.ZaiKanViewHolder> {
    public Context context;
    public List<CustomBookBean> books;
    public ZaiKanListener listener;

    @Override
    public void onBindViewHolder(@NonNull ZaiKanViewHolder holder, final int position) {
        // The default cover drawable is both placeholder and error image, so a row with no usable
        // image URL still shows a cover.
        ImageLoader.INSTANCE.load(context, books.get(position).getImg())
                .placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default)
                .centerCrop()
                .into(holder.coverView);
        holder.titleView.setText(books.get(position).getTitle());
        holder.authorView.setText(books.get(position).getAuthor());
        holder.descView.setText(books.get(position).getDesc());
        // The click handler captures this bind's position and reads the book from books at that
        // index when the click happens; it does nothing while listener is null.
        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view,position,books.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public ZaiKanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the stored context, so it must be set before rows are created.
        View view= LayoutInflater.from(context).inflate(R.layout.item_zaikan, parent, false);
        return new ZaiKanViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null books throws here.
        return books.size();
    }

    public class ZaiKanViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, descView, authorView;
        public NiceImageView coverView;
        public LinearLayout parentView;

        public ZaiKanViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_zaikan_title);
            authorView = itemView.findViewById(R.id.tv_zaikan_author);
            descView = itemView.findViewById(R.id.tv_zaikan_desc);
            coverView = itemView.findViewById(R.id.iv_zaikan_cover);
            parentView = itemView.findViewById(R.id.ll_parent);
        }
    }

    /**
     * A later call replaces the listener; null stops click reporting.
     */
    public void setOnClick(ZaiKanListener listener){
        this.listener=listener;
    }

    public interface ZaiKanListener{

        void onItemClick(View view,int position, CustomBookBean item);

    }

}
