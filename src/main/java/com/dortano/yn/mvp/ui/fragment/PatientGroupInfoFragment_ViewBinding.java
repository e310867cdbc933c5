/*
 * Binds the fragment's recycler and refresh views from its layout, and clears them in unbind,
 * which may run only once.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dortano.yn.R;

public class PatientGroupInfoFragment_ViewBinding implements Unbinder {
  private PatientGroupInfoFragment target;

  @UiThread
  public PatientGroupInfoFragment_ViewBinding(PatientGroupInfoFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw before the fragment ever uses the
    // field.
    target.groupRecyclerView = Utils.findRequiredViewAsType(source, R.id.group_recycler_view, "field 'groupRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientGroupInfoFragment target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupRecyclerView = null;
    target.refreshLayout = null;
  }
}
