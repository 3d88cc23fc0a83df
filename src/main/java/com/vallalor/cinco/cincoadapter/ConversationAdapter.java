/*
 * Shows a list of Conversation entities as rows in an AdapterView. Each call inflates a new row.
 * Position 0 always gets the item_talkheart layout with no data bound to it. Every later position
 * gets item_conversaton, filled with the time, a circle-cropped avatar loaded by Glide from the
 * head URL, the wish text and the nickname.
 */
package com.vallalor.cinco.cincoadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.vallalor.cinco.R;
import com.vallalor.cinco.cincoentity.Conversation;

import java.util.List;

/**
 * 会话
 */

public class ConversationAdapter extends BaseAdapter {

    private Context context;
    private List<Conversation> conversationList;


    public ConversationAdapter(Context context, List<Conversation> conversationList) {
        this.context = context;
        this.conversationList = conversationList;
    }

    @Override
    public int getCount() {
        // The count includes element 0, which is shown only as the header layout, so the list's
        // first entry is never displayed as a conversation.
        return conversationList.size();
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

        Conversation conversation = conversationList.get(position);

        // convertView is ignored and a fresh row is inflated each time, so a recycled header view
        // can never be reused for a conversation row.
        View view = null;

        if (position == 0){
            view = LayoutInflater.from(context).inflate(R.layout.item_talkheart,parent,false);
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.item_conversaton,parent,false);

            TextView timeTV = view.findViewById(R.id.time_tv);
            timeTV.setText(conversation.getTime());

            ImageView headIV = view.findViewById(R.id.head_iv);
            Glide.with(context).load(conversation.getHeadurl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headIV);

            TextView wishTV = view.findViewById(R.id.wish_tv);
            wishTV.setText(conversation.getWish());

            TextView nameTV = view.findViewById(R.id.nick_tv);
            nameTV.setText(conversation.getNick());

        }

        return view;
    }
}
