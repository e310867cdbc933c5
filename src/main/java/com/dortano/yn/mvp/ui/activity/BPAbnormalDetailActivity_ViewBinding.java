/*
 * Butter Knife binding for BPAbnormalDetailActivity. The constructor looks up each bound view by
 * id in source, stores it in the activity's field, and routes commit-button clicks to the
 * activity's onClick. unbind undoes all of this, once.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class BPAbnormalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private BPAbnormalDetailActivity target;

  private View btnCommitView;

  public BPAbnormalDetailActivity_ViewBinding(final BPAbnormalDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvSugarValue = Utils.findRequiredViewAsType(source, R.id.tv_sugar_value, "field 'tvSugarValue'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_status_value, "field 'tvStatusValue'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    btnCommitView = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after an accepted one, so
    // a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BPAbnormalDetailActivity target = this.target;
    // A second unbind call throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.etRemark = null;
    target.tvSugarValue = null;
    target.tvUnit = null;
    target.tvStatusValue = null;
    target.tvDateTime = null;
    target.recyclerView = null;

    // Removing the listener drops the button's reference to the activity through the anonymous
    // listener.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
