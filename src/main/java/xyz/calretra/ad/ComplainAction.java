/*
 * Handles a complaint interaction by showing a complaint dialog and, on confirmation, stamping the
 * reason on the host's express root. It then emits a complaint-confirm event through the inherited
 * monitor.
 */
package xyz.calretra.ad;

import android.content.DialogInterface;

import app.ads.BaseAd;
import app.ads.InteractionHost;

public class ComplainAction extends BaseAd {
    @Override
    public void onAction(InteractionHost host, int eventType) {
        // Only onComplain acts; cancelling, showing or dismissing the dialog submits nothing.
        new ComplainDialogBuilder.Builder(host.getContext()).setListener(new ComplainDialogBuilder.ComplainDialogListener() {

            @Override
            public void onComplain(String complainBy) {
                submitComplain(host, complainBy);
            }

            @Override
            public void onCancel(DialogInterface dialog) {

            }

            @Override
            public void onShow(DialogInterface dialog) {

            }

            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        }).create().show();
    }

    public final void submitComplain(InteractionHost host, String complainBy){

        ExpressRoot expressRoot = host.getExpressRoot();

        // A host without an express root still fires the confirm event; only the recorded reason
        // is skipped.
        if (expressRoot != null){
            expressRoot.setComplainBy(complainBy);
        }

        monitor.notifyEvent(AdActionListener.ComplainEvent.COMPLAIN_CONFIRM, host);

    }
}
