/*
 * Butter Knife binding for IMGroupEditActivity. The constructor looks up each required view in the
 * inflated source and assigns it to the activity's package-private fields. It also routes
 * submit_btn clicks to target.onClick through a debouncing listener. unbind reverses this so the
 * activity stops holding views.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dortano.yn.R;
import com.dortano.yn.mvp.ui.widget.ClearEditText;

public class IMGroupEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind clears it, and that is how a second unbind is
   * detected.
   */
  private IMGroupEditActivity target;

  /**
   * Kept only so unbind can detach the click listener from the submit button.
   */
  private View submitView;

  public IMGroupEditActivity_ViewBinding(final IMGroupEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, so the layout must contain all seven views.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.groupNameLL = Utils.findRequiredViewAsType(source, R.id.group_name_ll, "field 'groupNameLL'", LinearLayout.class);
    target.remarkLL = Utils.findRequiredViewAsType(source, R.id.remark_ll, "field 'remarkLL'", LinearLayout.class);
    target.patientNameTv = Utils.findRequiredViewAsType(source, R.id.patient_name_tv, "field 'patientNameTv'", TextView.class);
    target.groupNameEt = Utils.findRequiredViewAsType(source, R.id.group_name_et, "field 'groupNameEt'", ClearEditText.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
    target.patientIv = Utils.findRequiredViewAsType(source, 2131296805, "field 'patientIv'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    submitView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable has run, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IMGroupEditActivity target = this.target;
    // Calling unbind twice throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.groupNameLL = null;
    target.remarkLL = null;
    target.patientNameTv = null;
    target.groupNameEt = null;
    target.remarkEt = null;
    target.patientIv = null;

    // The listener is removed because it captures target, so the view would otherwise keep the
    // activity reachable.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
