/*
 * Inflates the activity_source_debug layout, or wraps one already inflated, and holds eight
 * children: a help scroll view, recycler view, rotating loader, four text views and a title bar.
 * bind looks them up one at a time, starting with the help view, and builds the holder only when
 * all eight are found. The container field is taken from the root ConstraintLayout itself, so a
 * binding made by bind has rootView and container pointing to one object. The first missing child
 * ends the search with a NullPointerException naming its resource.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.TitleBar;
import uni.UNIDF2211E.ui.widget.anima.RotateLoading;

public final class ActivitySourceDebugBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView helpView;

  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final TextView textFx;

  @NonNull
  public final TextView textFxTitle;

  @NonNull
  public final TextView textMy;

  @NonNull
  public final TextView textXt;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters follow lookup order, with helpView before container, unlike the field declarations.
   * rootView and container share the ConstraintLayout type, so swapping them would still compile.
   */
  public ActivitySourceDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView helpView, @NonNull ConstraintLayout container,
      @NonNull RecyclerView recyclerView, @NonNull RotateLoading rotateLoading,
      @NonNull TextView textFx, @NonNull TextView textFxTitle, @NonNull TextView textMy,
      @NonNull TextView textXt, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.helpView = helpView;
    this.rotateLoading = rotateLoading;
    this.textFx = textFx;
    this.textFxTitle = textFxTitle;
    this.textMy = textMy;
    this.textXt = textXt;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params; attaching is done only
    // by the explicit addView.
    View root = inflater.inflate(R.layout.activity_source_debug, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceDebugBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The lookups run in order: help, recycler_view, rotate_loading, text_fx, text_fx_title,
    // text_my, text_xt, title_bar. If only text_my is missing, the first five succeed and the
    // message names text_my.
    missingId: {
      id = R.id.help;
      NestedScrollView helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      // This view is taken from the root itself rather than searched for, because
      // findChildViewById looks only below the root. The root must be a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rotate_loading;
      RotateLoading rotateLoading = ViewBindings.findChildViewById(rootView, id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.text_fx;
      TextView textFx = ViewBindings.findChildViewById(rootView, id);
      if (textFx == null) {
        break missingId;
      }

      id = R.id.text_fx_title;
      TextView textFxTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFxTitle == null) {
        break missingId;
      }

      id = R.id.text_my;
      TextView textMy = ViewBindings.findChildViewById(rootView, id);
      if (textMy == null) {
        break missingId;
      }

      id = R.id.text_xt;
      TextView textXt = ViewBindings.findChildViewById(rootView, id);
      if (textXt == null) {
        break missingId;
      }

      id = com.beizi.ad.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The same cast again; a root of another type throws ClassCastException before the
      // constructor runs.
      return new ActivitySourceDebugBinding((ConstraintLayout) rootView, helpView, container,
          recyclerView, rotateLoading, textFx, textFxTitle, textMy, textXt, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
