/*
 * Binds MassSendPatActivity's toolbar title, list, refresh layout and send button by id, throwing
 * if any is missing or of another type. Clicks on the send button go to the activity's onClick
 * through a debouncing listener. The button view is also kept here, so unbind can remove that
 * listener after the activity fields are nulled.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class MassSendPatActivity_ViewBinding implements Unbinder {
  private MassSendPatActivity target;

  /**
   * Held separately from target.tvMassSend so the click listener can still be cleared in unbind
   * after the activity field is set to null.
   */
  private View viewTvMassSend;

  public MassSendPatActivity_ViewBinding(final MassSendPatActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297258, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297266, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, 2131297814, "field 'tvMassSend' and method 'onClick'");
    target.tvMassSend = Utils.castView(view, 2131297814, "field 'tvMassSend'", TextView.class);
    viewTvMassSend = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself, so a quick double
    // tap starts only one SelectPatActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MassSendPatActivity target = this.target;
    // The target is cleared on the first unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvMassSend = null;

    viewTvMassSend.setOnClickListener(null);
    viewTvMassSend = null;
  }
}
