/*
 * Shows a menu popup with four entries: import from local, replace, and two other actions. Each
 * entry closes the popup and then calls the matching Callback method. The popup's width comes from
 * the content's own measured width, which replaces the MATCH_PARENT width passed to the
 * superclass.
 */
package app.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.words.scanner.R;

public class MoreMenuPopup extends PopupWindow {

    public interface Callback {
        void onImportLocal();

        void onReplace();

        void onPin();

        void onLayout();
    }

    public Context context;

    public Callback callback;

    public View contentView;

    @SuppressLint("InflateParams")
    public MoreMenuPopup(Context context, @NonNull Callback callback) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.callback = callback;
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.pop_book_shelf_more, null);
        // Measuring with UNSPECIFIED specs gives the content's natural size, so getMeasuredWidth
        // below holds a real value before the popup is shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setWidth(contentView.getMeasuredWidth());
        setContentView(contentView);
        bindClickListeners();
        setFocusable(true);
        setTouchable(true);
    }

    /**
     * Row ids map to callbacks in order: ll_import_by_local to onImportLocal, ll_replace to
     * onReplace, ll_pinbi to onPin, and ll_buju to onLayout.
     */
    public final void bindClickListeners() {
        contentView.findViewById(R.id.ll_import_by_local).setOnClickListener(this::onImportLocalClicked);
        contentView.findViewById(R.id.ll_replace).setOnClickListener(this::onReplaceClicked);
        contentView.findViewById(R.id.ll_pinbi).setOnClickListener(this::onPinClicked);
        contentView.findViewById(R.id.ll_buju).setOnClickListener(this::onLayoutClicked);
    }

    /**
     * All four handlers dismiss first and call back second.
     */
    private void onImportLocalClicked(View v) {
        dismiss();
        callback.onImportLocal();
    }

    private void onReplaceClicked(View v) {
        dismiss();
        callback.onReplace();
    }

    private void onPinClicked(View v) {
        dismiss();
        callback.onPin();
    }

    private void onLayoutClicked(View v) {
        dismiss();
        callback.onLayout();
    }
}
