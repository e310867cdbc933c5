/*
 * Connects a GroupViewHolder's six view fields to the child views of one inflated row, and later
 * releases them. The constructor does every lookup at once. After unbind drops the references, the
 * holder no longer reaches its views.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.dortano.yn.R;

public class PatientGroupAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private PatientGroupAdapter.GroupViewHolder target;

  /**
   * Each lookup searches source by id. The Butter Knife required-view helpers fail with the quoted
   * field description when an id is missing or the view has another type.
   */
  public PatientGroupAdapter$GroupViewHolder_ViewBinding(PatientGroupAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.groupNameTv = Utils.findRequiredViewAsType(source, R.id.groupNameTv, "field 'groupNameTv'", TextView.class);
    target.groupTotalTv = Utils.findRequiredViewAsType(source, R.id.groupTotalTv, "field 'groupTotalTv'", TextView.class);
    target.groupHeadLL = Utils.findRequiredViewAsType(source, R.id.groupHeadLL, "field 'groupHeadLL'", RelativeLayout.class);
    target.divide_line = Utils.findRequiredView(source, R.id.divide_line, "field 'divide_line'");
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.deleteTv, "field 'deleteTv'", TextView.class);
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    PatientGroupAdapter.GroupViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupNameTv = null;
    target.groupTotalTv = null;
    target.groupHeadLL = null;
    target.divide_line = null;
    target.deleteTv = null;
    target.swipeMenuLayout = null;
  }
}
