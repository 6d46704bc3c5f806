/*
 * Builds search-result text with the matched key shown in the c301 text colour.
 */
package com.ixneren.reader17ksdk.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.ixneren.reader17ksdk.IxneRenReaderApplication;
import com.ixneren.reader17ksdk.R;

public final class XStringUtils {
    private XStringUtils() {
    }

    /** The text with the first occurrence of the key coloured. */
    public static CharSequence highlight(String text, String key) {
        // A null text gives an empty builder with no span.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(key) && text.contains(key)) {
            // The contains check ensures start is not -1. Example: text "abcabc" with key "bc"
            // colours characters 1 to 3 only; the second match stays plain.
            int start = text.indexOf(key);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(IxneRenReaderApplication.globalContext,
                    R.color.col_text_color_c301)), start, start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
