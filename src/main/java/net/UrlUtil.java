package net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** URL text: encode() makes a value safe in a URL or header; null stays null. */
public final class UrlUtil {
    public static String encode(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
