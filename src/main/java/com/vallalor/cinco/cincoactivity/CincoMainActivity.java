/*
 * Builds the home screen, which shows the signed-in user's age as counters and routes clicks from
 * the top bar, the expandable menu and the side drawer. Each click handler checks UserModel's
 * current user: a null name counts as signed out and opens the login prompt. onCreate renders
 * once, then onStart calls initUser on every visit, which refreshes the header and calls init
 * again. init gets its counters from getAgeData, which also writes the whole years back through
 * UpdateUser. The alertDialog field holds only the most recent dialog, and the dismiss handlers
 * read it when they are clicked.
 */
package com.vallalor.cinco.cincoactivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.vallalor.cinco.Model.UserModel;
import com.vallalor.cinco.R;
import com.vallalor.cinco.cincobase.BaseActivity;
import com.vallalor.cinco.cincodialog.LoadBeanDlg;
import com.vallalor.cinco.cincoentity.User;
import com.vallalor.cinco.utils.ConfigUtil;
import com.vallalor.cinco.utils.DeleteDir;
import com.vallalor.cinco.utils.DownloadApk;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Views are injected from activity_main by the matching _ViewBinding class, so each annotated
 * field can be used only after setContentView.
 */
public class CincoMainActivity extends BaseActivity {
    @BindView(R.id.Drawerlayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.sildmenu_iv)
    ImageView slideMenuIV;
    @BindView(R.id.menu_iv)
    ImageView menuIV;
    @BindView(R.id.heads_iv)
    ImageView headsIV;
    @BindView(R.id.login_tv)
    TextView loginTV;
    @BindView(R.id.nick_tv)
    TextView nickTV;
    @BindView(R.id.signature_ly)
    LinearLayout linearLayout;
    @BindView(R.id.zhuxiao_tv)
    TextView zhuxiaoTV;
    @BindView(R.id.tuichu_tv)
    TextView TuichuTV;
    @BindView(R.id.text1_tv)
    TextView text1;
    @BindView(R.id.text2_tv)
    TextView text2;
    @BindView(R.id.text3_tv)
    TextView text3;
    @BindView(R.id.text4_tv)
    TextView text4;
    @BindView(R.id.text5_tv)
    TextView text5;
    @BindView(R.id.text6_tv)
    TextView text6;
    @BindView(R.id.age_tv)
    TextView ageTV;
    @BindView(R.id.menu_ly)
    LinearLayout menuLy;
    @BindView(R.id.banner_fl)
    FrameLayout frameLayout;
    /**
     * Reassigned by LoginDialog and by the two confirm dialogs in OnclickSlide, so a dismiss call
     * always targets the dialog created last.
     */
    private AlertDialog alertDialog;
    private UserModel model;
    private User user;
    /**
     * True while menuLy is expanded; toggled by each menu_iv click and mirrored in that icon's
     * selected state.
     */
    private boolean isopen;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always exceeds the 2000 ms window.
     */
    private long exitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Reads the cached user before init, because getAgeData reads user.getBirthday().
        user = UserModel.getInstance().getUser();
        init();
        // The dialog appears only when the back state is 1. It can be cancelled only when the
        // force state is 0; any other force value makes it non-cancellable.
        if (ConfigUtil.config().getBackState() == 1) {
            boolean backCancel = false;
            if (ConfigUtil.config().getForceState() == 0) {
                backCancel = true;
            }
            new LoadBeanDlg(this, ConfigUtil.config().getBackFace(), backCancel, new LoadBeanDlg.OnClickListener() {
                @Override
                public void onClick() {
                    // Left null if the package lookup fails, and DownloadApk still receives that
                    // null.
                    String versionName = null;
                    try {
                        versionName = getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Passes this activity so that DownloadApk can work against its context;
                    // start() begins the job when the dialog button is pressed.
                    DownloadApk apk = new DownloadApk(versionName, ConfigUtil.config().getFace(), CincoMainActivity.this);
                    apk.start();
                }
            }).builder().show();
        }
    }

