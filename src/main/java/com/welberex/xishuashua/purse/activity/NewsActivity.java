/*
 * Builds a tabbed news screen from two fixed, parallel arrays of channel names and IDs. The first
 * loop pairs entry i of each array into a WuliFeedsChannel. The second loop creates, for each
 * channel, a tab and a FeedsChannelFragment that carries the channel as an argument. The channel
 * and fragment lists, in the same order, feed FeedPagerAdapter, and the TabLayout is then linked
 * to the ViewPager.
 */
package com.welberex.xishuashua.purse.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welberex.base.api.bean.WuliFeedsChannel;
import com.welberex.xishuashua.BaseActivity;
import com.welberex.xishuashua.R;

import app.databinding.ActionBarBinding;
import app.ui.binding.TabPagerHostBinding;
import app.purse.adapter.FeedPagerAdapter;
import app.wallet.callback.NewsCloseListener;
import app.feeds.news.FeedsChannelFragment;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity {
    public FeedPagerAdapter pagerAdapter;
    //固定几个栏目
    public String[] titles = new String[]{"搞笑", "美食", "旅游", "时尚", "汽车", "美图", "游戏", "星座", "娱乐"};
    //对应栏目id
    public String[] channelIds = new String[]{"10", "15", "14", "19", "17", "16", "24", "22", "21"};
    //对应频道
    public List<WuliFeedsChannel> channels = new ArrayList<>();
    //对应频道Fragment
    public List<Fragment> fragments = new ArrayList<>();


    /**
     * Sets the title and back button, and lets the ViewPager keep three pages on each side of the
     * current one alive, before building the channels, tabs and pages.
     */
    @Override
    public void initExtras(Bundle savedInstanceState) {
        ((TabPagerHostBinding) binding).titleBar.titleText.setText("资讯");
        ((TabPagerHostBinding) binding).titleBar.backImage.setOnClickListener(new NewsCloseListener(this));
        ((TabPagerHostBinding) binding).viewPager.setOffscreenPageLimit(3);
        //封装成WuliFeedsChannel对象集合
        for (int i = 0; i < titles.length; i++) {
            // channelIds is indexed with the bound of titles, so both arrays must keep the same
            // length. For example, index 3 pairs 时尚 with 19.
            WuliFeedsChannel channel = new WuliFeedsChannel(channelIds[i], titles[i]);
            channels.add(channel);
        }
        //根据频道列表生成标题TabLayout
        //根据频道列表生成配套的页面FeedsChannelFragment
        //组装成FeedPagerAdapter
        //挂载到binding.viewPager list
        for (int i = 0; i < channels.size(); i++) {
            TabLayout.Tab tab = ((TabPagerHostBinding) binding).tabLayout.newTab();
            tab.setText(channels.get(i).name);
            ((TabPagerHostBinding) binding).tabLayout.addTab(tab);
            Fragment fragment = new FeedsChannelFragment();
            Bundle arguments = new Bundle();
            // putSerializable requires WuliFeedsChannel to be Serializable. The channel is stored
            // under the key EXTRA_CHANNEL.
            arguments.putSerializable("EXTRA_CHANNEL", channels.get(i));
            fragment.setArguments(arguments);
            fragments.add(fragment);
        }
        // channels and fragments were filled in the same order, so position i in the adapter pairs
        // channel i with its fragment.
        pagerAdapter = new FeedPagerAdapter(getSupportFragmentManager(), channels, fragments);
        ((TabPagerHostBinding) binding).viewPager.setAdapter(pagerAdapter);
        ((TabPagerHostBinding) binding).tabLayout.setupWithViewPager(((TabPagerHostBinding) binding).viewPager);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_news, null, false);
        // missingId is set before each lookup, so the exception names the first absent view: the
        // tab layout, then the pager, then the title bar.
        int missingId = R.id.news_tab_layout;
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.news_tab_layout);
        if (tabLayout != null) {
            missingId = R.id.news_view_pager;
            ViewPager viewPager = (ViewPager) view.findViewById(R.id.news_view_pager);
            if (viewPager != null) {
                missingId = R.id.title_bar;
                View titleBarView = view.findViewById(R.id.title_bar);
                if (titleBarView != null) {
                    ActionBarBinding titleBar = ActionBarBinding.bind(titleBarView);
                    return new TabPagerHostBinding((LinearLayout) view, tabLayout, viewPager, titleBar);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
