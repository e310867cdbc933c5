/*
 * Binds the trend fragment's views through ButterKnife. The constructor looks up five views by id
 * in the inflated layout and stores them in the fragment's fields; it throws if any view is
 * missing or has the wrong type. It also sends clicks on the three text views to the fragment's
 * onClick through a debouncing listener. unbind may be called only once: it clears the fields and
 * listeners, and a second call throws.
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

public class BloodFatTrendFragment_ViewBinding implements Unbinder {
    private BloodFatTrendFragment target;

    /**
     * These views are kept so that unbind can detach their click listeners while the fragment's
     * own fields are nulled.
     */
    private View sTimeView;
    private View eTimeView;
    private View controlView;

    @UiThread
    public BloodFatTrendFragment_ViewBinding(final BloodFatTrendFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.trendChart = Utils.findRequiredViewAsType(source, R.id.trend_chart, "field 'trendChart'", LineChart.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_s_time, "field 'tvSTime' and method 'onClick'");
        target.tvSTime = Utils.castView(view, R.id.tv_s_time, "field 'tvSTime'", TextView.class);
        sTimeView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before onClick's own check ever
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_e_time, "field 'tvETime' and method 'onClick'");
        target.tvETime = Utils.castView(view, R.id.tv_e_time, "field 'tvETime'", TextView.class);
        eTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_control, "field 'tvControl' and method 'onClick'");
        target.tvControl = Utils.castView(view, R.id.tv_control, "field 'tvControl'", TextView.class);
        controlView = view;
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
        BloodFatTrendFragment target = this.target;
        // A second unbind finds target null and throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.trendChart = null;
        target.tvSTime = null;
        target.tvETime = null;
        target.tvControl = null;

        sTimeView.setOnClickListener(null);
        sTimeView = null;
        eTimeView.setOnClickListener(null);
        eTimeView = null;
        controlView.setOnClickListener(null);
        controlView = null;
    }
}
