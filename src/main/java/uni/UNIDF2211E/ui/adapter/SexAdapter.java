/*
 * Binds CustomBookBean items into pages of the com.youth.banner BannerAdapter, showing cover,
 * title, reason, author and description. The title, author and recommendation tag are tinted
 * according to gender. The banner base class hands onBindView the bean itself, so this class keeps
 * no list of its own. The context and gender fields must be set before pages bind, and taps go to
 * SexItemClickListener.
 */
package uni.UNIDF2211E.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.words.scanner.R;
import com.youth.banner.adapter.BannerAdapter;

import image.ImageLoader;

import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.widget.NiceImageView;

public class SexAdapter extends BannerAdapter<CustomBookBean, RecyclerView.ViewHolder> {
    public Context context;
    /**
     * 0 selects R.color.color_male for the tinted views; any other value selects
     * R.color.color_female.
     */
    public int gender;
    public SexItemClickListener clickListener;

    public interface SexItemClickListener {
        void onItemClick(View view, int position, CustomBookBean data);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, CustomBookBean bean, int position, int size) {
        // This cast holds because onCreateHolder only ever returns a SexViewHolder.
        SexViewHolder sexViewHolder = (SexViewHolder) holder;
        ImageLoader.INSTANCE.load(context, bean.getImg())
                .placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default)
                .centerCrop()
                .into(sexViewHolder.cover);

        sexViewHolder.title.setText(bean.getTitle());
        sexViewHolder.reasonText.setText(bean.getReason());
        sexViewHolder.author.setText(bean.getAuthor());
        sexViewHolder.desc.setText(bean.getDesc());

        if (gender == 0) {
            sexViewHolder.title.setTextColor(context.getResources().getColor(R.color.color_male));
            sexViewHolder.author.setTextColor(context.getResources().getColor(R.color.color_male));
            sexViewHolder.recommendTag.setTextColor(context.getResources().getColor(R.color.color_male));
        } else {
            sexViewHolder.title.setTextColor(context.getResources().getColor(R.color.color_female));
            sexViewHolder.author.setTextColor(context.getResources().getColor(R.color.color_female));
            sexViewHolder.recommendTag.setTextColor(context.getResources().getColor(R.color.color_female));
        }

        // The listener captures the position and bean passed to this bind, so a tap reports the
        // page as it was when bound, using whatever index the banner supplied to onBindView.
        sexViewHolder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onItemClick(view, position, bean);
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the context field, so creating a holder
        // does not depend on that field being set.
        return new SexViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sex, parent, false));
    }

    public class SexViewHolder extends RecyclerView.ViewHolder {
        public NiceImageView cover;
        public TextView title;
        public TextView desc;
        public TextView reasonText;
        public TextView author;
        public TextView recommendTag;
        public LinearLayout parent;

        public SexViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_good_title);
            recommendTag = itemView.findViewById(R.id.tv_tuijian);
            reasonText = itemView.findViewById(R.id.tv_liyou);
            cover = itemView.findViewById(R.id.iv_good_cover);
            author = itemView.findViewById(R.id.tv_good_author);
            desc = itemView.findViewById(R.id.tv_good_desc);
            parent = itemView.findViewById(R.id.ll_parent);
        }
    }

    public void setOnClick(SexItemClickListener itemClick) {
        this.clickListener = itemClick;
    }

    /**
     * Protected, so only subclasses or classes in this package can create it; it passes null as
     * the initial data to the banner base class.
     */
    protected SexAdapter() {
        super(null);
    }
}
