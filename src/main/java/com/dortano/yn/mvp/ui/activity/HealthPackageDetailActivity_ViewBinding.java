/*
 * Connects HealthPackageDetailActivity to its inflated layout. The constructor looks up the title,
 * send bar and price views by id, failing with the quoted field name when one is missing or of the
 * wrong type. It sends tv_buy clicks to onClick through a debouncing listener. unbind clears those
 * fields and the listener and can run only once; a second call throws IllegalStateException.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class HealthPackageDetailActivity_ViewBinding implements Unbinder {
  private HealthPackageDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the buy view.
   */
  private View buyView;

  @UiThread
  public HealthPackageDetailActivity_ViewBinding(final HealthPackageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.sendRl = Utils.findRequiredViewAsType(source, R.id.send_rl, "field 'sendRl'", RelativeLayout.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthPackageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.titleTv = null;
    target.sendRl = null;
    target.priceTv = null;

    buyView.setOnClickListener(null);
    buyView = null;
  }
}
