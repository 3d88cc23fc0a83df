/*
 * Shows RealizeVow entities as list rows, inflating a new item_realizevow view for every position.
 * It sets the title, picks a background image from a code, and builds the end-time text by putting
 * the entity's end date between two string resources.
 */
package com.vallalor.cinco.cincoadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallalor.cinco.R;
import com.vallalor.cinco.cincoentity.RealizeVow;

import java.util.List;

public class RealizeVowAdapter extends BaseAdapter {

    private Context context;
    private List<RealizeVow> realizeVowList;

    public RealizeVowAdapter(Context context, List<RealizeVow> realizeVowList) {
        this.context = context;
        this.realizeVowList = realizeVowList;

    }

    @Override
    public int getCount() {
        return realizeVowList.size();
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

        RealizeVow realizeVow = realizeVowList.get(position);

        // convertView is not reused, so each call costs one full inflation.
        View view = LayoutInflater.from(context).inflate(R.layout.item_realizevow,parent,false);

        TextView titleTV = view.findViewById(R.id.title_tv);
        titleTV.setText(realizeVow.getTitle());

        ImageView background = view.findViewById(R.id.background_iv);
        // Codes "1", "2" and "3" each pick a bundled image, and any other value keeps the layout's
        // own background. A null code throws a NullPointerException, because a switch on a String
        // calls hashCode on it.
        switch (realizeVow.getBackgroundimg()){
            case "1":
                background.setImageResource(R.mipmap.ic_background1);
                break;
            case "2":
                background.setImageResource(R.mipmap.ic_background2);
                break;
            case "3":
                background.setImageResource(R.mipmap.ic_backgound3);
                break;
        }
        TextView endTimeTV = view.findViewById(R.id.endTiem_tv);
        // For an end date value X, the label reads string_132, then X, then string_133, joined
        // with no added spaces.
        String string = context.getResources().getString(R.string.string_132) + realizeVow.getEnddate() + context.getResources().getString(R.string.string_133);
        endTimeTV.setText(string);

        return view;

    }
}
