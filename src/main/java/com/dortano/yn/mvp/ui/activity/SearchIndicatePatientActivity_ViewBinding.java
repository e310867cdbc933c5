/*
 * Assigns SearchIndicatePatientActivity's five bound view fields from the inflated layout and sets
 * them back to null in unbind. It wires no click listeners, because the activity sets cancelTv's
 * listener itself. A second unbind throws IllegalStateException.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.tencent.qcloud.tim.uikit.R;

public class SearchIndicatePatientActivity_ViewBinding implements Unbinder {
  private SearchIndicatePatientActivity target;

  public SearchIndicatePatientActivity_ViewBinding(SearchIndicatePatientActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297258, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297266, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, 2131296609, "field 'searchEt'", ClearEditText.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, 2131296458, "field 'cancelTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchIndicatePatientActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.titleTv = null;
    target.searchEt = null;
    target.cancelTv = null;
  }
}
