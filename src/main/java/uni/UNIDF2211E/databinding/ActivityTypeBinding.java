/*
 * Binds the search and category screen: a search field, three image views, two linear sections, a
 * refreshable results list, a top list and a text label. inflate builds the layout and passes it
 * to bind. bind fetches the nine children in a fixed order and returns the binding only when every
 * one is found; otherwise it throws, naming the first absent id. Fields are final and set once in
 * the constructor, so a binding refers to the same view instances for its whole life.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.widget.recycler.refresh.RefreshRecyclerView;

public final class ActivityTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView searchImage;

  @NonNull
  public final LinearLayout maleLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RefreshRecyclerView booksRecycler;

  @NonNull
  public final RecyclerView topRecycler;

  @NonNull
  public final TextView maleText;

  public ActivityTypeBinding(@NonNull FrameLayout root, @NonNull EditText searchEdit,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatImageView searchImage, @NonNull LinearLayout maleLayout,
      @NonNull LinearLayout topLayout, @NonNull RefreshRecyclerView booksRecycler,
      @NonNull RecyclerView topRecycler, @NonNull TextView maleText) {
    this.root = root;
    this.searchEdit = searchEdit;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.searchImage = searchImage;
    this.maleLayout = maleLayout;
    this.topLayout = topLayout;
    this.booksRecycler = booksRecycler;
    this.topRecycler = topRecycler;
    this.maleText = maleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout attributes that depend on a container
    // are not applied until the caller adds the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout parameters. The addView call below
    // attaches the view, which means a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in declaration order and a break skips all later ones. So if both iv_search and
    // tv_male were missing, only iv_search would be reported, because the first four checks pass
    // and the fourth failure ends the block.
    missingId: {
      id = R.id.et_search;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = com.beizi.ad.R.id.iv_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout maleLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.rfRv_search_books;
      RefreshRecyclerView booksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (booksRecycler == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView topRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topRecycler == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      // The root itself is never looked up; it is only cast, so the layout's root must be a
      // FrameLayout or this line throws ClassCastException.
      return new ActivityTypeBinding((FrameLayout) rootView, searchEdit, backImage, closeImage,
          searchImage, maleLayout, topLayout, booksRecycler, topRecycler, maleText);
    }
    // getResourceName turns the numeric id held in id into its package:type/name form for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
