/*
 * Binds ProposalActivity's two EditText fields and sends taps on the commit view to its onClick.
 * It keeps that view in a field so unbind can detach its listener. unbind clears both fields and
 * throws if the bindings were already cleared.
 */
package com.vallalor.cinco.cincoactivity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallalor.cinco.R;

public class ProposalActivity_ViewBinding implements Unbinder {
  private ProposalActivity target;

  private View commitView;

  public ProposalActivity_ViewBinding(ProposalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProposalActivity_ViewBinding(final ProposalActivity target, View source) {
    this.target = target;

    View view;
    // Both ids must exist in the layout as EditText, or binding fails before the commit listener
    // is attached.
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.edt_contact = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'edt_contact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProposalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_content = null;
    target.edt_contact = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
