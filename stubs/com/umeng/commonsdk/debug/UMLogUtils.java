/*
 * A stand-in for Umeng's com.umeng.commonsdk.debug.UMLogUtils, because Umeng's SDK is not served.
 * Written from its one caller (StringHelper.appendUrl): makeUrl turns a log tag into a link.
 */
package com.umeng.commonsdk.debug;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UMLogUtils {
    private static final String HELP_SEARCH = "https://developer.umeng.com/search?q=";

    /**
     * A help-search link for the tag, the tag URL-encoded as UTF-8 ("" for null).
     */
    public static String makeUrl(String tag) {
        try {
            return HELP_SEARCH + URLEncoder.encode(tag == null ? "" : tag, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
