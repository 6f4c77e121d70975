/*
 * Shows a fixed-width, centered dialog holding a five-column grid of reading styles. The caller
 * supplies the adapter, and onCreate fills it from ReadBookConfig's config list. The two buttons
 * are passed unchanged to a StyleSelectListener. The dialog itself handles neither selection nor
 * dismissal, and touches outside it do not close it.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.words.scanner.R;

import app.files.DensityUtils;

import uni.UNIDF2211E.databinding.DialogCenterStyleBinding;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.config.ReadSettingActivity;
import uni.UNIDF2211E.widget.SpaceItemDecoration;

public class ReadStyleDialog extends Dialog {
    public DialogCenterStyleBinding binding;
    public Activity activity;
    /**
     * The caller keeps this reference to react to item selection. onCreate replaces its items each
     * time the dialog is created.
     */
    public ReadSettingActivity.StyleAdapter adapter;
    public StyleSelectListener listener;

    public interface StyleSelectListener {
        void onPrimaryClick(View view);
        void onSecondaryClick(View view);
    }

    public ReadStyleDialog(@NonNull Activity context, ReadSettingActivity.StyleAdapter adapter) {
        super(context, R.style.NoAnimDialogStyle);
        binding= DialogCenterStyleBinding.inflate(getLayoutInflater());
        this.activity = context;
        this.adapter = adapter;
    }

    private void dispatchPrimaryClick(View view) {
        if (listener != null) {
            listener.onPrimaryClick(view);
        }
    }

    private void dispatchSecondaryClick(View view) {
        if (listener != null) {
            listener.onSecondaryClick(view);
        }
    }

    /**
     * Width is a fixed 290dp converted to pixels for the activity, whatever the screen width;
     * height wraps the content.
     */
    public final void applyWindowSize() {
        getWindow().setGravity(Gravity.CENTER);
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = DensityUtils.dpToPx(activity, 290.0);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        //初始化数据
        adapter.setItems(ReadBookConfig.INSTANCE.getConfigList());
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 5);
        binding.rvStyle.setLayoutManager(layoutManager);
        // The decoration gets 4.5dp spacing and a span count of 5, matching the
        // GridLayoutManager's five columns.
        int itemMargin = DensityUtils.dpToPx(activity, 4.5);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(itemMargin, 5);
        binding.rvStyle.addItemDecoration(itemDecoration);
        binding.rvStyle.setAdapter(adapter);
        binding.agree.setOnClickListener(this::dispatchPrimaryClick);
        binding.refuse.setOnClickListener(this::dispatchSecondaryClick);
        applyWindowSize();
        setCanceledOnTouchOutside(false);
    }

    public void setOnSelectListener(StyleSelectListener listener) {
        this.listener = listener;
    }
}
