/*
 * Paragraph-comment click callback that ignores every click. click returns without reading the
 * paragraph, and a single stateless INSTANCE is kept.
 */
package reader.noop.callbacks;

import com.ixneren.reader.lib.reader.callbacks.OnParaCommentClickCallBack;
import com.ixneren.reader.lib.reader.entities.Paragraph;

public final class NoParaCommentClick implements OnParaCommentClickCallBack {
    public static final NoParaCommentClick INSTANCE = new NoParaCommentClick();

    @Override
    public final void click(Paragraph paragraph) {

    }
}
