/*
 * Holds typed references to the views of the activity_book_source_new layout, so callers need no
 * lookups of their own. Either inflate method inflates that layout and hands its root to bind.
 * bind looks up each required child by id and builds the instance only when every one is present;
 * otherwise it throws, naming the first id it could not find. getRoot returns the ConstraintLayout
 * at the top of the layout, and every field is final and set once in the constructor.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class ActivityBookSourceNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so a layout
   * whose root is another type fails with ClassCastException, but only after all child lookups
   * have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivDaoru;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvHandImport;

  @NonNull
  public final TextView tvSoftLocal;

  public ActivityBookSourceNewBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAll,
      @NonNull EditText etSearch, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivDaoru, @NonNull ImageView ivDelete,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout llTop,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull TextView tvDisable,
      @NonNull TextView tvEnable, @NonNull TextView tvHandImport, @NonNull TextView tvSoftLocal) {
    // Stores each reference as given, without checking it. bind is the path that guarantees every
    // one was actually found.
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivDaoru = ivDaoru;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.layoutBottom = layoutBottom;
    this.layoutSearch = layoutSearch;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.tvDisable = tvDisable;
    this.tvEnable = tvEnable;
    this.tvHandImport = tvHandImport;
    this.tvSoftLocal = tvSoftLocal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSourceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSourceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false even when attaching was requested. A
    // non-null parent only supplies layout params here, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_book_source_new, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBookSourceNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the last id tried. When a lookup returns null and breaks out of this block,
    // the code after it reports exactly that id.
    missingId: {
      id = R.id.cbAll;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This id is read from a different R class than the other ids. It must match the id the
      // close icon carries in this layout, or the lookup returns null and bind throws.
      id = com.beizi.ad.R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_daoru;
      ImageView ivDaoru = ViewBindings.findChildViewById(rootView, id);
      if (ivDaoru == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_disable;
      TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tv_enable;
      TextView tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tvHandImport;
      TextView tvHandImport = ViewBindings.findChildViewById(rootView, id);
      if (tvHandImport == null) {
        break missingId;
      }

      id = R.id.tvSoftLocal;
      TextView tvSoftLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftLocal == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. Several arguments share a type, so they
      // must stay in the constructor's parameter order, because a swap would still compile.
      return new ActivityBookSourceNewBinding((ConstraintLayout) rootView, cbAll, etSearch, ivBack,
          ivClose, ivDaoru, ivDelete, ivSearch, layoutBottom, layoutSearch, llTop, recyclerView,
          tvDisable, tvEnable, tvHandImport, tvSoftLocal);
    }
    // getResourceName yields the full package:type/entry name. For example, if cbAll is found but
    // et_search is not, id still holds R.id.et_search and the message ends with :id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
