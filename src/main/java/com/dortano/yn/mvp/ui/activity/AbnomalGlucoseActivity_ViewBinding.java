/*
 * Binds the four views of AbnomalGlucoseActivity by id into its package-visible fields and clears
 * them again on unbind. The constructor must run after the layout is set, because each lookup is
 * required and fails when the id is missing or the view has another type.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

public class AbnomalGlucoseActivity_ViewBinding implements Unbinder {
  private AbnomalGlucoseActivity target;

  public AbnomalGlucoseActivity_ViewBinding(AbnomalGlucoseActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", TouchScrollControllViewPager.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    AbnomalGlucoseActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.titleTv = null;
    target.tvRight = null;
  }
}
