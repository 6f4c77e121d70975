/*
 * Collects text for the listener from a full-width window pinned to the bottom of the screen.
 * Agree sends the field's text through onSourceConfirmed and localSource calls onClearRequested;
 * both call the listener first and then dismiss. Refuse or a tap outside closes it with no
 * callback.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.words.scanner.R;

import uni.UNIDF2211E.databinding.DialogCenterDaoruSourceBinding;

public class ImportSourceDialog extends Dialog {
    public Activity activity;
    public DialogCenterDaoruSourceBinding binding = DialogCenterDaoruSourceBinding.inflate(getLayoutInflater());

    public ImportSourceDialog(@NonNull Activity activity) {
        super(activity, R.style.NoAnimDialogStyle);
        this.activity = activity;
    }

    /**
     * The listener runs before dismiss(), and an empty field arrives as "".
     */
    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onSourceConfirmed(binding.input.getText().toString());
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Removing the decor view's padding lets the MATCH_PARENT width reach both screen edges.
     */
    public final void configureWindow() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        // Works without a listener: the click still dismisses.
        binding.localSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClearRequested();
                }
                dismiss();
            }
        });
        binding.agree.setOnClickListener(this::onConfirmClick);
        binding.refuse.setOnClickListener(this::onCancelClick);

        configureWindow();
        // Outside taps close this dialog, unlike the centered pickers.
        setCanceledOnTouchOutside(true);
    }

    public interface OnImportListener {
        void onSourceConfirmed(String input);
        void onClearRequested();
    }

    public OnImportListener listener;

    public void setOnSelectListener(OnImportListener listener) {
        this.listener = listener;
    }
}
