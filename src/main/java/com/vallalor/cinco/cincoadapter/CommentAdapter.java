/*
 * Supplies rows for an AdapterView, one per Comment in list order, each showing the avatar cropped
 * to a circle, the nickname and the comment text.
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
import com.vallalor.cinco.cincoentity.Comment;

import java.util.List;

/**
 * 评论
 */
public class CommentAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference, so size and order come from the caller's list at every call, and changes
     * appear after notifyDataSetChanged.
     */
    private List<Comment> commentList;

    public CommentAdapter(Context context, List<Comment> commentList) {
        this.context = context;
        this.commentList = commentList;
    }

    @Override
    public int getCount() {
        return commentList.size();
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
        Comment comment = commentList.get(position);

        // A new row is inflated on each call and convertView is not used, so no view carries over
        // from another position.
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);

        ImageView headIV = view.findViewById(R.id.head_iv);
        // Glide loads headurl asynchronously and applies CircleCrop before setting the image on
        // head_iv, so the avatar can appear after the row does.
        Glide.with(context).load(comment.getHeadurl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headIV);

        TextView nickTV = view.findViewById(R.id.nick_tv);
        nickTV.setText(comment.getNick());

        TextView commentTV = view.findViewById(R.id.comment_tv);
        commentTV.setText(comment.getComment());

        return view;
    }
}
