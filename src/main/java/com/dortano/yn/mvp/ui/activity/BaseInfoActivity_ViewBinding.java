/*
 * Butter Knife binding for BaseInfoActivity. The constructor assigns each bound view to the
 * activity's field and routes clicks on the avatar row and the save text to the activity's
 * onClick. unbind nulls the fields and detaches both listeners, and it may run only once.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.uikit.R;

public class BaseInfoActivity_ViewBinding implements Unbinder {
  private BaseInfoActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View rlRivHeadView;

  private View tvSaveView;

  public BaseInfoActivity_ViewBinding(final BaseInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", RoundedImageView.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_riv_head, "field 'rlRivHead' and method 'onClick'");
    target.rlRivHead = Utils.castView(view, R.id.rl_riv_head, "field 'rlRivHead'", RelativeLayout.class);
    rlRivHeadView = view;
    // The debouncing listener ignores clicks that follow an accepted one too closely, which stops
    // the picker from opening twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The save text is both a field and a click target, bound the same way as the avatar row.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // A quick double tap on save is reduced to one onClick call, so the upload or update is not
    // sent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    BaseInfoActivity target = this.target;
    // A second unbind call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rivHead = null;
    target.rlRivHead = null;
    target.tvName = null;
    target.tvOccupation = null;
    target.tvDept = null;
    target.tvTitle = null;
    target.tvHospital = null;
    target.etRemark = null;
    target.tvSave = null;
    target.scrollView = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    rlRivHeadView.setOnClickListener(null);
    rlRivHeadView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
