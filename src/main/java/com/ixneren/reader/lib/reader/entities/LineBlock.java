/*
 * Represents one laid-out row of a chapter: a text line, a title, a tail row, an image or an ad
 * slot, with its type, bounds and per-character positions. paint and paintPage draw the row onto a
 * canvas at a vertical offset. Text rows first draw the read-aloud highlight when selected, then
 * rewrite the y entries of pos and draw each character. Ad rows get a view through requestAd, wrap
 * it in an inflated layout on the main thread, size it to the page width and row height, and draw
 * it. The fields mAdView, loadingAd and closeAdPage connect the requestAd callbacks to later
 * paintPage calls; each callback posts a repaint task to the reader view.
 */
package com.ixneren.reader.lib.reader.entities;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.ixneren.reader.lib.reader.R;
import com.ixneren.reader.lib.reader.ad.ReaderAdManager;
import com.ixneren.reader.lib.reader.callbacks.OnAdViewReceiver;
import com.ixneren.reader.lib.reader.config.ReaderConfigWrapper;
import com.ixneren.reader.lib.reader.core.ReaderClient;
import com.ixneren.reader17ksdk.utils.LogUtils;
import com.ixneren.reader.lib.reader.utils.PaintHelper;
import com.ixneren.reader.lib.reader.utils.StringUtil;
import com.ixneren.reader.lib.reader.view.ReaderView;

import java.io.Serializable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import reader.lineblock.tasks.AdViewInflateTask;
import reader.lineblock.tasks.EmptyAdViewInflateTask;
import reader.lineblock.tasks.EnableRepaintTask;
import reader.lineblock.tasks.RepaintLaterTask;
import reader.lineblock.tasks.RequestRepaintTask;

public class LineBlock implements Serializable {
	private static final long serialVersionUID = 3335167099080488817L;

	/**
	 * 图片
	 */
	public static final int IMAGE = 1;

	/**
	 * 文字
	 */
	public static final int TEXT = 2;

	/**
	 * 标题
	 */
	public static final int TITLE = 3;

	/**
	 * 结尾
	 */
	public static final int TAIL = 4;
	
	/**
	 * 广告
	 */
	public static final int AD = 5;

	/**
	 * 标题
	 */
	public static final int TAIL_TITLE = 6;

	/**
	 * 作者
	 */
	public static final int TAIL_AUTHOR = 7;

	/**
	 * 评论
	 */
	public static final int TAIL_CHAPTER_COMMENTS = 8;

	/**
	 * 作者说
	 */
	public static final int TAIL_AUTHOR_SAY = 9;

	/**
	 * 打赏
	 */
	public static final int TAIL_CHAPTER_REWARD = 10;

	/**
	 * 写评论
	 */
	public static final int TAIL_WRITE_COMMENT = 11;

	/**
	 * 行类型
	 */
	public int type;

	/**
	 * 绘图区域宽度
	 */
	public int width;

	/**
	 * 绘图区域高度
	 */
	public int height;

	/**
	 * 绘图区域 X
	 */
	public int x;

	/**
	 * 绘图区域 Y
	 */
	public int y;

	/**
	 * 要绘制的内容
	 */
	public String str;

	/**
	 * 绘制文字内容时，每个文字的位置信息
	 */
	public float[] pos;

	/**
	 * 文字朗读的选中状态
	 */
	public boolean selected;

	/**
	 * 所属页面
	 */
	public int pageIndex;

	/**
	 * 上级元素
	 */
	public RElement element;

	public Chapter chapter;

	public ReaderView readerview;

	/**
	 * 文本行最右侧坐标
	 */
	public int mRightMax;

	public Paragraph paragraph;

	public LineBlock(ReaderView readerView, Chapter chapter, int type, RElement element) {
		this.readerview = readerView;
		this.chapter = chapter;
		this.type = type;
		this.element = element;
		// Computed once from the view's current width, so a later resize is not reflected here;
		// drawSelectionArea clamps its highlight to this value.
		mRightMax = readerView.getWidth() - ReaderConfigWrapper.getInstance().getPadding();
	}

