/*
 * Ties the bookshelf row layout to typed fields: the FrameLayout root plus thirteen child views,
 * so calling code can fill a row without repeated lookups. The two inflate methods build the view
 * tree from the layout and pass it to bind. bind finds each child by ID and hands them all to the
 * constructor. A row that is already inflated can be wrapped by calling bind directly. After
 * construction the fields never change, and getRoot returns the outer FrameLayout for placing in
 * the list.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.anima.RotateLoading;

/**
 * Binding for item_bookshelf_list: one book row of the bookshelf list with its read, download and select marks.
 */
public final class ItemBookshelfListBinding implements ViewBinding {
  /**
   * The layout's outer view, the same object bind received; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDownloadNow;

  @NonNull
  public final FrameLayout flListParent;

  @NonNull
  public final FrameLayout flRead;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RotateLoading loadingView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDownloaded;

  @NonNull
  public final TextView tvLatestChapter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  /**
   * Typed as an ImageView despite the tv prefix, so it takes an image or drawable, not text.
   */
  @NonNull
  public final ImageView tvReadTo;

  @NonNull
  public final ImageView vwSelect;

  /**
   * Stores the given views without checking them; bind is the path that makes sure every one is
   * present and non-null.
   */
  public ItemBookshelfListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDownloadNow,
      @NonNull FrameLayout flListParent, @NonNull FrameLayout flRead, @NonNull FrameLayout flSelect,
      @NonNull ImageView ivCover, @NonNull RotateLoading loadingView, @NonNull TextView tvAuthor,
      @NonNull TextView tvDownloaded, @NonNull TextView tvLatestChapter, @NonNull TextView tvName,
      @NonNull TextView tvProgress, @NonNull ImageView tvReadTo, @NonNull ImageView vwSelect) {
    this.rootView = rootView;
    this.flDownloadNow = flDownloadNow;
    this.flListParent = flListParent;
    this.flRead = flRead;
    this.flSelect = flSelect;
    this.ivCover = ivCover;
    this.loadingView = loadingView;
    this.tvAuthor = tvAuthor;
    this.tvDownloaded = tvDownloaded;
    this.tvLatestChapter = tvLatestChapter;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvReadTo = tvReadTo;
    this.vwSelect = vwSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have nothing to resolve against, and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params for
    // the root without adding it; the add happens below, and only when asked. A true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_bookshelf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfListBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when the block is left early it still holds the ID of the
    // view that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block, skips the constructor call and falls
    // through to the error below. All thirteen lookups must succeed, in this order, for a binding
    // to be returned.
    missingId: {
      id = R.id.fl_download_now;
      FrameLayout flDownloadNow = ViewBindings.findChildViewById(rootView, id);
      if (flDownloadNow == null) {
        break missingId;
      }

      id = R.id.fl_list_parent;
      FrameLayout flListParent = ViewBindings.findChildViewById(rootView, id);
      if (flListParent == null) {
        break missingId;
      }

      id = R.id.fl_read;
      FrameLayout flRead = ViewBindings.findChildViewById(rootView, id);
      if (flRead == null) {
        break missingId;
      }

      id = R.id.fl_select;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RotateLoading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_downloaded;
      TextView tvDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloaded == null) {
        break missingId;
      }

      id = R.id.tv_latest_chapter;
      TextView tvLatestChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestChapter == null) {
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

      id = R.id.vw_select;
      ImageView vwSelect = ViewBindings.findChildViewById(rootView, id);
      if (vwSelect == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemBookshelfListBinding((FrameLayout) rootView, flDownloadNow, flListParent,
          flRead, flSelect, ivCover, loadingView, tvAuthor, tvDownloaded, tvLatestChapter, tvName,
          tvProgress, tvReadTo, vwSelect);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:id/fl_read, so the message names the missing view. An ID that does not resolve
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
