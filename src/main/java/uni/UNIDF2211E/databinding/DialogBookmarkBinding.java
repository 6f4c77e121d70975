/*
 * Binds a bookmark dialog rooted at a LinearLayout to ten child views. These are text views for
 * the book text, count, title and the cancel, OK and save actions, an EditText for content, a
 * container layout, an icon and a plain View. bind checks them one by one in field order and stops
 * at the first missing one, throwing a NullPointerException with its resource name. If all exist
 * it casts the root and returns the binding; the caller inflates the layout and passes its root.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

public final class DialogBookmarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bookTextView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView footerLeftIcon;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so bind accepts whatever view class carries v_dex in the layout.
   */
  @NonNull
  public final View dexView;

  public DialogBookmarkBinding(@NonNull LinearLayout rootView, @NonNull TextView bookTextView,
      @NonNull EditText contentEdit, @NonNull LinearLayout addLayout, @NonNull TextView cancelText,
      @NonNull ImageView footerLeftIcon, @NonNull TextView numText, @NonNull TextView okText,
      @NonNull TextView saveText, @NonNull TextView titleText, @NonNull View dexView) {
    this.rootView = rootView;
    this.bookTextView = bookTextView;
    this.contentEdit = contentEdit;
    this.addLayout = addLayout;
    this.cancelText = cancelText;
    this.footerLeftIcon = footerLeftIcon;
    this.numText = numText;
    this.okText = okText;
    this.saveText = saveText;
    this.titleText = titleText;
    this.dexView = dexView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookmarkBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.edit_book_text;
      TextView bookTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookTextView == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The field is an ImageView, so the view with tv_footer_left must be an ImageView. The
      // generic result is cast on assignment, and any other class throws a ClassCastException.
      id = R.id.tv_footer_left;
      ImageView footerLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // This id is taken from com.beizi.ad.R rather than the com.words.scanner R used for the
      // rest, so the layout must contain a view with that resource's id value.
      id = com.beizi.ad.R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_dex;
      View dexView = ViewBindings.findChildViewById(rootView, id);
      if (dexView == null) {
        break missingId;
      }

      // The argument order must match the constructor, which takes ten views of overlapping types;
      // swapping two TextViews would still compile but bind the wrong widgets.
      return new DialogBookmarkBinding((LinearLayout) rootView, bookTextView, contentEdit,
          addLayout, cancelText, footerLeftIcon, numText, okText, saveText, titleText, dexView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
