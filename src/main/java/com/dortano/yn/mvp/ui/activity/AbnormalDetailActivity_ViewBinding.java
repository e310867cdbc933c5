/*
 * Wires AbnormalDetailActivity's three views by id and routes clicks on the right toolbar icon to
 * its onClick method. The icon view is kept in ivRightView so unbind can detach the listener,
 * which otherwise holds the activity through target. Every lookup is required, so a missing id or
 * a wrong view type makes the constructor throw.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.mvp.ui.widget.ScrollRecycView;
import com.tencent.qcloud.tim.uikit.R;

public class AbnormalDetailActivity_ViewBinding implements Unbinder {
  private AbnormalDetailActivity target;

  private View ivRightView;

  public AbnormalDetailActivity_ViewBinding(final AbnormalDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive too soon after one it has already
    // passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ScrollRecycView.class);
  }

  @Override
  public void unbind() {
    AbnormalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivRight = null;
    target.recyclerView = null;

    // Removing the listener means the view no longer holds a reference to the activity after
    // unbinding.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
