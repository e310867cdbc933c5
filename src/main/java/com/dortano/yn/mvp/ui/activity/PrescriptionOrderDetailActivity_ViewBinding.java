/*
 * Binds PrescriptionOrderDetailActivity's fields by id and attaches click listeners to four views,
 * each forwarding to target.onClick. Views that only carry a click handler are kept in this
 * class's fields so unbind can detach their listeners. unbind nulls every bound field, removes the
 * four listeners and may run only once.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class PrescriptionOrderDetailActivity_ViewBinding implements Unbinder {
  private PrescriptionOrderDetailActivity target;

  /**
   * These four views hold the listeners set below; keeping them here is the only way unbind can
   * reach the three that have no field on the activity.
   */
  private View jgTvView;

  private View backView;

  private View submitView;

  private View scanView;

  public PrescriptionOrderDetailActivity_ViewBinding(PrescriptionOrderDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs a click listener, so it must be stored into its own field
    // before being reassigned.
    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.infoLL = Utils.findRequiredViewAsType(source, R.id.info_ll, "field 'infoLL'", LinearLayout.class);
    target.fhLL = Utils.findRequiredViewAsType(source, R.id.fh_ll, "field 'fhLL'", LinearLayout.class);
    target.recordRl = Utils.findRequiredViewAsType(source, R.id.record_rl, "field 'recordRl'", RelativeLayout.class);
    target.sendLL = Utils.findRequiredViewAsType(source, R.id.send_ll, "field 'sendLL'", LinearLayout.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'statusIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.psTv = Utils.findRequiredViewAsType(source, R.id.ps_tv, "field 'psTv'", TextView.class);
    target.pdNumTv = Utils.findRequiredViewAsType(source, R.id.pd_num_tv, "field 'pdNumTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.psNumTv = Utils.findRequiredViewAsType(source, R.id.ps_num_tv, "field 'psNumTv'", TextView.class);
    target.psKpTv = Utils.findRequiredViewAsType(source, R.id.ps_kp_tv, "field 'psKpTv'", TextView.class);
    target.shTimeTv = Utils.findRequiredViewAsType(source, R.id.sh_time_tv, "field 'shTimeTv'", TextView.class);
    target.xdTimeTv = Utils.findRequiredViewAsType(source, R.id.xd_time_tv, "field 'xdTimeTv'", TextView.class);
    target.fhTimeTv = Utils.findRequiredViewAsType(source, R.id.fh_time_tv, "field 'fhTimeTv'", TextView.class);
    target.confirmTimeTv = Utils.findRequiredViewAsType(source, R.id.confirm_time_tv, "field 'confirmTimeTv'", TextView.class);
    target.orderNum1Tv = Utils.findRequiredViewAsType(source, R.id.order_num1_tv, "field 'orderNum1Tv'", TextView.class);
    target.psNum1Tv = Utils.findRequiredViewAsType(source, R.id.ps_num1_tv, "field 'psNum1Tv'", TextView.class);
    target.psKp1Tv = Utils.findRequiredViewAsType(source, R.id.ps_kp1_tv, "field 'psKp1Tv'", TextView.class);
    target.shrTv = Utils.findRequiredViewAsType(source, R.id.shr_tv, "field 'shrTv'", TextView.class);
    target.shrPhoneTv = Utils.findRequiredViewAsType(source, R.id.shr_phone_tv, "field 'shrPhoneTv'", TextView.class);
    target.shrAddressTv = Utils.findRequiredViewAsType(source, R.id.shr_address_tv, "field 'shrAddressTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTv'", TextView.class);
    // jg_tv is both a field and a click target, so it is found once as a View and then cast,
    // making the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.jg_tv, "field 'jgTv' and method 'onClick'");
    target.jgTv = Utils.castView(view, R.id.jg_tv, "field 'jgTv'", TextView.class);
    jgTvView = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across all its instances,
    // so a tap on any of these four views blocks clicks on the others until it is re-enabled on a
    // later main-thread post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.numEt = Utils.findRequiredViewAsType(source, R.id.num_et, "field 'numEt'", EditText.class);
    // back_tv, submit_tv and scan_tv have no activity field; they are bound only for the click
    // handler and tracked in backView, submitView and scanView.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_tv, "method 'onClick'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionOrderDetailActivity target = this.target;
    // target is cleared right after this check, so calling unbind a second time throws instead of
    // touching already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.infoLL = null;
    target.fhLL = null;
    target.recordRl = null;
    target.sendLL = null;
    target.statusIv = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.addressTv = null;
    target.psTv = null;
    target.pdNumTv = null;
    target.recyclerView = null;
    target.orderNumTv = null;
    target.psNumTv = null;
    target.psKpTv = null;
    target.shTimeTv = null;
    target.xdTimeTv = null;
    target.fhTimeTv = null;
    target.confirmTimeTv = null;
    target.orderNum1Tv = null;
    target.psNum1Tv = null;
    target.psKp1Tv = null;
    target.shrTv = null;
    target.shrPhoneTv = null;
    target.shrAddressTv = null;
    target.totalPriceTv = null;
    target.jgTv = null;
    target.numEt = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the unbound activity.
    jgTvView.setOnClickListener(null);
    jgTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
