/*
 * Binds OneActivity's three view fields, routes taps on six views to its onClick, and undoes all
 * of this in unbind. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor looks up each id under the given root, casts the view to its field's
 * type where a field exists, and attaches a debouncing listener. Each clickable view is also kept
 * in a field of this class, so unbind can detach its listener even when the activity holds no
 * field for that view.
 */
package com.vallalor.cinco.cincoactivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallalor.cinco.R;

public class OneActivity_ViewBinding implements Unbinder {
  private OneActivity target;

  private View birthdayTvView;
  private View ageTvView;
  private View tvNextView;
  private View tvAgreementView;
  private View tvPrivacyView;
  private View closeTvView;

  public OneActivity_ViewBinding(OneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OneActivity_ViewBinding(final OneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The description string is used only in
    // that error message.
    view = Utils.findRequiredView(source, R.id.birthday_tv, "field 'birthdayTV' and method 'onClick'");
    target.birthdayTV = Utils.castView(view, R.id.birthday_tv, "field 'birthdayTV'", TextView.class);
    birthdayTvView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the re-enable step it
    // posts runs on the main thread, so a quick double tap does not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.age_tv, "field 'ageTV' and method 'onClick'");
    target.ageTV = Utils.castView(view, R.id.age_tv, "field 'ageTV'", TextView.class);
    ageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets no listener here, because the activity only reads and sets its checked
    // state.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    // Next, agreement, privacy and close have no field in the activity, so only this class keeps a
    // reference to them.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_tv, "method 'onClick'");
    closeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OneActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running again on views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.birthdayTV = null;
    target.ageTV = null;
    target.checkBox = null;

    // The listeners are removed because each anonymous listener holds the activity through target.
    birthdayTvView.setOnClickListener(null);
    birthdayTvView = null;
    ageTvView.setOnClickListener(null);
    ageTvView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    closeTvView.setOnClickListener(null);
    closeTvView = null;
  }
}
