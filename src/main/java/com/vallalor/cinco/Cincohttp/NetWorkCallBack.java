/*
 * Every step is posted through a Handler on the main looper, so listeners may touch views, and the
 * steps run in the order these methods are called. NetWorkRequest calls onBegin before it enqueues
 * the request and later exactly one of onResponse or onFailure, so the listener always hears
 * onBegin first and onEnd last.
 */
package com.vallalor.cinco.Cincohttp;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands a request's progress to a BaseCallBack on the main thread: onBegin, then onSuccess (code
 * 0) or onFail, then onEnd.
 */
public class NetWorkCallBack {

    public interface BaseCallBack {
        void onBegin();

        void onSuccess(NetWordResult result) throws JSONException;

        void onFail(NetWordResult result, String error);

        void onEnd();
    }

    private BaseCallBack baseCallBack;
    private Handler handler = new Handler(Looper.getMainLooper());

    public NetWorkCallBack(BaseCallBack baseCallBack) {
        this.baseCallBack = baseCallBack;
    }

    public void onBegin() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                baseCallBack.onBegin();
            }
        });
    }

    // json: the decoded answer {"code":..,"msg":..,"data":..}
    public void onResponse(final String json) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Stays null when parsing fails before the object is built, so onFail may receive
                // a null result.
                NetWordResult result = null;
                try {
                    JSONObject object = new JSONObject(json);
                    result = new NetWordResult(object.getInt("code"), object.optString("msg"),
                            object.has("data") ? object.get("data").toString() : null);
                    if (result.getCode() == 0) {
                        baseCallBack.onSuccess(result);
                    } else {
                        baseCallBack.onFail(result, result.getMsg());
                    }
                } catch (JSONException e) {
                    // A JSONException thrown by onSuccess also lands here, so onFail can follow
                    // onSuccess for the same answer.
                    baseCallBack.onFail(result, e.getMessage());
                }
                // Runs after success, failure and parse errors alike.
                baseCallBack.onEnd();
            }
        });
    }

    public void onFailure(final String error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The error text serves as both msg and the error argument, with code -1 and no
                // data.
                baseCallBack.onFail(new NetWordResult(-1, error, null), error);
                baseCallBack.onEnd();
            }
        });
    }
}
