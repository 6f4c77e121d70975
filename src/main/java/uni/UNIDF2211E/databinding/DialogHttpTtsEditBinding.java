/*
 * Holds direct references to the views of an editing dialog under a LinearLayout root: a toolbar,
 * one ThemeEditText and six CodeViews. The static bind method builds an instance from an already
 * inflated view by looking up each child by id in a fixed order, and the constructor only stores
 * what bind found. Callers reach the children through the public final fields and reach the root
 * through getRoot.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.lib.theme.view.ThemeEditText;
import uni.UNIDF2211E.ui.widget.code.CodeView;

public final class DialogHttpTtsEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final CodeView tvContentType;
    @NonNull
    public final CodeView tvHeaders;
    @NonNull
    public final CodeView tvLoginCheckJs;
    @NonNull
    public final CodeView tvLoginUi;
    @NonNull
    public final CodeView tvLoginUrl;
    @NonNull
    public final ThemeEditText tvName;
    @NonNull
    public final CodeView tvUrl;

    public DialogHttpTtsEditBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolBar,
            @NonNull CodeView tvContentType, @NonNull CodeView tvHeaders,
            @NonNull CodeView tvLoginCheckJs, @NonNull CodeView tvLoginUi,
            @NonNull CodeView tvLoginUrl, @NonNull ThemeEditText tvName,
            @NonNull CodeView tvUrl) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.tvContentType = tvContentType;
        this.tvHeaders = tvHeaders;
        this.tvLoginCheckJs = tvLoginCheckJs;
        this.tvLoginUi = tvLoginUi;
        this.tvLoginUrl = tvLoginUrl;
        this.tvName = tvName;
        this.tvUrl = tvUrl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup is nested inside the previous null check, so the chain stops at the first
     * missing child and the constructor runs only when all eight were found; a partly filled
     * instance is never returned.
     */
    @NonNull
    public static DialogHttpTtsEditBinding bind(@NonNull View view) {
        // id always holds the id of the lookup being attempted, so the throw names the first
        // missing view; for example, if tool_bar and tv_content_type are found but tv_headers is
        // not, id is R.id.tv_headers when the exception is built.
        int id = R.id.tool_bar;
        Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(view, R.id.tool_bar);
        if (toolBar != null) {
            id = R.id.tv_content_type;
            CodeView tvContentType = (CodeView) ViewBindings.findChildViewById(view, R.id.tv_content_type);
            if (tvContentType != null) {
                id = R.id.tv_headers;
                CodeView tvHeaders = (CodeView) ViewBindings.findChildViewById(view, R.id.tv_headers);
                if (tvHeaders != null) {
                    id = R.id.tv_login_check_js;
                    CodeView tvLoginCheckJs = (CodeView) ViewBindings.findChildViewById(view, R.id.tv_login_check_js);
                    if (tvLoginCheckJs != null) {
                        id = R.id.tv_login_ui;
                        CodeView tvLoginUi = (CodeView) ViewBindings.findChildViewById(view, R.id.tv_login_ui);
                        if (tvLoginUi != null) {
                            id = R.id.tv_login_url;
                            CodeView tvLoginUrl = (CodeView) ViewBindings.findChildViewById(view, R.id.tv_login_url);
                            if (tvLoginUrl != null) {
                                id = R.id.tv_name;
                                ThemeEditText tvName = (ThemeEditText) ViewBindings.findChildViewById(view, R.id.tv_name);
                                if (tvName != null) {
                                    id = R.id.tv_url;
                                    CodeView tvUrl = (CodeView) ViewBindings.findChildViewById(view, R.id.tv_url);
                                    if (tvUrl != null) {
                                        // The root is cast rather than looked up, because
                                        // findChildViewById skips the view it is given; a root
                                        // that is not a LinearLayout fails here with
                                        // ClassCastException.
                                        return new DialogHttpTtsEditBinding((LinearLayout) view, toolBar, tvContentType, tvHeaders, tvLoginCheckJs, tvLoginUi, tvLoginUrl, tvName, tvUrl);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
