/*
 * Binds the fragment's refresh layout and RecyclerView from the inflated layout by id, and unbind
 * nulls both fields again.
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

public class PrescriptionOrderFragment_ViewBinding implements Unbinder {
  private PrescriptionOrderFragment target;

  @UiThread
  public PrescriptionOrderFragment_ViewBinding(PrescriptionOrderFragment target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or has the wrong view type, so a layout without
    // these ids fails at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionOrderFragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
