package com.ixneren.reader.lib.reader.entities;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.ixneren.reader.lib.reader.config.ReaderConfigWrapper;
import com.ixneren.reader.lib.reader.core.ReaderClient;
import com.ixneren.reader.lib.reader.utils.IChapterHelper;
import com.ixneren.reader.lib.reader.utils.PaintHelper;
import com.ixneren.reader.lib.reader.view.ReaderView;
import com.ixneren.reader.lib.reader.view.vertical.YView;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * The book open in a reader view: its chapters in order, the current one and the page shown in
 * it. Moving to a chapter has the chapter helper load it and its neighbours. Paged views draw one
 * page at a time with paintPage; the vertical view draws the previous, current and next chapters
 * stacked with paint.
 */
public class Article {

    public ReaderView view;

    /** Whether the chapter on screen is laid out, so that touches may turn its pages. */
    public boolean canDraw;

    private final int bookid;
    private ArrayList<Chapter> chapters;
    private int current;
    private IChapterHelper chapterHelper;
    private boolean clickPreviousChapter;
    private int articleHeight;

    public Article(ReaderView view, int id, ArrayList<Chapter> chapters) {
        this.view = view;
        this.bookid = id;
        this.chapters = chapters;
    }

    public ReaderView getView() {
        return view;
    }

    public int getBookid() {
        return bookid;
    }

    public IChapterHelper getChapterHelper() {
        return chapterHelper;
    }

    public void setChapterHelper(IChapterHelper chapterHelper) {
        this.chapterHelper = chapterHelper;
    }

    public Chapter getCurrentChapter() {
        return current < chapters.size() ? chapters.get(current) : null;
    }

    public Chapter getPreviousChapter() {
        return current > 0 && current <= chapters.size() ? chapters.get(current - 1) : null;
    }

    public Chapter getNextChapter() {
        return current + 1 < chapters.size() ? chapters.get(current + 1) : null;
    }

    public boolean isVerticalScrollMode() {
        return view instanceof YView;
    }

    public int getPageWidth() {
        return view.getWidth();
    }

    public int getViewHeight() {
        return view.getHeight();
    }

    /** Height of the text area of a page. */
    private int getPageHeight() {
        ReaderConfigWrapper config = ReaderConfigWrapper.getInstance();
        return view.getHeight() - config.getPageTopBarHeight() - config.getPageBottomBarHeight();
    }

    private static int pageCount(Chapter chapter) {
        return chapter.isLoaded() ? chapter.getPageDataList().size() : 1;
    }

    /**
     * Opens the chapter with chapterId (the first chapter when none has it) at character
     * progress.
     */
    public void load(String chapterId, int progress) {
        current = Math.max(indexOf(chapterId), 0);
        view.articleHeightChanged(getArticleHeight());
        moveTo(current, progress);
    }

