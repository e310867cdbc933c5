/*
 * Binds IMSelectMemberActivity's view fields from the inflated layout and routes clicks on the
 * complete button to onClick through a DebouncingOnClickListener. unbind clears every field and
 * detaches that listener.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class IMSelectMemberActivity_ViewBinding implements Unbinder {
  private IMSelectMemberActivity target;

  private View completeView;

  public IMSelectMemberActivity_ViewBinding(final IMSelectMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297258, "field 'recyclerView'", RecyclerView.class);
    target.memberRecyclerView = Utils.findRequiredViewAsType(source, 2131297262, "field 'memberRecyclerView'", RecyclerView.class);
    target.selectRecyclerView = Utils.findRequiredViewAsType(source, 2131297263, "field 'selectRecyclerView'", RecyclerView.class);
    target.recommendLL = Utils.findRequiredViewAsType(source, 2131297026, "field 'recommendLL'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131297671, "field 'completeTv' and method 'onClick'");
    target.completeTv = Utils.castView(view, 2131297671, "field 'completeTv'", TextView.class);
    // Kept so unbind can detach the click listener after the target's field is cleared.
    completeView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IMSelectMemberActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.memberRecyclerView = null;
    target.selectRecyclerView = null;
    target.recommendLL = null;
    target.toolbarTitle = null;
    target.completeTv = null;

    completeView.setOnClickListener(null);
    completeView = null;
  }
}
