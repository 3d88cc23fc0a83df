/*
 * Fragment that shows all Vow records in a swipeable recycler view, with an image shown instead
 * when there are none. Each onStart reads through the read session after clearing it, so rows that
 * WriteVowActivity saved through the write session appear when the user returns. Tapping a row
 * wraps that Vow in a VowBean and passes it to SmalltargetActivity. The add button opens
 * WriteVowActivity for a new vow.
 */
package com.vallalor.cinco.cincoactivity.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallalor.cinco.R;
import com.vallalor.cinco.View.SwipeRecyclerView;
import com.vallalor.cinco.cincoactivity.SmalltargetActivity;
import com.vallalor.cinco.cincoactivity.WriteVowActivity;
import com.vallalor.cinco.cincoadapter.VowAdapter;
import com.vallalor.cinco.cincobase.BaseFragment;
import com.vallalor.cinco.cincoentity.DaoSession;
import com.vallalor.cinco.cincoentity.Vow;
import com.vallalor.cinco.cincoentity.VowBean;
import com.vallalor.cinco.coincodb.DbSQL;

import java.util.List;

public class VowFragment extends BaseFragment {
    private List<Vow> vowList;
    @BindView(R.id.voewList_lv)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.null_iv)
    ImageView nullIV;
    private DaoSession daoSessionR;
    private VowAdapter vowAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_vow, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("VowFragmwnt--->>","start");
        init();
    }

    private void init() {
        daoSessionR = DbSQL.getInstance().getDaoSessionRead();
        // Clearing the read session drops entities it has cached, so the query returns rows as the
        // write session left them rather than stale objects.
        daoSessionR.clear();
        vowList = daoSessionR.getVowDao().queryBuilder().list();
        Log.e("VowFragmwnt--->>","start"+vowList.toString());
        // A non-empty list hides the placeholder and attaches the row click listener; the empty
        // branch below sets only an adapter.
        if (vowList.size()!=0) {
            nullIV.setVisibility(View.GONE);
            vowAdapter=new VowAdapter(getActivity(),vowList);
            recyclerView.setAdapter(vowAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setOnItemListener(new SwipeRecyclerView.OnItemListener() {
                @Override
                public void OnClick(int position) {
                    Bundle bundle=new Bundle();
                    // Position indexes vowList, the same list the adapter was given, so row 0 maps
                    // to vowList.get(0).
                    VowBean vowBean=new VowBean(vowList.get(position));
                    bundle.putSerializable("vow",vowBean);
                    startActivity(SmalltargetActivity.class,bundle);
                }
            });
        }else{
            // An adapter over the empty list is still set, so the recycler view shows no stale
            // rows from an earlier start.
            vowAdapter=new VowAdapter(getActivity(),vowList);
            recyclerView.setAdapter(vowAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            nullIV.setVisibility(View.VISIBLE);
            vowAdapter.notifyDataSetChanged();
        }

    }

    @OnClick({R.id.addvow_iv, R.id.null_iv }) public void OnClickVow(View view){
        switch (view.getId()) {
            case R.id.addvow_iv:

                Bundle bundle=new Bundle();
                // An id of -1 makes WriteVowActivity insert a new vow rather than load one.
                bundle.putLong("id",-1);
                startActivity(WriteVowActivity.class,bundle);
                break;
        }
    }
}
