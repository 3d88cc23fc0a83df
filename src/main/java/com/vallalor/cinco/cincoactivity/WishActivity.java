/*
 * Shows one wish with its author's sex, age, comment count and like count, plus a list of
 * comments, in one of two modes chosen by the "w_id" extra. With an id other than -1, the wish is
 * read from the local database. With -1, a serialized WishTree from the extras is shown and saved
 * as a Wish if no row has its id. Its comments are read from the database or, when none are
 * stored, fetched from the network, stored and appended. Queries go through daoSession and inserts
 * through daoSessionW. The send button stores at most one Conversation per wish id.
 */
package com.vallalor.cinco.cincoactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallalor.cinco.Cincohttp.NetWordResult;
import com.vallalor.cinco.Cincohttp.NetWorkCallBack;
import com.vallalor.cinco.Cincohttp.request.NetWorkRequest;
import com.vallalor.cinco.R;
import com.vallalor.cinco.cincoadapter.CommentAdapter;
import com.vallalor.cinco.cincobase.BaseActivity;
import com.vallalor.cinco.cincoentity.CircleListRespone;
import com.vallalor.cinco.cincoentity.Comment;
import com.vallalor.cinco.cincoentity.CommentDao;
import com.vallalor.cinco.cincoentity.Conversation;
import com.vallalor.cinco.cincoentity.ConversationDao;
import com.vallalor.cinco.cincoentity.DaoSession;
import com.vallalor.cinco.cincoentity.MyCircle;
import com.vallalor.cinco.cincoentity.MyUser;
import com.vallalor.cinco.cincoentity.Wish;
import com.vallalor.cinco.cincoentity.WishDao;
import com.vallalor.cinco.cincoentity.WishTree;
import com.vallalor.cinco.cincogeturl.GsonUtil;
import com.vallalor.cinco.coincodb.DbSQL;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

public class WishActivity extends BaseActivity {

    @BindView(R.id.sex_iv)
    ImageView sexIV;
    @BindView(R.id.age_tv)
    TextView ageTV;
    @BindView(R.id.comment_tv)
    TextView commentTV;
    @BindView(R.id.like_iv)
    ImageView likeIV;
    @BindView(R.id.likenum_tv)
    TextView likeNumTV;
    @BindView(R.id.wishtext_tv)
    TextView wishText;
    @BindView(R.id.talk_lv)
    ListView talkListview;
    @BindView(R.id.comment_et)
    EditText commtextEt;

