/*
 * Told the paragraph on which a paragraph-comment click landed.
 */
package com.ixneren.reader.lib.reader.callbacks;

import com.ixneren.reader.lib.reader.entities.Paragraph;

public interface OnParaCommentClickCallBack {
    void click(Paragraph paragraph);
}
