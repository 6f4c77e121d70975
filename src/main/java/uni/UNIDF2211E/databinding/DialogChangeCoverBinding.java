/*
 * Binds an already inflated LinearLayout root that holds a RecyclerView, a RefreshProgressBar and
 * a Toolbar. The class has only bind, so the caller inflates the layout and passes in its root.
 * Lookups run in order, and the first absent view ends in an exception naming its id.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.anima.RefreshProgressBar;

public final class DialogChangeCoverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RefreshProgressBar progressBar;

  @NonNull
  public final Toolbar toolBar;

  public DialogChangeCoverBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull RefreshProgressBar progressBar, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.list = list;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names differ from the ids: list comes from recycler_view and progressBar from
      // refresh_progress_bar.
      id = R.id.recycler_view;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh_progress_bar;
      RefreshProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached after all three lookups succeed. The root is cast to LinearLayout, so a root of
      // another type throws ClassCastException.
      return new DialogChangeCoverBinding((LinearLayout) rootView, list, progressBar, toolBar);
    }
    // Example: if tool_bar is absent, the two earlier views were found, id holds R.id.tool_bar,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
