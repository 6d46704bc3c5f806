/*
 * Text helpers: shorten large counts to a "万" form and cut long strings with an ellipsis.
 */
package com.ixneren.reader17ksdk.ext;

import kotlin.jvm.internal.Intrinsics;

public final class StringExtKt {
    public static final String formatNumberWithW(String receiver, int price) {
        Intrinsics.checkNotNullParameter(receiver, "$this$formatNumberWithW");
        if (price < 10000) {
            return String.valueOf(price);
        }
        // Keeps one decimal by truncating, not rounding: 123456 gives 12 and (3456 / 1000) = 3, so
        // "12.3万".
        return String.valueOf(price / 10000) + "." + ((price % 10000) / 1000) + "万";
    }

    public static final String substringWithEnd(String receiver, String input, int length) {
        Intrinsics.checkNotNullParameter(receiver, "$this$substringWithEnd");
        if (input != null && input.length() == 0) {
            return "";
        }
        // A null input counts as length 0 and is returned as null. "abcdef" with length 3 gives
        // "abc...".
        if ((input != null ? input.length() : 0) > length) {
            return Intrinsics.stringPlus(input != null ? input.substring(0, length) : null, "...");
        }
        return input;
    }
}
