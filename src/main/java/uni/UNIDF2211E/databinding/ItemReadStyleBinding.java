/*
 * Holds typed references to a style swatch item: an inner FrameLayout frame and two ImageViews,
 * all inside a FrameLayout root. The inflate overloads create the views from the layout. bind then
 * finds the three children by ID and builds the binding only when every one is present.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

/**
 * Binding for item_read_style: a background style swatch with its frame and selected mark.
 */
public final class ItemReadStyleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flStyle;

  @NonNull
  public final ImageView ivDui;

  @NonNull
  public final ImageView ivStyle;

  public ItemReadStyleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flStyle,
      @NonNull ImageView ivDui, @NonNull ImageView ivStyle) {
    this.rootView = rootView;
    this.flStyle = flStyle;
    this.ivDui = ivDui;
    this.ivStyle = ivStyle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the caller decides where the swatch
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_read_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadStyleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run fl_style, iv_dui, iv_style in that order. The first one that returns null
    // ends the block, and the later IDs are never searched.
    missingId: {
      id = R.id.fl_style;
      FrameLayout flStyle = ViewBindings.findChildViewById(rootView, id);
      if (flStyle == null) {
        break missingId;
      }

      id = R.id.iv_dui;
      ImageView ivDui = ViewBindings.findChildViewById(rootView, id);
      if (ivDui == null) {
        break missingId;
      }

      id = R.id.iv_style;
      ImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching the type that getRoot returns.
      return new ItemReadStyleBinding((FrameLayout) rootView, flStyle, ivDui, ivStyle);
    }
    // The numeric id left by the failed step becomes a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
