/*
 * Shows a popup for choosing the screen orientation mode out of four options, which are stored as
 * the strings "0" to "3". On opening, the popup highlights the mode saved in AppSettings. Tapping
 * a row only moves the highlight and updates selectedMode. The sure button then saves selectedMode
 * to AppSettings, passes a display label to the callback, and closes the popup. The close button
 * dismisses without saving, so the stored mode stays unchanged.
 */
package app.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.words.scanner.R;

import app.files.DensityUtils;
import app.settings.AppSettings;

public class OrientationPopup extends PopupWindow {

    public interface Callback {
        void onOrientationChosen(String selectedOption);
    }

    /**
     * Holds the mode currently highlighted. It starts as "0" but is replaced right away by the
     * saved setting when bindClickListeners runs from the constructor.
     */
    public String selectedMode = "0";
    public Context context;

    public Callback callback;

    public View contentView;

    @SuppressLint("InflateParams")
    public OrientationPopup(Context context, @NonNull Callback callback) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.callback = callback;
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.pop_screen, null);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setWidth(DensityUtils.dpToPx(context, 250.0));
        setContentView(contentView);
        bindClickListeners();
        setFocusable(true);
        setTouchable(true);
    }

    public final void bindClickListeners() {
        // Runs before any listener is attached, so the saved mode is already highlighted when the
        // popup first shows.
        selectMode(AppSettings.INSTANCE.getScreenOrientation());
        contentView.findViewById(com.beizi.ad.R.id.iv_close).setOnClickListener(this::onCloseClicked);
        // Rows and codes do not follow the same order: ll_1 sets "2", ll_2 sets "1", ll_3 sets
        // "0", and ll_4 sets "3". Each row N pairs with iv_check_N and tv_N.
        contentView.findViewById(R.id.ll_1).setOnClickListener(this::onLandscapeSelected);
        contentView.findViewById(R.id.ll_2).setOnClickListener(this::onPortraitSelected);
        contentView.findViewById(R.id.ll_3).setOnClickListener(this::onSystemSelected);
        contentView.findViewById(R.id.ll_4).setOnClickListener(this::onSensorSelected);
        contentView.findViewById(R.id.tv_sure).setOnClickListener(this::onSureClicked);
    }

    /**
     * Shows the check mark on one row only and hides it on the other three. The chosen row's label
     * gets the accent color and fake bold, and the other labels go back to the title color and
     * normal weight. The mode must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    public final void selectMode(String mode) {
        selectedMode = mode;
        // Java matches cases by value, not by position. So even though default comes before case
        // "2", a "2" still reaches its own case, and only values other than "0", "1" and "2" fall
        // to default.
        switch (mode) {
            // Example: mode "1" shows iv_check_2 and highlights tv_2, which is the second row.
            case "1": // Portrait
                contentView.findViewById(R.id.iv_check_1).setVisibility(View.GONE);
                contentView.findViewById(R.id.iv_check_2).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.iv_check_3).setVisibility(View.GONE);
                contentView.findViewById(R.id.iv_check_4).setVisibility(View.GONE);
                ((TextView)contentView.findViewById(R.id.tv_1)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView)contentView.findViewById(R.id.tv_2)).setTextColor(ContextCompat.getColor(context, R.color.color_6ca9f2));
                ((TextView)contentView.findViewById(R.id.tv_3)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView)contentView.findViewById(R.id.tv_4)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView)contentView.findViewById(R.id.tv_1)).getPaint().setFakeBoldText(false);
                ((TextView)contentView.findViewById(R.id.tv_2)).getPaint().setFakeBoldText(true);
                ((TextView)contentView.findViewById(R.id.tv_3)).getPaint().setFakeBoldText(false);
                ((TextView)contentView.findViewById(R.id.tv_4)).getPaint().setFakeBoldText(false);
                break;
            // Mode "0" marks the third row.
            case "0": // System
                contentView.findViewById(R.id.iv_check_1).setVisibility(View.GONE);
                contentView.findViewById(R.id.iv_check_2).setVisibility(View.GONE);
                contentView.findViewById(R.id.iv_check_3).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.iv_check_4).setVisibility(View.GONE);
                ((TextView)contentView.findViewById(R.id.tv_1)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView)contentView.findViewById(R.id.tv_2)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView)contentView.findViewById(R.id.tv_3)).setTextColor(ContextCompat.getColor(context, R.color.color_6ca9f2));
                ((TextView)contentView.findViewById(R.id.tv_4)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView)contentView.findViewById(R.id.tv_1)).getPaint().setFakeBoldText(false);
                ((TextView)contentView.findViewById(R.id.tv_2)).getPaint().setFakeBoldText(false);
                ((TextView)contentView.findViewById(R.id.tv_3)).getPaint().setFakeBoldText(true);
                ((TextView)contentView.findViewById(R.id.tv_4)).getPaint().setFakeBoldText(false);
                break;
            // Mode "3", and any value not listed, such as "5" or an empty string, marks the fourth
            // row.
            default: // Follow sensor
                contentView.findViewById(R.id.iv_check_1).setVisibility(View.GONE);
                contentView.findViewById(R.id.iv_check_2).setVisibility(View.GONE);
                contentView.findViewById(R.id.iv_check_3).setVisibility(View.GONE);
                contentView.findViewById(R.id.iv_check_4).setVisibility(View.VISIBLE);
                ((TextView)contentView.findViewById(R.id.tv_1)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView)contentView.findViewById(R.id.tv_2)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView)contentView.findViewById(R.id.tv_3)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView)contentView.findViewById(R.id.tv_4)).setTextColor(ContextCompat.getColor(context, R.color.color_6ca9f2));
                ((TextView)contentView.findViewById(R.id.tv_1)).getPaint().setFakeBoldText(false);
                ((TextView)contentView.findViewById(R.id.tv_2)).getPaint().setFakeBoldText(false);
                ((TextView)contentView.findViewById(R.id.tv_3)).getPaint().setFakeBoldText(false);
                ((TextView)contentView.findViewById(R.id.tv_4)).getPaint().setFakeBoldText(true);
                break;
            // Mode "2" marks the first row.
            case "2": // Landscape
                contentView.findViewById(R.id.iv_check_1).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.iv_check_2).setVisibility(View.GONE);
                contentView.findViewById(R.id.iv_check_3).setVisibility(View.GONE);
                contentView.findViewById(R.id.iv_check_4).setVisibility(View.GONE);
                ((TextView)contentView.findViewById(R.id.tv_1)).setTextColor(ContextCompat.getColor(context, R.color.color_6ca9f2));
                ((TextView)contentView.findViewById(R.id.tv_2)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView)contentView.findViewById(R.id.tv_3)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView)contentView.findViewById(R.id.tv_4)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
                ((TextView)contentView.findViewById(R.id.tv_1)).getPaint().setFakeBoldText(true);
                ((TextView)contentView.findViewById(R.id.tv_2)).getPaint().setFakeBoldText(false);
                ((TextView)contentView.findViewById(R.id.tv_3)).getPaint().setFakeBoldText(false);
                ((TextView)contentView.findViewById(R.id.tv_4)).getPaint().setFakeBoldText(false);
                break;
        }
    }

    /**
     * Closes the popup without saving the highlighted mode or calling the callback.
     */
    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onLandscapeSelected(View v) {
        // Each row handler only calls selectMode, so the choice stays unsaved until the sure
        // button is pressed.
        selectMode("2"); // Landscape
    }

    private void onPortraitSelected(View v) {
        selectMode("1"); // Portrait
    }

    private void onSystemSelected(View v) {
        selectMode("0"); // System
    }

    private void onSensorSelected(View v) {
        selectMode("3"); // Follow sensor
    }

    /**
     * The mode is saved before the callback runs, so the callback can already read the new value
     * from AppSettings.
     */
    private void onSureClicked(View v) {
        // Save the selected mode to AppSettings
        AppSettings.INSTANCE.setScreenOrientation(selectedMode);

        // Notify the callback with the selected orientation option
        switch (selectedMode) {
            // The label passed to the callback follows the same mapping as selectMode: "1", "0"
            // and "2" each get their own label, and any other value gets the label used for "3".
            case "1": // Portrait
                callback.onOrientationChosen("竖向");
                break;
            case "0": // System
                callback.onOrientationChosen("跟随系统");
                break;
            case "2": // Landscape
                callback.onOrientationChosen("横向");
                break;
            default: // Follow sensor
                callback.onOrientationChosen("跟随传感器");
                break;
        }

        // This popup dismisses after the callback, unlike the row handlers, which change nothing
        // outside the popup.
        dismiss();
    }
}
