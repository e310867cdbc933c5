/*
 * Connects the fragment's annotated fields and click handler to the inflated layout and undoes it
 * in unbind. The constructor looks up each required view by id and casts it to the field's type.
 * It sends the four clickable views to target.onClick and keeps those views in fields. unbind
 * clears the target's view fields, detaches the listeners and drops the target, so it can run only
 * once.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dortano.yn.R;

public class PatientBloodTrendFragment_ViewBinding implements Unbinder {
  private PatientBloodTrendFragment target;

  /**
   * Each clickable view is kept so unbind can remove its listener after the target's own fields
   * are nulled.
   */
  private View view2131297969;

  private View view2131297729;

  private View view2131296899;

  private View view2131297681;

  public PatientBloodTrendFragment_ViewBinding(final PatientBloodTrendFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.trendChart = Utils.findRequiredViewAsType(source, R.id.trendChart, "field 'trendChart'", LineChart.class);
    // This view is both a bound field and a click source, so it is looked up once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_s_time, "field 'tvSTime' and method 'onClick'");
    target.tvSTime = Utils.castView(view, R.id.tv_s_time, "field 'tvSTime'", TextView.class);
    view2131297969 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // then calls the shared onClick.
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
    target.agencyLL = Utils.findRequiredViewAsType(source, R.id.ll_agency, "field 'agencyLL'", LinearLayout.class);
    target.lineView = Utils.findRequiredView(source, R.id.line, "field 'lineView'");
    target.maginView = Utils.findRequiredView(source, R.id.msgnView, "field 'maginView'");
    target.agencyNameTv = Utils.findRequiredViewAsType(source, R.id.tv_agency_name, "field 'agencyNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_control, "field 'tvControl' and method 'onClick'");
    target.tvControl = Utils.castView(view, R.id.tv_control, "field 'tvControl'", TextView.class);
    view2131297681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has only a click binding and no field on the target.
    view = Utils.findRequiredView(source, R.id.ll_agency_select, "method 'onClick'");
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientBloodTrendFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.trendChart = null;
    target.tvSTime = null;
    target.tvETime = null;
    target.agencyLL = null;
    target.lineView = null;
    target.maginView = null;
    target.agencyNameTv = null;
    target.tvControl = null;

    // Listeners are detached so the views no longer call into a fragment that has been unbound.
    view2131297969.setOnClickListener(null);
    view2131297969 = null;
    view2131297729.setOnClickListener(null);
    view2131297729 = null;
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131297681.setOnClickListener(null);
    view2131297681 = null;
  }
}