	/**
	 * Fills a rectangle behind the line with the underline paint. It runs from x (plus any indent)
	 * to the end of the last glyph, and from getFontHeight above the text bottom (baseline plus
	 * descent) down to that bottom.
	 */
	public void drawSelectionArea(Canvas canvas, float y) {
		Paint paint = PaintHelper.getInstance().getContentPaintHasUnderLine();
		Paint contentPaint = PaintHelper.getInstance().getContentPaint();
		int len = str.length();
		float padding = 0;
		// Only a line longer than two characters that starts with two ideographic spaces (U+3000)
		// has its indent skipped: the highlight then starts one two-character width to the right.
		if (len > 2) {
			if (str.substring(0, 2).equals("\u3000\u3000")) {
				padding = contentPaint.measureText("啊啊");
			}
		}
		
		float extraDistance = 0;
		String lastChar = str.substring(len - 1);
		float lastWidths = contentPaint.measureText(str, str.length() - 1, str.length()); //标点符号只取一半宽度
		if (StringUtil.isNeedHandler(lastChar.toCharArray()[0])) {
			extraDistance = lastWidths / 2;
		} else {
			extraDistance = lastWidths;
		}
		// pos holds x,y pairs, so pos[length - 2] is the x of the last character. For example, a
		// last x of 300 with a 40-wide glyph gives an end of 320 for punctuation (half width) or
		// 340 otherwise, then capped at mRightMax.
		float end = pos[pos.length - 2] + extraDistance;
		if (end > mRightMax) {
			end = mRightMax;
		}
		float bottom = y + contentPaint.descent();
		canvas.drawRect(x + padding, bottom - getFontHeight(), end, bottom, paint);
	}

	/**
	 * Approximates the line height as the width of one full-width character plus the descent. For
	 * example, a width of 48 and a descent of 12 give 60.
	 */
	public float getFontHeight() {
		Paint paint = PaintHelper.getInstance().getContentPaint();
		float width = paint.measureText("啊");
		float fontTotalHeight = paint.descent()
							+ width;
		return fontTotalHeight;
	}

