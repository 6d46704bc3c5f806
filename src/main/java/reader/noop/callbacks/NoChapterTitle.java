/*
 * Chapter-load callback that ignores results. chapterTitle does nothing with the reader view or
 * the title, and INSTANCE is a shared, stateless object.
 */
package reader.noop.callbacks;

import com.ixneren.reader.lib.reader.callbacks.OnChapterLoadResult;
import com.ixneren.reader.lib.reader.view.ReaderView;

public final class NoChapterTitle implements OnChapterLoadResult {
    public static final NoChapterTitle INSTANCE = new NoChapterTitle();

    @Override
    public final void chapterTitle(ReaderView readerView, String chapterTitle) {

    }
}
