/*
 * Connects the patient selection screen's views to DeviceSelectPatientActivity's fields and sends
 * taps on the save button to its onClick. Each view is found by id; the description string is used
 * in the error raised when a view is missing. unbind clears the fields and removes the listener.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.qcloud.tim.uikit.R;

public class DeviceSelectPatientActivity_ViewBinding implements Unbinder {
    private DeviceSelectPatientActivity target;
    private View saveButtonView;

    public DeviceSelectPatientActivity_ViewBinding(final DeviceSelectPatientActivity deviceSelectPatientActivity, View view) {
        this.target = deviceSelectPatientActivity;
        deviceSelectPatientActivity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        deviceSelectPatientActivity.ivRight = Utils.findRequiredViewAsType(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        deviceSelectPatientActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        deviceSelectPatientActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        // The save button is stored both in the activity's saveButton field and here, so unbind
        // can remove its listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_save, "field 'saveButton' and method 'onClick'");
        deviceSelectPatientActivity.saveButton = Utils.castView(findRequiredView, R.id.btn_save, "field 'saveButton'", TextView.class);
        this.saveButtonView = findRequiredView;
        // Taps go through a debounced listener before reaching the activity's onClick.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                deviceSelectPatientActivity.onClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceSelectPatientActivity deviceSelectPatientActivity = this.target;
        // Unbinding a second time throws, because target is already null.
        if (deviceSelectPatientActivity != null) {
            this.target = null;
            deviceSelectPatientActivity.toolbarTitle = null;
            deviceSelectPatientActivity.ivRight = null;
            deviceSelectPatientActivity.viewPager = null;
            deviceSelectPatientActivity.tabLayout = null;
            deviceSelectPatientActivity.saveButton = null;
            this.saveButtonView.setOnClickListener(null);
            this.saveButtonView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
