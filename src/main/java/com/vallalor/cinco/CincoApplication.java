/*
 * Keeps the Application in a static field from onCreate on; getInstance returns null before then.
 */
package com.vallalor.cinco;

import android.app.Application;

public class CincoApplication extends Application {

    private static CincoApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static CincoApplication getInstance() {
        return instance;
    }
}
