/*
 * Shows category name strings, each with a text label and, for a fixed set of names, a matching
 * icon. Unknown names keep their label but lose any icon. A tap on a row's outer layout goes to
 * the optional listener set through setOnClick, with the view, the position, the type given at
 * construction and the name at that position.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.words.scanner.R;

import java.util.List;

public class FenLeiTopAdapter extends RecyclerView.Adapter<FenLeiTopAdapter.TopViewHolder>{

    public List<String> items;
    public Context context;
    /**
     * Passed back unchanged with every click; this adapter uses it nowhere else.
     */
    public int type;
    public int selectedPosition = 0;

    public FenLeiTopAdapter(Context context, List<String> items, int type){
        this.context = context;
        this.items = items;
        this.type = type;
    }

    @NonNull
    @Override
    public TopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fenlei_top, parent, false);
        return new TopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopViewHolder holder, int position) {
        // The label is set before the switch, and the known-name cases set the same text again, so
        // the label always equals the item.
        holder.name.setText(items.get(position));

        // A String switch matches only exact text, so "仙侠" selects ic_xianxia but "仙侠 " with a
        // trailing space falls to default. Items must not be null, because switching on a null
        // String throws.
        switch (items.get(position)) {
            case "仙侠":
                holder.icon.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.ic_xianxia));
                holder.name.setText("仙侠");
                break;
            case "玄幻":
                holder.icon.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.ic_xuanhuan));
                holder.name.setText("玄幻");
                break;
            case "历史":
                holder.icon.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.ic_lishi));
                holder.name.setText("历史");
                break;
            case "古代言情":
                holder.icon.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.ic_gdyq));
                holder.name.setText("古代言情");
                break;
            case "现代言情":
                holder.icon.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.ic_xdyq));
                holder.name.setText("现代言情");
                break;
            case "都市":
                holder.icon.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.ic_dushi));
                holder.name.setText("都市");
                break;
            case "青春校园":
                holder.icon.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.ic_qcxy));
                holder.name.setText("青春校园");
                break;
            case "更多":
                holder.icon.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.ic_gd));
                holder.name.setText("更多");
                break;
            default:
                // Holders are recycled, so without this clear a row showing an unknown name would
                // keep the icon from the name it showed before.
                holder.icon.setBackgroundDrawable(null);
                break;
        }

        // The position is captured at bind time, and a click reports that index.
        holder.parent.setOnClickListener(v -> dispatchClick(position,v));
    }

    @Override
    public int getItemCount() {
        // Requires a non-null items list.
        return items.size();
    }

    public void setOnClick(FenLeiTopAdapter.OnItemClickListener listener){
        this.listener = listener;
    }

    public OnItemClickListener listener;
    public interface OnItemClickListener {
        void onItemClick(View view, int pos, int type, String name);
    }

    /**
     * Without a listener the click is dropped with no other effect.
     */
    private void dispatchClick(int pos, View view) {
        if (listener != null) {
            listener.onItemClick(view, pos, type, items.get(pos));
        }
    }

    /**
     * Looks up each row's views once per inflated row. An id missing from item_fenlei_top leaves
     * its field null.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public ImageView icon;
        public RelativeLayout parent;

        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            parent = itemView.findViewById(R.id.ll_parent);
            icon = itemView.findViewById(R.id.iv_icon);
        }
    }

}
