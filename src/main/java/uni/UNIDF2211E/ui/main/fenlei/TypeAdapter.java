/*
 * Shows a list of type labels as tappable chips. The label equal to selectedType gets white text
 * and the selected background, and the rest get dark text and the unselected background. There is
 * no constructor, so the caller sets types, selectedType and context on the fields before the list
 * is bound; getItemCount and onBindViewHolder read them directly. A tap passes the view, its
 * current position and its label to the listener set with setOnClick.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beizi.ad.R;

import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public String selectedType;
    public List<String> types;
    public Context context;
    public OnItemClickListener clickListener;

    public void setOnClick(OnItemClickListener onClick) {
        this.clickListener = onClick;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TypeViewHolder viewHolder = (TypeViewHolder) holder;
        // String equality decides the highlight. Moving the selection needs selectedType updated
        // and the rows rebound.
        if (selectedType.equals(types.get(viewHolder.getAdapterPosition()))) {
            viewHolder.typeText.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.typeText.setBackground(context.getResources().getDrawable(com.words.scanner.R.drawable.card_type_select));
        } else {
            viewHolder.typeText.setTextColor(context.getResources().getColor(com.words.scanner.R.color.color_323232));
            viewHolder.typeText.setBackground(context.getResources().getDrawable(com.words.scanner.R.drawable.card_type_unselect));
        }
        viewHolder.typeText.setText(types.get(viewHolder.getAdapterPosition()));
        viewHolder.typeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // Position and label are read when the tap happens, not when the row was
                    // bound, so they follow any later move of the row.
                    clickListener.onItemClick(v, holder.getAdapterPosition(), types.get(viewHolder.getAdapterPosition()));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.words.scanner.R.layout.item_type_top, parent, false));
    }


    public class TypeViewHolder extends RecyclerView.ViewHolder {

        public TextView typeText;

        public TypeViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(com.words.scanner.R.id.tv_type);
        }
    }

    /**
     * Passes the label along with the position so the receiver does not have to index types
     * itself.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, String str);
    }
}
