/*
 * Binds MsgAbnormaNoticeActivity's title, list and refresh-layout fields to views found by id in
 * source, and fails with an error naming the field if one is missing. unbind nulls all three
 * fields. Because unbind clears its own target reference first, a second call throws.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class MsgAbnormaNoticeActivity_ViewBinding implements Unbinder {
    private MsgAbnormaNoticeActivity target;

    public MsgAbnormaNoticeActivity_ViewBinding(MsgAbnormaNoticeActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131297258, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297266, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MsgAbnormaNoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
