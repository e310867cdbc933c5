/*
 * Binds ServiceManageActivity's title, fzll block, three price labels and three switches into its
 * fields. Taps on the consult, picture and video price views are routed to its single onClick,
 * which tells them apart by view id, and unbind clears the fields and detaches the three click
 * listeners.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class ServiceManageActivity_ViewBinding implements Unbinder {
  private ServiceManageActivity target;

  private View consultPriceView;

  private View picPriceView;

  private View vdPriceView;

  public ServiceManageActivity_ViewBinding(final ServiceManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type, so a layout lacking any of these views fails at bind
    // time.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.fzll = Utils.findRequiredViewAsType(source, R.id.fzll, "field 'fzll'", LinearLayout.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.picPriceTv = Utils.findRequiredViewAsType(source, R.id.pic_price_tv, "field 'picPriceTv'", TextView.class);
    target.vdPriceTv = Utils.findRequiredViewAsType(source, R.id.vd_price_tv, "field 'vdPriceTv'", TextView.class);
    target.vdSwitch = Utils.findRequiredViewAsType(source, R.id.rtcInquiry, "field 'vdSwitch'", Switch.class);
    target.picSwitch = Utils.findRequiredViewAsType(source, R.id.imInquiry, "field 'picSwitch'", Switch.class);
    target.textSwitch = Utils.findRequiredViewAsType(source, R.id.imConsult, "field 'textSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.consult_price_tv, "method 'onClick'");
    consultPriceView = view;
    // Each listener is a DebouncingOnClickListener, which drops further clicks until its re-enable
    // step has run, so quick repeated taps do not each open a dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_price_view, "method 'onClick'");
    picPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vd_price_view, "method 'onClick'");
    vdPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceManageActivity target = this.target;
    // Binding is single-use: a second unbind throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.fzll = null;
    target.priceTv = null;
    target.picPriceTv = null;
    target.vdPriceTv = null;
    target.vdSwitch = null;
    target.picSwitch = null;
    target.textSwitch = null;

    // The clickable views are kept in fields only so that their listeners can be removed here.
    consultPriceView.setOnClickListener(null);
    consultPriceView = null;
    picPriceView.setOnClickListener(null);
    picPriceView = null;
    vdPriceView.setOnClickListener(null);
    vdPriceView = null;
  }
}
