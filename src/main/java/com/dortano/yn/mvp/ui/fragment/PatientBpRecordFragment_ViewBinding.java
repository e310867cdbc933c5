/*
 * Binds five of the fragment's views by id into its fields and sends clicks on the two date labels
 * and the control label to its onClick through debouncing listeners. The constructor needs the
 * inflated layout, since a missing id or a wrong view type fails there. unbind reverses all of
 * this once.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class PatientBpRecordFragment_ViewBinding implements Unbinder {
  private PatientBpRecordFragment target;

  /**
   * Kept so that unbind can detach the listener after the target fields are cleared.
   */
  private View sTimeView;

  private View eTimeView;

  private View controlView;

  public PatientBpRecordFragment_ViewBinding(final PatientBpRecordFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSTime, "field 'tvSTime' and method 'onClick'");
    target.tvSTime = Utils.castView(view, R.id.tvSTime, "field 'tvSTime'", TextView.class);
    sTimeView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a burst of taps opens a single picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvETime, "field 'tvETime' and method 'onClick'");
    target.tvETime = Utils.castView(view, R.id.tvETime, "field 'tvETime'", TextView.class);
    eTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvControl, "field 'tvControl' and method 'onClick'");
    target.tvControl = Utils.castView(view, R.id.tvControl, "field 'tvControl'", TextView.class);
    controlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PatientBpRecordFragment target = this.target;
    // A second unbind throws rather than doing nothing, because target is set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvSTime = null;
    target.tvETime = null;
    target.tvControl = null;

    // Listeners are removed so that the views stop calling the fragment after unbind.
    sTimeView.setOnClickListener(null);
    sTimeView = null;
    eTimeView.setOnClickListener(null);
    eTimeView = null;
    controlView.setOnClickListener(null);
    controlView = null;
  }
}
