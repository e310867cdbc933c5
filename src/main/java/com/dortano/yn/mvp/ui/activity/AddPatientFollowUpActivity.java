/*
 * Drives a screen that either starts a new patient follow-up record or shows an existing one,
 * depending on the intent extra read in initData. The shared PatientFollowUpDetail field holds the
 * state. Picker callbacks, result callbacks and submitFollowUp write keys and text into it, and
 * fillDetail reads it back into the views. Dictionary lists arrive in showDicData and fill the
 * option pickers that initData built. Saving runs in a chain: submitFollowUp checks the inputs and
 * asks the presenter to upload the first photo, each showUploadResult uploads the next one, and
 * the last one calls saveFollowUp. hideUploadLoading then posts the record on the event bus and
 * finishes.
 */
package com.dortano.yn.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.d.n;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dortano.yn.R;
import com.dortano.yn.di.component.DaggerAddPatientFollowUpComponent;
import com.dortano.yn.di.module.AddPatientFollowUpModule;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.UploadView2;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.ComplicationInfo;
import com.dortano.yn.mvp.model.entity.ComplicationSelectExtra;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.UploadResponse;
import com.dortano.yn.mvp.presenter.AddPatientFollowUpPresenter;
import com.dortano.yn.mvp.ui.adapter.GridImageAdapter;
import com.dortano.yn.mvp.ui.widget.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 添加随访记录
 */
