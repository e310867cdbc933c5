/*
 * Binds the tab strip and view pager fields of the fragment from the inflated view by id, and
 * unbind sets them back to null. findRequiredViewAsType throws when either view is missing or has
 * another type. A second unbind throws, because the first call already cleared target.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;

public class OrderShippingFragment_ViewBinding implements Unbinder {

  private OrderShippingFragment target;

  public OrderShippingFragment_ViewBinding(OrderShippingFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, 2131297450, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, 2131298179, "field 'viewPager'", TouchScrollControllViewPager.class);
  }

  @Override
  public void unbind() {
    OrderShippingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
