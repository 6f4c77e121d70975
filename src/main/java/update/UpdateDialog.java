/*
 * The dialog's views are looked up in onCreate, so they stay null until it is first shown. The
 * caller sets the callback and shows the dialog. On confirm, the caller pushes percentages with
 * setProgress followed by refreshProgress, and calls onDownloadFinished at the end. The buttons
 * only change the views and report to the callback; closing the dialog is left to the callback.
 */
package update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.words.scanner.R;

import ui.dialog.ConfirmDialog;
import uni.UNIDF2211E.data.bean.UpdateBean;

/**
 * The update prompt: names the new version and asks to update (a forced update has no cancel
 * button). Confirming turns it into the download's progress bar, which the caller feeds through
 * setProgress and refreshProgress; onDownloadFinished offers the install.
 */
public class UpdateDialog extends Dialog {
    public UpdateBean updateInfo;
    public Callback callback;
    public int progress;
    public TextView titleView;
    public TextView contentView;
    public ProgressBar progressBar;
    public TextView progressText;
    public TextView cancelButton;
    public TextView confirmButton;

    public UpdateDialog(Context context, UpdateBean updateInfo) {
        // The context passes through ConfirmDialog.wrapContext, and the CustomDialog style is
        // applied to every instance.
        super(ConfirmDialog.wrapContext(context), R.style.CustomDialog);
        this.updateInfo = updateInfo;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Only stores the value; nothing is drawn until refreshProgress runs.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    /** Shows the progress last set; the views exist once the dialog is shown. */
    public void refreshProgress() {
        // Before onCreate the views do not exist, so the call does nothing and the stored value
        // waits for the next refresh.
        if (progressBar == null) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        progressText.setVisibility(View.VISIBLE);
        progressBar.setProgress(progress);
        // Shows the percentage after a fixed label, replacing whatever text was there.
        progressText.setText("正在下载 " + progress + "%");
    }

    /** The file is complete: full bar, and the button installs it (through onConfirm again). */
    public void onDownloadFinished() {
        // Forcing 100 fills the bar even if the last reported value was lower.
        progress = 100;
        refreshProgress();
        if (progressText != null) {
            progressText.setText("下载完成");
            // Tapping it runs the confirm handler again. That handler hides both buttons, rewrites
            // the text to the progress line and calls onConfirm a second time.
            confirmButton.setText("立即安装");
            confirmButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog_layout);
        Window window = getWindow();
        // The width is 80% of the screen, for example 864 px on a 1080 px wide screen; the height
        // wraps the content.
        window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8),
                WindowManager.LayoutParams.WRAP_CONTENT);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);
        progressBar = findViewById(R.id.progress);
        progressText = findViewById(R.id.tv_progress);
        cancelButton = findViewById(R.id.cancel);
        confirmButton = findViewById(R.id.start);
        titleView.setText("发现新版本");
        // Missing update info counts as not forced and gets a generic message with no version.
        boolean force = updateInfo != null && updateInfo.getForce();
        contentView.setText(updateInfo == null ? "有新版本可用" : "新版本（" + updateInfo.getLastVersion() + "）已发布，"
                + (force ? "需更新后继续使用。" : "是否立即更新？"));
        cancelButton.setVisibility(force ? View.GONE : View.VISIBLE);
        cancelButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancel(this);
            }
        });
        confirmButton.setOnClickListener(v -> {
            // The progress views appear at once, at the stored progress (0 unless it was set),
            // before the callback is told.
            cancelButton.setVisibility(View.GONE);
            confirmButton.setVisibility(View.GONE);
            refreshProgress();
            if (callback != null) {
                callback.onConfirm(this);
            }
        });
    }

    public interface Callback {
        void onCancel(Dialog dialog);

        void onConfirm(Dialog dialog);
    }
}
