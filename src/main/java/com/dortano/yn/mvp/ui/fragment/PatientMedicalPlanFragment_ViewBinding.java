/*
 * Connects the fragment's fields to views in its inflated layout and routes clicks on both date
 * text views to the fragment's onClick. The constructor resolves each view by id as a required
 * view. It keeps the two clickable views so that unbind can detach their listeners. unbind clears
 * every bound field and may run only once.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class PatientMedicalPlanFragment_ViewBinding implements Unbinder {
  private PatientMedicalPlanFragment target;

  /**
   * Held only so unbind can remove the click listener from the start-date view; view7f0905c1 does
   * the same for the end-date view.
   */
  private View view7f0906b1;

  private View view7f0905c1;

  public PatientMedicalPlanFragment_ViewBinding(PatientMedicalPlanFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_s_time, "field 'tvSTime' and method 'onClick'");
    target.tvSTime = Utils.castView(view, R.id.tv_s_time, "field 'tvSTime'", TextView.class);
    view7f0906b1 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the clicked view to
    // target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_e_time, "field 'tvETime' and method 'onClick'");
    target.tvETime = Utils.castView(view, R.id.tv_e_time, "field 'tvETime'", TextView.class);
    view7f0905c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientMedicalPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvSTime = null;
    target.tvETime = null;

    view7f0906b1.setOnClickListener(null);
    view7f0906b1 = null;
    view7f0905c1.setOnClickListener(null);
    view7f0905c1 = null;
  }
}
