/*
 * Assigns DeviceManagerActivity's title, list and refresh views from the layout and clears them on
 * unbind. No click listeners are set here, because row clicks are handled by the activity's
 * adapter.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class DeviceManagerActivity_ViewBinding implements Unbinder {
    private DeviceManagerActivity target;

    /**
     * Each lookup throws if its id is missing from source or has a different type.
     */
    public DeviceManagerActivity_ViewBinding(DeviceManagerActivity target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        DeviceManagerActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
