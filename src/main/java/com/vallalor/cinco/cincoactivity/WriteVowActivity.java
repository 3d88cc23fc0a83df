/*
 * Screen for creating or editing a Vow: it reads an id from the launching bundle and, unless the
 * id is -1, loads the stored Vow into the views. The title and background come back from
 * BackImageActivity, and the end date comes from a date picker. Each choice is written both to a
 * view and to the shared vow field, so sending saves what was picked. On send, if title, end date
 * and background are all set, the vow gets today as start date and is inserted or updated, then
 * the screen closes.
 */
package com.vallalor.cinco.cincoactivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.vallalor.cinco.R;
import com.vallalor.cinco.cincobase.BaseActivity;
import com.vallalor.cinco.cincoentity.DaoSession;
import com.vallalor.cinco.cincoentity.Vow;
import com.vallalor.cinco.cincoentity.VowDao;
import com.vallalor.cinco.coincodb.DbSQL;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WriteVowActivity extends BaseActivity {
    /**
     * Last background code received in onActivityResult, kept as an int before it is stored on vow
     * as a string.
     */
    private int backimg;
    @BindView(R.id.title_tv)
    TextView titleTV;
    @BindView(R.id.enddate_tv)
    TextView endDateTV;

    @BindView(R.id.background_iv)
    ImageView backimgIV;

    private DaoSession daoSession = DbSQL.getInstance().getDaoSessionWrite();
    /**
     * Collects the picked values until send; load() replaces it with the stored record when
     * editing.
     */
    private Vow vow = new Vow();
    private long id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writevow);
        initTopNavigationLeft(R.mipmap.ic_return, getString_id(R.string.string_106), R.color.color_toolbar_b);
        // An id of -1 marks a new vow, so no record is loaded and send inserts instead of
        // updating.
        id = getBundle().getLong("id");
        if (id!=-1){
            load();
        }
    }

    private void load() {
       vow = daoSession.getVowDao().queryBuilder().where(VowDao.Properties.Id.eq(id)).unique();
        titleTV.setText(vow.getTitle());
        endDateTV.setText(vow.getEnddate());
        // Backgrounds are stored as the strings "1", "2" or "3"; any other value leaves the image
        // view unchanged.
        switch (vow.getBackgroundimg()){
            case "1":
                backimgIV.setImageResource(R.mipmap.ic_background1);
                break;
            case "2":
                backimgIV.setImageResource(R.mipmap.ic_background2);
                break;
            case "3":
                backimgIV.setImageResource(R.mipmap.ic_backgound3);
                break;
        }
    }

    @OnClick({R.id.title_tv, R.id.enddate_tv, R.id.background_tv, R.id.sendvow_iv }) public void OnClickListener(View view) {
        switch (view.getId()) {
            case R.id.title_tv:
                // Both picker requests use request code 404; onActivityResult tells the replies
                // apart by result code, 303 for a title and 404 for a background.
                Bundle bundle1=new Bundle();
                bundle1.putInt("type",101);
                startActivityForResult(BackImageActivity.class,bundle1,404);
                break;
                case R.id.enddate_tv:
                selectDate();
                break;
            case R.id.background_tv:
                Bundle bundle2=new Bundle();
                bundle2.putInt("type",202);
                startActivityForResult(BackImageActivity.class,bundle2,404);
                break;
            case R.id.sendvow_iv:
                // The start date is stamped as today in yyyy-MM-dd before validation, so even a
                // refused send has already changed vow.
                SimpleDateFormat dateformat1=new SimpleDateFormat("yyyy-MM-dd");
                String sim=dateformat1.format(new Date(System.currentTimeMillis()));
                vow.setStartdate(sim);
                // Title and end date are checked on the text views, but the background is checked
                // on vow, because the image view holds no readable value.
                if (!titleTV.getText().toString().equals("")&&!endDateTV.getText().toString().equals("")&&vow.getBackgroundimg()!=null) {
                    titleTV.setText("");
                    endDateTV.setText("");
                    backimgIV.setImageResource(0);
                    // The same id read in onCreate decides between update and insert.
                    if(id != -1){
                        daoSession.getVowDao().update(vow);
                    }else {
                        daoSession.getVowDao().insert(vow);
                    }
                    Toast(getString_id(R.string.string_131));
                    // A fresh Vow keeps the saved entity from picking up later edits before finish
                    // takes effect.
                    vow=new Vow();
                    finish();
                }else {
                        Toast(getString_id(R.string.string_105));
                }
                break;
                default:
                    break;
        }
    }

    /**
     * 选择日期数据
     */
    private void selectDate(){
        // The picker's range runs from now to the same month and day 120 years ahead.
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(endCalendar.get(Calendar.YEAR)+ 120, endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Uses the same yyyy-MM-dd pattern as the start date, so both dates are stored in
                // one format.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String stringDate = dateFormat.format(date);
                endDateTV.setText(stringDate);
              vow.setEnddate(stringDate);
            }
        })
                .setCancelColor(Color.parseColor("#FF232B34"))
                .setSubmitColor(Color.parseColor("#FFD92D7B"))
                .setRangDate(startCalendar,endCalendar)//起始终止年月日设定
                .build();

        pvTime.show();//弹出时间选择器
    }

    /**
     * Shows a short toast with the given text.
     */
    private void Toast(String string) {
        android.widget.Toast.makeText(this, string,android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==404){
            // The background code arrives as an int, such as 2, and is saved as "2" so that load()
            // can match it later.
            if (resultCode==404) {
                Bundle bundle = data.getBundleExtra("backimg");
                backimg = bundle.getInt("code");
                vow.setBackgroundimg(String.valueOf(backimg));
                switch (backimg){
                    case 1:
                        backimgIV.setImageResource(R.mipmap.ic_background1);
                        break;
                        case 2:
                            backimgIV.setImageResource(R.mipmap.ic_background2);
                            break;
                            case 3:
                                backimgIV.setImageResource(R.mipmap.ic_backgound3);
                                break;

                }
                }
            // A missing title defaults to "", which makes the next send fail the title check and
            // show the refusal toast.
            if (resultCode==303){
                Bundle bundle = data.getBundleExtra("title");
                String str=bundle.getString("code","");
                titleTV.setText(str);
                vow.setTitle(str);
            }
        }
    }
}
