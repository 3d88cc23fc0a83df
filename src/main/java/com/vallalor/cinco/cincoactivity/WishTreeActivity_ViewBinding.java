/*
 * Looks up the wish list, layout and empty-state text view of a WishTreeActivity and stores them
 * in its fields, then clears those fields again on unbind.
 */
package com.vallalor.cinco.cincoactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallalor.cinco.R;

public class WishTreeActivity_ViewBinding implements Unbinder {
  private WishTreeActivity target;

  @UiThread
  public WishTreeActivity_ViewBinding(WishTreeActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WishTreeActivity_ViewBinding(WishTreeActivity target, View source) {
    this.target = target;

    target.wishListview = Utils.findRequiredViewAsType(source, R.id.wishtree_lv, "field 'wishListview'", ListView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'linearLayout'", LinearLayout.class);
    target.NoNews = Utils.findRequiredViewAsType(source, R.id.tv_no_News, "field 'NoNews'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishTreeActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wishListview = null;
    target.linearLayout = null;
    target.NoNews = null;
  }
}
