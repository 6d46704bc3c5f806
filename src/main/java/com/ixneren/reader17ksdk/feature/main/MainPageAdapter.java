/*
 * Supplies the three main tabs to a FragmentPagerAdapter: bookshelf at position 0, book store at 1
 * and category at 2. The constructor maps each position to a factory. getItem invokes a factory to
 * build the page, getCount reports the map size, and getPageTitle gives each tab its label.
 */
package com.ixneren.reader17ksdk.feature.main;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixneren.reader17ksdk.feature.category.CategoryFragment;
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfFragment;
import com.ixneren.reader17ksdk.feature.main.bookshop.BookShopFragment;
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenActionType;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class MainPageAdapter extends FragmentPagerAdapter {
    private final Map<Integer, Function0<Fragment>> tabFragmentsCreators;

        /**
         * The fragment is captured for the position-1 factory. requireActivity is called only when
         * that page is built, so the fragment must be attached by then.
         */
        public MainPageAdapter(final Fragment fragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        Map<Integer, Function0<Fragment>> map = (Map) MapsKt.mapOf(new Pair[]{new Pair(0, (Function0) (new Function0() {
            public final Fragment invoke() {
                return new BookshelfFragment();
            }
        })), new Pair(1, (Function0) (new Function0() {
            public final Fragment invoke() {
                Activity activity = fragment.requireActivity();
                // A GO_CATEGORY action in the activity's Intent gives 3. GO_DETAIL, a missing
                // extra or any other value all give 0.
                int action = activity.getIntent().getSerializableExtra("action") == WellChosenActionType.GO_CATEGORY ? 3 : (activity.getIntent().getSerializableExtra("action") == WellChosenActionType.GO_DETAIL ? 0 : 0);
                return new BookShopFragment(action);
            }
        })), new Pair(2, (Function0) (new Function0() {
            public final Fragment invoke() {
                return CategoryFragment.Companion.newInstance();
            }
        }))});

        tabFragmentsCreators = map;
    }

    /**
     * The labels are bookshelf, book store and category, in Chinese. Any position other than 0 to
     * 2 gets a null title.
     */
    private String getTabTitle(int position) {
        switch (position) {
            case 0:
                return "书架";
            case 1:
                return "书城";
            case 2:
                return "分类";

            default:
                break;
        }
        return null;

    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when the manager has no fragment for this
        // position yet. Each call builds a new instance through the factory.
        Function0<Fragment> valueCreator = tabFragmentsCreators.get(position);
        if (valueCreator != null) {
            Fragment fragment = valueCreator.invoke();
            if (fragment != null) {
                return fragment;
            }
        }
        // Positions outside 0 to 2 have no factory and throw here.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getCount() {
        // This is 3, matching the three factories and the three titles.
        return tabFragmentsCreators.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTabTitle(position);
    }


}
