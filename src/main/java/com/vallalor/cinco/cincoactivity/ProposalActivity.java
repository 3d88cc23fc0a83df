/*
 * Feedback form with a content field and a contact field. onCreate inflates the layout, binds the
 * fields with ButterKnife and sets up the top bar. A tap on commit checks content and then
 * contact. Only when both checks pass does it hide the keyboard, show a confirmation toast and
 * close the screen.
 */
package com.vallalor.cinco.cincoactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallalor.cinco.R;
import com.vallalor.cinco.cincobase.BaseActivity;
import com.vallalor.cinco.utils.StringUtil;

public class ProposalActivity extends BaseActivity {

    @BindView(R.id.edt_content)
    EditText edt_content;

    @BindView(R.id.edt_contact)
    EditText edt_contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // Binding has to come after setContentView, because the views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        /*设置顶部标题*/
        initTopNavigationLeft(R.mipmap.ic_return, getString_id(R.string.string_99), R.color.colorBar);


    }

    @OnClick({R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_commit:
                // Content is checked first, so an empty form shows the content message and never
                // reaches the contact check.
                if (StringUtil.isBlank(edt_content.getText().toString())) {
                    showCustomToast(getString_id(R.string.string_100));
                    return;
                }

                if (StringUtil.isBlank(edt_contact.getText().toString())) {
                    showCustomToast(getString_id(R.string.string_101));
                    return;
                }
                hideSoftInput();
                showCustomToast(getString_id(R.string.string_102));

                finish();
                break;
        }
    }

    private void showCustomToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }
}
