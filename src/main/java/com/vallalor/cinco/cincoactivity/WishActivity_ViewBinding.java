/*
 * Connects WishActivity's views to its fields and its send click. It looks up eight views by id in
 * a view tree and stores them into the activity's fields. The send icon is routed to
 * onClickListener through a debouncing listener. unbind clears these fields and the listener once,
 * and a second call throws.
 */
package com.vallalor.cinco.cincoactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallalor.cinco.R;

public class WishActivity_ViewBinding implements Unbinder {
  private WishActivity target;

  private View sendCommentIvView;

  public WishActivity_ViewBinding(WishActivity target) {
    // The window's decor view is the root, so the activity's layout must be set before this
    // constructor runs, or a required id is not found.
    this(target, target.getWindow().getDecorView());
  }

  public WishActivity_ViewBinding(final WishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its class; a missing id or a wrong
    // type makes the lookup throw instead of storing a bad value.
    target.sexIV = Utils.findRequiredViewAsType(source, R.id.sex_iv, "field 'sexIV'", ImageView.class);
    target.ageTV = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTV'", TextView.class);
    target.commentTV = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'commentTV'", TextView.class);
    target.likeIV = Utils.findRequiredViewAsType(source, R.id.like_iv, "field 'likeIV'", ImageView.class);
    target.likeNumTV = Utils.findRequiredViewAsType(source, R.id.likenum_tv, "field 'likeNumTV'", TextView.class);
    target.wishText = Utils.findRequiredViewAsType(source, R.id.wishtext_tv, "field 'wishText'", TextView.class);
    target.talkListview = Utils.findRequiredViewAsType(source, R.id.talk_lv, "field 'talkListview'", ListView.class);
    target.commtextEt = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commtextEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendcomment_iv, "method 'onClickListener'");
    // Only the send icon is kept here, because it has no field on the activity and unbind needs it
    // to detach the listener.
    sendCommentIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener();
      }
    });
  }

  @Override
  public void unbind() {
    WishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails the null check above rather than
    // touching the fields again.
    this.target = null;

    target.sexIV = null;
    target.ageTV = null;
    target.commentTV = null;
    target.likeIV = null;
    target.likeNumTV = null;
    target.wishText = null;
    target.talkListview = null;
    // After this, the activity's view fields are null, so code that reads them after unbind would
    // fail.
    target.commtextEt = null;

    sendCommentIvView.setOnClickListener(null);
    sendCommentIvView = null;
  }
}