    private int indexOf(String chapterId) {
        for (int i = 0; i < chapters.size(); i++) {
            if (chapters.get(i).getChapterId() != null && chapters.get(i).getChapterId().equals(chapterId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Makes chapter index current, on the page holding character progress (Integer.MAX_VALUE:
     * its last page), and has it and its neighbours loaded where they are not.
     */
    private void moveTo(int index, int progress) {
        current = index;
        Chapter chapter = getCurrentChapter();
        if (chapter == null) {
            return;
        }
        if (chapter.isLoaded()) {
            chapter.setCurrentPageIndex(chapter.pageOf(progress));
        } else {
            chapter.setCurrentPageIndex(0);
            ensureLoaded(chapter, progress);
        }
        ensureLoaded(getPreviousChapter(), -1);
        ensureLoaded(getNextChapter(), -1);
        view.readChapter();
        view.requestRepaint("Article: chapter " + index);
    }

    /** Asks the helper for a chapter that is neither loaded nor loading. */
    private void ensureLoaded(Chapter chapter, int progress) {
        if (chapter == null || chapterHelper == null || chapter.isLoaded() || chapter.getStatus() == 3) {
            return;
        }
        int index = chapters.indexOf(chapter);
        chapterHelper.loadChapter(chapter, index + 1 < chapters.size() ? chapters.get(index + 1) : null, progress);
    }

    public boolean isFirstPage() {
        Chapter chapter = getCurrentChapter();
        return chapter == null || (getPreviousChapter() == null && chapter.getCurrentPageIndex() == 0);
    }

    public boolean isLastPage() {
        Chapter chapter = getCurrentChapter();
        return chapter == null || (getNextChapter() == null && chapter.getCurrentPageIndex() >= pageCount(chapter) - 1);
    }

    /**
     * Turns one page forward (count > 0) or back, into the next chapter's first page or the
     * previous chapter's last page at a chapter's end.
     */
    public void pageTruned(int count) {
        Chapter chapter = getCurrentChapter();
        if (chapter == null || count == 0) {
            return;
        }
        int page = chapter.getCurrentPageIndex() + (count > 0 ? 1 : -1);
        if (page < 0) {
            if (getPreviousChapter() != null) {
                moveTo(current - 1, Integer.MAX_VALUE);
            }
        } else if (page >= pageCount(chapter)) {
            if (getNextChapter() != null) {
                moveTo(current + 1, 0);
            }
        } else {
            chapter.setCurrentPageIndex(page);
        }
    }

    public void loadNextChapter() {
        if (getNextChapter() != null) {
            moveTo(current + 1, 0);
        }
    }

    public void loadPreviousChapter() {
        if (getPreviousChapter() != null) {
            moveTo(current - 1, 0);
        }
    }

    public void jumpToChapter(String chapterId) {
        int index = indexOf(chapterId);
        if (index >= 0) {
            moveTo(index, 0);
        }
    }

    /**
     * Shows the page of the current chapter at offsetY, in article coordinates.
     */
    public void jumpToOffset(int offsetY) {
        Chapter chapter = getCurrentChapter();
        if (chapter == null || getPageHeight() <= 0) {
            return;
        }
        int page = (offsetY - chapter.getChapterTop()) / getPageHeight();
        chapter.setCurrentPageIndex(Math.max(0, Math.min(page, pageCount(chapter) - 1)));
    }

    /**
     * Takes a new chapter list, staying in the current chapter and at its progress when the list
     * still has it, else going to the chapter at index.
     */
    public void reloadChapters(int index, ArrayList<Chapter> chapters) {
        Chapter chapter = getCurrentChapter();
        int progress = getProgress();
        this.chapters = chapters;
        int found = chapter == null ? -1 : indexOf(chapter.getChapterId());
        moveTo(found >= 0 ? found : Math.max(0, Math.min(index, chapters.size() - 1)), found >= 0 ? progress : 0);
    }

    /**
     * Lays every chapter out again (after a font change), reopening the current one at progress.
     */
    public void reload(int progress) {
        for (Chapter chapter : chapters) {
            if (chapter.getStatus() != 3) {
                chapter.clearLayout();
            }
        }
        moveTo(current, progress);
    }

    /**
     * Characters of the current chapter before the page (or scroll position) on screen.
     */
    public int getProgress() {
        Chapter chapter = getCurrentChapter();
        if (chapter == null || !chapter.isLoaded()) {
            return 0;
        }
        return chapter.charOffsetAt(getCurrentOffsetY() - chapter.getChapterTop());
    }

    /** Top of what is on screen, in article coordinates. */
    public int getCurrentOffsetY() {
        if (isVerticalScrollMode()) {
            return view.getScrollY();
        }
        Chapter chapter = getCurrentChapter();
        return chapter == null ? 0 : chapter.getChapterTop() + chapter.getCurrentPageIndex() * getPageHeight();
    }

    public int getCurrPageInChapter() {
        Chapter chapter = getCurrentChapter();
        return chapter == null ? 1 : chapter.getCurrentPageIndex() + 1;
    }

    public int getCurrChapterTotalPages() {
        Chapter chapter = getCurrentChapter();
        return chapter == null ? 1 : pageCount(chapter);
    }

    public void setClickPreviousChapter(boolean clickPreviousChapter) {
        this.clickPreviousChapter = clickPreviousChapter;
    }

    /**
     * Bottom of the stacked chapters when scrolling vertically; the current chapter's height
     * otherwise.
     */
    public int getArticleHeight() {
        Chapter chapter = getCurrentChapter();
        if (chapter == null) {
            return 0;
        }
        if (!isVerticalScrollMode()) {
            return chapter.isLoaded() ? chapter.getChapterHeight() : getPageHeight();
        }
        Chapter last = getNextChapter() != null ? getNextChapter() : chapter;
        return last.getChapterTop() + (last.isLoaded() ? last.getChapterHeight() : view.getHeight());
    }

    /**
     * A tap at x,y (article coordinates) goes to the line block under it.
     */
    public boolean onClick(int x, int y) {
        LineBlock block = findBlock(x, y);
        return block != null && block.onClick(x, y);
    }

    /** The paragraph under x,y (article coordinates), or null. */
    public Paragraph findParagraph(int x, int y) {
        LineBlock block = findBlock(x, y);
        return block == null ? null : block.paragraph;
    }

    private LineBlock findBlock(int x, int y) {
        boolean vertical = isVerticalScrollMode();
        Chapter chapter = vertical && clickPreviousChapter ? getPreviousChapter() : getCurrentChapter();
        if (chapter == null || !chapter.isLoaded()) {
            return null;
        }
        List<PageData> pages = chapter.getPageDataList();
        int index = vertical ? 0 : chapter.getCurrentPageIndex();
        if (index >= pages.size()) {
            return null;
        }
        int chapterY = y - chapter.getChapterTop() - (vertical ? 0 : ReaderConfigWrapper.getInstance().getPageTopBarHeight());
        for (LineBlock block : pages.get(index).getBlocks()) {
            if (chapterY >= block.getY() && chapterY <= block.getY() + block.getHeight()
                    && x >= block.getX() && x <= block.getX() + block.getWidth()) {
                return block;
            }
        }
        return null;
    }

    /**
     * Draws the page offset pages from the one on screen (-1 the one before, 1 the one after,
     * across chapter ends): the chapter name above the text, the page number and battery below,
     * or a loading or failure notice while the chapter is not laid out. current marks the page on
     * screen, which decides canDraw and gets the lock view of a VIP chapter.
     */
    public void paintPage(Canvas canvas, int offset, boolean current) {
        Chapter chapter = getCurrentChapter();
        if (canvas == null || chapter == null) {
            return;
        }
        int index = chapter.getCurrentPageIndex() + offset;
        if (index < 0) {
            chapter = getPreviousChapter();
            index = chapter == null ? 0 : pageCount(chapter) - 1;
        } else if (index >= pageCount(chapter)) {
            chapter = getNextChapter();
            index = 0;
        }
        canvas.drawColor(SkinCompatResources.getColor(view.getContext(), ReaderConfigWrapper.getInstance().getPageBgColor()));
        if (chapter == null) {
            return;
        }
        List<PageData> pages = chapter.getPageDataList();
        boolean loaded = chapter.isLoaded() && index < pages.size();
        if (current) {
            canDraw = loaded;
        }
        if (!loaded) {
            drawStatus(canvas, chapter, 0);
            return;
        }
        ReaderConfigWrapper config = ReaderConfigWrapper.getInstance();
        int topBar = config.getPageTopBarHeight();
        int pageHeight = getPageHeight();
        Paint small = PaintHelper.getInstance().getContentTailPaint();
        float textOffset = (small.descent() - small.ascent()) / 2 - small.descent();
        canvas.drawText(chapter.getChapterName() == null ? "" : chapter.getChapterName(), config.getPadding(), topBar / 2f + textOffset, small);
        PageData page = pages.get(index);
        for (LineBlock block : page.getBlocks()) {
            block.paintPage(canvas, page.getTop(), topBar, pageHeight + topBar);
        }
        String footer = (index + 1) + "/" + pages.size() + "    " + view.getBatteryLevel() + "%";
        canvas.drawText(footer, config.getPadding(), topBar + pageHeight + config.getPageBottomBarHeight() / 2f + textOffset, small);
        if (current && chapter.getStatus() == 5) {
            ReaderClient.getInstance().getCallBackContainer().getOnLockViewDrawCallBack().draw(view, view.getLockView(), chapter);
        }
    }

    /**
     * Draws the previous, current and next chapters stacked at their tops, for the vertical view
     * scrolled to scrollY. Scrolling past a chapter's end makes the next one current; chapters
     * that finish loading above move the scroll so the text on screen stays put.
     */
    public void paint(Canvas canvas, int scrollY) {
        Chapter chapter = getCurrentChapter();
        if (chapter == null) {
            return;
        }
        Chapter next = getNextChapter();
        if (next != null && next.isLoaded() && scrollY >= next.getChapterTop()) {
            moveTo(current + 1, -1);
        } else if (getPreviousChapter() != null && scrollY < chapter.getChapterTop()) {
            moveTo(current - 1, -1);
        }
        chapter = getCurrentChapter();
        int before = chapter.getChapterTop();
        stack();
        if (chapter.getChapterTop() != before) {
            view.scrollBy(0, chapter.getChapterTop() - before);
            return;
        }
        int height = getArticleHeight();
        if (height != articleHeight) {
            articleHeight = height;
            view.articleHeightChanged(height);
        }
        canvas.drawColor(SkinCompatResources.getColor(view.getContext(), ReaderConfigWrapper.getInstance().getPageBgColor()));
        canDraw = chapter.isLoaded();
        for (Chapter each : new Chapter[]{getPreviousChapter(), chapter, getNextChapter()}) {
            if (each == null) {
                continue;
            }
            List<PageData> pages = each.getPageDataList();
            if (each.isLoaded() && !pages.isEmpty()) {
                for (LineBlock block : pages.get(0).getBlocks()) {
                    block.paint(canvas, scrollY, each.getChapterTop(), view.getHeight());
                }
            } else if (each == chapter) {
                drawStatus(canvas, each, scrollY);
            }
        }
        if (chapter.getStatus() == 5) {
            ReaderClient.getInstance().getCallBackContainer().getOnLockViewDrawCallBack().draw(view, view.getLockView(), chapter);
        }
    }

    /** Sets the chapter tops: the previous chapter (once laid out), the current, the next. */
    private void stack() {
        int top = 0;
        Chapter previous = getPreviousChapter();
        for (Chapter chapter : new Chapter[]{previous, getCurrentChapter(), getNextChapter()}) {
            if (chapter == null || (chapter == previous && !chapter.isLoaded())) {
                continue;
            }
            chapter.setChapterTop(top);
            top += chapter.isLoaded() ? chapter.getChapterHeight() : view.getHeight();
        }
    }

    /**
     * A notice in the middle of the screen: "loading" or, for a failed chapter, "tap to retry",
     * whose bounds become the chapter's reloadRectF (screen coordinates).
     */
    private void drawStatus(Canvas canvas, Chapter chapter, int scrollY) {
        Paint paint = PaintHelper.getInstance().getContentPaint();
        boolean failed = chapter.getStatus() == 4;
        String text = failed ? "加载失败，点击重试" : "加载中…";
        float width = paint.measureText(text);
        float x = (view.getWidth() - width) / 2;
        float y = view.getHeight() / 2f;
        canvas.drawText(text, x, scrollY + y, paint);
        if (failed) {
            float margin = paint.getTextSize();
            chapter.reloadRectF = new RectF(x - margin, y + paint.ascent() - margin, x + width + margin, y + paint.descent() + margin);
        }
    }

    /** Drops the laid-out pages of every chapter. */
    public void freeMemory() {
        for (Chapter chapter : chapters) {
            if (chapter.getStatus() != 3) {
                chapter.clearLayout();
            }
        }
        canDraw = false;
    }
}
