/*
 * Shows a centered dialog, 80% of the display width, with a caller-supplied message and three
 * exclusive options keyed by the strings "0", "1" and "2". A row click overwrites the selected key
 * and redraws all three check icons. The confirm button reports the key to the
 * OptionSelectListener without dismissing, while the cancel button only dismisses. Touches outside
 * the dialog are ignored.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.words.scanner.R;

import uni.UNIDF2211E.databinding.DialogCenterLineBinding;

public class ThreeOptionDialog extends Dialog {
    public DialogCenterLineBinding binding;
    public Activity activity;
    /**
     * Must be non-null, because updateChecks calls equals on it during onCreate. A key other than
     * "0", "1" or "2" leaves the icons as inflated until a row is clicked.
     */
    public String selected;
    public OptionSelectListener listener;
    public String message;

    public interface OptionSelectListener {
        /**
         * Receives the selection as the same string key, e.g. "1" for the second row.
         */
        void onSelect(View view, String selected);
    }

    public ThreeOptionDialog(@NonNull Activity context, String message, String selected) {
        super(context, R.style.NoAnimDialogStyle);
        binding = DialogCenterLineBinding.inflate(getLayoutInflater());
        this.activity = context;
        this.selected = selected;
        this.message = message;
    }

    private void selectFirst(View view) {
        selected = "0";
        updateChecks();
    }

    private void selectSecond(View view) {
        selected = "1";
        updateChecks();
    }

    private void selectThird(View view) {
        selected = "2";
        updateChecks();
    }

    private void dispatchSelect(View view) {
        if (listener != null) {
            listener.onSelect(view, selected);
        }
    }

    private void dismissDialog(View view) {
        dismiss();
    }

    /**
     * Each branch sets all three icons, so the display depends only on the current key. For "2",
     * iv3 is checked and iv1 and iv2 are unchecked.
     */
    public final void updateChecks() {
        if (selected.equals("0")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
        } else if (selected.equals("1")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.iv3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
        } else if (selected.equals("2")) {
            binding.iv1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.iv3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
        }
    }

    public final void setWindowSize() {
        getWindow().setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A 720px-wide display yields (int) 576.0 = 576px.
        lp.width = (int) (d.getWidth() * 0.8F); // 设置dialog宽度为屏幕的0.8
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        // Runs before any click, so the key passed to the constructor shows as checked when the
        // dialog opens.
        updateChecks();
        binding.title.setText(message);
        binding.ll1.setOnClickListener(this::selectFirst);
        binding.ll2.setOnClickListener(this::selectSecond);
        binding.ll3.setOnClickListener(this::selectThird);
        binding.agree.setOnClickListener(this::dispatchSelect);
        binding.refuse.setOnClickListener(this::dismissDialog);
        setWindowSize();
        setCanceledOnTouchOutside(false);
    }

    public void setOnSelectListener(OptionSelectListener listener) {
        this.listener = listener;
    }
}
