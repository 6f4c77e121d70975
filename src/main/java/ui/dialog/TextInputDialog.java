/*
 * Collects text from a full-width window pinned to the bottom of the screen and passes it to the
 * listener when agree is pressed, then dismisses. Refuse or an outside tap closes it with no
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

import uni.UNIDF2211E.databinding.DialogCenterDaoruRuleBinding;

public class TextInputDialog extends Dialog {
    public DialogCenterDaoruRuleBinding binding = DialogCenterDaoruRuleBinding.inflate(getLayoutInflater());
    public Activity activity;

    public TextInputDialog(@NonNull Activity activity) {
        super(activity, R.style.NoAnimDialogStyle);
        this.activity = activity;
    }

    /**
     * The listener runs before dismiss(), and an empty field arrives as "".
     */
    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onTextConfirmed(binding.input.getText().toString());
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Clearing the decor padding lets the MATCH_PARENT width reach both screen edges.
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

        binding.agree.setOnClickListener(this::onConfirmClick);
        binding.refuse.setOnClickListener(this::onCancelClick);

        configureWindow();
        setCanceledOnTouchOutside(true);
    }

    public interface OnTextSelectListener {
        void onTextConfirmed(String input);
    }

    public OnTextSelectListener listener;

    public void setOnSelectListener(OnTextSelectListener listener) {
        this.listener = listener;
    }
}
