/*
 * Gives typed access to the views of a FrameLayout-rooted layout. bind finds eight required
 * children by id, and the constructor only stores them. Lookups run one at a time, and the first
 * child that is absent ends the search and becomes a NullPointerException naming that resource id.
 * Nothing is cached between calls, so each call to bind searches the view tree again.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

public final class FragmentMyConfigNewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Typed as ImageView. findChildViewById returns a generic type, so the cast happens at the
     * assignment in bind, and a view of another class under fl_night fails there with
     * ClassCastException.
     */
    @NonNull
    public final ImageView flNight;
    @NonNull
    public final LinearLayout llBackUp;
    @NonNull
    public final LinearLayout llBookmark;
    /**
     * Also typed as ImageView, like llSetting. If the layout changes the view class for
     * ll_book_source or ll_setting, these field types and the matching lookups in bind must change
     * with it.
     */
    @NonNull
    public final ImageView llBookSource;
    @NonNull
    public final LinearLayout llCheckUpdate;
    @NonNull
    public final LinearLayout llClearCache;
    @NonNull
    public final ImageView llSetting;
    @NonNull
    public final TextView tvVersion;

    public FragmentMyConfigNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView flNight,
                                      @NonNull LinearLayout llBackUp, @NonNull LinearLayout llBookmark,
                                      @NonNull ImageView llBookSource,
                                      @NonNull LinearLayout llCheckUpdate, @NonNull LinearLayout llClearCache,
                                      @NonNull ImageView llSetting, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.flNight = flNight;
        this.llBackUp = llBackUp;
        this.llBookmark = llBookmark;
        this.llBookSource = llBookSource;
        this.llCheckUpdate = llCheckUpdate;
        this.llClearCache = llClearCache;
        this.llSetting = llSetting;
        this.tvVersion = tvVersion;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyConfigNewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id.
        int id;
        // Eight lookups in a fixed order. With ll_bookmark and tv_version both absent, id still
        // holds ll_bookmark when the block is left, so that name is the one reported.
        missingId: {
            id = R.id.fl_night;
            // The generic result is cast to ImageView here, so a view of the wrong class throws
            // ClassCastException instead of the missing-view exception.
            ImageView flNight = ViewBindings.findChildViewById(rootView, id);
            if (flNight == null) {
                break missingId;
            }

            id = R.id.ll_back_up;
            LinearLayout llBackUp = ViewBindings.findChildViewById(rootView, id);
            if (llBackUp == null) {
                break missingId;
            }

            id = R.id.ll_bookmark;
            LinearLayout llBookmark = ViewBindings.findChildViewById(rootView, id);
            if (llBookmark == null) {
                break missingId;
            }

            id = R.id.ll_book_source;
            ImageView llBookSource = ViewBindings.findChildViewById(rootView, id);
            if (llBookSource == null) {
                break missingId;
            }

            id = R.id.ll_check_update;
            LinearLayout llCheckUpdate = ViewBindings.findChildViewById(rootView, id);
            if (llCheckUpdate == null) {
                break missingId;
            }

            id = R.id.ll_clear_cache;
            LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
            if (llClearCache == null) {
                break missingId;
            }

            id = R.id.ll_setting;
            ImageView llSetting = ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast to FrameLayout runs only after all eight children are found. A missing
            // child is therefore reported before a wrong root type.
            return new FragmentMyConfigNewBinding((FrameLayout) rootView, flNight, llBackUp, llBookmark,
                    llBookSource,                    llCheckUpdate, llClearCache, llSetting, tvVersion);
        }
        // Reached only through a break, when id holds the id of the lookup that just returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
