/*
 * Connects CincoMainActivity's annotated fields and click methods to views in a given root view,
 * and later releases them. The constructor looks up each required view by id, stores it in the
 * activity's field and, for clickable ones, attaches a debouncing listener. Five click views call
 * Onclicklistener and eight call OnclickSlide. unbind nulls the activity fields and detaches the
 * 13 listeners it installed, and may run only once.
 */
package com.vallalor.cinco.cincoactivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallalor.cinco.R;

public class CincoMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * released.
   */
  private CincoMainActivity target;

  /**
   * Keeps each clicked view so that unbind can remove its listener. Views that are click sources
   * only, such as vowIVView, have no field on the activity.
   */
  private View sildMenuIVView;
  private View menuIVView;
  private View loginTVView;
  private View zhuxiaoTVView;
  private View TuichuTVView;
  private View vowIVView;
  private View wishIVView;
  private View conversationIVView;
  private View xgBirthdayTVView;
  private View fankuiTVView;
  private View userXiyiTVView;
  private View userYinshiTVView;
  private View xiugaiIVView;

  public CincoMainActivity_ViewBinding(CincoMainActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, which contains
    // the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CincoMainActivity_ViewBinding(final CincoMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or has
    // a different type, so a layout change surfaces at bind time.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1_tv, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2_tv, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3_tv, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4_tv, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5_tv, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6_tv, "field 'text6'", TextView.class);
    target.ageTV = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTV'", TextView.class);
    // sildmenu_iv is both injected into slideMenuIV and used as a click source, so one lookup
    // serves both and the result is cast separately.
    view = Utils.findRequiredView(source, R.id.sildmenu_iv, "field 'slideMenuIV' and method 'Onclicklistener'");
    target.slideMenuIV = Utils.castView(view, R.id.sildmenu_iv, "field 'slideMenuIV'", ImageView.class);
    sildMenuIVView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and hands the rest to doClick. Each
    // handler passes the view so the target's switch can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicklistener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_iv, "field 'menuIV' and method 'Onclicklistener'");
    target.menuIV = Utils.castView(view, R.id.menu_iv, "field 'menuIV'", ImageView.class);
    menuIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicklistener(p0);
      }
    });
    target.headsIV = Utils.findRequiredViewAsType(source, R.id.heads_iv, "field 'headsIV'", ImageView.class);
    // login_tv is both a field and a click source. Its clicks go to OnclickSlide, not
    // Onclicklistener.
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTV' and method 'OnclickSlide'");
    target.loginTV = Utils.castView(view, R.id.login_tv, "field 'loginTV'", TextView.class);
    loginTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSlide(p0);
      }
    });
    target.nickTV = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTV'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.signature_ly, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.zhuxiao_tv, "field 'zhuxiaoTV' and method 'OnclickSlide'");
    target.zhuxiaoTV = Utils.castView(view, R.id.zhuxiao_tv, "field 'zhuxiaoTV'", TextView.class);
    zhuxiaoTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSlide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichu_tv, "field 'TuichuTV' and method 'OnclickSlide'");
    target.TuichuTV = Utils.castView(view, R.id.tuichu_tv, "field 'TuichuTV'", TextView.class);
    TuichuTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSlide(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.Drawerlayout, "field 'drawerLayout'", DrawerLayout.class);
    target.menuLy = Utils.findRequiredViewAsType(source, R.id.menu_ly, "field 'menuLy'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.banner_fl, "field 'frameLayout'", FrameLayout.class);
    // These views have no field on the activity; they are looked up only to attach a click
    // listener.
    view = Utils.findRequiredView(source, R.id.vow_iv, "method 'Onclicklistener'");
    vowIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicklistener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wish_iv, "method 'Onclicklistener'");
    wishIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicklistener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.conversation_iv, "method 'Onclicklistener'");
    conversationIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicklistener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xg_birthday_tv, "method 'OnclickSlide'");
    xgBirthdayTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSlide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fankui_tv, "method 'OnclickSlide'");
    fankuiTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSlide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userxiyi_tv, "method 'OnclickSlide'");
    userXiyiTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSlide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.useryinshi_tv, "method 'OnclickSlide'");
    userYinshiTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSlide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiugai_iv, "method 'OnclickSlide'");
    xiugaiIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSlide(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CincoMainActivity target = this.target;
    // A second unbind call throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind attempt hits the check above.
    this.target = null;

    // Nulls every injected field, so the activity holds no view references once bindings are
    // released.
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.ageTV = null;
    target.slideMenuIV = null;
    target.menuIV = null;
    target.headsIV = null;
    target.loginTV = null;
    target.nickTV = null;
    target.linearLayout = null;
    target.zhuxiaoTV = null;
    target.TuichuTV = null;
    target.drawerLayout = null;
    target.menuLy = null;
    target.frameLayout = null;

    // Detaches each listener and drops the stored view, so no handler can call back into the
    // released activity.
    sildMenuIVView.setOnClickListener(null);
    sildMenuIVView = null;
    menuIVView.setOnClickListener(null);
    menuIVView = null;
    loginTVView.setOnClickListener(null);
    loginTVView = null;
    zhuxiaoTVView.setOnClickListener(null);
    zhuxiaoTVView = null;
    TuichuTVView.setOnClickListener(null);
    TuichuTVView = null;
    vowIVView.setOnClickListener(null);
    vowIVView = null;
    wishIVView.setOnClickListener(null);
    wishIVView = null;
    conversationIVView.setOnClickListener(null);
    conversationIVView = null;
    xgBirthdayTVView.setOnClickListener(null);
    xgBirthdayTVView = null;
    fankuiTVView.setOnClickListener(null);
    fankuiTVView = null;
    userXiyiTVView.setOnClickListener(null);
    userXiyiTVView = null;
    userYinshiTVView.setOnClickListener(null);
    userYinshiTVView = null;
    xiugaiIVView.setOnClickListener(null);
    xiugaiIVView = null;
  }
}
