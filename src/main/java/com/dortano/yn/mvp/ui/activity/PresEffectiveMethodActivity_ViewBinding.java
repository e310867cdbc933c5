/*
 * Looks up the activity's four bound views by id when constructed and stores them in its fields,
 * failing if a view is missing or has the wrong type. unbind clears those fields and drops the
 * activity reference, so a second call throws.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class PresEffectiveMethodActivity_ViewBinding implements Unbinder {
  private PresEffectiveMethodActivity target;

  public PresEffectiveMethodActivity_ViewBinding(PresEffectiveMethodActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PresEffectiveMethodActivity target = this.target;
    // Unbinding twice throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.titleTv = null;
    target.rightIv = null;
  }
}
