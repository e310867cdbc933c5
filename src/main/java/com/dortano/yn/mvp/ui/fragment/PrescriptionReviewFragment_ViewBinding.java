/*
 * Looks up PrescriptionReviewFragment's tab strip and pager in the inflated layout and assigns
 * them to its fields. unbind sets both fields back to null and may be called only once; a second
 * call throws IllegalStateException.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.R;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;

public class PrescriptionReviewFragment_ViewBinding implements Unbinder {
  private PrescriptionReviewFragment target;

  public PrescriptionReviewFragment_ViewBinding(PrescriptionReviewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", TouchScrollControllViewPager.class);
  }

  @Override
  public void unbind() {
    PrescriptionReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
