/*
 * Binds SplashActivity's splash container and skip label from the decor view or a given root,
 * failing at once if either id is missing or of the wrong type; unbind clears both fields and
 * throws if it is called a second time.
 */
package com.vallalor.cinco.cincoactivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallalor.cinco.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.framecontainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'framecontainer'", FrameLayout.class);
    target.skipTV = Utils.findRequiredViewAsType(source, R.id.skip_tv, "field 'skipTV'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framecontainer = null;
    target.skipTV = null;
  }
}
