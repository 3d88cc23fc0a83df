/*
 * Sends API calls as asynchronous POSTs on one shared OkHttpClient and reports each one through a
 * NetWorkCallBack. A caller such as getCircleList turns its arguments into a string map; post
 * encodes the map into the req field, calls onBegin, enqueues the request, and then passes on
 * either the decoded answer text or an error message.
 */
package com.vallalor.cinco.Cincohttp.request;

import com.vallalor.cinco.Cincohttp.NetWorkCallBack;
import com.vallalor.cinco.cincogeturl.GsonUtil;
import com.vallalor.cinco.utils.Constant;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * API requests: the JSON params go encoded in one "req" form field, the answer is decoded with
 * responseString.
 */
public class NetWorkRequest {

    /**
     * Shared by every call, so OkHttp reuses its connections and threads; each phase times out
     * after 10 seconds, and a timeout arrives as onFailure.
     */
    private static OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public static void getCircleList(int page, int size, int type, int userId, NetWorkCallBack callBack) {
        Map<String, String> paramMap = new HashMap<>();
        // Numbers travel as strings, so page 2 is sent as "2".
        paramMap.put("page", page + "");
        paramMap.put("size", size + "");
        paramMap.put("type", type + "");
        paramMap.put("userId", userId + "");
        post(Constant.SERVER_URL + "/v1/svc/v1/circleList", paramMap, callBack);
    }

    private static void post(String url, Map<String, String> paramMap, final NetWorkCallBack callBack) {
        FormBody body = new FormBody.Builder()
                .add("req", NetWorkStringUtil.requestString(GsonUtil.GsonToString(paramMap)))
                .build();
        Request request = new Request.Builder().url(url).post(body).build();
        // Posted before the request starts, so on the main thread it always runs before the
        // answer's callbacks.
        callBack.onBegin();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A missing body or text that isn't valid Base64 throws here and becomes
                    // onFailure, so callers see a single failure path.
                    callBack.onResponse(NetWorkStringUtil.responseString(response.body().string()));
                } catch (Exception e) {
                    callBack.onFailure(e.getMessage());
                } finally {
                    // Closing in finally frees the connection on every path, including a failed
                    // decode.
                    response.close();
                }
            }
        });
    }
}
