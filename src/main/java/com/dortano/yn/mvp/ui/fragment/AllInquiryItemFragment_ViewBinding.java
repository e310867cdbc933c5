/*
 * Connects an AllInquiryItemFragment's list view and refresh layout to its fields by looking each
 * one up by id in the given root view. unbind clears both fields again. Binding must come before
 * the fields are used, and a second unbind throws.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class AllInquiryItemFragment_ViewBinding implements Unbinder {
    private AllInquiryItemFragment target;

    @UiThread
    public AllInquiryItemFragment_ViewBinding(AllInquiryItemFragment target, View source) {
        this.target = target;

        // The lookup throws when the id is missing or the view is not of the requested type, using
        // the field description in its message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        AllInquiryItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The reference is dropped before the fields are cleared, so any later unbind call reaches
        // the exception above.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
