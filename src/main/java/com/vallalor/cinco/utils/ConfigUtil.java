/*
 * Stores one LoadDataBean under a single preferences key, converting through GsonUtil in both
 * directions. config() builds a new object on each call, so changes to it persist only through
 * saveLoadDataBean.
 */
package com.vallalor.cinco.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.vallalor.cinco.CincoApplication;
import com.vallalor.cinco.Cincohttp.entity.LoadDataBean;
import com.vallalor.cinco.cincogeturl.GsonUtil;

/**
 * Keeps the config from loadData across launches, as JSON in SharedPreferences.
 */
public class ConfigUtil {

    private static final String KEY = "loadDataBean";

    // An empty bean (uniqueId 0) until the first save.
    public static LoadDataBean config() {
        String json = preferences().getString(KEY, null);
        if (json == null) {
            return new LoadDataBean();
        }
        return GsonUtil.GsonToBean(json, LoadDataBean.class);
    }

    public static void saveLoadDataBean(LoadDataBean bean) {
        // commit writes synchronously on the calling thread and its result is not checked; each
        // save replaces the whole stored JSON.
        preferences().edit().putString(KEY, GsonUtil.GsonToString(bean)).commit();
    }

    private static SharedPreferences preferences() {
        return CincoApplication.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
    }
}
