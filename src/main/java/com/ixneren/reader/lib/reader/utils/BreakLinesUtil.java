/*
 * Breaks chapter text into paragraphs, and paragraphs into lines no wider than a given pixel
 * width. breakParagraph normalises indentation and splits on newlines. breakLines and breakLines2
 * append characters one by one, summing Paint widths. When the sum exceeds the limit, a helper
 * adds the finished line to the shared list, refills the shared StringBuilder with the carried
 * characters and returns their width as the new running total.
 */
package com.ixneren.reader.lib.reader.utils;

import android.graphics.Paint;

import com.ixneren.reader.lib.reader.config.TangYuanSharedPrefUtils;

import support.outline.text.builder.LogBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 多行显示文本处理
 */
public class BreakLinesUtil {

    public static List<String> breakLines(Paint tPaint, String text, float maxLineWidth, boolean justifyLastLine) {
        List<String> lines = new ArrayList<>();
        if (StringUtil.isBlank(text)) {
            return lines;
        }
        // When the saved font type matches, the first two characters (the indent that
        // breakParagraph adds) count as one full-width character's width each.
        boolean justifyAllLine = TangYuanSharedPrefUtils.getInstance().getFontType().contains("alibaba");
        float fillWidth = 0;
        float indentationWidth = 0;
        int indentation = 0;
        if (justifyAllLine) {
            indentationWidth = tPaint.measureText("啊");
            indentation = 1;
        }


        char[] textCharArray = text.toCharArray();
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < textCharArray.length; i++) {
            char tChar = textCharArray[i];
            line.append(tChar);
            float charWidth;
            if (indentation != 0 && (i == 0 || i == 1)) { // 填充一个全角空格
                charWidth = indentationWidth;
            } else {
                charWidth = tPaint.measureText(String.valueOf(tChar));
            }
            fillWidth += charWidth;
            // charCount indexes the character that just overflowed. Without justifyLastLine, the
            // break keeps punctuation from starting the next line; with it, only that character
            // moves down.
            if (fillWidth > maxLineWidth) { // 当该行长度超出规定长度时，进行换行处理

                int charCount = line.length() - 1;
                char lastLineChar = line.charAt(charCount); // 最后 1 位
                if (!justifyLastLine) {
                    fillWidth = checkNextLineChar(tPaint, lines, line, charCount, StringUtil.isPunctuation(lastLineChar));
                } else {
                    fillWidth = doExtraChar(lines, charWidth, line, charCount, lastLineChar);
                }
            }
        }

        // Whatever remains always becomes the final line, so non-blank text yields at least one
        // line.
        lines.add(line.toString());

