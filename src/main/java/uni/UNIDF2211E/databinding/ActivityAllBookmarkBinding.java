/*
 * Holds typed references to the twelve child views of the activity_all_bookmark layout, under a
 * LinearLayout root. A caller either inflates the layout through inflate, which hands the new root
 * to bind, or passes an already inflated root straight to bind. bind looks each child up by id in
 * alphabetical id order and builds the binding only when every one is found. The first id not
 * found ends the search and is reported by resource name in a NullPointerException.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.words.scanner.R;

/**
 * Binding for activity_all_bookmark: title bar, edit tool row, bookmark list and delete bar.
 */
public final class ActivityAllBookmarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout slBottom;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Typed ImageView despite its tv prefix, matching what bind looks up under tv_all_pause.
   */
  @NonNull
  public final ImageView tvAllPause;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Stores the views as given without checks; bind is the path that ensures each one was really
   * found under its id.
   */
  public ActivityAllBookmarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llSelectAll, @NonNull LinearLayout llTool,
      @NonNull RecyclerView recyclerView, @NonNull ShadowLayout slBottom,
      @NonNull RelativeLayout titleBar, @NonNull ImageView tvAllPause, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvNoData, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.llSelectAll = llSelectAll;
    this.llTool = llTool;
    this.recyclerView = recyclerView;
    this.slBottom = slBottom;
    this.titleBar = titleBar;
    this.tvAllPause = tvAllPause;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvNoData = tvNoData;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params
    // until the root is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built from it; attaching is left to
    // addView below, so bind receives the inflated root and not the parent. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this labelled block
    // leaves behind the id of the view that was not found. findChildViewById searches the root's
    // descendants, not the root itself.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      LinearLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sl_bottom;
      ShadowLayout slBottom = ViewBindings.findChildViewById(rootView, id);
      if (slBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_pause;
      ImageView tvAllPause = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPause == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout's root to be a
      // LinearLayout, and throws ClassCastException otherwise.
      return new ActivityAllBookmarkBinding((LinearLayout) rootView, ivBack, ivCheck, llSelectAll,
          llTool, recyclerView, slBottom, titleBar, tvAllPause, tvCancel, tvDelete, tvNoData,
          tvSelectAll);
    }
    // getResourceName turns the int id into its entry name, so the message shows something like
    // id/iv_check rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
