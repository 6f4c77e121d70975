/*
 * Shows toasts that use the custom view_toast layout, writing the text into its tvToast view.
 * showCenterToast shows a long toast in the middle of the screen; the two bottom variants show
 * short toasts near the bottom, one taking text and one a string resource.
 */
package app.files;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.words.scanner.R;

public class ToastUtil {

    public static void showCenterToast(Context context, CharSequence text) {
        // A new view is inflated on every call, so toasts never share a view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_toast, null);
        TextView tvToast = view.findViewById(R.id.tvToast);
        Toast toast = new Toast(context);
        tvToast.setText(text);
        // Centred with no offset.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }

    public static void showBottomToastResId(Context context, int resId) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_toast, null);
        TextView tvToast = view.findViewById(R.id.tvToast);
        Toast toast = new Toast(context);
        // The resource id is resolved to text with the given context.
        tvToast.setText(context.getString(resId));
        // Bottom gravity with a vertical offset of 200 pixels up from the bottom edge.
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    public static void showBottomToast(Context context, CharSequence text) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_toast, null);
        TextView tvToast = view.findViewById(R.id.tvToast);
        Toast toast = new Toast(context);
        tvToast.setText(text);
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
