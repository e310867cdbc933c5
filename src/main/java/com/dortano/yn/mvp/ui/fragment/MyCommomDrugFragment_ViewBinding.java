/*
 * Binds MyCommomDrugFragment's refreshLayout and recyclerView fields to the required views in the
 * inflated layout, failing if either is missing or has the wrong type. unbind clears both fields
 * and throws if the bindings were already cleared.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dortano.yn.R;

public class MyCommomDrugFragment_ViewBinding implements Unbinder {
  private MyCommomDrugFragment target;

  public MyCommomDrugFragment_ViewBinding(MyCommomDrugFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCommomDrugFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
