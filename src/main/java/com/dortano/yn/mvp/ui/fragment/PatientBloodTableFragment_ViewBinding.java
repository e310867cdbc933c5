/*
 * Binds the fragment's annotated fields to views in the inflated layout and sends clicks on the
 * start-date, end-date and control views to the fragment's onClick. The binding keeps each
 * clickable view so that unbind can detach its listener. unbind clears every injected field and
 * listener and may run only once.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dortano.yn.R;

public class PatientBloodTableFragment_ViewBinding implements Unbinder {
  private PatientBloodTableFragment target;

  private View viewSTime;

  private View viewETime;

  private View viewControl;

  public PatientBloodTableFragment_ViewBinding(final PatientBloodTableFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing from the layout or the view
    // has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_s_time, "field 'tvSTime' and method 'onClick'");
    target.tvSTime = Utils.castView(view, R.id.tv_s_time, "field 'tvSTime'", TextView.class);
    viewSTime = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick, so a double tap
    // opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_e_time, "field 'tvETime' and method 'onClick'");
    target.tvETime = Utils.castView(view, R.id.tv_e_time, "field 'tvETime'", TextView.class);
    viewETime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control, "field 'tvControl' and method 'onClick'");
    target.tvControl = Utils.castView(view, R.id.tv_control, "field 'tvControl'", TextView.class);
    viewControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PatientBloodTableFragment target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvSTime = null;
    target.tvETime = null;
    target.tvControl = null;

    // Removing the listeners drops each one's reference to the fragment, so a view that outlives
    // the binding does not keep the fragment.
    viewSTime.setOnClickListener(null);
    viewSTime = null;
    viewETime.setOnClickListener(null);
    viewETime = null;
    viewControl.setOnClickListener(null);
    viewControl = null;
  }
}
