/*
 * Attaches a debouncing click listener to each of the six clickable views and keeps each view in
 * its own field so unbind can detach it. Views that the activity holds fields for are also cast to
 * the declared types. birthdaytextTV, constellationTV and nickET are bound but get no listener.
 * unbind clears target first, then the activity's fields, then every listener.
 */
package com.vallalor.cinco.cincoactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallalor.cinco.R;

/**
 * Wires RegisterActivity's views and routes six clicks to OnClickListener. The names and ids must
 * match the annotations in RegisterActivity.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View headIVView;
  private View sex1View;
  private View sex0View;
  private View birthdayTvView;
  private View constellationTvView;
  private View completeBtnView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so any id inside the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method only for the error thrown when the id is
    // missing or has the wrong view type.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIV' and method 'OnClickListener'");
    target.headIV = Utils.castView(view, R.id.head_iv, "field 'headIV'", ImageView.class);
    headIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    // These text views only display values. The taps land on birthday_tv and constellation_tv, and
    // the pickers those taps open write their results into these labels.
    target.birthdaytextTV = Utils.findRequiredViewAsType(source, R.id.birthdaytext_tv, "field 'birthdaytextTV'", TextView.class);
    target.constellationTV = Utils.findRequiredViewAsType(source, R.id.constellationtext_tv, "field 'constellationTV'", TextView.class);
    target.nickET = Utils.findRequiredViewAsType(source, R.id.nick_et, "field 'nickET'", EditText.class);
    // Both radio buttons also go through OnClickListener, which is where the sex value is written
    // into the User.
    view = Utils.findRequiredView(source, R.id.sex1, "field 'radioButton1' and method 'OnClickListener'");
    target.radioButton1 = Utils.castView(view, R.id.sex1, "field 'radioButton1'", RadioButton.class);
    sex1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex0, "field 'radioButton0' and method 'OnClickListener'");
    target.radioButton0 = Utils.castView(view, R.id.sex0, "field 'radioButton0'", RadioButton.class);
    sex0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    // birthday_tv, constellation_tv and complete_btn have no field in the activity, so the
    // reference kept here is the only one held.
    view = Utils.findRequiredView(source, R.id.birthday_tv, "method 'OnClickListener'");
    birthdayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.constellation_tv, "method 'OnClickListener'");
    constellationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_btn, "method 'OnClickListener'");
    completeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity. The listeners are detached next, so
    // no view keeps a reference back to the activity through target.
    target.headIV = null;
    target.birthdaytextTV = null;
    target.constellationTV = null;
    target.nickET = null;
    target.radioButton1 = null;
    target.radioButton0 = null;

    headIVView.setOnClickListener(null);
    headIVView = null;
    sex1View.setOnClickListener(null);
    sex1View = null;
    sex0View.setOnClickListener(null);
    sex0View = null;
    birthdayTvView.setOnClickListener(null);
    birthdayTvView = null;
    constellationTvView.setOnClickListener(null);
    constellationTvView = null;
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
  }
}
