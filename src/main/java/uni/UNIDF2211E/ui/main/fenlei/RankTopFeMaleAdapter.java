/*
 * Lists category bean names as a selector. The selected entry gets color_FB9BA8 text, fake bold
 * and a white background; every other entry gets tv_author text, normal weight and a color_e9e9e9
 * background. The selection changes only through setSelectedPosition, which redraws all rows. A
 * tap on a row's layout goes, with its bean, to an optional listener.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.words.scanner.R;

import java.util.List;

import uni.UNIDF2211E.data.bean.CategoryListBean;

public class RankTopFeMaleAdapter extends RecyclerView.Adapter<RankTopFeMaleAdapter.TopViewHolder>{

    public List<CategoryListBean.MaleBean> items;
    public Context context;
    public boolean female;
    public int selectedPosition = 0;

    public RankTopFeMaleAdapter(Context context, List<CategoryListBean.MaleBean> items, boolean type){
        this.context = context;
        this.items = items;
        this.female = type;
    }

    @NonNull
    @Override
    public TopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rank_top_female, parent, false);
        return new TopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopViewHolder holder, int position) {
        holder.name.setText(items.get(position).name);

        // Both branches set all three properties, so a recycled row never keeps a highlight from
        // another position.
        if (selectedPosition == position){
            holder.name.setTextColor(context.getResources().getColor(R.color.color_FB9BA8));
            holder.name.getPaint().setFakeBoldText(true);
            holder.parent.setBackgroundColor(ContextCompat.getColor(context,R.color.background_color_white));
        }else {
            holder.name.setTextColor(context.getResources().getColor(R.color.tv_author));
            holder.name.getPaint().setFakeBoldText(false);
            holder.parent.setBackgroundColor(ContextCompat.getColor(context,R.color.color_e9e9e9));
        }

        // A tap does not move the selection by itself; the listener must call setSelectedPosition
        // for the highlight to follow.
        holder.parent.setOnClickListener(v -> dispatchClick(position,v));
    }


    /**
     * Redraws the whole list because both the old and the new highlighted rows change. An index
     * outside the list simply highlights nothing.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnClick(RankTopFeMaleAdapter.OnItemClickListener listener){
        this.listener = listener;
    }

    public RankTopFeMaleAdapter.OnItemClickListener listener;
    public interface OnItemClickListener {
        void onItemClick(View view, int pos, CategoryListBean.MaleBean bean);
    }

    /**
     * Reads the bean at the position captured at bind time, so the list must still hold that index
     * when the tap arrives.
     */
    private void dispatchClick(int pos, View view) {
        if (listener != null) {
            listener.onItemClick(view, pos, items.get(pos));
        }
    }

    public class TopViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public LinearLayout parent;



        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_category);
            parent = itemView.findViewById(R.id.fl_parent);

        }
    }

}
