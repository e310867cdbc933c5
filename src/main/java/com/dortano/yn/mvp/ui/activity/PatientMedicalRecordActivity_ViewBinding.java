/*
 * Connects PatientMedicalRecordActivity's annotated fields to views inside the given root and
 * routes clicks on four views to its onClick. The constructor resolves every view before returning
 * and keeps the clickable ones, so unbind can detach their listeners and then clear the activity's
 * fields.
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

public class PatientMedicalRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as already cleared.
   */
  private PatientMedicalRecordActivity target;

  /**
   * call_layout and chat_layout have no activity field; they are kept here only so unbind can
   * remove their listeners.
   */
  private View callLayoutView;

  private View chatLayoutView;

  private View callIvView;

  private View addTvView;

  public PatientMedicalRecordActivity_ViewBinding(final PatientMedicalRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout mismatch fails at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_group, "field 'viewPager'", TouchScrollControllViewPager.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    // call_iv needs both a field and a listener, so it is found once, cast, and kept.
    view = Utils.findRequiredView(source, R.id.call_iv, "field 'callIv' and method 'onClick'");
    target.callIv = Utils.castView(view, R.id.call_iv, "field 'callIv'", ImageView.class);
    callIvView = view;
    // Each listener debounces rapid repeat clicks and then calls target.onClick, which branches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSendCall = Utils.findRequiredViewAsType(source, R.id.ll_send_call, "field 'llSendCall'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'addTv' and method 'onClick'");
    target.addTv = Utils.castView(view, R.id.tv_right, "field 'addTv'", TextView.class);
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_layout, "method 'onClick'");
    callLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_layout, "method 'onClick'");
    chatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PatientMedicalRecordActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.titleTv = null;
    target.callIv = null;
    target.llSendCall = null;
    target.addTv = null;

    // Removing the listeners stops these views from holding a reference to the activity.
    callIvView.setOnClickListener(null);
    callIvView = null;
    addTvView.setOnClickListener(null);
    addTvView = null;
    callLayoutView.setOnClickListener(null);
    callLayoutView = null;
    chatLayoutView.setOnClickListener(null);
    chatLayoutView = null;
  }
}
