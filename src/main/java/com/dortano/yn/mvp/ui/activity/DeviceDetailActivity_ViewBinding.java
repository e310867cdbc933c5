/*
 * Assigns the five TextView fields of DeviceDetailActivity from the layout and clears them again
 * on unbind. The tv_unbind view is both a field and a click target that forwards to the activity's
 * onClick.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class DeviceDetailActivity_ViewBinding implements Unbinder {
    private DeviceDetailActivity target;
    /**
     * Kept so that unbind can remove the click listener, which captures the activity.
     */
    private View unbindView;

    public DeviceDetailActivity_ViewBinding(final DeviceDetailActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvDecName = Utils.findRequiredViewAsType(source, R.id.tv_dec_name, "field 'tvDecName'", TextView.class);
        target.tvSnValue = Utils.findRequiredViewAsType(source, R.id.tv_sn_value, "field 'tvSnValue'", TextView.class);
        target.tvBindTime = Utils.findRequiredViewAsType(source, R.id.tv_bind_time, "field 'tvBindTime'", TextView.class);
        // One lookup serves both the field and the click binding; castView then checks that the
        // view is a TextView before assigning it.
        view = Utils.findRequiredView(source, R.id.tv_unbind, "field 'tvUnbind' and method 'onClick'");
        target.tvUnbind = Utils.castView(view, R.id.tv_unbind, "field 'tvUnbind'", TextView.class);
        unbindView = view;
        // The debounced listener ignores a repeat tap that arrives before the first one is
        // handled, so the confirmation dialog opens only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceDetailActivity target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.tvDecName = null;
        target.tvSnValue = null;
        target.tvBindTime = null;
        target.tvUnbind = null;

        // Detaching the listener drops its reference to the old activity.
        unbindView.setOnClickListener(null);
        unbindView = null;
    }
}
