/*
 * Binds the welcome screen layout. Its children include an ad container, three skip areas each
 * paired with a time label, a click area, a scroll view, an image and a log text. inflate creates
 * the layout and forwards it to bind, which checks all eleven children in field order before
 * building the binding. Every field is non-null after a successful bind, because bind returns only
 * after each lookup has found its view; the first absent view ends the search with an exception
 * naming it.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout bdSkipView;

  @NonNull
  public final TextView bdTime;

  @NonNull
  public final LinearLayout clickView;

  @NonNull
  public final ScrollView info;

  @NonNull
  public final ImageView ivOwn;

  @NonNull
  public final LinearLayout ksSkipView;

  @NonNull
  public final TextView ksTime;

  @NonNull
  public final TextView log;

  @NonNull
  public final LinearLayout skipView;

  @NonNull
  public final TextView time;

  /**
   * The constructor does no lookups or checks of its own; it stores what it is given. Code that
   * calls it directly instead of through bind must pass the twelve matching views itself.
   */
  public ActivityWelcomeBinding(@NonNull FrameLayout root, @NonNull FrameLayout adContainer,
      @NonNull LinearLayout bdSkipView, @NonNull TextView bdTime, @NonNull LinearLayout clickView,
      @NonNull ScrollView info, @NonNull ImageView ivOwn, @NonNull LinearLayout ksSkipView,
      @NonNull TextView ksTime, @NonNull TextView log, @NonNull LinearLayout skipView,
      @NonNull TextView time) {
    this.root = root;
    this.adContainer = adContainer;
    this.bdSkipView = bdSkipView;
    this.bdTime = bdTime;
    this.clickView = clickView;
    this.info = info;
    this.ivOwn = ivOwn;
    this.ksSkipView = ksSkipView;
    this.ksTime = ksTime;
    this.log = log;
    this.skipView = skipView;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent provide layout parameters. The addView below attaches the
    // view only when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The eleven lookups run top to bottom and stop at the first null. For example, if only log
    // were missing, the eight lookups before it succeed and the exception names the log id, while
    // skip_view and time are never searched.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bd_skip_view;
      LinearLayout bdSkipView = ViewBindings.findChildViewById(rootView, id);
      if (bdSkipView == null) {
        break missingId;
      }

      id = R.id.bd_time;
      TextView bdTime = ViewBindings.findChildViewById(rootView, id);
      if (bdTime == null) {
        break missingId;
      }

      id = R.id.click_view;
      LinearLayout clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = com.beizi.ad.R.id.info;
      ScrollView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_own;
      ImageView ivOwn = ViewBindings.findChildViewById(rootView, id);
      if (ivOwn == null) {
        break missingId;
      }

      id = R.id.ks_skip_view;
      LinearLayout ksSkipView = ViewBindings.findChildViewById(rootView, id);
      if (ksSkipView == null) {
        break missingId;
      }

      id = R.id.ks_time;
      TextView ksTime = ViewBindings.findChildViewById(rootView, id);
      if (ksTime == null) {
        break missingId;
      }

      id = R.id.log;
      TextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.skip_view;
      LinearLayout skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = com.beizi.ad.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a layout with a different root type fails here even
      // after all eleven children were found.
      return new ActivityWelcomeBinding((FrameLayout) rootView, adContainer, bdSkipView, bdTime,
          clickView, info, ivOwn, ksSkipView, ksTime, log, skipView, time);
    }
    // id still holds the value of the failed lookup, and getResourceName converts it to a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
