/*
 * Text helpers for reader content: formatContent collapses runs of full-width and ordinary spaces
 * into one space and turns doubled newlines into single ones. getClickableHtml rewrites each
 * URLSpan in styled text as a ClickableSpan that opens the link from the top activity, drawn bold
 * and without underline.
 */
package com.ixneren.reader17ksdk.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * 字符串处理工具类
 */
public final class StringUtil {

    public static final StringUtil INSTANCE = new StringUtil();

    private StringUtil() {
    }

    public static final String formatContent(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return StringsKt.replace(new Regex("[　 ]+").replace(source, " "), "\n\n", "\n", false);
    }

    public static final CharSequence getClickableHtml(CharSequence charSequence) {
        // Null, empty and unstyled text is returned as it is.
        if (TextUtils.isEmpty(charSequence) || !(charSequence instanceof Spanned)) {
            return charSequence;
        }
        // Works on a copy, so the caller's text keeps its original URLSpans.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
        URLSpan[] spans = spannableStringBuilder.getSpans(0, charSequence.length(), URLSpan.class);
        for (URLSpan span : spans) {
            Intrinsics.checkNotNullExpressionValue(span, "span");
            setLinkClickable(spannableStringBuilder, span);
        }
        return spannableStringBuilder;
    }

    private static final void setLinkClickable(SpannableStringBuilder spannableStringBuilder, URLSpan urlSpan) {
        int spanStart = spannableStringBuilder.getSpanStart(urlSpan);
        int spanEnd = spannableStringBuilder.getSpanEnd(urlSpan);
        // Range and flags are read before the URLSpan is removed, since they can no longer be
        // looked up afterwards.
        int spanFlags = spannableStringBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override // android.text.style.ClickableSpan
            public void onClick(@NonNull View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                Context topActivity = ActivityStackManager.getInstance().getTopActivity();
                Uri uri = Uri.parse(urlSpan.getURL());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // With no activity on the stack the click does nothing.
                if (topActivity != null) {
                    topActivity.startActivity(intent);
                }
            }

            @Override // android.text.style.ClickableSpan
            public void updateDrawState(@NonNull TextPaint textPaint) {
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            }
        };
        // Removing the URLSpan leaves the new span as the only link over that range.
        spannableStringBuilder.removeSpan(urlSpan);
        spannableStringBuilder.setSpan(clickableSpan, spanStart, spanEnd, spanFlags);
    }
}
