/*
 * Presents five mutually exclusive options as rows with check icons, plus confirm and cancel
 * buttons, in a centered dialog 80% as wide as the display. One field holds the selected index.
 * Each row click overwrites it and calls updateChecks to redraw all five icons. The confirm button
 * reports the current index to the OptionSelectListener, while cancel only dismisses. Outside
 * touches are ignored, so the dialog closes through cancel, the back key or the listener. The view
 * binding is inflated in the constructor, so its views exist before onCreate attaches them.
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

import uni.UNIDF2211E.databinding.DialogCenterAnimBinding;

public class OptionGridDialog extends Dialog {
    public DialogCenterAnimBinding binding;
    public Activity activity;
    /**
     * The index of the checked row, from 0 to 4. Any other value leaves every icon as inflated,
     * because updateChecks matches none of its branches.
     */
    public int selected;
    public OptionSelectListener listener;

    public interface OptionSelectListener {
        void onSelect(View view, int selected);
    }

    public OptionGridDialog(@NonNull Activity context, int selected) {
        super(context, R.style.NoAnimDialogStyle);
        // getLayoutInflater works here because the Dialog constructor has already set up the
        // window. Inflating this early lets callers reach the binding's views before the dialog is
        // shown.
        binding = DialogCenterAnimBinding.inflate(getLayoutInflater());
        this.activity = context;
        this.selected = selected;
    }

    /**
     * Each row handler only changes the index and redraws the icons; nothing is reported until
     * confirm is pressed.
     */
    private void selectOption0(View view) {
        selected = 0;
        updateChecks();
    }

    private void selectOption1(View view) {
        selected = 1;
        updateChecks();
    }

    private void selectOption2(View view) {
        selected = 2;
        updateChecks();
    }

    private void selectOption3(View view) {
        selected = 3;
        updateChecks();
    }
    private void selectOption4(View view) {
        selected = 4;
        updateChecks();
    }

    /**
     * Does not dismiss. The listener receives the confirm button's view and the index, and must
     * close the dialog itself if needed.
     */
    private void confirmSelection(View view) {
        if (listener != null) {
            listener.onSelect(view, selected);
        }
    }

    private void cancelSelection(View view) {
        dismiss();
    }

    /**
     * Sets every icon on each call instead of toggling the previous one, so the result depends
     * only on selected. For selected 2, icon 2 gets ic_check and icons 0, 1, 3 and 4 get
     * ic_uncheck.
     */
    public final void updateChecks() {
        if (selected == 0) {
            binding.ivIcon0.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.ivIcon1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
        } else if (selected == 1) {
            binding.ivIcon0.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.ivIcon2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
        } else if (selected == 2) {
            binding.ivIcon0.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.ivIcon3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
        } else if (selected == 3) {
            binding.ivIcon0.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
            binding.ivIcon4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
        } else if (selected == 4) {
            binding.ivIcon0.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck));
            binding.ivIcon4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        updateChecks(); // 初始化勾选状态
        binding.llItem0.setOnClickListener(this::selectOption0);
        binding.llItem1.setOnClickListener(this::selectOption1);
        binding.llItem2.setOnClickListener(this::selectOption2);
        binding.llItem3.setOnClickListener(this::selectOption3);
        binding.llItem4.setOnClickListener(this::selectOption4);

        binding.tvAgree.setOnClickListener(this::confirmSelection);
        binding.tvRefuse.setOnClickListener(this::cancelSelection);

        setWindowSize();
        setCanceledOnTouchOutside(false);
    }

    /**
     * Width is 80% of the default display's width in pixels, truncated: a 1080px display gives
     * (int) 864.0 = 864px. Height follows the content.
     */
    public final void setWindowSize() {
        getWindow().setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (d.getWidth() * 0.8F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    public void setOnSelectListener(OptionSelectListener listener) {
        this.listener = listener;
    }
}
