/*
 * The constructor finds each required view in source by id, casts it to the activity field's type
 * and assigns it. The four clickable views are also kept in the binding's own fields so that
 * unbind can detach their listeners. Each click passes the tapped view to onItemSelect through a
 * DebouncingOnClickListener, so a rapid second tap is dropped. unbind may run only once; a second
 * call throws IllegalStateException.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.R;
import com.dortano.yn.mvp.ui.widget.ClearEditText;

/**
 * Binding for AddIndicateTestPatientActivity, written from its @BindView and @OnClick annotations.
 * The four clickable views (quit, select patient, OCR, complete) all go to onItemSelect.
 */
public class AddIndicateTestPatientActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null as its guard against running twice.
   */
  private AddIndicateTestPatientActivity target;

  private View quitView;

  private View selectPatientView;

  private View ocrView;

  private View completeView;

  /**
   * A missing id or a view of the wrong type throws during construction, after earlier fields have
   * already been assigned.
   */
  public AddIndicateTestPatientActivity_ViewBinding(final AddIndicateTestPatientActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text is the description used in the exception when the id is missing or the type
    // does not match.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.tv_name_patient, "field 'nameEdt'", ClearEditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.tv_sex_patient, "field 'radioGroup'", RadioGroup.class);
    target.idCardEdit = Utils.findRequiredViewAsType(source, R.id.tv_idCard_patient, "field 'idCardEdit'", ClearEditText.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.tv_phone_patient, "field 'phoneEdt'", ClearEditText.class);
    target.clScreeningRecords = Utils.findRequiredViewAsType(source, R.id.cl_screening_records, "field 'clScreeningRecords'", ConstraintLayout.class);
    target.tvScreeningRecordsTime = Utils.findRequiredViewAsType(source, R.id.tv_screening_records_time, "field 'tvScreeningRecordsTime'", TextView.class);
    target.tvScreeningRecordsValue = Utils.findRequiredViewAsType(source, R.id.tv_screening_records_value, "field 'tvScreeningRecordsValue'", TextView.class);
    target.birthDayEdit = Utils.findRequiredViewAsType(source, R.id.tv_birthday_patient, "field 'birthDayEdit'", TextView.class);
    // One view serves as both a field and a click source, so its description names both in case
    // the lookup fails.
    view = Utils.findRequiredView(source, R.id.ll_select_patient, "field 'selectPatientLL' and method 'onItemSelect'");
    target.selectPatientLL = Utils.castView(view, R.id.ll_select_patient, "field 'selectPatientLL'", LinearLayout.class);
    selectPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view goes to the same handler, so onItemSelect can tell them apart only
        // by the view it receives.
        target.onItemSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ocr, "field 'ocrLL' and method 'onItemSelect'");
    target.ocrLL = Utils.castView(view, R.id.ll_ocr, "field 'ocrLL'", LinearLayout.class);
    ocrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemSelect(p0);
      }
    });
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusTv'", TextView.class);
    target.idcardIv = Utils.findRequiredViewAsType(source, R.id.idcard_bt, "field 'idcardIv'", ImageView.class);
    // bt_quit and bt_complete have no activity field; only the binding keeps them, to clear their
    // listeners later.
    view = Utils.findRequiredView(source, R.id.bt_quit, "method 'onItemSelect'");
    quitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_complete, "method 'onItemSelect'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemSelect(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddIndicateTestPatientActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds its views after unbind.
    target.titleTv = null;
    target.rightTv = null;
    target.nameEdt = null;
    target.radioGroup = null;
    target.idCardEdit = null;
    target.phoneEdt = null;
    target.clScreeningRecords = null;
    target.tvScreeningRecordsTime = null;
    target.tvScreeningRecordsValue = null;
    target.birthDayEdit = null;
    target.selectPatientLL = null;
    target.ocrLL = null;
    target.statusTv = null;
    target.idcardIv = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    selectPatientView.setOnClickListener(null);
    selectPatientView = null;
    ocrView.setOnClickListener(null);
    ocrView = null;
    quitView.setOnClickListener(null);
    quitView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
