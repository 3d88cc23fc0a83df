/*
 * Lists the stored conversations behind a fixed first row and opens a screen for the tapped row.
 * init reads every conversation through the read session, puts an empty Conversation at index 0 so
 * the first row stands for the blessing screen, and hands the list to ConversationAdapter.
 */
package com.vallalor.cinco.cincoactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.vallalor.cinco.R;
import com.vallalor.cinco.cincoadapter.ConversationAdapter;
import com.vallalor.cinco.cincobase.BaseActivity;
import com.vallalor.cinco.cincoentity.Conversation;
import com.vallalor.cinco.cincoentity.DaoSession;
import com.vallalor.cinco.coincodb.DbSQL;

import java.util.ArrayList;
import java.util.List;

public class TalkHeartActivity extends BaseActivity {
    @BindView(R.id.talkheart_rlv)
    ListView conversationListview;
    private List<Conversation> conversationList =new ArrayList<>();
    private DaoSession daoSession =DbSQL.getInstance().getDaoSessionRead();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talkheart);
        init();
    }
    private void init(){
        initTopNavigation(R.mipmap.ic_return, getString_id(R.string.string_123), R.color.color_toolbar_b, "", R.color.color_fff);

        List<Conversation> conversations = daoSession.getConversationDao().queryBuilder().list();
        conversationList.add(new Conversation());
        conversationList.addAll(conversations);

        ConversationAdapter conversationAdapter = new ConversationAdapter(this,conversationList);
        conversationListview.setAdapter(conversationAdapter);
        conversationListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Because of the placeholder, row positions match list indexes: tapping row 3
                // sends the w_id of the third stored conversation (list index 3) to WishActivity,
                // while row 0 opens BlessingActivity.
                if (position==0){
                    startActivity(BlessingActivity.class,null ,false);
                }else {
                    Bundle bundle = new Bundle();
                   bundle.putInt("w_id",conversationList.get(position).getW_id());
                    startActivity(WishActivity.class,bundle ,false);
                }

            }
        });

    }
}