        return lines;
    }

    /**
     * A non-punctuation overflow character moves down alone. For punctuation, the scan walks back
     * to the nearest non-punctuation character and carries it with the marks after it; for
     * example, overflowing at "，" in "好，" carries "好，". If the four characters before are also
     * punctuation, only the last one moves. If the scan reaches the start, 0 is returned and the
     * line stays as is.
     */
    private static float checkNextLineChar(Paint tPaint, List<String> lines, StringBuilder line, int charCount, boolean needHandlerLastChar) {
        String line2Text;
        if (needHandlerLastChar) {
            int index = 0; // 已向前检查的字符数
            for (int i = charCount - 1; i > 0; i--) { // 从行末向前查找连续的标点符号
                char ch = line.charAt(i);
                boolean tPunctuation = StringUtil.isPunctuation(ch);
                index++;
                if (tPunctuation) {
                    if (index == 4) { // 避免失控，当长度等于4个时直接换行。不做其他处理
                        line2Text = line.substring(charCount); // 下一行
                        return doNextLineChar(tPaint, lines, line, charCount, line2Text);
                    }
                } else {
                    line2Text = line.substring(i); // 下一行
                    return doNextLineChar(tPaint, lines, line, charCount, line2Text);
                }
            }
            return 0;
        }
        // 最后一个字前换行
        line2Text = line.substring(charCount); // 下一行
        return doNextLineChar(tPaint, lines, line, charCount, line2Text);
    }

    /**
     * Moves only the overflowing character, so the new running width is that character's width.
     */
    private static float doExtraChar(List<String> lines, float charWidth, StringBuilder line, int i, char lastLineChar) {
        float fillWidth;
        line.deleteCharAt(i); // 删除当前行的末尾字符。

        lines.add(line.toString());

        line.delete(0, line.length());
        line.append(lastLineChar); // 换行操作，把超出行的字符移到下一行首。
        fillWidth = charWidth;
        return fillWidth;
    }

    private static float doNextLineChar(Paint tPaint, List<String> lines, StringBuilder line, int charCount, String line2Text) {
        float fillWidth;
        // Cuts the carried text off the end: for line2Text of length n ending at charCount,
        // deletion starts at charCount - n + 1.
        line.delete(charCount - line2Text.length() + 1, line.length());

        lines.add(line.toString());

        line.delete(0, line.length());
        line.append(line2Text);
        fillWidth = tPaint.measureText(line.toString());
        return fillWidth;
    }

    /**
     * Variant without indent handling that lets punctuation overhang. An overflowing mark stays on
     * the line when the next character is not punctuation and the overflow is at most 30% of its
     * width; for example, limit 300, total 305, width 20 gives 5 ≤ 6, so it is kept. Otherwise it
     * moves down with the preceding character.
     */
    public static List<String> breakLines2(Paint tPaint, String text, float maxLineWidth, boolean justifyLastLine) {
        List<String> lines = new ArrayList<>();
        if (StringUtil.isBlank(text)) {
            return lines;
        }

        char[] textCharArray = text.toCharArray();
        StringBuilder line = new StringBuilder();
        float fillWidth = 0;
        for (int i = 0; i < textCharArray.length; i++) {
            char tChar = textCharArray[i];
            line.append(tChar);
            float charWidth = tPaint.measureText(String.valueOf(tChar));
            fillWidth += charWidth;
            if (fillWidth > maxLineWidth) { // 当该行长度超出规定长度时，进行换行处理
                int charCount = line.length() - 1;
                char lastLineChar = line.charAt(charCount); // 最后 1 位
                if (justifyLastLine || !StringUtil.isPunctuation(lastLineChar)) { // 最后一个字前换行
                    fillWidth = doExtraChar(lines, charWidth, line, charCount, lastLineChar);
                } else {
                    boolean needLineFeed; // 下一个字符是否也是标点符号
                    int canConsumeLength = i + 1;
                    if (canConsumeLength < textCharArray.length - 1) {
                        char lastCharNext = textCharArray[canConsumeLength];
                        needLineFeed = StringUtil.isPunctuation(lastCharNext);
                    } else {
                        needLineFeed = false;
                    }

                    if (!needLineFeed && (fillWidth - maxLineWidth) <= (charWidth*0.3)) { // 超出不多时标点留在本行，否则把前一个文字移到下一行
                        lines.add(line.toString()); // 换行处理
                        line.delete(0, line.length());
                        // After a kept mark, the next line starts empty at width 0.
                        fillWidth = 0;
                    } else {
                        char lastCharPro = line.charAt(charCount - 1);
                        fillWidth = doPreviousChar(tPaint, lines, charWidth, line, charCount, lastLineChar, lastCharPro);
                    }
                }
            }
        }

        lines.add(line.toString());

        return lines;
    }

    /**
     * Deletes the last two characters and starts the next line with both; the width is the
     * previous character's measured width plus the overflowing one's.
     */
    private static float doPreviousChar(Paint tPaint, List<String> lines, float charWidth, StringBuilder line, int i, char lastLineChar, char lastCharPro) {
        float fillWidth;
        line.delete(i - 1, line.length()); // 删除当前行的末尾两个字符。
        lines.add(line.toString());

        line.delete(0, line.length());
        line.append(lastCharPro);
        line.append(lastLineChar); // 换行操作，把前一个字符和超出行的字符移到下一行首。
        fillWidth = tPaint.measureText(String.valueOf(lastCharPro)) + charWidth;
        return fillWidth;
    }

    /**
     * @param text
     * @return list.get(0) 如果是空字符，需要判断list.size()是否为0
     */
    public static List<String> breakParagraph(String text) {
        List<String> lines = new ArrayList<>();
        if (StringUtil.isBlank(text)) {
            return lines;
        }

        // Each LF or CRLF, plus any run of full-width or ASCII spaces after it, becomes a newline
        // followed by exactly two full-width spaces, giving every later paragraph the same indent.
        Pattern blank = Pattern.compile("\n(　| )*|\r\n(　| )*");
        Matcher matcher = blank.matcher(text);
        String replace = matcher.replaceAll("\n\u3000\u3000");
        int nextBlankIndex = replace.lastIndexOf("　　");
        if (nextBlankIndex != -1 && nextBlankIndex == replace.length() - 2) { // 最后面多一个段落。因为匹配问题会多出空白段落，用该方法转为正常状态
            replace = replace.substring(0, replace.length() - 3);
        }
        String[] split = replace.split("\n");
        // The first paragraph has no preceding newline, so it is indented here; if it is at least
        // two characters long, it is trimmed first.
        if (split[0].length() < 2) {
            split[0] = LogBuilder.start("　　").append(split[0]).toString();
        } else if (!split[0].startsWith("　　")) {
            split[0] = LogBuilder.start("　　").append(split[0].trim()).toString();
        }

        // Arrays.asList returns a fixed-size list backed by the split array.
        return Arrays.asList(split);
    }

}
