/*
 * Keeps direct references to the views of the books screen layout, so callers can use fields
 * instead of repeated id lookups. A caller passes the inflated layout's root to bind. bind looks
 * up 22 child views by id in a fixed order and throws at the first one it cannot find; otherwise
 * it builds the binding with the root cast to LinearLayout. getRoot returns that root unchanged,
 * and the fields are final, so the binding's view references never change once created.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

/**
 * Implementing ViewBinding lets AndroidX helpers that take any ViewBinding reach the root through
 * getRoot.
 */
public final class FragmentBooksBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout and never looked up by id. A root of
     * another type throws ClassCastException only after all 22 lookups succeed.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Filled from the view with id fl_container, and checked first in bind, so it is the first id
     * reported if the layout lacks it.
     */
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final ImageView moreManageImage;

    @NonNull
    public final ImageView moreMoreImage;

    @NonNull
    public final ImageView searchImage;

    @NonNull
    public final FrameLayout topLayout;

    @NonNull
    public final LinearLayout bookToolLayout;

    /**
     * Comes from the id ll_change_tuijian. recommendLayout and recommendRecycler likewise come
     * from ll_tuijian and rv_tuijian, so searching the layout by field name will not find them.
     */
    @NonNull
    public final LinearLayout changeRecommendLayout;

    @NonNull
    public final LinearLayout goHistoryLayout;

    @NonNull
    public final LinearLayout historyLayout;

    /**
     * Comes from ll_read and must be a ConstraintLayout despite the ll_ prefix; a LinearLayout at
     * that id would fail the cast in bind.
     */
    @NonNull
    public final ConstraintLayout readLayout;

    /**
     * Comes from ll_remove but is typed TextView, so the view at that id must be a TextView or a
     * subclass of it.
     */
    @NonNull
    public final TextView removeText;

    @NonNull
    public final FrameLayout topParentLayout;

    @NonNull
    public final LinearLayout recommendLayout;

    /**
     * The view at refresh_layout must be a SwipeRefreshLayout. The three RecyclerView fields come
     * from rv_bookshelf, rv_history and rv_tuijian.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView bookshelfRecycler;

    @NonNull
    public final RecyclerView historyRecycler;

    @NonNull
    public final RecyclerView recommendRecycler;

    @NonNull
    public final TextView selectSizeText;

    /**
     * Comes from tv_cancel but is typed ImageView, so the cast in bind needs an ImageView at that
     * id.
     */
    @NonNull
    public final ImageView cancelImage;

    @NonNull
    public final TextView noDataText;

    /**
     * Looked up last, with an id from a resource class in a different package from the other
     * lookups. The view found there must be an ImageView.
     */
    @NonNull
    public final ImageView titleImage;

    public FragmentBooksBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout containerLayout,
                                 @NonNull ImageView moreImage, @NonNull ImageView moreManageImage,
                                 @NonNull ImageView moreMoreImage, @NonNull ImageView searchImage,
                                 @NonNull FrameLayout topLayout, @NonNull LinearLayout bookToolLayout,
                                 @NonNull LinearLayout changeRecommendLayout, @NonNull LinearLayout goHistoryLayout,
                                 @NonNull LinearLayout historyLayout, @NonNull ConstraintLayout readLayout,
                                 @NonNull TextView removeText, @NonNull FrameLayout topParentLayout,
                                 @NonNull LinearLayout recommendLayout, @NonNull SwipeRefreshLayout refreshLayout,
                                 @NonNull RecyclerView bookshelfRecycler, @NonNull RecyclerView historyRecycler,
                                 @NonNull RecyclerView recommendRecycler, @NonNull TextView selectSizeText,
                                 @NonNull ImageView cancelImage, @NonNull TextView noDataText, @NonNull ImageView titleImage) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.moreImage = moreImage;
        this.moreManageImage = moreManageImage;
        this.moreMoreImage = moreMoreImage;
        this.searchImage = searchImage;
        this.topLayout = topLayout;
        this.bookToolLayout = bookToolLayout;
        this.changeRecommendLayout = changeRecommendLayout;
        this.goHistoryLayout = goHistoryLayout;
        this.historyLayout = historyLayout;
        this.readLayout = readLayout;
        this.removeText = removeText;
        this.topParentLayout = topParentLayout;
        this.recommendLayout = recommendLayout;
        this.refreshLayout = refreshLayout;
        this.bookshelfRecycler = bookshelfRecycler;
        this.historyRecycler = historyRecycler;
        this.recommendRecycler = recommendRecycler;
        this.selectSizeText = selectSizeText;
        this.cancelImage = cancelImage;
        this.noDataText = noDataText;
        this.titleImage = titleImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * rootView must be the root of the books layout. Lookups run in declaration order, and each
     * one is made only if every earlier view was found.
     */
    public static @NonNull FragmentBooksBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when one returns null it still holds the missing view's
        // id. The error message after the block reads it from here.
        int id;
        // The only normal exit is the return inside the innermost check. A failed check lets
        // control fall out of the nested blocks to the throw below.
        missingId:
        {
            id = R.id_2.fl_container;
            // A view that exists under this id but is not a FrameLayout throws ClassCastException
            // here, rather than being reported as missing.
            FrameLayout containerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLayout != null) {
                id = R.id_2.iv_more;
                ImageView moreImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (moreImage != null) {
                    id = R.id_2.iv_more_manage;
                    ImageView moreManageImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (moreManageImage != null) {
                        id = R.id_2.iv_more_more;
                        ImageView moreMoreImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (moreMoreImage != null) {
                            id = R.id_2.ivSearch;
                            ImageView searchImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (searchImage != null) {
                                id = R.id_2.layoutTop;
                                FrameLayout topLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (topLayout != null) {
                                    id = R.id_2.ll_book_tool;
                                    LinearLayout bookToolLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (bookToolLayout != null) {
                                        id = R.id_2.ll_change_tuijian;
                                        LinearLayout changeRecommendLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (changeRecommendLayout != null) {
                                            id = R.id_2.ll_go_history;
                                            LinearLayout goHistoryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (goHistoryLayout != null) {
                                                id = R.id_2.ll_history;
                                                LinearLayout historyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (historyLayout != null) {
                                                    id = R.id_2.ll_read;
                                                    ConstraintLayout readLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (readLayout != null) {
                                                        id = R.id_2.ll_remove;
                                                        // If ll_remove is missing, for example, the nine
                                                        // later lookups are skipped, id stays on ll_remove,
                                                        // and the error names that resource.
                                                        TextView removeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (removeText != null) {
                                                            id = R.id_2.ll_top_parent;
                                                            FrameLayout topParentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (topParentLayout != null) {
                                                                id = R.id_2.ll_tuijian;
                                                                LinearLayout recommendLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (recommendLayout != null) {
                                                                    id = R.id_2.refresh_layout;
                                                                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (refreshLayout != null) {
                                                                        id = R.id_2.rv_bookshelf;
                                                                        RecyclerView bookshelfRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (bookshelfRecycler != null) {
                                                                            id = R.id_2.rv_history;
                                                                            RecyclerView historyRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (historyRecycler != null) {
                                                                                id = R.id_2.rv_tuijian;
                                                                                RecyclerView recommendRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (recommendRecycler != null) {
                                                                                    id = R.id_2.select_size;
                                                                                    TextView selectSizeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (selectSizeText != null) {
                                                                                        id = R.id_2.tv_cancel;
                                                                                        ImageView cancelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (cancelImage != null) {
                                                                                            id = R.id_2.tv_no_data;
                                                                                            TextView noDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (noDataText != null) {
                                                                                                // The last lookup, so a missing view here is
                                                                                                // reported only after all 21 earlier views were
                                                                                                // found.
                                                                                                id = com.beizi.ad.R.id_2.tv_title;
                                                                                                ImageView titleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (titleImage != null) {
                                                                                                    // Reached only when all 22 lookups returned non-null
                                                                                                    // views, so no field of the new binding is null.
                                                                                                    return new FragmentBooksBinding((LinearLayout) rootView, containerLayout,
                                                                                                            moreImage, moreManageImage, moreMoreImage, searchImage,
                                                                                                            topLayout, bookToolLayout, changeRecommendLayout,
                                                                                                            goHistoryLayout, historyLayout, readLayout,
                                                                                                            removeText, topParentLayout, recommendLayout,
                                                                                                            refreshLayout, bookshelfRecycler, historyRecycler,
                                                                                                            recommendRecycler, selectSizeText, cancelImage,
                                                                                                            noDataText, titleImage);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed numeric id into its full resource name, so the message
        // names the view instead of printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException rather than returning null, so callers never hold a
        // partly filled binding. Recovering from an incomplete layout means catching this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
