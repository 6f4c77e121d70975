/*
 * Serves a ViewPager from a list of page views built in advance. Each view is added to the pager's
 * container when its page is needed and removed when dropped, and the view itself is the page's
 * key object.
 */
package uni.UNIDF2211E.ui.book.read;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPAdapter extends PagerAdapter {

    public List<View> pages;

    public ViewPAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing rather than failing on
        // size().
        return pages == null ? 0 : pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(pages.get(position));
    }
}
