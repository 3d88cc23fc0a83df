/*
 * Overwrites the static Constant.SERVER_URL, so every later reader sees the new address until the
 * process restarts.
 */
package com.vallalor.cinco.cincogeturl;

import com.vallalor.cinco.utils.Constant;

/**
 * Keeps the API address named by the proxy.
 */
public class UrlValueUtils {

    public static void setApiUrl(String url) {
        Constant.SERVER_URL = url;
    }
}
