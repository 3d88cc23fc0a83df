/*
 * Resolves the API address on a background thread by asking two proxies in turn, then reports the
 * outcome on the main thread through GetUrlListener. checkUrl calls getUrl for url1 and falls back
 * to url2 only when the first gives null. It then posts exactly one success or fail call.
 */
package com.vallalor.cinco.cincogeturl;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the proxies for the API address: url1 first, then url2. The listener is called on the
 * main thread.
 */
public class GetUrlUtils {

    public interface GetUrlListener {
        void success(String url);

        void fail();
    }

    public static void checkUrl(final String url1, final String url2, final GetUrlListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The second proxy is asked only after the first has failed or timed out, so a
                // dead first proxy delays the result by its timeouts.
                String url = getUrl(url1);
                if (url == null) {
                    url = getUrl(url2);
                }
                final String apiUrl = url;
                // Posting to the main looper lets the listener touch views directly.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (apiUrl != null) {
                            listener.success(apiUrl);
                        } else {
                            listener.fail();
                        }
                    }
                });
            }
        }).start();
    }

    // The body of a 200 answer is the API address; null when the proxy fails.
    private static String getUrl(String url) {
        // A new client for each call, with 3-second connect and read timeouts, so one unreachable
        // proxy costs seconds rather than the library default.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.SECONDS)
                .readTimeout(3, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            // Any code other than 200, a missing body, or a body that is blank after trimming
            // counts as a failure.
            if (response.code() == 200 && response.body() != null) {
                String body = response.body().string().trim();
                if (!body.isEmpty()) {
                    return body;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
