/*
 * Turns touch input into page turns for a paginated reader view, drawing the current and a
 * neighbouring page of an Article into two off-screen bitmaps that the base widget animates
 * between. onTouch first lets checkCanDraw and checkReadMode consume events, then routes down,
 * move and up events by the configured animation type. Type 34 uses a corner-drag path that paints
 * pages during the drag and plays out the flip on release. Other types decide on release from tap
 * zones or swipe direction and call trunpage. initCanvas must succeed with a non-zero size before
 * touches or repaints take effect, since both bail while the canvases are null; slide and
 * setpapervar are reset on each down event and read by the later move and up handlers.
 */
package com.ixneren.reader.lib.reader.view.horizontal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ixneren.reader.lib.reader.callbacks.OnInitChapterHelperCallBack;
import com.ixneren.reader.lib.reader.config.ReaderConfigWrapper;
import com.ixneren.reader.lib.reader.config.TangYuanSharedPrefUtils;
import com.ixneren.reader.lib.reader.core.ReaderClient;
import com.ixneren.reader.lib.reader.entities.Article;
import com.ixneren.reader.lib.reader.entities.Chapter;
import com.ixneren.reader.lib.reader.view.ReaderView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class PaperView extends PaperWidget implements View.OnTouchListener {

	/**
	 * Maximum distance in pixels between press and release for the gesture to still count as a
	 * tap; see isClick.
	 */
	private static final int MOVE_DISTANCE = 20;

	/**
	 * Set only after initCanvas allocates both bitmaps, so articleHeightChanged keeps retrying the
	 * allocation until it succeeds.
	 */
	private boolean init = false;

	/**
	 * Draw into mCurPageBitmap and mNextPageBitmap; both are null until initCanvas succeeds and
	 * again after freeMemory.
	 */
	public Canvas currcanvas, nextcanvas;

	/**
	 * True when the lock view accepted the down event, so the matching up event is forwarded to it
	 * instead of turning a page.
	 */
	public boolean handleEventByLockView;

	/**
	 * Becomes true once a move leaves the tap radius and stays true until the next down event, so
	 * a drag that returns near its start is still not a tap.
	 */
	private boolean slide;

	/**
	 * Marks that the flip for the current gesture has been set up, so pages are painted once per
	 * drag rather than on every move.
	 */
	private boolean setpapervar = false;

	/**
	 * Left third of the view, tapped to go back unless single touch mode is on; set in initCanvas.
	 */
	public RectF leftr = new RectF();

	/**
	 * Right third of the view, tapped to go forward; the middle third belongs to neither rect.
	 */
	public RectF rightr = new RectF();

    public PaperView(Context context) {
		super(context);
		init();
	}

	public PaperView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public PaperView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		log("onTouch: " + event.getAction());
		// Without canvases or an article nothing can be drawn, so returning false lets the view's
		// own onTouchEvent see the event.
		if (currcanvas == null || article == null) return false;
		if (checkCanDraw(event)) return true;
		if (checkReadMode()) return true;

		// 34 is both the default passed here and the value that selects the corner-drag path
		// below.
		int animType = TangYuanSharedPrefUtils.getInstance().getReaderPagerAnim(34);
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// A new touch cancels the pending timer that would otherwise call adVisible(1) after
			// the last flip.
			if (timer != null) {
				try {
					timer.cancel();
					timer = null;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A touch while text is selected only clears the selection and starts no gesture.
			if (hasSelectionArea()) {
				clearSelection();
				return true;
			}
            hasHandledLongPress = false;
			// The long-press callback is posted before the down is handled; a move that becomes a
			// slide, or any up event, removes it.
			postLongPressCallBack();
			handleDownEvent(event, animType);

		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (timer != null) {
				try {
					timer.cancel();
					timer = null;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            if(!hasHandledLongPress) {
                handleMoveEvent(event, animType);

                if (slide) {
                    removeLongPressRunnable();
                }
            }
		} else if (event.getAction() == MotionEvent.ACTION_UP|| event.getAction() == MotionEvent.ACTION_CANCEL) {
            if(!hasHandledLongPress) {
                removeLongPressRunnable();
                if(animType == 34) {
                    if(handleBookAnimUpEvent(event))
                        return true;
                } else {
                    handleOtherAnimUpEvent(event);
                }
            } else {
                // After a long press the up event turns no page; norepaint is cleared so
                // requestRepaint works again.
                norepaint = false;
            }
		}
		return true;
	}

	/**
	 * Consumes every event while the current page cannot be drawn. Only an up event acts: with
	 * chapter status 4 a tap inside the reload rect reloads the chapter and any other tap opens
	 * the menu, while for other statuses only a tap inside the menu rect opens it.
	 */
	private boolean checkCanDraw(MotionEvent event) {
		// 当前页是否可以绘制
		if(!article.canDraw){
			if (article.getCurrentChapter().getStatus() == 4 && (event.getAction() == MotionEvent.ACTION_UP)) {
				// 重新加载
				if (article.getCurrentChapter().reloadRectF != null && article.getCurrentChapter().reloadRectF.contains(event.getX(), event.getY())) {
					article.getChapterHelper().loadChapter(article.getCurrentChapter(), null, 0);
				} else if(onRectClickCallback != null){
					onRectClickCallback.menuRectClick();
				}
			} else {
				float x = event.getX();
				float y = event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP && menu.contains((int) x, (int) y)) {
					if (onRectClickCallback != null) {
						onRectClickCallback.menuRectClick();
					}
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * While read mode is on, every event, including down and move, calls menuRectClick and is
	 * consumed, so no page turns.
	 */
	private boolean checkReadMode() {
		if (TangYuanSharedPrefUtils.getInstance().isReadModeOn()) {
			if(onRectClickCallback != null){
				onRectClickCallback.menuRectClick();
			}
			return true;
		}
		return false;
	}

	/**
	 * Records the press point and stops any running animation; the event reaches the lock view
	 * only when a current chapter exists and has status 5.
	 */
	private void handleDownEvent(MotionEvent event, int animType) {
		slide = false;
		setpapervar = false;
		dispatchClickEvent = false;

		mPressedPoint.x = event.getX();
		mPressedPoint.y = event.getY();
		if (animType == 34) {
			checkEvent(event);
			Log.d("TAG=Scroll", "abortAnimation555555");
			abortAnimation();
			calcCornerXY(event.getX(), event.getY());
			doTouchEvent(event);
			canceltrun();
			if(getCurrentChapter()==null)return;
			if(getCurrentChapter().getStatus() != 5) return;
		} else {
			slidey = 0;
			Log.d("TAG=Scroll", "abortAnimation666666");
			abortAnimation();
			doTouchEvent(event);
			canceltrun();
			if(getCurrentChapter()==null)return;
			if(getCurrentChapter().getStatus() != 5) return;

		}
		// 传给下层的View处理
		handleEventByLockView = getLockView().dispatchTouchEvent(event);

	}

	/**
	 * A move counts as a slide only after the finger leaves the tap radius; from then on the lock
	 * view no longer gets the up event.
	 */
	private void handleMoveEvent(MotionEvent event, int animType) {
		if (!isClick(event.getX(), event.getY())) {
			slide = true;
			handleEventByLockView = false;
		}

		if (slide) {
			if (animType == 34) {
				checkEvent(event);
				// 非首页上翻或非尾页下翻
				if ((isTurnBack() && !isFirstPage()) || (!isTurnBack() && !isLastPage())) {
					// On the first sliding move the current page goes into currcanvas and the
					// neighbour in the drag direction, offset -1 or 1, goes into nextcanvas.
					if (!setpapervar) {
						calcCornerXY(event.getX(), event.getY());
						setpapervar = true;
						// 绘制当前页
						article.paintPage(currcanvas, 0, true);
						if (isTurnBack()) {
							if (onRectClickCallback != null) {
								onRectClickCallback.previousPageRectClick(2);
								onRectClickCallback.adGone(2);
							}
							article.paintPage(nextcanvas, -1, false);
						} else {
							if (!article.isLastPage()) article.paintPage(nextcanvas, 1, false);
							if (onRectClickCallback != null) {
								onRectClickCallback.nextPageRectClick(2);
								onRectClickCallback.adGone(2);
							}
						}
					}
					doTouchEvent(event);
					if (onRectClickCallback != null) {
						onRectClickCallback.adGone(2);
					}
				}
			} else {
				if (onRectClickCallback != null) {
					onRectClickCallback.nextPageRectClick(3);
					onRectClickCallback.adGone(3);
				}
				doTouchEvent(event);
			}
		}
	}

	/**
	 * Finishes a corner-drag gesture; a true result means the event was settled here and onTouch
	 * returns at once.
	 */
	private boolean handleBookAnimUpEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        checkEvent(event);
        // The lock view took the down event, so it also gets the up and no page turns.
        if (handleEventByLockView) {
        	getLockView().dispatchTouchEvent(event);
        	postInvalidate();
            handleEventByLockView = false;
            norepaint = false;
            return false;
        }
		// A tap goes first to the article at the page's current y offset, then to the menu rect;
		// only if neither takes it does the tap set up a flip from the tapped point.
		if (isClick(x, y)) {
			if (!setpapervar) {
				norepaint = false;
                boolean handelByOtherListener = false;
				if (article != null) {
					dispatchClickEvent = article.onClick((int) x, (int) y + article.getCurrentOffsetY());
					if (dispatchClickEvent) {
						handelByOtherListener = true;
					} else if (menu.contains((int) x, (int) y)) {
						handelByOtherListener = true;
						if (onRectClickCallback != null) {
							onRectClickCallback.menuRectClick();
							return true;
						}
					}
				}
                // A forward tap on the last page sets setpapervar without a flip, so the block
                // below reports the book as complete.
                if(!isTurnBack() && article.isLastPage()){
                    handelByOtherListener = true;
                    setpapervar = true;
                }
                if(!handelByOtherListener) {
					calcCornerXY(event.getX(), event.getY());
					mTouch.x = x;
					mTouch.y = y;
					mTouch= adjust(mTouch);
					setpapervar = true;
				}
			}
		} else {
			// A forward drag on the last page that never set up a flip reports completion right
			// away.
			if (!setpapervar && !isTurnBack() && article.isLastPage()) {
				ReaderClient.getInstance().getCallBackContainer().getOnReadCompleteCallBack().complete(article!=null? (article.getBookid() + ""):"");
				return true;
			}
		}
		// 判断是否已经执行页面翻转效果（非首页与尾页）
		if (setpapervar) {
			int time;
			if ( isTurnBack()) {

				if (onRectClickCallback != null) {
					onRectClickCallback.previousPageRectClick(1);
					onRectClickCallback.adGone(1);
					// 动画完成时长
					int allowdis = (int) (getWidth() - x);
					int f = (int) (2 * getWidth() - x - 1);
					time = ReaderConfigWrapper.getInstance().getAnimateTime();
					try {
						if ((allowdis * time / Math.abs(f)) > 0)
							time = (allowdis * time / Math.abs(f));
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					// Without a callback the duration passed to doTouchEvent and timerDo is 0.
					time = 0;
				}
				if (isFirstPage()) {
					return true;
				}
				article.paintPage(currcanvas, 0, true);
				article.paintPage(nextcanvas, -1, false);
				// When doTouchEvent with the duration returns false, timerDo still fires
				// adVisible(1) once that duration has passed.
				if (!doTouchEvent(event, time)) {
					timerDo(time);
				}
			} else {
				if (onRectClickCallback != null) {
					onRectClickCallback.nextPageRectClick(1);
					onRectClickCallback.adGone(1);
					// 动画完成时长
					int allowdis = (int) x;
					int f = -(int) (getWidth() + x);
					time = ReaderConfigWrapper.getInstance().getAnimateTime();
					try {
						if ((allowdis * time / Math.abs(f)) > 0)
							time = (allowdis * time / Math.abs(f));
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					time = 0;
				}
				if (isLastPage()) {
					// If the article consumed the tap, reaching the end is not reported.
					if(!dispatchClickEvent)
						ReaderClient.getInstance().getCallBackContainer().getOnReadCompleteCallBack().complete(article!=null? (article.getBookid() + ""):"");
					return true;
				}
				article.paintPage(currcanvas, 0, false);
				article.paintPage(nextcanvas, 1, false);
				// 执行动画
				if (!doTouchEvent(event, time)) {
					timerDo(time);
				}
			}
		}
		return false;
	}

	/**
	 * Handles release for animation types other than 34. A tap is routed to the article, then the
	 * menu rect, then the left or right third, and a drag turns by horizontal direction.
	 */
	private void handleOtherAnimUpEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		if(handleEventByLockView){
			getLockView().dispatchTouchEvent(event);
			handleEventByLockView = false;
			norepaint = false;
			return;
		}
		Log.d("TAG=Scroll", "abortAnimation777777");
		abortAnimation();
		// In single touch mode both the left zone and a rightward swipe go forward instead of
		// back.
		boolean sigleTouchMode = TangYuanSharedPrefUtils.getInstance().isSingleTouchMode();
		if (isClick(x, y)) {
			norepaint = false;
			boolean dispatch = false;
			if (article != null) {
				dispatch = article.onClick((int) x, (int) y + article.getCurrentOffsetY());
				if (!dispatch && menu.contains((int) x, (int) y)) {
					if (onRectClickCallback != null) {
						onRectClickCallback.menuRectClick();
					}
					return;
				}
			}
			if (dispatch) return;
			if (leftr.contains(x, y)) {
				// 点击左边
				if (sigleTouchMode) {
					// 直接翻下一页
					nextPage(true);
					return;
				}
				// 翻前一页
				if (isFirstPage()) {
					return;
				} else {
					if (onRectClickCallback != null) {
						onRectClickCallback.previousPageRectClick(3);
						onRectClickCallback.adGone(3);
						onRectClickCallback.adVisible(3);
					}
				}
				trunpage(false);
				return;
			} else if (rightr.contains(x, y)) {
				// 翻下一页
				nextPage(true);
				return;
			}
			return;
		} else if (mPressedPoint.x - x < -(0)) {
			if (sigleTouchMode) {
				// 直接翻下一页
				nextPage(false);
				return;
			}
			// 翻至前一页
			if (isFirstPage()) {
				return;
			} else {
				if (onRectClickCallback != null) {
					onRectClickCallback.previousPageRectClick(4);
					onRectClickCallback.adGone(4);
					onRectClickCallback.adVisible(4);
				}
			}
			trunpage(false);
			return;
		} else {
			nextPage(false);
			return;
		}
	}

	/**
	 * Worked case: a press at (100,100) and a release at (112,116) are exactly 20 apart, which
	 * still counts as a tap unless an earlier move already set slide.
	 */
	private boolean isClick(float x, float y) {
		double distance = Math.hypot(x - mPressedPoint.x, y - mPressedPoint.y);
		return !slide && distance <= MOVE_DISTANCE;
	}

	private boolean isFirstPage() {
		return article.isFirstPage();
	}

	private boolean isLastPage() {
		return article.isLastPage();
	}

	/**
	 * Completion is reported only when checkAd is true, which is the tap path; swipes on the last
	 * page only call trunpage(true).
	 */
	private void nextPage(boolean checkAd) {
		if (onRectClickCallback != null) {
			onRectClickCallback.nextPageRectClick(4);
			onRectClickCallback.adGone(2);
			onRectClickCallback.adVisible(2);
		}
		if (checkAd && article.isLastPage()) {
			ReaderClient.getInstance().getCallBackContainer().getOnReadCompleteCallBack().complete(article!=null?(article.getBookid()+""):"");
		}
		trunpage(true);
	}

	/**
	 * Replaces any pending timer with a one-shot task that calls adVisible(1) after time
	 * milliseconds on the Timer's own thread, not the UI thread, and then cancels the timer.
	 */
	private void timerDo(int time) {
		if (timer != null) {
			try {
				timer.cancel();
				timer = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		timer = new Timer();
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				if (timer != null) {
					if (onRectClickCallback != null) {
						onRectClickCallback.adVisible(1);
					}
					try {
						timer.cancel();
						timer = null;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}, time);
	}

	public boolean trunpage(boolean next) {
		return trunpage(next, true);
	}

	@Override
	public boolean trunpage(boolean next, boolean isanim) {
		mIsAnim = isanim;
		if (isAnimation())
			return true;
		if (article == null)
			return false;

		Log.d("TAG=Scroll", "abortAnimation888888");
		abortAnimation();
		// Forward turns start at the bottom-right pixel and backward ones at (1, 1), before adjust
		// is applied.
		PointF p = new PointF(1, 1);
		// 下一页时从右下角开始
		if (next) {
			p.x = getWidth() - 1;
			p.y = getHeight() - 1;
		}
		p = adjust(p);

		mTouch.x = p.x;
		mTouch.y = p.y;

		mPressed.x = p.x;
		mPressed.y = p.y;
		calcCornerXY(p.x, p.y);
		// isOverlap holds when the animation type is not 33 and read mode is off, and is forced
		// false when not animating. With it, a turn past the last page or before the first page
		// returns without starting an animation.
		boolean isOverlap = TangYuanSharedPrefUtils.getInstance().getReaderPagerAnim(34) != 33 && !TangYuanSharedPrefUtils.getInstance().isReadModeOn();
		if (!isanim) {
			isOverlap = false;
		}
		if (next) {
			if (article.isLastPage()) {
				article.paintPage(currcanvas, 0, true);
				if (isOverlap) {
					return true;
				}
			} else {
				article.paintPage(currcanvas, 0, true);
				if (isOverlap) {
					article.paintPage(nextcanvas, 1, false);
				}
			}
			startAnimation(true, isanim);
		} else {
			if (article.isFirstPage()) {
				if (isOverlap) {
					return true;
				}
				article.paintPage(currcanvas, 0, true);
			} else {
				article.paintPage(currcanvas, 0, true);
				article.paintPage(nextcanvas, -1, false);
			}
			startAnimation(false, isanim);
		}

		postInvalidate();
		return true;
	}

	public Timer timer;

	@Override
	public void animationFinish(int count) {
		super.animationFinish(count);
		if (count > 0) {
			if (!article.isLastPage()) {
				article.pageTruned(count);
				article.paintPage(currcanvas, 0, true);
				article.paintPage(nextcanvas, 0, true);
			}
		} else {
			article.pageTruned(count);
			article.paintPage(currcanvas, 0, true);
		}
		readChapter();
		onPageChanged();
	}

	private void showStatus(String tag, int count) {
		StringBuffer b = new StringBuffer();
		b.append(tag).append(" -->").append(" dir: ").append(count)
				.append(" lastpage: ").append(isLastPage())
				.append(" firstpage: ").append(isFirstPage());
	}

	@Override
	public void articleHeightChanged(int totalheight) {
		if(!init){
			initCanvas(getWidth(), getHeight());
		} else {
			int viewheight = getHeight();
		}
	}

	public void init() {
		// Registering the view as its own touch listener makes onTouch see events before
		// onTouchEvent does.
		setOnTouchListener(this);
	}

	private void debugImg(String s) {
	}

	@Override
	public void loadArticle(int chapterId, String articleId, ArrayList<Chapter> pages, int initChapterIndex, @NonNull OnInitChapterHelperCallBack chapterHelperCallBack) {
		// Replaces any previous article; the chapter helper is built from the new article before
		// load is called.
		article = new Article(this, chapterId, pages);
		article.setChapterHelper(chapterHelperCallBack.init(article));
		article.load(articleId, initChapterIndex);
		onPageChanged();
	}

	@Override
	public void repaint() {
		// Both canvases must exist, and the neighbour canvas gets offset 0, the same page as
		// currcanvas.
		if (currcanvas == null || nextcanvas == null)
			return;
		article.paintPage(currcanvas, 0, true);
		article.paintPage(nextcanvas, 0, false);
		postInvalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		isDrawing = true;
		super.onDraw(canvas);
		// Without an article only the opening screen is drawn.
		if (article == null) {
			drawOpening(canvas);
			return;
		}
		isDrawing = false;
	}

	@Override
	public void loadPreChapter() {
		if (article != null) {
			article.loadPreviousChapter();
			onPageChanged();
		}
	}

	@Override
	public void loadNextChapter() {
		if (article != null) {
			article.loadNextChapter();
			onPageChanged();
		}
	}

	@Override
	public void jumpChapter(String chapterId, int initChapterIndex) {
		// An empty id or a missing article only shows a failure toast.
		if (TextUtils.isEmpty(chapterId) || article == null) {
			Toast.makeText(getContext(), "跳转失败!", Toast.LENGTH_SHORT).show();
			return;
		}
		article.jumpToChapter(chapterId);
		onPageChanged();
	}

	@Override
	public void setOffsetY(int offsetY) {
		article.jumpToOffset(offsetY);
		requestRepaint("PaperView:setOffsetY() ->" + offsetY);
	}

	@Override
	public void reloadArticleChapter(int chapterOffset, ArrayList<Chapter> paperPaperParts) {
		if(article != null) {
			article.reloadChapters(chapterOffset,paperPaperParts);
		}
	}

	@Override
	public void requestRepaint(String msg) {
		// Repaints are suppressed while norepaint is set; the touch handlers clear it after taps,
		// lock-view gestures and long presses.
		if (norepaint) {
			return;
		}
		repaint();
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
	public void freeMemory() {
		// Recycles both page bitmaps and drops the canvases, so touches and repaints are ignored
		// until initCanvas runs again.
		super.freeMemory();
		if (mCurPageBitmap != null && !mCurPageBitmap.isRecycled()) {
			mCurPageBitmap.recycle();
		}
		mCurPageBitmap = null;
		if (mNextPageBitmap != null && !mNextPageBitmap.isRecycled()) {
			mNextPageBitmap.recycle();
		}
		mNextPageBitmap = null;

		currcanvas = null;
		nextcanvas = null;
	}

	/**
	 * Tries up to three times to allocate an RGB_565 bitmap, at two bytes per pixel, and requests
	 * garbage collection after each failure; returns null if every attempt fails.
	 */
	private Bitmap getBitmap(int w, int h) {
		for (int i = 0; i < 3; i++) {
			try {
				Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
				if (bitmap != null && !bitmap.isRecycled())
					return bitmap;
				System.gc();
			} catch (OutOfMemoryError e) {
				System.gc();
			}
		}
		return null;
	}

	public void initCanvas(int w, int h) {
		// A zero width or height leaves the old bitmaps and canvases in place.
		if (w * h == 0)
			return;
		sizeChanged(w, h);
		// The old bitmaps are recycled and released before the new ones are allocated, so two
		// pairs are never held at once.
		if (mCurPageBitmap != null && !mCurPageBitmap.isRecycled()) {
			mCurPageBitmap.recycle();
		}
		mCurPageBitmap = null;
		currcanvas = null;
		if (mNextPageBitmap != null && !mNextPageBitmap.isRecycled()) {
			mNextPageBitmap.recycle();
		}
		mNextPageBitmap = null;
		nextcanvas = null;
		System.gc();
		mCurPageBitmap = getBitmap(w, h);
		mNextPageBitmap = getBitmap(w, h);

		// If either allocation failed, the canvases stay null and init stays false, so a later
		// articleHeightChanged retries.
		if (mCurPageBitmap == null || mNextPageBitmap == null) {
			return;
		}
		currcanvas = new Canvas(mCurPageBitmap);
		nextcanvas = new Canvas(mNextPageBitmap);

		// Tap zones use integer division: a width of 1080 gives a left zone from 0 to 360 and a
		// right zone from 720 to 1080.
		leftr.left = 0;
		leftr.top = 0;
		leftr.bottom = getHeight();
		leftr.right = getWidth() / 3;

		rightr.left = 2 * getWidth() / 3;
		rightr.right = getWidth();
		rightr.top = 0;
		rightr.bottom = getHeight();

		init = true;
	}
}
