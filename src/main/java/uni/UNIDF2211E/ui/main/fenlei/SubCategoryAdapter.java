/*
 * Binds a list of SearchBook results into rows of a refreshable RecyclerView, one row per book
 * showing a cover, name, author and an optional intro. The hosting Activity is held only through a
 * weak reference and is used for dp-to-pixel conversion, colors and the cover image load. Callers
 * fill or empty the list through setBooks or clearBooks, and each of these triggers a full
 * notifyDataSetChanged. A row tap is passed with its bound position to the listener given to
 * setItemClickListener.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.words.scanner.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

import app.files.DensityUtils;

import uni.UNIDF2211E.base.BaseListAdapter;
import uni.UNIDF2211E.data.entities.SearchBook;
import uni.UNIDF2211E.widget.NiceImageView;
import uni.UNIDF2211E.widget.recycler.refresh.RefreshRecyclerViewAdapter;

import text.DisplayText;

/**
 * 子类别书籍适配器
 */
public class SubCategoryAdapter extends RefreshRecyclerViewAdapter {

    /**
     * ADD replaces the shown list, while CLEAR empties it and also tears down the image loader
     * tied to the activity.
     */
    public enum UpdateType {ADD, CLEAR}

    public BaseListAdapter.OnItemClickListener itemClickListener;
    /**
     * Weak so the adapter does not keep a finished Activity alive; each bind reads it afresh.
     */
    public WeakReference<Activity> activityRef;
    public List<SearchBook> books;
    /**
     * Chosen once per bind for the author text color: true uses color_666666 and false uses
     * color_fab4b4.
     */
    public boolean highlighted = true;

    public SubCategoryAdapter(Activity activity) {
        super(Boolean.TRUE);
        activityRef = new WeakReference<>(activity);
        books = new ArrayList<>();
    }

    public SubCategoryAdapter(Activity activity, boolean highlighted) {
        super(Boolean.TRUE);
        activityRef = new WeakReference<>(activity);
        this.highlighted = highlighted;
        books = new ArrayList<>();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SearchBook book = books.get(position);
        Activity activity = activityRef.get();
        SubCategoryViewHolder h = (SubCategoryViewHolder) holder;
        // First and last items get extra vertical padding
        if (position == 0) {
            // Horizontal padding is 15dp on both sides. The first row gets 22dp on top, the last
            // row gets 22dp at the bottom, and other rows get 13dp. With a single book, position 0
            // is also the last position and the first branch wins, so that row gets 22dp on top
            // and 13dp at the bottom.
            h.itemView.setPadding(DensityUtils.dpToPx(activity, 15.0), DensityUtils.dpToPx(activity, 22.0), DensityUtils.dpToPx(activity, 15.0), DensityUtils.dpToPx(activity, 13.0));
        } else if (position == getContentItemCount() - 1) {
            h.itemView.setPadding(DensityUtils.dpToPx(activity, 15.0), DensityUtils.dpToPx(activity, 13.0), DensityUtils.dpToPx(activity, 15.0), DensityUtils.dpToPx(activity, 22.0));
        } else {
            h.itemView.setPadding(DensityUtils.dpToPx(activity, 15.0), DensityUtils.dpToPx(activity, 13.0), DensityUtils.dpToPx(activity, 15.0), DensityUtils.dpToPx(activity, 13.0));
        }
        if (highlighted) {
            h.author.setTextColor(ContextCompat.getColor(activity, R.color.color_666666));
        } else {
            h.author.setTextColor(ContextCompat.getColor(activity, R.color.color_fab4b4));
        }
        // The lambda captures the position given to this bind, so a tap reports that index until
        // the row is rebound.
        h.container.setOnClickListener(v -> notifyItemClick(position, v));
        // Skips the cover request once the activity is finishing, so no image load is started
        // against a closing screen.
        if (!activity.isFinishing()) {
            ImageLoader.INSTANCE.load(activity, book.getCoverUrl())
                    .placeholder(R.drawable.image_cover_default)
                    .error(R.drawable.image_cover_default)
                    .into(h.cover);
        }
        h.name.setText(book.getName());
        h.author.setText(book.getAuthor());
        // An empty intro hides its view. Otherwise the formatted text is trimmed and the view is
        // made visible again, because a recycled row may have been hidden for an earlier book.
        if (DisplayText.isEmpty(book.getIntro())) {
            h.intro.setVisibility(View.GONE);
        } else {
            h.intro.setText(DisplayText.formatText(book.getIntro()).trim());
            h.intro.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getContentItemCount() {
        return books.size();
    }

    @Override
    public int getContentItemViewType(int i) {
        // There is one content view type, so every holder is a SubCategoryViewHolder.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new SubCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fenlei_child, parent, false));
    }

    /**
     * Empties the list without the image-loader teardown that setBooks does for CLEAR.
     */
    public void clearBooks() {
        books.clear();
        notifyDataSetChanged();
    }

    /**
     * synchronized so two callers cannot interleave a replace and a clear on the same adapter.
     * With ADD the adapter keeps the caller's list object itself, so later edits the caller makes
     * to srcList show up in the adapter.
     */
    public synchronized void setBooks(UpdateType updateType, List<SearchBook> srcList) {
        switch (updateType) {
            case ADD:
                books = srcList;
                notifyDataSetChanged();
                break;
            case CLEAR:
                // Only a non-empty list triggers the teardown. Any exception thrown by the Glide
                // call is ignored, so the clear and the refresh still happen.
                if (!books.isEmpty()) {
                    try {
                        Glide.with(activityRef.get())
                                .onDestroy();
                    } catch (Exception e) {
                    }
                    books.clear();
                    notifyDataSetChanged();
                }
                break;
        }
    }

    public void setItemClickListener(BaseListAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Does nothing when no listener has been set.
     */
    private void notifyItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    /**
     * Looks up each child view by id in the inflated item layout once, so each bind only sets
     * values on them.
     */
    public class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public NiceImageView cover;
        public TextView name;
        public TextView author;
        public TextView kind;
        public TextView intro;

        public SubCategoryViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.fl_content);
            cover = itemView.findViewById(R.id.iv_cover);
            name = itemView.findViewById(R.id.tv_name);
            author = itemView.findViewById(R.id.tv_author);
            kind = itemView.findViewById(R.id.tv_kind);
            intro = itemView.findViewById(R.id.tv_intro);
        }
    }
}
