/*
 * Binds PatientGroupManagerFragment's views: the constructor finds the RecyclerView and the
 * create-group view in the inflated layout, and sends debounced clicks to the fragment's onClick.
 * unbind clears the fields and the listener again. findRequiredView throws if a bound id is
 * missing from the layout.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PatientGroupManagerFragment_ViewBinding implements Unbinder {
  private PatientGroupManagerFragment target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View createGroupView;

  public PatientGroupManagerFragment_ViewBinding(final PatientGroupManagerFragment target,
      View source) {
    this.target = target;

    View view;
    target.groupRecyclerView = Utils.findRequiredViewAsType(source, 2131296690, "field 'groupRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131297586, "method 'onClick'");
    createGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PatientGroupManagerFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupRecyclerView = null;

    createGroupView.setOnClickListener(null);
    createGroupView = null;
  }
}
