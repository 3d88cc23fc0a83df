/*
 * Static text test helper.
 */
package com.vallalor.cinco.utils;

public class StringUtil {

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isBlank(String str) {
        // trim strips only chars up to U+0020, so tabs and newlines count as blank but a
        // non-breaking space does not.
        return str == null || str.trim().length() == 0;
    }
}
