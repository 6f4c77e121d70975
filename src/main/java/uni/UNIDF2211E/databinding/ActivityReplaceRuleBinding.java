/*
 * Binds the activity_replace_rule layout, a LinearLayout exposed through sixteen view fields
 * besides rootView, one of which, llRoot, is the root itself; the rest are text labels, image
 * buttons, nested LinearLayouts and a FastScrollRecyclerView. inflate creates the tree and bind
 * fills the fields by id lookup under the root, throwing on the first id it cannot find; the
 * constructor just stores what bind resolved. Field types must match the layout's view types,
 * since each lookup's result is assigned to that declared type.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class ActivityReplaceRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ShapeableImageView ivAddRule;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivDaoru;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView llAdd;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llData;

  /**
   * Same object as rootView; bind assigns it from the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final LinearLayout tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views in the order bind passes them; every parameter is a reference that bind has
   * already checked for null.
   */
  public ActivityReplaceRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull ShapeableImageView ivAddRule, @NonNull ImageView ivAll,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivDaoru, @NonNull ImageView ivTitle,
      @NonNull ImageView llAdd, @NonNull LinearLayout llAll, @NonNull LinearLayout llData,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llTop,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull TextView tvAll,
      @NonNull TextView tvDelete, @NonNull LinearLayout tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agree = agree;
    this.ivAddRule = ivAddRule;
    this.ivAll = ivAll;
    this.ivBack = ivBack;
    this.ivDaoru = ivDaoru;
    this.ivTitle = ivTitle;
    this.llAdd = llAdd;
    this.llAll = llAll;
    this.llData = llData;
    this.llRoot = llRoot;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are dropped, since the inflater has no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here; the explicit addView below attaches it
    // when asked.
    View root = inflater.inflate(R.layout.activity_replace_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The fifteen lookups run in field order; the first null leaves id on that view, so a layout
    // missing only tv_delete reports tv_delete and skips the tv_empty and tv_title lookups.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.iv_add_rule;
      ShapeableImageView ivAddRule = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRule == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // A view of the wrong type under one of these ids fails with ClassCastException at the
      // assignment, not with the missing-view exception below.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_daoru;
      ImageView ivDaoru = ViewBindings.findChildViewById(rootView, id);
      if (ivDaoru == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_add;
      ImageView llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root itself is taken by a direct
      // cast, which throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Assigned as FastScrollRecyclerView, so a plain RecyclerView under this id would throw
      // ClassCastException here.
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = com.beizi.ad.R.id.tv_empty;
      LinearLayout tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = com.beizi.ad.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llRoot receive the same object.
      return new ActivityReplaceRuleBinding((LinearLayout) rootView, agree, ivAddRule, ivAll,
          ivBack, ivDaoru, ivTitle, llAdd, llAll, llData, llRoot, llTop, recyclerView, tvAll,
          tvDelete, tvEmpty, tvTitle);
    }
    // Reached only through a break; the saved id becomes a resource name such as package:id/entry
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
