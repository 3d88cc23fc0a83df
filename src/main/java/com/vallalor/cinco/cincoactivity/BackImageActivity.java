/*
 * Shows one of two pickers on one screen, chosen by the integer "type" in the launching bundle:
 * 101 shows a title picker, and any other value shows a background-image picker. Each picker ends
 * by passing a bundle with key "code" to BaseActivity's setResult and then finishing. The title
 * picker returns a string, either typed or tapped in a list, with 303 and "title". The image
 * picker returns 1, 2 or 3 with 404 and "backimg". ButterKnife's binding class injects the
 * annotated fields and the click handler.
 */
package com.vallalor.cinco.cincoactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallalor.cinco.R;
import com.vallalor.cinco.cincoadapter.TitleAdapter;
import com.vallalor.cinco.cincobase.BaseActivity;

import java.util.Arrays;
import java.util.List;

/**
 * 功能:背景设置
 */
public class BackImageActivity extends BaseActivity {

    @BindView(R.id.backLayout)
    LinearLayout backlayout;

    @BindView(R.id.titlelayout)
    LinearLayout titlelayout;

    @BindView(R.id.title_lv)
    ListView titleListview;

    @BindView(R.id.title_et)
    EditText titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backimg);
        // init uses the bound views, which can only exist once the layout has been set.
        init();
    }

    private void init() {
        // A missing "type" key reads as 0, so it falls through to the image picker.
        int type = getBundle().getInt("type");
        if (type == 101) {
            backlayout.setVisibility(View.GONE);
            titlelayout.setVisibility(View.VISIBLE);

            initTopNavigation(R.mipmap.ic_return, getString_id(R.string.string_83), R.color.color_toolbar_b, getString_id(R.string.string_84), R.color.color_fff);
            // The right toolbar action returns whatever is typed at that moment, including an
            // empty string.
            OnclickRight(new listenerRight() {
                @Override
                public void OnClick() {
                    Bundle bundle = new Bundle();
                    bundle.putString("code", titleText.getText().toString());
                    setResult(303, "title", bundle);
                    finsh();
                }
            });

            // The click listener captures this final list, so a tapped position indexes the same
            // strings that were given to the adapter.
            final List<String> stringList = Arrays.asList(getResources().getStringArray(R.array.string_array));
            TitleAdapter titleAdapter = new TitleAdapter(this, stringList);
            titleListview.setAdapter(titleAdapter);
            titleListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Bundle bundle = new Bundle();
                    bundle.putString("code", stringList.get(position));
                    setResult(303, "title", bundle);
                    finsh();
                }
            });
        } else {
            backlayout.setVisibility(View.VISIBLE);
            titlelayout.setVisibility(View.GONE);
            initTopNavigation(R.mipmap.ic_return, getString_id(R.string.string_81), R.color.color_toolbar_b, "", R.color.color_fff);

        }
    }

    @OnClick({R.id.backimg1_iv, R.id.backimg2_iv, R.id.backimg3_iv})
    public void OnClickListener(View view) {
        // The value stays 0 only if this method is reached from a view other than the three bound
        // ids.
        int code = 0;
        switch (view.getId()) {
            case R.id.backimg1_iv:
                code = 1;
                break;
            case R.id.backimg2_iv:
                code = 2;
                break;
            case R.id.backimg3_iv:
                code = 3;
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        setResult(404, "backimg", bundle);
        finsh();
    }

    private void finsh() {
        this.finish();
    }
}
