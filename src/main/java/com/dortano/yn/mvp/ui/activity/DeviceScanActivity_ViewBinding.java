/*
 * Wires the scan screen's views into DeviceScanActivity's fields and routes taps on the right
 * toolbar text to its onClick. The constructor finds each view by id and casts it; unbind reverses
 * this and releases the listener.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class DeviceScanActivity_ViewBinding implements Unbinder {
    private DeviceScanActivity target;
    private View rightTitleView;

    public DeviceScanActivity_ViewBinding(final DeviceScanActivity deviceScanActivity, View view) {
        this.target = deviceScanActivity;
        deviceScanActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerViw, "field 'recyclerView'", RecyclerView.class);
        // The description string names the field and method in the error raised when this view is
        // missing.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_right, "field 'toolbarRightTitle' and method 'onClick'");
        deviceScanActivity.toolbarRightTitle = Utils.castView(findRequiredView, R.id.tv_right, "field 'toolbarRightTitle'", TextView.class);
        this.rightTitleView = findRequiredView;
        // A debounced listener passes each tap on to the activity's onClick.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                deviceScanActivity.onClick(view2);
            }
        });
        deviceScanActivity.mainTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'mainTitle'", TextView.class);
        deviceScanActivity.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_circular, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        DeviceScanActivity deviceScanActivity = this.target;
        // A second unbind finds target already null and throws.
        if (deviceScanActivity != null) {
            this.target = null;
            deviceScanActivity.recyclerView = null;
            deviceScanActivity.toolbarRightTitle = null;
            deviceScanActivity.mainTitle = null;
            deviceScanActivity.progressBar = null;
            this.rightTitleView.setOnClickListener(null);
            this.rightTitleView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
