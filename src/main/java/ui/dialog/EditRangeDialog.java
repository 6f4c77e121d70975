/*
 * Shows a sheet at the bottom of the screen with two numeric fields for a start and an end value,
 * a fixed title, two text buttons and an optional close icon. Both fields are seeded from the
 * constructor strings and get a NumberRangeFilter bounded by 1 and the parsed end value. The
 * buttons pass the dialog and both EditText views to the EditRangeListener, which reads the typed
 * values itself and decides whether to dismiss. The dialog runs on a context whose resources are
 * rescaled against a 360dp design width.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.words.scanner.R;

import filter.NumberRangeFilter;

import me.jessyan.autosize.AutoSizeCompat;

public class EditRangeDialog extends Dialog {
    public Context context;
    public EditRangeListener listener;
    public boolean allowEdit;
    public String startHint;
    public String startText;
    /**
     * Also sets the upper bound of both input filters, so it must be a decimal integer string.
     */
    public String endValue;
    public boolean showClose;
    public EditText startInput;
    public EditText endInput;
    public TextView agreeButton;
    public TextView refuseButton;
    public ImageView closeButton;
    public TextView titleView;

    public interface EditRangeListener {
        /**
         * The EditText views are passed rather than numbers, so parsing and checking the entered
         * range is up to the implementer.
         */
        void onAgree(Dialog dialog,EditText start, EditText end);
        void onRefuse(Dialog dialog,EditText start, EditText end);
    }

    public EditRangeDialog(Context context,
                           boolean allowEdit,
                           String start,
                           String startText,
                           String end,
                           boolean showClose){
        super(wrapContext(context), R.style.CustomDialog);
        this.context = context;
        this.allowEdit = allowEdit;
        this.startHint = start;
        this.startText = startText;
        this.endValue = end;
        this.showClose = showClose;
    }

    /**
     * Gives the dialog its own Resources instance built from the base context. AutoSize rescales
     * it against a 360dp design width on every getResources call, giving density 3 on a
     * 1080px-wide screen.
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
                    listener.onAgree(EditRangeDialog.this,startInput,endInput);
                }
            }
        });
        refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onRefuse(EditRangeDialog.this,startInput,endInput);
                }
            }
        });
    }

    public final void bindViews() {
        agreeButton = findViewById(R.id.agree);
        refuseButton = findViewById(R.id.refuse);
        titleView = findViewById(com.beizi.ad.R.id.title);
        closeButton = findViewById(com.beizi.ad.R.id.iv_close);
        // et_start and et_end come from download_dialog_layout, so this must run after
        // setContentView in onCreate.
        startInput = findViewById(R.id.et_start);
        endInput = findViewById(R.id.et_end);

        titleView.setText("缓存章节");
        startInput.setText(startText);
        endInput.setText(endValue);
        // Integer.valueOf throws NumberFormatException when endValue is null or not an integer,
        // which would abort onCreate. With endValue "50", both fields get a filter with bounds 1
        // and 50.
        startInput.setFilters(new InputFilter[]{new NumberRangeFilter(1.0F, Integer.valueOf(endValue))});
        endInput.setFilters(new InputFilter[]{new NumberRangeFilter(1.0F, Integer.valueOf(endValue))});
        closeButton.setVisibility(showClose?View.VISIBLE:View.GONE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditRangeDialog.this.dismiss();
            }
        });
    }

    public EditRangeDialog setListener(EditRangeListener l){
        listener =l;
        return this;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view lookups in bindViews depend on this layout being set first. The window then
        // gets zero padding, full width, content height and bottom gravity.
        setContentView(R.layout.download_dialog_layout);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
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
}
