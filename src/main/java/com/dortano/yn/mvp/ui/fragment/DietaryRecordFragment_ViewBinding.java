/*
 * Connects DietaryRecordFragment's fields to views in the inflated layout and sends clicks on the
 * start-date, end-date and date-button views to its onClick. The constructor binds the views and
 * unbind reverses it; unbind may be called only once.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class DietaryRecordFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private DietaryRecordFragment target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View viewETime;
    private View viewSTime;
    private View viewDate;

    public DietaryRecordFragment_ViewBinding(final DietaryRecordFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, using the given description, if the id is missing or the
        // view has the wrong type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_s_time, "field 'tvSTime' and method 'onClick'");
        target.tvSTime = Utils.castView(view, R.id.tv_s_time, "field 'tvSTime'", TextView.class);
        viewSTime = view;
        // DebouncingOnClickListener ignores a further click that arrives before it re-enables
        // itself on the main thread.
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
        // The date button only takes clicks and has no field in the fragment.
        view = Utils.findRequiredView(source, R.id.btn_date, "method 'onClick'");
        viewDate = view;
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
        DietaryRecordFragment target = this.target;
        // A second call throws instead of clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.tvSTime = null;
        target.tvETime = null;

        // Removing the listeners stops the views from keeping the fragment reachable through the
        // anonymous listeners.
        viewSTime.setOnClickListener(null);
        viewSTime = null;
        viewETime.setOnClickListener(null);
        viewETime = null;
        viewDate.setOnClickListener(null);
        viewDate = null;
    }
}
