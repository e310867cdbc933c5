/*
 * Fills the three view fields of a PatientEducateActivity from the given root and clears them
 * again on unbind. A missing view, or one of the wrong class, throws during construction.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

public class PatientEducateActivity_ViewBinding implements Unbinder {
  private PatientEducateActivity target;

  public PatientEducateActivity_ViewBinding(PatientEducateActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", TouchScrollControllViewPager.class);
  }

  @Override
  public void unbind() {
    PatientEducateActivity target = this.target;
    // The target is cleared before the fields, so a second call throws instead of silently running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
