/*
 * Fragment that lists every RealizeVow record from the write session in a ListView. Its add button
 * opens WriteVowActivity with id -1 to create a new vow. The list is reloaded in onStart rather
 * than onCreateView, so coming back from another screen rebuilds the adapter with fresh rows.
 */
package com.vallalor.cinco.cincoactivity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallalor.cinco.R;
import com.vallalor.cinco.cincoactivity.WriteVowActivity;
import com.vallalor.cinco.cincoadapter.RealizeVowAdapter;
import com.vallalor.cinco.cincobase.BaseFragment;
import com.vallalor.cinco.cincoentity.DaoSession;
import com.vallalor.cinco.cincoentity.RealizeVow;
import com.vallalor.cinco.coincodb.DbSQL;

import java.util.List;

public class RealizeVowFragment extends BaseFragment {
    private List<RealizeVow> realizeVowList;
    @BindView(R.id.realizevow_lv)
    ListView realizeListview;

    private DaoSession daoSession;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_realizevow, container, false);
        // Binding here fills realizeListview before onStart runs init, which needs it.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        init();
    }

    private void init() {
        daoSession = DbSQL.getInstance().getDaoSessionWrite();
        // Loads all RealizeVow rows with no filter or ordering, and a new adapter is built on
        // every start.
        realizeVowList=daoSession.getRealizeVowDao().queryBuilder().list();
        RealizeVowAdapter realizeVowAdapter=new RealizeVowAdapter(getActivity(),realizeVowList);
        realizeListview.setAdapter(realizeVowAdapter);
    }

    @OnClick({R.id.addvow_iv })
    public void OnClickVow(View view) {
        switch (view.getId()) {
            case R.id.addvow_iv:
                Bundle bundle=new Bundle();
                // An id of -1 tells WriteVowActivity to start a new vow instead of loading one.
                bundle.putLong("id",-1);
                startActivity(WriteVowActivity.class,bundle);
                break;
        }

    }
}
