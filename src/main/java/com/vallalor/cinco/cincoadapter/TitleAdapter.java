/*
 * Shows each string of titleList as one item_title row, in list order.
 */
package com.vallalor.cinco.cincoadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vallalor.cinco.R;

import java.util.List;

/**
 * 心愿标题
 */
public class TitleAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list, read again on every getCount and getView call, so edits appear after
     * notifyDataSetChanged.
     */
    private List<String> titleList;

    public TitleAdapter(Context context, List<String> titleList) {
        this.context = context;
        this.titleList = titleList;
    }

    @Override
    public int getCount() {
        return titleList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call rather than refilling convertView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_title, parent, false);
        TextView titleTV = view.findViewById(R.id.title_tv);
        titleTV.setText(titleList.get(position));
        return view;
    }
}
