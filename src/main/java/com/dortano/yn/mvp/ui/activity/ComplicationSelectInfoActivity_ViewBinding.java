/*
 * Attaches ComplicationSelectInfoActivity's recyclerView, rightTv and titleTv fields to the views
 * with ids recycler_view, tv_right and toolbar_title under the source view. unbind sets all three
 * back to null. A required view that is missing or of another type makes findRequiredViewAsType
 * throw. Calling unbind twice throws IllegalStateException because the stored target is cleared on
 * the first call.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class ComplicationSelectInfoActivity_ViewBinding implements Unbinder {
  private ComplicationSelectInfoActivity target;

  public ComplicationSelectInfoActivity_ViewBinding(ComplicationSelectInfoActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplicationSelectInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rightTv = null;
    target.titleTv = null;
  }
}
