/*
 * Shows one of two text views, chosen by the integer "Type" in the launching bundle. A value of 1
 * shows the agreement view, filled by joining three string resources. A value of 2 shows the
 * privacy view. Each case also sets a left-only toolbar with its own title.
 */
package com.vallalor.cinco.cincoactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.vallalor.cinco.R;
import com.vallalor.cinco.cincobase.BaseActivity;

/**
 * 功能:用户隐私
 */
public class CincoAgreementActivity extends BaseActivity {

    @BindView(R.id.tv_agree)
    TextView AgreeTv;

    @BindView(R.id.tv_privace)
    TextView PrivaceTv;

    /**
     * Any other value, including 0 for a missing key, runs neither branch. No toolbar is then set,
     * and both views keep their layout visibility.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        type = getBundle().getInt("Type");
        initView();
    }

    private void initView() {
        if (type == 2) {
            initTopNavigationLeft(R.mipmap.ic_return, getString_id(R.string.string_15), R.color.colorBar);
            PrivaceTv.setVisibility(View.VISIBLE);
            AgreeTv.setVisibility(View.GONE);
        }
        if (type == 1) {
            initTopNavigationLeft(R.mipmap.ic_return, getString_id(R.string.string_13), R.color.colorBar);
            PrivaceTv.setVisibility(View.GONE);
            AgreeTv.setVisibility(View.VISIBLE);
            AgreeTv.setText(getString_id(R.string.agreement_1_1) + getString_id(R.string.agreement_1_2) + getString_id(R.string.agreement_1_3));
        }
    }
}
