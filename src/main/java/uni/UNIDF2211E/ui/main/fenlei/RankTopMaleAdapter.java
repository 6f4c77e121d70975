/*
 * Draws category beans as cards whose look depends on two things: the place in a repeating group
 * of four, and a stored preference from AppConfigStore read on each bind. Cards at the first and
 * fourth place of a group show a corner image and the first background variant; the middle two
 * hide it and use the second. A preference of 1 shows femaleTitle on bg_female drawables, and any
 * other value shows title on bg_male drawables. The cover is then picked by exact name from that
 * preference's list, and taps go to an optional listener.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.words.scanner.R;

import java.util.List;

import app.files.AppConfigStore;

import uni.UNIDF2211E.data.bean.CategoryListBean;
import uni.UNIDF2211E.widget.NiceImageView;

public class RankTopMaleAdapter extends RecyclerView.Adapter<RankTopMaleAdapter.TopViewHolder>{

    public List<CategoryListBean.MaleBean> items;
    public Context context;
    public boolean female;
    public int selectedPosition = 0;

    public RankTopMaleAdapter(Context context, List<CategoryListBean.MaleBean> items, boolean type) {
        this.context = context;
        this.items = items;
        this.female = type;
    }

    @NonNull
    @Override
    public TopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rank_top, parent, false);
        return new TopViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull TopViewHolder holder, int position) {
        // Both title views get the same text; only the visibility set below decides which one is
        // shown.
        holder.title.setText(items.get(position).name);
        holder.femaleTitle.setText(items.get(position).name);

        // The pattern repeats every four positions. Positions 0, 3, 4, 7 and 8 take this branch,
        // while 1, 2, 5 and 6 take the other, giving first, second, second, first in each group.
        if (position % 4 == 0 || position % 4 == 3) {
            holder.corner.setVisibility(View.VISIBLE);
            // The preference is read twice per bind, once here or below for the background and
            // once for the cover, so a changed value shows up on cards as they are rebound.
            if (AppConfigStore.getMaleLike(context) == 1) {
                holder.title.setVisibility(View.GONE);
                holder.femaleTitle.setVisibility(View.VISIBLE);
                // Each branch replaces the whole container background, so a recycled card never
                // keeps a previous variant.
                holder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_female_1));
            } else {
                holder.title.setVisibility(View.VISIBLE);
                holder.femaleTitle.setVisibility(View.GONE);
                holder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_male_1));
            }
        } else {
            // GONE rather than INVISIBLE, so the corner image takes no space on the middle two
            // cards of a group.
            holder.corner.setVisibility(View.GONE);
            if (AppConfigStore.getMaleLike(context) == 1) {
                holder.title.setVisibility(View.GONE);
                holder.femaleTitle.setVisibility(View.VISIBLE);
                holder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_female_2));
            } else {
                holder.title.setVisibility(View.VISIBLE);
                holder.femaleTitle.setVisibility(View.GONE);
                holder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_male_2));
            }
        }

        // The cover comes from one of two separate name lists picked by the same preference. A
        // name appears only in the list it belongs to, so 玄幻奇幻 matches only the first list and 玄幻
        // only the second. Names in neither list show no cover.
        holder.cover.setImageDrawable(null);
        // The clear just above is needed because a switch with no matching case leaves the cover
        // untouched; without it a recycled card would keep its old image. A null name makes either
        // switch throw.
        if (AppConfigStore.getMaleLike(context) == 1) {
            switch (items.get(position).name) {
                case "玄幻奇幻":
                    holder.cover.setImageDrawable(context.getDrawable(R.drawable.nv_xuanhuankehuan1));
                    break;
                case "古代言情":
                    holder.cover.setImageDrawable(context.getDrawable(R.drawable.nv_guyan1));
                    break;
                case "青春校园":
                    holder.cover.setImageDrawable(context.getDrawable(R.drawable.nv_qingchunxiaoyuan1));
                    break;
                case "同人":
                    holder.cover.setImageDrawable(context.getDrawable(R.drawable.nv_tongren1));
                    break;
                case "科幻":
                    holder.cover.setImageDrawable(context.getDrawable(R.drawable.nv_kehuan1));
                    break;
                case "现代言情":
                    holder.cover.setImageDrawable(context.getDrawable(R.drawable.nv_xiandaiyanqing1));
                    break;
                case "武侠仙侠":
                    holder.cover.setImageDrawable(context.getDrawable(R.drawable.nv_wuxiaxianxia1));
                    break;
            }
        } else {
            // Any preference value other than 1 uses this list. 科幻 and 同人 appear in both lists, so
            // 科幻 gives cv_kehuan1 here but nv_kehuan1 above.
            switch (items.get(position).name) {
                case "玄幻":
                    holder.cover.setImageDrawable(context.getDrawable(R.drawable.cv_xuanhuan1));
                    break;
                case "仙侠":
                    holder.cover.setImageDrawable(context.getDrawable(R.drawable.cv_xianxia1));
                    break;
                case "都市":
                    holder.cover.setImageDrawable(context.getDrawable(R.drawable.cv_dushi1));
                    break;
                case "军事":
                    holder.cover.setImageDrawable(context.getDrawable(R.drawable.cv_junshi1));
                    break;
                case "游戏":
                    holder.cover.setImageDrawable(context.getDrawable(R.drawable.cv_youxi1));
                    break;
                case "历史":
                    holder.cover.setImageDrawable(context.getDrawable(R.drawable.cv_lishi1));
                    break;
                case "职场":
                    holder.cover.setImageDrawable(context.getDrawable(R.drawable.cv_zhichang1));
                    break;
                case "科幻":
                    holder.cover.setImageDrawable(context.getDrawable(R.drawable.cv_kehuan1));
                    break;
                case "灵异":
                    holder.cover.setImageDrawable(context.getDrawable(R.drawable.cv_lingyi1));
                    break;
                case "同人":
                    holder.cover.setImageDrawable(context.getDrawable(R.drawable.cv_tongren1));
                    break;
                case "轻小说":
                    holder.cover.setImageDrawable(context.getDrawable(R.drawable.cv_qingxiaoshuo1));
                    break;
                case "体育":
                    holder.cover.setImageDrawable(context.getDrawable(R.drawable.cv_tiyu1));
                    break;
                case "奇幻":
                    holder.cover.setImageDrawable(context.getDrawable(R.drawable.cv_qihuan1));
                    break;
                case "武侠":
                    holder.cover.setImageDrawable(context.getDrawable(R.drawable.cv_wuxia1));
                    break;
            }
        }


        // The tap reports the position captured at bind time, together with the bean at that index
        // when the tap arrives.
        holder.container.setOnClickListener(v -> dispatchClick(position, v));
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<CategoryListBean.MaleBean> items) {
        this.items = items;
        // Resets the stored selection with the new list, then redraws every card and reads the
        // preference again for each.
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnClick(RankTopMaleAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public RankTopMaleAdapter.OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int pos, CategoryListBean.MaleBean bean);
    }

    /**
     * Does nothing without a listener; otherwise it passes on the view, the position and the bean
     * at that position.
     */
    private void dispatchClick(int pos, View view) {
        if (listener != null) {
            listener.onItemClick(view, pos, items.get(pos));
        }
    }

    /**
     * Finds the two title views, corner image, cover and FrameLayout root area once per card. An
     * id missing from item_rank_top leaves its field null, and the first bind then fails.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView femaleTitle;
        public ImageView corner;
        public NiceImageView cover;
        public FrameLayout container;


        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_category);
            femaleTitle = itemView.findViewById(R.id.tv_category_female);
            corner = itemView.findViewById(R.id.iv_cao);
            cover = itemView.findViewById(R.id.iv_cover);
            container = itemView.findViewById(R.id.fl_parent);
        }
    }

}
