/*
 * A dialog with four seek bars that adjust the reader's line spacing, paragraph spacing, vertical
 * padding and horizontal padding. Each bar starts from the value in ReadBookConfig. Every drag
 * step writes the new value back to ReadBookConfig and calls the callback so the caller can
 * redraw. The dialog sits at the bottom of the screen at full display width, and a tap outside it
 * closes it.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.words.scanner.R;

import seekbar.OnSeekChangeListener;
import seekbar.SeekParams;

import uni.UNIDF2211E.databinding.DialogBottomLineBinding;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

public class ReadSpacingDialog extends Dialog {
    /**
     * The field initializer runs after the Dialog constructor, so getLayoutInflater already has a
     * context to work with.
     */
    public DialogBottomLineBinding binding = DialogBottomLineBinding.inflate(getLayoutInflater());
    /**
     * Must be set through setCallback before the user drags a bar, because every onSeeking handler
     * calls it without a null check.
     */
    public Callback callback;
    public int progress = 0;
    public Context context;

    public interface Callback {
        void onSettingChanged();
    }

    public ReadSpacingDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    /**
     * Starting values are set before the listeners are attached.
     */
    public final void bindSeekBars() {
        binding.lineSeekBar.setProgress(ReadBookConfig.INSTANCE.getLineSpacingExtra());
        binding.paragraphSeekBar.setProgress(ReadBookConfig.INSTANCE.getParagraphSpacing());
        // The vertical bar starts from the bottom padding only, but dragging it sets both top and
        // bottom to the same value. The horizontal bar works the same way with left padding and
        // right padding.
        binding.topBottomSeekBar.setProgress(ReadBookConfig.INSTANCE.getPaddingBottom());
        binding.leftRightSeekBar.setProgress(ReadBookConfig.INSTANCE.getPaddingLeft());

        binding.lineSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Writes on every progress change during a drag, not only when the drag ends.
                ReadBookConfig.INSTANCE.setLineSpacingExtra(seekParams.progress);
                callback.onSettingChanged();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                // No action needed
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // No action needed
            }
        });

        binding.paragraphSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                ReadBookConfig.INSTANCE.setParagraphSpacing(seekParams.progress);
                callback.onSettingChanged();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                // No action needed
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // No action needed
            }
        });

        binding.topBottomSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Top and bottom always receive the same value, so a drag to 20 sets both paddings
                // to 20.
                ReadBookConfig.INSTANCE.setPaddingTop(seekParams.progress);
                ReadBookConfig.INSTANCE.setPaddingBottom(seekParams.progress);
                callback.onSettingChanged();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                // No action needed
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // No action needed
            }
        });

        binding.leftRightSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                ReadBookConfig.INSTANCE.setPaddingLeft(seekParams.progress);
                ReadBookConfig.INSTANCE.setPaddingRight(seekParams.progress);
                callback.onSettingChanged();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                // No action needed
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // No action needed
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Must run after setContentView, when the window has its content. The width is the default
     * display's width in pixels, and the height wraps the content.
     */
    public final void configureWindow() {
        getWindow().setGravity(Gravity.BOTTOM);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is set first, then the bars are bound, then the window is sized.
        setContentView(binding.getRoot());
        bindSeekBars();
        configureWindow();
        setCanceledOnTouchOutside(true);
    }
}
