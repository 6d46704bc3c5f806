/*
 * A ViewPager whose swiping can be switched off through scrollable. While scrollable is false, the
 * pager neither intercepts nor consumes touches, so they stay with child or parent views. An
 * IllegalArgumentException thrown by the pager's own touch handling is printed and the touch is
 * reported as unhandled.
 */
package com.welberex.base.widght.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends ViewPager {

    public boolean scrollable = true;//是否可以滑动

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //不可滑动时不拦截事件
        try{
            // Short-circuiting means the pager's own handling is not called at all while scrolling
            // is disabled.
            return scrollable && super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //不可滑动时不消费事件
        try{
            return scrollable && super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置ViewPager是否可以滑动
     * @param scrollable  true:可以滑动    false:不可以滑动
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
