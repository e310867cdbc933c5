/*
 * Binds PatientCaseDetailActivity's eight view fields to views in the inflated layout and clears
 * them on unbind. Every lookup is required and typed, so a missing id or a view of another class
 * fails at bind time. No click listeners are set here.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortano.yn.R;

public class PatientCaseDetailActivity_ViewBinding implements Unbinder {
  private PatientCaseDetailActivity target;

  public PatientCaseDetailActivity_ViewBinding(PatientCaseDetailActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.comTv = Utils.findRequiredViewAsType(source, R.id.com_tv, "field 'comTv'", TextView.class);
    target.deptTv = Utils.findRequiredViewAsType(source, R.id.dept_tv, "field 'deptTv'", TextView.class);
    target.doctorTv = Utils.findRequiredViewAsType(source, R.id.docto_tv, "field 'doctorTv'", TextView.class);
    target.dignoseTv = Utils.findRequiredViewAsType(source, R.id.dignose_tv, "field 'dignoseTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientCaseDetailActivity target = this.target;
    // target is set to null right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views; reading them after
    // unbind gives null.
    target.titleTv = null;
    target.recyclerView = null;
    target.typeTv = null;
    target.timeTv = null;
    target.comTv = null;
    target.deptTv = null;
    target.doctorTv = null;
    target.dignoseTv = null;
  }
}
