/*
 * Shows the drugs of a prescription template taken from the launching intent's MEDICAL_INFO extra,
 * with a diagnosis line above a vertical list built by DrugModleDetailAdapter. Tapping the apply
 * view first opens a confirmation dialog, because using the template replaces the drugs in the
 * current prescription. On confirmation the same MedicalRecordInfo is posted on the event bus and
 * the screen closes. DrugStoreActivity declares a subscriber for that type.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.mvp.contract.DrugDetailView;
import com.dortano.yn.di.component.DrugModelDetailComponentImpl;
import com.dortano.yn.di.module.DrugDetailModule;
import com.dortano.yn.mvp.model.entity.DrugInfo;
import com.dortano.yn.mvp.model.entity.MedicalRecordInfo;
import com.dortano.yn.mvp.presenter.DrugModleDetailPresenter;
import com.dortano.yn.mvp.ui.adapter.DrugModleDetailAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class DrugModleDetailActivity
  extends BaseActivity<DrugModleDetailPresenter>
  implements DrugDetailView
{
  @BindView(2131297258)
  RecyclerView recyclerView;
  @BindView(R.id.toolbar_title)
  TextView titleTv;
  @BindView(2131297839)
  TextView nameTv;

  private MedicalRecordInfo medicalRecord ;
  /**
   * Backing list handed to the adapter; it stays empty when no record arrives, so the list then
   * shows nothing.
   */
  private List<DrugInfo> drugs = new ArrayList<>();;
  private DrugModleDetailAdapter adapter;

  /**
   * description : 初始视图
   * method : initView
   */
  private void initView () {
    titleTv.setText("模版详情");
    // Both the intent and its extras are checked; a launch without MEDICAL_INFO leaves
    // medicalRecord null, so the diagnosis text is left untouched and the list stays empty.
    if (getIntent() != null) {
      Bundle bundle = getIntent().getExtras();
      if (bundle != null) {
        medicalRecord = (MedicalRecordInfo) bundle.getSerializable("MEDICAL_INFO");

      }
    }
    if (medicalRecord != null) {
      // A null or empty diagnosis name falls back to the placeholder after the prefix, so the line
      // is never left as just the prefix.
      nameTv.setText("诊断：" + (TextUtils.isEmpty(medicalRecord.getName()) ? "暂无" : medicalRecord.getName()));
      drugs.addAll(medicalRecord.getMedicineRespList());
    }
    adapter = new DrugModleDetailAdapter(drugs, this);
    LinearLayoutManager llm = new LinearLayoutManager(this);
    llm.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(llm);
    recyclerView.setAdapter(adapter);
  }

  /**
   * Runs for the dialog's positive button and delegates to applyTemplate.
   */
  private void onConfirmUse ( MaterialDialog dialog, DialogAction which) {

    applyTemplate();
  }

  private void applyTemplate () {
    // The whole record is posted, not only its drug list, so a MedicalRecordInfo subscriber gets
    // the diagnosis and drugs together; finish follows so this screen closes once the post is
    // made.
    EventBusManager.getInstance().post(medicalRecord); //模板使用成功后主动通知一下处方药物改变
    finish();
  }

  private void showOverrideConfirm () {
    // The dialog is not cancelable, so it closes only through one of its two buttons, and only the
    // positive one applies the template.
    new MaterialDialog.Builder(this)
      .title("提示")
      .content("使用模版会覆盖当前处方中的药品，确认使用模版？")
      .positiveText("确定使用")
      .positiveColorRes(R.color.color_0073CF)
      .negativeText("取消")
      .negativeColorRes(2131099821)
      .cancelable(false)
      .onPositive(( dialog ,  which) -> onConfirmUse(dialog, which) )
      .build()
      .show();
  }

  @Override
  public void initData ( Bundle savedInstanceState) {
    initView();
  }

  @Override
  public void setupActivityComponent ( com.jess.arms.di.component.AppComponent appComponent) {
    DrugModelDetailComponentImpl.builder()
            .appComponent(appComponent)
            .drugModelDetailModule(new DrugDetailModule(this))
            .build()
            .inject(this);
  }
  @Override
  public int initView ( Bundle savedInstanceState) {
    return 2131492926;
  }


  @OnClick({ 2131297970})
  public  void onClick  (View view) {
    // Returns without acting whenever MethodFlagCache.isEnabled reports true for the clicked
    // view's id.
    if (MethodFlagCache.isEnabled(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.tv_apply:
        showOverrideConfirm();
        break;
      default:
        break;
    }
  }
}
