package app.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.words.scanner.R;

import app.files.DensityUtils;

/**
 * Full-width popup offering import from local storage or from the network. Each choice dismisses
 * the popup before calling back.
 */
public class ReplacePopup extends PopupWindow {
    public Context context;
    public Callback callback;

    public View contentView;

    public interface Callback {
        void onImportLocal();
        void onImportNet();
    }

    @SuppressLint("InflateParams")
    public ReplacePopup(Context context, @NonNull Callback callback) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.callback = callback;
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.pop_replace, null);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The fixed 275dp width replaces the MATCH_PARENT width given to the super constructor.
        setWidth(DensityUtils.dpToPx(context, 275.0));
        setContentView(contentView);
        bindClickListeners();
        // Focusable, so the popup takes key input such as back.
        setFocusable(true);
        setTouchable(true);
    }

    public final void bindClickListeners() {
        contentView.findViewById(com.beizi.ad.R.id.iv_close).setOnClickListener(this::onCloseClicked);
        contentView.findViewById(R.id.ll_import_by_local).setOnClickListener(this::onImportLocalClicked);
        contentView.findViewById(R.id.ll_import_by_net).setOnClickListener(this::onImportNetClicked);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * The popup is already closed when the callback runs.
     */
    private void onImportLocalClicked(View v) {
        dismiss();
        callback.onImportLocal();
    }

    private void onImportNetClicked(View v) {
        dismiss();
        callback.onImportNet();
    }
}
