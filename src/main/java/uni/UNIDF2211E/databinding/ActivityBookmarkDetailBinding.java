/*
 * Binds the bookmark-detail layout to typed references. inflate builds the view tree from
 * R.layout.activity_bookmark_detail and hands its root to bind. bind looks up twelve required
 * child views by id and passes them, with the root, to the constructor. Every field is final and
 * set once, so a binding always reflects the one tree it was built from. bind either returns a
 * complete binding or throws a NullPointerException naming the first absent id.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

public final class ActivityBookmarkDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView editBookText;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final LinearLayout goRead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvTitle;

  public ActivityBookmarkDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView editBookText, @NonNull EditText editContent, @NonNull LinearLayout goRead,
      @NonNull ImageView ivBack, @NonNull ImageView ivCheck, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivSave, @NonNull LinearLayout llCheck,
      @NonNull RelativeLayout llTop, @NonNull TextView tvAll, @NonNull TextView tvChapterName,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.editBookText = editBookText;
    this.editContent = editContent;
    this.goRead = goRead;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivDelete = ivDelete;
    this.ivSave = ivSave;
    this.llCheck = llCheck;
    this.llTop = llTop;
    this.tvAll = tvAll;
    this.tvChapterName = tvChapterName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the inflated root; every other field is a
    // view found beneath it.
    return rootLayout;
  }

  @NonNull
  public static ActivityBookmarkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind must search; when asked, the addView below does the attaching
    // instead. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.activity_bookmark_detail, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but dereferenced here, so attachToParent true with a
      // null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkDetailBinding bind(@NonNull View rootView) {
    // id always holds the constant of the lookup in progress, so after any break it identifies the
    // view that was missing.
    int id;
    // Each break out of this labeled block skips the constructor call and lands on the exception
    // below. Lookups run in field order, so only the first missing view is reported. For example,
    // if edit_content is absent the message names edit_content, and the ten ids after it are never
    // checked.
    missingId: {
      id = R.id.edit_book_text;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the id. The result type comes from the assignment, so a view of another class under this
      // id fails with ClassCastException instead of null.
      TextView editBookText = ViewBindings.findChildViewById(rootView, id);
      if (editBookText == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.go_read;
      LinearLayout goRead = ViewBindings.findChildViewById(rootView, id);
      if (goRead == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_save;
      AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      // This id constant is read from com.beizi.ad.R rather than the app's R; the lookup compares
      // only the integer value against the tree.
      id = com.beizi.ad.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, even after all children were found.
      return new ActivityBookmarkDetailBinding((LinearLayout) rootView, editBookText, editContent,
          goRead, ivBack, ivCheck, ivDelete, ivSave, llCheck, llTop, tvAll, tvChapterName, tvTitle);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
