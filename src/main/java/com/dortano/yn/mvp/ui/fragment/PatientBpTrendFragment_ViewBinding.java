/*
 * Connects the fragment's annotated fields and its onClick method to the views in its inflated
 * layout. The constructor looks up each required view, assigns it to the fragment, and registers a
 * debouncing click listener on the three text views, all of which call the single onClick. unbind
 * reverses this and can run only once.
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

public class PatientBpTrendFragment_ViewBinding implements Unbinder {
    private PatientBpTrendFragment target;

    private View viewSTime;
    private View viewETime;
    private View viewControl;

    public PatientBpTrendFragment_ViewBinding(final PatientBpTrendFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or has the wrong type,
        // and the message names the field.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
        target.trendChart = Utils.findRequiredViewAsType(source, R.id.trend_chart, "field 'trendChart'", LineChart.class);
        view = Utils.findRequiredView(source, R.id.tv_sTime, "field 'tvSTime' and method 'onClick'");
        target.tvSTime = Utils.castView(view, R.id.tv_sTime, "field 'tvSTime'", TextView.class);
        viewSTime = view;
        // DebouncingOnClickListener drops clicks that come too close together, so onClick may fire
        // less often than the view is tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_eTime, "field 'tvETime' and method 'onClick'");
        target.tvETime = Utils.castView(view, R.id.tv_eTime, "field 'tvETime'", TextView.class);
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
        PatientBpTrendFragment target = this.target;
        // A second call finds target already null and throws; target is cleared first so this
        // holds.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refreshLayout = null;
        target.trendChart = null;
        target.tvSTime = null;
        target.tvETime = null;
        target.tvControl = null;

        // Listeners are removed so the views no longer point back to the fragment after unbinding.
        viewSTime.setOnClickListener(null);
        viewSTime = null;
        viewETime.setOnClickListener(null);
        viewETime = null;
        viewControl.setOnClickListener(null);
        viewControl = null;
    }
}
