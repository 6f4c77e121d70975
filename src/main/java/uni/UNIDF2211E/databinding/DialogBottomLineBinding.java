/*
 * Binds a dialog rooted at a FrameLayout to four IndicatorSeekBar children. It can inflate
 * dialog_bottom_line itself, and both inflate overloads pass the new root to bind. bind finds the
 * four seek bars in order and throws a NullPointerException naming the first missing id. All four
 * fields share one type, so only the ids tell them apart.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

public final class DialogBottomLineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IndicatorSeekBar leftRightSeekBar;

  @NonNull
  public final IndicatorSeekBar lineSeekBar;

  @NonNull
  public final IndicatorSeekBar paragraphSeekBar;

  @NonNull
  public final IndicatorSeekBar topBottomSeekBar;

  public DialogBottomLineBinding(@NonNull FrameLayout rootView,
      @NonNull IndicatorSeekBar leftRightSeekBar, @NonNull IndicatorSeekBar lineSeekBar,
      @NonNull IndicatorSeekBar paragraphSeekBar, @NonNull IndicatorSeekBar topBottomSeekBar) {
    this.rootView = rootView;
    this.leftRightSeekBar = leftRightSeekBar;
    this.lineSeekBar = lineSeekBar;
    this.paragraphSeekBar = paragraphSeekBar;
    this.topBottomSeekBar = topBottomSeekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Attaching is done below, so inflate
    // never adds the view twice.
    View root = inflater.inflate(R.layout.dialog_bottom_line, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomLineBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.hpb_left_right;
      IndicatorSeekBar leftRightSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (leftRightSeekBar == null) {
        break missingId;
      }

      id = R.id.hpb_line;
      IndicatorSeekBar lineSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (lineSeekBar == null) {
        break missingId;
      }

      id = R.id.hpb_paragraph;
      IndicatorSeekBar paragraphSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (paragraphSeekBar == null) {
        break missingId;
      }

      id = R.id.hpb_top_bottom;
      IndicatorSeekBar topBottomSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (topBottomSeekBar == null) {
        break missingId;
      }

      // The constructor takes four IndicatorSeekBars of the same type, so the compiler cannot
      // catch a swapped pair; the order here must match the field order.
      return new DialogBottomLineBinding((FrameLayout) rootView, leftRightSeekBar, lineSeekBar,
          paragraphSeekBar, topBottomSeekBar);
    }
    // Reached only by a break. For example, if hpb_paragraph is missing, the first two lookups
    // succeed and the message names hpb_paragraph's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
