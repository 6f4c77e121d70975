/*
 * An ImageView base that draws its picture inside optional rounded corners and strokes an optional
 * border over it. Subclasses bind the render and asset models and load the image; render wraps
 * that load so its outcome, with the id the subclass passes, reaches the view callback. Radius and
 * width are turned into pixels when set, and onDraw uses those pixel values.
 */
package xyz.calretra.ad.ad.nativead.render.view.asnp.prefab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

import xyz.calretra.ad.ExpressChild;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.asset.AssetModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.RenderModel;
import xyz.calretra.common.v2.dev.info.ScreenUtil;
import xyz.calretra.common.v2.tool.str.StringUtil;

/**
 * An image child with rounded corners and a border (radius and width in dp). Rendering is loading
 * the image: loaded reports success, failed reports failure. Its width follows the image's aspect
 * ratio when it wraps.
 */
public abstract class PrefabView extends ImageView implements ExpressChild {
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path clip = new Path();
    public float rectRadius;
    public int borderWidth;

    public PrefabView(Context context) {
        super(context);
        // Lets the view resize its bounds to keep the drawable's aspect ratio.
        setAdjustViewBounds(true);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorderColor(String color) {
        // An invalid or missing color falls back to transparent, so a set width then draws nothing
        // visible.
        borderPaint.setColor(StringUtil.isValidColor(color) ? Color.parseColor(color) : Color.TRANSPARENT);
    }

    public void setRectRadius(float radius) {
        rectRadius = ScreenUtil.Calculate.dip2px(getContext(), radius);
    }

    public void setBorderWidth(int width) {
        borderWidth = ScreenUtil.Calculate.dip2px(getContext(), width);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    public abstract void bindRender(RenderModel render);

    @Override
    public abstract void bindAsset(AssetModel asset);

    public abstract void loadImage(ImageLoadCallback callback);

    @Override
    public void setRenderModel(RenderModel renderModel) {
        bindRender(renderModel);
    }

    @Override
    public void setAssetModel(AssetModel assetModel) {
        bindAsset(assetModel);
    }

    @Override
    public void render(final ViewActionCallback callback) {
        loadImage(new ImageLoadCallback() {
            @Override
            public void onLoaded(String id) {
                callback.onRenderSuccess(id);
            }

            @Override
            public void onLoadFailed(String id) {
                callback.onRenderFailed(id);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF bounds = new RectF(0, 0, getWidth(), getHeight());
        if (rectRadius > 0) {
            clip.reset();
            clip.addRoundRect(bounds, rectRadius, rectRadius, Path.Direction.CW);
            // Clipping before super.onDraw keeps the image's corners inside the rounded shape.
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
        if (borderWidth > 0) {
            // A stroke straddles its path, so insetting by half the width keeps all of it inside
            // the view; a 6 px border is drawn 3 px in.
            bounds.inset(borderWidth / 2f, borderWidth / 2f);
            canvas.drawRoundRect(bounds, rectRadius, rectRadius, borderPaint);
        }
    }
}
