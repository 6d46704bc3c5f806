/*
 * Lays out and paginates a block of text for the reader. layout splits the text into paragraphs
 * with BreakLinesUtil, wraps each to the available width and turns every line into a LineBlock
 * with per-character x positions, adding spacer blocks between paragraphs. measureSize is a
 * separate path: it wraps with WordParser, fills Page objects from a starting page and returns the
 * page where the next element begins. draw then paints the lines stored on pages whose index
 * matches. Both paths read the paint and text set through setText.
 */
package com.ixneren.reader.lib.reader.entities;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.ixneren.reader.lib.reader.config.ReaderConfigWrapper;
import com.ixneren.reader.lib.reader.config.TangYuanSharedPrefUtils;
import com.ixneren.reader.lib.reader.utils.BreakLinesUtil;
import com.ixneren.reader.lib.reader.utils.StringUtil;
import com.ixneren.reader.lib.reader.view.ReaderView;

import support.outline.text.builder.LogBuilder;

import java.util.List;
import java.util.Vector;

/**
 * 文本数据模型
 */

public class RText extends RElement {

	/**
	 * layout does nothing while this is null or empty.
	 */
	public String text = "";
	public Paint paint;

	public RText(Paint paint, String text) {
		setText(paint, text);
	}

    public Paint getPaint() {
        return paint;
    }

    public void setText(Paint paint, String text) {
        this.paint = paint;
        this.text = text;
    }

	public String getText() {
		return text;
	}

	@Override
	public void layout(ReaderView reader, Chapter recyclable, List<Paragraph> dataList, int dataIndex) {
		if (TextUtils.isEmpty(text)) {
            return;
		}
        // Width of one full-width character, used as every line block's height and, at 14%, as the
        // paragraph gap; for example 50 px gives a 7 px gap.
        int baseLine = (int) paint.measureText("啊");
        int singleLineSpace = 14*baseLine/100;
		List<String> paragraphLines = BreakLinesUtil.breakParagraph(this.text);
        int size = paragraphLines.size();
        // Drops one trailing blank paragraph so no spacer follows the real last paragraph.
        if (size > 0) {
            String lastLine = paragraphLines.get(size - 1);
            if (StringUtil.isBlank(lastLine)) {
                size--;
            }
        }
        boolean justifyAllLine = TangYuanSharedPrefUtils.getInstance().getFontType().contains("alibaba");
		for (int i = 0; i < size; i++) {
			Paragraph paragraph = new Paragraph();
			String pLine = paragraphLines.get(i);
			if (StringUtil.isBlank(pLine)) {	// 防止出现 \n\n 或 \n \n 的情况，判断这段是否为空，若为空则不显示
				continue;
			}
			paragraph.setContent(pLine);
			// dataIndex serves as the available line width in pixels here; justifyLastLine is
			// false, so breakLines keeps punctuation from starting a line.
			List<String> lines = BreakLinesUtil.breakLines(this.paint, pLine, dataIndex, false);
            int count = lines.size();
            for (int j = 0; j < count; j++) { // 处理每行的坐标点
                boolean lastLine = (j == (count - 1));
                LineBlock lineBlock = getLineBlock(reader, recyclable, lastLine);
                lineBlock.setParagraph(paragraph);
                lineBlock.setHeight(baseLine);
                String line = lines.get(j);
                char[] chars = line.toCharArray();
                lineBlock.setStr(line);
                int lineLength = line.length();
                int textEndIndex = lineLength - 1;
                char endChar = chars[textEndIndex];
                boolean needHandler = StringUtil.isNeedHandler(endChar);

                // Two floats per character; only the even slots receive x positions, and the odd
                // slots stay 0.
                float[] pos = new float[lineLength * 2];
                // Summed per character, matching how positions advance below; with the font-type
                // flag set, the first line gains one baseLine.
                float textWidth = measureText(line);
                if (j == 0 && justifyAllLine) {
                    textWidth = textWidth + baseLine;
                }
                // Slack left on the line; a line ending in a character that
                // StringUtil.isNeedHandler accepts gets a quarter of that character's width more
                // for '？' or '‘', half otherwise.
                float remainWidth = dataIndex - textWidth;
                if (needHandler) {
                    float charWidth = this.paint.measureText(String.valueOf(endChar));
                    if (endChar == '？' || endChar == '‘') {
                        remainWidth += charWidth / 4;
                    } else {
                        remainWidth += charWidth / 2;
                    }
                }
                // On the first line the two indent characters sit at fixed positions, so two fewer
                // gaps share the slack. Example: width 1000, text 960, 21 characters on a later
                // line gives 20 gaps of 2 px.
                if (j == 0) {
                    textEndIndex -= 2;
                }
                float textPadding = remainWidth / textEndIndex; // 顶格版
                float startPos = ReaderConfigWrapper.getInstance().getPadding();
                float indentationWidth = this.paint.measureText("啊");
                int lineHeight;
                boolean isEndLine = j == (count - 1);
                // The paragraph's last line is left-aligned and its block width is its text width.
                // Other lines take the full width minus both side paddings, and the first line
                // also loses two indent widths.
                if (isEndLine) {
                    textPadding = 0;
                    lineHeight = (int) textWidth;
                } else {
                    lineHeight = (int) (j == 0 ? dataIndex - startPos * 2 - 2 * indentationWidth : dataIndex - 2 * startPos);
                }
                lineBlock.setWidth(lineHeight);
                int startX = 0;
                // The two indent characters each take exactly one indentation width, whatever
                // their measured width, and the loop starts at the third character.
                if ((j == 0)) {
                    pos[0] = startPos;
                    pos[2] = startPos + indentationWidth;
                    startPos = pos[2] + indentationWidth;
                    startX = 2;
                }
                for (int m = startX; m < lineLength; m++) {
                    float tempPos = this.paint.measureText(String.valueOf(chars[m]));
                    pos[m * 2] = startPos;
                    startPos = startPos + tempPos + textPadding;
                }
                lineBlock.setPos(pos);
                paragraph.getBlocks().add(lineBlock);
            }
            // An empty spacer block of singleLineSpace height follows every paragraph except the
            // last.
            if (i < size - 1) {
                LineBlock lineBlock = new LineBlock(reader, recyclable, 2, this);
                lineBlock.setPos(new float[2]);
                lineBlock.setHeight(singleLineSpace);
                lineBlock.setStr("");
                paragraph.getBlocks().add(lineBlock);
            }
			paragraph.setContentType(true); // true为text文本，false为图片
			dataList.add(paragraph);
		}
	}

