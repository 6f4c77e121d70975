/*
 * Collects the views of the dialog_center_search_source layout: a FastScrollRecyclerView named
 * rvGroup, an llAll row with its ivAll image, and the agree, refuse and title texts. inflate
 * builds the layout detached, optionally attaches it, and delegates to bind. bind resolves six
 * children in order and constructs the binding only if every one exists, otherwise it throws with
 * the first absent id.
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

import uni.UNIDF2211E.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class DialogCenterSearchSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final FastScrollRecyclerView rvGroup;

  @NonNull
  public final TextView title;

  public DialogCenterSearchSourceBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull ImageView ivAll, @NonNull LinearLayout llAll, @NonNull TextView refuse,
      @NonNull FastScrollRecyclerView rvGroup, @NonNull TextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.ivAll = ivAll;
    this.llAll = llAll;
    this.refuse = refuse;
    this.rvGroup = rvGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterSearchSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterSearchSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so bind gets the layout root. The
    // later addView runs only for a true flag and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_center_search_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterSearchSourceBinding bind(@NonNull View rootView) {
    // The labelled block lets every failed lookup share one error path, and id records which
    // lookup it was.
    int id;
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.rv_group;
      // rvGroup must be the project's FastScrollRecyclerView, not a plain RecyclerView, because
      // the unchecked result is cast to that declared type on assignment.
      FastScrollRecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = com.beizi.ad.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six views were found here. The cast needs the root to be a LinearLayout, since getRoot
      // later returns it as one.
      return new DialogCenterSearchSourceBinding((LinearLayout) rootView, agree, ivAll, llAll,
          refuse, rvGroup, title);
    }
    // Example: a layout lacking ll_all finds agree and iv_all, breaks on the third lookup, and
    // reports ll_all; refuse, rv_group and title go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
