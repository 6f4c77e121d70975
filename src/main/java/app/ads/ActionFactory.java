/*
 * Maps an action type string to a new ad action object, falling back on a position index when the
 * type is not one of the known names; callers get null when nothing matches.
 */
package app.ads;

import android.text.TextUtils;

import xyz.calretra.ad.AdClickHandler;
import xyz.calretra.ad.CloseAction;
import xyz.calretra.ad.ComplainAction;
import xyz.calretra.ad.IndexZeroAction;

public class ActionFactory {

    /**
     * Example: ("close", 5) gives a CloseAction, ("other", 1) an IndexOneAction, and ("other", 3)
     * returns null.
     */
    public static AdAction createActionByType(String type, int index) {
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "close":
                    return new CloseAction();
                case "complain":
                    return new ComplainAction();
                case "downloadInfo":
                    return new DownloadInfoAction();
                case "voiceswitch":
                    return new VoiceSwitchAction();
                default:
                    // 未知类型按序号创建
                    if (index == 0) {
                        return new IndexZeroAction();
                    } else if (index == 1) {
                        return new IndexOneAction();
                    } else if (index == 2) {
                        return new AdClickHandler();
                    } else {
                        return null;
                    }
            }
        }
        // A null or empty type returns null whatever the index.
        return null;
    }
}
