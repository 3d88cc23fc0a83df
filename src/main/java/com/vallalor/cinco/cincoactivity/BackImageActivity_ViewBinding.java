/*
 * Connects BackImageActivity's annotated fields and its click handler to views in its layout
 * through ButterKnife's Utils lookups, and undoes that wiring in unbind. The one-argument
 * constructor searches the activity's whole decor view, so the layout must already be set. Each
 * required lookup throws, naming the field or method, if the id is absent or the view has the
 * wrong type. The three image views are kept in fields so that unbind can detach their listeners.
 */
package com.vallalor.cinco.cincoactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallalor.cinco.R;

public class BackImageActivity_ViewBinding implements Unbinder {
  private BackImageActivity target;

  private View backimg1View;
  private View backimg2View;
  private View backimg3View;

  public BackImageActivity_ViewBinding(BackImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BackImageActivity_ViewBinding(final BackImageActivity target, View source) {
    this.target = target;

    View view;
    target.backlayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backlayout'", LinearLayout.class);
    target.titlelayout = Utils.findRequiredViewAsType(source, R.id.titlelayout, "field 'titlelayout'", LinearLayout.class);
    target.titleListview = Utils.findRequiredViewAsType(source, R.id.title_lv, "field 'titleListview'", ListView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'titleText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.backimg1_iv, "method 'OnClickListener'");
    backimg1View = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // processed, so a fast double tap cannot deliver two results.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backimg2_iv, "method 'OnClickListener'");
    backimg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backimg3_iv, "method 'OnClickListener'");
    backimg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BackImageActivity target = this.target;
    // A second unbind call throws. Clearing target first marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backlayout = null;
    target.titlelayout = null;
    target.titleListview = null;
    target.titleText = null;

    backimg1View.setOnClickListener(null);
    backimg1View = null;
    backimg2View.setOnClickListener(null);
    backimg2View = null;
    backimg3View.setOnClickListener(null);
    backimg3View = null;
  }
}
