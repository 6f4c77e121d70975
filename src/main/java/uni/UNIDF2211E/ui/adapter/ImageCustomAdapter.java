/*
 * Feeds a banner carousel of book slides, each showing cover, title and description from a
 * CustomBookBean. All slides use one holder type. Glide loads the cover into the holder's image
 * view.
 */
package uni.UNIDF2211E.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.words.scanner.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.ui.holder.ImageHolder;

public class ImageCustomAdapter extends BannerAdapter<CustomBookBean, RecyclerView.ViewHolder> {
    public Context context;
    /**
     * The list is passed to the banner base adapter, which owns the slide data.
     */
    public ImageCustomAdapter(List<CustomBookBean> datas, Context context) {
        super(datas);
        this.context = context;
    }


    @Override
    public void onBindView(RecyclerView.ViewHolder holder, CustomBookBean data, int position, int size) {
        // The cast always succeeds, because onCreateHolder creates only ImageHolder instances.
        ImageHolder imageHolder = (ImageHolder) holder;
        Glide.with(holder.itemView)
                .load(data.getImg())
                .into(imageHolder.cover);
        imageHolder.title.setText(data.getTitle());
        imageHolder.desc.setText(data.getDesc());
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The banner_view layout must supply the cover, title and desc views that ImageHolder
        // exposes.
        return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_view));
    }

}
