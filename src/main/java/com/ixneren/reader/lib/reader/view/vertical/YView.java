/*
 * Turns touch input into vertical scrolling of a reader page whose content runs from minY to maxY,
 * with the visible window stopping at maxY minus the view height. onTouch feeds every event to a
 * velocity tracker, then routes down, move, up and cancel to handlers. These handlers share the
 * pressed point, the last y, and flags saying whether the gesture belongs to a locked chapter's
 * view or to the bottom area. Drags move the view directly with scrollBy, while flings, tap page
 * turns and auto-scroll steps go through one Scroller. computeScroll advances that Scroller each
 * frame and calls animateStoped once no offset is left; small taps end in onClick, which
 * subclasses override.
 */
package com.ixneren.reader.lib.reader.view.vertical;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.ixneren.reader.lib.reader.config.ReaderConfigWrapper;
import com.ixneren.reader.lib.reader.config.TangYuanSharedPrefUtils;
import com.ixneren.reader.lib.reader.core.ReaderClient;
import com.ixneren.reader.lib.reader.entities.Chapter;
import com.ixneren.reader17ksdk.utils.LogUtils;
import com.ixneren.reader.lib.reader.view.ReaderView;

public abstract class YView extends ReaderView implements View.OnTouchListener {

    public View activeview;

    /**
     * Top of the scroll range; drags and flings stop here.
     */
    public int minY = 0;

    /**
     * Bottom of the content, so scrolling stops at maxY minus the view height; Integer.MAX_VALUE
     * marks it unset so onMeasure can fill in a default.
     */
    public int maxY = Integer.MAX_VALUE;

    private float mLastMotionY = 0;

    private int mMinimumVelocity;

    private int mMaximumVelocity;

    private Scroller mScroller;

    private VelocityTracker mVelocityTracker;

    /**
     * Set during a move when the view is already at its lowest scroll position; the next up then
     * reports reading complete instead of flinging or clicking.
     */
    public boolean handleEventByBottomView;

    /**
     * True when the locked chapter's view consumed the down event, so the matching up or cancel is
     * forwarded to it too.
     */
    public boolean handleEventByLockView;

    public boolean handleEventByChapterEndView;

    /**
     * False from a down until the finger moves beyond the click radius; it starts true, so moves
     * without a prior down count as drags.
     */
    private boolean cancelClick;

    /**
     * Top of the locked chapter captured on down, reused on up to translate the event into that
     * view's coordinates.
     */
    private int lockChapterTop;

    /**
     * Compared against a squared distance, so 400 means a radius of 20 pixels.
     */
    private int CLICK_DIS;

    public YView(Context context) {
        super(context);
        mScroller = new Scroller(getContext());
        CLICK_DIS = 400;
        cancelClick = true;
        init();
    }

