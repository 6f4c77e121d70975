/*
 * Builds the dialog's content in code rather than from a layout: a centred vertical column with a
 * spinner above an optional line of text. Both settings are plain fields that are read later. The
 * message is read once, when the view is created. The outside-touch rule is read in onStart. So
 * both should be set before the dialog is shown.
 */
package uni.UNIDF2211E.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/** A small dialog with a spinner and a message, shown while something loads. */
public class LoadingDialog extends DialogFragment {
    /**
     * Defaults to true, so a tap outside closes the dialog unless setOnTouchOutside(false) was
     * called.
     */
    private boolean cancelOnTouchOutside = true;
    private String message;

    public LoadingDialog setOnTouchOutside(boolean cancel) {
        cancelOnTouchOutside = cancel;
        return this;
    }

    /**
     * Only stores the text; a dialog already on screen keeps the text it had when its view was
     * created.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.addView(new ProgressBar(requireContext()));
        TextView text = new TextView(requireContext());
        text.setText(message);
        // A null or empty message hides the text view, leaving the spinner alone in the column.
        text.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
        root.addView(text);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, after the dialog has been created; getDialog() can still return null
        // here.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancelOnTouchOutside);
        }
    }
}
