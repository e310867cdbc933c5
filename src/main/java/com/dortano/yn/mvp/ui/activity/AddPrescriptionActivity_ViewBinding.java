/*
 * Binds an AddPrescriptionActivity's view fields from a source hierarchy and routes clicks on
 * three further views to its onClick, then undoes both in unbind. The constructor looks up each
 * required view by id, checks it against the field's type, and keeps its own references to the
 * three clickable views so unbind can later detach their listeners. The target reference is the
 * shared state: unbind clears it before anything else, so a second call throws
 * IllegalStateException.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class AddPrescriptionActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is what makes a repeated unbind fail.
   */
  private AddPrescriptionActivity target;

  /**
   * Held only so unbind can remove the listener set in the constructor; the activity has no field
   * for this view.
   */
  private View prescriptionCheckView;

  private View checkListView;

  private View payView;

  public AddPrescriptionActivity_ViewBinding(final AddPrescriptionActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, with the quoted description naming the
    // field in the error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.patientNameTv = Utils.findRequiredViewAsType(source, R.id.patient_name_tv, "field 'patientNameTv'", TextView.class);
    target.patientAgeTv = Utils.findRequiredViewAsType(source, R.id.patient_age_tv, "field 'patientAgeTv'", TextView.class);
    target.patientSexTv = Utils.findRequiredViewAsType(source, R.id.patient_sex_tv, "field 'patientSexTv'", TextView.class);
    target.desEt = Utils.findRequiredViewAsType(source, R.id.default_des_et, "field 'desEt'", EditText.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.checkListNumv = Utils.findRequiredViewAsType(source, R.id.check_list_num, "field 'checkListNumv'", TextView.class);
    target.priceDesRl = Utils.findRequiredViewAsType(source, R.id.prescription_pay_rl, "field 'priceDesRl'", RelativeLayout.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.patientSelectIv = Utils.findRequiredViewAsType(source, R.id.patient_select_ib, "field 'patientSelectIv'", ImageButton.class);
    // These three views are looked up untyped because only a click listener is bound to them, not
    // an activity field.
    view = Utils.findRequiredView(source, R.id.id_0x7f090531, "method 'onClick'");
    prescriptionCheckView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so one handler in the activity serves all three views.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_0x7f0903bf, "method 'onClick'");
    checkListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_0x7f090477, "method 'onClick'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddPrescriptionActivity target = this.target;
    // Guards against a second unbind, when the fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;
    target.patientNameTv = null;
    target.patientAgeTv = null;
    target.patientSexTv = null;
    target.desEt = null;
    target.recyclerView1 = null;
    target.rightTv = null;
    target.numTv = null;
    target.checkListNumv = null;
    target.priceDesRl = null;
    target.priceTv = null;
    target.patientSelectIv = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity,
    // which otherwise outlives unbind through these views.
    prescriptionCheckView.setOnClickListener(null);
    prescriptionCheckView = null;
    checkListView.setOnClickListener(null);
    checkListView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
