/*
 * Connects a GlyhemRecordFragment to its inflated layout. The constructor stores the refresh
 * layout, recycler view and the start-date, end-date and control texts in the fragment's fields.
 * It sends clicks on the three texts to the fragment's single onClick, which tells them apart by
 * view id. unbind clears the fields, detaches the three listeners and throws if it is called
 * twice.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dortano.yn.R;

public class GlyhemRecordFragment_ViewBinding implements Unbinder {
  private GlyhemRecordFragment target;

  /**
   * These three view fields are kept only so unbind can detach their click listeners.
   */
  private View tvSTimeView;

  private View tvETimeView;

  private View tvControlView;

  public GlyhemRecordFragment_ViewBinding(final GlyhemRecordFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Each required lookup fails, naming the field and method, if the id is missing or castView
    // finds a different type.
    view = Utils.findRequiredView(source, R.id.tv_s_time, "field 'tvSTime' and method 'onClick'");
    target.tvSTime = Utils.castView(view, R.id.tv_s_time, "field 'tvSTime'", TextView.class);
    tvSTimeView = view;
    // DebouncingOnClickListener passes one click on and drops further clicks until the main thread
    // runs the task that re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_e_time, "field 'tvETime' and method 'onClick'");
    target.tvETime = Utils.castView(view, R.id.tv_e_time, "field 'tvETime'", TextView.class);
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
    GlyhemRecordFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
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