	public int getHeight() {
		return height;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public String getStr() {
		return str;
	}

	public int getType() {
		return type;
	}

	public int getWidth() {
		return width;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	/**
	 * Always reports the click as unhandled.
	 */
	public boolean onClick(int x, int y) {
		return false;
	}

	/**
	 * Skips rows entirely outside the window. Unlike paintPage, the baseline is y + height + left
	 * with no subtraction of top. Only TEXT, TITLE and TAIL draw anything here.
	 */
	public synchronized void paint(Canvas canvas, int top, int left, int bottom) {
		if (this.y + this.height + left < top || this.y > top + bottom - left) {
			return;
		}

		if (type == TEXT) {
			float y = this.y + this.height + left;
			if (selected && !TextUtils.isEmpty(this.str)) {
				//画选中区域
				drawSelectionArea(canvas, y);
			}
			// Overwrites every odd index (the y of each pair) with the current baseline, so the
			// same pos array is reused across paints at different offsets. The x entries are kept.
			int length = pos.length;
			for (int i = 0; i < length; i++) {
				if ((i + 1) % 2 == 0) {
					pos[i] = y;
				}
			}
			drawPosText(canvas);

		} else if (type == TITLE) {
			canvas.drawText(str, x, this.y + this.height + left, PaintHelper.getInstance().getTitlePaint());
		} else if (type == TAIL) {
			canvas.drawText(str, x, this.y + this.height + left, PaintHelper.getInstance().getContentTailPaint());
		}
	}

	/**
	 * Same visibility test as paint, but coordinates are shifted by -top so they are relative to
	 * the visible window. This method also draws the tail-row backgrounds and ad slots.
	 */
	public void paintPage(Canvas canvas, int top, int left, int bottom) {
		if (this.y + this.height + left < top || this.y > top + bottom - left) {
			return;
		}

		if (type == TEXT) {
			float y = this.y + this.height - top + left;
			if (selected && !TextUtils.isEmpty(str)) {
				//在此画选中区域
				drawSelectionArea(canvas, y);
			}
			int length = pos.length;
			for (int i = 0; i < length; i++) {
				if ((i + 1) % 2 == 0) {
					pos[i] = y;
				}
			}
			drawPosText(canvas);

		} else if (type == TITLE) {
			canvas.drawText(str, x, this.y + this.height - top + left, PaintHelper.getInstance().getTitlePaint());
		} else if (type == TAIL) {
			// Draws a background rectangle with all-zero radii (square corners) from x to the page
			// width minus padding. It spans from one font height above the text bottom down to the
			// text bottom plus the line space, and the text is drawn on top of it.
			float textY = this.y + this.height - top + left;
			Path path = new com.ixneren.reader.lib.reader.view.Path();
			float[] radii = {0,0,0,0,0,0,0,0};
			int paddingLeft = ReaderConfigWrapper.getInstance().getPadding();
			int pageWidth = readerview.getArticle().getPageWidth();
			Paint paint = PaintHelper.getInstance().getContentTailPaint();
			float width = paint.measureText("啊");
			float fontTotalHeight = paint.descent()
					+ width;
			float textBottom = paint.descent() + textY;
			int linespace = ReaderConfigWrapper.getInstance().getLineSpace();
			int left2 = (int) x;
			int right = pageWidth - paddingLeft;
			float top2 = textBottom - fontTotalHeight;
			float bottom2 = textBottom + linespace;
			RectF rectF = new RectF(left2, top2, right, bottom2);
			path.addRoundRect(rectF,radii,Path.Direction.CW);	
			canvas.drawPath(path, PaintHelper.getInstance().getContentPaintHasUnderLine());
		   	canvas.drawText(str, x, textY , paint);
		} else if (type == TAIL_TITLE) {
			float textY = this.y + this.height - top + left;
			Path path = new com.ixneren.reader.lib.reader.view.Path();
			float radii = 10;
			// The first four radii are the top-left and top-right corner pairs, so only the top
			// corners are rounded (radius 10) and the bottom stays square.
			float[] radiiTop = {radii,radii,radii,radii,0,0,0,0};
			int paddingLeft = ReaderConfigWrapper.getInstance().getPadding();
			int pageWidth = readerview.getArticle().getPageWidth();
			Paint paint = PaintHelper.getInstance().getContentTailTitlePaint();
			float width = paint.measureText("啊");
			float fontTotalHeight = paint.descent()
					+ width;
			float textBottom = paint.descent() + textY;
			int linespace = ReaderConfigWrapper.getInstance().getLineSpace();
			int left2 = (int) x;
			int right = pageWidth - paddingLeft;
			float top2 = textBottom - fontTotalHeight;
			float bottom2 = textBottom + linespace;
			RectF rectF = new RectF(left2, top2, right, bottom2);
			path.addRoundRect(rectF,radiiTop,Path.Direction.CW);
			canvas.drawPath(path, PaintHelper.getInstance().getContentPaintHasUnderLine());
			canvas.drawText(str, x, textY , paint);
		} else if (type == AD) {
			// An ad is drawn only when its top edge lies at or below the window top.
			if (this.y + left < top) {
				return;
			}
			try {
				// The ad on this page has not been closed. The close marker is reset and a request
				// is made; requestAd does nothing if a view is already held or still loading.
				if (closeAdPage != pageIndex) {
					closeAdPage = -1;
					requestAd(pageIndex); // 请求广告
					if (mAdView != null) {
						// Records the ad view's tag against this page in the chapter's map. The
						// tag must be an Integer; any other type throws ClassCastException, which
						// the catch below absorbs.
						chapter.getAdViewKeyList().put(pageIndex,(Integer)mAdView.getTag());
						final ViewGroup[] adViewTmp = new ViewGroup[1];
						// Off the main thread, inflation is posted to the main looper and this
						// thread waits at most one second. A timeout throws from get, is caught
						// below, and the ad is skipped for this paint. The one-element array lets
						// the task hand the view back.
						if (Looper.myLooper() != Looper.getMainLooper()) {
							//视图操作要放在ui主线程上跑
							FutureTask<Void> inflateTask = new FutureTask<Void>(new AdViewInflateTask(this, adViewTmp), null);
							new Handler(Looper.getMainLooper()).post(inflateTask);
							inflateTask.get(1, TimeUnit.SECONDS);
						} else {
							adViewTmp[0] = (ViewGroup) View.inflate(readerview.getContext(), R.layout.col_layout_ad, null);
							// A view can have only one parent, so the ad view is detached before
							// it is added to the new wrapper.
							if (mAdView.getParent() != null) {
								((ViewGroup) mAdView.getParent()).removeView(mAdView);
							}
							adViewTmp[0].addView(mAdView);
							
						}
						// The view is measured to exactly the page width and row height and laid
						// out at the origin. The canvas is then moved to the row's top within the
						// window; save and restore keep that translation from leaking into later
						// drawing.
						int contentWith = readerview.getArticle().getPageWidth();
						int child_width_spec = View.MeasureSpec.makeMeasureSpec(contentWith,
								View.MeasureSpec.EXACTLY);
						int child_height_spec = View.MeasureSpec.makeMeasureSpec(height,
								View.MeasureSpec.EXACTLY);
						adViewTmp[0].measure(child_width_spec, child_height_spec);
						adViewTmp[0].layout(0, 0, contentWith, adViewTmp[0].getMeasuredHeight());
						canvas.save();
						canvas.translate(0, this.y - top + left);
						adViewTmp[0].draw(canvas);
						canvas.restore();
						// 通知UI广告可见
						if (readerview.getOnRectClickCallback() != null) {
							// Passes 5, the same value as AD.
							readerview.getOnRectClickCallback().adVisible(5);
						}
					}
				} else { // 广告点击关闭
					// Reached when closeAdPage equals this page. Draws the empty layout filled
					// with the page background colour so the slot shows blank instead of
					// re-requesting an ad.
					if (closeAdPage != -1) {
						final ViewGroup[] adViewTmp = new ViewGroup[1];
						if (Looper.myLooper() != Looper.getMainLooper()) {
							FutureTask<Void> emptyInflateTask = new FutureTask<Void>(new EmptyAdViewInflateTask(this, adViewTmp), null);
							new Handler(Looper.getMainLooper()).post(emptyInflateTask);
							emptyInflateTask.get(1, TimeUnit.SECONDS);
						} else {
							adViewTmp[0] = (ViewGroup) View.inflate(readerview.getContext(), R.layout.col_layout_ad_empty, null);
						}
						adViewTmp[0].setBackgroundColor(ContextCompat.getColor(readerview.getContext(), ReaderConfigWrapper.getInstance().getPageBgColor()));
						int contentWith = readerview.getArticle().getPageWidth();
						int child_width_spec = View.MeasureSpec.makeMeasureSpec(contentWith,
								View.MeasureSpec.EXACTLY);
						int child_height_spec = View.MeasureSpec.makeMeasureSpec(height,
								View.MeasureSpec.EXACTLY);
						adViewTmp[0].measure(child_width_spec, child_height_spec);
						adViewTmp[0].layout(0, 0, contentWith, adViewTmp[0].getMeasuredHeight());
						canvas.save();
						canvas.translate(0, this.y - top + left);
						adViewTmp[0].draw(canvas);
						canvas.restore();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 加载广告
	 */
	private boolean loadingAd = false;

	/**
	 * -1 means no ad has been closed; any other value is the page whose ad was closed.
	 */
	public int closeAdPage = -1;

	private RelativeLayout mAdViewParent;

	/**
	 * 广告
	 */
	public View mAdView;

	//广告布局
	private ViewGroup mAdViewRoot;

	/**
	 * onReceive stores the delivered view, registers it with the ad manager and posts a repaint.
	 * onAdClosed removes the page's key, drops the view and sets closeAdPage, so the next
	 * paintPage takes the empty branch.
	 */
	public void requestAd(final int page) {
		Log.d("TAG=requestAd", "page=" + page);
		if (mAdView == null && !loadingAd) {
			loadingAd = true;
			ReaderClient.getInstance().getCallBackContainer().getOnAdViewCallBack().get(new OnAdViewReceiver() {
				@Override
				public void onReceive(boolean isSuccess, View v) {
					loadingAd = false;
					Log.d("TAG=requestAd", "getOnAdViewCallBack=" + chapter.getChapterName() + ", " + page + "," + mAdView + ", ");
					ReaderAdManager.getInstance().addTTAd(v);
					mAdView = v;
					// 在主线程重绘
					readerview.post(new EnableRepaintTask(LineBlock.this));
				}

				@Override
				public void onAdClosed() {
					//广告关闭回调
					loadingAd = false;
					Log.d("TAG=requestAd", "onAdClosed=" + chapter.getChapterName() + ", " + page + "," + mAdView + ", ");
					chapter.getAdViewKeyList().remove(page);
					mAdView = null;
					//通知UI广告已隐藏
					if (readerview.getOnRectClickCallback() != null) {
						readerview.getOnRectClickCallback().adGone(5);
					}
					// Set after mAdView is cleared, so the next paint of this page draws the blank
					// slot rather than requesting again.
					closeAdPage = page;
					// 在主线程重绘
					readerview.post(new RequestRepaintTask(LineBlock.this));
				}

			});
		}
	}


	/**
	 * 绘制文字
	 *
	 * @param canvas
	 */
	private void drawPosText(Canvas canvas) {
		// Draws one character at a time at (pos[2i], pos[2i+1]), so pos needs at least twice as
		// many entries as characters. For example, a two-character line uses pos[0] to pos[3].
		Paint paint = PaintHelper.getInstance().getContentPaint();
		if (this.str != null && this.str.length() > 0) {
			char[] chars = this.str.toCharArray();
			int len = chars.length;
			for (int i = 0; i < len; i++) {
				if (canvas != null && paint != null) {
					canvas.drawText(chars, i, 1, pos[i * 2], pos[i * 2 + 1], paint);
				}
			}
		}
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setParagraph(Paragraph paragraph) {
		this.paragraph = paragraph;
	}

	public void setPlaying(boolean selected) {
		this.selected = selected;
	}

	public void setPos(float[] pos) {
		this.pos = pos;
	}

	public void setStr(String str) {
		this.str = str;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	@Override
	public String toString() {
		// Only IMAGE rows include str; any type other than the four handled below yields an empty
		// string.
		StringBuffer buf = new StringBuffer();
		if (this.type == IMAGE) {
			buf.append("图片：[").append(y).append(", ").append(y + height).append("]: ").append(str);
		} else if (this.type == TEXT) {
			buf.append("文字：[").append(y).append(", ").append(y + height).append("]");
		} else if (this.type == TITLE) {
			buf.append("标题：[").append(y).append(", ").append(y + height).append("]");
		} else if (this.type == TAIL) {
			buf.append("尾部：[").append(y).append(", ").append(y + height).append("]");
		}
		return buf.toString();
	}

	private final WebChromeClient webChromeClient = new WebChromeClient() {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			LogUtils.d("toutiaoad webChromeClient: " + newProgress);
			// 加载完成后在主线程重绘
			if (newProgress >= 100) {
				// Once loading reaches 100, a repaint is posted to run on the view's thread.
				readerview.post(new RepaintLaterTask(LineBlock.this));
		    }
		}
	};

	/**
	 * Depth-first search that returns the first WebView in child order. A WebView is itself a
	 * ViewGroup, so it is matched before its children are searched; other non-group views yield
	 * null.
	 */
	private WebView findWebView(View v) {

		if (v instanceof ViewGroup) {
			if (v instanceof WebView) {
				return (WebView) v;
			} else {
				for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
					WebView wv = findWebView(((ViewGroup) v).getChildAt(i));
					if (wv instanceof WebView) {
						return wv;
					}
				}
			}
		}

		return null;
	}
}
