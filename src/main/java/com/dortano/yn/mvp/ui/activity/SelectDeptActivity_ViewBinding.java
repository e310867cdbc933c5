/*
 * Connects SelectDeptActivity's four view fields to its inflated layout. The constructor looks up
 * each view in source by id and type; unbind releases the target and nulls the fields, and a
 * second call throws because the target is gone.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.tencent.qcloud.tim.uikit.R;

public class SelectDeptActivity_ViewBinding implements Unbinder {
  private SelectDeptActivity target;

  public SelectDeptActivity_ViewBinding(SelectDeptActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, so layout errors surface when
    // binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297258, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, 2131296609, "field 'searchEt'", ClearEditText.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, 2131296458, "field 'cancelTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDeptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleTv = null;
    target.searchEt = null;
    target.cancelTv = null;
  }
}
