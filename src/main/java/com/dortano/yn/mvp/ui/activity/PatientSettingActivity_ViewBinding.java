/*
 * Connects PatientSettingActivity's annotated fields to views looked up in the given source view,
 * and routes clicks on its three clickable views to the activity's onClick. Each click goes
 * through a DebouncingOnClickListener, which drops rapid repeat taps. The required lookups fail
 * with an error naming the field if a view is missing or has the wrong type. unbind reverses all
 * of this by nulling the fields, detaching the listeners and releasing the target. A second call
 * to unbind throws.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class PatientSettingActivity_ViewBinding implements Unbinder {
  private PatientSettingActivity target;

  /**
   * Clickable views are kept here so that unbind can detach their listeners after the activity's
   * own fields have been nulled.
   */
  private View view2131297368;

  private View view2131298099;

  private View view2131297367;

  public PatientSettingActivity_ViewBinding(PatientSettingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvBelongValue = Utils.findRequiredViewAsType(source, 2131297613, "field 'tvBelongValue'", TextView.class);
    // The description names both the field and the method, so a lookup failure shows where the
    // view is used.
    view = Utils.findRequiredView(source, 2131297368, "field 'rlToSelect' and method 'onClick'");
    target.rlToSelect = Utils.castView(view, 2131297368, "field 'rlToSelect'", RelativeLayout.class);
    view2131297368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBindValue = Utils.findRequiredViewAsType(source, 2131297617, "field 'tvBindValue'", TextView.class);
    view = Utils.findRequiredView(source, 2131298099, "field 'tvUnbind' and method 'onClick'");
    target.tvUnbind = Utils.castView(view, 2131298099, "field 'tvUnbind'", TextView.class);
    view2131298099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297367, "field 'rlToBind' and method 'onClick'");
    target.rlToBind = Utils.castView(view, 2131297367, "field 'rlToBind'", RelativeLayout.class);
    view2131297367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, 2131297395, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PatientSettingActivity target = this.target;
    // target is nulled right after this check, so any repeated unbind call fails here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvBelongValue = null;
    target.rlToSelect = null;
    target.tvBindValue = null;
    target.tvUnbind = null;
    target.rlToBind = null;
    target.rvList = null;

    // Listeners are detached so the clicked views no longer hold the old activity through the
    // anonymous listeners.
    view2131297368.setOnClickListener(null);
    view2131297368 = null;
    view2131298099.setOnClickListener(null);
    view2131298099 = null;
    view2131297367.setOnClickListener(null);
    view2131297367 = null;
  }
}