	/**
	 * 获取每一个绘点的blcok对象
	 * */
	public LineBlock getLineBlock(ReaderView reader, Chapter recyclable, boolean isEndLine) {
    	return new LineBlock(reader, recyclable, 2, this);
	}

	/**
	 * Adds widths character by character rather than measuring the whole string, so the total
	 * equals the steps used for positions in layout.
	 */
	private float measureText(String text) {
		char[] line1CharArray = text.toCharArray();
		float lineLength = 0;
		int lineCharCount = line1CharArray.length;
		for (int index = 0; index < lineCharCount; index++) {
			char tCharacter = line1CharArray[index];
			float charLength = paint.measureText(String.valueOf(tCharacter));
			lineLength += charLength;
		}
		return lineLength;
	}

	/**
	 * 原样渲染,不排版
	 * 
	 * @param relativeY 要绘制的页码
	 */
	@Override
	public void draw(Canvas canvas, int relativeY) {
		// Only pages whose index equals relativeY are painted. Each stored line is drawn at x 0
		// with its baseline one font height below the running top, which then grows by font height
		// plus line space.
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		int fontSize = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
		int size = pages.size();
		for (int i = 0; i < size; i++) {
			Page page = pages.get(i);
            if(page.index == relativeY){
                int top = page.top;
                Object data = page.data;
                if (data != null && (data instanceof Vector<?>)) {
                    @SuppressWarnings("unchecked")
                    Vector<TxtLine> chars = (Vector<TxtLine>) data;
                    for (int ck = 0; ck < chars.size(); ck++) {
                        TxtLine txtLine = chars.get(ck);
                        canvas.drawText(txtLine.str, 0, top + fontSize, paint);
                        top = top + ReaderConfigWrapper.getInstance().getLineSpace() + fontSize;
                    }
                }
            }
		}
	}

	@Override
	public Page measureSize(Page startPage) {

		TxtLine[] lines = WordParser.parse(0, this.text, Page.PAGEWIDTH, this.paint);
		// No lines means no pages are added and startPage comes back unchanged.
		if (lines == null || lines.length == 0) {
			return startPage;
		}
		
		// 计算字体数据绘制空间
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		int fontSize = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);

		Vector<TxtLine> visibleChars = new Vector<TxtLine>();

