/*
 * Binds the fragment's chart, refresh layout and three text views from the inflated layout by id,
 * and routes clicks on the three text views to the fragment's single onClick. unbind clears every
 * field the constructor set and detaches the click listeners.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dortano.yn.R;

public class PatientWeightTrendFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, where null also marks the binding as already
   * cleared.
   */
  private PatientWeightTrendFragment target;

  /**
   * Each clickable view is kept so that unbind can remove its listener.
   */
  private View viewSTime;

  private View viewETime;

  private View viewControl;

  @UiThread
  public PatientWeightTrendFragment_ViewBinding(final PatientWeightTrendFragment target,
      View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws when the id is missing or the view has another type, and
    // the quoted field name goes into that message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.trendChart = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'trendChart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.tv_s_time, "field 'tvSTime' and method 'onClick'");
    target.tvSTime = Utils.castView(view, R.id.tv_s_time, "field 'tvSTime'", TextView.class);
    viewSTime = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // then forwards to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_e_time, "field 'tvETime' and method 'onClick'");
    target.tvETime = Utils.castView(view, R.id.tv_e_time, "field 'tvETime'", TextView.class);
    viewETime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control2, "field 'tvControl' and method 'onClick'");
    target.tvControl = Utils.castView(view, R.id.tv_control2, "field 'tvControl'", TextView.class);
    viewControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientWeightTrendFragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.trendChart = null;
    target.tvSTime = null;
    target.tvETime = null;
    target.tvControl = null;

    // Listeners are removed only after the fragment's fields are cleared; the saved view
    // references are nulled as well.
    viewSTime.setOnClickListener(null);
    viewSTime = null;
    viewETime.setOnClickListener(null);
    viewETime = null;
    viewControl.setOnClickListener(null);
    viewControl = null;
  }
}
