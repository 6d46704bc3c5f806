package com.ixneren.reader.lib.reader.view.horizontal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Scroller;

import com.ixneren.reader.lib.reader.config.ReaderConfigWrapper;
import com.ixneren.reader.lib.reader.config.TangYuanSharedPrefUtils;
import com.ixneren.reader.lib.reader.core.ReaderClient;
import com.ixneren.reader.lib.reader.view.Path;
import com.ixneren.reader.lib.reader.view.ReaderView;

/**
 * Turns pages drawn into two bitmaps: the current page, and the next page (or, turning back, the
 * previous one). A turn follows the touch point from the corner it starts at. The page animation
 * setting picks the look: 34 curls the page along the fold between the touch point and that
 * corner, 35 slides it over, 33 turns at once. When a turn ends, animationFinish gets +1 forward
 * or -1 back.
 */
public abstract class PaperWidget extends ReaderView {

    private static final int TOUCH_SLOP = 20;

    public PointF mTouch = new PointF();

    public PointF mPressed = new PointF();

    /** Whether the turn under way is animated. */
    public boolean mIsAnim = true;

    public Bitmap mCurPageBitmap;

    public Bitmap mNextPageBitmap;

    /** Vertical distance of a slide, reset on each press. */
    public int slidey;

    /** Whether the last tap was taken by the article. */
    public boolean dispatchClickEvent;

    private final Scroller mScroller;
    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mWidth;
    private int mHeight;
    private float mCornerX;
    private float mCornerY;
    private boolean mTurnBack;
    private boolean mDragging;
    private boolean mAnimating;

    public PaperWidget(Context context) {
        this(context, null);
    }

