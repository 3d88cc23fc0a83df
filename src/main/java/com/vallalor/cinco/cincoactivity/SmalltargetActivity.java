/*
 * Shows one wish, passed in under the "vow" key, with its background, title, days left and dates,
 * and lists the smaller goals stored for it. init loads those goals through the read session into
 * a list that the adapter shares, so addSmalltarget can append to that same list and refresh the
 * view before inserting the row through the write session. Clicks on four views go through
 * OnclickListener to edit the wish, delete it after confirming, mark it realized, or add a goal
 * from a bottom dialog. The alertDialog field is reused by both the delete prompt and the add-goal
 * dialog, so their buttons dismiss whichever of the two was opened last.
 */
package com.vallalor.cinco.cincoactivity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallalor.cinco.R;
import com.vallalor.cinco.cincoadapter.SmalltargetAdapter;
import com.vallalor.cinco.cincobase.BaseActivity;
import com.vallalor.cinco.cincoentity.DaoSession;
import com.vallalor.cinco.cincoentity.RealizeVow;
import com.vallalor.cinco.cincoentity.Smalltarget;
import com.vallalor.cinco.cincoentity.SmalltargetDao;
import com.vallalor.cinco.cincoentity.VowBean;
import com.vallalor.cinco.cincoentity.VowDao;
import com.vallalor.cinco.coincodb.DbSQL;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class SmalltargetActivity extends BaseActivity {
    @BindView(R.id.background_iv)
    ImageView backImgIV;
    @BindView(R.id.title_tv)
    TextView titleTV;
    @BindView(R.id.time_tv)
    TextView TimeTV;
    @BindView(R.id.startTiem_tv)
    TextView starttimeTV;
    @BindView(R.id.endTiem_tv)
    TextView endTimeTV;
    @BindView(R.id.isVow_cb)
    CheckBox checkBox;
    @BindView(R.id.write_iv)
    ImageView writeIV;
    @BindView(R.id.remove_iv)
    ImageView removeIV;
    @BindView(R.id.addsmalltarget_tv)
    TextView addSmalltargetTV;
    @BindView(R.id.smalltarget_lv)
    ListView listView;
    /**
     * Holds the delete prompt or the add-goal dialog, whichever was built last; the button
     * listeners of both read this field when they fire, not when they are created.
     */
    private Dialog alertDialog;
    /**
     * Both sessions are fetched once, when the activity object is built: queries and the wish
     * deletes go through daoSession, inserts through daoSessionW.
     */
    private DaoSession daoSession = DbSQL.getInstance().getDaoSessionRead();
    private DaoSession daoSessionW = DbSQL.getInstance().getDaoSessionWrite();
    private VowBean vowBean;
    /**
     * This is the same list object the adapter displays, so appending to it and calling
     * notifyDataSetChanged is how a new goal appears.
     */
    private List<Smalltarget> smalltargetList;
    private SmalltargetAdapter smalltargetAdapter;
    /**
     * Holds the realize dialog apart from alertDialog, so opening it does not replace the
     * reference kept there.
     */
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smalltarget);
        init();
    }

    private void init() {
        initTopNavigation(R.mipmap.ic_return, getString_id(R.string.string_106), - 1, "", R.color.color_fff);
        // The caller must put a VowBean under "vow"; its id drives the goal query and every later
        // action on this screen.
        vowBean = (VowBean) getBundle().get("vow");
        QueryBuilder queryBuilder = daoSession.getSmalltargetDao().queryBuilder();
        // Fetches only the goals whose V_id matches this wish.
        WhereCondition whereCondition = SmalltargetDao.Properties.V_id.eq(vowBean.getId());
        smalltargetList = queryBuilder.where(whereCondition).list();
        // Picks one of three background images by code; any other value leaves the layout's
        // default image in place.
        switch (vowBean.getBackgroundimg()) {
            case "1":
                backImgIV.setImageResource(R.mipmap.ic_background1);
                break;
            case "2":
                backImgIV.setImageResource(R.mipmap.ic_background2);
                break;
            case "3":
                backImgIV.setImageResource(R.mipmap.ic_backgound3);
                break;
        }
        titleTV.setText(vowBean.getTitle());
        // If the end date cannot be parsed as yyyy-MM-dd, the exception is caught, the
        // remaining-days line keeps its layout text, and the rest of init still runs.
        try {
            TimeTV.setText(getString_id(R.string.string_33) + " " + remainingDays() + " " + getString_id(R.string.string_21));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        starttimeTV.setText(vowBean.getStartdate());
        endTimeTV.setText(getString_id(R.string.string_34) + vowBean.getEnddate());
        smalltargetAdapter = new SmalltargetAdapter(smalltargetList,this);
        listView.setAdapter(smalltargetAdapter);
    }

    /**
     * One handler serves all four bound views, told apart by view id.
     */
    @OnClick({R.id.isVow_cb, R.id.write_iv, R.id.remove_iv, R.id.addsmalltarget_tv})
    public void OnclickListener(View view) {
        switch (view.getId()) {
            case R.id.isVow_cb:
                DialogRealizeVow();
                break;
            case R.id.write_iv:
                Bundle bundle = new Bundle();
                // The edit screen gets only the wish id under "id", not the whole bean.
                bundle.putLong("id", vowBean.getId());
                startActivity(WriteVowActivity.class, bundle, true);

                break;
            case R.id.remove_iv:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString_id(R.string.string_107));
                builder.setMessage(getString_id(R.string.string_108));
                builder.setPositiveButton(getString_id(R.string.string_109), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                        // Deletes the wish row by its id, then opens the wish list screen.
                        daoSession.getVowDao().queryBuilder().where(VowDao.Properties.Id.eq(vowBean.getId())).buildDelete().executeDeleteWithoutDetachingEntities();
                        startActivity(VowActivity.class, null, true);
                    }
                });
                builder.setNeutralButton(getString_id(R.string.string_120), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                    }
                });
                // The built dialog goes into the shared alertDialog field, which both button
                // listeners above dismiss.
                alertDialog = builder.create();
                alertDialog.show();
                break;
            case R.id.addsmalltarget_tv:
                DialogSmalltarget();
                break;
        }
    }

    /**
     * Approximates the days until the end date by treating every month as 30 days: it counts whole
     * years, then whole months, borrowing a year when the end month is earlier in the year and a
     * month when the end day is earlier in the month. Example: today is day 20 and the end date is
     * day 5 two months later in the same year, so days[1] is 2, the day borrow makes it 1, and
     * days[2] = (5 + 30 - 20) + 1 * 30 = 45. An end year before the current one leaves every entry
     * at 0, so 0 is returned.
     */
    private int remainingDays() throws ParseException {
        int[] days = new int[6];
        Calendar nowCalendar = Calendar.getInstance();
        int nowYear = nowCalendar.get(Calendar.YEAR);
        int nowMonth = nowCalendar.get(Calendar.MONTH);
        int nowDay = nowCalendar.get(Calendar.DAY_OF_MONTH);
        Calendar c = Calendar.getInstance();
        // Parses with the default time zone; a string not matching yyyy-MM-dd throws
        // ParseException up to init.
        c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(vowBean.getEnddate()));
        int Year = c.get(Calendar.YEAR);
        int Month = c.get(Calendar.MONTH);
        int Day = c.get(Calendar.DAY_OF_MONTH);

        if (Year >= nowYear) {

            days[0] = Year - nowYear;
            if (Month >= nowMonth) {
                days[1] = (Month - nowMonth) + days[0] * 12;
                if (Day >= nowDay) {

                    days[2] = (Day - nowDay) + days[1] * 30;

                } else {
                    days[1] = days[1] - 1;
                    days[2] = (Day + 30 - nowDay) + days[1] * 30;

                }
            } else {
                days[0] = days[0] - 1;
                days[1] = Month + 12 - nowMonth + days[0] * 12;
                if (Day >= nowDay) {

                    days[2] = (Day - nowDay) + days[1] * 30;

                } else {
                    days[1] = days[1] - 1;
                    days[2] = (Day + 30 - nowDay) + days[1] * 30;
                }
            }

        }
        // Logs the year gap, the month total and the day total; only the day total is returned.
        Log.e("时间", days[0] + " " + days[1] + " " + days[2]);
        return days[2];

    }

    /**
     * Builds the add-goal sheet from dialog_smalltarget as a full-width, bottom-anchored dialog
     * with a transparent background and a half dim behind it.
     */
    private void DialogSmalltarget() {
        alertDialog = new Dialog(this, R.style.DialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_smalltarget, null);
        EditText smalltarget = view.findViewById(R.id.addsmalltarget_et);
        Button btn_qd = view.findViewById(R.id.btn_qd);
        Button btn_qx = view.findViewById(R.id.btn_qx);
        btn_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        btn_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty entry keeps the dialog open and shows a toast; any other text, spaces
                // included, closes it and saves the goal.
                if (!smalltarget.getText().toString().equals("")) {
                    alertDialog.dismiss();
                    addSmalltarget(smalltarget.getText().toString());
                } else {
                    Toast.makeText(SmalltargetActivity.this, getString_id(R.string.string_121), Toast.LENGTH_SHORT).show();
                }
            }
        });


        alertDialog.setContentView(view);
        // Zero decor padding together with the MATCH_PARENT width below lets the layout span the
        // full screen width.
        alertDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //设置透明度
        alertDialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(layoutParams);
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        alertDialog.show();

    }

    /**
     * Asks to confirm the wish as realized; on confirm it deletes the wish, records it in the
     * realized table and closes this screen.
     */
    private void DialogRealizeVow() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_vow_ruyuan, null);
        Button btn_qd = dialogView.findViewById(R.id.btn_qd);
        btn_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                //紧随理想要删除许愿并添加到实现愿景表中
                daoSession.getVowDao().queryBuilder().where(VowDao.Properties.Id.eq(vowBean.getId())).buildDelete().executeDeleteWithoutDetachingEntities();
                // Today's date, formatted as yyyy-MM-dd, becomes the realized record's end date,
                // while title and background are copied from the wish.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String startime = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                RealizeVow realizeVow = new RealizeVow();
                realizeVow.setBackgroundimg(vowBean.getBackgroundimg());
                realizeVow.setEnddate(startime);
                realizeVow.setTitle(vowBean.getTitle());
                daoSessionW.getRealizeVowDao().insert(realizeVow);
                // Closes this screen, because the wish it shows has just been deleted.
                finish();

            }
        });

        dialogBuilder.setView(dialogView);

        dialog = dialogBuilder.create();
        // Clears the default dialog background so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Links the new goal to this wish through V_id, shows it at once by adding it to the adapter's
     * list, then stores it through the write session.
     */
    private void addSmalltarget(String title) {
        Smalltarget smalltarget = new Smalltarget();
        smalltarget.setSmallTitle(title);
        smalltarget.setV_id(vowBean.getId());

        smalltargetList.add(smalltarget);
        smalltargetAdapter.notifyDataSetChanged();
        daoSessionW.getSmalltargetDao().insert(smalltarget);
    }

}
