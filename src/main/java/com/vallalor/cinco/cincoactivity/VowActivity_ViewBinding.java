/*
 * Connects VowActivity's views to its fields and click handler. It looks up the two tab labels and
 * the close icon in a view tree and stores the labels into the activity's fields. Clicks on all
 * three views go to OnclickListener through debouncing listeners. unbind undoes this once, and a
 * second call throws.
 */
package com.vallalor.cinco.cincoactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallalor.cinco.R;

public class VowActivity_ViewBinding implements Unbinder {
  private VowActivity target;

  private View vowTvView;
  private View realizeVowTvView;
  private View breakIvView;

  public VowActivity_ViewBinding(VowActivity target) {
    // The window's decor view is used as the root, so the activity's layout must already be set or
    // the required ids cannot be found.
    this(target, target.getWindow().getDecorView());
  }

  public VowActivity_ViewBinding(final VowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vow_tv, "field 'vowTV' and method 'OnclickListener'");
    target.vowTV = Utils.castView(view, R.id.vow_tv, "field 'vowTV'", TextView.class);
    // The view is kept so unbind can detach its listener; breakIvView is kept for the same reason,
    // because the close icon has no field on the activity.
    vowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.realizevow_tv, "field 'realizeVowTV' and method 'OnclickListener'");
    target.realizeVowTV = Utils.castView(view, R.id.realizevow_tv, "field 'realizeVowTV'", TextView.class);
    realizeVowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.break_iv, "method 'OnclickListener'");
    breakIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VowActivity target = this.target;
    // target is cleared before anything else, so any later unbind call lands on this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vowTV = null;
    target.realizeVowTV = null;

    vowTvView.setOnClickListener(null);
    vowTvView = null;
    realizeVowTvView.setOnClickListener(null);
    realizeVowTvView = null;
    breakIvView.setOnClickListener(null);
    breakIvView = null;
  }
}
