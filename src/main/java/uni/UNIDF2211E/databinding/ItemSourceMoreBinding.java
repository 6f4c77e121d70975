/*
 * Binds the popup menu layout, a LinearLayout root holding three TextView options, to final
 * fields. Callers either inflate the layout or bind an existing view. They get all three options,
 * or an exception naming the first one that is absent. The fields never change afterwards.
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

/**
 * Binding for item_source_more: the three options of the source menu popup.
 */
public final class ItemSourceMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  public ItemSourceMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView option1,
      @NonNull TextView option2, @NonNull TextView option3) {
    this.rootView = rootView;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching resolves the root's layout params. Passing
    // attachToParent as true with a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.item_source_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceMoreBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: a missing option breaks out with id set to that option's ID, which skips
    // construction.
    missingId: {
      id = R.id.option1;
      TextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      TextView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      TextView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout.
      return new ItemSourceMoreBinding((LinearLayout) rootView, option1, option2, option3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
