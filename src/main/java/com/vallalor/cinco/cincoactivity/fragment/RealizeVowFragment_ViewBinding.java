/*
 * Stores the fragment's list view in its field and forwards clicks on the add button through a
 * debouncing listener to OnClickVow. unbind clears both and throws if it is called a second time.
 */
package com.vallalor.cinco.cincoactivity.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallalor.cinco.R;

public class RealizeVowFragment_ViewBinding implements Unbinder {
  private RealizeVowFragment target;

  /**
   * Kept so that unbind can remove the click listener from the add button.
   */
  private View addvowIVView;

  @UiThread
  public RealizeVowFragment_ViewBinding(final RealizeVowFragment target, View source) {
    this.target = target;

    View view;
    target.realizeListview = Utils.findRequiredViewAsType(source, R.id.realizevow_lv, "field 'realizeListview'", ListView.class);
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
    RealizeVowFragment target = this.target;
    // Target is null after the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.realizeListview = null;

    addvowIVView.setOnClickListener(null);
    addvowIVView = null;
  }
}
