/*
 * Injects CincoAgreementActivity's two text-view fields from its layout and clears them in unbind.
 * A missing id, or a view that is not a TextView, makes the lookup throw.
 */
package com.vallalor.cinco.cincoactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallalor.cinco.R;

public class CincoAgreementActivity_ViewBinding implements Unbinder {
  private CincoAgreementActivity target;

  public CincoAgreementActivity_ViewBinding(CincoAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CincoAgreementActivity_ViewBinding(CincoAgreementActivity target, View source) {
    this.target = target;

    target.AgreeTv = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'AgreeTv'", TextView.class);
    target.PrivaceTv = Utils.findRequiredViewAsType(source, R.id.tv_privace, "field 'PrivaceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CincoAgreementActivity target = this.target;
    // Unbinding twice throws. Nulling the fields stops the activity from holding its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AgreeTv = null;
    target.PrivaceTv = null;
  }
}
