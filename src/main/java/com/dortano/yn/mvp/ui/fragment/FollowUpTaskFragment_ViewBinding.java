/*
 * Connects a FollowUpTaskFragment to its inflated layout by storing its recycler view and refresh
 * layout in the fragment's fields. unbind clears both and throws if it is called a second time.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dortano.yn.R;

public class FollowUpTaskFragment_ViewBinding implements Unbinder {
  private FollowUpTaskFragment target;

  public FollowUpTaskFragment_ViewBinding(FollowUpTaskFragment target, View source) {
    this.target = target;

    // Either lookup fails if the id is missing or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    FollowUpTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
