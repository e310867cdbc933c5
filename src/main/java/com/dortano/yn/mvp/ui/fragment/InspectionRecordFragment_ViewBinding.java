/*
 * Binds InspectionRecordFragment's refresh layout, list and two date views from an inflated
 * layout. It attaches debounced click listeners to both date views that forward to the fragment's
 * onClick. The constructor assigns each field after a checked lookup and cast. unbind clears the
 * fields and removes both listeners, and throws if called again.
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

public class InspectionRecordFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private InspectionRecordFragment target;

    /**
     * Held only so unbind can remove the listeners from the two date views.
     */
    private View tvSTimeView;
    private View tvETimeView;

    public InspectionRecordFragment_ViewBinding(InspectionRecordFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has the wrong type, so a layout mismatch fails
        // at bind time.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_s_time, "field 'tvSTime' and method 'onClick'");
        target.tvSTime = Utils.castView(view, R.id.tv_s_time, "field 'tvSTime'", TextView.class);
        tvSTimeView = view;
        // The debouncing listener ignores a second tap that arrives before the first is handled,
        // so one tap opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_e_time, "field 'tvETime' and method 'onClick'");
        target.tvETime = Utils.castView(view, R.id.tv_e_time, "field 'tvETime'", TextView.class);
        tvETimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        InspectionRecordFragment target = this.target;
        // A repeated unbind fails here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.tvSTime = null;
        target.tvETime = null;

        // Removing the listeners stops the date views from keeping the fragment reachable after
        // unbinding.
        tvSTimeView.setOnClickListener(null);
        tvSTimeView = null;
        tvETimeView.setOnClickListener(null);
        tvETimeView = null;
    }
}
