/*
 * Fills the fragment's refreshLayout and recyclerView fields from the inflated view by id, and
 * unbind sets them back to null. findRequiredViewAsType throws when a view is missing or has
 * another type. A second unbind throws, because target was cleared by the first call.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyDrugModleFragment_ViewBinding implements Unbinder {

  private MyDrugModleFragment target;

  public MyDrugModleFragment_ViewBinding(MyDrugModleFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297266, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297258, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyDrugModleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
