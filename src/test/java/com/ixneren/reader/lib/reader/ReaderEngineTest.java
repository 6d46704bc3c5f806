/*
 * Exercises the reader's paging engine under Robolectric with native graphics, so text is measured
 * by a real renderer. setUp loads the reader preferences, installs a ReaderConfig of fixed sizes
 * (padding 20, text 30, 40-pixel top and bottom bars on a 480 by 800 page), builds the paints and
 * registers a ReaderClient whose read-complete callback writes into events. layout turns a title
 * and eight generated paragraphs into LineBlocks and then pages through morePagesLayout. openBook
 * wires a PaperView holding two chapters to that layout, and tap sends a down/up pair and runs the
 * page-turn animation to its end.
 */
package com.ixneren.reader.lib.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixneren.reader.lib.reader.config.ReaderConfig;
import com.ixneren.reader.lib.reader.config.ReaderConfigWrapper;
import com.ixneren.reader.lib.reader.config.TangYuanSharedPrefUtils;
import com.ixneren.reader.lib.reader.core.ReaderClient;
import com.ixneren.reader.lib.reader.entities.Chapter;
import com.ixneren.reader.lib.reader.entities.LineBlock;
import com.ixneren.reader.lib.reader.entities.Paragraph;
import com.ixneren.reader.lib.reader.entities.RText;
import com.ixneren.reader.lib.reader.entities.RTitle;
import com.ixneren.reader.lib.reader.utils.IChapterHelper;
import com.ixneren.reader.lib.reader.utils.PaintHelper;
import com.ixneren.reader.lib.reader.view.ReaderView;
import com.ixneren.reader.lib.reader.view.horizontal.PaperView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The page engine: a chapter's text laid out into pages, and a paged view turned by taps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderEngineTest {

    private static final int WIDTH = 480;
    private static final int HEIGHT = 800;
    /**
     * Height of each bar; a page's content height is HEIGHT - 2 * BAR = 720.
     */
    private static final int BAR = 40;

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled by the read-complete callback and the chapter listener, in the order they fire.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        TangYuanSharedPrefUtils.initSharePref(context);
        ReaderConfigWrapper.init(new ReaderConfig() {
            public int getPadding() { return 20; }
            public int getLineSpace() { return 10; }
            public int getParagraphSpace() { return 10; }
            public int getAnimateTime() { return 300; }
            public float getScreenDensity() { return 1; }
            public int getImageMargin() { return 10; }
            public int getPageTopBarHeight() { return BAR; }
            public int getPageBottomBarHeight() { return BAR; }
            // A color resource id, not a color value, unlike getTextColor.
            public int getPageBgColor() { return android.R.color.white; }
            public int getTextSize() { return 30; }
            public int getTextColor() { return Color.BLACK; }
        });
        PaintHelper.init(ReaderConfigWrapper.getInstance());
        // Called only for what build registers; the client object itself is dropped.
        new ReaderClient.Builder(context).readComplete(bookId -> events.add("complete " + bookId)).build();
    }

    private static String chapterText(String chapterId) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            // Paragraphs are joined by \n with none at the end, so eight paragraphs give seven
            // breaks; the chapter id and index make each paragraph unique.
            text.append(i == 0 ? "" : "\n").append("第").append(chapterId).append("章第").append(i)
                    .append("段。天地玄黄，宇宙洪荒，日月盈昃，辰宿列张。寒来暑往，秋收冬藏，闰余成岁，律吕调阳。");
        }
        return text.toString();
    }

    /** Lays a chapter out the way ChapterHelperImpl does: title, then text, then pages. */
    private static int layout(ReaderView view, Chapter chapter, Chapter next, int progress, List<Paragraph> paragraphs) {
        // Content width is 480 - 2 * 20 = 440, the same as the WIDTH - 40 passed later.
        int width = WIDTH - 2 * ReaderConfigWrapper.getInstance().getPadding();
        new RTitle(PaintHelper.getInstance().getTitlePaint(), chapter.getChapterName()).layout(view, chapter, paragraphs, width);
        new RText(PaintHelper.getInstance().getContentPaint(), chapterText(chapter.getChapterId())).layout(view, chapter, paragraphs, width);
        // Returns the offset, from the chapter's top, of the page holding progress; next is the
        // following chapter or null.
        return chapter.morePagesLayout(paragraphs, width, HEIGHT, next, progress, 2);
    }

    private PaperView openBook() {
        PaperView view = new PaperView(context);
        // The view gets its final size before any chapter is laid out against it.
        view.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, WIDTH, HEIGHT);
        view.setOnChangedListener(new ReaderView.OnChangedListener() {
            // Fires for the chapter opened at load as well as for each later change.
            public void onChapterChanged() { events.add("chapter " + view.getCurrentChapter().getChapterId()); }
            public void onPageChanged() { }
        });
        ArrayList<Chapter> chapters = new ArrayList<>();
        for (String id : new String[]{"1", "2"}) {
            Chapter chapter = new Chapter();
            chapter.setChapterId(id);
            chapter.setChapterName("第" + id + "章");
            chapters.add(chapter);
        }
        // The book id 7 comes back in the read-complete event as complete 7; chapter 1 is opened
        // first.
        view.loadArticle(7, "1", chapters, 0, article -> new IChapterHelper() {
            public void loadChapter(Chapter chapter, Chapter next, int progress) {
                int seek = layout(article.getView(), chapter, next, progress, new ArrayList<>());
                chapter.setStatus(2);
                // Only a progress of 0 or more scrolls the view, to the seek page's offset plus
                // the chapter's top.
                if (progress > -1) {
                    article.getView().setOffsetY(seek + chapter.getChapterTop());
                }
            }

            public boolean isVerticalScrollMode() {
                return false;
            }
        });
        return view;
    }

    private static void tap(PaperView view, float x, float y) {
        long time = SystemClock.uptimeMillis();
        // Down and up at one point 50 ms apart make a tap; onTouch is called directly, bypassing
        // dispatch.
        view.onTouch(view, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.onTouch(view, MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Moving the looper clock a second lets any delayed tap handling run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The animation is stepped until it ends, so the page has settled before it is read.
        while (view.isAnimation()) {
            view.computeScroll(); // what each frame does while the page turns
        }
    }

    private static String page(PaperView view) {
        Chapter chapter = view.getCurrentChapter();
        // Builds chapter:page/pageCount with a zero-based page; 1:1/4 would be the second of four
        // pages of chapter 1.
        return chapter.getChapterId() + ":" + chapter.getCurrentPageIndex() + "/" + chapter.getPageDataList().size();
    }

    @Test
    public void chapterTextIsLaidOutIntoPagesInOrder() {
        PaperView view = new PaperView(context);
        view.layout(0, 0, WIDTH, HEIGHT);
        Chapter chapter = new Chapter();
        chapter.setChapterId("3");
        chapter.setChapterName("第3章");
        List<Paragraph> paragraphs = new ArrayList<>();
        layout(view, chapter, null, 0, paragraphs);

        // A block's y is counted from the chapter's top, so page n spans n * 720 to (n + 1) * 720.
        int pageHeight = HEIGHT - 2 * BAR;
        StringBuilder read = new StringBuilder();
        int lastPage = 0;
        int lastY = -1;
        for (Paragraph paragraph : paragraphs) {
            for (LineBlock block : paragraph.getBlocks()) {
                // Only text lines with content are read; other block types and empty strings are
                // skipped.
                if (block.getType() != LineBlock.TEXT || block.getStr().isEmpty()) {
                    continue;
                }
                // Blocks must come in reading order: a later page, or the same page lower down.
                assertTrue(block.getPageIndex() > lastPage || (block.getPageIndex() == lastPage && block.getY() > lastY));
                // Each line must fit wholly inside its page's band; for page 1 that is y from 720
                // to 1440.
                assertTrue(block.getY() + block.getHeight() <= (block.getPageIndex() + 1) * pageHeight);
                assertTrue(block.getY() >= block.getPageIndex() * pageHeight);
                lastPage = block.getPageIndex();
                lastY = block.getY();
                read.append(block.getStr());
            }
        }
        // Read back, the chapter text has each paragraph start indented by two full-width spaces,
        // the first included, and no line breaks, so no character was lost or repeated across
        // lines or pages.
        assertEquals("　　" + chapterText("3").replace("\n", "　　"), read.toString());
        assertEquals("第3章", paragraphs.get(0).getContentByLines());
        // Eight long paragraphs in 440 pixels at size 30 are expected to fill at least three
        // pages.
        assertTrue(chapter.getPageDataList().size() >= 3);
        assertEquals(chapter.getPageDataList().size() - 1, lastPage);

        // Opening at a character offset lands on the page holding it: past the end, the last page.
        int seek = chapter.morePagesLayout(paragraphs, WIDTH - 40, HEIGHT, null, Integer.MAX_VALUE, 2);
        assertEquals(lastPage * pageHeight, seek);

        // A paragraph gap after the last line, taller than the room left under it, adds no empty page.
        List<LineBlock> blocks = paragraphs.get(paragraphs.size() - 1).getBlocks();
        LineBlock lastLine = blocks.get(blocks.size() - 1);
        LineBlock gap = new LineBlock(view, chapter, LineBlock.TEXT, new RText(PaintHelper.getInstance().getContentPaint(), ""));
        gap.setStr("");
        // Sized to the room left under the last line on its page: a last line ending at 2100 on a
        // page ending at 2160 gives a 60-pixel gap.
        gap.setHeight((lastPage + 1) * pageHeight - lastLine.getY() - lastLine.getHeight());
        blocks.add(gap);
        // Laid out again from progress 0; the page count must stay lastPage + 1.
        chapter.morePagesLayout(paragraphs, WIDTH - 40, HEIGHT, null, 0, 2);
        assertEquals(lastPage + 1, chapter.getPageDataList().size());
    }

    @Test
    public void tapsInTheRightThirdTurnPagesThenChaptersThenCompleteTheBook() {
        List<String> clicks = new ArrayList<>();
        PaperView view = openBook();
        view.setOnRectClickCallback(new ReaderView.OnRectClickCallback() {
            public void menuRectClick() { clicks.add("menu"); }
            public void previousPageRectClick(int level) { }
            public void nextPageRectClick(int level) { }
            public void adGone(int level) { }
            public void adVisible(int level) { }
            public void hideMenu() { }
            public boolean isMenuShowing() { return false; }
        });
        // Chapter 1's page count depends on measured text, so it is read rather than fixed.
        int pages = view.getCurrentChapter().getPageDataList().size();
        assertEquals("1:0/" + pages, page(view));

        // x = 400 lies in the right third (past 320), which turns to the next page.
        tap(view, WIDTH * 5 / 6f, HEIGHT / 2f);
        assertEquals("1:1/" + pages, page(view));
        for (int i = 1; i < pages; i++) {
            // y = 133 is still in the right third; pages - 1 more taps go from page 1 through the
            // last page and into chapter 2.
            tap(view, WIDTH * 5 / 6f, HEIGHT / 6f);
        }
        assertEquals("2:0/" + view.getCurrentChapter().getPageDataList().size(), page(view));
        // One event for chapter 1 at load and one on entering chapter 2.
        assertEquals(List.of("chapter 1", "chapter 2"), events);

        // The page's center opens the menu, reported once through menuRectClick.
        tap(view, WIDTH / 2f, HEIGHT / 2f);
        assertEquals(List.of("menu"), clicks);

        // Turns to the last page of the book; the tap after it must fire read-complete for book 7.
        while (!view.getArticle().isLastPage()) {
            tap(view, WIDTH * 5 / 6f, HEIGHT / 2f);
        }
        tap(view, WIDTH * 5 / 6f, HEIGHT / 2f);
        assertEquals("complete 7", events.get(events.size() - 1));
    }

    @Test
    public void withoutAnimationTheLeftThirdTurnsBackIntoThePreviousChapter() {
        // Saved before openBook creates the view, so the view is built with this page-animation
        // setting.
        TangYuanSharedPrefUtils.getInstance().saveReaderPagerAnim(33);
        PaperView view = openBook();
        // Opens chapter 2 at page 0; the split drops the page count, which isn't known in advance.
        view.jumpChapter("2", 0);
        assertEquals("2:0", page(view).split("/")[0]);

        // x = 80 lies in the left third: from chapter 2's first page a previous-page tap lands on
        // chapter 1's last page.
        tap(view, WIDTH / 6f, HEIGHT / 2f);
        Chapter first = view.getCurrentChapter();
        assertEquals("1:" + (first.getPageDataList().size() - 1), page(view).split("/")[0]);
        // A next-page tap from there returns to the start of chapter 2.
        tap(view, WIDTH * 5 / 6f, HEIGHT / 2f);
        assertEquals("2:0", page(view).split("/")[0]);
    }
}
