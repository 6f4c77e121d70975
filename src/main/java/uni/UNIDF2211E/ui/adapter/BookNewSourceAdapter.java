/*
 * Keeps its own copy of the source list and a set of selected sources. Each row's click listeners
 * are wired once in onCreateViewHolder and look up the row's source only when clicked, through the
 * holder's binding position, so a recycled row acts on the source it shows now. Selection changes
 * redraw the rows and report through callBack.onSelectionChanged. Enabling, moving and deleting go
 * out through CallBack. setOnClick has to come before setItems or any selection change, since
 * those call callBack with no null check.
 */
package uni.UNIDF2211E.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.words.scanner.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import app.popup.SourceMoreDuplicatePopup;
import checking.CheckSource;
import uni.UNIDF2211E.data.entities.BookSource;
import uni.UNIDF2211E.databinding.ItemBookSourceNewBinding;

/**
 * The book source screen's rows: a select box, the name and url, an enable switch, pin to top, and
 * a "more" menu (to the bottom, check, delete). The selection is kept by source across list
 * updates.
 */
public class BookNewSourceAdapter extends RecyclerView.Adapter<BookNewSourceAdapter.Holder> {
    private final Activity activity;
    private final List<BookSource> items = new ArrayList<>();
    /**
     * Membership goes by BookSource equality, so a source stays selected across setItems when the
     * new list holds an equal one.
     */
    private final LinkedHashSet<BookSource> selected = new LinkedHashSet<>();
    private CallBack callBack;

    public interface CallBack {
        void onSelectionChanged();

        void toTop(BookSource bookSource);

        void toBottom(BookSource bookSource);

        void update(BookSource bookSource);

        void delete(BookSource bookSource);
    }

    public BookNewSourceAdapter(Activity activity, List<BookSource> list) {
        this.activity = activity;
        items.addAll(list);
    }

    public void setOnClick(CallBack callBack) {
        this.callBack = callBack;
    }

    public List<BookSource> getItems() {
        return Collections.unmodifiableList(items);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<BookSource> list) {
        items.clear();
        items.addAll(list);
        // Dropping selected sources the new list lacks keeps getSelection and the check option
        // from reaching rows that are gone.
        selected.retainAll(list);
        notifyDataSetChanged();
        callBack.onSelectionChanged();
    }

    /** The selected sources in list order. */
    public List<BookSource> getSelection() {
        List<BookSource> list = new ArrayList<>();
        // Walking items rather than the set gives list order: with items A, B, C and C selected
        // before A, the result is A, C.
        for (BookSource source : items) {
            if (selected.contains(source)) list.add(source);
        }
        return list;
    }

    public void selectAll() {
        selected.addAll(items);
        changeSelection();
    }

    public void clearSelection() {
        selected.clear();
        changeSelection();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void changeSelection() {
        notifyDataSetChanged();
        callBack.onSelectionChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = new Holder(ItemBookSourceNewBinding.inflate(LayoutInflater.from(activity), parent, false));
        holder.binding.cbBookSource.setOnClickListener(v -> {
            BookSource source = holder.source();
            if (source == null) return;
            // remove returns false when the source was not selected, so one click toggles it
            // either way.
            if (!selected.remove(source)) selected.add(source);
            // The select box is drawn from the set in onBindViewHolder, so this rebind is what
            // shows the toggle.
            notifyItemChanged(holder.getBindingAdapterPosition());
            callBack.onSelectionChanged();
        });
        holder.binding.swtEnabled.setOnClickListener(v -> {
            BookSource source = holder.source();
            if (source == null) return;
            // The switch has already flipped when its click listener runs, so isChecked is the new
            // value; the source is changed in place and handed to update.
            source.setEnabled(holder.binding.swtEnabled.isChecked());
            callBack.update(source);
        });
        holder.binding.ivTop.setOnClickListener(v -> {
            BookSource source = holder.source();
            if (source != null) callBack.toTop(source);
        });
        holder.binding.llEnd.setOnClickListener(v -> showMore(v, holder.source()));
        return holder;
    }

    private void showMore(View anchor, BookSource source) {
        if (source == null) return;
        SourceMoreDuplicatePopup popup = new SourceMoreDuplicatePopup(activity, new SourceMoreDuplicatePopup.Callback() {
            @Override
            public void onOption1() {
                callBack.toBottom(source);
            }

            @Override
            public void onOption2() {
                // A selected row checks the whole selection in list order; an unselected one
                // checks only itself.
                List<BookSource> chosen = selected.contains(source) ? getSelection() : Collections.singletonList(source);
                CheckSource.INSTANCE.start(activity, chosen);
            }

            @Override
            public void onOption3() {
                callBack.delete(source);
            }
        });
        popup.binding.option1.setText(R.string.to_bottom);
        popup.binding.option2.setText(R.string.check_source);
        popup.binding.option3.setText(R.string.delete);
        popup.showAsDropDown(anchor);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BookSource source = items.get(position);
        holder.binding.tvName.setText(source.getTag());
        holder.binding.tvUrl.setText(source.getBookSourceUrl());
        holder.binding.swtEnabled.setChecked(source.getEnabled());
        // The box is an image chosen on every bind, not a checked state, so it follows the set
        // even on recycled rows.
        holder.binding.cbBookSource.setImageDrawable(ContextCompat.getDrawable(activity,
                selected.contains(source) ? R.drawable.ic_check_r : R.drawable.ic_uncheck_r));
    }

    public class Holder extends RecyclerView.ViewHolder {
        final ItemBookSourceNewBinding binding;

        Holder(ItemBookSourceNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        BookSource source() {
            int position = getBindingAdapterPosition();
            // The position is -1 while the row is unbound or being removed; null then makes every
            // click handler do nothing.
            return position >= 0 && position < items.size() ? items.get(position) : null;
        }
    }
}
