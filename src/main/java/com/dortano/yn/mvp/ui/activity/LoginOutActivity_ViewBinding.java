/*
 * Connects LoginOutActivity's title, agreement toggle and confirm text to views in the given
 * source view, and sends clicks on the confirm text to onClick. unbind clears these fields and
 * removes the listener, and it can run only once.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.R;

public class LoginOutActivity_ViewBinding implements Unbinder {
  private LoginOutActivity target;

  /**
   * Kept so unbind can remove the click listener from the confirm text.
   */
  private View loginOutTvView;

  public LoginOutActivity_ViewBinding(LoginOutActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, com.tencent.qcloud.tim.uikit.R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.selectIb = Utils.findRequiredViewAsType(source, R.id.select_ib, "field 'selectIb'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.login_out_tv, "field 'loginOutTv' and method 'onClick'");
    target.loginOutTv = Utils.castView(view, R.id.login_out_tv, "field 'loginOutTv'", TextView.class);
    loginOutTvView = view;
    // The debouncing listener filters rapid repeated taps before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginOutActivity target = this.target;
    // Calling unbind a second time throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.selectIb = null;
    target.loginOutTv = null;

    loginOutTvView.setOnClickListener(null);
    loginOutTvView = null;
  }
}
