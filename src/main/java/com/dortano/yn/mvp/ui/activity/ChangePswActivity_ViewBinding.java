/*
 * Wires ChangePswActivity's views from an inflated layout. The constructor looks up nine views by
 * id, stores each into the activity's field, and gives tvBtnSendsms, tvBtnNext and tvBtnSure
 * debounced listeners that all forward to the same target.onClick(View). Those three clickable
 * views are also kept in this object's own fields, so unbind() can still detach their listeners
 * after it has nulled the activity's fields. The constructor must run first, and unbind() clears
 * everything and may run only once.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.tencent.qcloud.tim.uikit.R;

public class ChangePswActivity_ViewBinding implements Unbinder {
  private ChangePswActivity target;

  /**
   * Kept here because unbind() nulls the activity's field before it removes the listeners, and
   * would lose the reference otherwise.
   */
  private View tvBtnSendsmsView;

  private View tvBtnNextView;

  private View tvBtnSureView;

  public ChangePswActivity_ViewBinding(final ChangePswActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.llGetSmsCode = Utils.findRequiredViewAsType(source, R.id.ll_get_sms_code, "field 'llGetSmsCode'", LinearLayout.class);
    // The description names both the field and the onClick binding, so a missing-view error says
    // which of the two needed it.
    view = Utils.findRequiredView(source, R.id.tv_btn_sendsms, "field 'tvBtnSendsms' and method 'onClick'");
    target.tvBtnSendsms = Utils.castView(view, R.id.tv_btn_sendsms, "field 'tvBtnSendsms'", TextView.class);
    tvBtnSendsmsView = view;
    // DebouncingOnClickListener drops a click that follows another too closely. All three buttons
    // share target.onClick, so that method has to tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_next, "field 'tvBtnNext' and method 'onClick'");
    target.tvBtnNext = Utils.castView(view, R.id.tv_btn_next, "field 'tvBtnNext'", TextView.class);
    tvBtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSmsCode = Utils.findRequiredViewAsType(source, R.id.tv_sms_code, "field 'tvSmsCode'", ClearEditText.class);
    target.tvNewPassword = Utils.findRequiredViewAsType(source, R.id.tv_new_password, "field 'tvNewPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_sure, "field 'tvBtnSure' and method 'onClick'");
    target.tvBtnSure = Utils.castView(view, R.id.tv_btn_sure, "field 'tvBtnSure'", TextView.class);
    tvBtnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSetNewPsw = Utils.findRequiredViewAsType(source, R.id.ll_set_new_psw, "field 'llSetNewPsw'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangePswActivity target = this.target;
    // target is nulled on the first call, so a second unbind() fails here instead of clearing
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvDescribe = null;
    target.llGetSmsCode = null;
    target.tvBtnSendsms = null;
    target.tvBtnNext = null;
    target.tvSmsCode = null;
    target.tvNewPassword = null;
    target.tvBtnSure = null;
    target.llSetNewPsw = null;

    // Removing the listeners stops the views from holding the anonymous listeners, and through
    // them the activity.
    tvBtnSendsmsView.setOnClickListener(null);
    tvBtnSendsmsView = null;
    tvBtnNextView.setOnClickListener(null);
    tvBtnNextView = null;
    tvBtnSureView.setOnClickListener(null);
    tvBtnSureView = null;
  }
}
