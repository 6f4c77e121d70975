/*
 * Binds an inflated file-chooser dialog with a LinearLayout root that holds two recycler views, a
 * toolbar and an empty-state text view. bind looks up the four children by ID in order, then
 * either constructs the binding or throws naming the first one missing.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

public final class DialogFileChooserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvPath;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvEmpty;

  public DialogFileChooserBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFile,
      @NonNull RecyclerView rvPath, @NonNull Toolbar toolBar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rvFile = rvFile;
    this.rvPath = rvPath;
    this.toolBar = toolBar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileChooserBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so the error can name the missing view.
    int id;
    // Each null lookup exits the labeled block at once. With rv_path and tv_empty both absent, the
    // exception names rv_path.
    missingId: {
      id = R.id.rv_file;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.rv_path;
      RecyclerView rvPath = ViewBindings.findChildViewById(rootView, id);
      if (rvPath == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Unlike the other lookups, this one takes its ID from a different package's R class. The
      // layout must therefore contain a view carrying that exact integer, or this step reports it
      // missing.
      id = com.beizi.ad.R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new DialogFileChooserBinding((LinearLayout) rootView, rvFile, rvPath, toolBar,
          tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
