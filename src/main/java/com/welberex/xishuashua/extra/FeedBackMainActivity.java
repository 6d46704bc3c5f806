/*
 * Shows a two-page ViewPager with the FAQ and the user's feedback list, plus two tabs whose icons
 * mark the current page. initExtras puts the fragments in a fixed order and attaches the adapter.
 * It installs a page listener that turns both icons off, lights the selected one and, for page 1,
 * requests the feedback list for the list fragment. The start page comes from the intent through
 * selectPage, and both tabs get listeners built from this activity. updateTabIcons must run before
 * an icon is lit, since it turns both off.
 */
package com.welberex.xishuashua.extra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welberex.base.api.RetrofitService;
import com.welberex.xishuashua.BaseActivity;
import com.welberex.xishuashua.R;

import ui.adapter.FragmentAdapter;
import app.ui.binding.TabPagerBinding;
import app.feedback.listener.FeedBackMainFirstTabListener;
import app.feedback.listener.FeedBackMainSecondTabListener;
import app.feedback.fragment.FaqFragment;
import app.feedback.fragment.FeedBackListFragment;
import app.feedback.fragment.FeedBackListSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class FeedBackMainActivity extends BaseActivity {

    /**
     * Order is fixed: index 0 is the FAQ, index 1 the feedback list; onPageSelected casts index 1
     * to FeedBackListFragment, so reordering would break that cast.
     */
    public List<Fragment> fragments;

    public FragmentAdapter pagerAdapter;

    public ViewPager viewPager;

    @Override
    public void initExtras(Bundle savedInstanceState) {

        viewPager = ((TabPagerBinding) binding).viewPager;
        fragments = new ArrayList<>();

        FaqFragment fragmentFaq = new FaqFragment();
        FeedBackListFragment fragmentFeedback = new FeedBackListFragment();

        fragments.add(fragmentFaq);
        fragments.add(fragmentFeedback);

        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                int pos = viewPager.getCurrentItem();
                // Both icons are turned off first, then the case below lights the selected one.
                updateTabIcons();
                // highlight the icon of the selected tab
                switch (pos) {
                    case 0:
                        ((TabPagerBinding) binding).leftIcon.setImageResource(R.drawable.tab_faq_on);
                        break;
                    case 1:
                        ((TabPagerBinding) binding).rightIcon.setImageResource(R.drawable.tab_my_feedback_on);

                        // load the user's feedback records into the list page, reached by the tab or by a swipe
                        FeedBackListFragment listFragment = (FeedBackListFragment) fragments.get(1);
                        // A new request goes out each time page 1 is selected, so every visit
                        // fetches the list again; FeedBackListSubscriber receives the result on
                        // the main thread.
                        RetrofitService.getInstance().getFeedBackApi().getFeedBacks().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new FeedBackListSubscriber(listFragment));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The start page comes from the "pageNum" extra, 0 if it is absent. With 1, selectPage
        // changes the page, so onPageSelected runs and the list is requested; with 0 the pager is
        // already there and nothing is requested.
        int pageNum = getIntent().getIntExtra("pageNum", 0);
        selectPage(pageNum);

        ((TabPagerBinding) binding).leftTab.setOnClickListener(new FeedBackMainFirstTabListener
                (this));
        ((TabPagerBinding) binding).rightTab.setOnClickListener(new FeedBackMainSecondTabListener
                (this));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater) {
        // Inflated without a parent; the root is cast to LinearLayout for the binding.
        View view = inflater.inflate(R.layout.activity_feedback_main, null, false);
        // id follows each lookup so the exception names the first missing view, e.g.
        // feedback_pager if only the pager is absent.
        int id = R.id.faq_tab;
        LinearLayout leftTab = (LinearLayout) view.findViewById(R.id.faq_tab);
        if (leftTab != null) {
            id = R.id.my_feedback_tab;
            LinearLayout rightTab = (LinearLayout) view.findViewById(R.id.my_feedback_tab);
            if (rightTab != null) {
                id = R.id.faq_tab_icon;
                ImageView leftIcon = (ImageView) view.findViewById(R.id.faq_tab_icon);
                if (leftIcon != null) {
                    id = R.id.my_feedback_tab_icon;
                    ImageView rightIcon = (ImageView) view.findViewById(R.id.my_feedback_tab_icon);
                    if (rightIcon != null) {
                        id = R.id.feedback_pager;
                        ViewPager pager = (ViewPager) view.findViewById(R.id.feedback_pager);
                        if (pager != null) {
                            return new TabPagerBinding((LinearLayout) view, leftTab, rightTab, leftIcon, rightIcon,
                                    pager);
                        }
                    }
                }
            }
        }
        // id holds the first required view that was not found
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Changing to page 1 fetches the feedback list (in onPageSelected), as a swipe to it does.
     */
    public final void selectPage(int pageNum) {

        // Both icons are reset, then the one for pageNum is lit; values other than 0 and 1 leave
        // both off.
        updateTabIcons();
        switch (pageNum) {
            case 0:
                ((TabPagerBinding) binding).leftIcon.setImageResource(R.drawable.tab_faq_on);
                break;
            case 1:
                ((TabPagerBinding) binding).rightIcon.setImageResource(R.drawable.tab_my_feedback_on);
                break;
        }
        // When this changes the page, onPageSelected runs, sets the icons again and loads page 1.
        viewPager.setCurrentItem(pageNum);
    }

    /**
     * Turns both tab icons to their off images; callers then set the selected one to on, so this
     * call must come first.
     */
    public final void updateTabIcons() {
        ((TabPagerBinding) binding).leftIcon.setImageResource(R.drawable.tab_faq_off);
        ((TabPagerBinding) binding).rightIcon.setImageResource(R.drawable.tab_my_feedback_off);
    }
}
