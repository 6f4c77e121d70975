/*
 * Binds a FrameLayout root and ten descendant views, including ReadMenu, ReadView and SearchMenu,
 * into final fields, and also stores the root a second time as rootFrame. Both inflate overloads
 * build the tree from R.layout.activity_book_read and pass it to bind. bind looks up each child by
 * ID in a fixed order and then either constructs the binding or throws an exception naming the
 * first absent view. rootView and rootFrame always refer to the same object.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.book.read.ReadMenu;
import uni.UNIDF2211E.ui.book.read.SearchMenu;
import uni.UNIDF2211E.ui.book.read.page.ReadView;

public final class ActivityBookReadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView cursorLeft;

  @NonNull
  public final ImageView cursorRight;

  /**
   * Not looked up by ID: bind stores the root itself here, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ScrollView infoScrollView;

  @NonNull
  public final TextView log;

  @NonNull
  public final View navigationBar;

  @NonNull
  public final ReadMenu readMenu;

  @NonNull
  public final ReadView readView;

  @NonNull
  public final SearchMenu searchMenu;

  @NonNull
  public final View textMenuPosition;

  public ActivityBookReadBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView cursorLeft,
      @NonNull ImageView cursorRight, @NonNull FrameLayout rootFrame,
      @NonNull ScrollView infoScrollView, @NonNull TextView log, @NonNull View navigationBar,
      @NonNull ReadMenu readMenu, @NonNull ReadView readView, @NonNull SearchMenu searchMenu,
      @NonNull View textMenuPosition) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.cursorLeft = cursorLeft;
    this.cursorRight = cursorRight;
    this.rootFrame = rootFrame;
    this.infoScrollView = infoScrollView;
    this.log = log;
    this.navigationBar = navigationBar;
    this.readMenu = readMenu;
    this.readView = readView;
    this.searchMenu = searchMenu;
    this.textMenuPosition = textMenuPosition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself. A
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_book_read, parent, false);
    // Attachment is done by hand after inflation. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookReadBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks to the exception below with id still set to the ID that
    // failed.
    missingId: {
      id = R.id_2.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id_2.cursor_left;
      ImageView cursorLeft = ViewBindings.findChildViewById(rootView, id);
      if (cursorLeft == null) {
        break missingId;
      }

      id = R.id_2.cursor_right;
      ImageView cursorRight = ViewBindings.findChildViewById(rootView, id);
      if (cursorRight == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a FrameLayout therefore
      // fails with ClassCastException even if a later view would also be missing.
      FrameLayout root = (FrameLayout) rootView;

      // The scroll view's ID comes from com.beizi.ad.R instead of the com.words.scanner.R class
      // used elsewhere in this method.
      id = com.beizi.ad.R.id_2.info;
      ScrollView infoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (infoScrollView == null) {
        break missingId;
      }

      id = R.id_2.log;
      TextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id_2.navigation_bar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id_2.read_menu;
      ReadMenu readMenu = ViewBindings.findChildViewById(rootView, id);
      if (readMenu == null) {
        break missingId;
      }

      id = R.id_2.read_view;
      ReadView readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      id = R.id_2.search_menu;
      SearchMenu searchMenu = ViewBindings.findChildViewById(rootView, id);
      if (searchMenu == null) {
        break missingId;
      }

      id = R.id_2.text_menu_position;
      View textMenuPosition = ViewBindings.findChildViewById(rootView, id);
      if (textMenuPosition == null) {
        break missingId;
      }

      // Passes the cast root twice, once as rootView and once as rootFrame.
      return new ActivityBookReadBinding((FrameLayout) rootView, bannerContainer, cursorLeft,
          cursorRight, root, infoScrollView, log, navigationBar, readMenu, readView, searchMenu,
          textMenuPosition);
    }
    // Resolves the failed ID to its resource name for the message. getResourceName throws if the
    // ID has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
