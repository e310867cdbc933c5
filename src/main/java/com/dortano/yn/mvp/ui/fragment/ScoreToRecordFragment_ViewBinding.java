/*
 * Fills the fragment's RecyclerView and refresh layout fields with views found by id in source,
 * and unbind clears them. findRequiredViewAsType throws if a view is missing or has the wrong
 * type. unbind may run once, since it sets target to null; a second call throws
 * IllegalStateException.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class ScoreToRecordFragment_ViewBinding implements Unbinder {
  private ScoreToRecordFragment target;

  public ScoreToRecordFragment_ViewBinding(ScoreToRecordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    ScoreToRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
