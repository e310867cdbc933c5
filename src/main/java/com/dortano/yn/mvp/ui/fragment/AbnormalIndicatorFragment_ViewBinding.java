/*
 * Connects an AbnormalIndicatorFragment's list view and refresh layout to its fields by looking
 * each one up by id in the given root view. unbind later clears those fields. Binding must come
 * before the fields are used, and unbind works once per binding.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class AbnormalIndicatorFragment_ViewBinding implements Unbinder {
    private AbnormalIndicatorFragment target;

    @UiThread
    public AbnormalIndicatorFragment_ViewBinding(AbnormalIndicatorFragment target, View source) {
        this.target = target;

        // A view that is missing or of another type makes the lookup throw, and the quoted field
        // description appears in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        AbnormalIndicatorFragment target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
