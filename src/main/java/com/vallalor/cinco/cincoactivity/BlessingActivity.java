/*
 * Shows the activity_blessing layout with a toolbar that has a back icon, a title string and no
 * right-hand text. It holds no other logic.
 */
package com.vallalor.cinco.cincoactivity;

import android.os.Bundle;

import com.vallalor.cinco.R;
import com.vallalor.cinco.cincobase.BaseActivity;

/**
 * 功能:祝福语
 */
public class BlessingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blessing);

        initTopNavigation(R.mipmap.ic_return, getString_id(R.string.string_82), R.color.color_toolbar_b, "", R.color.color_fff);
    }
}
