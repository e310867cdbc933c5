/*
 * Connects FollowUpTypeSelectActivity's three @BindView fields to views in the inflated layout,
 * and clears them again on unbind.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class FollowUpTypeSelectActivity_ViewBinding implements Unbinder {
  private FollowUpTypeSelectActivity target;

  public FollowUpTypeSelectActivity_ViewBinding(FollowUpTypeSelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view id is missing or has the wrong type, so a layout
    // without recycler_view, tv_right or toolbar_title fails as soon as it is bound.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowUpTypeSelectActivity target = this.target;
    // Unbinding is allowed only once; target is cleared first, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rightTv = null;
    target.titleTv = null;
  }
}
