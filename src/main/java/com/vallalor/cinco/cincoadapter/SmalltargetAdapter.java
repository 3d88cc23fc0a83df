/*
 * Shows Smalltarget entities as rows with a single title, inflating a new item_samlltarget view on
 * each call.
 */
package com.vallalor.cinco.cincoadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vallalor.cinco.R;
import com.vallalor.cinco.cincoentity.Smalltarget;

import java.util.List;

public class SmalltargetAdapter extends BaseAdapter {

    private List<Smalltarget>  smalltargetList;
    private Context context;

    /**
     * Unlike the other adapters, this constructor takes the list first and the Context second.
     */
    public SmalltargetAdapter(List<Smalltarget> smalltargetList, Context context) {
        this.smalltargetList = smalltargetList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return smalltargetList.size();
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_samlltarget,parent,false);
        TextView titleTV = view.findViewById(R.id.title_tv);
        // The entity is read straight from the list by position, because getItem returns null.
        titleTV.setText(smalltargetList.get(position).getSmallTitle());
        return view;
    }
}
