/*
 * Binds the views of PatientIndicateTestActivity into its fields. These are ClearEditText inputs
 * and FlikerImageView icons for each measurement, the section layouts, an empty-state block and
 * the toolbar titles. Both time_code_tv and the save button forward clicks to the activity's
 * onItemSelect, which has to tell them apart by view id. Every lookup is required, so a layout
 * lacking any of these ids fails at construction. unbind clears the fields and the two listeners,
 * and it may run only once.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.dortano.yn.mvp.ui.widget.FlikerImageView;
import com.tencent.qcloud.tim.uikit.R;

public class PatientIndicateTestActivity_ViewBinding implements Unbinder {
  private PatientIndicateTestActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners after the target
   * has been cleared.
   */
  private View timeCodeView;

  private View saveView;

  public PatientIndicateTestActivity_ViewBinding(final PatientIndicateTestActivity target,
      View source) {
    this.target = target;

    View view;
    // Inputs are bound as ClearEditText. Each is paired with a FlikerImageView bound further down,
    // for example blood_edit with blood_iv and shou_edit with shou_iv.
    target.bloodEdit = Utils.findRequiredViewAsType(source, R.id.blood_edit, "field 'bloodEdit'", ClearEditText.class);
    target.niaoSuanEdit = Utils.findRequiredViewAsType(source, R.id.niaosuan_edit, "field 'niaoSuanEdit'", ClearEditText.class);
    target.shouEdit = Utils.findRequiredViewAsType(source, R.id.shou_edit, "field 'shouEdit'", ClearEditText.class);
    target.shuEdit = Utils.findRequiredViewAsType(source, R.id.shu_edit, "field 'shuEdit'", ClearEditText.class);
    target.maiboEdit = Utils.findRequiredViewAsType(source, R.id.maibo_edit, "field 'maiboEdit'", ClearEditText.class);
    // time_code_tv is both a field and a click target, so the raw View is found first and then
    // cast on its own.
    view = Utils.findRequiredView(source, R.id.time_code_tv, "field 'timeCodeTv' and method 'onItemSelect'");
    target.timeCodeTv = Utils.castView(view, R.id.time_code_tv, "field 'timeCodeTv'", TextView.class);
    timeCodeView = view;
    // The debouncing listener drops a rapid second tap before it reaches onItemSelect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemSelect(p0);
      }
    });
    // The header views use the same ids, name_tv and patient_info_tv, that
    // PatientIndicateResultActivity binds.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.patientInfoTv = Utils.findRequiredViewAsType(source, R.id.patient_info_tv, "field 'patientInfoTv'", TextView.class);
    target.niaoIv = Utils.findRequiredViewAsType(source, R.id.niao_iv, "field 'niaoIv'", FlikerImageView.class);
    target.maiboIv = Utils.findRequiredViewAsType(source, R.id.maibo_iv, "field 'maiboIv'", FlikerImageView.class);
    target.shuIv = Utils.findRequiredViewAsType(source, R.id.shu_iv, "field 'shuIv'", FlikerImageView.class);
    target.tanIv = Utils.findRequiredViewAsType(source, R.id.tan_iv, "field 'tanIv'", FlikerImageView.class);
    target.shouIv = Utils.findRequiredViewAsType(source, R.id.shou_iv, "field 'shouIv'", FlikerImageView.class);
    target.bloodIv = Utils.findRequiredViewAsType(source, R.id.blood_iv, "field 'bloodIv'", FlikerImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    // The ken and th inputs have no section layout of their own here; only the six ll_ sections
    // below are bound.
    target.kenEdit = Utils.findRequiredViewAsType(source, R.id.ken_edit, "field 'kenEdit'", ClearEditText.class);
    target.kenIv = Utils.findRequiredViewAsType(source, R.id.ken_iv, "field 'kenIv'", FlikerImageView.class);
    target.thEdit = Utils.findRequiredViewAsType(source, R.id.th_edit, "field 'thEdit'", ClearEditText.class);
    target.ivChol = Utils.findRequiredViewAsType(source, R.id.iv_chol, "field 'ivChol'", FlikerImageView.class);
    // The tv-prefixed lipid fields are cast to ClearEditText, not TextView. Their field types in
    // the activity must accept a ClearEditText.
    target.tvChol = Utils.findRequiredViewAsType(source, R.id.tv_chol, "field 'tvChol'", ClearEditText.class);
    target.ivTg = Utils.findRequiredViewAsType(source, R.id.iv_tg, "field 'ivTg'", FlikerImageView.class);
    target.tvTg = Utils.findRequiredViewAsType(source, R.id.tv_tg, "field 'tvTg'", ClearEditText.class);
    target.ivHdlc = Utils.findRequiredViewAsType(source, R.id.iv_hdlc, "field 'ivHdlc'", FlikerImageView.class);
    target.tvHdlc = Utils.findRequiredViewAsType(source, R.id.tv_hdlc, "field 'tvHdlc'", ClearEditText.class);
    target.ivLdlc = Utils.findRequiredViewAsType(source, R.id.iv_ldlc, "field 'ivLdlc'", FlikerImageView.class);
    target.tvLdlc = Utils.findRequiredViewAsType(source, R.id.tv_ldlc, "field 'tvLdlc'", ClearEditText.class);
    target.toolbarTitleOne = Utils.findRequiredViewAsType(source, R.id.toolbar_title_one, "field 'toolbarTitleOne'", TextView.class);
    target.llDoubleTitle = Utils.findRequiredViewAsType(source, R.id.ll_double_title, "field 'llDoubleTitle'", LinearLayout.class);
    // The section layouts are bound as LinearLayout, one per measurement group.
    target.llBloodSugar = Utils.findRequiredViewAsType(source, R.id.ll_blood_sugar, "field 'llBloodSugar'", LinearLayout.class);
    target.llBloodPressure = Utils.findRequiredViewAsType(source, R.id.ll_blood_pressure, "field 'llBloodPressure'", LinearLayout.class);
    target.llUricAcid = Utils.findRequiredViewAsType(source, R.id.ll_uric_acid, "field 'llUricAcid'", LinearLayout.class);
    target.llBloodKetone = Utils.findRequiredViewAsType(source, R.id.ll_blood_ketone, "field 'llBloodKetone'", LinearLayout.class);
    target.llBloodFat = Utils.findRequiredViewAsType(source, R.id.ll_blood_fat, "field 'llBloodFat'", LinearLayout.class);
    target.llHemoglobin = Utils.findRequiredViewAsType(source, R.id.ll_hemoglobin, "field 'llHemoglobin'", LinearLayout.class);
    // save shares onItemSelect with time_code_tv, so that handler runs for both the time picker
    // and the save action.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onItemSelect'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemSelect(p0);
      }
    });
    // llEmpty and tvEmpty are the empty-state layout and its text.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientIndicateTestActivity target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order. A field added to the
    // constructor must also be cleared here.
    target.bloodEdit = null;
    target.niaoSuanEdit = null;
    target.shouEdit = null;
    target.shuEdit = null;
    target.maiboEdit = null;
    target.timeCodeTv = null;
    target.nameTv = null;
    target.patientInfoTv = null;
    target.niaoIv = null;
    target.maiboIv = null;
    target.shuIv = null;
    target.tanIv = null;
    target.shouIv = null;
    target.bloodIv = null;
    target.titleTv = null;
    target.kenEdit = null;
    target.kenIv = null;
    target.thEdit = null;
    target.ivChol = null;
    target.tvChol = null;
    target.ivTg = null;
    target.tvTg = null;
    target.ivHdlc = null;
    target.tvHdlc = null;
    target.ivLdlc = null;
    target.tvLdlc = null;
    target.toolbarTitleOne = null;
    target.llDoubleTitle = null;
    target.llBloodSugar = null;
    target.llBloodPressure = null;
    target.llUricAcid = null;
    target.llBloodKetone = null;
    target.llBloodFat = null;
    target.llHemoglobin = null;
    target.save = null;
    target.llEmpty = null;
    target.tvEmpty = null;

    // Removing the listeners drops the reference to the activity that each anonymous debouncing
    // listener captured.
    timeCodeView.setOnClickListener(null);
    timeCodeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
