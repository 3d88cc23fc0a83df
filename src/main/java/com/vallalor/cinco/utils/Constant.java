/*
 * Holds the two fixed proxy addresses given to GetUrlUtils and the one mutable API address, which
 * starts at the value below and is replaced at runtime through UrlValueUtils.
 */
package com.vallalor.cinco.utils;

/**
 * Server addresses. Here all of them point at the local backend stand-in (stubs/backend), which
 * serves the two proxies and the API on one loopback port.
 */
public class Constant {

    // Proxies that answer the API address as plain text.
    public static final String PROXY_SERVER_URL1 = "http://127.0.0.1:18480/proxy1";
    public static final String PROXY_SERVER_URL2 = "http://127.0.0.1:18480/proxy2";

    // API address; UrlValueUtils.setApiUrl replaces it with the one a proxy named.
    public static String SERVER_URL = "http://127.0.0.1:18480";
}
