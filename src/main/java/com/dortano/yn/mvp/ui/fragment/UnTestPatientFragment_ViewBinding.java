/*
 * Connects UnTestPatientFragment to its inflated layout. The constructor looks up the recycler
 * view, refresh layout and send bar by id, and fails if a required view is missing or has the
 * wrong type. It routes send-bar clicks through a debouncing listener to onClick. unbind clears
 * those fields and the listener, and may be called only once.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class UnTestPatientFragment_ViewBinding implements Unbinder {
  private UnTestPatientFragment target;

  private View llSendView;

  public UnTestPatientFragment_ViewBinding(UnTestPatientFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'llSend' and method 'onClick'");
    target.llSend = Utils.castView(view, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    llSendView = view;
    // The debouncing listener ignores quick repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UnTestPatientFragment target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llSend = null;

    llSendView.setOnClickListener(null);
    llSendView = null;
  }
}
