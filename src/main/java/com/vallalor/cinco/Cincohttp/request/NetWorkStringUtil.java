/*
 * Converts request text to Base64 and answer text back, always through UTF-8, so non-ASCII text
 * survives the round trip; for example, "hi" encodes to "aGk=".
 */
package com.vallalor.cinco.Cincohttp.request;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Encoding of the "req" form field and decoding of the answers: Base64 of the UTF-8 text.
 */
public class NetWorkStringUtil {

    public static String requestString(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    public static String responseString(String s) {
        // Input that isn't valid Base64 throws IllegalArgumentException.
        return new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8);
    }
}
