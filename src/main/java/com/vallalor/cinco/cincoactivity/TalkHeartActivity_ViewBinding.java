/*
 * Binds TalkHeartActivity's conversation list from the decor view or a given root, failing at once
 * if the id is missing or is not a ListView; unbind clears the field and throws if the binding was
 * already cleared.
 */
package com.vallalor.cinco.cincoactivity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallalor.cinco.R;

public class TalkHeartActivity_ViewBinding implements Unbinder {
  private TalkHeartActivity target;

  public TalkHeartActivity_ViewBinding(TalkHeartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TalkHeartActivity_ViewBinding(TalkHeartActivity target, View source) {
    this.target = target;

    target.conversationListview = Utils.findRequiredViewAsType(source, R.id.talkheart_rlv, "field 'conversationListview'", ListView.class);
  }

  @Override
  public void unbind() {
    TalkHeartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversationListview = null;
  }
}
