/*
 * Finds a list row's cover, title and description views once per holder, gives the cover rounded
 * corners and sets the title in a font loaded from the app's assets.
 */
package uni.UNIDF2211E.ui.holder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.words.scanner.R;

import uni.UNIDF2211E.widget.NiceImageView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public NiceImageView cover;
    public TextView title;
    public TextView desc;
    public Typeface typeface;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);

        // Each new holder loads its own Typeface from the asset file, so this work repeats for
        // every row that is created.
        typeface = Typeface.createFromAsset(itemView.getContext().getAssets(),"font/bannerTitle.TTF");

        cover = itemView.findViewById(R.id.ivThumb);
        cover.setCornerRadius(5);
        title = itemView.findViewById(R.id.tvBookTitle);
        title.setTypeface(typeface);
        desc = itemView.findViewById(R.id.tvBookDesc);
    }
}
