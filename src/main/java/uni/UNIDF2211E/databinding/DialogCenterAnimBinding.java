/*
 * Binds the dialog_center_anim layout, exposing its agree and refuse text views, its title and
 * five item rows numbered 0 to 4, each paired with an icon. inflate creates the view tree and
 * passes its root to bind; bind can also be used on a tree that already exists. bind resolves all
 * children by id in a fixed order, the five icons first and then the five rows, and throws on the
 * first one missing, so no field of a returned binding is null. The root must be a LinearLayout.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

public final class DialogCenterAnimBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  /**
   * Icon fields are numbered from the iv_ ids: ivIcon0 holds R.id.iv_0, and so on up to ivIcon4
   * holding R.id.iv_4.
   */
  @NonNull
  public final ImageView ivIcon0;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  /**
   * Row llItemN holds R.id.ll_N; the index matches the icon with the same number, giving five row
   * and icon pairs from 0 to 4.
   */
  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final LinearLayout llItem4;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTitle;

  /**
   * Copies the fourteen arguments into the fields unchanged; bind is what ensures none of them is
   * missing.
   */
  public DialogCenterAnimBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull ImageView ivIcon0, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull LinearLayout llItem0,
      @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2, @NonNull LinearLayout llItem3,
      @NonNull LinearLayout llItem4, @NonNull TextView tvRefuse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.ivIcon0 = ivIcon0;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.llItem0 = llItem0;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.llItem4 = llItem4;
    this.tvRefuse = tvRefuse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top LinearLayout; there is no separate alias field for it in this binding.
    return rootView;
  }

  @NonNull
  public static DialogCenterAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; when attachToParent is
    // true, the root is added through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_center_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterAnimBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id pointing at the view that
    // failed.
    missingId: {
      // The agree id feeds tvAgree and the refuse id feeds tvRefuse; field names do not follow the
      // ids exactly.
      id = R.id.agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // Icons are checked before rows, so with both iv_3 and ll_0 absent, the error names iv_3.
      id = R.id.iv_0;
      ImageView ivIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon0 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.ll_0;
      LinearLayout llItem0 = ViewBindings.findChildViewById(rootView, id);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout llItem4 = ViewBindings.findChildViewById(rootView, id);
      if (llItem4 == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // The title id comes from com.beizi.ad.R instead of the app's R class; the layout must
      // contain a view with that same int id.
      id = com.beizi.ad.R.id.title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; all children were
      // already found above.
      return new DialogCenterAnimBinding((LinearLayout) rootView, tvAgree, ivIcon0, ivIcon1, ivIcon2,
          ivIcon3, ivIcon4, llItem0, llItem1, llItem2, llItem3, llItem4, tvRefuse, tvTitle);
    }
    // Turns the numeric id into a name such as package:id/ll_2 for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
