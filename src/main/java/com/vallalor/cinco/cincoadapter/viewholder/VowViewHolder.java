/*
 * Holds the views of one item_vow row. show fills in the title, the start and end dates, and a
 * background image picked by code "1", "2" or "3". It also wires the remove icon to the
 * OnItemClickListener it is given.
 */
package com.vallalor.cinco.cincoadapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.cinco.R;
import com.vallalor.cinco.cincoadapter.OnItemClickListener;
import com.vallalor.cinco.cincoadapter.VowAdapter;
import com.vallalor.cinco.cincoentity.Vow;

public class VowViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout layout;
    private TextView titleTV,startTimeTV,endTimeTV;
    private ImageView removeIV,backgroundIV;

    /**
     * Looks up each child view once, when the holder is created, so rebinding does not search the
     * view tree again.
     */
    public VowViewHolder(View itemView) {
        super(itemView);

        layout = itemView.findViewById(R.id.item_layout);
        titleTV = itemView.findViewById(R.id.title_tv);
        startTimeTV = itemView.findViewById(R.id.startTiem_tv);
        endTimeTV = itemView.findViewById(R.id.endTiem_tv);
        removeIV = itemView.findViewById(R.id.remove_iv);
        backgroundIV = itemView.findViewById(R.id.background_iv);
    }

    public void show(Vow vow, final OnItemClickListener listener, final int position, final VowAdapter.OnItemListener onItemListener){
        titleTV.setText(vow.getTitle());
        startTimeTV.setText(vow.getStartdate());
        endTimeTV.setText(vow.getEnddate());
        // Any code other than "1", "2" or "3" leaves the image the view already has. A null code
        // throws a NullPointerException when the switch runs.
        switch (vow.getBackgroundimg()){
            case "1":
                backgroundIV.setImageResource(R.mipmap.ic_background1);
                break;
            case "2":
                backgroundIV.setImageResource(R.mipmap.ic_background2);
                break;
            case "3":
                backgroundIV.setImageResource(R.mipmap.ic_backgound3);
                break;
        }
        // A new click listener replaces the old one on each bind, so a recycled row always acts on
        // its latest vow.
        removeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnClick();
            }
        });

    }
}
