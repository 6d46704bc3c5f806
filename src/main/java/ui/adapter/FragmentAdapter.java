/*
 * Supplies pager pages straight from the fragments list. getCount and getItem read the list
 * directly, so the list's size and order define the pages and their positions.
 */
package ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public FragmentAdapter(@NonNull FragmentManager fm, List<Fragment> list) {
        super(fm);

        fragments = list;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
