/*
 * Offers two options held as the strings "1" and "0" in a centered window. Row clicks store the
 * option and redraw both check icons; agree reports the stored string to the listener and leaves
 * the dialog showing, and refuse dismisses it with no callback. The starting value comes from the
 * constructor and is drawn in onCreate.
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

import uni.UNIDF2211E.databinding.DialogCenterLeftBinding;

public class TwoChoiceDialog extends Dialog {
    public DialogCenterLeftBinding binding = DialogCenterLeftBinding.inflate(getLayoutInflater());
    public Activity activity;
    /**
     * Must be non-null before onCreate because updateIcons calls equals on it.
     */
    public String choice;

    public TwoChoiceDialog(@NonNull Activity activity, String choice) {
        super(activity, R.style.NoAnimDialogStyle);
        this.activity = activity;
        this.choice = choice;
    }

    /**
     * The first row stores "1" and the second "0", so row order runs opposite to numeric order.
     */
    private void chooseOption1(View v) {
        choice = "1";
        updateIcons();
    }

    private void chooseOption0(View v) {
        choice = "0";
        updateIcons();
    }

    private void notifySelected(View v) {
        if (listener != null) {
            listener.onChoiceSelected(v, choice);
        }
    }

    private void closeDialog(View v) {
        dismiss();
    }

    /**
     * iv1 marks "1" and iv2 marks "0"; any other string, such as "2", leaves both icons as the
     * layout set them.
     */
    public final void updateIcons() {
        if (choice.equals("1")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
        } else if (choice.equals("0")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
        }
    }

    /**
     * Width is 80% of the display, truncated by the int cast: 1080 pixels gives 864; height wraps
     * the content.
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

        binding.ll1.setOnClickListener(this::chooseOption1);
        // ll2 maps to "0", matching iv2 in updateIcons.
        binding.ll2.setOnClickListener(this::chooseOption0);
        binding.agree.setOnClickListener(this::notifySelected);
        binding.refuse.setOnClickListener(this::closeDialog);

        applyCenteredLayout();
        // Outside taps are ignored; refuse or the back key closes it.
        setCanceledOnTouchOutside(false);
    }

    public interface OnChoiceSelectListener {
        void onChoiceSelected(View view, String choice);
    }

    public OnChoiceSelectListener listener;

    public void setOnSelectListener(OnChoiceSelectListener listener) {
        this.listener = listener;
    }
}
