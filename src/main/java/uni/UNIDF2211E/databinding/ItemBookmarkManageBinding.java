/*
 * Keeps typed references to a LinearLayout-rooted item with two image views, an inner content
 * layout and four text views. inflate builds the item from its layout resource, adds it to a
 * parent only on request, and returns bind's result. bind looks up each child by id in turn and
 * throws on the first absent one, naming its id; llRoot is taken from the root itself, so it can
 * never be the reported id. Both rootView and llRoot therefore refer to the same view.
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

public final class ItemBookmarkManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Image view found under id iv_check, the first lookup, so its absence is reported ahead of any
   * other.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Inner layout found by id, unlike llRoot, so it is a real child below the root.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookText;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores the views as given; passing a different view for llRoot than for rootView would break
   * the sameness bind keeps.
   */
  public ItemBookmarkManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llContent, @NonNull LinearLayout llRoot,
      @NonNull TextView tvAuthor, @NonNull TextView tvBookText, @NonNull TextView tvChapterName,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivEdit = ivEdit;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.tvAuthor = tvAuthor;
    this.tvBookText = tvBookText;
    this.tvChapterName = tvChapterName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bookmark_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Checks every required id on the new view, so an incomplete layout fails at inflation.
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkManageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Placed between the lookups but does no lookup, so it never breaks out; it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      // id is reset before each lookup so a break leaves the failing id for the message.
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

      // Passes the cast root twice, as rootView and as llRoot.
      return new ItemBookmarkManageBinding((LinearLayout) rootView, ivCheck, ivEdit, llContent,
          llRoot, tvAuthor, tvBookText, tvChapterName, tvContent);
    }
    // Reached only through a break; getResourceName gives the readable name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
