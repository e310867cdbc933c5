/*
 * Binds the views of LoginOutFaceAuthActivity from the given root view. The constructor looks up
 * each required view, casts it into the activity's field, and attaches debouncing click listeners
 * that forward to onClick for the next, logout, resend and home views. The clickable views are
 * also kept here so unbind can detach their listeners; unbind then clears the activity fields and
 * can succeed only once.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.mvp.ui.widget.VerificationCodeView;
import com.tencent.qcloud.tim.uikit.R;

public class LoginOutFaceAuthActivity_ViewBinding implements Unbinder {
  private LoginOutFaceAuthActivity target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor.
   */
  private View nextTvView;

  private View logoutTvView;

  private View sendTimeTvView;

  private View homeView;

  public LoginOutFaceAuthActivity_ViewBinding(final LoginOutFaceAuthActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.startLL = Utils.findRequiredViewAsType(source, R.id.start_ll, "field 'startLL'", LinearLayout.class);
    target.successLL = Utils.findRequiredViewAsType(source, R.id.success_ll, "field 'successLL'", LinearLayout.class);
    // Looked up once, then cast into the field and reused as the click target; the description
    // string names the field and method involved in the lookup.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onClick'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_tv, "field 'logoutTv' and method 'onClick'");
    target.logoutTv = Utils.castView(view, R.id.logout_tv, "field 'logoutTv'", TextView.class);
    logoutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.msgLL = Utils.findRequiredViewAsType(source, R.id.msg_ll, "field 'msgLL'", LinearLayout.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_time_tv, "field 'sendTimeTv' and method 'onClick'");
    target.sendTimeTv = Utils.castView(view, R.id.send_time_tv, "field 'sendTimeTv'", TextView.class);
    sendTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.codeView = Utils.findRequiredViewAsType(source, R.id.codeView, "field 'codeView'", VerificationCodeView.class);
    // home_ll has no activity field and is bound for clicks only.
    view = Utils.findRequiredView(source, R.id.home_ll, "method 'onClick'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginOutFaceAuthActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.startLL = null;
    target.successLL = null;
    target.nextTv = null;
    target.logoutTv = null;
    target.msgLL = null;
    target.phoneTv = null;
    target.sendTimeTv = null;
    target.codeView = null;

    // Removing the listeners stops these views from holding references to the activity.
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    logoutTvView.setOnClickListener(null);
    logoutTvView = null;
    sendTimeTvView.setOnClickListener(null);
    sendTimeTvView = null;
    homeView.setOnClickListener(null);
    homeView = null;
  }
}
