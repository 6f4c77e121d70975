/*
 * Binds a group-edit dialog layout rooted at a ConstraintLayout: three AccentTextView buttons, a
 * cover image, a name input with its TextInputLayout, and a toolbar. bind resolves the seven
 * children in field order and returns a binding only when all are found. The first null lookup
 * exits the labeled block, and the id held at that moment is turned into a resource name for the
 * thrown NullPointerException. Fields are final, so a binding keeps referring to the views found
 * at bind time.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.lib.theme.view.ThemeEditText;
import uni.UNIDF2211E.ui.widget.image.CoverImageView;
import uni.UNIDF2211E.ui.widget.text.AccentTextView;
import uni.UNIDF2211E.ui.widget.text.TextInputLayout;

public final class DialogBookGroupEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AccentTextView cancelButton;

  @NonNull
  public final AccentTextView deleteButton;

  @NonNull
  public final AccentTextView okButton;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final ThemeEditText groupNameInput;

  @NonNull
  public final TextInputLayout groupNameLayout;

  @NonNull
  public final Toolbar toolBar;

  public DialogBookGroupEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccentTextView cancelButton, @NonNull AccentTextView deleteButton,
      @NonNull AccentTextView okButton, @NonNull CoverImageView coverImage,
      @NonNull ThemeEditText groupNameInput, @NonNull TextInputLayout groupNameLayout,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.okButton = okButton;
    this.coverImage = coverImage;
    this.groupNameInput = groupNameInput;
    this.groupNameLayout = groupNameLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookGroupEditBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AccentTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AccentTextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AccentTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The input and its layout are looked up separately. bind checks only that both exist under
      // the root, not that tie_group_name sits inside til_group_name.
      id = R.id.tie_group_name;
      ThemeEditText groupNameInput = ViewBindings.findChildViewById(rootView, id);
      if (groupNameInput == null) {
        break missingId;
      }

      id = R.id.til_group_name;
      TextInputLayout groupNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupNameLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new DialogBookGroupEditBinding((ConstraintLayout) rootView, cancelButton, deleteButton,
          okButton, coverImage, groupNameInput, groupNameLayout, toolBar);
    }
    // id still holds the failed lookup. For example, if btn_ok is missing after btn_cancel and
    // btn_delete were found, the message names btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
