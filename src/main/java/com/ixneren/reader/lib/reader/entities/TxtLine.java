/*
 * Holds one wrapped line's text with an offset and length; RText stores these on pages to draw
 * them and prints them through toString.
 */
package com.ixneren.reader.lib.reader.entities;

import support.outline.text.builder.LogBuilder;

/**
 * 文本行数据模型
 */

public class TxtLine {

	public int offset = 0;
	public int length = 0;
	public String str = null;

	public TxtLine() {
		offset = 0;
		length = 0;
	};

	public TxtLine(int offset, int length, String str) {
		this.offset = offset;
		this.length = length;
		this.str = str;
	}

	@Override
	public String toString() {
		return LogBuilder.start("").append(str).toString();
	}

}
