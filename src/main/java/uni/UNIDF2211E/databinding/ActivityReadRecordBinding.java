/*
 * Binds the activity_read_record layout: a LinearLayout root with a back icon, a top bar, a
 * RecyclerView and three TextViews. inflate builds the tree from the layout resource and passes it
 * to bind; bind resolves the six children in a fixed order and fails fast on the first gap, so a
 * returned binding has every field set. The instance keeps only references and owns no other
 * state.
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

import com.words.scanner.R;

public final class ActivityReadRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSevenNoData;

  @NonNull
  public final TextView tvTitle;

  public ActivityReadRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llTop, @NonNull RecyclerView recyclerView, @NonNull TextView tvClear,
      @NonNull TextView tvSevenNoData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.tvClear = tvClear;
    this.tvSevenNoData = tvSevenNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root's layout_ attributes get no parent to build
    // params from and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_read_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not just one from inflate; lookups skip
   * rootView itself and search below it.
   */
  @NonNull
  public static ActivityReadRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order; with iv_back, ll_top and recycler_view present and tv_clear
    // absent, the block exits after the fourth check and tv_seven_no_data and tv_title are never
    // searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_seven_no_data;
      TextView tvSevenNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenNoData == null) {
        break missingId;
      }

      id = com.beizi.ad.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityReadRecordBinding((LinearLayout) rootView, ivBack, llTop, recyclerView,
          tvClear, tvSevenNoData, tvTitle);
    }
    // getResourceName turns the saved id into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
