/*
 * Assigns FollowUpRuleSettingActivity's recyclerView and refreshLayout fields from views found by
 * id in the source view, and clears them in unbind, which may run only once.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FollowUpRecordsFragment_ViewBinding implements Unbinder {
  private FollowUpRecordsFragment target;

  public FollowUpRecordsFragment_ViewBinding(FollowUpRecordsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has a
    // different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297258, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297266, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    FollowUpRecordsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
