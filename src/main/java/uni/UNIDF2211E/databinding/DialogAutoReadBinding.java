/*
 * Wraps an auto-read dialog layout whose root is a ShadowLayout, and gives typed fields for its
 * close icon, stop layout, seek bar and three text views. The static bind looks up each child by
 * id in a fixed order. At the first lookup that returns null it leaves the labeled block and
 * throws a NullPointerException naming that id's resource. There is no inflate here, so callers
 * inflate the layout themselves and pass its root to bind.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beizi.ad.R;
import com.lihang.ShadowLayout;

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

public final class DialogAutoReadBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout autoPageStopLayout;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final IndicatorSeekBar seekAutoRead;

  @NonNull
  public final TextView returnText;

  @NonNull
  public final TextView ttsSpeechAddText;

  @NonNull
  public final TextView ttsSpeechReduceText;

  public DialogAutoReadBinding(@NonNull ShadowLayout rootView, @NonNull ImageView closeIcon,
      @NonNull LinearLayout autoPageStopLayout, @NonNull ShadowLayout shadowLayout,
      @NonNull IndicatorSeekBar seekAutoRead, @NonNull TextView returnText,
      @NonNull TextView ttsSpeechAddText, @NonNull TextView ttsSpeechReduceText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.autoPageStopLayout = autoPageStopLayout;
    this.shadowLayout = shadowLayout;
    this.seekAutoRead = seekAutoRead;
    this.returnText = returnText;
    this.ttsSpeechAddText = ttsSpeechAddText;
    this.ttsSpeechReduceText = ttsSpeechReduceText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoReadBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // This id comes from the com.beizi.ad R class, while the later ids come from
      // com.words.scanner.R, and each must match a view present under the root.
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = com.words.scanner.R.id.ll_auto_page_stop;
      LinearLayout autoPageStopLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoPageStopLayout == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ShadowLayout therefore fails here with
      // a ClassCastException rather than the missing-view exception, and only after the first two
      // children were found.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      id = com.words.scanner.R.id.seek_auto_read;
      IndicatorSeekBar seekAutoRead = ViewBindings.findChildViewById(rootView, id);
      if (seekAutoRead == null) {
        break missingId;
      }

      id = com.words.scanner.R.id.tv_return;
      TextView returnText = ViewBindings.findChildViewById(rootView, id);
      if (returnText == null) {
        break missingId;
      }

      id = com.words.scanner.R.id.tv_tts_speech_add;
      TextView ttsSpeechAddText = ViewBindings.findChildViewById(rootView, id);
      if (ttsSpeechAddText == null) {
        break missingId;
      }

      id = com.words.scanner.R.id.tv_tts_speech_reduce;
      TextView ttsSpeechReduceText = ViewBindings.findChildViewById(rootView, id);
      if (ttsSpeechReduceText == null) {
        break missingId;
      }

      return new DialogAutoReadBinding(shadowLayout, closeIcon, autoPageStopLayout,
          shadowLayout, seekAutoRead, returnText, ttsSpeechAddText, ttsSpeechReduceText);
    }
    // Reached only by a break. getResourceName turns the int id into its package:type/name form,
    // and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
