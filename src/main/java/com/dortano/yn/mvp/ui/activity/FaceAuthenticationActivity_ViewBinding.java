/*
 * Binds the face-authentication screen's views into the activity's fields and connects three
 * clickable views to the activity's single onClick handler; unbind later undoes both steps. The
 * constructor needs the activity's layout to be present already. Each lookup throws if the id is
 * absent or the view has another type, and puts the quoted description in the error. The three
 * view fields keep the clicked views so that unbind can detach their listeners after it clears the
 * activity's fields.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class FaceAuthenticationActivity_ViewBinding implements Unbinder {
  private FaceAuthenticationActivity target;

  /**
   * These three fields hold the clicked views only so that unbind can remove their listeners;
   * rl_layout has no field on the activity, so its field here is its only reference.
   */
  private View view2131298030;

  private View view2131297845;

  private View view2131297798;

  public FaceAuthenticationActivity_ViewBinding(final FaceAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.startLL = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'startLL'", LinearLayout.class);
    target.successLL = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'successLL'", LinearLayout.class);
    // One lookup serves both the field and the listener, and the description names both, so a
    // missing tv_next reports which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'nextTv' and method 'onClick'");
    target.nextTv = Utils.castView(view, R.id.tv_next, "field 'nextTv'", TextView.class);
    view2131297845 = view;
    // Each listener is ButterKnife's debouncing kind, which drops a click that arrives while an
    // earlier one is still pending. All three forward to the same onClick, which must tell them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'startTv' and method 'onClick'");
    target.startTv = Utils.castView(view, R.id.tv_start, "field 'startTv'", TextView.class);
    view2131298030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idCardEt = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'idCardEt'", EditText.class);
    target.headLL = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'headLL'", LinearLayout.class);
    // rl_layout is bound for clicks only, so it gets no activity field and nothing for it is
    // cleared in the field-nulling part of unbind.
    view = Utils.findRequiredView(source, R.id.rl_layout, "method 'onClick'");
    view2131297798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaceAuthenticationActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.startLL = null;
    target.successLL = null;
    target.nextTv = null;
    target.startTv = null;
    target.idCardEt = null;
    target.headLL = null;

    view2131297845.setOnClickListener(null);
    view2131297845 = null;
    view2131298030.setOnClickListener(null);
    view2131298030 = null;
    view2131297798.setOnClickListener(null);
    view2131297798 = null;
  }
}
