/*
 * Assigns ScreeningHistoryActivity's five view fields from the inflated layout and wires three
 * views to its onClick, keeping those views so their listeners can be removed later. The
 * constructor fills everything in. unbind clears the fields and listeners and may run only once; a
 * second call throws IllegalStateException.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScreeningHistoryActivity_ViewBinding implements Unbinder {
  private ScreeningHistoryActivity target;

  /**
   * The click views are kept only so unbind can remove their listeners.
   */
  private View searchView;

  private View patientScreeningView;

  private View searchEntryView;

  public ScreeningHistoryActivity_ViewBinding(final ScreeningHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.countTv = Utils.findRequiredViewAsType(source, 2131298087, "field 'countTv'", TextView.class);
    target.patientNumsTv = Utils.findRequiredViewAsType(source, 2131297888, "field 'patientNumsTv'", TextView.class);
    target.abnormalCountTv = Utils.findRequiredViewAsType(source, 2131297581, "field 'abnormalCountTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297258, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297266, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, 2131297013, "method 'onClick'");
    searchView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not fire onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297012, "method 'onClick'");
    patientScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296838, "method 'onClick'");
    searchEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScreeningHistoryActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countTv = null;
    target.patientNumsTv = null;
    target.abnormalCountTv = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from holding the activity after unbind.
    searchView.setOnClickListener(null);
    searchView = null;
    patientScreeningView.setOnClickListener(null);
    patientScreeningView = null;
    searchEntryView.setOnClickListener(null);
    searchEntryView = null;
  }
}
