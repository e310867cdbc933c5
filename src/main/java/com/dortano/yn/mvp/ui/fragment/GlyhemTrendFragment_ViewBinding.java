/*
 * ButterKnife binding for the trend fragment: the constructor looks up the five views by id,
 * assigns them to the fragment's fields and routes clicks on the three text views to the
 * fragment's onClick through debouncing listeners. unbind reverses this, clearing the fields and
 * detaching the listeners, and it must be called at most once.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dortano.yn.R;

public class GlyhemTrendFragment_ViewBinding implements Unbinder {
  private GlyhemTrendFragment target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * fragment's fields have been cleared.
   */
  private View view2131297969;

  private View view2131297729;

  private View view2131297681;

  public GlyhemTrendFragment_ViewBinding(final GlyhemTrendFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the inflated layout or has the
    // wrong type, so a layout change fails at bind time rather than later.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.trendChart = Utils.findRequiredViewAsType(source, R.id.trend_chart, "field 'trendChart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.tv_s_time, "field 'tvSTime' and method 'onClick'");
    target.tvSTime = Utils.castView(view, R.id.tv_s_time, "field 'tvSTime'", TextView.class);
    view2131297969 = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // dispatched, so a double tap cannot open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_e_time, "field 'tvETime' and method 'onClick'");
    target.tvETime = Utils.castView(view, R.id.tv_e_time, "field 'tvETime'", TextView.class);
    view2131297729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control, "field 'tvControl' and method 'onClick'");
    target.tvControl = Utils.castView(view, R.id.tv_control, "field 'tvControl'", TextView.class);
    view2131297681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GlyhemTrendFragment target = this.target;
    // A second call finds target already null and throws, which makes unbinding twice a hard error
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.trendChart = null;
    target.tvSTime = null;
    target.tvETime = null;
    target.tvControl = null;

    view2131297969.setOnClickListener(null);
    view2131297969 = null;
    view2131297729.setOnClickListener(null);
    view2131297729 = null;
    view2131297681.setOnClickListener(null);
    view2131297681 = null;
  }
}
