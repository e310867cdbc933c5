/*
 * Binds the views of HealthSelectPatientActivity: the constructor finds the title text, the group
 * list and the send text in source and assigns them to the activity's fields, and unbind clears
 * all three.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class HealthSelectPatientActivity_ViewBinding implements Unbinder {
  private HealthSelectPatientActivity target;

  public HealthSelectPatientActivity_ViewBinding(HealthSelectPatientActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.groupRecyclerView = Utils.findRequiredViewAsType(source, R.id.groupRecyclerView, "field 'groupRecyclerView'", RecyclerView.class);
    target.sendTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'sendTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HealthSelectPatientActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.groupRecyclerView = null;
    target.sendTv = null;
  }
}
