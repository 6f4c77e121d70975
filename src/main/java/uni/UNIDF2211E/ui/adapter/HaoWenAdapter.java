/*
 * Renders ranking cards in a RecyclerView, one card per entry of items. Each card shows a header
 * picked by its position, six book titles from that entry's inner list, and six tappable slots
 * that report the matching book to an optional listener. There is no constructor, so activity and
 * items must be assigned before the RecyclerView first asks for the count or binds a row. Outer
 * margins also depend on position, giving the first card a wider leading gap.
 */
package uni.UNIDF2211E.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.words.scanner.R;

import java.util.List;

import app.files.DensityUtils;

import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.data.bean.CustomBookBeanList;

public class HaoWenAdapter extends RecyclerView.Adapter<HaoWenAdapter.HaoWenHolder> {
    public Activity activity;
    /**
     * Each entry's getCustomBookBeanList must hold at least six books, because binding reads
     * indexes 0 to 5 without checking the size.
     */
    public List<CustomBookBeanList> items;

    // 自定义条目点击事件监听器接口对象
    public HaoWenAdapter.HaoWenItemClickListener mListener;

    // 设置条目点击事件监听器接口
    public void setOnClick(HaoWenAdapter.HaoWenItemClickListener listener) {
        mListener = listener;
    }

    /**
     * The position passed is the card's adapter position; the bean is the book in the tapped slot
     * of that card.
     */
    public interface HaoWenItemClickListener {
        void onItemClick(View view, int position, CustomBookBean bean);
    }

    @NonNull
    @Override
    public HaoWenAdapter.HaoWenHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_hot_all, parent, false);
        return new HaoWenAdapter.HaoWenHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HaoWenAdapter.HaoWenHolder holder, int position) {
        // Only the first two positions get their own header text. Position 2 and every later one
        // share the third text.
        switch (holder.getAdapterPosition()) {
            case 0:
                holder.headerTitle.setText("精品榜");
                break;
            case 1:
                holder.headerTitle.setText("周榜");
                break;
            default:
                holder.headerTitle.setText("月榜");
                break;
        }

        // The cast holds only when container is the row's root view, whose params RecyclerView
        // supplies. Otherwise it throws ClassCastException.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.container.getLayoutParams();
        if (holder.getAdapterPosition() == 0) {
            // Worked cases: card 0 gets 28dp on the left, card 1 gets 20dp on the left, and each
            // card from index 2 on gets 20dp on both left and right. Top and bottom stay 0.
            layoutParams.setMargins(DensityUtils.dpToPx(activity, 28.0), DensityUtils.dpToPx(activity, 0.0), DensityUtils.dpToPx(activity, 0.0),DensityUtils.dpToPx(activity, 0.0));
        } else if (holder.getAdapterPosition() == 1) {
            layoutParams.setMargins(DensityUtils.dpToPx(activity, 20.0), DensityUtils.dpToPx(activity, 0.0), DensityUtils.dpToPx(activity, 0.0), DensityUtils.dpToPx(activity, 0.0));
        } else {
            layoutParams.setMargins(DensityUtils.dpToPx(activity, 20.0), DensityUtils.dpToPx(activity, 0.0), DensityUtils.dpToPx(activity, 20.0), DensityUtils.dpToPx(activity, 0.0));
        }
        // Setting the params back applies the new margins to the reused view, which may still
        // carry margins from a different position.
        holder.container.setLayoutParams(layoutParams);

        // Each title is wrapped in 《 and 》 corner brackets. A card whose inner list has fewer than
        // six books throws IndexOutOfBoundsException on the first missing index.
        holder.title1.setText("《" + items.get(holder.getAdapterPosition()).getCustomBookBeanList().get(0).getTitle() + "》");
        holder.title2.setText("《" + items.get(holder.getAdapterPosition()).getCustomBookBeanList().get(1).getTitle() + "》");
        holder.title3.setText("《" + items.get(holder.getAdapterPosition()).getCustomBookBeanList().get(2).getTitle() + "》");
        holder.title4.setText("《" + items.get(holder.getAdapterPosition()).getCustomBookBeanList().get(3).getTitle() + "》");
        holder.title5.setText("《" + items.get(holder.getAdapterPosition()).getCustomBookBeanList().get(4).getTitle() + "》");
        holder.title6.setText("《" + items.get(holder.getAdapterPosition()).getCustomBookBeanList().get(5).getTitle() + "》");

        // Each slot re-reads getAdapterPosition at tap time, then reports the book at the slot's
        // own index (item1 to index 0, through item6 to index 5).
        holder.item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v, holder.getAdapterPosition(), items.get(holder.getAdapterPosition()).getCustomBookBeanList().get(0));
                }
            }
        });
        holder.item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v, holder.getAdapterPosition(), items.get(holder.getAdapterPosition()).getCustomBookBeanList().get(1));
                }
            }
        });
        holder.item3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v, holder.getAdapterPosition(), items.get(holder.getAdapterPosition()).getCustomBookBeanList().get(2));
                }
            }
        });
        holder.item4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v, holder.getAdapterPosition(), items.get(holder.getAdapterPosition()).getCustomBookBeanList().get(3));
                }
            }
        });
        holder.item5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v, holder.getAdapterPosition(), items.get(holder.getAdapterPosition()).getCustomBookBeanList().get(4));
                }
            }
        });
        holder.item6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v, holder.getAdapterPosition(), items.get(holder.getAdapterPosition()).getCustomBookBeanList().get(5));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One card per ranking entry; an empty list shows nothing.
        return items.size();
    }

    public class HaoWenHolder extends RecyclerView.ViewHolder {
        public TextView headerTitle;
        public TextView title1;
        public TextView title2;
        public TextView title3;
        public TextView title4;
        public TextView title5;
        public TextView title6;

        public LinearLayout item1;
        public LinearLayout item2;
        public LinearLayout item3;
        public LinearLayout item4;
        public LinearLayout item5;
        public LinearLayout item6;
        public LinearLayout container;

        /**
         * Holds the header text, six title texts, six clickable rows and the outer container. Each
         * is found by id in item_hot_all.
         */
        public HaoWenHolder(@NonNull View itemView) {
            super(itemView);
            headerTitle = itemView.findViewById(R.id.tv_title);
            title1 = itemView.findViewById(R.id.title_1);
            title2 = itemView.findViewById(R.id.title_2);
            title3 = itemView.findViewById(R.id.title_3);
            title4 = itemView.findViewById(R.id.title_4);
            title5 = itemView.findViewById(R.id.title_5);
            title6 = itemView.findViewById(R.id.title_6);

            item1 = itemView.findViewById(R.id.item_1);
            item2 = itemView.findViewById(R.id.item_2);
            item3 = itemView.findViewById(R.id.item_3);
            item4 = itemView.findViewById(R.id.item_4);
            item5 = itemView.findViewById(R.id.item_5);
            item6 = itemView.findViewById(R.id.item_6);
            container = itemView.findViewById(R.id.ll_parent);
        }
    }
}
