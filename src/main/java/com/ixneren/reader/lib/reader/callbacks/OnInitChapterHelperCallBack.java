package com.ixneren.reader.lib.reader.callbacks;

import com.ixneren.reader.lib.reader.entities.Article;
import com.ixneren.reader.lib.reader.utils.IChapterHelper;

/**
 * Gives a new article the helper that loads and lays out its chapters.
 */
public interface OnInitChapterHelperCallBack {
    IChapterHelper init(Article article);
}
