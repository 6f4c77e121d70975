/*
 * Binds the dialog_center_style layout, a RecyclerView named rvStyle plus the agree, refuse and
 * title texts, to typed fields. inflate creates the layout without attaching it, attaches it only
 * on request, and then calls bind. bind finds the four children in a fixed order and either
 * returns the binding or throws for the first child it cannot locate.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

public final class DialogCenterStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final TextView title;

  public DialogCenterStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull TextView refuse, @NonNull RecyclerView rvStyle, @NonNull TextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.refuse = refuse;
    this.rvStyle = rvStyle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the returned view the layout root, which bind needs; attaching with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_center_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      // rv_style must be a RecyclerView or one of its subclasses, since the lookup result is cast
      // to RecyclerView on assignment.
      id = R.id.rv_style;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = com.beizi.ad.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, even
      // when all four children were found.
      return new DialogCenterStyleBinding((LinearLayout) rootView, agree, refuse, rvStyle, title);
    }
    // Example: without rv_style the first two lookups succeed, the third breaks, and the message
    // names rv_style.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
