/*
 * Shows a full-width confirmation sheet at the bottom of the screen, with a title, an optional
 * subtitle, up to two text buttons and an optional close icon. The constructors only store the
 * texts and flags. onCreate inflates the layout, then bindViews copies the stored values into the
 * views and bindClicks routes the two buttons to the ConfirmListener. Neither button dismisses the
 * dialog, so the listener decides when it closes. The close icon and a touch outside the dialog
 * dismiss it directly.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.words.scanner.R;

import me.jessyan.autosize.AutoSizeCompat;

public class ConfirmDialog extends Dialog {
    public ConfirmListener listener;
    public TextView agreeButton;
    public TextView refuseButton;
    public ImageView closeButton;
    public TextView titleView;
    public TextView subTitleView;
    public boolean checkable;
    public String titleText;
    public String agreeText;
    public String refuseText;
    /**
     * Defaults to empty, so the subtitle view stays hidden when the six-argument constructor is
     * used.
     */
    public String subTitleText = "";
    public boolean showClose;

    public ConfirmDialog(Context context, boolean checkable, String title, String agreeText, String refuseText, boolean showClose) {
        super(wrapContext(context), R.style.CustomDialog);
        this.checkable = checkable;
        this.titleText = title;
        this.agreeText = agreeText;
        this.refuseText = refuseText;
        this.showClose = showClose;
    }

    public ConfirmDialog(Context context, boolean checkable, String title, String agreeText, String refuseText,String subTitle, boolean showClose) {
        super(wrapContext(context), R.style.CustomDialog);
        this.checkable = checkable;
        this.titleText = title;
        this.agreeText = agreeText;
        this.refuseText = refuseText;
        this.showClose = showClose;
        this.subTitleText = subTitle;
    }

    /**
     * Wraps the caller's context so that resource lookups go to a separate Resources instance
     * built from the base's assets, display metrics and configuration. getResources reapplies the
     * AutoSize width-based density conversion before each return, against a 360dp design width: a
     * 1080px-wide screen gets density 1080 / 360 = 3, so 1dp lays out as 3px. The instance
     * initializer runs after the ContextWrapper constructor has set the base, which is why
     * super.getResources() can be called there.
     */
    public static Context wrapContext(Context base) {
        return new ContextWrapper(base) {
            public Resources wrappedResources;
            {
                Resources r = super.getResources();
                wrappedResources = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration());
            }
            @Override
            public Resources getResources() {
                AutoSizeCompat.autoConvertDensityBaseOnWidth(wrappedResources, 360);
                return wrappedResources;
            }
        };
    }

    public final void bindClicks() {
        // The listener is read at click time, so setListener can be called before or after the
        // dialog is shown.
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAgree(ConfirmDialog.this);
                }
            }
        });
        refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onRefuse(ConfirmDialog.this);
                }
            }
        });
    }

    /**
     * Must run after setContentView, because every findViewById here looks in the inflated layout.
     */
    public final void bindViews() {
        agreeButton = findViewById(R.id.agree);
        refuseButton = findViewById(R.id.refuse);
        titleView = findViewById(com.beizi.ad.R.id.title);
        subTitleView = findViewById(R.id.sub_title);
        closeButton = findViewById(com.beizi.ad.R.id.iv_close);
        titleView.setText(this.titleText);
        // A null or empty text hides the matching button with GONE, so it takes no space in the
        // layout.
        agreeButton.setVisibility(TextUtils.isEmpty(this.agreeText) ? View.GONE : View.VISIBLE);
        agreeButton.setText(this.agreeText);
        refuseButton.setVisibility(TextUtils.isEmpty(this.refuseText) ? View.GONE : View.VISIBLE);
        refuseButton.setText(this.refuseText);
        subTitleView.setVisibility(TextUtils.isEmpty(this.subTitleText) ? View.GONE : View.VISIBLE);
        subTitleView.setText(this.subTitleText);
        closeButton.setVisibility(this.showClose ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmDialog.this.dismiss();
            }
        });
    }

    /**
     * Returns this so that creating the dialog, setting the listener and showing it can be
     * chained.
     */
    public ConfirmDialog setListener(ConfirmListener confirmListener) {
        this.listener = confirmListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before bindViews looks up its views, and bindViews has to run
        // before bindClicks, which uses the fields it fills.
        setContentView(R.layout.check_dialog_layout);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Full width with zeroed decor padding, plus the bottom gravity set below, makes the sheet
        // span the bottom edge of the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        this.setCanceledOnTouchOutside(true);
        bindViews();
        bindClicks();
    }

    @Override
    public void show() {
        super.show();
    }

    public interface ConfirmListener {
        void onAgree(Dialog dialog);

        void onRefuse(Dialog dialog);
    }
}