    public YView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor gives the Scroller a linear interpolator; the other two use the
        // Scroller default.
        mScroller = new Scroller(getContext(), new LinearInterpolator());
        CLICK_DIS = 400;
        cancelClick = true;
        init();
    }

    public YView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(getContext());
        CLICK_DIS = 400;
        cancelClick = true;
        init();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int desiredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // A default is filled in only while no range was set, giving two screen heights of
        // content: a height of 1000 yields maxY 2000 and a scroll limit of 1000.
        if (maxY == Integer.MAX_VALUE) {
            maxY = 2 * desiredHeight;
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // While auto-scroll is on, every scroll change either stops it or queues the next step
        // from the new position, so the steps chain through computeScroll; it stops when the
        // current chapter is VIP or its status is anything but 2.
        boolean isAutoScroll = TangYuanSharedPrefUtils.getInstance().getBoolean("auto_scroll", false);
        if (isAutoScroll) {
            Chapter chapter = getCurrentChapter();
            if (chapter.isVip() || chapter.getStatus() != 2) {
                ReaderClient.getInstance().getCallBackContainer().getOnVerticalViewCallBack().exitAutoScrollMode();
            } else {
                startScroll();
            }
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void onClick(int x, int y) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A down flagged as touching a screen edge is declined before it reaches the velocity
        // tracker or any handler.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && motionEvent.getEdgeFlags() != 0) return false;
        if (article == null) return false;
        // Tracked before checkCanDraw so the tracker also sees events that checkCanDraw swallows.
        obtainVelocityTracker(motionEvent);
        int eventaction = motionEvent.getAction();
        float x = motionEvent.getX();
        float y = motionEvent.getY();

        if (checkCanDraw(motionEvent, x, y)) return true;

        switch (eventaction) {
            case MotionEvent.ACTION_DOWN:
                // A down that clears a text selection is consumed without starting a long-press or
                // scroll gesture.
                if (hasSelectionArea()) {
                    clearSelection();
                    return true;
                }
                hasHandledLongPress = false;
                postLongPressCallBack();
                handleDownEvent(motionEvent, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the long press has fired, moves and the up are ignored until the next down.
                if (!hasHandledLongPress) {
                    handleMoveEvent(x, y);
                    // The pending long press is dropped only after the finger leaves the click
                    // radius, so small jitter still lets it fire.
                    if (cancelClick) {
                        removeLongPressRunnable();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel resets the gesture flags and hands the cancel to the lock view if that
                // view owned the gesture.
                removeLongPressRunnable();
                handleEventByBottomView = false;
                if (handleEventByLockView) {
                    getLockView().dispatchTouchEvent(motionEvent);
                    handleEventByLockView = false;
                }
                releaseVelocityTracker();
                break;
            case MotionEvent.ACTION_UP:
                if (!hasHandledLongPress) {
                    removeLongPressRunnable();
                    handleUpEvent(motionEvent, x, y);
                }
                break;
        }
        return true;
    }

    /**
     * Returns true, consuming the event, whenever the article cannot draw, and only an up acts;
     * for a chapter with status 4, an up inside its reload rectangle reloads that chapter and any
     * other up opens the menu, while for other statuses only an up inside the menu rectangle opens
     * it.
     */
    private boolean checkCanDraw(MotionEvent motionEvent, float x, float y) {
        if (!article.canDraw) {
            if (article.getCurrentChapter().getStatus() == 4 && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (article.getCurrentChapter().reloadRectF != null && article.getCurrentChapter().reloadRectF.contains(x, y)) {
                    article.getChapterHelper().loadChapter(article.getCurrentChapter(), null, 0);
                } else {
                    if (null != onRectClickCallback) onRectClickCallback.menuRectClick();
                }
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (menu.contains((int) x, (int) y)) {
                    if (null != onRectClickCallback) onRectClickCallback.menuRectClick();
                    return true;
                }
            }
            return true;
        }
        return false;
    }

    private void handleDownEvent(MotionEvent motionEvent, float x, float y) {
        // A new touch stops any running fling or page animation so the finger takes over at the
        // current position.
        if (!mScroller.isFinished()) {
            Log.d("TAG=Scroll", "abortAnimation444444");
            mScroller.abortAnimation();
        }
        cancelClick = false;
        mPressedPoint.x = x;
        mPressedPoint.y = y;
        mLastMotionY = y;
        int cTop = article.getCurrentChapter().getChapterTop();
        boolean isCurrentChapter;
        // getScrollY() + y converts the touch to content coordinates; anything above the current
        // chapter's top belongs to the previous chapter.
        if (getScrollY() + y < cTop) {
            LogUtils.d("前一章节");
            isCurrentChapter = false;
            article.setClickPreviousChapter(true);
        } else {
            LogUtils.d("当前章节");
            isCurrentChapter = true;
            article.setClickPreviousChapter(false);
        }

        Chapter chapter = isCurrentChapter ? article.getCurrentChapter() : article.getPreviousChapter();
        // Lock-view forwarding is skipped once the scroll position is past the last full screen of
        // the article.
        if (getScrollY() <= article.getArticleHeight() - getHeight()) {
            if (null != chapter && chapter.getStatus() == 5) {
                lockChapterTop = chapter.getChapterTop();
                // Rewrites the event into the chapter's own coordinates: with scrollY 1000,
                // chapter top 800 and touch y 300, the lock view receives y 500.
                motionEvent.setLocation(x, y + (getScrollY() - lockChapterTop));
                handleEventByLockView = getLockView().dispatchTouchEvent(motionEvent);
            }
        }
    }



    private void handleMoveEvent(float x, float y) {
        // Positive deltaY means the finger moved up, which scrolls the content forward.
        int deltaY = (int) (mLastMotionY - y);
        mLastMotionY = y;
        if (!cancelClick) {
            float oldX = mPressedPoint.x;
            float oldY = mPressedPoint.y;
            // squared distance from the pressed point
            if ((x - oldX) * (x - oldX) + (y - oldY) * (y - oldY) > CLICK_DIS) {
                cancelClick = true;
            }
        } else {
            // Once the gesture is a drag, each further move hides the menu.
            if (null != onRectClickCallback) {
                onRectClickCallback.hideMenu();
            }
        }
        // Backward drags do nothing once the scroll position is at minY.
        if (deltaY < 0) {
            if (getScrollY() > minY) {
                // Clamped so the step never passes minY: with scrollY 10, minY 0 and deltaY -30 it
                // moves by -10.
                scrollBy(0, Math.max(deltaY, minY - getScrollY()));
            }
        } else if (deltaY > 0) {
            // At or past the last screen, the drag no longer scrolls and the gesture is handed to
            // the bottom area.
            boolean scrollValidate = getScrollY() < maxY - getHeight();
            if (!scrollValidate) {
                handleEventByBottomView = true;
            } else {
                // With maxY 3000, height 1000, scrollY 1990 and deltaY 30, the step is cut to 10
                // so the view stops at 2000.
                scrollBy(0, Math.min(deltaY, maxY - getHeight() - getScrollY()));
            }
        }
        postInvalidate();
    }

    private void handleUpEvent(MotionEvent motionEvent, float x, float y) {
        // Each up has one outcome, checked in order: reading complete, lock view, then fling or
        // click.
        if (handleEventByBottomView) {
            ReaderClient.getInstance().getCallBackContainer().getOnReadCompleteCallBack().complete(article != null ? article.getBookid() + "" : "");
            handleEventByBottomView = false;
        } else if (handleEventByLockView) {
            motionEvent.setLocation(x, y + (getScrollY() - lockChapterTop));
            getLockView().dispatchTouchEvent(motionEvent);
            handleEventByLockView = false;
        } else {
            final VelocityTracker velocityTracker = mVelocityTracker;
            // Velocity is in pixels per second, capped at the platform maximum.
            velocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
            int initialVelocity = (int) velocityTracker.getYVelocity();
            if ((Math.abs(initialVelocity) > mMinimumVelocity)) {
                // Negated because a finger moving down (positive velocity) should scroll toward
                // the top.
                fling(-initialVelocity);
            } else {
                if (!cancelClick) {
                    float oldX = mPressedPoint.x;
                    float oldY = mPressedPoint.y;
                    // A tap counts only if the gesture never left the click radius and the up
                    // lands within it; the click reports the down position.
                    if ((x - oldX) * (x - oldX) + (y - oldY) * (y - oldY) < CLICK_DIS) {
                        onClick((int) oldX, (int) oldY);
                    }
                }
            }
            releaseVelocityTracker();
        }
        postInvalidate();
    }

    private void init() {
        // The view listens to its own touches, so onTouch sees each event before onTouchEvent
        // does.
        setOnTouchListener(this);
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setRange(int minY, int maxY) {
        this.minY = minY;
        this.maxY = maxY;
    }

    @Override
    public void computeScroll() {
        // Runs each time the view is drawn: while the Scroller has offset left it applies it and
        // asks for another frame, otherwise it calls animateStoped, which therefore also runs on
        // draws with no animation.
        if (mScroller.computeScrollOffset()) {
            int oldX = getScrollX();
            int oldY = getScrollY();
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        } else {
            animateStoped();
        }
    }

    @Override
    public void animateStoped() {

    }

    public void fling(int velocityY) {
        // Limited to minY through maxY minus the view height, the same range that drags obey.
        mScroller.fling(getScrollX(), getScrollY(), 0, velocityY, 0, 0, minY, maxY - getHeight());
        invalidate();
    }

    /**
     * Animates one page: pHeight is the view height minus the top and bottom bars. With height
     * 1000 and bars of 100 each, pHeight is 800; at maxY 5000 and oldY 1000 the forward step is
     * min(3200, 800) = 800. At oldY 3800, 1200 remains and 1200 / 800 is 1, so dy = 1200 - 1000 =
     * 200, ending exactly at the last screen, 4000.
     */
    public void scroll(boolean flingNext) {
        if (!mScroller.isFinished()) {
            mScroller.forceFinished(true);
        }

        int mReadTopMarginIncreased = ReaderConfigWrapper.getInstance().getPageTopBarHeight();
        int pHeight = getHeight() - mReadTopMarginIncreased - ReaderConfigWrapper.getInstance().getPageBottomBarHeight();

        int oldY = getScrollY();
        int dy;
        if (flingNext) {
            int dy2Bottom = maxY - oldY;
            if (dy2Bottom / pHeight == 1) {
                dy = dy2Bottom - getHeight();
            } else {
                dy = Math.min(maxY - pHeight - oldY, pHeight);
            }
        } else {
            // Going back moves one page height but never above 0.
            dy = Math.max(-pHeight, 0 - oldY);
        }
        mScroller.startScroll(0, oldY, 0, dy, ReaderConfigWrapper.getInstance().getAnimateTime());
        invalidate();
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }

    }

    private void obtainVelocityTracker(MotionEvent event) {
        // Created lazily on the first event of a gesture and recycled when the gesture ends.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    public void startScroll() {
        int oldY = getScrollY();
        // Each step advances auto_scroll_speed pixels (200 by default) over the configured
        // animation time.
        int dy = TangYuanSharedPrefUtils.getInstance().getInt("auto_scroll_speed", 200);
        // A step that would pass maxY minus the view height is not started, so auto-scroll halts
        // once less than one step remains.
        if (oldY + dy <= maxY - getHeight()) {//距当前底部View还差一个屏幕高度 暂停滚动
            mScroller.startScroll(0, oldY, 0, dy, ReaderConfigWrapper.getInstance().getAnimateTime());
            invalidate();
        }
    }

    public void stopScroll() {
        // Freezes the Scroller where it is; unlike abortAnimation, it does not jump to the final
        // position.
        if (!mScroller.isFinished()) {
            mScroller.forceFinished(true);
        }
    }
}
