/*
 * Shows WishTree entities as rows, inflating a new item_wishtree view on each call. Each row shows
 * the text, a sex icon chosen through its selected state, the age, the comment count and the like
 * count. Tapping the like icon bumps the count shown on screen only. The entity is left unchanged,
 * so a rebuilt row shows the original count again.
 */
package com.vallalor.cinco.cincoadapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallalor.cinco.R;
import com.vallalor.cinco.cincoentity.WishTree;

import java.util.List;

public class WishTreeAdapter extends BaseAdapter {

    private Context context;
    private List<WishTree> wishTreeList;

    public WishTreeAdapter(Context context, List<WishTree> wishTreeList) {
        this.context = context;
        this.wishTreeList = wishTreeList;

        Log.e("Wishtree适配器",wishTreeList.toString());
    }

    @Override
    public int getCount() {
        return wishTreeList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        final WishTree wishTree = wishTreeList.get(position);

        view = LayoutInflater.from(context).inflate(R.layout.item_wishtree,null,false);

        TextView contextTV = view.findViewById(R.id.wishtext_tv);
        contextTV.setText(wishTree.getContext());

        ImageView imageView = view.findViewById(R.id.sex_iv);
        // Sex 1 leaves the icon unselected, and any other value selects it. The icon's selector
        // drawable then decides which image appears.
        if (wishTree.getSex() == 1 ){
            imageView.setSelected(false);
        }else {
            imageView.setSelected(true);
        }

        TextView ageTV = view.findViewById(R.id.age_tv);
        // Prefixing "" turns the number into a String, so setText shows it as text instead of
        // looking it up as a resource id.
        ageTV.setText(""+wishTree.getAge());

        TextView commentTV = view.findViewById(R.id.comment_tv);
        commentTV.setText(""+wishTree.getComments());

        final TextView likenum = view.findViewById(R.id.likenum_tv);
        likenum.setText(""+wishTree.getLikes());

        final ImageView likesTV = view.findViewById(R.id.like_iv);
        // The icon is disabled after the first tap so the count can't grow again. For example, 5
        // likes shows 6 once and then stays at 6.
        likesTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                likesTV.setSelected(true);
                likesTV.setEnabled(false);
                likenum.setText(""+(wishTree.getLikes()+1));
            }
        });

        return view;
    }
}
