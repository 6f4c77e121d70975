/*
 * Supplies a fragment pager from public title and fragment collections, with the label and page
 * matched by index. The protected constructor sets neither field, so both must be assigned before
 * the pager first asks for a count.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BookTypeAdapter extends FragmentPagerAdapter {

    public String[] titles;

    public List<Fragment> fragments;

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
        return titles[position];
    }

    protected BookTypeAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }
}
