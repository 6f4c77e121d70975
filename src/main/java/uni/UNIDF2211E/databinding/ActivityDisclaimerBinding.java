/*
 * Binds the disclaimer layout, a LinearLayout root with an ImageView, a RelativeLayout and two
 * TextViews, to final fields. inflate produces the tree from R.layout.activity_disclaimer and
 * passes the root to bind. bind looks up the four children in order and builds the binding only if
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

public final class ActivityDisclaimerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvTitle;

  public ActivityDisclaimerBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llTop, @NonNull TextView tvDisclaimer, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.tvDisclaimer = tvDisclaimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root that bind needs. The addView below
    // attaches it when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      // tv_title is resolved through com.beizi.ad.R; findChildViewById compares only the integer
      // value.
      id = com.beizi.ad.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityDisclaimerBinding((LinearLayout) rootView, ivBack, llTop, tvDisclaimer,
          tvTitle);
    }
    // Reached through a break with id still set to the failed lookup. For example, a missing
    // tv_disclaimer puts its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
