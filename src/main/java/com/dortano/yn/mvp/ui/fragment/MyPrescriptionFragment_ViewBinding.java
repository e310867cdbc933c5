/*
 * Sets the fragment's refreshLayout and recyclerView fields from the inflated layout by id, and
 * unbind sets them back to null. findRequiredViewAsType throws if a view is absent or of a
 * different type. Calling unbind twice throws, since the first call cleared target.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyPrescriptionFragment_ViewBinding implements Unbinder {

  private MyPrescriptionFragment target;

  public MyPrescriptionFragment_ViewBinding(MyPrescriptionFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297266, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297258, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyPrescriptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
