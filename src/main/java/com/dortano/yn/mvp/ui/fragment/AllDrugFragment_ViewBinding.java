/*
 * Connects an AllDrugFragment's refresh layout, drug list and type list to its fields by looking
 * each one up by id in the given root view. unbind clears the three fields again. The fields are
 * filled as soon as the binding is constructed, and a second unbind throws.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class AllDrugFragment_ViewBinding implements Unbinder {
    private AllDrugFragment target;

    @UiThread
    public AllDrugFragment_ViewBinding(AllDrugFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or names a view of another type.
        // The quoted text names the field in that error.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerViewType, "field 'recyclerViewType'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AllDrugFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // The fields are set back to null, so the fragment holds no views after unbind.
        target.refreshLayout = null;
        target.recyclerView = null;
        target.recyclerViewType = null;
    }
}
