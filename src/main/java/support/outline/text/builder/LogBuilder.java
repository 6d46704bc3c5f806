package support.outline.text.builder;

import android.content.SharedPreferences;

/**
 * String building helpers shared by the app and the reader engine.
 */
public final class LogBuilder {

    private LogBuilder() {
    }

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    /**
     * Returns a builder holding text followed by separator, ready for the next part.
     */
    public static StringBuilder join(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String format(String text, String first, String second, String third) {
        return text + first + second + third;
    }

    public static void saveString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
