/*
 * Connects an AbnormalBloodPressureFragment's list and refresh-layout fields to views found under
 * a given root view, and clears them on unbind; the constructor binds, and unbind may run once.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AbnormalBloodPressureFragment_ViewBinding implements Unbinder {
    private AbnormalBloodPressureFragment target;

    public AbnormalBloodPressureFragment_ViewBinding(AbnormalBloodPressureFragment target, View source) {
        this.target = target;

        // A missing view or one of the wrong type makes this throw, so binding fails at once.
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131297258, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297266, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AbnormalBloodPressureFragment target = this.target;
        // A second unbind fails here because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
