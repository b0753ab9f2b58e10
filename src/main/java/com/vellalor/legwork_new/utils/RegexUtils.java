package com.vellalor.legwork_new.utils;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public final class RegexUtils {

    /** A mainland mobile number in its simple form: 1 followed by ten digits. */
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");
    /** Chinese characters only. */
    private static final Pattern ZH = Pattern.compile("^[\\u4e00-\\u9fa5]+$");

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        // Only the bare eleven digits pass: "12345678901" matches, "+86 12345678901" does not.
        return input != null && input.length() > 0 && MOBILE_SIMPLE.matcher(input).matches();
    }

    public static boolean isZh(CharSequence input) {
        // Covers U+4E00 to U+9FA5 only; digits, spaces and punctuation fail.
        return input != null && input.length() > 0 && ZH.matcher(input).matches();
    }
}
