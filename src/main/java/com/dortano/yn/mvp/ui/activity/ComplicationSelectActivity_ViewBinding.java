/*
 * Binds ComplicationSelectActivity's recyclerView and titleTv fields to the views with ids
 * recycler_view and toolbar_title under the given root, and unbind clears them again.
 * Butterknife's findRequiredViewAsType throws if either view is missing or of the wrong type. A
 * second unbind call throws IllegalStateException because target was already set to null by the
 * first.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class ComplicationSelectActivity_ViewBinding implements Unbinder {
  private ComplicationSelectActivity target;

  public ComplicationSelectActivity_ViewBinding(ComplicationSelectActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplicationSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleTv = null;
  }
}
