/*
 * Binds the CGM record fragment's refresh layout and RecyclerView by id when its view is created,
 * and throws if either is missing or has the wrong type. unbind nulls both fields and throws if
 * the bindings were already cleared.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dortano.yn.R;

public class CGMRecordFragment_ViewBinding implements Unbinder {
    private CGMRecordFragment target;

    @UiThread
    public CGMRecordFragment_ViewBinding(CGMRecordFragment target, View source) {
        this.target = target;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        // No click handlers are bound here, so unbind has only the two fields to clear.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CGMRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
