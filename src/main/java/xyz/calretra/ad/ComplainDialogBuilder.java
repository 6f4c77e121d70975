/*
 * Builds a dialog listing the complaint reasons from resources: tapping a reason reports it and
 * dismisses the dialog, and the close view cancels it. The listener has to be set before create(),
 * because create reads it only once, to hook show, cancel and dismiss. Each tap also checks it
 * again.
 */
package xyz.calretra.ad;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.words.scanner.R;

/**
 * The complaint dialog: the reasons of complain_list, one to tap; a tapped reason is handed to the
 * listener and closes the dialog.
 */
public class ComplainDialogBuilder {

    public interface ComplainDialogListener {
        void onComplain(String complainBy);

        void onCancel(DialogInterface dialog);

        void onShow(DialogInterface dialog);

        void onDismiss(DialogInterface dialog);
    }

    public static class Builder {
        public final Context context;
        public ComplainDialogListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(ComplainDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public Dialog create() {
            final Dialog dialog = new Dialog(context, R.style.calretra_complaint_dialog);
            dialog.setContentView(R.layout.asnp_complain_dialog);
            // The adapter and the tap handler share this array, so a tapped position maps straight
            // to its reason text.
            final String[] reasons = context.getResources().getStringArray(R.array.complain_list);
            ListView list = dialog.findViewById(R.id.complain_reasons_list_recycleview);
            list.setAdapter(new ArrayAdapter<>(context, R.layout.asnp_complain_item_multi_one, R.id.complain_item_multi_one_title, reasons));
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (listener != null) {
                    listener.onComplain(reasons[position]);
                }
                // Runs after onComplain, and runs even when there is no listener.
                dialog.dismiss();
            });
            View close = dialog.findViewById(R.id.complain_dialog_close_view);
            // cancel() rather than dismiss(), so onCancel fires and is followed by onDismiss.
            close.setOnClickListener(v -> dialog.cancel());
            if (listener != null) {
                dialog.setOnCancelListener(listener::onCancel);
                dialog.setOnShowListener(listener::onShow);
                dialog.setOnDismissListener(listener::onDismiss);
            }
            return dialog;
        }
    }
}
