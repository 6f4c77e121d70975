/*
 * Shows two switches loaded from the default shared preferences and, on agree, hands both current
 * states to the listener. It reads the keys "enableRecommend" and "enableReadRecord" but writes
 * nothing back itself. The window spans the full width at the bottom, and refuse or an outside tap
 * closes it.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.words.scanner.R;

import uni.UNIDF2211E.databinding.DialogCenterBujuBinding;

public class RecommendSettingDialog extends Dialog {
    public DialogCenterBujuBinding binding = DialogCenterBujuBinding.inflate(getLayoutInflater());
    public Activity activity;
    public RecommendSettingDialog(@NonNull Activity activity) {
        super(activity, R.style.NoAnimDialogStyle);
        this.activity = activity;
    }

    /**
     * Passes sbTuijian's state first and sbHistory's second, in the parameter order original,
     * advanced; the dialog is not dismissed here.
     */
    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onRecommendSelected(binding.sbTuijian.isChecked(), binding.sbHistory.isChecked());
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Clearing the decor padding lets the full-width layout reach the edges; gravity is set on the
     * attributes object and only takes effect when written back with setAttributes.
     */
    public final void configureWindow() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // A key that has never been saved reads as true, so both switches start on in that case.
        binding.sbTuijian.setChecked(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("enableRecommend", true));
        binding.sbHistory.setChecked(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("enableReadRecord", true));
        binding.agree.setOnClickListener(this::onConfirmClick);
        binding.refuse.setOnClickListener(this::onCancelClick);
        configureWindow();
        setCanceledOnTouchOutside(true);
    }

    public interface OnRecommendSelectListener {
        void onRecommendSelected(boolean original, boolean advanced);
    }

    public OnRecommendSelectListener listener;

    public void setOnSelectListener(OnRecommendSelectListener listener) {
        this.listener = listener;
    }
}
