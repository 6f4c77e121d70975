/*
 * Gives typed access to a category book card: a cover image held as a NiceImageView and three text
 * views, all inside a FrameLayout root. Creation runs inflate, then bind, then the constructor.
 * bind will not build a half-filled binding; it throws if any of the four IDs is absent from the
 * inflated tree.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.widget.NiceImageView;

/**
 * Binding for item_fenlei_child: cover, name, author and intro of one category book.
 */
public final class ItemFenleiChildBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NiceImageView ivCover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  public ItemFenleiChildBinding(@NonNull FrameLayout rootView, @NonNull NiceImageView ivCover,
      @NonNull TextView tvAuthor, @NonNull TextView tvIntro, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAuthor = tvAuthor;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenleiChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenleiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, while attachToRoot false keeps it detached
    // until the optional addView below.
    View root = inflater.inflate(R.layout.item_fenlei_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenleiChildBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the failure path reports exactly the ID whose view was
    // absent.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // findChildViewById searches the root's descendants, so the cover can sit at any depth
      // inside the layout.
      NiceImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFenleiChildBinding((FrameLayout) rootView, ivCover, tvAuthor, tvIntro, tvName);
    }
    // Reached only when some lookup failed; it throws NullPointerException rather than returning a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
