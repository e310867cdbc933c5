/*
 * Connects an EduFragment to its inflated layout. The constructor looks up the recycler view,
 * refresh layout, send row and send text by id, stores them in the fragment's fields and routes
 * clicks on the send row to the fragment's onClick. unbind undoes all of this and may run only
 * once.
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

public class EduFragment_ViewBinding implements Unbinder {
  private EduFragment target;

  /**
   * Kept only so unbind can remove the click listener from the send row.
   */
  private View llSendView;

  public EduFragment_ViewBinding(final EduFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // findRequiredView fails with an error naming the field and method if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'llSend' and method 'onClick'");
    target.llSend = Utils.castView(view, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    llSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sendTv = Utils.findRequiredViewAsType(source, R.id.send_tv, "field 'sendTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EduFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llSend = null;
    target.sendTv = null;

    llSendView.setOnClickListener(null);
    llSendView = null;
  }
}
