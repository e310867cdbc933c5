/*
 * Looks up the confirmation screen's five views by id when constructed, and routes taps on
 * confirmBtn to the activity's onClick through a debouncing listener. The button view is kept so
 * that unbind can detach that listener as well as clearing the activity's fields and its own
 * reference. A second unbind throws.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class PrescriptionConfirmActivity_ViewBinding implements Unbinder {
  private PrescriptionConfirmActivity target;

  /**
   * Kept only so unbind can remove the click listener set below.
   */
  private View confirmBtnView;

  public PrescriptionConfirmActivity_ViewBinding(final PrescriptionConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Looked up first as a plain View so one reference can serve both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    // ButterKnife's debouncing listener drops further taps until the current one has been handled,
    // so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionConfirmActivity target = this.target;
    // Unbinding twice throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rightTv = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.confirmBtn = null;

    // Detaching the listener stops the button from holding the activity through the anonymous
    // class after unbinding.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
