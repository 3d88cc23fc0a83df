/*
 * Finds the fragment's empty-state image and recycler view and assigns them to its fields. Clicks
 * on the image and on the add button go through debouncing listeners to OnClickVow. unbind nulls
 * the fields and detaches both listeners, throwing if it is called a second time.
 */
package com.vallalor.cinco.cincoactivity.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallalor.cinco.R;
import com.vallalor.cinco.View.SwipeRecyclerView;

public class VowFragment_ViewBinding implements Unbinder {
  private VowFragment target;

  /**
   * Kept so that unbind can detach the listeners from the two clickable views.
   */
  private View nullIVView;
  private View addvowIVView;

  @UiThread
  public VowFragment_ViewBinding(final VowFragment target, View source) {
    this.target = target;

    View view;
    // null_iv is both a field and a click target, so it is found once and then type-checked with
    // castView.
    view = Utils.findRequiredView(source, R.id.null_iv, "field 'nullIV' and method 'OnClickVow'");
    target.nullIV = Utils.castView(view, R.id.null_iv, "field 'nullIV'", ImageView.class);
    nullIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickVow(p0);
      }
    });
    // The lookup fails unless the view with this id is a SwipeRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.voewList_lv, "field 'recyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addvow_iv, "method 'OnClickVow'");
    addvowIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickVow(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VowFragment target = this.target;
    // Target is null after the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nullIV = null;
    target.recyclerView = null;

    // Clearing the listeners drops their hold on the fragment through target.
    nullIVView.setOnClickListener(null);
    nullIVView = null;
    addvowIVView.setOnClickListener(null);
    addvowIVView = null;
  }
}
