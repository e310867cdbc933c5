/*
 * Connects PatientMemberAddActivity's six annotated fields to views in the given root and sends
 * save-button clicks to its onClick; unbind clears those fields and the listener.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class PatientMemberAddActivity_ViewBinding implements Unbinder {
  private PatientMemberAddActivity target;

  /**
   * Kept only so unbind can detach the save button's listener.
   */
  private View saveButtonView;

  public PatientMemberAddActivity_ViewBinding(final PatientMemberAddActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.call_iv, "field 'ivRight'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.memberRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_group_tree, "field 'memberRecyclerView'", RecyclerView.class);
    // The save button is both a field and a click target, so it is found once, cast to Button and
    // stored.
    view = Utils.findRequiredView(source, R.id.btn_new_member_save, "field 'saveButton' and method 'onClick'");
    target.saveButton = Utils.castView(view, R.id.btn_new_member_save, "field 'saveButton'", Button.class);
    saveButtonView = view;
    // Clicks are debounced before reaching target.onClick, which submits only when something is
    // ticked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PatientMemberAddActivity target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivRight = null;
    target.toolbarBack = null;
    target.memberRecyclerView = null;
    target.saveButton = null;
    target.rlNodata = null;

    // Removing the listener drops the save button's reference to the activity.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
