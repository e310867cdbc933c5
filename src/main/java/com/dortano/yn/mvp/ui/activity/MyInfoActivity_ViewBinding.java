/*
 * Binds MyInfoActivity's view fields to the views in source by id and sends clicks on update_tv
 * and hp_ll to the activity's onClick. The lookups throw if a view is missing or has the wrong
 * type, and the description string names the field or method in the error. unbind reverses every
 * assignment and listener so the views stop referring to the activity.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.uikit.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private MyInfoActivity target;

  /**
   * These two views are kept only so unbind can remove their listeners.
   */
  private View updateTvView;

  private View baseInfoView;

  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", RoundedImageView.class);
    target.doctorCertificateList = Utils.findRequiredViewAsType(source, R.id.doctor_certificate_list, "field 'doctorCertificateList'", RecyclerView.class);
    target.doctorLicenseList = Utils.findRequiredViewAsType(source, R.id.doctor_license_list, "field 'doctorLicenseList'", RecyclerView.class);
    target.doctorTitleCerList = Utils.findRequiredViewAsType(source, R.id.doctor_title_cer_list, "field 'doctorTitleCerList'", RecyclerView.class);
    target.workListRc = Utils.findRequiredViewAsType(source, R.id.work_list_rc, "field 'workListRc'", RecyclerView.class);
    target.rzLl = Utils.findRequiredViewAsType(source, R.id.rz_ll, "field 'rzLl'", LinearLayout.class);
    target.ylRzLL = Utils.findRequiredViewAsType(source, R.id.yl_rz_LL, "field 'ylRzLL'", LinearLayout.class);
    // update_tv is both a bound field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.update_tv, "field 'updateTv' and method 'onClick'");
    target.updateTv = Utils.castView(view, R.id.update_tv, "field 'updateTv'", TextView.class);
    updateTvView = view;
    // The click goes through ButterKnife's debouncing listener, which filters out rapid repeat
    // clicks before onClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // hp_ll has no field. It is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.hp_ll, "method 'onClick'");
    baseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws IllegalStateException.
    MyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvName = null;
    target.tvDept = null;
    target.line = null;
    target.tvDoctorName = null;
    target.tvHospital = null;
    target.rivHead = null;
    target.doctorCertificateList = null;
    target.doctorLicenseList = null;
    target.doctorTitleCerList = null;
    target.workListRc = null;
    target.rzLl = null;
    target.ylRzLL = null;
    target.updateTv = null;

    // Clearing the listeners releases the anonymous classes that hold the activity.
    updateTvView.setOnClickListener(null);
    updateTvView = null;
    baseInfoView.setOnClickListener(null);
    baseInfoView = null;
  }
}
