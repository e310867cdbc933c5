/*
 * Binds PatientPrescriptionDetailActivity's fields to views found in the source view, and connects
 * tv_save to the activity's onClick. The constructor assigns every field and attaches a debouncing
 * listener whose doClick forwards to onClick. unbind refuses a second call, sets every bound field
 * to null and detaches that listener. Fields added to the activity need matching lines in both
 * methods.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class PatientPrescriptionDetailActivity_ViewBinding implements Unbinder {
  private PatientPrescriptionDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View clickView;

  public PatientPrescriptionDetailActivity_ViewBinding(PatientPrescriptionDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type. The quoted field
    // name appears in the error message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusTv'", TextView.class);
    target.psNumTv = Utils.findRequiredViewAsType(source, R.id.tv_ps_num, "field 'psNumTv'", TextView.class);
    target.psTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_ps_time, "field 'psTimeTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'infoTv'", TextView.class);
    target.deptTv = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'deptTv'", TextView.class);
    target.diagnoseTv = Utils.findRequiredViewAsType(source, R.id.tv_diagnose, "field 'diagnoseTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.statusLL = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'statusLL'", LinearLayout.class);
    target.containLL = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'containLL'", LinearLayout.class);
    target.doctorNameIv = Utils.findRequiredViewAsType(source, R.id.doctor_name_iv, "field 'doctorNameIv'", ImageView.class);
    target.shDoctorNameIv = Utils.findRequiredViewAsType(source, R.id.sh_doctor_name_iv, "field 'shDoctorNameIv'", ImageView.class);
    target.psStatusNameTv = Utils.findRequiredViewAsType(source, R.id.tv_ps_status_name, "field 'psStatusNameTv'", TextView.class);
    target.psStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_ps_status, "field 'psStatusTv'", TextView.class);
    target.psYshiNameTv = Utils.findRequiredViewAsType(source, R.id.tv_ys_name, "field 'psYshiNameTv'", TextView.class);
    target.reasonTv = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'reasonTv'", TextView.class);
    target.reasonRl = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'reasonRl'", RelativeLayout.class);
    // Found without a type cast, since only its click is needed; the quoted text names the target
    // method for the error message.
    View view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    clickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so quick double taps on save reach
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor's target parameter, which stays valid in the closure even after the
        // field is cleared; unbind detaches the listener anyway.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientPrescriptionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so a repeated unbind fails at the check above instead
    // of running again.
    this.target = null;

    target.titleTv = null;
    target.statusTv = null;
    target.psNumTv = null;
    target.psTimeTv = null;
    target.nameTv = null;
    target.infoTv = null;
    target.deptTv = null;
    target.diagnoseTv = null;
    target.recyclerView = null;
    target.statusLL = null;
    target.containLL = null;
    target.doctorNameIv = null;
    target.shDoctorNameIv = null;
    target.psStatusNameTv = null;
    target.psStatusTv = null;
    target.psYshiNameTv = null;
    target.reasonTv = null;
    target.reasonRl = null;

    // Detaching the listener stops the view from holding a reference that leads back to the
    // activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
