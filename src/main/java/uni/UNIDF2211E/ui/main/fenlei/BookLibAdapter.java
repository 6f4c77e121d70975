/*
 * Supplies a fragment pager from two parallel collections. The fragments list gives the page count
 * and the page at each index, and the titles array gives the tab label at the same index.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BookLibAdapter extends FragmentPagerAdapter {


    public String[] titles;
    public List<Fragment> fragments;

    public BookLibAdapter(@NonNull FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array must be at least as long as the fragment list, or a label lookup at a
        // valid page index goes out of bounds.
        return titles[position];
    }
}
