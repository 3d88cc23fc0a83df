/*
 * Each of the four clickable views is found in the given root, kept in a private field and given a
 * DebouncingOnClickListener. All four listeners call the same handler, which tells the views apart
 * by their id. The one-argument constructor uses the window's decor view as the root. unbind nulls
 * the activity's view fields and removes every listener; a second call throws.
 */
package com.vallalor.cinco.cincoactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallalor.cinco.R;

/**
 * Binds WriteVowActivity's views and routes clicks on the title, end date, background label and
 * send button to OnClickListener.
 */
public class WriteVowActivity_ViewBinding implements Unbinder {
  private WriteVowActivity target;

  /**
   * These references are kept only so that unbind can detach the listeners it set.
   */
  private View titleTVView;
  private View enddateTVView;
  private View backgroundTVView;
  private View sendvowIVView;

  @UiThread
  public WriteVowActivity_ViewBinding(WriteVowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteVowActivity_ViewBinding(final WriteVowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTV' and method 'OnClickListener'");
    // castView checks that the view found for title_tv really is a TextView before assigning it.
    target.titleTV = Utils.castView(view, R.id.title_tv, "field 'titleTV'", TextView.class);
    titleTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enddate_tv, "field 'endDateTV' and method 'OnClickListener'");
    target.endDateTV = Utils.castView(view, R.id.enddate_tv, "field 'endDateTV'", TextView.class);
    enddateTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    // The background image is only a field and gets no click handling; the clickable background
    // target is the separate background_tv view.
    target.backimgIV = Utils.findRequiredViewAsType(source, R.id.background_iv, "field 'backimgIV'", ImageView.class);
    // background_tv is wired for clicks but assigned to no field of the activity.
    view = Utils.findRequiredView(source, R.id.background_tv, "method 'OnClickListener'");
    backgroundTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendvow_iv, "method 'OnClickListener'");
    sendvowIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteVowActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.endDateTV = null;
    target.backimgIV = null;

    // Removing each listener drops the anonymous class's hold on the activity through target.
    titleTVView.setOnClickListener(null);
    titleTVView = null;
    enddateTVView.setOnClickListener(null);
    enddateTVView = null;
    backgroundTVView.setOnClickListener(null);
    backgroundTVView = null;
    sendvowIVView.setOnClickListener(null);
    sendvowIVView = null;
  }
}
