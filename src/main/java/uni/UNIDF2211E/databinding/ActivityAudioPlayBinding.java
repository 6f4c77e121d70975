/*
 * Holds typed references to the views of the activity_audio_play layout, so callers reach each
 * child without doing their own lookups. Both inflate overloads build the view tree and end in
 * bind. bind can also be called alone on a tree that already exists. bind resolves every child by
 * resource id and calls the constructor only after all lookups succeed; otherwise it throws,
 * naming the first absent id. The fields are final and set once, so the binding reflects the tree
 * as it stood when bound.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;
import uni.UNIDF2211E.widget.NiceImageView;

public final class ActivityAudioPlayBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind fills it by casting the view it is
   * given to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Not looked up by id. bind fills it with the same root view it receives, so flRoot and rootView
   * refer to one object.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView fabPlayStop;

  @NonNull
  public final FrameLayout flPlayStop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NiceImageView ivCover;

  @NonNull
  public final AppCompatImageView ivDetail;

  @NonNull
  public final LinearLayout ivSkipNext;

  @NonNull
  public final LinearLayout ivSkipPrevious;

  @NonNull
  public final AppCompatImageView ivSudu;

  @NonNull
  public final LinearLayout llPlayMenu;

  @NonNull
  public final LinearLayout llPlayerProgress;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final IndicatorSeekBar playerProgress;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDurTime;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Stores each view as given, with no checks. bind calls this only after every lookup has found
   * its view; a direct caller must supply all twenty views itself.
   */
  public ActivityAudioPlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView fabPlayStop, @NonNull FrameLayout flPlayStop,
      @NonNull AppCompatImageView ivBack, @NonNull NiceImageView ivCover,
      @NonNull AppCompatImageView ivDetail, @NonNull LinearLayout ivSkipNext,
      @NonNull LinearLayout ivSkipPrevious, @NonNull AppCompatImageView ivSudu,
      @NonNull LinearLayout llPlayMenu, @NonNull LinearLayout llPlayerProgress,
      @NonNull LinearLayout llTop, @NonNull IndicatorSeekBar playerProgress,
      @NonNull TextView tvAllTime, @NonNull TextView tvAuthor, @NonNull TextView tvDurTime,
      @NonNull TextView tvLast, @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.fabPlayStop = fabPlayStop;
    this.flPlayStop = flPlayStop;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivDetail = ivDetail;
    this.ivSkipNext = ivSkipNext;
    this.ivSkipPrevious = ivSkipPrevious;
    this.ivSudu = ivSudu;
    this.llPlayMenu = llPlayMenu;
    this.llPlayerProgress = llPlayerProgress;
    this.llTop = llTop;
    this.playerProgress = playerProgress;
    this.tvAllTime = tvAllTime;
    this.tvAuthor = tvAuthor;
    this.tvDurTime = tvDurTime;
    this.tvLast = tvLast;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no container, the inflater has nothing
   * from which to build layout params for the root.
   */
  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the inflater returns the layout's own root rather than
   * the parent, which is the view bind needs. The parent still supplies layout params. When
   * attachToParent is true the root is added by hand, so parent must be non-null in that case or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding these ids, whether just inflated or built elsewhere. The
   * lookups run in the fixed order below, and the first null skips the constructor call. Example:
   * if iv_back is absent but fab_play_stop and fl_play_stop are found, id holds R.id.iv_back at
   * the break, and the exception names that resource.
   */
  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a FrameLayout therefore fails with a
      // ClassCastException instead of the missing-view error.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.fab_play_stop;
      ImageView fabPlayStop = ViewBindings.findChildViewById(rootView, id);
      if (fabPlayStop == null) {
        break missingId;
      }

      id = R.id.fl_play_stop;
      FrameLayout flPlayStop = ViewBindings.findChildViewById(rootView, id);
      if (flPlayStop == null) {
        break missingId;
      }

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

      id = R.id.iv_detail;
      AppCompatImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_skip_next;
      LinearLayout ivSkipNext = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipNext == null) {
        break missingId;
      }

      id = R.id.iv_skip_previous;
      LinearLayout ivSkipPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipPrevious == null) {
        break missingId;
      }

      id = R.id.iv_sudu;
      AppCompatImageView ivSudu = ViewBindings.findChildViewById(rootView, id);
      if (ivSudu == null) {
        break missingId;
      }

      id = R.id.ll_play_menu;
      LinearLayout llPlayMenu = ViewBindings.findChildViewById(rootView, id);
      if (llPlayMenu == null) {
        break missingId;
      }

      id = R.id.ll_player_progress;
      LinearLayout llPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerProgress == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.player_progress;
      IndicatorSeekBar playerProgress = ViewBindings.findChildViewById(rootView, id);
      if (playerProgress == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_dur_time;
      TextView tvDurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDurTime == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than the app's own. The lookup matches
      // whichever view in the tree carries that resource id.
      id = com.beizi.ad.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView is cast again here to fill
      // the root field.
      return new ActivityAudioPlayBinding((FrameLayout) rootView, flRoot, fabPlayStop, flPlayStop,
          ivBack, ivCover, ivDetail, ivSkipNext, ivSkipPrevious, ivSudu, llPlayMenu,
          llPlayerProgress, llTop, playerProgress, tvAllTime, tvAuthor, tvDurTime, tvLast, tvTitle,
          tvTitle1);
    }
    // id still holds the resource whose lookup failed. getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
