/*
 * Lists strings as selectable rows from item_type. The row equal to selected gets a check icon,
 * the highlight colour and bold text, and clicks are reported through the listener from
 * setOnClick. activity, items and selected are public fields with no constructor, so they must be
 * set before binding. Nothing here writes selected on a click, so the mark moves only when the
 * caller updates that field and notifies the adapter.
 */
package uni.UNIDF2211E.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.words.scanner.R;

import java.util.List;

import app.files.AppConfigStore;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.TypeViewHolder> {

    public Activity activity;
    public List<String> items;
    public String selected;
    public TypeListener listener;

    @Override
    public void onBindViewHolder(TypeAdapter.TypeViewHolder holder, int position) {
        holder.titleView.setText(items.get(holder.getAdapterPosition()));
        // selected must be non-null because equals is called on it; the comparison is by string
        // content, so duplicate strings in items would all be marked.
        if (selected.equals(items.get(holder.getAdapterPosition()))){
            holder.checkView.setVisibility(View.VISIBLE);
            // A getMaleLike result of 1 picks the ic_dui_female check icon and any other value
            // picks ic_dui; the text colour is the same in both branches.
            if (AppConfigStore.getMaleLike(activity) == 1) {
                holder.titleView.setTextColor(ContextCompat.getColor(activity, R.color.color_main_bottom_select));
                holder.checkView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_dui_female));
            }else {
                holder.titleView.setTextColor(ContextCompat.getColor(activity, R.color.color_main_bottom_select));
                holder.checkView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_dui));
            }
            // Fake bold changes this TextView's paint directly, so the else branch must reset it
            // together with the colour, or a recycled row would keep the selected look.
            holder.titleView.getPaint().setFakeBoldText(true);
        }else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row's layout is the same
            // whether or not it is selected.
            holder.checkView.setVisibility(View.INVISIBLE);
            holder.titleView.setTextColor(ContextCompat.getColor(activity, R.color.text_title));
            holder.titleView.getPaint().setFakeBoldText(false);
        }
        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view,holder.getAdapterPosition(),items.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public TypeAdapter.TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, while the bind step uses activity for colours and
        // drawables.
        return new TypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TypeViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView checkView;
        public LinearLayout parentView;

        public TypeViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            checkView = itemView.findViewById(R.id.iv_dui);
            parentView = itemView.findViewById(R.id.ll_parent);
        }
    }

    public void setOnClick(TypeListener listener){
        this.listener=listener;
    }

    public interface TypeListener{

        void onItemClick(View view,int position, String item);

    }

}
