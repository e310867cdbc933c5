/*
 * Binds PatientBloodRecordFragment's view fields to the views found by id in the given root, and
 * sends clicks on tvSTime, tvETime, tvControl and agencySelectLL to target.onClick through
 * debouncing listeners. The clicked views are kept so that unbind can detach their listeners after
 * it clears the fragment's fields; unbind works only once per binding.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dortano.yn.R;

public class PatientBloodRecordFragment_ViewBinding implements Unbinder {
  private PatientBloodRecordFragment target;

  /**
   * Clicked views are held here only so unbind can remove their listeners.
   */
  private View viewSTime;

  private View viewETime;

  private View viewAgencySelect;

  private View viewControl;

  public PatientBloodRecordFragment_ViewBinding(final PatientBloodRecordFragment target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when a view with that id is missing from the layout, so a
    // layout without any of these ids fails at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSTime, "field 'tvSTime' and method 'onClick'");
    target.tvSTime = Utils.castView(view, R.id.tvSTime, "field 'tvSTime'", TextView.class);
    viewSTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvETime, "field 'tvETime' and method 'onClick'");
    target.tvETime = Utils.castView(view, R.id.tvETime, "field 'tvETime'", TextView.class);
    viewETime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.agencyLL = Utils.findRequiredViewAsType(source, R.id.agencyLL, "field 'agencyLL'", LinearLayout.class);
    target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
    target.agencyNameTv = Utils.findRequiredViewAsType(source, R.id.agencyNameTv, "field 'agencyNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvControl, "field 'tvControl' and method 'onClick'");
    target.tvControl = Utils.castView(view, R.id.tvControl, "field 'tvControl'", TextView.class);
    viewControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // agencySelectLL gets only a click handler; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.agencySelectLL, "method 'onClick'");
    viewAgencySelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PatientBloodRecordFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvSTime = null;
    target.tvETime = null;
    target.agencyLL = null;
    target.lineView = null;
    target.agencyNameTv = null;
    target.tvControl = null;

    // Listeners are removed so the views no longer keep a reference to the fragment through
    // target.
    viewSTime.setOnClickListener(null);
    viewSTime = null;
    viewETime.setOnClickListener(null);
    viewETime = null;
    viewControl.setOnClickListener(null);
    viewControl = null;
    viewAgencySelect.setOnClickListener(null);
    viewAgencySelect = null;
  }
}
