/*
 * Binds SelectDocActivity's recyclerView and titleTv to views found under the given root in the
 * constructor, and nulls both again in unbind. Each lookup requires the id to exist with the
 * stated type.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class SelectDocActivity_ViewBinding implements Unbinder {
  private SelectDocActivity target;

  public SelectDocActivity_ViewBinding(SelectDocActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDocActivity target = this.target;
    // Clearing target before the fields are nulled makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleTv = null;
  }
}
