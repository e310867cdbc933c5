/*
 * Binds AllInquiryComActivity's three view fields from a source hierarchy, each required and
 * checked against its field's type, and unbind clears them. No listeners are attached, so unbind
 * only nulls the target and the fields.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

public class AllInquiryComActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private AllInquiryComActivity target;

  public AllInquiryComActivity_ViewBinding(AllInquiryComActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, with the quoted description naming the
    // field in the error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", TouchScrollControllViewPager.class);
  }

  @Override
  public void unbind() {
    AllInquiryComActivity target = this.target;
    // Fails loudly on a second call instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
