/*
 * Binds the activity_book_result layout, rooted at a LinearLayout, to an object with one final
 * field per required child. Callers inflate the layout through either inflate overload, which both
 * end in bind, or they pass an existing tree straight to bind. bind resolves the children one by
 * one in a fixed order. It returns a binding only when all nineteen lookups succeed, and otherwise
 * throws, naming the first id it could not find. The fields are assigned once in the constructor
 * and never change afterwards.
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

import uni.UNIDF2211E.ui.widget.dynamiclayout.DynamicFrameLayout;

public final class ActivityBookResultBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind fills it by casting the view it receives to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DynamicFrameLayout contentView;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as LinearLayout. bind requests the view for fb_stop with that type, so the layout must
   * declare a compatible view.
   */
  @NonNull
  public final LinearLayout fbStop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ImageView ivSearchType;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llSearchType;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Also typed as LinearLayout. The view found for refresh_progress_bar must be assignable to it,
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout refreshProgressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSearchType;

  @NonNull
  public final TextView tvSource;

  /**
   * Copies each argument into its final field with no checks. bind is the path that ensures none
   * of them was missing from the tree.
   */
  public ActivityBookResultBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicFrameLayout contentView, @NonNull EditText etSearch,
      @NonNull LinearLayout fbStop, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSearch, @NonNull ImageView ivSearchType,
      @NonNull ImageView ivSource, @NonNull LinearLayout llBar,
      @NonNull LinearLayout llSearchType, @NonNull LinearLayout llSource,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout refreshProgressBar, @NonNull TextView tvCancel,
      @NonNull TextView tvNoData, @NonNull TextView tvProgress, @NonNull TextView tvSearchType,
      @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.etSearch = etSearch;
    this.fbStop = fbStop;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivSearchType = ivSearchType;
    this.ivSource = ivSource;
    this.llBar = llBar;
    this.llSearchType = llSearchType;
    this.llSource = llSource;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.refreshProgressBar = refreshProgressBar;
    this.tvCancel = tvCancel;
    this.tvNoData = tvNoData;
    this.tvProgress = tvProgress;
    this.tvSearchType = tvSearchType;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the caller must place
   * the returned root itself.
   */
  @NonNull
  public static ActivityBookResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater hands back the layout root, not the parent, for bind
   * to search. When attachToParent is true, parent must be non-null, since addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityBookResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order below decides which id is reported when several are absent. Example: with
   * both et_search and tv_source missing, the break happens at et_search, so only that name
   * appears in the error.
   */
  @NonNull
  public static ActivityBookResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.content_view;
      DynamicFrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fb_stop;
      LinearLayout fbStop = ViewBindings.findChildViewById(rootView, id);
      if (fbStop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_type;
      ImageView ivSearchType = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchType == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_search_type;
      LinearLayout llSearchType = ViewBindings.findChildViewById(rootView, id);
      if (llSearchType == null) {
        break missingId;
      }

      id = R.id.ll_source;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_progress_bar;
      LinearLayout refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike its neighbours. The lookup uses R.id.tvCancel
      // exactly, so the layout must declare that same id.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. A root that is not a LinearLayout fails here
      // with a ClassCastException, after all children were already found.
      return new ActivityBookResultBinding((LinearLayout) rootView, contentView, etSearch, fbStop,
          ivBack, ivSearch, ivSearchType, ivSource, llBar, llSearchType, llSource, llTop,
          recyclerView, refreshProgressBar, tvCancel, tvNoData, tvProgress, tvSearchType,
          tvSource);
    }
    // id holds the resource whose lookup returned null. getResourceName gives its
    // package:type/name form, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
