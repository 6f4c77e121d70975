/*
 * Binds the item_bookmark layout: an ImageView and four TextViews found by id under a FrameLayout
 * root, which also serves as cvLayout. inflate builds the view tree and calls bind. bind returns a
 * binding only when every looked-up child exists; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

public final class ItemBookmarkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final FrameLayout cvLayout;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookText;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvContent;

  /**
   * The root and cvLayout arrive as separate parameters, but bind passes the same FrameLayout for
   * both.
   */
  public ItemBookmarkBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEdit,
      @NonNull FrameLayout cvLayout, @NonNull TextView tvAuthor,
      @NonNull TextView tvBookText, @NonNull TextView tvChapterName, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.cvLayout = cvLayout;
    this.tvAuthor = tvAuthor;
    this.tvBookText = tvBookText;
    this.tvChapterName = tvChapterName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is iv_edit, tv_author, tv_book_text, tv_chapter_name, tv_content; if, say,
    // iv_edit and tv_author exist but tv_book_text does not, the block exits with id holding
    // R.id.tv_book_text and the last two are not searched.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a FrameLayout throws
      // ClassCastException here, after iv_edit was already found.
      FrameLayout cvLayout = (FrameLayout) rootView;

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_text;
      TextView tvBookText = ViewBindings.findChildViewById(rootView, id);
      if (tvBookText == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // cvLayout fills both rootView and cvLayout, so the two fields refer to one view.
      return new ItemBookmarkBinding(cvLayout, ivEdit, cvLayout, tvAuthor,
          tvBookText, tvChapterName, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
