/*
 * Connects HealthServiceActivity's annotated fields to views under the given root and routes
 * back-arrow clicks to its onClick. unbind undoes both and may be called only once.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

public class HealthServiceActivity_ViewBinding implements Unbinder {
  private HealthServiceActivity target;

  private View ivLeftView;

  public HealthServiceActivity_ViewBinding(final HealthServiceActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of another type throws, naming the field in the message, so layout
    // mismatches fail at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.healthservice_view_pager, "field 'viewPager'", TouchScrollControllViewPager.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap doesn't reach onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HealthServiceActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching views of a
    // torn-down screen.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.rightTv = null;

    // Removing the listener drops the click handler's reference to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
