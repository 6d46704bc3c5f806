// Stand-in for BannerViewPager's view (com.zhpan.bannerview, not served by any registry): a ViewPager2 over the
// adapter's pages that, while looping, turns to the next page every few seconds and back to the first after the last.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager extends FrameLayout {
    private static final long INTERVAL = 3000;
    private final ViewPager2 pager;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
            if (count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            }
            postDelayed(this, INTERVAL);
        }
    };
    private BaseBannerAdapter adapter;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager setAdapter(BaseBannerAdapter<?, ?> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Shows the pages of the list. */
    @SuppressWarnings("unchecked")
    public void create(List<?> data) {
        adapter.setData(data);
        pager.setAdapter(adapter);
    }

    public void startLoop() {
        stopLoop();
        postDelayed(next, INTERVAL);
    }

    public void stopLoop() {
        removeCallbacks(next);
    }
}
