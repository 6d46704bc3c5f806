/*
 * Pager adapter pairing feed fragments with channel titles by index: page i shows fragments.get(i)
 * titled with channels.get(i).name.
 */
package app.purse.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welberex.base.api.bean.WuliFeedsChannel;

import java.util.List;

public class FeedPagerAdapter extends FragmentPagerAdapter {
    public List<WuliFeedsChannel> channels;
    public List<Fragment> fragments;

    public FeedPagerAdapter(FragmentManager fm, List<WuliFeedsChannel> channels, List<Fragment> fragments) {
        super(fm);
        this.channels = channels;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone, so channels needs at least as many entries or
        // getPageTitle fails for the extra pages.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).name;
    }
}
