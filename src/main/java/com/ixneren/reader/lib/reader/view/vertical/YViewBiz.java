/*
 * Concrete vertical reader that keeps an Article as its model. Loading builds the article,
 * attaches the chapter helper returned by the caller's callback, loads the requested chapter and
 * then queues a scroll to the top. Drawing hands the canvas and the current scroll offset to the
 * article, or draws the opening screen when no article exists yet. Taps reach the article first in
 * content coordinates, then the menu, then turn a page. articleHeightChanged keeps the scroll
 * range at 0 through the article height, and each finished Scroller animation calls readChapter.
 */
package com.ixneren.reader.lib.reader.view.vertical;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ixneren.reader.lib.reader.callbacks.OnInitChapterHelperCallBack;
import com.ixneren.reader.lib.reader.core.ReaderClient;
import com.ixneren.reader.lib.reader.entities.Article;
import com.ixneren.reader.lib.reader.entities.Chapter;

import java.util.ArrayList;

import reader.vertical.tasks.ScrollToTask;
import reader.vertical.tasks.ScrollToTopTask;

public class YViewBiz extends YView {

    private Canvas mCanvas;

    public YViewBiz(Context context) {
        super(context);
    }

    public YViewBiz(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YViewBiz(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void loadArticle(int bookID, String chapterId, ArrayList<Chapter> tempChapters, int loadType, @NonNull OnInitChapterHelperCallBack onInitChapterHelperCallBack) {
        article = new Article(this, bookID, tempChapters);
        article.setChapterHelper(onInitChapterHelperCallBack.init(this.article));
        article.load(chapterId, loadType);
        // Posted rather than run directly, so the scroll to the top runs later on the UI thread,
        // after this call returns.
        post(new ScrollToTopTask(this));
    }

    @Override
    public void reloadArticleChapter(int status, ArrayList<Chapter> chapters) {
        if (article != null) {
            article.reloadChapters(status, chapters);
        }
    }

    private boolean isShowBottom = false;

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        this.mCanvas = c;
        if (article == null) {
            drawOpening(c);
            return;
        }
        article.paint(c, getScrollY());
    }

    @Override
    public void requestRepaint(String text) {
        super.requestRepaint(text);
    }

    @Override
    public void repaint() {
        super.requestRepaint("");
    }

    @Override
    public void onClick(int x, int y) {
        if (article == null) {
            if (menu.contains(x, y)) {
                if (null != onRectClickCallback) onRectClickCallback.menuRectClick();
            }
            return;
        }
        // The article receives content coordinates, y plus the scroll offset; returning true ends
        // the click there.
        if (article.onClick(x, getScrollY() + y)) {
            return;
        }
        if (menu.contains(x, y)) {
            if (null != onRectClickCallback) onRectClickCallback.menuRectClick();
        } else if (ReaderClient.getInstance().getCallBackContainer().getOnVerticalViewCallBack().isAutoScrollMenuShow(this)) {
            if (null != onRectClickCallback) onRectClickCallback.menuRectClick();
        } else {
            // Taps below the article's end do nothing; the upper half turns back and the lower
            // half forward, so with height 1000 a tap at y 600 turns to the next page.
            if (getScrollY() + y < article.getArticleHeight()) {
                boolean isNextPage = y > getHeight() / 2 ? true : false;
                scroll(isNextPage);
            }
        }
    }

    @Override
    public void articleHeightChanged(int viewHeight) {
        // maxY becomes the article height, which also keeps onMeasure from replacing it with its
        // default unless the height is Integer.MAX_VALUE.
        setRange(0, viewHeight);
    }

    @Override
    public boolean trunpage(boolean isNext, boolean invokeCallback) {
        return false;//不处理翻页
    }

    @Override
    public void loadNextChapter() {
        if (article != null)
            article.loadNextChapter();
    }

    @Override
    public void loadPreChapter() {
        if (article != null)
            article.loadPreviousChapter();
    }

    @Override
    public void jumpChapter(String tag, int isNext) {
        if (!TextUtils.isEmpty(tag) && article != null) {
            article.jumpToChapter(tag);
        } else {
            Toast.makeText(getContext(), "跳转失败!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void animateStoped() {
        // Called from computeScroll whenever the Scroller has nothing left to do.
        readChapter();
    }

    @Override
    public void setOffsetY(int offsetY) {
        // The scroll is posted to run later on the UI thread, while the redraw is requested right
        // away.
        post(new ScrollToTask(this, offsetY));
        postInvalidate();
    }
}
