/*
 * Binds the main content layout: a bottom row of image, text and container views, a pager, and a
 * mask view. There is no inflate method, so bind is the only factory. It checks twelve children by
 * id and reuses the root itself as main. The views ivFenlei, llFenlei and tvFenlei take a
 * different path: the constructor finds them on the root with findViewById, so they are not among
 * the views bind requires.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.widget.NoScrollViewPager;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBookSetting;

  @NonNull
  public final ImageView ivBookshelf;

  @NonNull
  public final ImageView ivJingxuan;

  @NonNull
  public final ImageView ivFenlei;

  @NonNull
  public final LinearLayout llBookSetting;

  @NonNull
  public final LinearLayout llBookshelf;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFenlei;

  @NonNull
  public final LinearLayout llJingxuan;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final NoScrollViewPager tabVpMain;

  @NonNull
  public final TextView tvBookSetting;

  @NonNull
  public final TextView tvBookshelfMain;

  @NonNull
  public final TextView tvFenlei;

  @NonNull
  public final TextView tvJingxuan;

  @NonNull
  public final View vMask;

  /**
   * The constructor takes fourteen arguments and stores them as given; ivFenlei, llFenlei and
   * tvFenlei are not parameters and are resolved below instead.
   */
  public ContentMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBookSetting,
      @NonNull ImageView ivBookshelf, @NonNull ImageView ivJingxuan,
      @NonNull LinearLayout llBookSetting, @NonNull LinearLayout llBookshelf,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llJingxuan,
      @NonNull FrameLayout main, @NonNull NoScrollViewPager tabVpMain,
      @NonNull TextView tvBookSetting, @NonNull TextView tvBookshelfMain,
      @NonNull TextView tvJingxuan, @NonNull View vMask) {
    this.rootView = rootView;
    this.ivBookSetting = ivBookSetting;
    this.ivBookshelf = ivBookshelf;
    this.ivJingxuan = ivJingxuan;
    this.llBookSetting = llBookSetting;
    this.llBookshelf = llBookshelf;
    this.llBottom = llBottom;
    this.llJingxuan = llJingxuan;
    this.main = main;
    this.tabVpMain = tabVpMain;
    this.tvBookSetting = tvBookSetting;
    this.tvBookshelfMain = tvBookshelfMain;
    this.tvJingxuan = tvJingxuan;
    this.vMask = vMask;
    // These three lookups use findViewById directly on the root rather than going through bind's
    // checked sequence. Their absence therefore does not make bind throw, and nothing reports a
    // missing one.
    this.ivFenlei = rootView.findViewById(R.id.iv_fenlei);
    this.llFenlei = rootView.findViewById(R.id.ll_fenlei);
    this.tvFenlei = rootView.findViewById(R.id.tv_fenlei);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Twelve lookups run in order and a break ends the block at the first null. For example, with
    // tv_jingxuan missing, ten lookups succeed, tv_jingxuan fails, v_mask is never searched, and
    // the message names tv_jingxuan.
    missingId: {
      id = R.id.iv_book_setting;
      ImageView ivBookSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivBookSetting == null) {
        break missingId;
      }

      id = R.id.iv_bookshelf;
      ImageView ivBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (ivBookshelf == null) {
        break missingId;
      }

      id = R.id.iv_jingxuan;
      ImageView ivJingxuan = ViewBindings.findChildViewById(rootView, id);
      if (ivJingxuan == null) {
        break missingId;
      }

      id = R.id.ll_book_setting;
      LinearLayout llBookSetting = ViewBindings.findChildViewById(rootView, id);
      if (llBookSetting == null) {
        break missingId;
      }

      id = R.id.ll_bookshelf;
      LinearLayout llBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (llBookshelf == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_jingxuan;
      LinearLayout llJingxuan = ViewBindings.findChildViewById(rootView, id);
      if (llJingxuan == null) {
        break missingId;
      }

      // main is the root itself, so main and rootView refer to one FrameLayout. The cast runs
      // after seven lookups have passed, so a root of another type fails here with
      // ClassCastException before tab_vp_main is checked.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.tab_vp_main;
      NoScrollViewPager tabVpMain = ViewBindings.findChildViewById(rootView, id);
      if (tabVpMain == null) {
        break missingId;
      }

      id = R.id.tv_book_setting;
      TextView tvBookSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSetting == null) {
        break missingId;
      }

      id = R.id.tv_bookshelf_main;
      TextView tvBookshelfMain = ViewBindings.findChildViewById(rootView, id);
      if (tvBookshelfMain == null) {
        break missingId;
      }

      id = R.id.tv_jingxuan;
      TextView tvJingxuan = ViewBindings.findChildViewById(rootView, id);
      if (tvJingxuan == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // main and the cast rootView are the same object passed twice, once for each field.
      return new ContentMainBinding((FrameLayout) rootView, ivBookSetting, ivBookshelf, ivJingxuan,
          llBookSetting, llBookshelf, llBottom, llJingxuan, main, tabVpMain, tvBookSetting,
          tvBookshelfMain, tvJingxuan, vMask);
    }
    // id holds the failed lookup's value, and getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
