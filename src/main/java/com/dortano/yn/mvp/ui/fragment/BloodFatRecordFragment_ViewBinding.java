/*
 * Binds the fragment's view fields by id from its inflated root, and routes clicks on the two time
 * labels and the control label to its onClick through debouncing listeners. The constructor must
 * run after the layout is inflated, because each lookup fails on a missing or wrongly typed view.
 * unbind reverses the binding once, detaching the listeners and nulling the fields.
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

public class BloodFatRecordFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses its nullness to detect a second call.
   */
  private BloodFatRecordFragment target;

  private View tvETimeView;

  private View tvSTimeView;

  private View tvControlView;

  /**
   * Looks up each view by id, naming the field in any failure message, and keeps the click-bound
   * views so unbind can clear their listeners.
   */
  public BloodFatRecordFragment_ViewBinding(final BloodFatRecordFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sTime, "field 'tvSTime' and method 'onClick'");
    target.tvSTime = Utils.castView(view, R.id.tv_sTime, "field 'tvSTime'", TextView.class);
    tvSTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eTime, "field 'tvETime' and method 'onClick'");
    target.tvETime = Utils.castView(view, R.id.tv_eTime, "field 'tvETime'", TextView.class);
    tvETimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control, "field 'tvControl' and method 'onClick'");
    target.tvControl = Utils.castView(view, R.id.tv_control, "field 'tvControl'", TextView.class);
    tvControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BloodFatRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvSTime = null;
    target.tvETime = null;
    target.tvControl = null;

    tvSTimeView.setOnClickListener(null);
    tvSTimeView = null;
    tvETimeView.setOnClickListener(null);
    tvETimeView = null;
    tvControlView.setOnClickListener(null);
    tvControlView = null;
  }
}
