/*
 * Fills the five annotated view fields of PatientRemarkDetailActivity from the inflated layout by
 * id, and clears them again in unbind.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class PatientRemarkDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws IllegalStateException.
   */
  private PatientRemarkDetailActivity target;

  /**
   * Each lookup throws if its id is missing from source. No click listeners are set, so unbind
   * only has fields to clear.
   */
  public PatientRemarkDetailActivity_ViewBinding(PatientRemarkDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.attachRecyclerView = Utils.findRequiredViewAsType(source, R.id.attach_recycler_view, "field 'attachRecyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'remarkTv'", TextView.class);
    target.attachTv = Utils.findRequiredViewAsType(source, R.id.tv_attachments, "field 'attachTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientRemarkDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.attachRecyclerView = null;
    target.titleTv = null;
    target.remarkTv = null;
    target.attachTv = null;
  }
}
