/*
 * Flattens a list of TreeSourceBean groups into one scrolling list of group headers, followed by
 * the names of each expanded group's BookSource entries. getItemCount rebuilds the shared titles
 * list on every call, and getItemViewType and onBindViewHolder both index into it, so rows reflect
 * the expand state as of the last count. Header taps toggle expand or select on the matching group
 * and call notifyDataSetChanged, which makes the RecyclerView recount and rebind. Headers are
 * found by matching row text against group names, not by stored indices.
 */
package uni.UNIDF2211E.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.words.scanner.R;

import java.util.ArrayList;
import java.util.List;

import app.files.DensityUtils;

import uni.UNIDF2211E.data.bean.TreeSourceBean;
import uni.UNIDF2211E.data.entities.BookSource;

public class SourceGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public List<TreeSourceBean> groups = new ArrayList<>();
    /**
     * Holds the row text for each adapter position and is owned by getItemCount, which clears and
     * refills it each time it runs.
     */
    public List<String> titles = new ArrayList<>();
    public SourceGroupClickListener clickListener;
    /**
     * Compared with each header's group name to choose the check icon. It must be non-null
     * whenever a header binds, because equals is called on it directly.
     */
    public String selectedGroup;

    public final int groupViewType = 0;

    public final int childViewType = 1;

    public interface SourceGroupClickListener {
        public void onItemClick(View view, int groupPosition, TreeSourceBean data);
    }

    public SourceGroupAdapter(Activity activity, List<TreeSourceBean> groups, String selectedGroup) {
        this.activity = activity;
        this.groups = groups;
        this.selectedGroup = selectedGroup;
    }

    /**
     * Walks the groups in order and adds each header name, then each source name only if the group
     * is expanded and its list is non-empty. Example: A expanded with two sources and B collapsed
     * with three give titles A, a1, a2, B and a count of 4. A group with a null or empty list
     * always counts as one row.
     */
    @Override
    public int getItemCount() {
        titles.clear();
        int childCount = 0;
        for (TreeSourceBean group : groups) {
            if (group.getBookSourceList() != null && group.getBookSourceList().size() > 0 && group.isExpand()) {
                childCount += (1 + group.getBookSourceList().size());
                titles.add(group.getGroups());
                for (BookSource bookSource : group.getBookSourceList()) {
                    titles.add(bookSource.getBookSourceName());
                }
            } else {
                titles.add(group.getGroups());
                childCount += 1;
            }
        }
        return childCount;
    }


    /**
     * Relies on titles filled by the latest getItemCount. A row is a header whenever its text
     * equals some group's name, so a source whose name matches a group name is also drawn as a
     * header.
     */
    @Override
    public int getItemViewType(int position) {
        for (TreeSourceBean group : groups) {
            if (group.getGroups().equals(titles.get(position))) {
                return groupViewType;
            }
        }
        return childViewType;
    }

    /**
     * Rebinds all rows so that every header's check icon reflects the new name.
     */
    public void updateSelectedGroup(String title) {
        this.selectedGroup = title;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SourceGroupHeaderViewHolder) {
            SourceGroupHeaderViewHolder groupHolder = (SourceGroupHeaderViewHolder) holder;
            // The first row gets 38dp of top padding and the last row 38dp of bottom padding,
            // while all other rows use 10dp; headers sit at 27dp on both sides.
            if (position == 0) {
                groupHolder.itemView.setPadding(DensityUtils.dpToPx(activity, 27.0),
                        DensityUtils.dpToPx(activity, 38.0), DensityUtils.dpToPx(activity, 27.0), DensityUtils.dpToPx(activity, 10.0));
            } else if (position == titles.size() - 1) {
                groupHolder.itemView.setPadding(DensityUtils.dpToPx(activity, 27.0),
                        DensityUtils.dpToPx(activity, 10.0), DensityUtils.dpToPx(activity, 27.0), DensityUtils.dpToPx(activity, 38.0));
            } else {
                groupHolder.itemView.setPadding(DensityUtils.dpToPx(activity, 27.0),
                        DensityUtils.dpToPx(activity, 10.0), DensityUtils.dpToPx(activity, 27.0), DensityUtils.dpToPx(activity, 10.0));
            }

            groupHolder.title.setText(titles.get(groupHolder.getAdapterPosition()));
            for (TreeSourceBean group : groups) {
                if (group.getGroups().equals(titles.get(position))) {
                    // A header shows as checked when its name is the selected one or when
                    // selectedGroup holds the literal "全部", which checks every header at once.
                    if (group.getGroups().equals(selectedGroup) || selectedGroup.equals("全部")) {
                        groupHolder.checkIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check_r));
                    } else {
                        groupHolder.checkIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck_r));
                    }
                    if (group.isExpand()) {
                        groupHolder.arrowIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_arrow_up));
                    } else {
                        groupHolder.arrowIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_arrow_down));
                    }
                    break;
                }
            }

            // At tap time this looks the group up again by the row's current adapter position and
            // returns early on NO_POSITION, which means the row has left the adapter. It flips the
            // group's select flag, makes it the selected group and rebinds before the listener
            // runs. The listener receives the position captured when the row was bound.
            groupHolder.checkIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = groupHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    for (TreeSourceBean group : groups) {
                        if (group.getGroups().equals(titles.get(adapterPosition))) {
                            group.setSelect(!group.isSelect());
                            selectedGroup = group.getGroups();
                            notifyDataSetChanged();
                            if (clickListener != null) {
                                clickListener.onItemClick(view, position, group);
                            }
                            break;
                        }
                    }
                }
            });

            // Toggling expand changes how many rows getItemCount produces, so the whole set is
            // invalidated with notifyDataSetChanged rather than with a single-item update.
            groupHolder.headerItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = groupHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    for (TreeSourceBean group : groups) {
                        if (group.getGroups().equals(titles.get(adapterPosition))) {
                            group.setExpand(!group.isExpand());
                            notifyDataSetChanged();
                            break;
                        }
                    }
                }
            });
        } else {
            SourceGroupContentViewHolder ruleHolder = (SourceGroupContentViewHolder) holder;
            // Child rows get 52dp left and 37dp right padding, which indents them beneath their
            // 27dp headers, and they follow the same first-row and last-row vertical rules as
            // headers.
            if (position == 0) {
                ruleHolder.itemView.setPadding(DensityUtils.dpToPx(activity, 52.0),
                        DensityUtils.dpToPx(activity, 38.0), DensityUtils.dpToPx(activity, 37.0), DensityUtils.dpToPx(activity, 10.0));
            } else if (position == titles.size() - 1) {
                ruleHolder.itemView.setPadding(DensityUtils.dpToPx(activity, 52.0),
                        DensityUtils.dpToPx(activity, 10.0), DensityUtils.dpToPx(activity, 37.0), DensityUtils.dpToPx(activity, 38.0));
            } else {
                ruleHolder.itemView.setPadding(DensityUtils.dpToPx(activity, 52.0),
                        DensityUtils.dpToPx(activity, 10.0), DensityUtils.dpToPx(activity, 37.0), DensityUtils.dpToPx(activity, 10.0));
            }

            ruleHolder.title.setText(titles.get(ruleHolder.getAdapterPosition()));
        }
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The literal 0 matches groupViewType; every other type inflates the content layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_source_group, parent, false);
            return new SourceGroupHeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_source_group_content, parent, false);
            return new SourceGroupContentViewHolder(view);
        }
    }

    public class SourceGroupHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView checkIcon, arrowIcon;
        public LinearLayout headerItem;


        public SourceGroupHeaderViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            checkIcon = itemView.findViewById(R.id.iv_check);
            arrowIcon = itemView.findViewById(R.id.iv_arrow);
            headerItem = itemView.findViewById(R.id.ll_rank_item);
        }
    }

    public class SourceGroupContentViewHolder extends RecyclerView.ViewHolder {
        /**
         * These field initializers run after super(itemView) has set itemView, so the lookups see
         * the inflated view.
         */
        public TextView title = itemView.findViewById(R.id.tv_title);
        public LinearLayout rankItem = itemView.findViewById(R.id.ll_rank_item);

        public SourceGroupContentViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnClick(SourceGroupClickListener itemClick) {
        this.clickListener = itemClick;
    }
}
