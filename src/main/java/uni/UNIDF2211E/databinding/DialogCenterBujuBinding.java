/*
 * Wraps the views of the dialog_center_buju layout in typed final fields so callers do not repeat
 * lookups. A caller either calls inflate, which creates the layout and hands its root to bind, or
 * passes an already inflated root to bind directly. bind looks up seven required children in a
 * fixed order. It builds the binding only when all seven are found, and otherwise throws naming
 * the first id it could not find.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.widget.SwitchButton;

public final class DialogCenterBujuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final SwitchButton sbHistory;

  @NonNull
  public final SwitchButton sbTuijian;

  @NonNull
  public final TextView title;

  public DialogCenterBujuBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond, @NonNull TextView refuse,
      @NonNull SwitchButton sbHistory, @NonNull SwitchButton sbTuijian, @NonNull TextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.refuse = refuse;
    this.sbHistory = sbHistory;
    this.sbTuijian = sbTuijian;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterBujuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the layout root are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterBujuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false so the returned View is the layout's own root, which
    // bind needs. When requested, the root is then added by hand, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_center_buju, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterBujuBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.agree;
      // findChildViewById searches the root's descendants, not the root itself. A null result
      // jumps out of the labelled block to the error path and skips every later lookup.
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.sb_history;
      SwitchButton sbHistory = ViewBindings.findChildViewById(rootView, id);
      if (sbHistory == null) {
        break missingId;
      }

      id = R.id.sb_tuijian;
      SwitchButton sbTuijian = ViewBindings.findChildViewById(rootView, id);
      if (sbTuijian == null) {
        break missingId;
      }

      // The title id is read from another package's generated R class instead of the R class
      // imported above.
      id = com.beizi.ad.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the bound root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogCenterBujuBinding((LinearLayout) rootView, agree, llFirst, llSecond, refuse,
          sbHistory, sbTuijian, title);
    }
    // Example: if ll_2 is absent, id still holds R.id.ll_2, so the message ends with that id's
    // full resource name in the form package:id/ll_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
