/*
 * Renders category tabs from bean names, with one tab highlighted at selectedPosition. The
 * selected tab shows its indicator with dark, fake-bold text; the others hide it and use lighter
 * plain text. Replacing the items resets the selection to the first tab. Both setters redraw every
 * row. A tap on a name goes, with its bean, to an optional listener.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import android.annotation.SuppressLint;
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

public class JingXuanTopAdapter extends RecyclerView.Adapter<JingXuanTopAdapter.TopViewHolder>{

    public List<CategoryListBean.MaleBean> items;
    public Context context;
    public boolean female;
    public int selectedPosition = 0;

    public JingXuanTopAdapter(Context context, List<CategoryListBean.MaleBean> items, boolean type){
        this.context = context;
        this.items = items;
        this.female = type;
    }

    @NonNull
    @Override
    public TopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jingxuan_top, parent, false);
        return new TopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopViewHolder holder, int position) {
        holder.name.setText(items.get(position).name);

        // Both branches set visibility, colour and bold, because a recycled holder may still carry
        // the other state. For example, after selecting 2, the row at 0 is rebound with its
        // indicator INVISIBLE and the lighter colour.
        if (position == selectedPosition) {
            holder.indicator.setVisibility(View.VISIBLE);
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            holder.name.getPaint().setFakeBoldText(true);
        } else {
            // INVISIBLE keeps the indicator's layout space, unlike GONE.
            holder.indicator.setVisibility(View.INVISIBLE);
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            holder.name.getPaint().setFakeBoldText(false);
        }

        // Only the text view takes taps here, not the parent layout.
        holder.name.setOnClickListener(v -> dispatchClick(position,v));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<CategoryListBean.MaleBean> items){
        this.items = items;
        // The selection returns to 0 because the old index may not exist in the new list, or may
        // point to a different category there.
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position) {
        // There is no range check: an index outside the list highlights no row and throws nothing.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnClick(JingXuanTopAdapter.OnItemClickListener listener){
        this.listener = listener;
    }

    public JingXuanTopAdapter.OnItemClickListener listener;
    public interface OnItemClickListener {
        void onItemClick(View view, int pos, CategoryListBean.MaleBean bean);
    }

    private void dispatchClick(int pos, View view) {
        if (listener != null) {
            listener.onItemClick(view, pos, items.get(pos));
        }
    }

    public class TopViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public View indicator;
        public LinearLayout parent;



        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_category);
            indicator = itemView.findViewById(R.id.v_category);
            parent = itemView.findViewById(R.id.ll_parent);

        }
    }

}