    /**
     * Data rendering
     */
    private void init() {
        // Re-reads the user because init also runs from initUser after a sign-in or edit.
        user = UserModel.getInstance().getUser();
        // Stays all zeros when the stored birthday does not parse.
        int[] data = new int[6];
        try {
            data = getAgeData();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Index order from getAgeData is years, months, days, weeks, hours, minutes. text3 gets
        // weeks (index 3) and text4 gets days (index 2), so the views are not filled in index
        // order.
        text1.setText(data[0] + "");
        text2.setText(data[1] + "");
        text3.setText(data[3] + "");
        text4.setText(data[2] + "");
        text5.setText(data[4] + "");
        text6.setText(data[5] + "");
        // Repeats the whole years with a unit string appended.
        ageTV.setText(data[0] + " " + getString_id(R.string.string_85));
    }

    @Override
    protected void onStart() {
        super.onStart();
        initUser();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the myCache folder under the cache directory every time the screen returns to the
        // foreground.
        new DeleteDir().deleteDirectory(getCacheDir() + "/myCache");
    }

    private void initUser() {
        user = UserModel.getInstance().getUser();
        Log.e("Mainactivity-->", user.toString());
        // A null name is the signed-out test used here and by every login-gated click.
        if (user.getName() == null) {
            loginTV.setVisibility(View.VISIBLE);
            nickTV.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
            // In the signed-out branch, TuichuTV changes only its text. Its visibility is left as
            // it was.
            TuichuTV.setText(getString_id(R.string.string_86));
            zhuxiaoTV.setVisibility(View.GONE);
        } else {
            loginTV.setVisibility(View.GONE);
            nickTV.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            TuichuTV.setVisibility(View.VISIBLE);
            zhuxiaoTV.setVisibility(View.VISIBLE);
            // Loads the avatar from the user's head URL and crops it to a circle.
            Glide.with(this).load(user.getHeadurl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headsIV);
            nickTV.setText(user.getName());
            TuichuTV.setText(getString_id(R.string.string_87));
        }
        // Re-renders the counters with the freshly read user, which calls getAgeData and
        // UpdateUser a second time during startup.
        init();
    }

    @OnClick({R.id.menu_iv, R.id.sildmenu_iv, R.id.vow_iv, R.id.wish_iv, R.id.conversation_iv})
    public void Onclicklistener(View view) {
        switch (view.getId()) {
            case R.id.conversation_iv:
                if (user.getName() == null) {
                    LoginDialog();
                } else {
                    startActivity(TalkHeartActivity.class, null, false);
                }
                break;
            case R.id.menu_iv:
                // Flips the state, then shows or hides menuLy to match it.
                isopen = !isopen;
                menuIV.setSelected(isopen);
                if (isopen == true) {
                    menuLy.setVisibility(View.VISIBLE);
                } else {
                    menuLy.setVisibility(View.GONE);
                }
                break;
            case R.id.sildmenu_iv:
                // Opens the drawer from the left edge; it holds the views handled by OnclickSlide.
                drawerLayout.openDrawer(Gravity.LEFT);
                break;
            case R.id.vow_iv:
                if (user.getName() == null) {
                    LoginDialog();
                } else {
                    startActivity(VowActivity.class, null, false);
                }
                break;
            case R.id.wish_iv:
                if (user.getName() == null) {
                    LoginDialog();
                } else {
                    startActivity(WishTreeActivity.class, null, false);
                }
                break;
        }
    }

    private void LoginDialog() {
        // The close icon and the login link both dismiss through the alertDialog field, which is
        // assigned further down before show.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_login, null, false);
        //关闭弹窗
        ImageView closeiv = view.findViewById(R.id.close_iv);
        closeiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        //跳转登录页面
        TextView login_tv = view.findViewById(R.id.login_tv);
        login_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Bundle bundle = new Bundle();
                // RegisterActivity gets REGISTER under "type" here and from login_tv. The
                // birthday entries pass MODIFY.
                bundle.putInt("type", RegisterActivity.REGISTER);
                startActivity(RegisterActivity.class, bundle, false);
            }
        });
        builder.setView(view);
        alertDialog = builder.create();
        // A ColorDrawable with color 0 is fully transparent, so only the inflated layout is drawn.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.show();
    }

    /**
     * Age since the birthday in years, months, days, weeks, hours and minutes
     *
     * @throws ParseException
     */
    private int[] getAgeData() throws ParseException {
        int[] data = new int[6];
        // Must match yyyy-MM-dd. Otherwise parse throws ParseException, and init keeps its
        // all-zero array.
        String age = user.getBirthday();
        Calendar calendar = Calendar.getInstance();
        int curr_year = calendar.get(Calendar.YEAR);
        int curr_month = calendar.get(Calendar.MONTH);
        int curr_date = calendar.get(Calendar.DATE);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The current year, month and day were read before this call, because setTime overwrites
        // the same Calendar.
        calendar.setTime(sdf.parse(age));
        int initial_year = calendar.get(Calendar.YEAR);
        int initial_month = calendar.get(Calendar.MONTH);
        int initial_date = calendar.get(Calendar.DATE);
        // When the birth year is later than the current year, every counter stays 0.
        if (curr_year >= initial_year) {
            data[0] = curr_year - initial_year;
            // Each month is counted as 30 days. When the day is not yet reached, one month is
            // borrowed by adding 30 to the current day.
            if (curr_month >= initial_month) {
                data[1] = curr_month - initial_month + data[0] * 12;
                if (curr_date >= initial_date) {
                    data[2] = curr_date - initial_date + data[1] * 30;
                } else {
                    data[1] = data[1] - 1;
                    // In the birth month itself, the unreached day leaves the year unfinished too.
                    if (curr_month == initial_month) {
                        data[0] = data[0] - 1;
                    }
                    curr_date = curr_date + 30;
                    data[2] = curr_date - initial_date + data[1] * 30;
                }
            } else {
                // The birth month has not come yet this year, so one year is taken off and 12 is
                // added to the current month. Example: born in month 5 on day 20, checked in month
                // 3 on day 10, 24 years later. Years become 23 and months become 14-4+276=286; the
                // day borrow gives 285 months and 40-20+8550=8570 days.
                data[0] = data[0] - 1;
                curr_month = curr_month + 12;
                data[1] = curr_month - initial_month + data[0] * 12;
                if (curr_date >= initial_date) {
                    data[2] = curr_date - initial_date + data[1] * 30;
                } else {
                    data[1] = data[1] - 1;
                    curr_date = curr_date + 30;
                    data[2] = curr_date - initial_date + data[1] * 30;
                }
            }
        }
        // Adds 5 days per whole year so that a year totals 12×30+5=365. In the example above,
        // 8570+115=8685 days.
        data[2] += data[0] * 5;
        // Integer division: 8685/7 gives 1240 weeks.
        data[3] = data[2] / 7;
        // Hours and minutes are days×24 and then ×60: 208440 and 12506400 in the example.
        data[4] = data[2] * 24;
        data[5] = data[4] * 60;
        // Side effect: the whole years are written to the user and passed to UpdateUser every time
        // the counters render.
        user.setAge(data[0] + "");
        UserModel.getInstance().UpdateUser(user);
        return data;
    }

    @OnClick({R.id.xg_birthday_tv, R.id.fankui_tv, R.id.userxiyi_tv, R.id.useryinshi_tv, R.id.zhuxiao_tv, R.id.tuichu_tv, R.id.login_tv, R.id.xiugai_iv})
    public void OnclickSlide(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.xg_birthday_tv:
                if (user.getName() == null) {
                    LoginDialog();
                } else {
                    // Unlike xiugai_iv below, this entry asks signed-out users to log in first.
                    bundle = new Bundle();
                    bundle.putInt("type", RegisterActivity.MODIFY);
                    startActivity(RegisterActivity.class, bundle, false);
                }
                break;
            case R.id.xiugai_iv:
                // Opens the editor in MODIFY mode with no sign-in check.
                bundle = new Bundle();
                bundle.putInt("type", RegisterActivity.MODIFY);
                startActivity(RegisterActivity.class, bundle, false);
                break;
            case R.id.fankui_tv:
                startActivity(ProposalActivity.class, null, false);
                break;
            case R.id.userxiyi_tv:
                bundle = new Bundle();
                // Uses the key "Type" (capital T): 1 for the userxiyi entry and 2 for useryinshi.
                bundle.putInt("Type", 1);
                startActivity(CincoAgreementActivity.class, bundle, false);
                break;
            case R.id.useryinshi_tv:
                bundle = new Bundle();
                bundle.putInt("Type", 2);
                startActivity(CincoAgreementActivity.class, bundle, false);
                break;
            case R.id.zhuxiao_tv:
                AlertDialog.Builder zhuxiao = new AlertDialog.Builder(this);
                zhuxiao.setTitle(getString_id(R.string.string_88));
                zhuxiao.setMessage(getString_id(R.string.string_89));
                // The confirm button signs out through UserModel and opens OneActivity with true
                // as the third argument. The neutral button only dismisses.
                zhuxiao.setPositiveButton(getString_id(R.string.string_90), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The builder's button also closes the dialog; this call goes through the
                        // field, which still refers to this dialog.
                        alertDialog.dismiss();
                        model = UserModel.getInstance();
                        model.SignOut();
                        startActivity(OneActivity.class, null, true);
                    }
                });
                zhuxiao.setNeutralButton(getString_id(R.string.string_91), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog = zhuxiao.create();
                alertDialog.show();
                break;
            case R.id.tuichu_tv:
                AlertDialog.Builder tuichu = new AlertDialog.Builder(this);
                tuichu.setTitle(getString_id(R.string.string_92));
                tuichu.setMessage(getString_id(R.string.string_93));
                tuichu.setPositiveButton(getString_id(R.string.string_94), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                        model = UserModel.getInstance();
                        model.SignOut();
                        startActivity(OneActivity.class, null, true);
                    }
                });
                tuichu.setNeutralButton(getString_id(R.string.string_95), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog = tuichu.create();
                alertDialog.show();
                break;
            case R.id.login_tv:
                bundle = new Bundle();
                bundle.putInt("type", RegisterActivity.REGISTER);
                startActivity(RegisterActivity.class, bundle, false);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A press more than 2000 ms after the last recorded one shows the toast and restarts
            // the window. A second press inside the window exits.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), getString_id(R.string.string_96), Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // finish() closes the activity, then System.exit(0) ends the whole process.
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
