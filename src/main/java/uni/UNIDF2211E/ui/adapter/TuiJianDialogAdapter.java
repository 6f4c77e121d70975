/*
 * Binds CustomBookBean entries to rows inflated from item_tuijian_dialog, each with a cover and a
 * title, and forwards row clicks to a listener set through setOnClick. There is no constructor
 * taking data. The public activity and books fields must be assigned before the RecyclerView asks
 * for a count or a row, because getItemCount and onCreateViewHolder read them directly.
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

import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.widget.NiceImageView;

public class TuiJianDialogAdapter extends RecyclerView.Adapter<TuiJianDialogAdapter.TuiJianDialogViewHolder> {
    public Activity activity;
    public List<CustomBookBean> books;
    public TuiJianDialogListener listener;

    @Override
    public void onBindViewHolder(@NonNull TuiJianDialogViewHolder holder, int position) {
        // Skip loading the cover once the activity is finishing
        if (!activity.isFinishing()){
            ImageLoader.INSTANCE.load(activity, books.get(holder.getAdapterPosition()).getImg())
                    .placeholder(R.drawable.image_cover_default)
                    .error(R.drawable.image_cover_default)
                    .centerCrop()
                    .into(holder.coverView);
        }
        // Title and click handling are set even while the activity is finishing; when the cover
        // load is skipped, the image view keeps whatever it held before, which for a recycled
        // holder is an earlier book's cover.
        holder.titleView.setText(books.get(holder.getAdapterPosition()).getTitle());
        holder.rankItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Position and book are both read from the holder at click time, so they match
                    // the row's current place in books.
                    listener.onItemClick(view,holder.getAdapterPosition(),books.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @NonNull
    @Override
    public TuiJianDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses activity as the context, so it must be set first; the parent supplies
        // layout parameters only, and the RecyclerView attaches the view itself.
        View view= LayoutInflater.from(activity).inflate(R.layout.item_tuijian_dialog, parent, false);
        return new TuiJianDialogViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Throws if books was never assigned; an empty list yields no rows.
        return books.size();
    }

    public class TuiJianDialogViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public NiceImageView coverView;
        public LinearLayout rankItem;

        public TuiJianDialogViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_like_title);
            coverView = itemView.findViewById(R.id.iv_like_cover);
            rankItem = itemView.findViewById(R.id.ll_rank_item);
        }
    }

    public void setOnClick(TuiJianDialogListener listener){
        this.listener=listener;
    }

    public interface TuiJianDialogListener{

        void onItemClick(View view,int position, CustomBookBean item);

    }

}
