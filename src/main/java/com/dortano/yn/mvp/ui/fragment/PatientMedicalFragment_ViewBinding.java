/*
 * Binds PatientMedicalFragment's views: the constructor finds the refresh layout, the RecyclerView
 * and the two date text views in the inflated layout. Both date views are also click targets that
 * send debounced clicks to the fragment's onClick. unbind nulls every field and detaches both
 * listeners, and calling it a second time throws. A missing id or a view of the wrong type throws
 * during binding.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PatientMedicalFragment_ViewBinding implements Unbinder {
  private PatientMedicalFragment target;

  /**
   * Kept only so unbind can remove the start view's click listener; endTimeView does the same for
   * the end view.
   */
  private View startTimeView;

  private View endTimeView;

  public PatientMedicalFragment_ViewBinding(final PatientMedicalFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297266, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297258, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the tvSTime field and the click binding; castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, 2131297969, "field 'tvSTime' and method 'onClick'");
    target.tvSTime = Utils.castView(view, 2131297969, "field 'tvSTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131297729, "field 'tvETime' and method 'onClick'");
    target.tvETime = Utils.castView(view, 2131297729, "field 'tvETime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PatientMedicalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvSTime = null;
    target.tvETime = null;

    // The listeners are removed, so a click after unbind no longer reaches the fragment.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
  }
}
