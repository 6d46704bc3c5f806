/*
 * Supplies the ViewPager2 pages for three bookshop tabs, each a WellChosenFragment built for a
 * different PageName. The constructor fills a position-to-factory map. createFragment and
 * getItemCount both read only that map, so page count and page content always match.
 */
package com.ixneren.reader17ksdk.feature.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenFragment;
import com.ixneren.reader17ksdk.utils.PageName;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class BookshopAdapter extends FragmentStateAdapter {

    /**
     * Keys are page positions 0 to 2, and each value builds a new fragment when invoked.
     */
    private final Map<Integer, Function0<Fragment>> tabFragmentsCreators;

    public BookshopAdapter(Fragment fragment) {
        super(fragment);

        // Position 0 is the CHOICE page, 1 is BOY and 2 is GIRL. The map's size of three is the
        // page count.
        Map<Integer, Function0<Fragment>> map = MapsKt.mapOf(new Pair[]{
                new Pair(0, (Function0) (new Function0() {
                    public final Fragment invoke() {
                        return new WellChosenFragment(PageName.CHOICE);
                    }
                })),
                new Pair(1, (Function0) (new Function0() {
                    public final Fragment invoke() {
                        return new WellChosenFragment(PageName.BOY);
                    }
                })),
                new Pair(2, (Function0) (new Function0() {
                    public final Fragment invoke() {
                        return new WellChosenFragment(PageName.GIRL);
                    }
                }))
        });

        tabFragmentsCreators = map;

    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The factory runs on every call, so each request returns a fresh fragment instance rather
        // than a cached one.
        Function0 valueCreator = (Function0) tabFragmentsCreators.get(position);
        if (valueCreator != null) {
            Fragment fragment = (Fragment) valueCreator.invoke();
            if (fragment != null) {
                return fragment;
            }
        }

        // A position with no entry, such as 3 or -1, ends here.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        // This is 3, the number of entries in the map.
        return tabFragmentsCreators.size();
    }
}
