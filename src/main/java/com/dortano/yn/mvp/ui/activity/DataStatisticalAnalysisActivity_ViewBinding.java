/*
 * Connects a DataStatisticalAnalysisActivity to its inflated layout. The constructor finds each
 * required view by id in the source hierarchy, checks its type and assigns it to the matching
 * activity field. It then attaches debounced click listeners to four more views, and every one of
 * them forwards to the activity's single onClick. Those four views are kept in this object so that
 * unbind can detach their listeners. unbind may run only once; afterwards the activity's bound
 * view fields are all null.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class DataStatisticalAnalysisActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is how unbind detects that
     * bindings were already cleared.
     */
    private DataStatisticalAnalysisActivity target;
    /**
     * Holds the view found under R.id.bind_detal_tv so that unbind can remove its listener; the
     * next three fields do the same for their ids.
     */
    private View bloodButton;
    private View pressureButton;
    private View allButton;
    private View patientButton;

    /**
     * Every lookup is a required lookup, so the layout must already be set on source and must
     * contain every id used here. Otherwise construction throws, naming the field or method in the
     * message.
     */
    public DataStatisticalAnalysisActivity_ViewBinding(final DataStatisticalAnalysisActivity target, View source) {
        this.target = target;

        View view;
        // The quoted string only describes the binding in the error that is raised when the view
        // is missing or has a different type.
        target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
        target.mCombinedChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mCombinedChart'", CombinedChart.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.patientNumTv = Utils.findRequiredViewAsType(source, R.id.patient_num_tv, "field 'patientNumTv'", TextView.class);
        target.newpatientNumTv = Utils.findRequiredViewAsType(source, R.id.newpatient_num_tv, "field 'newpatientNumTv'", TextView.class);
        target.yesterdayPatientNumTv = Utils.findRequiredViewAsType(source, R.id.yesterday_patient_num_tv, "field 'yesterdayPatientNumTv'", TextView.class);
        target.patientMonthNumTv = Utils.findRequiredViewAsType(source, R.id.patient_month_num_tv, "field 'patientMonthNumTv'", TextView.class);
        target.patientLastMonthNumTv = Utils.findRequiredViewAsType(source, R.id.patient_last_month_num_tv, "field 'patientLastMonthNumTv'", TextView.class);
        target.bloodNumTv = Utils.findRequiredViewAsType(source, R.id.blood_num_tv, "field 'bloodNumTv'", TextView.class);
        target.newBloodNumTv = Utils.findRequiredViewAsType(source, R.id.new_blood_num_tv, "field 'newBloodNumTv'", TextView.class);
        target.yesterdayBloodRateTv = Utils.findRequiredViewAsType(source, R.id.yesterday_blood_rate_tv, "field 'yesterdayBloodRateTv'", TextView.class);
        target.bloodMonthNumTv = Utils.findRequiredViewAsType(source, R.id.blood_month_num_tv, "field 'bloodMonthNumTv'", TextView.class);
        target.bloodLastMonthRateTv = Utils.findRequiredViewAsType(source, R.id.blood_last_month_rate_tv, "field 'bloodLastMonthRateTv'", TextView.class);
        target.pressureNumTv = Utils.findRequiredViewAsType(source, R.id.pressure_num_tv, "field 'pressureNumTv'", TextView.class);
        target.newPressureNumTv = Utils.findRequiredViewAsType(source, 2131297901, "field 'newPressureNumTv'", TextView.class);
        target.yesterdayPressureRateTv = Utils.findRequiredViewAsType(source, R.id.yesterday_pressure_rate_tv, "field 'yesterdayPressureRateTv'", TextView.class);
        target.pressureMonthNumTv = Utils.findRequiredViewAsType(source, R.id.pressure_month_num_tv, "field 'pressureMonthNumTv'", TextView.class);
        target.pressureLastMonthRateTv = Utils.findRequiredViewAsType(source, R.id.pressure_last_month_rate_tv, "field 'pressureLastMonthRateTv'", TextView.class);
        target.bindNumTv = Utils.findRequiredViewAsType(source, R.id.bind_num_tv, "field 'bindNumTv'", TextView.class);
        target.unbindNumTv = Utils.findRequiredViewAsType(source, R.id.unbind_num_tv, "field 'unbindNumTv'", TextView.class);
        target.bindRateTv = Utils.findRequiredViewAsType(source, R.id.bind_rate_tv, "field 'bindRateTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Only a click listener is attached here, so the plain view lookup is enough and no cast
        // is needed.
        view = Utils.findRequiredView(source, R.id.bind_detal_tv, "method 'onClick'");
        bloodButton = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous click
        // has been handled, which stops double taps from firing onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four views call the same onClick, so the activity must tell them apart by
                // v.getId().
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_uncommonDevice, "method 'onClick'");
        pressureButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bug_good_tv, "method 'onClick'");
        allButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_statistic, "method 'onClick'");
        patientButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DataStatisticalAnalysisActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first, so the check above fails on any later call.
        this.target = null;

        target.barChart = null;
        target.mCombinedChart = null;
        target.refreshLayout = null;
        target.patientNumTv = null;
        target.newpatientNumTv = null;
        target.yesterdayPatientNumTv = null;
        target.patientMonthNumTv = null;
        target.patientLastMonthNumTv = null;
        target.bloodNumTv = null;
        target.newBloodNumTv = null;
        target.yesterdayBloodRateTv = null;
        target.bloodMonthNumTv = null;
        target.bloodLastMonthRateTv = null;
        target.pressureNumTv = null;
        target.newPressureNumTv = null;
        target.yesterdayPressureRateTv = null;
        target.pressureMonthNumTv = null;
        target.pressureLastMonthRateTv = null;
        target.bindNumTv = null;
        target.unbindNumTv = null;
        target.bindRateTv = null;
        target.recyclerView = null;

        // The anonymous listeners capture target, so they are detached here; otherwise the views
        // would keep referring to the activity after unbind.
        bloodButton.setOnClickListener(null);
        bloodButton = null;
        pressureButton.setOnClickListener(null);
        pressureButton = null;
        allButton.setOnClickListener(null);
        allButton = null;
        patientButton.setOnClickListener(null);
        patientButton = null;
    }
}
