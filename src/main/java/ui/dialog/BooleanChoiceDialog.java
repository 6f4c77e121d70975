/*
 * Shows a centered two-row picker whose state is a single boolean: the first row stands for true,
 * the second for false. Row clicks rewrite checked and redraw both rows through updateIcons. Agree
 * hands the current value to the registered listener and leaves the dialog showing, while refuse
 * dismisses it with no callback. The rows only react after onCreate, which wires the clicks, draws
 * the starting state and sizes the window.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.words.scanner.R;

import uni.UNIDF2211E.databinding.DialogCenterSearchTypeBinding;

public class BooleanChoiceDialog extends Dialog {
    /**
     * Java runs this initializer after super(...) returns, so getLayoutInflater() already has the
     * dialog's window to inflate from.
     */
    public DialogCenterSearchTypeBinding binding = DialogCenterSearchTypeBinding.inflate(getLayoutInflater());
    public Activity activity;
    public boolean checked;

    public BooleanChoiceDialog(@NonNull Activity activity, boolean checked) {
        super(activity, R.style.NoAnimDialogStyle);
        this.activity = activity;
        this.checked = checked;
    }

    private void selectEnabled(View v) {
        this.checked = true;
        updateIcons();
    }

    private void selectDisabled(View v) {
        this.checked = false;
        updateIcons();
    }

    /**
     * Does not dismiss, so the dialog stays showing after the listener returns.
     */
    private void notifySelected(View v) {
        if (listener != null) {
            listener.onToggleSelected(v, checked);
        }
    }

    private void closeDialog(View v) {
        dismiss();
    }

    /**
     * Both branches set all four views, marking one row with ic_check and the highlight color and
     * resetting the other, so a toggle leaves no stale mark.
     */
    public final void updateIcons() {
        if (checked) {
            binding.ivPrecise.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.tvPrecise.setTextColor(ContextCompat.getColor(activity, R.color.color_main_bottom_select));
            binding.ivFuzzy.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.tvFuzzy.setTextColor(ContextCompat.getColor(activity, R.color.text_title));
        } else {
            binding.ivPrecise.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.tvPrecise.setTextColor(ContextCompat.getColor(activity, R.color.text_title));
            binding.ivFuzzy.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.tvFuzzy.setTextColor(ContextCompat.getColor(activity, R.color.color_main_bottom_select));
        }
    }

    /**
     * Width is 80% of the display, truncated by the int cast: 1080 pixels gives 864, and 1081
     * gives 864.8, which becomes 864.
     */
    public final void applyCenteredLayout() {
        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.width = (int) (display.getWidth() * 0.8F);
        attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attrs);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        updateIcons();

        binding.llPrecise.setOnClickListener(this::selectEnabled);
        binding.llFuzzy.setOnClickListener(this::selectDisabled);
        binding.agree.setOnClickListener(this::notifySelected);
        binding.refuse.setOnClickListener(this::closeDialog);

        applyCenteredLayout();
        // Outside taps are ignored; the back key still cancels under Dialog's default cancelable
        // setting.
        setCanceledOnTouchOutside(false);
    }

    public interface OnToggleSelectListener {
        void onToggleSelected(View view, boolean enabled);
    }

    public OnToggleSelectListener listener;

    public void setOnSelectListener(OnToggleSelectListener listener) {
        this.listener = listener;
    }
}
