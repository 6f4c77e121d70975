/*
 * Binds a LinearLayout root that holds a TitleBar and a WebView. bind looks up the title bar and
 * then the web view, and turns the first one absent into a NullPointerException naming its
 * resource. With both present it casts the root and calls the constructor, which only stores the
 * three references.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beizi.ad.R;

import uni.UNIDF2211E.ui.widget.TitleBar;

public final class FragmentWebViewLoginBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final WebView webView;

    public FragmentWebViewLoginBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
                                       @NonNull WebView webView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebViewLoginBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            // This id comes from the R class imported at the top, while web_view comes from a
            // different R class. Both are plain ints, so findChildViewById and getResourceName
            // treat them alike.
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = com.beizi.fusion.R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // A root of another class fails here with ClassCastException, after both children were
            // found.
            return new FragmentWebViewLoginBinding((LinearLayout) rootView, titleBar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
