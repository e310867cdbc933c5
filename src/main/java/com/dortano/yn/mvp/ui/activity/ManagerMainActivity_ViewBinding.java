/*
 * Binds ManagerMainActivity's pager and tab layout by resource id when constructed, throwing if
 * either view is missing or has another type. unbind nulls both fields.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;

public class ManagerMainActivity_ViewBinding implements Unbinder {
  private ManagerMainActivity target;

  public ManagerMainActivity_ViewBinding(ManagerMainActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, 2131298181, "field 'viewPager'", TouchScrollControllViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, 2131297498, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    ManagerMainActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
