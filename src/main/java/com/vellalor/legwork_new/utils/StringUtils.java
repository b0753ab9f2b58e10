/*
 * Null-tolerant string helpers: emptiness checks, null to empty, removing whitespace and
 * converting full-width characters to half-width.
 */
package com.vellalor.legwork_new.utils;

import java.util.regex.Pattern;

/**
 * String helpers.
 */
public final class StringUtils {

    private static final Pattern BLANK = Pattern.compile("\\s*|\t|\r|\n");

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static String null2Length0(String s) {
        return s == null ? "" : s;
    }

    /**
     * Drops every space, tab and line break (Base64 output of the request encryption is wrapped).
     */
    public static String replaceBlank(String s) {
        // Every run of whitespace is removed, so "ab c" followed by a line break becomes "abc";
        // null becomes an empty string.
        return s == null ? "" : BLANK.matcher(s).replaceAll("");
    }

    /**
     * Full-width characters to half-width.
     */
    public static String toDBC(String s) {
        if (isEmpty(s)) {
            return s;
        }
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // U+3000, the ideographic space, becomes a normal space.
            if (chars[i] == '\u3000') {
                chars[i] = ' ';
            } else if (chars[i] >= '\uFF01' && chars[i] <= '\uFF5E') {
                // Full-width U+FF01 to U+FF5E sit 65248 (0xFEE0) above ASCII 0x21 to 0x7E, so
                // full-width A (U+FF21) maps to A (0x41).
                chars[i] = (char) (chars[i] - 65248);
            }
        }
        return new String(chars);
    }
}