public class AddPatientFollowUpActivity extends BaseActivity<AddPatientFollowUpPresenter>
    implements UploadView2 {
  @BindView(R.id.toolbar_title) TextView titleTv;
  @BindView(R.id.tv_right) TextView saveTv;
  @BindView(R.id.patient_name_tv) TextView patientNameTv;
  @BindView(R.id.next_follow_up_time_tv) TextView nextFollowUpTimeTv;
  @BindView(R.id.type_tv) TextView typeTv;
  @BindView(R.id.des_et) EditText desEt;
  @BindView(R.id.next_des_et) EditText nextDesEt;
  @BindView(R.id.reason_tv) TextView reasonTv;//随访情况
  @BindView(R.id.zyxw_tv) TextView zyxwTv;
  @BindView(R.id.yc_tv) TextView ycTv;
  @BindView(R.id.bl_tv) TextView blTv;
  @BindView(R.id.blow_blood_tv) TextView blowBloodTv;
  @BindView(R.id.source_tv) TextView sourceTv;
  @BindView(R.id.follow_up_time_tv) TextView followUpTimeTv;
  @BindView(R.id.is_over_tv) TextView isOverTv;
  @BindView(R.id.more_ll) LinearLayout moreLL;
  @BindView(R.id.extra_name_tv) TextView extraNameTv;
  @BindView(R.id.extra_iv) ImageView extraIv;
  @BindView(R.id.recycler) RecyclerView recycler;
  @BindView(R.id.smoke_et) EditText smokeEt;
  @BindView(R.id.sport_et) EditText sportEt;
  @BindView(R.id.sport_ev_et) EditText sportEvEt;
  @BindView(R.id.sport_time_et) EditText sportTimeEt;
  @BindView(R.id.eat_num_et) EditText eatNumEt;
  @BindView(R.id.eat_main_et) EditText eatMainEt;
  @BindView(R.id.eat_g_et) EditText eatGEt;
  @BindView(R.id.einstatement_needs_tv) EditText einstatementNeedsTv;
  @BindView(R.id.sportway_et) EditText sportWayEt;
  @BindView(R.id.zz_tv) TextView zzTv;//症状
  @BindView(R.id.abnormal_result_ll) LinearLayout abnormalResultLL;
  @BindView(R.id.result_tv) TextView resultTv;
  @BindView(R.id.result_name_tv) TextView resultNameTv;
  @BindView(R.id.line_view) View lineView;
  @BindView(R.id.treat_et) EditText treatEt;//治疗措施
  @BindView(R.id.mentation_et) EditText mentationTv;
  @BindView(R.id.blood_ctl_et) EditText bloodCtlEt;//血糖控制情况

  //随访类型
  private List<Dic> followUpTypes = new ArrayList<>();
  /**
   * Filled in showDicData from the filtered followUpTypes. A selection writes a single dictionary
   * key into followupType.
   */
  private com.bigkoo.pickerview.view.OptionsPickerView followUpTypePicker;

  //随访来源
  private List<Dic> sources = new ArrayList<>();
  private com.bigkoo.pickerview.view.OptionsPickerView sourcePicker;

  //随访情况
  private List<Dic> reasons = new ArrayList<>();
  private com.bigkoo.pickerview.view.OptionsPickerView reasonPicker;

  /**
   * Built in initData with its range ending at that moment and with no seconds column.
   */
  private com.bigkoo.pickerview.view.TimePickerView followUpTimePicker;

  /**
   * Built in initData to start at tomorrow and show only year, month and day.
   */
  private com.bigkoo.pickerview.view.TimePickerView nextFollowUpTimePicker;

  //是否脱落
  private List<Dic> fallOffOptions = new ArrayList<>();
  private com.bigkoo.pickerview.view.OptionsPickerView fallOffPicker;

  //遵医行为选项
  private List<Dic> doctors = new ArrayList<>();
  private com.bigkoo.pickerview.view.OptionsPickerView doctorPicker;

  //用药依从性
  private List<Dic> complianceTypes = new ArrayList<>();
  private com.bigkoo.pickerview.view.OptionsPickerView complianceTypePicker;

  //药物不良反应
  private List<Dic> sideEffectTypes = new ArrayList<>();
  private com.bigkoo.pickerview.view.OptionsPickerView sideEffectPicker;

  //低血糖情况
  private List<Dic> hypoglycemiaTypes = new ArrayList<>();
  private com.bigkoo.pickerview.view.OptionsPickerView hypoglycemiaPicker;

  //症状类型
  private List<Dic> symptomTypes = new ArrayList<>();

  //症状选择数据
  private ComplicationSelectExtra complicationExtra = new ComplicationSelectExtra();

  //随访类型选择数据
  private ComplicationSelectExtra followUpTypeExtra = new ComplicationSelectExtra();

  /**
   * Replaced in initData by the "patientFollowUpInfo" extra when extras exist. Every picker,
   * result callback and submitFollowUp writes into this same object, and it is the object saved
   * and posted on the event bus.
   */
  private PatientFollowUpDetail followUpDetail = new PatientFollowUpDetail();

  //图片最大选择数量
  private int maxPhotoCount = 6;

  //图片选择Recyclerview展示的adapter
  private GridImageAdapter photoAdapter;

  //图片列表
  private List<LocalMedia> photoList = new ArrayList<>();

  /**
   * -1 when no upload is running. Otherwise it is the photoList index of the photo being uploaded,
   * set to 0 by submitFollowUp and advanced in showUploadResult.
   */
  private int uploadIndex = -1;
  //PopupWindow，用于选择拍照还是从相册选择
  private PopupWindow popupWindow;

  //图片预览主题样式
  private int themeStyle;

  @Override
  public int initView(Bundle savedInstanceState) {
    return 2131492900;
  }

  @Override
  public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    // Builds the Dagger graph with AddPatientFollowUpModule, which wraps this activity, and
    // injects into this activity.
    DaggerAddPatientFollowUpComponent
        .builder()
        .appComponent(appComponent)
        .addPatientFollowUpModule(new AddPatientFollowUpModule(this))
        .build()
        .inject(this);
  }

  /**
   * Drops focus from the free-text inputs. Only the doctor, compliance and hypoglycemia picker
   * callbacks call it.
   */
  private void clearAllFocus() {
    smokeEt.clearFocus();
    sportEt.clearFocus();
    sportTimeEt.clearFocus();
    sportWayEt.clearFocus();
    sportEvEt.clearFocus();
    eatNumEt.clearFocus();
    eatMainEt.clearFocus();
    eatGEt.clearFocus();
    bloodCtlEt.clearFocus();
    bloodCtlEt.clearFocus();
    treatEt.clearFocus();
    mentationTv.clearFocus();
    einstatementNeedsTv.clearFocus();
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

    // Runs before the extras are read because fillDetail adds to photoList and calls setEditable
    // and setSelectMax on photoAdapter, which would still be null otherwise.
    initPhotoRecycler();

    themeStyle = 2131821115;

    if (getIntent().getExtras() != null) {
      // The caller passes the record under "patientFollowUpInfo". An empty id means a new record
      // that the caller may have pre-filled with patient and type.
      followUpDetail =
          (PatientFollowUpDetail) getIntent().getExtras().getSerializable("patientFollowUpInfo");

      // A new record with caller data: the title reads as adding, and the save button is shown.
      if (TextUtils.isEmpty(followUpDetail.getId())) {
        titleTv.setText("添加随访");
        saveTv.setVisibility(View.VISIBLE);
        saveTv.setText("保存");
        saveTv.setTextColor(getResources().getColor(2131099771));

        // The patient name is shown only when both the id and the name are present. isCanSelect
        // false then removes the drawables and disables the field, so PatientSelectActivity cannot
        // be opened.
        if (!TextUtils.isEmpty(followUpDetail.getPatientId()) && !TextUtils.isEmpty(
            followUpDetail.getPatientName())) {
          patientNameTv.setText(followUpDetail.getPatientName());
          if (!followUpDetail.isCanSelect()) {
            patientNameTv.setCompoundDrawables(null, null, null, null);
            patientNameTv.setEnabled(false);
          }
        }

        // A business type marks an abnormal-result follow-up. The result section appears, busi
        // type "2" relabels it, and the type field is locked to the critical-value label when
        // followupType is "10" and to the abnormal label otherwise.
        if (!TextUtils.isEmpty(followUpDetail.getFollowupBusiType())) {
          abnormalResultLL.setVisibility(View.VISIBLE);
          lineView.setVisibility(View.VISIBLE);
          resultTv.setText(followUpDetail.getFollowupBusiDesc());
          if ("2".equals(followUpDetail.getFollowupBusiType())) {
            resultNameTv.setText("异常血压");
          }
          typeTv.setText("10".equals(followUpDetail.getFollowupType()) ? "危急值随访" : "异常随访");
          typeTv.setCompoundDrawables(null, null, null, null);
          typeTv.setEnabled(false);
        }

        // Any given followupType locks the type field. For keys other than "10" and "2" its
        // description is shown directly, while those two keep the label set in the block above.
        if (!TextUtils.isEmpty(followUpDetail.getFollowupType())) {
          if (!"10".equals(followUpDetail.getFollowupType())
              && !"2".equals(followUpDetail.getFollowupType())) {
            typeTv.setText(followUpDetail.getFollowupTypeDesc());
          }

          typeTv.setCompoundDrawables(null, null, null, null);
          typeTv.setEnabled(false);
        }

        // The time is displayed at minute precision. Appending ":00" gives the stored value the
        // pattern yyyy-MM-dd HH:mm:ss.
        followUpTimeTv.setText(DateUtils.formatWithPattern(new Date(), "yyyy-MM-dd HH:mm"));
        followUpDetail.setFollowupTime(followUpTimeTv.getText().toString().trim() + ":00");

        zzTv.setText("无");

        // Fall-off defaults to "no", key "0", so the required fall-off check in submitFollowUp
        // passes without a choice.
        isOverTv.setText("否");
        followUpDetail.setFallOff("0");

        D4();
        // The dictionary reply comes back through showDicData, which fills the picker lists. Until
        // then those lists are empty and their click cases return early.
        mPresenter.getDicData();
      } else {
        // A record with an id opens in detail mode. fillDetail decides whether it stays editable.
        titleTv.setText("随访详情");
        fillDetail();
      }
    } else {
      // No extras means a blank new record. It gets the same defaults as the pre-filled branch,
      // plus sourceType "0".
      saveTv.setVisibility(View.VISIBLE);
      saveTv.setText("保存");
      saveTv.setTextColor(getResources().getColor(2131099771));

      titleTv.setText("添加随访");

      followUpDetail.setSourceType("0");

      followUpTimeTv.setText(DateUtils.formatWithPattern(new Date(), "yyyy-MM-dd HH:mm"));
      followUpDetail.setFollowupTime(followUpTimeTv.getText().toString().trim() + ":00");

      zzTv.setText("无");

      isOverTv.setText("否");
      followUpDetail.setFallOff("0");

      D4();
      mPresenter.getDicData();
    }

    // The pickers are created only here, after getDicData has been called. showDicData calls
    // setPicker on each of them, so they must exist by the time the dictionary reply is handled.
    followUpTypePicker =
        new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
            (options1, options2, options3, v) -> onFollowUpTypeSelected(options1, options2, options3, v))
            .build();

    // The end bound is the current moment, with no start bound. The type array enables year,
    // month, day, hour and minute and leaves seconds off.
    Calendar selectedDate = Calendar.getInstance();
    selectedDate.setTime(new Date());
    followUpTimePicker =
        new com.bigkoo.pickerview.builder.TimePickerBuilder(this,
            (date, v) -> onFollowUpTimeSelected(date, v)).setRangDate(null,
            selectedDate)
            .setType(new boolean[] { true, true, true, true, true, false })
            .build();

    // Now plus one day becomes the earliest choosable date, with no upper bound. Only the year,
    // month and day columns are enabled.
    Calendar startDate = Calendar.getInstance();
    startDate.setTime(new Date());
    startDate.add(Calendar.DATE, 1);

    nextFollowUpTimePicker =
        new com.bigkoo.pickerview.builder.TimePickerBuilder(this,
            (date, v) -> onNextFollowUpTimeSelected(date, v)).setRangDate(
            startDate, null)
            .setType(new boolean[] { true, true, true, false, false, false })
            .build();

    sourcePicker =
        new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
            (options1, options2, options3, v) -> onSourceSelected(options1, options2, options3, v))
            .build();

    reasonPicker =
        new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
            (options1, options2, options3, v) -> onReasonSelected(options1, options2, options3, v))
            .build();

    fallOffPicker =
        new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
            (options1, options2, options3, v) -> onFallOffSelected(options1, options2, options3, v))
            .build();

    doctorPicker =
        new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
            (options1, options2, options3, v) -> onDoctorSelected(options1, options2, options3, v))
            .build();

    complianceTypePicker =
        new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
            (options1, options2, options3, v) -> onComplianceTypeSelected(options1, options2,
                options3, v))
            .build();

    sideEffectPicker =
        new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
            (options1, options2, options3, v) -> onSideEffectSelected(options1, options2, options3,
                v))
            .build();

    hypoglycemiaPicker =
        new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
            (options1, options2, options3, v) -> onHypoglycemiaSelected(options1, options2, options3,
                v))
            .build();
  }

  /**
   * One handler serves every listed view id and dispatches on the id in the switch below.
   */
  @OnClick({
      R.id.patient_name_tv, R.id.follow_up_time_tv, R.id.source_tv, R.id.type_tv, R.id.reason_tv,
      R.id.next_follow_up_time_tv, R.id.extra_ll, R.id.zyxw_tv, R.id.yc_tv, R.id.blow_blood_tv,
      R.id.bl_tv, R.id.is_over_tv, R.id.zz_tv, R.id.tv_right
  })

  public void onClick(final View view) {
    // DeviceUtils.hideSoftKeyboard is called with the decor view before any handling; the same call runs on back press.
    DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
    // When MethodFlagCache.isEnabled reports the clicked id, the click is dropped before any case
    // runs.
    if (MethodFlagCache.isEnabled(view.getId())) {
      return;
    }

    switch (view.getId()) {
      case R.id.reason_tv:
        // An empty list means the dictionary has not been loaded yet, so no picker opens. The same
        // size check repeats for each dictionary-backed field below.
        if (reasons.size() == 0) {
          return;
        }
        reasonPicker.show();
        break;
      case R.id.source_tv:
        if (sources.size() == 0) {
          return;
        }
        sourcePicker.show();
        break;
      case R.id.follow_up_time_tv:
        followUpTimePicker.show();
        break;
      case R.id.type_tv:
        // The current type selection travels to FollowUpTypeSelectActivity under
        // "follow_up_type_info". The edited copy comes back in onActivityResult under request code
        // 1004.
        if (followUpTypeExtra == null) {
          return;
        }
        Intent intent = new Intent(this, FollowUpTypeSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("follow_up_type_info", followUpTypeExtra);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1004);
        break;
      case R.id.next_follow_up_time_tv:
        nextFollowUpTimePicker.show();
        break;
      case R.id.patient_name_tv:
        // Passes the current patient id, or "" when none is set. The chosen PatientInfo returns
        // under request code 1002.
        Intent intent1 = new Intent(this, PatientSelectActivity.class);
        intent1.putExtra("patientId", TextUtils.isEmpty(followUpDetail.getPatientId()) ? ""
            : followUpDetail.getPatientId());
        startActivityForResult(intent1, 1002);

        break;
      case R.id.tv_right:
        submitFollowUp();
        break;
      // 展开更多选项
      case R.id.extra_ll:
        // The label text itself holds the toggle state. "查看更多" expands moreLL and changes the
        // label to "收起", and any other label collapses the section and restores "查看更多".
        if ("查看更多".equals(extraNameTv.getText().toString())) {
          extraNameTv.setText("收起");
          extraIv.setImageResource(2131624117);
          moreLL.setVisibility(View.VISIBLE);
        } else {
          extraNameTv.setText("查看更多");
          extraIv.setImageResource(2131624114);
          moreLL.setVisibility(View.GONE);
        }
        break;
      // 症状多选
      case R.id.zz_tv:
        // complicationExtra carries both the symptom dictionary from showDicData and the current
        // choices. It is recreated if null, and the result returns under request code 1003.
        Intent zzIntent = new Intent(this, ComplicationSelectActivity.class);
        Bundle zzBundle = new Bundle();
        if (complicationExtra == null) {
          complicationExtra = new ComplicationSelectExtra();
        }
        zzBundle.putSerializable("COMPLICATION_INFO", complicationExtra);
        zzIntent.putExtras(zzBundle);
        startActivityForResult(zzIntent, 1003);
        break;
      case R.id.is_over_tv:
        if (fallOffOptions.size() == 0) {
          return;
        }
        fallOffPicker.show();
        break;
      case R.id.zyxw_tv:
        if (doctors.size() == 0) {
          return;
        }
        doctorPicker.show();
        break;
      case R.id.yc_tv:
        if (complianceTypes.size() == 0) {
          return;
        }
        complianceTypePicker.show();
        break;
      case R.id.bl_tv:
        if (sideEffectTypes.size() == 0) {
          return;
        }
        sideEffectPicker.show();
        break;
      case R.id.blow_blood_tv:
        if (hypoglycemiaTypes.size() == 0) {
          return;
        }
        hypoglycemiaPicker.show();
        break;

      default:
        break;
    }
  }

  /**
   * A five-column grid with nested scrolling off. The adapter shares the photoList instance, so
   * adding to the list and then notifying is enough to refresh it.
   */
  private void initPhotoRecycler() {
    FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL
        , false);
    recycler.setLayoutManager(manager);
    photoAdapter = new GridImageAdapter(this, addPhotoListener);
    photoAdapter.setList(photoList);
    // With the list still empty this allows all six photos. fillDetail later overrides the limit.
    photoAdapter.setSelectMax(maxPhotoCount - photoList.size());
    recycler.setNestedScrollingEnabled(false);
    recycler.setHasFixedSize(true);
    recycler.setAdapter(photoAdapter);
    photoAdapter.setOnItemClickListener(
        (position, v) -> onPhotoItemClick(position, v));
  }

  /**
   * 添加照片
   */
  private GridImageAdapter.OnAddPhotoListener addPhotoListener = () -> requestPhotoPermission();

  /**
   * Only the first wheel index is used. options1 indexes the same list the picker was given, the
   * dictionary value goes to the view and the key to the record. The empty-list guard avoids an
   * index error before the dictionary arrives.
   */
  private void onFollowUpTypeSelected(int options1, int option2, int options3, View v) {
    if (followUpTypes.size() == 0) {
      return;
    }
    Dic followUpType = followUpTypes.get(options1);
    typeTv.setText(followUpType.getDictValue());
    followUpDetail.setFollowupType(followUpType.getDictKey());
  }

  /**
   * The picker's end bound was fixed when initData ran, so the check is repeated against the time
   * of selection. A later hour picked on the current day is refused, and the previous value is
   * kept.
   */
  private void onFollowUpTimeSelected(Date date, View v) {
    if (date.getTime() > new Date().getTime()) {
      showMessage("随访时间不能大于当前时间");
      return;
    }

    followUpTimeTv.setText(DateUtils.formatWithPattern(date, "yyyy-MM-dd HH:mm"));
    followUpDetail.setFollowupTime(followUpTimeTv.getText().toString().trim() + ":00");
  }

  /**
   * Only the date part is stored, as yyyy-MM-dd, with no time appended.
   */
  private void onNextFollowUpTimeSelected(Date date, View v) {
    nextFollowUpTimeTv.setText(DateUtils.formatWithPattern(date, "yyyy-MM-dd"));
    followUpDetail.setNextFollowupTime(nextFollowUpTimeTv.getText().toString().trim());
  }

  private void onSourceSelected(int options1, int option2, int options3, View v) {
    if (sources.size() == 0) {
      return;
    }
    Dic source = sources.get(options1);
    sourceTv.setText(source.getDictValue());
    followUpDetail.setFollowupWay(source.getDictKey());
  }

  private void onReasonSelected(int options1, int option2, int options3, View v) {
    if (reasons.size() == 0) {
      return;
    }
    Dic reason = reasons.get(options1);
    reasonTv.setText(reason.getDictValue());
    followUpDetail.setFollowupSituation(reason.getDictKey());
  }

  /**
   * The options are the local "0"/"1" pair built in showDicData, so the key stored is always one
   * of those two.
   */
  private void onFallOffSelected(int options1, int option2, int options3, View v) {
    if (fallOffOptions.size() == 0) {
      return;
    }
    Dic dic = fallOffOptions.get(options1);
    isOverTv.setText(dic.getDictValue());
    followUpDetail.setFallOff(dic.getDictKey());
  }

  /**
   * Stores the key in followDoctorType. Unlike the source, reason and side-effect callbacks, this
   * one also clears focus from the text inputs.
   */
  private void onDoctorSelected(int options1, int option2, int options3, View v) {
    if (doctors.size() == 0) {
      return;
    }
    Dic dic = doctors.get(options1);
    zyxwTv.setText(dic.getDictValue());
    followUpDetail.setFollowDoctorType(dic.getDictKey());
    clearAllFocus();
  }

  private void onComplianceTypeSelected(int options1, int option2, int options3, View v) {
    if (complianceTypes.size() == 0) {
      return;
    }
    Dic dic = complianceTypes.get(options1);
    ycTv.setText(dic.getDictValue());
    followUpDetail.setDoseComplianceType(dic.getDictKey());
    clearAllFocus();
  }

  /**
   * Stores the key in medicalSideEffectType and leaves input focus unchanged.
   */
  private void onSideEffectSelected(int options1, int option2, int options3, View v) {
    if (sideEffectTypes.size() == 0) {
      return;
    }
    Dic dic = sideEffectTypes.get(options1);
    blTv.setText(dic.getDictValue());
    followUpDetail.setMedicalSideEffectType(dic.getDictKey());
  }

  private void onHypoglycemiaSelected(int options1, int option2, int options3, View v) {
    if (hypoglycemiaTypes.size() == 0) {
      return;
    }
    Dic dic = hypoglycemiaTypes.get(options1);
    blowBloodTv.setText(dic.getDictValue());
    followUpDetail.setHypoglycemiaType(dic.getDictKey());
    clearAllFocus();
  }

  /**
   * Opens PictureSelector's external preview at the tapped position over the whole photoList,
   * using the theme set in initData.
   */
  private void onPhotoItemClick(int position, View v) {
    if (photoList.size() > 0) {
      // Only media whose type code from PictureMimeType.isPictureType is 1 opens the preview. Other types ignore the tap.
      int type = PictureMimeType.isPictureType(photoList.get(position).getPictureType());
      if (type == 1) {
        //预览
        PictureSelector selector = PictureSelector.create(this);
        selector.themeStyle(themeStyle);
        selector.externalPicturePreview(position, photoList);
      }
    }
  }

  /**
   * 申请访问相机，访问存储空间权限
   */
  private void requestPhotoPermission() {
    // On an existing record, photos can be added only when the user id is null or equals
    // followupDoctorId. Otherwise the call returns silently, matching the read-only branch of
    // fillDetail.
    if (!TextUtils.isEmpty(followUpDetail.getId())
        && (UserManager.getUser().getId() != null
        && !UserManager.getUser().getId().equals(followUpDetail.getFollowupDoctorId()))) {
      return;
    }
    List<String> permissions = new ArrayList<>();
    permissions.add(Manifest.permission.CAMERA);
    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
    C4("相机和存储权限使用说明：用于拍照和图片选择等场景", permissions, (allGranted, grantedList, deniedList) -> onPhotoPermissionResult(allGranted, grantedList, deniedList));
  }

  /**
   * Shows the camera/album popup only when every requested permission was granted. Any denial just
   * shows a toast.
   */
  private void onPhotoPermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
    if (allGranted) {
      showPhotoPopup();
    } else {
      Toast.makeText(this, "您拒绝了权限", Toast.LENGTH_SHORT).show();
    }
  }

  private void showPhotoPopup() {
    //显示popupwindow
    View view = View.inflate(AddPatientFollowUpActivity.this, 2131493310, null);
    TextView albumTv = view.findViewById(R.id.album_tv);
    TextView photoTv = view.findViewById(R.id.photo_tv);
    TextView cancelTv = view.findViewById(R.id.cancel_tv);

    //弹出对话框显示
    popupWindow = new PopupWindow(view,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    // The transparent background together with outside-touchable and focusable lets a tap outside
    // or the back key close the popup.
    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    popupWindow.setOutsideTouchable(true);
    popupWindow.setFocusable(true);
    //设置背景透明度
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    // Dims the activity window to half opacity while the popup is up. The dismiss listener below
    // sets it back to 1.
    lp.alpha = 0.5f;
    getWindow().setAttributes(lp);
    //展示界面和界面消失时，都进行透明度调整
    popupWindow.setOnDismissListener(() -> restoreWindowAlpha());
    //设置弹出和消失动画
    popupWindow.setAnimationStyle(2131821107);
    //在Activity的根布局中显示
    popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    //设置每个布局的点击监听事件
    int canSelectPhotoCount = maxPhotoCount - photoList.size();
    // The free slot count is taken when the popup opens. With 2 photos already listed, the album
    // allows 4 more, and both options return with request code 1001.
    View.OnClickListener listener = v -> onPhotoOptionClick(canSelectPhotoCount, 1001, v);
    albumTv.setOnClickListener(listener);
    photoTv.setOnClickListener(listener);
    cancelTv.setOnClickListener(listener);
  }

  /**
   * 恢复页面底色
   */
  private void restoreWindowAlpha() {
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.alpha = 1f;
    getWindow().setAttributes(lp);
  }

  /**
   * 弹窗上拍照或选择照片监听事件
   *
   * @param photoSize 可选择照片数量
   * @param reqCode   返回的标识
   * @param view      图片按钮（拍照按钮，相册按钮，取消按钮）
   */
  private void onPhotoOptionClick(int photoSize, int reqCode, View view) {
    // The camera takes one image. The album allows from 1 up to photoSize images with GIFs
    // excluded. Both compress the result, with 300 passed as the minimum compress size.
    switch (view.getId()) {
      case R.id.cancel_tv:
        break;
      case R.id.photo_tv:
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .previewImage(true)
            .compress(true)
            .minimumCompressSize(300)
            .forResult(reqCode);
        break;
      case R.id.album_tv:
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(photoSize)
            .minSelectNum(1)
            .imageSpanCount(4)
            .previewImage(true)
            .compress(true)
            .minimumCompressSize(300)
            .selectionMode(2)
            .glideOverride(200, 200)
            .isGif(false)
            .forResult(reqCode);
        break;
      default:
        break;
    }
    // Every option, including cancel, closes the popup, which also triggers the alpha restore.
    dismissPhotoPopup();
  }

  /**
   * 关闭popupwindow
   */
  public void dismissPhotoPopup() {
    //关闭popupwindow
    if (popupWindow != null && popupWindow.isShowing()) {
      // Clearing the reference means each showPhotoPopup builds a new window. A second call finds
      // null and does nothing.
      popupWindow.dismiss();
      popupWindow = null;
    }
  }

  /**
   * Fills the views from an existing record, then either locks the form or keeps it editable,
   * depending on who is viewing it.
   */
  private void fillDetail() {
    patientNameTv.setText(followUpDetail.getPatientName());
    // Expects a stored time of at least 16 characters in yyyy-MM-dd HH:mm:ss form and cuts it to
    // minutes, matching what the time picker writes.
    followUpTimeTv.setText(followUpDetail.getFollowupTime().substring(0, 16));
    sourceTv.setText(followUpDetail.getFollowupWayDesc());
    typeTv.setText(followUpDetail.getFollowupTypeDesc());
    reasonTv.setText(followUpDetail.getFollowupSituationDesc());
    // Only "1" shows as yes. Any other value, including null, shows as no.
    isOverTv.setText("1".equals(followUpDetail.getFallOff()) ? "是" : "否");
    sportEt.setText(followUpDetail.getWeekSport());
    sportTimeEt.setText(followUpDetail.getTimeSport());
    zyxwTv.setText(followUpDetail.getFollowDoctorTypeDesc());
    ycTv.setText(followUpDetail.getDoseComplianceTypeDesc());
    blTv.setText(followUpDetail.getMedicalSideEffectTypeDesc());
    blowBloodTv.setText(followUpDetail.getHypoglycemiaTypeDesc());
    sportWayEt.setText(followUpDetail.getExerciseMode());
    sportEvEt.setText(followUpDetail.getExerciseNum());
    eatNumEt.setText(followUpDetail.getMealTimeAndQuantity());
    eatMainEt.setText(followUpDetail.getStapleFoodProteinIntake());
    eatGEt.setText(followUpDetail.getHyperglycemiaBloodLipidFoodIntake());
    smokeEt.setText(followUpDetail.getSmokingDrinkingAndControl());
    bloodCtlEt.setText(followUpDetail.getBloodGlucoseControlEffect());
    treatEt.setText(followUpDetail.getTreatmentImprovementMeasures());
    mentationTv.setText(followUpDetail.getMentation());
    einstatementNeedsTv.setText(followUpDetail.getReinstatementNeeds());

    // Flag 1 with symptoms joins their descriptions with commas and drops the last comma, so [A,
    // B] gives "A,B". complicationExtra is also seeded so the selector opens with them. Other flag
    // and list combinations leave the text as laid out.
    if (followUpDetail.getFollowupSymptomFlag() == 0) {
      zzTv.setText("无");
    } else if (followUpDetail.getFollowupSymptomFlag() == 1
        && followUpDetail.getSymptomList() != null && followUpDetail.getSymptomList().size() > 0) {
      StringBuilder builder = new StringBuilder();
      for (ComplicationInfo info : followUpDetail.getSymptomList()) {
        builder.append(info.getSymptomDesc());
        builder.append(",");
      }
      builder.deleteCharAt(builder.length() - 1);
      zzTv.setText(builder.toString());
      complicationExtra.setComplicationInfos(followUpDetail.getSymptomList());
    }

    // Once a next follow-up date exists, it is shown as its first 10 characters (yyyy-MM-dd) and
    // can no longer be changed.
    if (!TextUtils.isEmpty(followUpDetail.getNextFollowupTime())) {
      nextFollowUpTimeTv.setCompoundDrawables(null, null, null, null);
      nextFollowUpTimeTv.setEnabled(false);

      nextFollowUpTimeTv.setText(followUpDetail.getNextFollowupTime().substring(0, 10));
    }

    // Matches the business-type handling in initData. Without a business type, the result section
    // and its divider are hidden.
    if (!TextUtils.isEmpty(followUpDetail.getFollowupBusiType())) {
      abnormalResultLL.setVisibility(View.VISIBLE);
      lineView.setVisibility(View.VISIBLE);
      resultTv.setText(followUpDetail.getFollowupBusiDesc());
      if ("2".equals(followUpDetail.getFollowupBusiType())) {
        resultNameTv.setText("异常血压");
      }
      typeTv.setText("10".equals(followUpDetail.getFollowupType()) ? "危急值随访" : "异常随访");
      typeTv.setCompoundDrawables(null, null, null, null);
      typeTv.setEnabled(false);
    } else {
      abnormalResultLL.setVisibility(View.GONE);
      lineView.setVisibility(View.GONE);
    }

    //随访信息
    if (!TextUtils.isEmpty(followUpDetail.getContent())) {
      desEt.setText(followUpDetail.getContent());
    }

    //照片
    if (!TextUtils.isEmpty(followUpDetail.getPhoto())) {
      // The stored photo field is a comma-separated list of links, each becoming one grid entry.
      addPhotosFromUrls(followUpDetail.getPhoto().split(","), photoList);
    }
    // Editable records may hold up to the full maximum. The read-only branch below lowers it to
    // the current count.
    int photoCount = maxPhotoCount;
    recycler.setVisibility(View.VISIBLE);

    //设置不可修改
    patientNameTv.setCompoundDrawables(null, null, null, null);
    patientNameTv.setEnabled(false);

    isOverTv.setCompoundDrawables(null, null, null, null);
    isOverTv.setEnabled(false);

    photoAdapter.setEditable(true);

    // Situation "10" is locked because showDicData removes key "10" from the reason choices, so it
    // could not be picked again.
    if ("10".equals(followUpDetail.getFollowupSituation())) {
      reasonTv.setCompoundDrawables(null, null, null, null);
      reasonTv.setEnabled(false);
    }

    // Anyone other than the recorded follow-up doctor, when the user id is known, gets a read-only
    // view. Every input is disabled, hints are blanked, the save button is hidden and the photo
    // grid is hidden if empty. Otherwise the dictionary is fetched and saving stays available.
    if (UserManager.getUser().getId() != null
        && !UserManager.getUser().getId().equals(followUpDetail.getFollowupDoctorId())) {
      photoCount = photoList.size();
      photoAdapter.setEditable(false);
      if (photoList.size() == 0) {
        recycler.setVisibility(View.INVISIBLE);
      }
      followUpTimeTv.setCompoundDrawables(null, null, null, null);
      followUpTimeTv.setEnabled(false);

      sourceTv.setCompoundDrawables(null, null, null, null);
      sourceTv.setEnabled(false);

      typeTv.setCompoundDrawables(null, null, null, null);
      typeTv.setEnabled(false);

      reasonTv.setCompoundDrawables(null, null, null, null);
      reasonTv.setEnabled(false);

      nextFollowUpTimeTv.setCompoundDrawables(null, null, null, null);
      nextFollowUpTimeTv.setEnabled(false);

      desEt.setEnabled(false);

      saveTv.setVisibility(View.GONE);
      zzTv.setCompoundDrawables(null, null, null, null);
      zzTv.setEnabled(false);
      isOverTv.setCompoundDrawables(null, null, null, null);
      isOverTv.setEnabled(false);
      zyxwTv.setCompoundDrawables(null, null, null, null);
      zyxwTv.setEnabled(false);
      ycTv.setCompoundDrawables(null, null, null, null);
      ycTv.setEnabled(false);
      blTv.setCompoundDrawables(null, null, null, null);
      blTv.setEnabled(false);
      blowBloodTv.setCompoundDrawables(null, null, null, null);
      blowBloodTv.setEnabled(false);
      smokeEt.setHint("");
      smokeEt.setEnabled(false);
      sportEt.setHint("");
      sportEt.setEnabled(false);
      sportTimeEt.setHint("");
      sportTimeEt.setEnabled(false);
      sportWayEt.setHint("");
      sportWayEt.setEnabled(false);
      sportEvEt.setHint("");
      sportEvEt.setEnabled(false);
      eatNumEt.setHint("");
      eatNumEt.setEnabled(false);
      eatMainEt.setHint("");
      eatMainEt.setEnabled(false);
      eatGEt.setHint("");
      eatGEt.setEnabled(false);
      bloodCtlEt.setHint("");
      bloodCtlEt.setEnabled(false);
      treatEt.setHint("");
      treatEt.setEnabled(false);
      mentationTv.setHint("");
      mentationTv.setEnabled(false);
      einstatementNeedsTv.setHint("");
      einstatementNeedsTv.setEnabled(false);
    } else {
      D4();
      //加载字典数据
      mPresenter.getDicData();
      saveTv.setVisibility(View.VISIBLE);
      saveTv.setText("保存");
      saveTv.setTextColor(getResources().getColor(2131099771));
    }

    // Applied after both branches. An editable record with 2 stored photos gets a maximum of 6
    // here, while a read-only one with 2 photos gets 2.
    photoAdapter.setSelectMax(photoCount);
    photoAdapter.notifyDataSetChanged();
  }

  /**
   * realPath is what showUploadResult joins into the photo field, so stored links stay in the
   * record when the record is saved again.
   */
  private void addPhotosFromUrls(String[] photoUrls, List<LocalMedia> photoList) {
    for (String photoUrl : photoUrls) {
      LocalMedia localMedia = new LocalMedia(photoUrl, 0, 1, "image/jpeg");
      localMedia.setRealPath(photoUrl);
      localMedia.setPath(photoUrl);
      // The link also stands as the photo to upload: the presenter hands back a link as uploaded.
      localMedia.setCompressPath(photoUrl);

      photoList.add(localMedia);
    }
  }

  /**
   * Each required check shows a message and returns on the first failure, before anything is
   * uploaded or saved.
   */
  private void submitFollowUp() {
    if (TextUtils.isEmpty(patientNameTv.getText().toString().trim())) {
      showMessage("患者不能为空，请选择患者");
      return;
    }

    if (TextUtils.isEmpty(followUpTimeTv.getText().toString().trim())) {
      showMessage("随访时间不能为空，请选择随访时间");
      return;
    }

    if (TextUtils.isEmpty(reasonTv.getText().toString().trim())) {
      showMessage("随访情况不能为空，请选择随访情况");
      return;
    }

    if (TextUtils.isEmpty(zzTv.getText().toString().trim())) {
      showMessage("症状不能为空，请选择症状");
      return;
    }

    if (TextUtils.isEmpty(zzTv.getText().toString().trim())) {
      showMessage("随访内容不能为空，请输入随访内容");
      return;
    }

    // Content is copied even when empty, because the check just above tests the symptom text
    // rather than the content field.
    followUpDetail.setContent(desEt.getText().toString().trim());

    if (TextUtils.isEmpty(isOverTv.getText().toString().trim())) {
      showMessage("是否脱落不能为空，请选择是否脱落");
      return;
    }

    if (!TextUtils.isEmpty(sportEvEt.getText().toString())) {

      // Text such as "." or "abc" that cannot be parsed is rejected with a message. The range
      // accepted is 0 to 50, and the raw untrimmed text is stored.
      double exerciseNum;
      try {
        exerciseNum = Double.parseDouble(sportEvEt.getText().toString().trim());
      } catch (NumberFormatException e) {
        showMessage("运动量请输入大于0的值~");
        return;
      }
      if (exerciseNum < 0) {
        showMessage("运动量请输入大于0的值~");
        return;
      }
      if (exerciseNum > 50) {
        showMessage("运动量请输入小于50的值~");
        return;
      }
      followUpDetail.setExerciseNum(sportEvEt.getText().toString());
    }

    if (!TextUtils.isEmpty(sportEt.getText().toString())) {
      // Only integers are accepted; other text is rejected with a message. The range is 0 to 100.
      int weekSport;
      try {
        weekSport = Integer.parseInt(sportEt.getText().toString().trim());
      } catch (NumberFormatException e) {
        showMessage("运动频率请输入大于0的值~");
        return;
      }
      if (weekSport < 0) {
        showMessage("运动频率请输入大于0的值~");
        return;
      }
      if (weekSport > 100) {
        showMessage("运动频率请输入小于100的值~");
        return;
      }
      followUpDetail.setWeekSport(sportEt.getText().toString());
    }

    // Only integers from 0 to 1000 pass. Other text is refused with a message, and the untrimmed
    // text is what gets stored.
    if (!TextUtils.isEmpty(sportTimeEt.getText().toString())) {
      int timeSport;
      try {
        timeSport = Integer.parseInt(sportTimeEt.getText().toString().trim());
      } catch (NumberFormatException e) {
        showMessage("平均时长请输入大于0的值~");
        return;
      }
      if (timeSport < 0) {
        showMessage("平均时长请输入大于0的值~");
        return;
      }
      if (timeSport > 1000) {
        showMessage("平均时长请输入小于1000的值~");
        return;
      }
      followUpDetail.setTimeSport(sportTimeEt.getText().toString());
    }

    // Empty optional inputs skip their setter, so the record keeps whatever value it already held
    // for that field.
    if (!TextUtils.isEmpty(sportWayEt.getText().toString())) {
      followUpDetail.setExerciseMode(sportWayEt.getText().toString());
    }

    if (!TextUtils.isEmpty(eatNumEt.getText().toString())) {
      followUpDetail.setMealTimeAndQuantity(eatNumEt.getText().toString());
    }

    if (!TextUtils.isEmpty(eatMainEt.getText().toString())) {
      followUpDetail.setStapleFoodProteinIntake(eatMainEt.getText().toString());
    }

    if (!TextUtils.isEmpty(eatGEt.getText().toString())) {
      followUpDetail.setHyperglycemiaBloodLipidFoodIntake(eatGEt.getText().toString());
    }

    if (!TextUtils.isEmpty(smokeEt.getText().toString())) {
      followUpDetail.setSmokingDrinkingAndControl(smokeEt.getText().toString());
    }

    if (!TextUtils.isEmpty(bloodCtlEt.getText().toString())) {
      followUpDetail.setBloodGlucoseControlEffect(bloodCtlEt.getText().toString());
    }

    if (!TextUtils.isEmpty(treatEt.getText().toString())) {
      followUpDetail.setTreatmentImprovementMeasures(treatEt.getText().toString());
    }

    if (!TextUtils.isEmpty(mentationTv.getText().toString())) {
      followUpDetail.setMentation(mentationTv.getText().toString());
    }

    if (!TextUtils.isEmpty(einstatementNeedsTv.getText().toString())) {
      followUpDetail.setReinstatementNeeds(einstatementNeedsTv.getText().toString());
    }

    // Only new records take the current user as follow-up doctor. Existing ones keep theirs, which
    // is the id the read-only check compares against.
    if (TextUtils.isEmpty(followUpDetail.getId())) {
      followUpDetail.setFollowupDoctorId(UserManager.getUser().getId());
    }

    // Any chosen symptoms set flag 1 and attach the list. An empty or missing list sets flag 0 and
    // leaves the record's symptom list untouched.
    if (complicationExtra.getComplicationInfos() != null
        && complicationExtra.getComplicationInfos().size() > 0) {
      followUpDetail.setSymptomList(complicationExtra.getComplicationInfos());
      followUpDetail.setFollowupSymptomFlag(1);
    } else {
      followUpDetail.setFollowupSymptomFlag(0);
    }

    // Starts the upload chain at the first photo. Stored photos use their link as the compress
    // path, so they go through the same presenter call as new ones.
    uploadIndex = 0;
    D4();
    if (photoList.size() > 0) {
      mPresenter.uploadImage(photoList.get(uploadIndex).getCompressPath());
    } else {
      // Every stored photo was removed, so the record is saved without them.
      if (!TextUtils.isEmpty(followUpDetail.getPhoto())) {
        followUpDetail.setPhoto("");
      }
      // With no photos, any stored photo string is blanked first so the save drops the old links.
      mPresenter.saveFollowUp(followUpDetail);
    }
  }

  /**
   * Only RESULT_OK results are handled, so a cancelled selector leaves the form unchanged.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      // New picks are appended to photoList, after any stored photos, and the grid is refreshed.
      if (requestCode == 1001) {
        //图片选择结果回调
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        photoList.addAll(selectList);
        photoAdapter.setList(photoList);
        photoAdapter.notifyDataSetChanged();
      } else if (requestCode == 1002) {
        if (data != null) {
          // The selected patient arrives as a PatientInfo under "patient_select". Its id, name and
          // account id are copied into the record.
          PatientInfo patientInfo = (PatientInfo) data.getExtras()
              .getSerializable("patient_select");
          if (patientInfo != null) {
            patientNameTv.setText(patientInfo.getPatientName());
            followUpDetail.setPatientId(patientInfo.getPatientId());
            followUpDetail.setPatientName(patientInfo.getPatientName());
            followUpDetail.setPatientAccountId(patientInfo.getAccountId());
          }
        }
      } else if (requestCode == 1003) {
        // A returned list with items replaces the symptom text. A returned extra with an empty
        // list keeps the previous text. The else branch clears the list inside complicationExtra
        // in place.
        if (data != null && data.getSerializableExtra("COMPLICATION_INFO") != null) {
          complicationExtra = (ComplicationSelectExtra) data.getSerializableExtra("COMPLICATION_INFO");
          if (complicationExtra.getComplicationInfos() != null
              && complicationExtra.getComplicationInfos().size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (ComplicationInfo info : complicationExtra.getComplicationInfos()) {
              builder.append(info.getSymptomDesc());
              builder.append(",");
            }
            builder.deleteCharAt(builder.length() - 1);
            zzTv.setText(builder.toString());
          }
        } else {
          zzTv.setText("无");
          complicationExtra.getComplicationInfos().clear();
        }
      } else if (requestCode == 1004) {
        // The record's type becomes a comma-joined list of the checked keys, and the view shows
        // the matching values in the same order. Checked keys "3" and "5" give "3,5".
        if (data != null && data.getSerializableExtra("follow_up_type_info") != null) {
          followUpTypeExtra =
              (ComplicationSelectExtra) data.getSerializableExtra("follow_up_type_info");
          if (followUpTypeExtra.getTypeList() != null
              && followUpTypeExtra.getTypeList().size() > 0) {
            StringBuilder builder = new StringBuilder();
            StringBuilder codebuilder = new StringBuilder();
            for (Dic dic : followUpTypeExtra.getTypeList()) {
              if (dic.isCheck()) {
                builder.append(dic.getDictValue());
                builder.append(",");
                codebuilder.append(dic.getDictKey());
                codebuilder.append(",");
              }
            }

            // With nothing checked, both builders stay empty and the trailing-comma removal is
            // skipped, so the type is set to "".
            if (builder.length() > 0) {
              builder.deleteCharAt(builder.length() - 1);
              codebuilder.deleteCharAt(codebuilder.length() - 1);
            }

            typeTv.setText(builder.toString());
            followUpDetail.setFollowupType(codebuilder.toString());
          }
        } else {
          // No extra in the result clears both the shown type and the stored type.
          typeTv.setText("");
          followUpDetail.setFollowupType("");
        }
      }
    }
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void showUploadStart() {
    z4();
  }

  @Override
  public void hideLoading() {

  }

  /**
   * A null message fails the Preconditions.checkNotNull check before the snackbar is shown.
   */
  @Override
  public void showMessage(String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  /**
   * Each list is cleared before refilling, so a repeated dictionary reply does not duplicate
   * entries. setPicker is called after each list is filled.
   */
  @Override
  public void showDicData(DicResponse baseResponse) {
    z4();

    followUpTypes.clear();
    // Types "2" and "10" are removed from the choosable list. In initData and fillDetail these keys are
    // shown as fixed labels and the type field is locked.
    List<Dic> list = baseResponse.getData().getFollowUpType();
    for (Dic dic : list) {
      if (!"2".equals(dic.getDictKey()) && !"10".equals(dic.getDictKey())) {
        followUpTypes.add(dic);
      }
    }

    followUpTypePicker.setPicker(followUpTypes);

    // The selector extra gets the filtered type list and the record's current type codes, so
    // FollowUpTypeSelectActivity receives both.
    if (followUpTypeExtra == null) {
      followUpTypeExtra = new ComplicationSelectExtra();
    }

    followUpTypeExtra.setTypeList(followUpTypes);
    if (followUpDetail != null) {
      followUpTypeExtra.setTypeCodes(followUpDetail.getFollowupType());
    }

    // The source list is taken whole, with no keys filtered out.
    sources.clear();
    sources.addAll(baseResponse.getData().getFollowUpSource());
    sourcePicker.setPicker(sources);

    // Key "10" is kept out of the choosable reasons, which matches the locked reason field in
    // fillDetail for records with that situation.
    reasons.clear();
    list = baseResponse.getData().getFollowUpReason();
    for (Dic dic : list) {
      if (!"10".equals(dic.getDictKey())) {
        reasons.add(dic);
      }
    }
    reasonPicker.setPicker(reasons);

    fallOffOptions.clear();
    // The fall-off options are built locally rather than fetched. Key "0" means no and "1" means
    // yes, matching setFallOff in initData and the check in fillDetail.
    Dic no = new Dic();
    no.setDictKey("0");
    no.setDictValue("否");
    fallOffOptions.add(no);

    Dic yes = new Dic();
    yes.setDictKey("1");
    yes.setDictValue("是");
    fallOffOptions.add(yes);
    fallOffPicker.setPicker(fallOffOptions);

    // The doctor, compliance, side-effect and hypoglycemia lists are copied unfiltered into their
    // pickers.
    doctors.clear();
    doctors.addAll(baseResponse.getData().getFollowDoctorList());
    doctorPicker.setPicker(doctors);

    complianceTypes.clear();
    complianceTypes.addAll(baseResponse.getData().getDoseComplianceList());
    complianceTypePicker.setPicker(complianceTypes);

    sideEffectTypes.clear();
    sideEffectTypes.addAll(baseResponse.getData().getMedicalSideEffectList());
    sideEffectPicker.setPicker(sideEffectTypes);

    hypoglycemiaTypes.clear();
    hypoglycemiaTypes.addAll(baseResponse.getData().getHypoglycemiaList());
    hypoglycemiaPicker.setPicker(hypoglycemiaTypes);

    // The symptom dictionary is not given to a picker. It reaches ComplicationSelectActivity only
    // through complicationExtra.
    symptomTypes.clear();
    symptomTypes.addAll(baseResponse.getData().getSymptomList());

    complicationExtra.setTypeList(symptomTypes);
  }

  /**
   * Records the returned link as the current photo's realPath, then either uploads the next photo
   * or saves. With 3 photos the index goes 0, 1, 2, and the third reply reaches 3, which equals
   * the size, so it resets to -1 and a save follows.
   */
  @Override
  public void showUploadResult(UploadResponse uploadResponse) {
    n.a("uploadSucess REQ_ZGZ");
    photoList.get(uploadIndex).setRealPath(uploadResponse.getLink());
    uploadIndex++;
    String filePath = null;
    if (uploadIndex >= photoList.size()) {
      uploadIndex = -1;
    } else {
      filePath = photoList.get(uploadIndex).getCompressPath();
    }

    // A null or empty next compress path ends the chain early. The links are then joined, so [a,
    // b] gives "a,b" after the last comma is dropped, and the record is saved.
    if (TextUtils.isEmpty(filePath)) {
      uploadIndex = -1;
      String link = "";
      for (LocalMedia localMedia : photoList) {
        link = link + localMedia.getRealPath() + ",";
      }

      if (!TextUtils.isEmpty(link)) {
        followUpDetail.setPhoto(link.substring(0, link.length() - 1));
      }

      mPresenter.saveFollowUp(followUpDetail);
    } else {
      mPresenter.uploadImage(filePath);
    }
  }

  /**
   * Shows the message and resets the index. The next submit starts the upload chain again from the
   * first photo.
   */
  @Override
  public void showUploadedFile(String message) {
    showMessage(message);
    z4();
    uploadIndex = -1;
  }

  /**
   * Posts the record object and then an EventMessage with code 2001 on EventBusManager, shows the
   * success message and closes the screen.
   */
  @Override
  public void hideUploadLoading() {
    EventBusManager.getInstance().post(followUpDetail);
    EventBusManager.getInstance().post(new EventMessage(2001));
    showMessage("保存成功");
    finish();
  }

  /**
   * Resets the index after an upload error. Links already recorded in realPath stay, but a later
   * submit uploads every photo again from index 0.
   */
  @Override
  public void showUploadError(String message) {
    showMessage(message);
    z4();
    uploadIndex = -1;
  }

  @Override
  public void onBackPressed() {
    // The super call runs first and finishes the screen; DeviceUtils.hideSoftKeyboard is then called with the decor view.
    super.onBackPressed();
    DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
  }
}
