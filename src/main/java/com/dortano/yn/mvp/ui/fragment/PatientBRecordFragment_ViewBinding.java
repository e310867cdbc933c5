/*
 * Fills the fragment's tabLayout and viewPager fields from the inflated view by id, and unbind
 * sets them back to null. findRequiredViewAsType throws if a view is absent or not of the expected
 * type. Calling unbind again throws, because target was set to null the first time.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;

public class PatientBRecordFragment_ViewBinding implements Unbinder {

  private PatientBRecordFragment target;

  public PatientBRecordFragment_ViewBinding(PatientBRecordFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, 2131297450, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, 2131298179, "field 'viewPager'", TouchScrollControllViewPager.class);
  }

  @Override
  public void unbind() {
    PatientBRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
