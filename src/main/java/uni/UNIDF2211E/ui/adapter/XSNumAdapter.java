/*
 * Shows a list of Float values as text rows from item_num_text, colouring the row equal to
 * selectedValue and reporting a click as the value times ten cast to an int. The constructor sets
 * the activity, the list and the selection. Nothing here changes selectedValue afterwards, so the
 * marked row moves only if a caller writes that field and rebinds.
 */
package uni.UNIDF2211E.ui.adapter;

import android.app.Activity;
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

public class XSNumAdapter extends RecyclerView.Adapter<XSNumAdapter.XSNumViewHolder> {
    public Activity activity;
    public List<Float> values;
    public float selectedValue;
    public XSNumListener listener;

    public XSNumAdapter(Activity activity, List<Float> values,float selectedValue) {
        this.activity=activity;
        this.values=values;
        this.selectedValue=selectedValue;
    }

    @Override
    public void onBindViewHolder(@NonNull XSNumViewHolder holder, int position) {
        // Float.toString always prints a decimal part, so 1f shows as "1.0" and 1.25f as "1.25".
        holder.titleView.setText(values.get(holder.getAdapterPosition()).toString());
        // The Float is unboxed and compared numerically, so only an exact float match is marked,
        // e.g. 1.5f against 1.5f; both branches set the colour because rows are recycled.
        if (values.get(holder.getAdapterPosition())==selectedValue){
            holder.titleView.setTextColor(ContextCompat.getColor(activity, R.color.color_main_bottom_select));
        }else {
            holder.titleView.setTextColor(ContextCompat.getColor(activity, R.color.text_title));
        }
        holder.rankItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast drops any fraction left after scaling, e.g. 1.5f gives 15 and 0.8f
                // gives 8; position and value are read from the holder at click time.
                if (listener != null) {
                    // The value is reported scaled by ten as an integer
                    listener.onItemClick(view,holder.getAdapterPosition(),(int)(values.get(holder.getAdapterPosition()) * 10));
                }
            }
        });
    }

    @NonNull
    @Override
    public XSNumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(activity).inflate(R.layout.item_num_text, parent, false);
        return new XSNumViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public class XSNumViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public LinearLayout rankItem;

        public XSNumViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_like_title);
            rankItem = itemView.findViewById(R.id.ll_rank_item);
        }
    }

    /**
     * Only one listener is kept; a later call replaces it and null turns click reporting off.
     */
    public void setOnClick(XSNumListener listener){
        this.listener=listener;
    }

    public interface XSNumListener{

        void onItemClick(View view,int position, Integer value);

    }

}
