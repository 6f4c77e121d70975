// Stand-in for the maker's common library class xyz.calretra.common.v2.image.loader.ImageLoader (not
// served by any registry): loads an ad image into its view through Glide; a view not laid out yet
// (an ad rendered before it is shown) gets the image at its own size, not when it is laid out.
package xyz.calretra.common.v2.image.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadMainImage(ImageView view, String url, boolean crop, final IImageFillResult result) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        if (crop) {
            request = request.centerCrop();
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            request = request.override(Target.SIZE_ORIGINAL);
        }
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (result != null) {
                    result.onImageLoadFailed();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (result != null) {
                    result.onImageLoaded();
                }
                return false;
            }
        }).into(view);
    }
}
