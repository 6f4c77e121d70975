/*
 * Offers four mutually exclusive options, held as the strings "0" to "3", in a centered window.
 * Each row click stores its option string and redraws the check icons at once. Agree passes the
 * stored string to the listener and leaves the dialog showing, while refuse dismisses it with no
 * callback. The caller seeds the starting option through the constructor, and onCreate draws it
 * before any click can change it.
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

import uni.UNIDF2211E.databinding.DialogCenterOriBinding;

public class FourChoiceDialog extends Dialog {
    /**
     * This initializer runs after super(...) returns, so the inflater comes from a dialog that is
     * already constructed.
     */
    public DialogCenterOriBinding binding = DialogCenterOriBinding.inflate(getLayoutInflater());
    public Activity activity;
    /**
     * Must be non-null before onCreate, because updateIcons calls option.equals; a value outside
     * "0" to "3" matches no branch and leaves every icon as the layout defines it.
     */
    public String option;

    public FourChoiceDialog(@NonNull Activity activity, String option) {
        super(activity, R.style.NoAnimDialogStyle);
        this.activity = activity;
        this.option = option;
    }

    /**
     * Each chooser writes the field and redraws straight away, so the icons follow the last row
     * tapped even before agree is pressed.
     */
    private void chooseOption0(View v) {
        option = "0";
        updateIcons();
    }

    private void chooseOption1(View v) {
        option = "1";
        updateIcons();
    }

    private void chooseOption2(View v) {
        option = "2";
        updateIcons();
    }

    private void chooseOption3(View v) {
        option = "3";
        updateIcons();
    }

    /**
     * The view passed on is the agree button, not the chosen row, and the dialog stays open
     * afterwards.
     */
    private void notifySelected(View v) {
        if (listener != null) {
            listener.onOptionSelected(v, option);
        }
    }

    private void closeDialog(View v) {
        dismiss();
    }

    /**
     * Exactly one icon gets ic_check, the one numbered option plus one: for "2" that is iv3, and
     * iv1, iv2 and iv4 are reset to ic_uncheck.
     */
    public final void updateIcons() {
        if (option.equals("0")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
        } else if (option.equals("1")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.iv3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
        } else if (option.equals("2")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.iv4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
        } else if (option.equals("3")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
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

        // Draws the seeded option before any click listener is attached, so the first frame
        // already shows the caller's choice.
        updateIcons();

        // Layout rows are numbered from 1 but options from 0, so ll1 selects "0".
        binding.ll1.setOnClickListener(this::chooseOption0);
        binding.ll2.setOnClickListener(this::chooseOption1);
        binding.ll3.setOnClickListener(this::chooseOption2);
        binding.ll4.setOnClickListener(this::chooseOption3);

        binding.agree.setOnClickListener(this::notifySelected);
        binding.refuse.setOnClickListener(this::closeDialog);

        applyCenteredLayout();
        // Outside taps are ignored; only refuse or the back key closes the dialog.
        setCanceledOnTouchOutside(false);
    }

    public interface OnOptionSelectListener {
        void onOptionSelected(View view, String option);
    }

    public OnOptionSelectListener listener;

    public void setOnSelectListener(OnOptionSelectListener listener) {
        this.listener = listener;
    }
}
