/*
 * Connects SugarAbnormalDetailActivity's annotated fields to views found by id in the given root,
 * and routes taps on the send view to its onClick through a debouncing listener. unbind reverses
 * this, nulling every field and removing the listener; a second call throws.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class SugarAbnormalDetailActivity_ViewBinding implements Unbinder {
  private SugarAbnormalDetailActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View sendView;

  public SugarAbnormalDetailActivity_ViewBinding(final SugarAbnormalDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the view is missing or has
    // the wrong type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSugarValue = Utils.findRequiredViewAsType(source, R.id.tv_sugar_value, "field 'tvSugarValue'", TextView.class);
    target.tvStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_status_value, "field 'tvStatusValue'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The send view is looked up once and used for both the field and the click listener, so both
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    SugarAbnormalDetailActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvSugarValue = null;
    target.tvStatusValue = null;
    target.tvDateTime = null;
    target.tvRange = null;
    target.rvList = null;
    target.etRemark = null;
    target.tvSend = null;
    target.tvUnit = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
