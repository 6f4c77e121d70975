/*
 * Shows a repeating strip of book covers in a RecyclerView. Each bound row loads the cover of the
 * item its adapter position folds onto and sends a tap on that cover to the listener set through
 * setOnClick. While the listener field is null, taps do nothing.
 */
package uni.UNIDF2211E.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.words.scanner.R;

import java.util.List;

import image.ImageLoader;

import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.widget.NiceImageView;

/**
 * Endless gallery: it reports Integer.MAX_VALUE items and folds each position onto items by modulo
 * 5, so items must hold at least 5 entries. There is no constructor, so activity and items must
 * be assigned before the first bind.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryHolder> {
    public Activity activity;
    public List<CustomBookBean> items;

    // 自定义条目点击事件监听器接口对象
    public OnItemClickListener mListener;

    // 设置条目点击事件监听器接口
    public void setOnClick(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Gets the tapped cover view, the folded index from 0 to 4 rather than the raw adapter
     * position, and the item at that index.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, CustomBookBean bean);
    }

    @NonNull
    @Override
    public GalleryAdapter.GalleryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.banner_image, parent, false);
        return new GalleryAdapter.GalleryHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryAdapter.GalleryHolder holder, int position) {
        // The image request is made only while the activity is not finishing; the tap listener
        // below is attached either way.
        if (!activity.isFinishing()) {
            // Position is read from the holder and folded by modulo 5. For example, adapter
            // position 12 loads items.get(2), the same cover as positions 2, 7 and 17.
            ImageLoader.INSTANCE.load(activity, items.get(holder.getAdapterPosition()%5).getImg()).placeholder(R.drawable.image_cover_default).error(R.drawable.image_cover_default).centerCrop().into(holder.cover);
        }
        holder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is read at tap time, so a listener set after binding still gets taps.
                if (mListener != null) {
                    mListener.onItemClick(v, holder.getAdapterPosition()%5, items.get(holder.getAdapterPosition()%5));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public class GalleryHolder extends RecyclerView.ViewHolder {
        public NiceImageView cover;

        public GalleryHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.image);
        }
    }
}
