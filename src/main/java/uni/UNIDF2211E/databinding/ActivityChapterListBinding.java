/*
 * Binds the chapter-list layout to typed fields: an EditText, two ImageViews, a RelativeLayout,
 * two TextViews, a ViewPager and a plain View under a LinearLayout root. inflate builds the tree
 * from R.layout.activity_chapter_list and hands the root to bind. All eight of bind's ordered
 * lookups must succeed before the constructor runs. A missing child ends the chain at once with a
 * NullPointerException carrying its resource name.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.words.scanner.R;

public final class ActivityChapterListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBackSearch;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final RelativeLayout llBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTop;

  public ActivityChapterListBinding(@NonNull LinearLayout rootLayout, @NonNull EditText etSearch,
      @NonNull ImageView ivBackSearch, @NonNull ImageView ivOrder, @NonNull RelativeLayout llBar,
      @NonNull TextView tvAuthor, @NonNull TextView tvName, @NonNull ViewPager viewPager,
      @NonNull View viewTop) {
    this.rootLayout = rootLayout;
    this.etSearch = etSearch;
    this.ivBackSearch = ivBackSearch;
    this.ivOrder = ivOrder;
    this.llBar = llBar;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received; all the other fields are views found
    // beneath it.
    return rootLayout;
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means this returns the layout root itself. parent only
    // feeds layout params here, and attaching follows separately.
    View root = inflater.inflate(R.layout.activity_chapter_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterListBinding bind(@NonNull View rootView) {
    // id carries the current lookup's constant out of the labeled block for the error message.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back_search;
      ImageView ivBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSearch == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      RelativeLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The ViewPager type is the androidx.viewpager one; a view of another class under view_pager
      // fails with ClassCastException on this assignment.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; by this point all
      // eight children were found.
      return new ActivityChapterListBinding((LinearLayout) rootView, etSearch, ivBackSearch,
          ivOrder, llBar, tvAuthor, tvName, viewPager, viewTop);
    }
    // Only reached via break. For example, if tv_author is absent, id is R.id.tv_author and its
    // full resource name ends the message; tv_name and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
