/*
 * Connects SmalltargetActivity's annotated fields to views in its layout and routes clicks on four
 * of them to OnclickListener, then undoes all of it in unbind. The one-argument constructor
 * searches the window's decor view, while the two-argument one searches any given root. Each
 * lookup is required, so a missing id or a wrong view type throws while binding rather than
 * showing up later as a null field. References to the four clickable views are kept only so unbind
 * can remove their listeners.
 */
package com.vallalor.cinco.cincoactivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallalor.cinco.R;

public class SmalltargetActivity_ViewBinding implements Unbinder {
  private SmalltargetActivity target;

  private View viewIsVow;

  private View viewWrite;

  private View viewRemove;

  private View viewAddSmalltarget;

  public SmalltargetActivity_ViewBinding(SmalltargetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmalltargetActivity_ViewBinding(final SmalltargetActivity target, View source) {
    this.target = target;

    View view;
    target.backImgIV = Utils.findRequiredViewAsType(source, R.id.background_iv, "field 'backImgIV'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTV'", TextView.class);
    target.TimeTV = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'TimeTV'", TextView.class);
    target.starttimeTV = Utils.findRequiredViewAsType(source, R.id.startTiem_tv, "field 'starttimeTV'", TextView.class);
    target.endTimeTV = Utils.findRequiredViewAsType(source, R.id.endTiem_tv, "field 'endTimeTV'", TextView.class);
    // The description string names both the field and the method, so the error for a missing view
    // says which bindings needed it.
    view = Utils.findRequiredView(source, R.id.isVow_cb, "field 'checkBox' and method 'OnclickListener'");
    target.checkBox = Utils.castView(view, R.id.isVow_cb, "field 'checkBox'", CheckBox.class);
    viewIsVow = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // OnclickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.write_iv, "field 'writeIV' and method 'OnclickListener'");
    target.writeIV = Utils.castView(view, R.id.write_iv, "field 'writeIV'", ImageView.class);
    viewWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_iv, "field 'removeIV' and method 'OnclickListener'");
    target.removeIV = Utils.castView(view, R.id.remove_iv, "field 'removeIV'", ImageView.class);
    viewRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addsmalltarget_tv, "field 'addSmalltargetTV' and method 'OnclickListener'");
    target.addSmalltargetTV = Utils.castView(view, R.id.addsmalltarget_tv, "field 'addSmalltargetTV'", TextView.class);
    viewAddSmalltarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickListener(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.smalltarget_lv, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    SmalltargetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImgIV = null;
    target.titleTV = null;
    target.TimeTV = null;
    target.starttimeTV = null;
    target.endTimeTV = null;
    target.checkBox = null;
    target.writeIV = null;
    target.removeIV = null;
    target.addSmalltargetTV = null;
    target.listView = null;

    viewIsVow.setOnClickListener(null);
    viewIsVow = null;
    viewWrite.setOnClickListener(null);
    viewWrite = null;
    viewRemove.setOnClickListener(null);
    viewRemove = null;
    viewAddSmalltarget.setOnClickListener(null);
    viewAddSmalltarget = null;
  }
}
