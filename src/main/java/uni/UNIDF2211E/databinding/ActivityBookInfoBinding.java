/*
 * Wraps the activity_book_info layout, whose root is a RelativeLayout, in an object with one final
 * field per named child view. Both inflate overloads create the tree and hand it to bind, and bind
 * may also be used alone on an existing tree. bind looks up each child in a fixed order and builds
 * the binding only if all are present; otherwise it throws, naming the first absent id. getRoot
 * returns the root view for callers to attach or display.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import uni.UNIDF2211E.widget.NiceImageView;

public final class ActivityBookInfoBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind fills it by casting its argument, and only after all
   * children have been found.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NiceImageView ivCover;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llBar;

  /**
   * Typed as AppCompatImageView. The view found for ll_chapter must be of that type, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView llChapter;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfo2;

  @NonNull
  public final TextView tvAloud;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvIntroduceNone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvShelf;

  @NonNull
  public final TextView tvToc;

  @NonNull
  public final TextView tvType;

  /**
   * Assigns each argument to its field unchanged. Only bind guarantees that every argument was
   * actually found in the tree.
   */
  public ActivityBookInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull NiceImageView ivCover,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivShare, @NonNull LinearLayout llAudio,
      @NonNull LinearLayout llBar, @NonNull AppCompatImageView llChapter,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llInfo2, @NonNull TextView tvAloud,
      @NonNull TextView tvAuthor, @NonNull TextView tvIntroduceNone, @NonNull TextView tvName,
      @NonNull TextView tvRead, @NonNull TextView tvShelf, @NonNull TextView tvToc,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivRefresh = ivRefresh;
    this.ivShare = ivShare;
    this.llAudio = llAudio;
    this.llBar = llBar;
    this.llChapter = llChapter;
    this.llInfo = llInfo;
    this.llInfo2 = llInfo2;
    this.tvAloud = tvAloud;
    this.tvAuthor = tvAuthor;
    this.tvIntroduceNone = tvIntroduceNone;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvShelf = tvShelf;
    this.tvToc = tvToc;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the returned root is unattached and has
   * no container-derived layout params.
   */
  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so that inflate returns the layout root itself, which bind
   * requires. Attaching is then done by hand, so a true attachToParent with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not checked against any id. Only its children are searched, and the root's type is
   * checked solely by the cast at the end. Example: if iv_back, iv_cover and iv_refresh exist but
   * iv_share does not, the loop of checks stops there, and the error names iv_share even if later
   * ids are missing too.
   */
  @NonNull
  public static ActivityBookInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      NiceImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_chapter;
      AppCompatImageView llChapter = ViewBindings.findChildViewById(rootView, id);
      if (llChapter == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_info2;
      LinearLayout llInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_aloud;
      TextView tvAloud = ViewBindings.findChildViewById(rootView, id);
      if (tvAloud == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_introduce_none;
      TextView tvIntroduceNone = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceNone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_shelf;
      TextView tvShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvShelf == null) {
        break missingId;
      }

      id = R.id.tv_toc;
      TextView tvToc = ViewBindings.findChildViewById(rootView, id);
      if (tvToc == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast comes last, so a root of the wrong type is detected only after all eighteen child
      // lookups have passed, and it surfaces as a ClassCastException.
      return new ActivityBookInfoBinding((RelativeLayout) rootView, ivBack, ivCover, ivRefresh,
          ivShare, llAudio, llBar, llChapter, llInfo, llInfo2, tvAloud, tvAuthor, tvIntroduceNone,
          tvName, tvRead, tvShelf, tvToc, tvType);
    }
    // id is the last value assigned before the break, that is, the resource that was not found.
    // Its full resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
