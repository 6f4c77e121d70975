/*
 * Keeps typed references to the views of a layout whose root is a RelativeLayout, so callers read
 * fields instead of repeating id lookups. The static bind method resolves each child under the
 * given root by resource id, in a fixed order. It stops at the first id that is not found and
 * throws with that id's resource name; otherwise it passes every view to the constructor. The
 * nested no-network view is wrapped in its own ViewNoNetBinding, so its inner views are reached
 * through noNetFind.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.words.scanner.R;
import com.youth.banner.Banner;

public final class FragmentJingxuanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the view found under id banner_find; most field names here differ from their layout ids,
   * so match them through the constructor assignments.
   */
  @NonNull
  public final Banner banner;

  /**
   * View found under id fl_top.
   */
  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layoutTabBar;

  @NonNull
  public final LinearLayout llContentFind;

  /**
   * Text view found under id ll_lianzai, although its type is TextView and not a layout.
   */
  @NonNull
  public final TextView lianzaiText;

  @NonNull
  public final FrameLayout maleLayout;

  /**
   * Image view found under id ll_search.
   */
  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView wanjieText;

  @NonNull
  public final TextView xinshuText;

  /**
   * Not a separate child: bind fills this with the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout noneLayout;

  /**
   * Wrapper binding for the included no-network view, not the raw View; its children are read
   * through this object.
   */
  @NonNull
  public final ViewNoNetBinding noNetFind;

  @NonNull
  public final RecyclerView kkRecyclerView;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final RecyclerView wanjieRecyclerView;

  /**
   * Refresh container found under id smart_find.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Image view found under id tv_male.
   */
  @NonNull
  public final ImageView maleIcon;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Only stores what it is given and does no lookup or null check, so a caller that skips bind
   * must pass views taken from one inflated layout and keep the parameter order.
   */
  public FragmentJingxuanBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerFind,
      @NonNull FrameLayout flTop, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout layoutTabBar, @NonNull LinearLayout llContentFind,
      @NonNull TextView llLianzai, @NonNull FrameLayout llMale, @NonNull ImageView llSearch,
      @NonNull LinearLayout llTop, @NonNull TextView llWanjie, @NonNull TextView llXinshu,
      @NonNull RelativeLayout noneLayout, @NonNull ViewNoNetBinding noNetFind,
      @NonNull RecyclerView rvKk, @NonNull RecyclerView rvTop, @NonNull RecyclerView rvWanjie,
      @NonNull SmartRefreshLayout smartFind, @NonNull ImageView tvMale, @NonNull View vB1,
      @NonNull View vB2, @NonNull View vB3) {
    this.rootView = rootView;
    this.banner = bannerFind;
    this.topFrameLayout = flTop;
    this.ivBack = ivBack;
    this.layoutTabBar = layoutTabBar;
    this.llContentFind = llContentFind;
    this.lianzaiText = llLianzai;
    this.maleLayout = llMale;
    this.searchIcon = llSearch;
    this.llTop = llTop;
    this.wanjieText = llWanjie;
    this.xinshuText = llXinshu;
    this.noneLayout = noneLayout;
    this.noNetFind = noNetFind;
    this.kkRecyclerView = rvKk;
    this.topRecyclerView = rvTop;
    this.wanjieRecyclerView = rvWanjie;
    this.refreshLayout = smartFind;
    this.maleIcon = tvMale;
    this.divider1 = vB1;
    this.divider2 = vB2;
    this.divider3 = vB3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJingxuanBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so after a break it still names the lookup that
    // failed, and the message below reports that one id.
    missingId: {
      id = R.id.banner_find;
      // The generic result is cast to Banner at this assignment, so a view of another class under
      // this id raises ClassCastException instead of the missing-view error.
      Banner bannerFind = ViewBindings.findChildViewById(rootView, id);
      if (bannerFind == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutTabBar;
      LinearLayout layoutTabBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabBar == null) {
        break missingId;
      }

      id = R.id.ll_content_find;
      LinearLayout llContentFind = ViewBindings.findChildViewById(rootView, id);
      if (llContentFind == null) {
        break missingId;
      }

      id = R.id.ll_lianzai;
      TextView llLianzai = ViewBindings.findChildViewById(rootView, id);
      if (llLianzai == null) {
        break missingId;
      }

      id = R.id.ll_male;
      FrameLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ImageView llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_wanjie;
      TextView llWanjie = ViewBindings.findChildViewById(rootView, id);
      if (llWanjie == null) {
        break missingId;
      }

      id = R.id.ll_xinshu;
      TextView llXinshu = ViewBindings.findChildViewById(rootView, id);
      if (llXinshu == null) {
        break missingId;
      }

      // Casts the root instead of looking it up, so this step never breaks out of the block.
      RelativeLayout noneLayout = (RelativeLayout) rootView;

      id = R.id.no_net_find;
      // Found as a plain View because only its existence is checked here; its inner views are
      // resolved by ViewNoNetBinding.bind on the next line.
      View noNetFind = ViewBindings.findChildViewById(rootView, id);
      if (noNetFind == null) {
        break missingId;
      }
      ViewNoNetBinding binding_noNetFind = ViewNoNetBinding.bind(noNetFind);

      id = R.id.rv_kk;
      RecyclerView rvKk = ViewBindings.findChildViewById(rootView, id);
      if (rvKk == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.rv_wanjie;
      RecyclerView rvWanjie = ViewBindings.findChildViewById(rootView, id);
      if (rvWanjie == null) {
        break missingId;
      }

      id = R.id.smart_find;
      SmartRefreshLayout smartFind = ViewBindings.findChildViewById(rootView, id);
      if (smartFind == null) {
        break missingId;
      }

      id = R.id.tv_male;
      ImageView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.v_b_1;
      View vB1 = ViewBindings.findChildViewById(rootView, id);
      if (vB1 == null) {
        break missingId;
      }

      id = R.id.v_b_2;
      View vB2 = ViewBindings.findChildViewById(rootView, id);
      if (vB2 == null) {
        break missingId;
      }

      id = R.id.v_b_3;
      View vB3 = ViewBindings.findChildViewById(rootView, id);
      if (vB3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; noneLayout and the cast root are the
      // same view.
      return new FragmentJingxuanBinding((RelativeLayout) rootView, bannerFind, flTop, ivBack,
          layoutTabBar, llContentFind, llLianzai, llMale, llSearch, llTop, llWanjie, llXinshu,
          noneLayout, binding_noNetFind, rvKk, rvTop, rvWanjie, smartFind, tvMale, vB1, vB2, vB3);
    }
    // Reached only after a break; getResourceName turns the numeric id into a readable name, so a
    // missing rv_top view gives a message ending in id/rv_top.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the null lookup that ended the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
