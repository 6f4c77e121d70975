/*
 * Binds the activity_main layout: inflate builds the view tree and hands it to bind, which looks
 * up the two required children, wraps the main content view in its own ContentMainBinding, and
 * returns an immutable holder of the root, the import frame and that nested binding. A missing
 * child aborts with a NullPointerException naming its resource.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout importLayout;

  @NonNull
  public final ContentMainBinding mainContentView;

  public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout importLayout,
      @NonNull ContentMainBinding mainContentView) {
    this.rootView = rootView;
    this.importLayout = importLayout;
    this.mainContentView = mainContentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; attaching is done by
    // hand below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_import;
      FrameLayout llImport = ViewBindings.findChildViewById(rootView, id);
      if (llImport == null) {
        break missingId;
      }

      id = R.id.main_content_view;
      View mainContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }
      // The found view is passed to ContentMainBinding.bind so callers reach the included layout's
      // views through a typed binding.
      ContentMainBinding binding_mainContentView = ContentMainBinding.bind(mainContentView);

      return new ActivityMainBinding((FrameLayout) rootView, llImport, binding_mainContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
