/*
 * Binds the views of PatientIndicateResultActivity into its fields and wires its three clickable
 * views to its onClick. The constructor looks up each view by id in the given source view and
 * fails if one is missing or of the wrong type. It keeps the clickable views so unbind can remove
 * their listeners. unbind clears the target's fields and those listeners, and it may run only
 * once.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.uikit.R;

public class PatientIndicateResultActivity_ViewBinding implements Unbinder {
  private PatientIndicateResultActivity target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can still detach
   * their listeners after it clears the target.
   */
  private View toolbarTitleThreeView;

  private View nextBtnView;

  private View addPatientBtnView;

  public PatientIndicateResultActivity_ViewBinding(final PatientIndicateResultActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the view is missing or cannot
    // be cast.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.patientInfoTv = Utils.findRequiredViewAsType(source, R.id.patient_info_tv, "field 'patientInfoTv'", TextView.class);
    target.llDoubleTitle = Utils.findRequiredViewAsType(source, R.id.ll_double_title, "field 'llDoubleTitle'", LinearLayout.class);
    // For clickable views, findRequiredView and castView are called separately so the untyped View
    // can be kept and given a listener.
    view = Utils.findRequiredView(source, R.id.toolbar_title_three, "field 'toolbarTitleThree' and method 'onClick'");
    target.toolbarTitleThree = Utils.castView(view, R.id.toolbar_title_three, "field 'toolbarTitleThree'", TextView.class);
    toolbarTitleThreeView = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled after the
    // previous one. Otherwise it forwards the click to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_patient_btn, "field 'addPatientBtn' and method 'onClick'");
    target.addPatientBtn = Utils.castView(view, R.id.add_patient_btn, "field 'addPatientBtn'", Button.class);
    addPatientBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.buttonLL = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'buttonLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PatientIndicateResultActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.patientInfoTv = null;
    target.llDoubleTitle = null;
    target.toolbarTitleThree = null;
    target.titleTv = null;
    target.recyclerView = null;
    target.ivIcon = null;
    target.nextBtn = null;
    target.addPatientBtn = null;
    target.buttonLL = null;

    // Removing the listeners drops the reference to the activity that each anonymous listener
    // captured.
    toolbarTitleThreeView.setOnClickListener(null);
    toolbarTitleThreeView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    addPatientBtnView.setOnClickListener(null);
    addPatientBtnView = null;
  }
}
