/*
 * Connects ToFollowedUpFragment to its inflated layout. It looks up the sliding tab layout and the
 * view pager by id and assigns them to the fragment's fields. A missing view, or one of the wrong
 * type, throws. unbind clears both fields, and calling it a second time throws.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.R;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;

public class ToFollowedUpFragment_ViewBinding implements Unbinder {
  private ToFollowedUpFragment target;

  public ToFollowedUpFragment_ViewBinding(ToFollowedUpFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", TouchScrollControllViewPager.class);
  }

  @Override
  public void unbind() {
    ToFollowedUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
