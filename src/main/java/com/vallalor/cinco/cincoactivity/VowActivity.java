/*
 * Hosts two fragments in one container and switches between them from two tab labels, while a
 * third control closes the screen. Both fragments are added at start with the second one hidden.
 * The click handler sends each tab to initFragment, which hides the current fragment, shows the
 * chosen one and swaps the two label colours. fragments, textViews and currentTabIndex share the
 * index order 0 and 1, so a single tab index selects a fragment and its label together.
 */
package com.vallalor.cinco.cincoactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallalor.cinco.R;
import com.vallalor.cinco.cincoactivity.fragment.RealizeVowFragment;
import com.vallalor.cinco.cincoactivity.fragment.VowFragment;
import com.vallalor.cinco.cincobase.BaseActivity;

public class VowActivity extends BaseActivity {


    @BindView(R.id.vow_tv)
    TextView vowTV;
    @BindView(R.id.realizevow_tv)
    TextView realizeVowTV;

    /**
     * Parallel to textViews: index 0 is VowFragment with vowTV, and index 1 is RealizeVowFragment
     * with realizeVowTV. currentTabIndex indexes both arrays.
     */
    Fragment[] fragments;
    private int currentTabIndex=0;
    private TextView[] textViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vow);
        init();
    }

    private void init(){
      fragments=new Fragment[]{new VowFragment(),new RealizeVowFragment()};
      // The array copies the field values as they are now, so the bound labels must already be set
      // when init runs.
      textViews=new TextView[]{vowTV,realizeVowTV};
      // The shown fragment, index 0, matches the starting currentTabIndex of 0.
      getSupportFragmentManager().beginTransaction().
              add(R.id.fragmentlayout,fragments[0]).add(R.id.fragmentlayout,fragments[1]).hide(fragments[1]).show(fragments[0]).commit();

    }

    @OnClick({R.id.realizevow_tv,R.id.vow_tv,R.id.break_iv})
    public void OnclickListener(View view){

        switch (view.getId()){
            case R.id.realizevow_tv:
                initFragment(1);
                break;
            case R.id.vow_tv:
                initFragment(0);
                break;
            case R.id.break_iv:
                myfinish();
                break;
        }
    }

    /**
     * Example: with current tab 0 and viewId 1, label 1 gets colorVowtext0 and label 0 gets
     * colorVowtext1; fragment 0 is hidden and fragment 1 is shown. When the same tab is clicked
     * again, the transaction is begun but never committed, so nothing changes.
     */
    private void  initFragment(int viewId){
        FragmentTransaction fm=getSupportFragmentManager().beginTransaction();
        if (currentTabIndex!=viewId){
            textViews[viewId].setTextColor(getResources().getColor(R.color.colorVowtext0));
            textViews[currentTabIndex].setTextColor(getResources().getColor(R.color.colorVowtext1));
            fm.hide(fragments[currentTabIndex]);
            // FragmentManager throws when a fragment that is already added is added again, so the
            // add only runs for a fragment not yet attached.
            if (!fragments[viewId].isAdded()){
                fm.add(R.id.fragmentlayout,fragments[viewId]);
            }
            fm.show(fragments[viewId]).commit();
        }
        currentTabIndex=viewId;
    }

    private void myfinish(){
        this.finish();
    }
}
