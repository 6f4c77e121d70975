/*
 * Binds the dialog_center_daoru_source layout to typed final fields: an input field, a localSource
 * text, and the agree, refuse and title texts. Views come either from inflate, which creates the
 * layout and then calls bind, or from bind on an existing root. Lookups run in a fixed order, and
 * the first absent view aborts with an exception naming its id.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

public final class DialogCenterDaoruSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView localSource;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView title;

  public DialogCenterDaoruSourceBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull EditText input, @NonNull TextView localSource, @NonNull TextView refuse,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.input = input;
    this.localSource = localSource;
    this.refuse = refuse;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterDaoruSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterDaoruSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind sees the layout root. It is added to parent
    // afterwards only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_center_daoru_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterDaoruSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // localSource is filled from the view with id iv_bendi and must be a TextView. The
      // assignment casts the generic result, so a different widget type under that id fails with
      // ClassCastException.
      id = R.id.iv_bendi;
      TextView localSource = ViewBindings.findChildViewById(rootView, id);
      if (localSource == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = com.beizi.ad.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout, since it is cast before construction.
      return new DialogCenterDaoruSourceBinding((LinearLayout) rootView, agree, input, localSource,
          refuse, title);
    }
    // Example: if iv_bendi is absent, agree and et_input were found, the third lookup breaks, and
    // refuse and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