    public PaperWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaperWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScroller = new Scroller(context);
        mShadowPaint.setColor(0x40000000);
        mShadowPaint.setStrokeWidth(12);
    }

    public void sizeChanged(int w, int h) {
        mWidth = w;
        mHeight = h;
    }

    /**
     * A press in the left third turns back, elsewhere forward; a drag of more than 20 px turns
     * the way it goes (to the right: back).
     */
    public void checkEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mPressed.set(event.getX(), event.getY());
            mTurnBack = event.getX() < mWidth / 3f;
        } else if (Math.abs(event.getX() - mPressed.x) > TOUCH_SLOP) {
            mTurnBack = event.getX() > mPressed.x;
        }
    }

    public boolean isTurnBack() {
        return mTurnBack;
    }

    /** The corner the turn starts from: the right edge forward, the left back; top or bottom by y. */
    public void calcCornerXY(float x, float y) {
        mCornerX = mTurnBack ? 0 : mWidth;
        mCornerY = y <= mHeight / 2f ? 0 : mHeight;
    }

    /** The point moved inside the view. */
    public PointF adjust(PointF point) {
        return new PointF(Math.max(1, Math.min(point.x, mWidth - 1)), Math.max(1, Math.min(point.y, mHeight - 1)));
    }

    /** The finger moves the fold while curling (animation 34). */
    public void doTouchEvent(MotionEvent event) {
        mTouch.set(event.getX(), event.getY());
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            mDragging = TangYuanSharedPrefUtils.getInstance().getReaderPagerAnim(34) == 34;
            postInvalidate();
        }
    }

    /**
     * On release, finishes the turn in the direction it was going, over time ms. Returns whether
     * no animation is left running (the turn ended at once).
     */
    public boolean doTouchEvent(MotionEvent event, int time) {
        startTurn(!mTurnBack, time);
        return !mAnimating;
    }

    /** Forgets a drag that did not become a turn. */
    public void canceltrun() {
        mDragging = false;
        postInvalidate();
    }

    /** Starts a turn from mTouch: animated unless isanim is false or the animation setting is 33. */
    public void startAnimation(boolean next, boolean isanim) {
        mTurnBack = !next;
        mCornerX = next ? mWidth : 0;
        boolean animate = isanim && TangYuanSharedPrefUtils.getInstance().getReaderPagerAnim(34) != 33;
        startTurn(next, animate ? ReaderConfigWrapper.getInstance().getAnimateTime() : 0);
    }

    /**
     * Moves the touch point until the fold, half way between it and the corner, reaches the far
     * edge: x -width forward, 2 * width back.
     */
    private void startTurn(boolean next, int time) {
        mDragging = false;
        mTurnBack = !next;
        if (time <= 0) {
            animationFinish(next ? 1 : -1);
            return;
        }
        float endX = next ? -mWidth : 2 * mWidth;
        mScroller.startScroll((int) mTouch.x, (int) mTouch.y, (int) (endX - mTouch.x), (int) (mCornerY - mTouch.y), time);
        mAnimating = true;
        postInvalidate();
    }

    public boolean isAnimation() {
        return mAnimating;
    }

    /** Ends a running turn at once, as if it had played out. */
    public void abortAnimation() {
        if (mAnimating) {
            mScroller.abortAnimation();
            animationFinish(mTurnBack ? -1 : 1);
        }
    }

    @Override
    public void computeScroll() {
        if (!mAnimating) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            mTouch.set(mScroller.getCurrX(), mScroller.getCurrY());
        } else {
            animationFinish(mTurnBack ? -1 : 1);
        }
        postInvalidate();
    }

    /** The turn is over; the subclass moves the article on by count pages. */
    public void animationFinish(int count) {
        mAnimating = false;
        mDragging = false;
    }

    public void log(String message) {
        ReaderClient.getInstance().getCallBackContainer().getOnLogCallBack().log("PaperWidget", message);
    }

    @Override
    public void freeMemory() {
        super.freeMemory();
        mScroller.forceFinished(true);
        mAnimating = false;
        mDragging = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mCurPageBitmap == null) {
            return;
        }
        if (!(mDragging || mAnimating) || mNextPageBitmap == null) {
            canvas.drawBitmap(mCurPageBitmap, 0, 0, null);
            return;
        }
        // Turning forward the current page leaves and uncovers the next; turning back the
        // previous page (in the second bitmap) comes over the current one.
        Bitmap under = mTurnBack ? mCurPageBitmap : mNextPageBitmap;
        Bitmap over = mTurnBack ? mNextPageBitmap : mCurPageBitmap;
        canvas.drawBitmap(under, 0, 0, null);
        float foldX = (mTouch.x + mCornerX) / 2;
        if (TangYuanSharedPrefUtils.getInstance().getReaderPagerAnim(34) != 34) {
            canvas.drawBitmap(over, foldX - mWidth, 0, null);
            canvas.drawLine(foldX, 0, foldX, mHeight, mShadowPaint);
            return;
        }
        float dx = mTouch.x - mCornerX;
        float dy = mTouch.y - mCornerY;
        float length = (float) Math.hypot(dx, dy);
        if (length < 1) {
            if (!mTurnBack) {
                canvas.drawBitmap(over, 0, 0, null);
            }
            return;
        }
        // The fold is the perpendicular bisector of corner and touch point. Forward, the current
        // page stays on the touch point's side of it; back, the previous page covers the corner's
        // side.
        float sign = mTurnBack ? -1 : 1;
        float nx = sign * dx / length;
        float ny = sign * dy / length;
        float mx = foldX;
        float my = (mTouch.y + mCornerY) / 2;
        float far = 2 * (mWidth + mHeight);
        Path side = new Path();
        side.moveTo(mx - ny * far, my + nx * far);
        side.lineTo(mx + ny * far, my - nx * far);
        side.lineTo(mx + ny * far + nx * far, my - nx * far + ny * far);
        side.lineTo(mx - ny * far + nx * far, my + nx * far + ny * far);
        side.close();
        canvas.save();
        canvas.clipPath(side);
        canvas.drawBitmap(over, 0, 0, null);
        canvas.restore();
        canvas.drawLine(mx - ny * far, my + nx * far, mx + ny * far, my - nx * far, mShadowPaint);
    }
}
