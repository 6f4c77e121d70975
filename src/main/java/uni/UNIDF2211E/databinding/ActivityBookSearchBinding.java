/*
 * Holds a LinearLayout root and nineteen descendant views from R.layout.activity_book_search in
 * typed final fields. The inflate overloads create the tree and delegate to bind. bind finds each
 * child by ID in a fixed order, returns a fully populated binding, or throws an exception naming
 * the first ID it could not find. The constructor and getRoot only store and return references, so
 * the binding's views are fixed once bind succeeds.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

public final class ActivityBookSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llSearchType;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvHistoryKey;

  @NonNull
  public final RecyclerView rvTuijian;

  @NonNull
  public final TextView tvCancel;

  /**
   * Bound as a LinearLayout despite the tv prefix, so callers can attach listeners or children to
   * it but cannot set text on it.
   */
  @NonNull
  public final LinearLayout tvChange;

  /**
   * The generic findChildViewById result is cast to this field's declared type at assignment. The
   * layout element must therefore be an ImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvClearHistory;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNoHistory;

  @NonNull
  public final TextView tvSearchType;

  @NonNull
  public final TextView tvSource;

  public ActivityBookSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout llBar,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llHot,
      @NonNull LinearLayout llSearchType, @NonNull LinearLayout llSource,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvHistoryKey,
      @NonNull RecyclerView rvTuijian, @NonNull TextView tvCancel, @NonNull LinearLayout tvChange,
      @NonNull ImageView tvClearHistory, @NonNull TextView tvHistory, @NonNull TextView tvNoHistory,
      @NonNull TextView tvSearchType, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.llBar = llBar;
    this.llHistory = llHistory;
    this.llHot = llHot;
    this.llSearchType = llSearchType;
    this.llSource = llSource;
    this.llTop = llTop;
    this.rvHistoryKey = rvHistoryKey;
    this.rvTuijian = rvTuijian;
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
    this.tvClearHistory = tvClearHistory;
    this.tvHistory = tvHistory;
    this.tvNoHistory = tvNoHistory;
    this.tvSearchType = tvSearchType;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without container layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, is returned and bound.
    // The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_book_search, parent, false);
    // Adds the root manually. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSearchBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path knows which ID failed.
    int id;
    // Labeled block: the first null lookup breaks straight to the exception, and only when all
    // nineteen views exist is the binding returned.
    missingId: {
      // Lookups run in the order written, so when several views are missing only the earliest in
      // this sequence is reported.
      id = R.id_2.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id_2.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This ID is read from com.beizi.ad.R rather than the com.words.scanner.R class used for the
      // surrounding lookups.
      id = com.beizi.ad.R.id_2.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id_2.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id_2.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id_2.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id_2.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id_2.ll_search_type;
      LinearLayout llSearchType = ViewBindings.findChildViewById(rootView, id);
      if (llSearchType == null) {
        break missingId;
      }

      id = R.id_2.ll_source;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id_2.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id_2.rv_history_key;
      RecyclerView rvHistoryKey = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryKey == null) {
        break missingId;
      }

      id = R.id_2.rv_tuijian;
      RecyclerView rvTuijian = ViewBindings.findChildViewById(rootView, id);
      if (rvTuijian == null) {
        break missingId;
      }

      // Unlike the snake_case IDs around it, this resource ID is camel-cased as tvCancel.
      id = R.id_2.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id_2.tv_change;
      LinearLayout tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id_2.tv_clear_history;
      ImageView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id_2.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id_2.tv_no_history;
      TextView tvNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHistory == null) {
        break missingId;
      }

      id = R.id_2.tv_search_type;
      TextView tvSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      id = R.id_2.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout. This check happens
      // only after every child lookup succeeded.
      return new ActivityBookSearchBinding((LinearLayout) rootView, etSearch, ivBack, ivClose,
          ivSearch, llBar, llHistory, llHot, llSearchType, llSource, llTop, rvHistoryKey, rvTuijian,
          tvCancel, tvChange, tvClearHistory, tvHistory, tvNoHistory, tvSearchType, tvSource);
    }
    // Converts the failed numeric ID into its resource name. getResourceName throws if the ID has
    // no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a missing view as an unchecked NullPointerException at bind time rather than as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
