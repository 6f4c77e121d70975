/*
 * Feeds a banner carousel that mixes image slides and native ad slides. Each bean's item type
 * chooses the holder. Image slides load a remote or local cover, and ad slides host the bean's own
 * ad view inside a container.
 */
package uni.UNIDF2211E.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.words.scanner.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import uni.UNIDF2211E.data.bean.BannerBean;
import uni.UNIDF2211E.ui.holder.AdViewHolder;
import uni.UNIDF2211E.ui.holder.ImageHolder;

public class ImageAdapter extends BannerAdapter<BannerBean, RecyclerView.ViewHolder> {

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerBean data, int position, int size) {
        // Type 0 is an image slide, and any other value is treated as an ad slide, matching
        // onCreateHolder.
        if (holder.getItemViewType() == 0) {
            ImageHolder imageHolder = (ImageHolder) holder;
            // A null remote cover falls back to the local cover, so each image bean needs at least
            // one of the two.
            Glide.with(holder.itemView)
                    .load(data.getCover() == null ? data.getLocalCover() : data.getCover())
                    .into(imageHolder.cover);
        } else {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            View mNativeAd = data.getView();
            // A View can have only one parent, and adding one that is already attached throws. So
            // the ad view is detached from any previous parent before it is added.
            adViewHolder.container.removeAllViews();
            if (mNativeAd.getParent() instanceof ViewGroup) {
                ((ViewGroup) mNativeAd.getParent()).removeView(mNativeAd);
            }
            // After the detach above, the container holds only this bean's ad view.
            adViewHolder.container.addView(mNativeAd);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the image layout; every other type inflates the ad layout.
        if (viewType == 0) {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        } else {
            return new AdViewHolder(BannerUtils.getView(parent, R.layout.banner_ad));
        }
    }

    //返回item类型，实现后才会调用 onCreateHolder
    @Override
    public int getItemViewType(int position) {
        // The banner's looping position is first mapped to the real data index, so looping copies
        // of the same bean share its view type.
        return getData(getRealPosition(position)).getItemType();
    }

    protected ImageAdapter() {
        super(null);
    }
}
