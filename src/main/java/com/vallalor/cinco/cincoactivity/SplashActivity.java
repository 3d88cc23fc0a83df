/*
 * Runs the launch screen: once checkUrl confirms a working server address, it posts app and device
 * details to the config endpoint on a worker thread, saves the returned config and opens the next
 * screen. Success and failure of the address check arrive through the listener field, whose fail
 * branch starts the check again. Whether the config request succeeds or throws, next chooses
 * between the first-run screen and the main screen by whether the saved user has a birthday.
 */
package com.vallalor.cinco.cincoactivity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.vallalor.cinco.Cincohttp.entity.ConfigResult;
import com.vallalor.cinco.Cincohttp.request.NetWorkStringUtil;
import com.vallalor.cinco.Cincohttp.request.OsEnum;
import com.vallalor.cinco.Model.UserModel;
import com.vallalor.cinco.R;
import com.vallalor.cinco.cincobase.BaseActivity;
import com.vallalor.cinco.cincogeturl.GsonUtil;
import com.vallalor.cinco.utils.ConfigUtil;
import com.vallalor.cinco.utils.Constant;
import com.vallalor.cinco.utils.SystemUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    FrameLayout framecontainer;
    @BindView(R.id.skip_tv)
    TextView skipTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置全屏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // getConfig runs on success; a failure asks again until checkUrl's five attempts are spent.
        checkUrl(Constant.PROXY_SERVER_URL1,Constant.PROXY_SERVER_URL2,listener);
    }

    /**
     * The field is created with the activity object, before onCreate runs, so it is ready when
     * onCreate passes it to checkUrl.
     */
    RequestListener listener = new RequestListener() {
        @Override
        public void success() {
            getConfig();
        }

        @Override
        public void fail() {
            checkUrl(Constant.PROXY_SERVER_URL1,Constant.PROXY_SERVER_URL2,listener);
        }
    };
    private void getConfig() {
        // The blocking OkHttp call has to stay off the main thread, so the whole request runs on a
        // new thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String url = Constant.SERVER_URL + "/v1/svc/v1/loadData";
                Log.e("URL=", url);
                try {
                    // The version name and the TD_CHANNEL_ID meta-data value tell the server which
                    // build and channel is asking.
                    String version = String.valueOf(getApplicationContext().getPackageManager()
                            .getPackageInfo(getApplicationContext().getPackageName(), 0).versionName);

                    ApplicationInfo appInfo = getPackageManager()
                            .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);

                    // A missing meta-data bundle throws here; the catch below goes on without a new
                    // config.
                    String channel = appInfo.metaData.getString("TD_CHANNEL_ID");
                    Map<String, String> paramMap = new HashMap<>();
                    paramMap.put("packName", getPackageName());
                    paramMap.put("appVersion", version);
                    paramMap.put("appChannel", channel);
                    paramMap.put("mingcheng", getString(R.string.app_name));
                    // uniqueId is left out of the request while the saved value is 0.
                    if (ConfigUtil.config().getUniqueId() != 0L) {
                        paramMap.put("uniqueId", ConfigUtil.config().getUniqueId() + "");
                    }
                    paramMap.put("os", OsEnum.ANDROID.getType() + "");

                    paramMap.put("mac", SystemUtil.getMacAddress(SplashActivity.this));

                    // The parameters go out as JSON, passed through
                    // NetWorkStringUtil.requestString and sent as the single form field "req"; the
                    // reply goes through responseString before it is parsed.
                    String params = GsonUtil.GsonToString(paramMap);
                    Log.e("params", params);

                    // Ten-second connect, write and read limits with no retry bound how long the
                    // splash waits here; a timeout throws and falls to the catch below.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .retryOnConnectionFailure(false)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .build();
                    FormBody.Builder formBodyBuilder = new FormBody.Builder();
                    formBodyBuilder.add("req", NetWorkStringUtil.requestString(params));
                    RequestBody requestBody = formBodyBuilder.build();
                    Request convRequest = new Request.Builder()
                            .url(url)
                            .post(requestBody)
                            .build();
                    Response response = client.newCall(convRequest).execute();
                    String sourceData = null;
                    if (response.body() != null) {
                        sourceData = response.body().string();
                    } else {
                        Toast.makeText(SplashActivity.this, getString_id(R.string.string_122), Toast.LENGTH_SHORT).show();
                    }
                    Log.e("sourceData=", sourceData);
                    String Data = NetWorkStringUtil.responseString(sourceData);
                    Log.e("Data=", Data);
                    ConfigResult configResult = GsonUtil.GsonToBean(Data, ConfigResult.class);
                    Log.e("启动界面", configResult.getData().toString());
                    // Stores the config data for later screens, then moves on.
                    ConfigUtil.saveLoadDataBean(configResult.getData());
                    next();


                } catch (final Exception e) {
                    e.printStackTrace();
                    // Goes on with the config saved before, or the defaults.
                    next();
                }
            }
        });
        thread.start();
    }
    /**
     * Users without a saved birthday go to OneActivity; everyone else goes straight to
     * CincoMainActivity.
     */
    private void next() {
        if (UserModel.getInstance().getUser().getBirthday() == null) {
            startActivity(OneActivity.class, null, true);
        } else {
            startActivity(CincoMainActivity.class, null, true);
        }
    }
}
