/*
 * Collects a birthday and an age behind a consent checkbox, then opens CincoMainActivity. onCreate
 * shows a SplashDlg at once, and agreeing in it ticks the checkbox. onClick handles taps on the
 * date picker, the age picker, two agreement links and two ways forward. Both ways forward hand
 * the User back through UserModel.putUser and start CincoMainActivity, but Next also needs the box
 * ticked and an age shown. The birthday is stored in the User, while the chosen age exists only as
 * ageTV's text.
 */
package com.vallalor.cinco.cincoactivity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.vallalor.cinco.Model.UserModel;
import com.vallalor.cinco.R;
import com.vallalor.cinco.cincobase.BaseActivity;
import com.vallalor.cinco.cincodialog.SplashDlg;
import com.vallalor.cinco.cincoentity.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OneActivity extends BaseActivity {


    @BindView(R.id.birthday_tv)
    TextView birthdayTV;

    @BindView(R.id.age_tv)
    TextView ageTV;

    @BindView(R.id.checkbox)
    CheckBox checkBox;

    /**
     * Fetched once when the activity is constructed. selectDate writes the birthday into it, and
     * both ways forward pass it to putUser.
     */
    private User user = UserModel.getInstance().getUser();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The consent dialog appears on every creation. cancel does nothing, so the box keeps its
        // state and a later Next tap shows the dialog again.
        new SplashDlg(this, new SplashDlg.OnClickListener() {
            @Override
            public void agree() {
                checkBox.setChecked(true);
            }

            @Override
            public void cancel() {


            }
        }).builder().show();

        // Lets the layout extend under the status bar, which the following flag makes translucent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

    }

    /**
     * Every listed id is routed to this one method, and the switch picks the action by the view's
     * id.
     */
    @OnClick({R.id.birthday_tv, R.id.age_tv, R.id.tv_next, R.id.tv_agreement, R.id.tv_privacy, R.id.close_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.birthday_tv:
                selectDate();
                break;
            case R.id.age_tv:
                selectAge();
                break;
            case R.id.tv_next:
                // Consent is checked first: an unticked box shows the dialog again and returns
                // before any field is checked.
                if (!checkBox.isChecked()) {
                    new SplashDlg(this, new SplashDlg.OnClickListener() {
                        @Override
                        public void agree() {
                            checkBox.setChecked(true);
                        }

                        @Override
                        public void cancel() {

                        }
                    }).builder().show();
                    return;
                }
                // The birthday is read from the User but the age from the label, because selectAge
                // only sets ageTV's text and never stores the age in the User.
                if (user.getBirthday() == null || ageTV.getText().toString().equals("")) {
                    Toast.makeText(this,getString_id(R.string.string_98),Toast.LENGTH_SHORT).show();
                } else {
                    UserModel.getInstance().putUser(user);
                    startActivity(CincoMainActivity.class, null, true);

                }
                break;
            case R.id.tv_agreement:
                Bundle bundle1 = new Bundle();
                // The same agreement activity is started for both links, with 1 under "Type" here
                // and 2 in the privacy case below.
                bundle1.putInt("Type",1);
                startActivity(CincoAgreementActivity.class,bundle1,false);
                break;
            case R.id.tv_privacy:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("Type",2);
                startActivity(CincoAgreementActivity.class,bundle2,false);
                break;
            case R.id.close_tv:
                // Close needs only a birthday, with no consent or age check, before the same
                // save-and-continue steps as Next.
                if (user.getBirthday()==null){
                    Toast.makeText(this,getString_id(R.string.string_97),Toast.LENGTH_SHORT).show();
                }else{
                    UserModel.getInstance().putUser(user);
                    startActivity(CincoMainActivity.class, null, true);

                }

                break;
        }
    }

    /**
     * 选择生日
     */
    private void selectDate() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The picker range runs from the same month and day 120 years ago up to the current
        // moment, and the picker opens on today.
        startDate.set(selectedDate.get(Calendar.YEAR) - 120, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The date is kept as text with a four-digit year and two-digit month and day
                // joined by hyphens, in both the label and the User.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                birthdayTV.setText(simpleDateFormat.format(date));
                user.setBirthday(simpleDateFormat.format(date));
            }
        })
                .setRangDate(startDate, selectedDate)
                .setDate(selectedDate)
                .build();
        pvTime.show();
    }

    /**
     * 选择年龄
     */
    private void selectAge() {
        // The list holds the strings "1" to "119", so picker index i shows age i + 1.
        final List<String> list = new ArrayList<>(100);
        for (int i = 1; i < 120; i++) {
            list.add(String.valueOf(i));
        }

        // The picker opens on index 99, which is "100", and the callback copies the chosen entry
        // into ageTV only.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                ageTV.setText(list.get(options1));
            }
        })
                .setSelectOptions(99)
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }
}
