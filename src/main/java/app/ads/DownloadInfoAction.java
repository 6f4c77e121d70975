/*
 * Answers an interaction by opening an alert that lists the app name, developer and version found
 * in the native model's download info.
 */
package app.ads;

import android.app.AlertDialog;
import android.text.TextUtils;

import com.words.scanner.R;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.down.DownloadInfoModel;

/**
 * Shows the advertised app's name, developer and version.
 */
public class DownloadInfoAction extends BaseAd {
    @Override
    public void onAction(InteractionHost host, int eventCode) {
        DownloadInfoModel down = nativeModel != null ? nativeModel.down : null;
        // Does nothing when the ad has no native model or no download info; eventCode is not used.
        if (down == null) return;
        // An empty developer or version shows its label with nothing after it.
        String info = host.getContext().getString(R.string.calretra_developer) + (TextUtils.isEmpty(down.developer) ? "" : down.developer)
                + "\n" + host.getContext().getString(R.string.calretra_version_code) + (TextUtils.isEmpty(down.version) ? "" : down.version);
        new AlertDialog.Builder(host.getContext())
                .setTitle(down.appName)
                .setMessage(info)
                .setPositiveButton(R.string.calretra_dialog_done, null)
                .show();
    }
}
