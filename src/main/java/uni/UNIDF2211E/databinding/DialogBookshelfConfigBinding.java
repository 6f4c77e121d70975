/*
 * Binds a bookshelf settings dialog rooted at a ConstraintLayout: three LinearLayout sections, two
 * RadioGroups, a spinner and a ThemeSwitch. Unlike the bind-only classes, it can also inflate
 * dialog_bookshelf_config itself. Both inflate overloads funnel into bind, which resolves the
 * seven children in order and throws a NullPointerException naming the first missing id. The root
 * is cast only after every child is found.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.lib.theme.view.ThemeSwitch;

public final class DialogBookshelfConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupStyleLayout;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final RadioGroup layoutGroup;

  @NonNull
  public final RadioGroup sortGroup;

  @NonNull
  public final AppCompatSpinner groupStyleSpinner;

  @NonNull
  public final ThemeSwitch showUnreadSwitch;

  /**
   * The constructor only stores references; bind and inflate are the paths that check each child
   * exists.
   */
  public DialogBookshelfConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupStyleLayout, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout sortLayout, @NonNull RadioGroup layoutGroup,
      @NonNull RadioGroup sortGroup, @NonNull AppCompatSpinner groupStyleSpinner,
      @NonNull ThemeSwitch showUnreadSwitch) {
    this.rootView = rootView;
    this.groupStyleLayout = groupStyleLayout;
    this.layoutContainer = layoutContainer;
    this.sortLayout = sortLayout;
    this.layoutGroup = layoutGroup;
    this.sortGroup = sortGroup;
    this.groupStyleSpinner = groupStyleSpinner;
    this.showUnreadSwitch = showUnreadSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a detached view: with no parent, the inflater creates no LayoutParams for the
   * root from a parent.
   */
  @NonNull
  public static DialogBookshelfConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookshelfConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from parent
    // while leaving the adding to the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.dialog_bookshelf_config, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException. The view is added before bind, so a failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookshelfConfigBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_group_style;
      LinearLayout groupStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupStyleLayout == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.rg_layout;
      RadioGroup layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.rg_sort;
      RadioGroup sortGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortGroup == null) {
        break missingId;
      }

      id = R.id.sp_group_style;
      AppCompatSpinner groupStyleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (groupStyleSpinner == null) {
        break missingId;
      }

      id = R.id.sw_show_unread;
      ThemeSwitch showUnreadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showUnreadSwitch == null) {
        break missingId;
      }

      // Eight views in constructor order; the cast requires the inflated layout's root to be a
      // ConstraintLayout.
      return new DialogBookshelfConfigBinding((ConstraintLayout) rootView, groupStyleLayout,
          layoutContainer, sortLayout, layoutGroup, sortGroup, groupStyleSpinner, showUnreadSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
