/*
 * Binds PatientWeightRecordActivity's five view fields and three click targets, and every click on
 * call_iv, call_btn and chat_btn goes to the activity's onClick. unbind can run only once. It
 * nulls those fields and detaches the three listeners so the views stop holding the activity.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

public class PatientWeightRecordActivity_ViewBinding implements Unbinder {
  private PatientWeightRecordActivity target;

  /**
   * Kept so that unbind can remove the listener. call_btn and chat_btn have no field in the
   * activity, so these references are the only way to reach them.
   */
  private View callIvView;

  private View chatBtnView;

  private View callBtnView;

  public PatientWeightRecordActivity_ViewBinding(final PatientWeightRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", TouchScrollControllViewPager.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    // call_iv is both a field and a click target. It is found once as a View for the listener and
    // cast to ImageView for the field, and a different class in the layout throws here.
    view = Utils.findRequiredView(source, R.id.call_iv, "field 'callIv' and method 'onClick'");
    target.callIv = Utils.castView(view, R.id.call_iv, "field 'callIv'", ImageView.class);
    callIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSendCall = Utils.findRequiredViewAsType(source, R.id.ll_send_call, "field 'llSendCall'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.call_btn, "method 'onClick'");
    callBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_btn, "method 'onClick'");
    chatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PatientWeightRecordActivity target = this.target;
    // A second unbind finds target null and throws instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.titleTv = null;
    target.callIv = null;
    target.llSendCall = null;

    callIvView.setOnClickListener(null);
    callIvView = null;
    callBtnView.setOnClickListener(null);
    callBtnView = null;
    chatBtnView.setOnClickListener(null);
    chatBtnView = null;
  }
}
