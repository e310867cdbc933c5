/*
 * Binds PatientSelectActivity's title, pager and tab layout by resource id and routes clicks on
 * the search button to its onClick, undoing all of this in unbind.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.qcloud.tim.uikit.R;

public class PatientSelectActivity_ViewBinding implements Unbinder {
  private PatientSelectActivity target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  private View rightSearchView;

  public PatientSelectActivity_ViewBinding(final PatientSelectActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    // The search view is required; a layout without it makes binding throw.
    view = Utils.findRequiredView(source, R.id.rightSearchV, "method 'onClick'");
    rightSearchView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientSelectActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.viewPager = null;
    target.tabLayout = null;

    // Removing the listener stops the view from calling back into an activity whose fields are
    // already cleared.
    rightSearchView.setOnClickListener(null);
    rightSearchView = null;
  }
}
