/*
 * Holds typed references to the views of activity_purify_rule, whose root is a LinearLayout.
 * inflate builds the layout and passes its root to bind. bind finds twenty-four children by id in
 * alphabetical id order, takes llRoot from the root itself, and returns a binding only when every
 * lookup succeeds. The first id not found ends the lookups and is reported by resource name in a
 * NullPointerException. After bind, rootView and llRoot refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.widget.NoScrollViewPager;

/**
 * Binding for activity_purify_rule. llRoot is the root LinearLayout itself, not a child found by id.
 */
public final class ActivityPurifyRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * ivAdd/tvAdd and ivAll/tvAll each pair an ImageView with a TextView, found under iv_add/tv_add
   * and iv_all/tv_all.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llData;

  /**
   * llPinbi, llQuanbu and llTihuan each come with a TextView (tvPinbi, tvQuanbu, tvTihuan) and a
   * plain View (vPinbi, vQuanbu, vTihuan) under matching ids.
   */
  @NonNull
  public final LinearLayout llPinbi;

  @NonNull
  public final LinearLayout llQuanbu;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTihuan;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlTool;

  /**
   * A NoScrollViewPager from the app's widget package. If the view under tab_vp_main has another
   * class, the assignment in bind throws ClassCastException instead of reporting a view not found.
   */
  @NonNull
  public final NoScrollViewPager tabVpMain;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPinbi;

  @NonNull
  public final TextView tvQuanbu;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvTihuan;

  /**
   * Typed as plain View, so any view class under v_pinbi is accepted.
   */
  @NonNull
  public final View vPinbi;

  @NonNull
  public final View vQuanbu;

  @NonNull
  public final View vTihuan;

  /**
   * Takes the root and llRoot as separate arguments, though bind passes the same LinearLayout for
   * both.
   */
  public ActivityPurifyRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAll, @NonNull ImageView ivBack, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llData, @NonNull LinearLayout llPinbi, @NonNull LinearLayout llQuanbu,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llTihuan, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlTool, @NonNull NoScrollViewPager tabVpMain, @NonNull TextView tvAdd,
      @NonNull TextView tvAll, @NonNull TextView tvCancel, @NonNull TextView tvDelete,
      @NonNull TextView tvEmpty, @NonNull TextView tvFinish, @NonNull TextView tvPinbi,
      @NonNull TextView tvQuanbu, @NonNull TextView tvSelectCount, @NonNull TextView tvTihuan,
      @NonNull View vPinbi, @NonNull View vQuanbu, @NonNull View vTihuan) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivAll = ivAll;
    this.ivBack = ivBack;
    this.llAll = llAll;
    this.llData = llData;
    this.llPinbi = llPinbi;
    this.llQuanbu = llQuanbu;
    this.llRoot = llRoot;
    this.llTihuan = llTihuan;
    this.llTop = llTop;
    this.rlTool = rlTool;
    this.tabVpMain = tabVpMain;
    this.tvAdd = tvAdd;
    this.tvAll = tvAll;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvEmpty = tvEmpty;
    this.tvFinish = tvFinish;
    this.tvPinbi = tvPinbi;
    this.tvQuanbu = tvQuanbu;
    this.tvSelectCount = tvSelectCount;
    this.tvTihuan = tvTihuan;
    this.vPinbi = vPinbi;
    this.vQuanbu = vQuanbu;
    this.vTihuan = vTihuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurifyRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurifyRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so bind
    // receives the inflated root rather than the parent, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_purify_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurifyRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves the id of the view not found for the
    // message after the block. findChildViewById searches the root's descendants, not the root.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ll_pinbi;
      LinearLayout llPinbi = ViewBindings.findChildViewById(rootView, id);
      if (llPinbi == null) {
        break missingId;
      }

      id = R.id.ll_quanbu;
      LinearLayout llQuanbu = ViewBindings.findChildViewById(rootView, id);
      if (llQuanbu == null) {
        break missingId;
      }

      // Cast rather than looked up, so no id is set and no null check runs. A root of another
      // class throws ClassCastException here, before the remaining lookups.
      LinearLayout llRoot = (LinearLayout) rootView;

      // id is set again before this lookup, so a break here reports ll_tihuan, not the ll_quanbu
      // id left from the step before.
      id = R.id.ll_tihuan;
      LinearLayout llTihuan = ViewBindings.findChildViewById(rootView, id);
      if (llTihuan == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.tab_vp_main;
      NoScrollViewPager tabVpMain = ViewBindings.findChildViewById(rootView, id);
      if (tabVpMain == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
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

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_pinbi;
      TextView tvPinbi = ViewBindings.findChildViewById(rootView, id);
      if (tvPinbi == null) {
        break missingId;
      }

      id = R.id.tv_quanbu;
      TextView tvQuanbu = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanbu == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_tihuan;
      TextView tvTihuan = ViewBindings.findChildViewById(rootView, id);
      if (tvTihuan == null) {
        break missingId;
      }

      id = R.id.v_pinbi;
      View vPinbi = ViewBindings.findChildViewById(rootView, id);
      if (vPinbi == null) {
        break missingId;
      }

      id = R.id.v_quanbu;
      View vQuanbu = ViewBindings.findChildViewById(rootView, id);
      if (vQuanbu == null) {
        break missingId;
      }

      id = R.id.v_tihuan;
      View vTihuan = ViewBindings.findChildViewById(rootView, id);
      if (vTihuan == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; by this point every field has been
      // found.
      return new ActivityPurifyRuleBinding((LinearLayout) rootView, ivAdd, ivAll, ivBack, llAll,
          llData, llPinbi, llQuanbu, llRoot, llTihuan, llTop, rlTool, tabVpMain, tvAdd, tvAll,
          tvCancel, tvDelete, tvEmpty, tvFinish, tvPinbi, tvQuanbu, tvSelectCount, tvTihuan, vPinbi,
          vQuanbu, vTihuan);
    }
    // getResourceName maps the int id back to its entry name, so the message shows something like
    // id/tv_tihuan rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
