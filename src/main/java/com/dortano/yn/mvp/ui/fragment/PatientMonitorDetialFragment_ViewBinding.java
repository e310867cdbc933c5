/*
 * Connects the fragment's recyclerView and refreshLayout fields to the required views with those
 * ids in the inflated layout. unbind nulls both fields and clears the stored target, so a second
 * unbind throws IllegalStateException.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class PatientMonitorDetialFragment_ViewBinding implements Unbinder {
  private PatientMonitorDetialFragment target;

  public PatientMonitorDetialFragment_ViewBinding(PatientMonitorDetialFragment target,
      View source) {
    this.target = target;

    // Required lookups: a missing view or one of the wrong type fails here rather than leaving a
    // null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PatientMonitorDetialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
