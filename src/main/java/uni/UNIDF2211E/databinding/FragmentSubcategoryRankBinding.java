/*
 * Keeps typed references to a LinearLayout-rooted layout holding four text views and a ViewPager.
 * bind looks up the text views and the pager by id, in order, stopping at the first one not found
 * and throwing with its resource name; otherwise it builds the binding. The field rv is the root
 * itself, not a separate child.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.words.scanner.R;

public final class FragmentSubcategoryRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root into it.
   */
  @NonNull
  public final LinearLayout rv;

  /**
   * View found under id tv_rank_click; the other text fields drop the same tv_rank prefix.
   */
  @NonNull
  public final TextView clickText;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView newText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are named after layout ids and stored under the shorter field names, with no
   * checks.
   */
  public FragmentSubcategoryRankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rv,
      @NonNull TextView tvRankClick, @NonNull TextView tvRankFinish, @NonNull TextView tvRankLike,
      @NonNull TextView tvRankNew, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.rv = rv;
    this.clickText = tvRankClick;
    this.finishText = tvRankFinish;
    this.likeText = tvRankLike;
    this.newText = tvRankNew;
    this.viewPager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubcategoryRankBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Taking the root needs no lookup, so the first id that can fail is tv_rank_click.
      LinearLayout rv = (LinearLayout) rootView;

      id = R.id.tv_rank_click;
      TextView tvRankClick = ViewBindings.findChildViewById(rootView, id);
      if (tvRankClick == null) {
        break missingId;
      }

      id = R.id.tv_rank_finish;
      TextView tvRankFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvRankFinish == null) {
        break missingId;
      }

      id = R.id.tv_rank_like;
      TextView tvRankLike = ViewBindings.findChildViewById(rootView, id);
      if (tvRankLike == null) {
        break missingId;
      }

      id = R.id.tv_rank_new;
      TextView tvRankNew = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNew == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Cast to ViewPager at this assignment, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentSubcategoryRankBinding((LinearLayout) rootView, rv, tvRankClick,
          tvRankFinish, tvRankLike, tvRankNew, viewpager);
    }
    // id holds the lookup that broke out, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
