/*
 * Binds the item_bookshelf_grid layout: a FrameLayout root holding a cover image, download and
 * progress indicators, a loading animation, selection overlays and several TextViews and
 * ImageViews. inflate builds the tree and passes it to bind. bind resolves each child by id in
 * field order and returns a binding only if all seventeen lookups succeed; the root itself also
 * fills flGridRoot. At the first missing child bind stops and throws a NullPointerException naming
 * that id.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cunoraz.gifview.library.GifView;
import com.lihang.ShadowLayout;
import com.words.scanner.R;

import uni.UNIDF2211E.lib.theme.view.ThemeProgressBar;
import uni.UNIDF2211E.ui.widget.CircleProgressBar;
import uni.UNIDF2211E.ui.widget.anima.RotateLoading;
import uni.UNIDF2211E.widget.NiceImageView;

/**
 * All fields are final and assigned only in the constructor, so a binding keeps the views it was
 * built with for its whole lifetime.
 */
public final class ItemBookshelfGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleProgressBar circleProgress;

  @NonNull
  public final LinearLayout flGridDownload;

  @NonNull
  public final FrameLayout flGridRoot;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final ImageView flSelectBac;

  @NonNull
  public final NiceImageView ivCover;

  @NonNull
  public final GifView ivDownload;

  @NonNull
  public final ThemeProgressBar progressBar;

  @NonNull
  public final RotateLoading rlLoading;

  @NonNull
  public final ShadowLayout slBottom;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadNow;

  @NonNull
  public final ImageView tvGengxinTo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ImageView tvReadTo;

  @NonNull
  public final ImageView vwGridSelect;

  /**
   * Parameters follow field order; bind passes the root view twice, as rootView and as flGridRoot.
   */
  public ItemBookshelfGridBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgressBar circleProgress, @NonNull LinearLayout flGridDownload,
      @NonNull FrameLayout flGridRoot, @NonNull FrameLayout flSelect,
      @NonNull ImageView flSelectBac, @NonNull NiceImageView ivCover, @NonNull GifView ivDownload,
      @NonNull ThemeProgressBar progressBar, @NonNull RotateLoading rlLoading,
      @NonNull ShadowLayout slBottom, @NonNull TextView tvAuthor, @NonNull TextView tvDownload,
      @NonNull TextView tvDownloadNow, @NonNull ImageView tvGengxinTo, @NonNull TextView tvName,
      @NonNull TextView tvProgress, @NonNull ImageView tvReadTo, @NonNull ImageView vwGridSelect) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.flGridDownload = flGridDownload;
    this.flGridRoot = flGridRoot;
    this.flSelect = flSelect;
    this.flSelectBac = flSelectBac;
    this.ivCover = ivCover;
    this.ivDownload = ivDownload;
    this.progressBar = progressBar;
    this.rlLoading = rlLoading;
    this.slBottom = slBottom;
    this.tvAuthor = tvAuthor;
    this.tvDownload = tvDownload;
    this.tvDownloadNow = tvDownloadNow;
    this.tvGengxinTo = tvGengxinTo;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvReadTo = tvReadTo;
    this.vwGridSelect = vwGridSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent and false gives the root layout params from the parent without
    // attaching it; attaching happens only through addView below, which throws if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.item_bookshelf_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Before each search the id is stored in id, so a break leaves id naming the view that was not
    // found; for example, with circle_progress and fl_grid_download present but fl_select absent,
    // the block exits with id equal to R.id.fl_select and none of the later fourteen views are
    // searched.
    missingId: {
      id = R.id.circle_progress;
      // findChildViewById searches below the root and returns null when no view has the id;
      // assigning to the declared type casts the result, so a view of another class under that id
      // fails with ClassCastException rather than a break.
      CircleProgressBar circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.fl_grid_download;
      LinearLayout flGridDownload = ViewBindings.findChildViewById(rootView, id);
      if (flGridDownload == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the lookup only searches below the root; a
      // root that is not a FrameLayout throws ClassCastException here, after the first two lookups
      // succeeded.
      FrameLayout flGridRoot = (FrameLayout) rootView;

      id = R.id.fl_select;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.fl_select_bac;
      ImageView flSelectBac = ViewBindings.findChildViewById(rootView, id);
      if (flSelectBac == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      NiceImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_download;
      GifView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ThemeProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RotateLoading rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.sl_bottom;
      ShadowLayout slBottom = ViewBindings.findChildViewById(rootView, id);
      if (slBottom == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_now;
      TextView tvDownloadNow = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNow == null) {
        break missingId;
      }

      // tv_gengxin_to is bound as an ImageView, as are tv_read_to and vw_grid_select below; the
      // view at each of those ids must be an ImageView or a subclass.
      id = R.id.tv_gengxin_to;
      ImageView tvGengxinTo = ViewBindings.findChildViewById(rootView, id);
      if (tvGengxinTo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_read_to;
      ImageView tvReadTo = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTo == null) {
        break missingId;
      }

      id = R.id.vw_grid_select;
      ImageView vwGridSelect = ViewBindings.findChildViewById(rootView, id);
      if (vwGridSelect == null) {
        break missingId;
      }

      // flGridRoot fills both the rootView and flGridRoot parameters, so getRoot and flGridRoot
      // return the same FrameLayout.
      return new ItemBookshelfGridBinding(flGridRoot, circleProgress, flGridDownload,
          flGridRoot, flSelect, flSelectBac, ivCover, ivDownload, progressBar, rlLoading, slBottom,
          tvAuthor, tvDownload, tvDownloadNow, tvGengxinTo, tvName, tvProgress, tvReadTo,
          vwGridSelect);
    }
    // The message joins the fixed prefix with the full resource name of id, the first view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