		// 设置行空间
		int lineSpace = ReaderConfigWrapper.getInstance().getLineSpace();
		
		//段行间距
		int paragraphSpace = ReaderConfigWrapper.getInstance().getParagraphSpace();
		Page currentPage = startPage;
		// 剩余高度
		int remainHeight;
		// The first line cannot fit, so the caller's startPage is itself moved to the next index
		// with top and bottom reset before it is copied.
		if ((currentPage.top + fontSize) > Page.PAGEHEIGHT) {
			currentPage.index++;
			currentPage.bottom = 0;
			currentPage.top = 0;
			currentPage = currentPage.duplicate();
		} else {
			// The line fits, but not together with the paragraph gap. A data-less page near the
			// bottom is recorded, and the caller's startPage advances.
			if ((currentPage.top + fontSize + paragraphSpace) > Page.PAGEHEIGHT) {
				Page lastPage = startPage.duplicate();
				lastPage.top = Page.PAGEHEIGHT - fontSize;
				startPage.index++;
				startPage.bottom = 0;
				startPage.top = 0;
				pages.add(lastPage);
				currentPage = startPage.duplicate();
			} else {
				currentPage = startPage.duplicate();
				// Otherwise a paragraph gap is added, except at the very top of a page.
				currentPage.top = currentPage.top + (currentPage.top == 0 ? 0 : paragraphSpace);
				currentPage.bottom = currentPage.top;
			}
		}
		remainHeight = Page.PAGEHEIGHT - currentPage.top;

		// 完成分页
		int lineCount = lines.length;
		for (int i = 0; i < lineCount; i++) {
			// Each line costs fontSize plus lineSpace and is taken while more than fontSize
			// remains. Example: height 800, font 40, space 10, from top 0 gives 16 lines, leaving
			// 0.
			if (remainHeight > fontSize) {
				visibleChars.add(lines[i]);
				remainHeight = remainHeight - (fontSize + lineSpace);
				currentPage.bottom = currentPage.bottom + (fontSize + lineSpace);
			} else {
				// Closes the full page and opens the next one already holding the current line.
				currentPage.data = visibleChars;
				pages.add(currentPage);

				// 创建新的Page
				visibleChars = new Vector<TxtLine>();
				visibleChars.add(lines[i]);
				currentPage = currentPage.duplicate();
				currentPage.index++;
				currentPage.data = null;
				currentPage.top = 0;
				currentPage.bottom = (fontSize + lineSpace);
				remainHeight = Page.PAGEHEIGHT - currentPage.bottom;
			}
		}
		// 添加最后一页
		currentPage.data = visibleChars;
		pages.add(currentPage);

		// 后续内容的起始页
		currentPage = currentPage.duplicate();
		currentPage.data = null;
		currentPage.top = currentPage.bottom;

		return currentPage;
	}

	/**
	 * Gives one tab-indented line per TxtLine, each ended by a newline.
	 */
	private String merge(Vector<TxtLine> vector) {
		StringBuffer stringBuffer = new StringBuffer();
		for (int i = 0; i < vector.size(); i++) {
			stringBuffer.append("\t");
			stringBuffer.append(vector.get(i));
			stringBuffer.append("\n");
		}
		return stringBuffer.toString();
	}

	@Override
	public String toString() {
		// Debug dump: a header with each page's index, followed by that page's lines.
		StringBuffer stringBuffer = new StringBuffer();
		for (int i = 0; i < pages.size(); i++) {
			Page page = pages.get(i);
			Vector<TxtLine> vector = (Vector<TxtLine>) page.data;
			stringBuffer.append(LogBuilder.start("第 ").append(page.index).append(" 页\n").toString());
			stringBuffer.append(merge(vector));
		}
		return stringBuffer.toString();
	}

    /**
     * Recursively removes blocks with blank strings from the end until the last block is
     * non-blank.
     */
    private void removeLastBlank(List<LineBlock> blocks) {
        String block = blocks.get(blocks.size() - 1).getStr();
        if (StringUtil.isBlank(block)) {
            blocks.remove(blocks.size() - 1);
            removeLastBlank(blocks);
        }
    }

    /**
     * True for comma, period, question and exclamation marks in ASCII and full-width form, and for
     * the ellipsis.
     */
    public boolean isQuote(char ch) {
        return ch == ',' || ch == '.' ||
                ch == '?' || ch == '!' || ch == '，' ||
                ch == '。' || ch == '？' || ch == '！'
                || ch == '…';
    }
}
