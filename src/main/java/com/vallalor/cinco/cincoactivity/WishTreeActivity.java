/*
 * Lists wishes built from a server circle list and lets the user filter them by sex and age range.
 * initDate sends a request at start and pairs each returned item with a text from WishModel,
 * starting at a random index and stepping forward one text per item. Tapping a row opens
 * WishActivity with that WishTree and w_id set to -1. The toolbar's right action opens a
 * top-anchored filter dialog whose controls write sex, minage and maxage. Its confirm button calls
 * screenDate, which clears the list, sends the request again and keeps only the matching items.
 * wishTrees is the adapter's backing list and is shared by both loads.
 */
package com.vallalor.cinco.cincoactivity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.vallalor.cinco.Cincohttp.NetWordResult;
import com.vallalor.cinco.Cincohttp.NetWorkCallBack;
import com.vallalor.cinco.Cincohttp.request.NetWorkRequest;
import com.vallalor.cinco.Model.WishModel;
import com.vallalor.cinco.R;
import com.vallalor.cinco.View.MySeekBar;
import com.vallalor.cinco.cincoadapter.WishTreeAdapter;
import com.vallalor.cinco.cincobase.BaseActivity;
import com.vallalor.cinco.cincoentity.CircleListRespone;
import com.vallalor.cinco.cincoentity.MyCircle;
import com.vallalor.cinco.cincoentity.MyUser;
import com.vallalor.cinco.cincoentity.WishTree;
import com.vallalor.cinco.cincogeturl.GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;

public class WishTreeActivity extends BaseActivity {


    @BindView(R.id.wishtree_lv)
    ListView wishListview;
    @BindView(R.id.layout)
    LinearLayout linearLayout;
    @BindView(R.id.tv_no_News)
    TextView NoNews;

