/*
 * A focusable, wrap-content popup inflated from pop_fenlei. Each of its three options maps by its
 * position in the id array to a stored male_like value. When the popup is built, the option
 * matching the stored value is marked selected.
 */
package popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.words.scanner.R;

import app.files.AppConfigStore;

/**
 * The categories' preference popup: 男生 (0), 女生 (1) or 不限 (2). A tap stores the choice as
 * male_like, dismisses the popup and then tells the listener.
 */
public class GenderPreferencePopup extends PopupWindow {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public Context context;

    public OnConfirmListener listener;

    public View contentView;

    @SuppressLint("InflateParams")
    public GenderPreferencePopup(Context context, @NonNull OnConfirmListener listener) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.listener = listener;
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_fenlei, null);
        setContentView(contentView);
        bindClickListeners();
        setFocusable(true);
        setTouchable(true);
    }

    public final void bindClickListeners() {
        // The array order fixes the stored value: tv_male is 0, tv_female 1 and tv_all 2, so
        // reordering it changes what each option saves.
        int[] ids = {R.id.tv_male, R.id.tv_female, R.id.tv_all};
        int current = AppConfigStore.getMaleLike(context);
        for (int i = 0; i < ids.length; i++) {
            // A per-iteration copy that the click lambda can capture; a stored value outside 0..2
            // leaves no option selected.
            final int maleLike = i;
            TextView item = contentView.findViewById(ids[i]);
            item.setSelected(maleLike == current);
            item.setOnClickListener(v -> onChosen(maleLike));
        }
    }

    private void onChosen(int maleLike) {
        AppConfigStore.setMaleLike(context, maleLike);
        dismiss();
        listener.onConfirm();
    }
}
