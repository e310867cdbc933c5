/*
 * Connects TreatRerocdFragment's annotated fields to views found by id in a source view. Clicks on
 * both date fields are forwarded to the fragment's onClick through a debouncing listener. The two
 * date views are kept in fields so that unbind can remove their listeners. unbind also clears the
 * fragment's view fields and may run only once.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class TreatRerocdFragment_ViewBinding implements Unbinder {
  private TreatRerocdFragment target;

  private View sTimeView;

  private View eTimeView;

  /**
   * Each lookup is required, so a missing id or a wrong view type fails here with the field name
   * in the message.
   */
  public TreatRerocdFragment_ViewBinding(final TreatRerocdFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sTime, "field 'tvSTime' and method 'onClick'");
    target.tvSTime = Utils.castView(view, R.id.tv_sTime, "field 'tvSTime'", TextView.class);
    sTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eTime, "field 'tvETime' and method 'onClick'");
    target.tvETime = Utils.castView(view, R.id.tv_eTime, "field 'tvETime'", TextView.class);
    eTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    TreatRerocdFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvSTime = null;
    target.tvETime = null;
    target.spinner = null;

    sTimeView.setOnClickListener(null);
    sTimeView = null;
    eTimeView.setOnClickListener(null);
    eTimeView = null;
  }
}
