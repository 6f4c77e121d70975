/*
 * Binds a category screen rooted at a LinearLayout and exposes its search text, back, close and
 * search icons, several row layouts, a ranking list and a label. bind looks up nine children in a
 * fixed order and returns a binding only when every one is present. Otherwise it reports the first
 * missing id in a NullPointerException.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

/**
 * 这是一个使用 View Binding 自动生成的绑定类，用于简化对布局元素的访问。
 */
public final class FragmentFenleiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llSearchFenlei;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvRankTop;

  @NonNull
  public final TextView tvMale;

  /**
   * Stores references only, with no checks, so callers that bypass bind must pass the right views
   * themselves.
   */
  public FragmentFenleiBinding(@NonNull LinearLayout rootView, @NonNull TextView etSearch,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout llMale,
      @NonNull LinearLayout llSearchFenlei, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvRankTop, @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.llMale = llMale;
    this.llSearchFenlei = llSearchFenlei;
    this.llTop = llTop;
    this.rvRankTop = rvRankTop;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFenleiBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; of the nine lookups, the one left here after a break is
    // the first absent child.
    int id;
    missingId: {
      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This id is taken from another package's R class rather than the app's own, so the close
      // icon is found only if its id equals that value.
      id = com.beizi.ad.R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.ll_search_fenlei;
      LinearLayout llSearchFenlei = ViewBindings.findChildViewById(rootView, id);
      if (llSearchFenlei == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_rank_top;
      RecyclerView rvRankTop = ViewBindings.findChildViewById(rootView, id);
      if (rvRankTop == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, since several arguments share a
      // type (three LinearLayouts, two AppCompatImageViews) and a swap would still compile.
      return new FragmentFenleiBinding((LinearLayout) rootView, etSearch, ivBack, ivClose,
          ivSearch, llMale, llSearchFenlei, llTop, rvRankTop, tvMale);
    }
    // For example, if et_search, iv_back and the close icon are found but iv_search is missing,
    // the message names iv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