    private Dialog alertDialog;
    private WishTreeAdapter wishTreeAdapter;
    /**
     * The 50 is only the initial capacity; the list can grow past it.
     */
    private List<WishTree> wishTrees = new ArrayList(50);
    /**
     * The filter state defaults to sex 2 and ages 0 to 120. It lives on the activity, so it
     * carries over between dialog openings, while the dialog's selection views are built fresh
     * each time.
     */
    private int sex = 2;
    private int minage = 0;
    private int maxage = 120;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishtree);
        // The adapter that the success callback notifies is created in init, which runs right
        // after this request is started.
        initDate();
        init();
    }

    private void init() {
        initTopNavigation(R.mipmap.ic_return, getString_id(R.string.string_130), R.color.color_toolbar_b, R.mipmap.ic_scrieen, R.color.color_fff);
        wishTreeAdapter = new WishTreeAdapter(this, wishTrees);
        wishListview.setAdapter(wishTreeAdapter);
        wishListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes wishTrees directly, since the adapter shows that same list.
                // The -1 makes WishActivity use the serialized WishTree instead of a database
                // lookup.
                WishTree wishTree = wishTrees.get(i);
                    Bundle bundle =new Bundle();
                    bundle.putSerializable("wishtree", wishTree);
                    bundle.putInt("w_id",-1);
                    startActivity(WishActivity.class, bundle, false);
            }
        });
        OnclickRight(new listenerRight() {
            @Override
            public void OnClick() {
                DialogScreen();
            }
        });
    }

    private void initDate() {
        NetWorkCallBack callBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(NetWordResult result) throws JSONException {
                List<CircleListRespone> responeArrayList = GsonUtil.GsonToList(result.getData(), CircleListRespone.class);
                Random random = new Random();
                // k starts between 0 and 99 and rises by one per item, and k % 100 wraps the
                // index. Starting at 98 gives texts 98, 99, 0, 1. WishModel's list therefore needs
                // at least 100 entries.
                int k = random.nextInt(100);
                for (CircleListRespone r : responeArrayList) {
                    MyUser userVo = r.getUserVo();
                    MyCircle circleVo = r.getCircleVo();
                    // The (int) casts keep only the low 32 bits, so values beyond the int range
                    // would change.
                    wishTrees.add(new WishTree(WishModel.getWishContext().get(k % 100), userVo.getSex(), userVo.getAge(),
                            (int) circleVo.getLikes(), (int) circleVo.getComments(), (int) userVo.getUserId(), userVo.getFace(), userVo.getNick()));
                    k++;
                }
                // The list is checked after appending, so an empty response on an empty list shows
                // NoNews.
                if (wishTrees.size() == 0) {
                    NoNews.setVisibility(View.VISIBLE);
                } else {
                    NoNews.setVisibility(View.GONE);
                    wishTreeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(NetWordResult result, String error) {
                // On failure the list stays empty and NoNews is hidden, so no message is shown.
                NoNews.setVisibility(View.GONE);
            }

            @Override
            public void onEnd() {

            }
        });
        NetWorkRequest.getCircleList(1, 50, 0, -1, callBack);
    }

    /**
     * Builds a new dialog on each call. vow_0 and vow_1 only toggle their own selection and write
     * no filter state. sex_0 sets sex to 2 and sex_1 sets it to 1.
     */
    private void DialogScreen() {
        alertDialog = new Dialog(this, R.style.DialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_screen, null);
        final TextView vow_0 = view.findViewById(R.id.vow_0);
        final TextView vow_1 = view.findViewById(R.id.vow_1);
        vow_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vow_0.setSelected(true);
                vow_1.setSelected(false);
            }
        });
        vow_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vow_1.setSelected(true);
                vow_0.setSelected(false);
            }
        });
        final TextView sex_0 = view.findViewById(R.id.sex_0);
        final TextView sex_1 = view.findViewById(R.id.sex_1);
        sex_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex_0.setSelected(true);
                sex = 2;
                sex_1.setSelected(false);
            }
        });
        sex_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex_1.setSelected(true);
                sex = 1;
                sex_0.setSelected(false);
            }
        });
        final TextView AgeTV = view.findViewById(R.id.age_tv);
        final MySeekBar mySeekBar = view.findViewById(R.id.myseeekbar);
        mySeekBar.setOnRangeChangedListener(new MySeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(float minValue, float maxValue) {
                // The floats are cut to ints, so a range of 18.7 to 40.2 becomes minage 18 and
                // maxage 40.
                AgeTV.setText((int) minValue + " - " + (int) maxValue);
                minage = (int) minValue;
                maxage = (int) maxValue;
            }
        });
        TextView cz_tv = view.findViewById(R.id.cz_tv);

        cz_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reset clears the selections and the age label and restores 0 to 120. sex
                // keeps its last value, so screenDate still filters on it.
                vow_0.setSelected(false);
                vow_1.setSelected(false);
                sex_0.setSelected(false);
                sex_1.setSelected(false);
                AgeTV.setText("");
                mySeekBar.invalidate();
                minage = 0;
                maxage = 120;

            }
        });

        TextView button = view.findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // screenDate only starts a request; the filter fields are read when the response
                // arrives.
                screenDate();
                alertDialog.dismiss();
            }
        });
        alertDialog.setContentView(view);
        // The dialog is styled with no padding, half dimming, full width, a transparent background
        // and is pinned to the top of the screen.
        alertDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        alertDialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(layoutParams);
        Window dialogWindow = alertDialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setGravity(Gravity.TOP);
        alertDialog.show();
    }

    /**
     * The old rows are cleared and the adapter notified before the request, so they disappear at
     * once, and the layout stays hidden until matches arrive. An item is kept only if the sex
     * matches and minage ≤ age ≤ maxage. With sex 2 and ages 20 to 30, a sex-2 user aged 25 is
     * kept and one aged 31 is dropped.
     */
    private void screenDate() {
        linearLayout.setVisibility(View.INVISIBLE);
        wishTrees.clear();
        wishTreeAdapter.notifyDataSetChanged();
        NetWorkCallBack callBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(NetWordResult result) throws JSONException {
                List<CircleListRespone> responeArrayList = GsonUtil.GsonToList(result.getData(), CircleListRespone.class);
                Random random = new Random();
                int k = random.nextInt(100);
                for (CircleListRespone r : responeArrayList) {
                    MyUser userVo = r.getUserVo();
                    MyCircle circleVo = r.getCircleVo();

                    if (userVo.getSex() == sex && userVo.getAge() >= minage && userVo.getAge() <= maxage) {
                        wishTrees.add(new WishTree(WishModel.getWishContext().get(k % 100), userVo.getSex(), userVo.getAge(),
                                (int) circleVo.getLikes(), (int) circleVo.getComments(), (int) userVo.getUserId(), userVo.getFace(), userVo.getNick()));
                    }
                    // k advances for dropped items too, so a kept item's text depends on its
                    // position in the whole response.
                    k++;
                }
                // With no matches, NoNews is shown and linearLayout stays INVISIBLE.
                if (wishTrees.size() == 0) {
                    NoNews.setVisibility(View.VISIBLE);
                } else {
                    NoNews.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                    wishTreeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(NetWordResult result, String error) {
                // On failure the layout is shown again with the list still cleared, and the
                // string_122 toast appears.
                linearLayout.setVisibility(View.VISIBLE);
                NoNews.setVisibility(View.GONE);
                Toast.makeText(WishTreeActivity.this, getString_id(R.string.string_122), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onEnd() {

            }
        });
        NetWorkRequest.getCircleList(1, 100, 0, -1, callBack);
    }

}
