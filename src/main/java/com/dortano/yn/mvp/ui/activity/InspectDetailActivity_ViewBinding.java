/*
 * Binds the eight view fields of InspectDetailActivity from the inflated layout. unbind sets each
 * of them back to null.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class InspectDetailActivity_ViewBinding implements Unbinder {
  private InspectDetailActivity target;

  public InspectDetailActivity_ViewBinding(InspectDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297258, "field 'recyclerView'", RecyclerView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, 2131297839, "field 'nameTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, 2131297988, "field 'sexTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, 2131297589, "field 'ageTv'", TextView.class);
    target.doctorTv = Utils.findRequiredViewAsType(source, 2131297722, "field 'doctorTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, 2131298065, "field 'timeTv'", TextView.class);
    target.projectTv = Utils.findRequiredViewAsType(source, 2131297912, "field 'projectTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;
    target.nameTv = null;
    target.sexTv = null;
    target.ageTv = null;
    target.doctorTv = null;
    target.timeTv = null;
    target.projectTv = null;
  }
}
