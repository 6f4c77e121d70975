/*
 * Shows a centered guide dialog whose body text comes from the layout. One fixed navigation path
 * in that text is colored with the selection color, and two buttons are reported to a
 * GuideListener. The constructor only records whether a touch outside may cancel the dialog.
 * onCreate sets the layout, sizes the window to 80% of the screen width, then binds views and
 * clicks in that order. The dialog runs on a context whose resources are rescaled against a 360dp
 * design width.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.words.scanner.R;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.utils.ScreenUtils;

public class PermissionGuideDialog extends Dialog {
    public GuideListener listener;
    public TextView agreeButton;
    public TextView refuseButton;
    public ImageView closeButton;
    public TextView titleView;
    public TextView contentView;
    /**
     * Starts false and is read only in bindViews, so it must be set before the dialog is first
     * created for the close icon to appear.
     */
    public boolean showClose = false;
    /**
     * Only controls touches outside the dialog, through setCanceledOnTouchOutside; the back key is
     * not affected.
     */
    public boolean cancelable;
    public PermissionGuideDialog(Context context,boolean cancelable) {
        super(wrapContext(context), R.style.CustomDialog);
        this.cancelable = cancelable;
    }
    /**
     * Builds a separate Resources instance from the base context. Each getResources call reapplies
     * the AutoSize conversion for a 360dp design width, so a 1080px-wide screen lays out 1dp as
     * 3px.
     */
    public static Context wrapContext(Context base) {
        return new ContextWrapper(base) {
            public android.content.res.Resources wrappedResources;
            {
                android.content.res.Resources r = super.getResources();
                wrappedResources = new android.content.res.Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration());
            }
            @Override
            public android.content.res.Resources getResources() {
                AutoSizeCompat.autoConvertDensityBaseOnWidth(wrappedResources, 360);
                return wrappedResources;
            }
        };
    }
    public final void bindClicks() {
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onAgree(PermissionGuideDialog.this);
                }
            }
        });
        refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onRefuse(PermissionGuideDialog.this);
                }
            }
        });
    }

    public final void bindViews() {
        agreeButton = findViewById(R.id.agree);
        refuseButton = findViewById(R.id.refuse);
        titleView = findViewById(com.beizi.ad.R.id.title);
        contentView = findViewById(com.beizi.ad.R.id.content);
        closeButton = findViewById(com.beizi.ad.R.id.iv_close);

        // The span is built over the text already inflated from check_dialog_miui, so the
        // highlighted phrase must appear in that layout text.
        SpannableString spannableString = new SpannableString(contentView.getText());

        // 设置部分字体颜色
        highlightText(spannableString, "手机设置>>应用管理>>联网控制",
                getContext().getResources().getColor(R.color.color_select));

        contentView.setText(spannableString);
        closeButton.setVisibility(showClose?View.VISIBLE:View.GONE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionGuideDialog.this.dismiss();
            }
        });
    }

    public PermissionGuideDialog setListener(GuideListener l){
        listener = l;
        return this;
    }
    public interface GuideListener {
        void onAgree(Dialog dialog);
        void onRefuse(Dialog dialog);
    }

    /**
     * 高亮显示字符串中的指定文本
     * @param spannableString SpannableString对象
     * @param keyword 需要高亮的关键词
     * @param highlightColor 高亮颜色
     */
    public final void highlightText(SpannableString spannableString, String keyword, int highlightColor) {
        // Colors only the first occurrence. For the text "ab>>c" and the keyword ">>", indexOf
        // gives 2 and the span covers indices 2 to 4, end exclusive. The keyword must be present,
        // because a missing one gives a start of -1, which setSpan rejects.
        int startIndex = spannableString.toString().indexOf(keyword);
        int endIndex = startIndex + keyword.length();
        spannableString.setSpan(new ForegroundColorSpan(highlightColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_dialog_miui);
// 获取 Window 对象
        Window window = getWindow();

// 设置对话框宽度为屏幕宽度的 80%
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // getScreenSize puts the width first, so a 1080px-wide screen gives (int) 864.0 = 864px.
        layoutParams.width = (int) (ScreenUtils.getScreenSize(getContext())[0] * 0.8f);
        window.setAttributes(layoutParams);

        this.setCanceledOnTouchOutside(cancelable);
        bindViews();
        bindClicks();
    }

    @Override
    public void show() {
        super.show();
    }

}
