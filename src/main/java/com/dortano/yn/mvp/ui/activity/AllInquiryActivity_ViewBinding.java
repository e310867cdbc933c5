/*
 * Binds AllInquiryActivity's eight view fields from a source hierarchy and routes clicks on the
 * three toolbar titles and the back view to its onClick. Each clickable title is found once, cast
 * to TextView and kept both as the activity's field and as a local reference for unbind. unbind
 * nulls the target first, then the fields, then detaches the four listeners, so a second call
 * throws IllegalStateException.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

public class AllInquiryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check against it stops a second unbind.
   */
  private AllInquiryActivity target;

  /**
   * Local references like this one exist only so unbind can remove the click listeners.
   */
  private View toolbarTitleOneView;

  private View toolbarTitleTwoView;

  private View toolbarTitleThreeView;

  private View toolbarBackView;

  public AllInquiryActivity_ViewBinding(final AllInquiryActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", TouchScrollControllViewPager.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    // Found untyped first so the same view serves both the field and the listener; castView then
    // checks for TextView and fails naming the field if it is not one.
    view = Utils.findRequiredView(source, R.id.toolbar_title_one, "field 'toolbarTitleOne' and method 'onClick'");
    target.toolbarTitleOne = Utils.castView(view, R.id.toolbar_title_one, "field 'toolbarTitleOne'", TextView.class);
    toolbarTitleOneView = view;
    // Debounced, so a burst of taps on the titles reaches onClick once rather than repeating the
    // mode switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_title_two, "field 'toolbarTitleTwo' and method 'onClick'");
    target.toolbarTitleTwo = Utils.castView(view, R.id.toolbar_title_two, "field 'toolbarTitleTwo'", TextView.class);
    toolbarTitleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_title_three, "field 'toolbarTitleThree' and method 'onClick'");
    target.toolbarTitleThree = Utils.castView(view, R.id.toolbar_title_three, "field 'toolbarTitleThree'", TextView.class);
    toolbarTitleThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llDoubleTitle = Utils.findRequiredViewAsType(source, R.id.ll_double_title, "field 'llDoubleTitle'", LinearLayout.class);
    // Looks up the id already bound to toolbarBack again, because only an untyped reference is
    // needed for the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AllInquiryActivity target = this.target;
    // Fails loudly on a second call instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.toolbarBack = null;
    target.toolbarTitleOne = null;
    target.toolbarTitleTwo = null;
    target.toolbarTitleThree = null;
    target.llDoubleTitle = null;

    // Removing the listeners releases the anonymous classes' captured reference to the activity.
    toolbarTitleOneView.setOnClickListener(null);
    toolbarTitleOneView = null;
    toolbarTitleTwoView.setOnClickListener(null);
    toolbarTitleTwoView = null;
    toolbarTitleThreeView.setOnClickListener(null);
    toolbarTitleThreeView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