    private WishTree wishTree;
    private List<Comment> commentList;
    private CommentAdapter commentAdapter;
    /**
     * Used only for queries; every insert goes through daoSessionW.
     */
    private DaoSession daoSession;
    private int w_id;
    private DaoSession daoSessionW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wish);
        daoSession = DbSQL.getInstance().getDaoSessionRead();
        daoSessionW = DbSQL.getInstance().getDaoSessionWrite();
        // WishTreeActivity passes -1 together with a WishTree under "wishtree"; any other value is
        // treated as the id of a stored Wish.
        w_id = getBundle().getInt("w_id");
      if (w_id!=-1){
          load();
      }else {
        init();
      }

    }

    private void load(){
        initTopNavigation(R.mipmap.ic_return_b,getString_id(R.string.string_127),-1,"",R.color.colorB);

        // The id is expected to match one stored Wish; greenDAO's unique() throws if several rows
        // match.
        Wish wish = daoSession.getWishDao().queryBuilder().where(WishDao.Properties.W_id.eq(w_id)).unique();
        wishTree=new WishTree(wish);

        wishText.setText(wishTree.getContext());
        // Any sex value other than 1, for example 2, leaves sexIV selected.
        if (wishTree.getSex() == 1) {
            sexIV.setSelected(false);
        } else {
            sexIV.setSelected(true);
        }
        ageTV.setText(wishTree.getAge() + "");
        commentTV.setText(wishTree.getComments() + "");
        likeNumTV.setText(wishTree.getLikes() + "");
        // The tap changes only the views: it shows getLikes()+1, so 7 becomes 8, and disables the
        // icon so a second tap cannot add again. wishTree keeps the old count.
        likeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                likeIV.setSelected(true);
                likeNumTV.setText((wishTree.getLikes() + 1) + "");
                likeIV.setEnabled(false);
            }
        });
        // Comments are matched on the same W_id that initDate writes for this wish.
        commentList = daoSession.getCommentDao().queryBuilder().where(CommentDao.Properties.W_id.eq(wishTree.getId())).list();
        commentAdapter = new CommentAdapter(this, commentList);
        talkListview.setAdapter(commentAdapter);


    }

    private void init() {
        initTopNavigation(R.mipmap.ic_return, getString_id(R.string.string_124), R.color.color_toolbar_b, getString_id(R.string.string_125), R.color.color_fff);
        // The "wishtree" extra must hold a WishTree, or the cast throws.
        wishTree = (WishTree) getBundle().getSerializable("wishtree");
        wishText.setText(wishTree.getContext());
        if (wishTree.getSex() == 1) {
            sexIV.setSelected(false);
        } else {
            sexIV.setSelected(true);
        }
        ageTV.setText(wishTree.getAge() + "");
        commentTV.setText(wishTree.getComments() + "");
        likeNumTV.setText(wishTree.getLikes() + "");
        likeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                likeIV.setSelected(true);
                likeNumTV.setText((wishTree.getLikes() + 1) + "");
                likeIV.setEnabled(false);
            }
        });
        commentList = daoSession.getCommentDao().queryBuilder().where(CommentDao.Properties.W_id.eq(wishTree.getId())).list();

        // When no Wish row has this id, one is written so that a later opening by id can find it.
        // Only age, comment count, text, id, like count and sex are copied.
        Long num = daoSession.getWishDao().queryBuilder().where(WishDao.Properties.W_id.eq(wishTree.getId())).count();

        if (num==0){
            Wish wish=new Wish();
            wish.setAge(wishTree.getAge());
            wish.setCommentnum(wishTree.getComments());
            wish.setContext(wishTree.getContext());
            wish.setW_id(wishTree.getId());
            wish.setLikenum(wishTree.getLikes());
            wish.setSex(wishTree.getSex());
            daoSessionW.getWishDao().insert(wish);
        }

        // Comments are fetched only when none are stored, so after a successful fetch later
        // openings reuse the stored rows.
        if (commentList.size() == 0) {
             initDate();
        }
        // The adapter wraps the same commentList instance that initDate appends to, so
        // notifyDataSetChanged in its callback shows the new rows.
        commentAdapter = new CommentAdapter(this, commentList);
        talkListview.setAdapter(commentAdapter);
        // The right toolbar action only shows the string_126 toast.
        OnclickRight(new listenerRight() {
            @Override
            public void OnClick() {
                Toast.makeText(WishActivity.this, getString_id(R.string.string_126), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * The second request argument is this wish's comment count. Each response item becomes a
     * Comment with the circle's content, the user's face and nick, and this wish's id. It is
     * appended to the list and inserted, so three items give three new rows both on screen and in
     * the database.
     */
    private void initDate() {
        NetWorkCallBack netWorkCallBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(NetWordResult result) throws JSONException {
                List<CircleListRespone> list = GsonUtil.GsonToList(result.getData(), CircleListRespone.class);

                for (CircleListRespone re : list) {
                    MyUser userVo = re.getUserVo();
                    MyCircle myCircle = re.getCircleVo();
                    Comment comment = new Comment();
                    comment.setComment(myCircle.getContent());
                    comment.setHeadurl(userVo.getFace());
                    comment.setNick(userVo.getNick());
                    comment.setW_id(wishTree.getId());
                    commentList.add(comment);
                    daoSessionW.getCommentDao().insert(comment);
                }
                commentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(NetWordResult result, String error) {

            }

            @Override
            public void onEnd() {

            }
        });
       NetWorkRequest.getCircleList(1,wishTree.getComments(),0,-1,netWorkCallBack);
    }

    @OnClick(R.id.sendcomment_iv)
    public void onClickListener() {
        hideSoftInput();
        // Empty input shows string_129. When no Conversation exists for this wish, the message
        // starts one: a Conversation with the time, the wish's face, text and nick and its id is
        // stored, then the input is cleared and string_128 shown; otherwise nothing changes. The
        // message text itself is not stored.
        if (!commtextEt.getText().toString().equals("")) {
            Long num=daoSession.getConversationDao().queryBuilder().where(ConversationDao.Properties.W_id.eq(wishTree.getId())).count();
            if (num==0){
                Conversation conversation = new Conversation();
                // The pattern gives minute precision, for example 2000-01-31 09:05, in the
                // device's default locale and time zone.
                conversation.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                conversation.setHeadurl(wishTree.getFace());
                conversation.setWish(wishTree.getContext());
                conversation.setNick(wishTree.getNick());
                conversation.setW_id(wishTree.getId());
                daoSessionW.getConversationDao().insert(conversation);
                commtextEt.setText("");
               Toast.makeText(WishActivity.this,getString_id(R.string.string_128),Toast.LENGTH_SHORT).show();
            }

        }else {
            Toast.makeText(this,getString_id(R.string.string_129),Toast.LENGTH_SHORT).show();
        }
    }

}
