/*
 * Looks up SelectPatActivity's toolbar title, right icon, view pager, tab layout and save button
 * in the source view and writes them into the activity's fields. Save-button clicks are sent to
 * the activity's onClick, and unbind reverses all of it.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.qcloud.tim.uikit.R;

public class SelectPatActivity_ViewBinding implements Unbinder {
  private SelectPatActivity target;

  private View saveButtonView;

  public SelectPatActivity_ViewBinding(final SelectPatActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    // The save button is both a bound field and a click target, so it is found once, cast
    // separately, and kept in saveButtonView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'saveButton' and method 'onClick'");
    target.saveButton = Utils.castView(view, R.id.btn_save, "field 'saveButton'", TextView.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPatActivity target = this.target;
    // Binding works once; a second unbind throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivRight = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.saveButton = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
