// Stand-in for the ad networks' own ad views: the plain placeholder every ad network stand-in
// shows for a splash or feed ad.
package standin;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class PlaceholderAd {
    private PlaceholderAd() {
    }

    /** A full-size coloured view saying it is a stand-in "kind ad (network)". */
    public static TextView create(Context context, String kind, String network, int color) {
        TextView view = new TextView(context);
        view.setText("Stand-in " + kind + " ad (" + network + ")");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
