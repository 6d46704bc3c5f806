package com.ixneren.reader.lib.reader.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.ixneren.reader.lib.reader.callbacks.OnInitChapterHelperCallBack;
import com.ixneren.reader.lib.reader.config.ReaderConfigWrapper;
import com.ixneren.reader.lib.reader.core.ReaderClient;
import com.ixneren.reader.lib.reader.entities.Article;
import com.ixneren.reader.lib.reader.entities.Chapter;
import com.ixneren.reader.lib.reader.entities.LineBlock;
import com.ixneren.reader.lib.reader.entities.Paragraph;

import java.util.ArrayList;

import reader.view.tasks.LongClickTask;
import skin.support.content.res.SkinCompatResources;

/**
 * A view that shows an Article: paged (PaperView) or scrolled (YView). It keeps the menu zone
 * (the centre ninth), reports taps and page and chapter changes to the reading screen, and selects
 * the paragraph under a long press.
 */
public abstract class ReaderView extends View {

    public Article article;

    /** The centre zone whose tap opens the menu. */
    public Rect menu = new Rect();

    public OnRectClickCallback onRectClickCallback;

    public PointF mPressedPoint = new PointF();

    public boolean hasHandledLongPress;

    /** While set, requestRepaint does nothing (a long-pressed gesture is in progress). */
    public boolean norepaint;

    public boolean isDrawing;

    private OnChangedListener onChangedListener;
    private ILockView lockView;
    private Activity activity;
    private ViewGroup adViewContainer;
    private int batteryLevel = 100;
    private Chapter reportedChapter;
    private Paragraph selectedParagraph;
    private final Runnable longPressTask = new LongClickTask(this);

    private final LongClickListener longClickListener = () -> {
        if (article == null) {
            return;
        }
        Paragraph paragraph = article.findParagraph((int) mPressedPoint.x, (int) mPressedPoint.y + article.getCurrentOffsetY());
        if (paragraph == null) {
            return;
        }
        hasHandledLongPress = true;
        selectedParagraph = paragraph;
        setSelected(paragraph, true);
        norepaint = false;
        repaint();
        norepaint = true;
        ReaderClient.getInstance().getCallBackContainer().getOnLongPressCallBack().onPress(new PointF(mPressedPoint.x, mPressedPoint.y), paragraph);
    };

    public ReaderView(Context context) {
        super(context);
    }

    public ReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The reading screen's side of the taps and of the ad overlay. */
    public interface OnRectClickCallback {
        void menuRectClick();

        void previousPageRectClick(int level);

        void nextPageRectClick(int level);

        void adGone(int level);

        void adVisible(int level);

        void hideMenu();

        boolean isMenuShowing();
    }

    public interface OnChangedListener {
        void onChapterChanged();

        void onPageChanged();
    }

    public interface LongClickListener {
        void onClick();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        menu.set(w / 3, h / 3, w * 2 / 3, h * 2 / 3);
    }

    public abstract void loadArticle(int bookId, String chapterId, ArrayList<Chapter> chapters, int progress, OnInitChapterHelperCallBack callBack);

    public abstract void reloadArticleChapter(int index, ArrayList<Chapter> chapters);

    public abstract void repaint();

    public abstract void articleHeightChanged(int height);

    public abstract boolean trunpage(boolean next, boolean isAnim);

    public abstract void loadNextChapter();

    public abstract void loadPreChapter();

    public abstract void jumpChapter(String chapterId, int index);

    public abstract void setOffsetY(int offsetY);

    public void requestRepaint(String msg) {
        if (!norepaint) {
            postInvalidate();
        }
    }

    /** A tap at x,y that no touch handler took; the vertical view pages with it. */
    public void onClick(int x, int y) {
    }

    /** Called when a scroll animation has stopped. */
    public void animateStoped() {
    }

    public int getOffsetY() {
        return article == null ? 0 : article.getCurrentOffsetY();
    }

    public Article getArticle() {
        return article;
    }

    public Chapter getCurrentChapter() {
        return article == null ? null : article.getCurrentChapter();
    }

    public Chapter getNextChapter() {
        return article == null ? null : article.getNextChapter();
    }

    /** Characters of the current chapter before what is on screen. */
    public int getProgress() {
        return article == null ? 0 : article.getProgress();
    }

    /**
     * Lays the book out again, e.g. with a new font size: at the current position when
     * keepProgress, else at character progress.
     */
    public void reload(boolean keepProgress, int progress) {
        if (article != null) {
            article.reload(keepProgress ? getProgress() : progress);
        }
    }

    /**
     * Reports a change of the current chapter once: its title to the host and the change to the
     * listener.
     */
    public void readChapter() {
        Chapter chapter = getCurrentChapter();
        if (chapter == null || chapter == reportedChapter) {
            return;
        }
        reportedChapter = chapter;
        ReaderClient.getInstance().getCallBackContainer().getOnChapterLoadResult().chapterTitle(this, chapter.getChapterName());
        if (onChangedListener != null) {
            onChangedListener.onChapterChanged();
        }
    }

    public void onPageChanged() {
        if (onChangedListener != null) {
            onChangedListener.onPageChanged();
        }
    }

    /** What the view shows before an article is loaded: the page background. */
    public void drawOpening(Canvas canvas) {
        canvas.drawColor(SkinCompatResources.getColor(getContext(), ReaderConfigWrapper.getInstance().getPageBgColor()));
    }

    public boolean hasSelectionArea() {
        return selectedParagraph != null;
    }

    public void clearSelection() {
        if (selectedParagraph != null) {
            setSelected(selectedParagraph, false);
            selectedParagraph = null;
        }
        norepaint = false;
        repaint();
    }

    private static void setSelected(Paragraph paragraph, boolean selected) {
        for (LineBlock block : paragraph.getBlocks()) {
            block.setPlaying(selected);
        }
    }

    public void postLongPressCallBack() {
        removeLongPressRunnable();
        postDelayed(longPressTask, ViewConfiguration.getLongPressTimeout());
    }

    public void removeLongPressRunnable() {
        removeCallbacks(longPressTask);
    }

    public LongClickListener getLongClickListener() {
        return longClickListener;
    }

    /** The host's lock view for VIP chapters, made on first use. */
    public ILockView getLockView() {
        if (lockView == null) {
            lockView = ReaderClient.getInstance().getCallBackContainer().getOnLockViewDrawCallBack()
                    .initInstance(activity != null ? activity : getContext());
        }
        return lockView;
    }

    public void setNorepaint(boolean norepaint) {
        this.norepaint = norepaint;
    }

    public OnRectClickCallback getOnRectClickCallback() {
        return onRectClickCallback;
    }

    public void setOnRectClickCallback(OnRectClickCallback onRectClickCallback) {
        this.onRectClickCallback = onRectClickCallback;
    }

    public void setOnChangedListener(OnChangedListener onChangedListener) {
        this.onChangedListener = onChangedListener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public ViewGroup getAdViewContainer() {
        return adViewContainer;
    }

    public void setAdViewContainer(ViewGroup adViewContainer) {
        this.adViewContainer = adViewContainer;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    /** Battery percentage shown under each page. */
    public void setBatteryLevel(int batteryLevel) {
        if (this.batteryLevel != batteryLevel) {
            this.batteryLevel = batteryLevel;
            requestRepaint("battery");
        }
    }

    public void freeMemory() {
        lockView = null;
    }

    public void destroy() {
        removeLongPressRunnable();
        activity = null;
        onChangedListener = null;
        onRectClickCallback = null;
    }
}
