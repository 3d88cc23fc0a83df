/*
 * Profile editor that either registers a new user or modifies an existing one, depending on the
 * int under "type" in the launching bundle. init loads the User from UserModel. In MODIFY mode it
 * also fills the avatar, the nickname (locked against editing), the constellation, the birthday
 * and the sex from that User. The sex buttons and the constellation and birthday pickers write
 * straight into that User, and the avatar comes back from the Matisse gallery through
 * onActivityResult. complete_btn then either validates and saves with putUser, or saves with
 * UpdateUser without the completeness check.
 */
package com.vallalor.cinco.cincoactivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.vallalor.cinco.Model.UserModel;
import com.vallalor.cinco.R;
import com.vallalor.cinco.cincobase.BaseActivity;
import com.vallalor.cinco.cincoentity.User;
import com.vallalor.cinco.utils.GifSizeFilter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RegisterActivity extends BaseActivity {

    /**
     * Callers must pass one of these exact values under "type".
     */
    public static final int REGISTER = 16;
    public static final int MODIFY = 22;
    /**
     * Read once in init. Any value other than MODIFY fills only the birthday, and complete_btn
     * acts only for REGISTER or MODIFY.
     */
    private int Type;


    @BindView(R.id.head_iv)
    ImageView headIV;

    @BindView(R.id.birthdaytext_tv)
    TextView birthdaytextTV;

    @BindView(R.id.constellationtext_tv)
    TextView constellationTV;

    @BindView(R.id.nick_et)
    EditText nickET;

    @BindView(R.id.sex1)
    RadioButton radioButton1;

    @BindView(R.id.sex0)
    RadioButton radioButton0;

    /**
     * Loaded in init and changed in place by every picker and sex button before complete_btn hands
     * it back to UserModel.
     */
    private User user;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initTopNavigation(R.mipmap.ic_return_b,getString_id(R.string.string_103),-1,"",R.color.colorB);
        init();

    }

    private void init(){
        user=UserModel.getInstance().getUser();
        // Bundle.getInt returns 0 for a missing key, which matches neither constant, so
        // complete_btn would then do nothing.
        Type = getBundle().getInt("type");
        if (Type==MODIFY){
            Glide.with(this)
                    .load(user.getHeadurl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(headIV);
            nickET.setText(user.getName());
            // The nickname is shown but locked when modifying, and the MODIFY save path does not
            // read it.
            nickET.setEnabled(false);
            constellationTV.setText(user.getConstellation());
            birthdaytextTV.setText(user.getBirthday());
            Log.e("sex","sex="+user.getSex());
            // A stored sex of 1 checks sex1, and any other value, including 0, checks sex0.
            if (user.getSex()==1){
                radioButton1 .setChecked(true);
            }else{
                radioButton0.setChecked(true);
            }
        }else{
            birthdaytextTV.setText(user.getBirthday());

        }
    }

    @OnClick({R.id.head_iv, R.id.complete_btn, R.id.birthday_tv, R.id.constellation_tv, R.id.sex0, R.id.sex1})
    public void OnClickListener(View view) {
        switch (view.getId()) {
            case R.id.head_iv:
                // Only WRITE_EXTERNAL_STORAGE is checked, but both storage permissions are
                // requested with code 2, and the album opens here only when the permission is
                // already held. Below API 23 permissions are granted at install, so the album
                // opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkPermissionAvailable(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        openAlbum();

                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    }
                } else {
                    openAlbum();
                }
                break;
            case R.id.sex0:
                // sex0 stores 2 and sex1 stores 1, and init maps 1 back to the sex1 button.
                user.setSex(2);
                break;
            case R.id.sex1:
                user.setSex(1);
                break;
            case R.id.constellation_tv:
                // Options come from the string array resource, and the chosen index selects the
                // same string for both the User and the label.
                final List<String> list = Arrays.asList(getResources().getStringArray(R.array.string_array2));
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置

                        user.setConstellation(list.get(options1));
                        constellationTV.setText(list.get(options1));
                    }
                })
                        .build();
                pvOptions.setPicker(list);
                pvOptions.show();
                break;
            case R.id.birthday_tv:
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                // The range runs from today's month and day 120 years back up to now, and the
                // picker opens on today.
                startDate.set(selectedDate.get(Calendar.YEAR) - 120, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Stored as yyyy-MM-dd text, the same format OneActivity writes, so init
                        // can show it unchanged.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        birthdaytextTV.setText(simpleDateFormat.format(date));
                        user.setBirthday(simpleDateFormat.format(date));
                    }
                })
                        .setRangDate(startDate, selectedDate)
                        .setDate(selectedDate)
                        .build();
                pvTime.show();
                break;
            case R.id.complete_btn:

                switch (Type){
                    case REGISTER:
                        user.setName(nickET.getText().toString());

                        // A user who never tapped a sex button still has 0 and is saved as 1,
                        // which init later shows as sex1.
                        user.setSex(user.getSex() != 0 ? user.getSex() : 1);
                        // The age is checked although this screen never sets it, so it must
                        // already be non-empty in the User. A missing avatar shows up as a null
                        // head URL.
                        if (user.getName().equals("") || user.getAge().equals("") || user.getConstellation().equals("") || user.getHeadurl() == null) {
                            Toast.makeText(this,getString_id(R.string.string_105),Toast.LENGTH_SHORT).show();
                        } else {
                            UserModel.getInstance().putUser(user);
                            finish();

                        }
                        break;
                    case MODIFY:
                        // Modify saves without the completeness check and keeps the name as it was
                        // loaded.
                        UserModel.getInstance().UpdateUser(user);
                        Toast.makeText(this,getString_id(R.string.string_104),Toast.LENGTH_SHORT).show();
                        finish();
                        break;

                }

                break;
        }
    }

    private boolean checkPermissionAvailable(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 matches forResult(4) in openAlbum. Results with other codes, and
        // cancelled picks, are ignored.
        if (resultCode == RESULT_OK && requestCode == 4) {
            List<Uri> mSelected = Matisse.obtainResult(data);

            // maxSelectable(1) limits the pick to one image, so index 0 is the picked image. Its
            // Uri string is stored as the head URL and loaded by Glide as a circle.
            String path = mSelected.get(0).toString();
            user.setHeadurl(path);
            Glide.with(this)
                    .load(path)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(headIV);

        }
    }


    private void openAlbum() {
        // Opens the gallery for images only, with one pick and a Glide engine for thumbnails at
        // 0.85 scale. The result returns through onActivityResult with code 4.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(4);
    }

}
