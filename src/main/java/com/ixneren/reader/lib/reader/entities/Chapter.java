package com.ixneren.reader.lib.reader.entities;

import android.graphics.RectF;
import android.text.TextUtils;

import com.ixneren.reader.lib.reader.config.ReaderConfigWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A chapter of the book being read and, once its helper has loaded it, its text laid out into
 * pages. Block y values are in chapter coordinates: page i starts at i times the text height of a
 * page, and in the vertical mode the whole chapter is one page.
 */
public class Chapter extends ChapterRead {

    /** 0 not loaded, 2 free and laid out, 3 loading, 4 failed, 5 VIP and laid out. */
    private volatile int status;
    private boolean vip;
    private String chapterName;
    private String bookId;
    private String bookName;
    private int index;
    private long timeStamp_value;
    private long publishTime;
    private long preId;
    private long nextId;
    /** Top of the chapter in the article, when chapters are stacked for vertical scrolling. */
    private int chapterTop;
    private int chapterHeight;
    private int currentPageIndex;
    private volatile List<PageData> pageDataList = new ArrayList<>();
    /** Page index to the tag of the ad view drawn on that page. */
    private final Map<Integer, Integer> adViewKeyList = new ConcurrentHashMap<>();

    /** Where a tap retries a failed load; set when the failure page is drawn. */
    public RectF reloadRectF;

    /**
     * Lays the paragraphs out as one tall page, for vertical scrolling. Returns the y of the line
     * holding character progress.
     */
    public int onePageLayout(List<Paragraph> paragraphs, int width, int height, Chapter next, int progress, int status) {
        return layout(paragraphs, Integer.MAX_VALUE, true, progress);
    }

    /**
     * Lays the paragraphs out into pages of the view's height less the top and bottom bars.
     * Returns the top of the page holding character progress.
     */
    public int morePagesLayout(List<Paragraph> paragraphs, int width, int height, Chapter next, int progress, int status) {
        ReaderConfigWrapper config = ReaderConfigWrapper.getInstance();
        int pageHeight = height - config.getPageTopBarHeight() - config.getPageBottomBarHeight();
        Page.PAGEWIDTH = width;
        Page.PAGEHEIGHT = pageHeight;
        return layout(paragraphs, pageHeight, false, progress);
    }

    /**
     * Stacks the blocks down the page, a line space after each line and a paragraph space after
     * each blank (paragraph gap) block, and starts a new page when a block does not fit. A blank
     * block is dropped at the top of a page.
     */
    private int layout(List<Paragraph> paragraphs, int pageHeight, boolean onePage, int progress) {
        ReaderConfigWrapper config = ReaderConfigWrapper.getInstance();
        List<PageData> pages = new ArrayList<>();
        PageData page = new PageData(0);
        pages.add(page);
        int y = 0;
        int chars = 0;
        int seek = 0;
        for (Paragraph paragraph : paragraphs) {
            for (LineBlock block : paragraph.getBlocks()) {
                boolean blank = TextUtils.isEmpty(block.getStr());
                if (y > 0 && y + block.getHeight() > pageHeight) {
                    if (blank) {
                        y = pageHeight;
                        continue;
                    }
                    page = new PageData(pages.size() * pageHeight);
                    pages.add(page);
                    y = 0;
                }
                if (blank && y == 0) {
                    continue;
                }
                if (block.getType() == LineBlock.TEXT && block.getX() == 0) {
                    block.setX(config.getPadding());
                }
                block.setY(page.getTop() + y);
                block.setPageIndex(pages.size() - 1);
                page.add(block, paragraph);
                if (block.getType() == LineBlock.TEXT && !blank) {
                    if (chars <= progress) {
                        seek = onePage ? block.getY() : page.getTop();
                    }
                    chars += block.getStr().length();
                }
                y += block.getHeight() + (blank ? config.getParagraphSpace() : config.getLineSpace());
            }
        }
        pageDataList = pages;
        chapterHeight = onePage ? y : pages.size() * pageHeight;
        if (currentPageIndex >= pages.size()) {
            currentPageIndex = pages.size() - 1;
        }
        return seek;
    }

    /**
     * The number of characters of text laid out above y (chapter coordinates): the reading
     * progress of a page or scroll position that starts at y.
     */
    int charOffsetAt(int y) {
        int chars = 0;
        for (PageData page : pageDataList) {
            for (LineBlock block : page.getBlocks()) {
                if (block.getY() < y && block.getType() == LineBlock.TEXT && block.getStr() != null) {
                    chars += block.getStr().length();
                }
            }
        }
        return chars;
    }

    /**
     * The page that holds character progress; the last page for a progress past the end.
     */
    int pageOf(int progress) {
        int found = 0;
        int foundChars = 0;
        for (int i = 1; i < pageDataList.size(); i++) {
            int chars = charOffsetAt(pageDataList.get(i).getTop());
            if (chars <= progress && chars > foundChars) {
                found = i;
                foundChars = chars;
            }
        }
        return found;
    }

    boolean isLoaded() {
        return status == 2 || status == 5;
    }

    /** Drops the laid-out pages, so the chapter is loaded again when next shown. */
    void clearLayout() {
        status = 0;
        pageDataList = new ArrayList<>();
        chapterHeight = 0;
    }

    public List<PageData> getPageDataList() {
        return pageDataList;
    }

    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    void setCurrentPageIndex(int currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }

    int getChapterHeight() {
        return chapterHeight;
    }

    public Map<Integer, Integer> getAdViewKeyList() {
        return adViewKeyList;
    }

    public void clearAdViewKeyList() {
        adViewKeyList.clear();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getTimeStamp_value() {
        return timeStamp_value;
    }

    public void setTimeStamp_value(long timeStamp_value) {
        this.timeStamp_value = timeStamp_value;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public long getPreId() {
        return preId;
    }

    public void setPreId(long preId) {
        this.preId = preId;
    }

    public long getNextId() {
        return nextId;
    }

    public void setNextId(long nextId) {
        this.nextId = nextId;
    }

    public int getChapterTop() {
        return chapterTop;
    }

    public void setChapterTop(int chapterTop) {
        this.chapterTop = chapterTop;
    }
}
