/*
 * Fills the toolbar title, tab layout and custom view pager of PatientGroupManagerActivity from a
 * source view. A lookup fails with a field-named error when an id is missing or the view has
 * another type. unbind clears these fields once; calling it again throws IllegalStateException,
 * because target is already null.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

public class PatientGroupManagerActivity_ViewBinding implements Unbinder {
    private PatientGroupManagerActivity target;

    public PatientGroupManagerActivity_ViewBinding(PatientGroupManagerActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", TouchScrollControllViewPager.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so a repeated unbind can be
        // detected.
        PatientGroupManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
