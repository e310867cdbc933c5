/*
 * Shows one indicator record. It reads a record id and an isNeedNext flag from the launching
 * Intent, asks the presenter for the record detail and for the current user's group list, and
 * renders a patient header and a list of indicator rows. Presenter callbacks refill the shared
 * indicateDetail, indicatorList and groupList fields, and rows exist only after
 * showIndicateDetailResult has set indicateDetail. Binding a patient starts at the add-patient
 * button, may pass through an ID-card dialog, and reaches bindPatientToGroup, which binds directly
 * or opens a group picker. The toolbar's third title sends the record id through sendSms.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.o;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.PatientAttributeView;
import com.dortano.yn.di.component.DaggerPatientIndicateResultComponent;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupDataResponse;
import com.dortano.yn.mvp.model.entity.IdCardInfo;
import com.dortano.yn.mvp.model.entity.IndicateDetail;
import com.dortano.yn.mvp.model.entity.SenSmsRequest;
import com.dortano.yn.mvp.presenter.PatientIndicateResultPresenter;
import com.dortano.yn.mvp.ui.widget.BindPatAttrSuccessDialog;
import com.dortano.yn.mvp.ui.widget.IDCardDialog;
import com.dortano.yn.mvp.ui.widget.SelectGroupDialog;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class PatientIndicateResultActivity extends BaseActivity<PatientIndicateResultPresenter> implements PatientAttributeView {
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.patient_info_tv)
    TextView patientInfoTv;
    @BindView(R.id.ll_double_title)
    LinearLayout llDoubleTitle;
    @BindView(R.id.toolbar_title_three)
    TextView toolbarTitleThree;
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.iv_icon)
    RoundedImageView ivIcon;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.add_patient_btn)
    Button addPatientBtn;
    @BindView(R.id.button_ll)
    LinearLayout buttonLL;
    /**
     * Backing list given to the adapter. It is cleared and refilled in place, so the adapter keeps
     * reading the same list instance.
     */
    private List<IndicateDetail.IndicatorRecordDetailListBean> indicatorList = new ArrayList<>();
    /**
     * Null until showIndicateDetailResult runs. The add-patient click returns early while it is
     * null, and the row binder reads its food status.
     */
    private IndicateDetail indicateDetail;
    private BaseQuickAdapter listAdapter;
    private SelectGroupDialog groupDialog;
    private BindPatAttrSuccessDialog bindSuccessDialog;
    private RequestOptions requestOptions;
    /**
     * Shared with the group picker. showGroupData replaces its contents, and bindPatientToGroup
     * picks its path by its size.
     */
    private List<GroupDataResponse.GroupInfo> groupList = new ArrayList<>();
    /**
     * ID card typed into the ID-card dialog. submitIdCard keeps it here so that showIndicateDetail
     * can copy it into indicateDetail.
     */
    private String idCard;
    /**
     * Read from the Intent, defaulting to false. When it is true, initData shows the button row
     * and showIndicateDetailResult leaves it as it is.
     */
    private boolean isNeedNext;
    /**
     * Guards the add-patient button. It is reset from isAttributePat on each detail load and set
     * to true in onSmsSent.
     */
    private boolean isPatientBind = false;
    /**
     * Record id from the Intent. It is reused for reloads in onActivityResult and for the SMS
     * request.
     */
    private String indicatorRecordId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPatientIndicateResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492980;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        llDoubleTitle.setVisibility(View.VISIBLE);
        toolbarTitleThree.setText("发送短信");
        titleTv.setText("指标结果");
        indicatorRecordId = getIntent().getStringExtra("indicatorRecordId");
        isNeedNext = getIntent().getBooleanExtra("isNeedNext", false);
        if (isNeedNext) {
            buttonLL.setVisibility(View.VISIBLE);
        }
        mPresenter.loadIndicateDetail(indicatorRecordId);
        // Loads groups for the current user id with the flag true. onBindSuccess reloads with
        // false, and only false makes showGroupData push the list into an open picker.
        mPresenter.loadGroupPatients(UserManager.getInstance().getId(), true);
        // The placeholder and the error image use the same drawable, and the image is requested at
        // full screen width and height.
        requestOptions = new RequestOptions()
                .placeholder(2131623973)
                .error(2131623973)
                .override(ArmsUtils.getScreenWidth(this), ArmsUtils.getScreenHeidth(this));

        // Each row binds one indicator detail. Tapping the row's title_ll child toggles that
        // item's extra flag, which expands or collapses its suggestion block.
        listAdapter = new BaseQuickAdapter<IndicateDetail.IndicatorRecordDetailListBean, BaseViewHolder>(2131493226, indicatorList) {
            @Override
            protected void convert(BaseViewHolder helper, IndicateDetail.IndicatorRecordDetailListBean item) {
                // Only GLU rows get the food-status prefix, and only when the detail has one. For
                // example, a GLU row named N with food status F shows the title FN. indicateDetail
                // is non-null here because rows are added only after it is set.
                String foodStatus = "";
                if ("GLU".equals(item.getIndicatorCode()) && !TextUtils.isEmpty(indicateDetail.getFoodStatusDictValue())) {
                    foodStatus = indicateDetail.getFoodStatusDictValue();
                }
                // Empty fields are written as empty strings so no earlier text stays in a reused
                // holder. The reference line always keeps its label.
                helper.setText(R.id.title_tv, TextUtils.isEmpty(item.getIndicatorName()) ? "" : foodStatus + item.getIndicatorName())

                        .setText(R.id.code_tv, TextUtils.isEmpty(item.getIndicatorCode()) ? "" : item.getIndicatorCode())
                        .setText(R.id.unit_tv, TextUtils.isEmpty(item.getIndicatorUnits()) ? "" : item.getIndicatorUnits())
                        .setText(R.id.value_tv, TextUtils.isEmpty(item.getIndicatorResult()) ? "" : item.getIndicatorResult())
                        .setText(R.id.value2_tv, "参考值：" + (TextUtils.isEmpty(item.getIndicatorReference()) ? "" : item.getIndicatorReference()));
                // The status picks the value colour. Statuses 1 and 2 share one colour because
                // case 1 falls through. Status 3 has its own colour, 4 to 7 share a third, and 0
                // or any other value uses the default text colour.
                switch (item.getIndicatorStatus()) {

                    case 1:

                    case 2:
                        helper.setTextColor(R.id.value_tv, Color.parseColor("#FEC264"));
                        break;
                    case 3:
                        helper.setTextColor(R.id.value_tv, Color.parseColor("#39E5BC"));
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        helper.setTextColor(R.id.value_tv, Color.parseColor("#FF3821"));
                        break;
                    case 0:
                    default:
                        helper.setTextColor(R.id.value_tv, mContext.getResources().getColor(R.color.color_17222D));
                        break;
                }
                // The expanded state lives on the item, so it survives rebinding and scrolling.
                // Missing suggestion or significance text is shown as 无.
                if (item.isExtra()) {
                    helper.setImageDrawable(R.id.iv_result, mContext.getResources().getDrawable(2131624015));
                    helper.setVisible(R.id.ll_result, true);
                    helper.setText(R.id.tv_result_content, TextUtils.isEmpty(item.getCliSuggest()) ? "无" : item.getCliSuggest());
                    helper.setText(R.id.tv_significance_content, TextUtils.isEmpty(item.getCliSignificance()) ? "无" : item.getCliSignificance());
                } else {
                    helper.setImageDrawable(R.id.iv_result, mContext.getResources().getDrawable(2131624013));
                    helper.setGone(R.id.ll_result, false);
                }
                // Registers title_ll as a child click target. Without this call, the item-child
                // listener set in initData never fires for it.
                helper.addOnClickListener(R.id.title_ll);
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(PatientIndicateResultActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> toggleExtra(adapter, view, position));
    }

    @Override
    public void showIndicateDetail(IndicateDetail detail) {
        // Copies the ID card saved by submitIdCard and the patient and account ids from the lookup
        // result into the loaded detail, then runs the bind flow again with them.
        indicateDetail.setIdCard(idCard);
        indicateDetail.setPatientId(detail.getPatientId());
        indicateDetail.setPatAccountId(detail.getPatAccountId());
        bindPatientToGroup();
    }

    @Override
    public void showQueryResult(BaseResponse<String> response) {
        o.f().p(this, response.getData(), requestOptions, ivIcon);
    }

    private void bindPatientToGroup() {
        // With at most one group the patient is bound directly; otherwise the user picks a group.
        if (groupList.size() <= 1) {
            // With no groups the id stays null and the bind is sent without a group. With exactly
            // one group, that group is used; for example, groupList [G1] binds to G1.
            String id = null;
            if (groupList.size() >= 1) {
                id = groupList.get(0).getGroupId();
            }
            mPresenter.bindPatientAttr(indicateDetail.getPatientId(), indicateDetail.getPatAccountId(), id);
        } else {
            // In the picker, the add action calls addPatientToGroup instead of binding. Selecting
            // a group binds the patient with that group's id.
            groupDialog = new SelectGroupDialog(this, groupList, new SelectGroupDialog.OnGroupListener() {
                @Override
                public void onAddGroup(String groupId) {
                    mPresenter.addPatientToGroup(groupId);
                }

                @Override
                public void onSelectGroup(String groupId) {
                    mPresenter.bindPatientAttr(indicateDetail.getPatientId(), indicateDetail.getPatAccountId(), groupId);
                }
            });
            groupDialog.show();
        }
    }

    @Override
    public void showGroupData(GroupDataResponse response, boolean isDialog) {
        // The list is cleared before adding, so repeated loads do not duplicate groups. The picker
        // is refreshed only when isDialog is false and the picker has already been created.
        groupList.clear();
        groupList.addAll(response.getData().getRecords());
        if (!isDialog && groupDialog != null) {
            groupDialog.updateGroups(groupList);
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message fails this check before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    private void showPatientInfo(IndicateDetail response) {
        if (response != null) {
            if (!TextUtils.isEmpty(response.getPatientName())) {
                nameTv.setText(response.getPatientName());
            }
            // Any sex value other than "1", null included, gets the second label. Each present
            // part is followed by ｜ except the phone. For example, sex "1", age "45" and no phone
            // give 男｜45岁｜.
            String patientInfo = "1".equals(response.getPatientSex()) ? "男" : "女";
            patientInfo += "｜";
            if (!TextUtils.isEmpty(response.getPatientAge())) {
                patientInfo += response.getPatientAge() + "岁";
                patientInfo += "｜";
            }
            if (!TextUtils.isEmpty(response.getPatientPhone())) {
                patientInfo += response.getPatientPhone();
            }
            patientInfoTv.setText(patientInfo);
        }
    }

    private void toggleExtra(BaseQuickAdapter a, View v, int p) {
        // Position p indexes indicatorList directly, which matches the adapter because the adapter
        // was built on this same list. notifyItemChanged rebinds only that row, so convert
        // re-reads the flipped flag.
        IndicateDetail.IndicatorRecordDetailListBean item = indicatorList.get(p);
        item.setExtra(!item.isExtra());
        listAdapter.notifyItemChanged(p);
    }

    private void onBindDialogResult(boolean isSkip) {
        // Skipping asks the presenter for the patient's records. In both cases the dialog closes.
        if (isSkip) {
            mPresenter.loadPatientRecords(indicateDetail.getPatientId());
        }
        bindSuccessDialog.dismiss();
    }

    @Override
    public void onSmsSent(BaseResponse response) {
        // Marks the patient as bound locally, so later add-patient clicks only show a message. It
        // also closes the group picker if one was opened.
        isPatientBind = true;
        addPatientBtn.setText("已绑定患者");
        addPatientBtn.setEnabled(false);

        if (groupDialog != null) {
            groupDialog.dismiss();
        }

        bindSuccessDialog = new BindPatAttrSuccessDialog(this, isSkip -> onBindDialogResult(isSkip));
        bindSuccessDialog.show();
    }

    private void submitIdCard(String idCard) {
        IdCardInfo birthData = new IdCardInfo();
        // Appending "" turns each value into a String for IdCardInfo. The ID card is stored in the
        // field before the lookup request, so showIndicateDetail can reuse it afterwards.
        birthData.setSex(indicateDetail.getPatientSex() + "");
        birthData.setPhone(indicateDetail.getPatientPhone() + "");
        birthData.setBirthday(indicateDetail.getPatientBirthday() + "");
        birthData.setName(indicateDetail.getPatientName() + "");
        this.idCard = idCard;
        birthData.setIdCard(idCard + "");
        mPresenter.loadPatientByIdCard(birthData);
    }

    @Override
    public void showIndicateDetailResult(BaseResponse<IndicateDetail> response) {
        indicateDetail = response.getData();
        // Without isNeedNext, an unbound patient shows the row with only the add-patient button,
        // restyled, and a bound patient hides the row. With isNeedNext, the row stays as initData
        // left it.
        if (!isNeedNext && !indicateDetail.isAttributePat()) {
            buttonLL.setVisibility(View.VISIBLE);
            nextBtn.setVisibility(View.GONE);
            addPatientBtn.setBackground(getResources().getDrawable(2131231310));
            addPatientBtn.setTextColor(getResources().getColor(R.color.white));
        } else if (!isNeedNext) {
            buttonLL.setVisibility(View.GONE);
        }
        showPatientInfo(response.getData());
        indicatorList.clear();
        // The rows are replaced and then notified once, so every row rebinds against the
        // indicateDetail set just above.
        indicatorList.addAll(response.getData().getIndicatorRecordDetailList());
        listAdapter.notifyDataSetChanged();

        mPresenter.loadIndicateResult(indicateDetail.getPatientId());
        // The add-patient button's text and enabled state follow the server's bound flag on every
        // load, including reloads from onActivityResult.
        isPatientBind = indicateDetail.isAttributePat();
        if (isPatientBind) {
            addPatientBtn.setText("已绑定患者");
            addPatientBtn.setEnabled(false);
        } else {
            addPatientBtn.setText("绑定患者");
            addPatientBtn.setEnabled(true);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        showMessage(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 reloads the same record, which recomputes the buttons and the bound
        // state. Other request codes are ignored.
        if (requestCode == 1000) {
            mPresenter.loadIndicateDetail(indicatorRecordId);
        }
    }

    @Override
    public void onBindSuccess(BaseResponse response) {
        // Reloads groups with isDialog false so that an open picker receives the new list.
        mPresenter.loadGroupPatients(UserManager.getInstance().getId(), false);
    }

    @Override
    public void onOperationSuccess(BaseResponse response) {
        // Closes the success dialog only if it was created and is still showing.
        if (bindSuccessDialog != null && bindSuccessDialog.isShowing()) {
            bindSuccessDialog.dismiss();
        }
        showMessage("操作成功");
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void showLoading() {
        D4();
    }

    @OnClick({R.id.add_patient_btn, R.id.next_btn, R.id.toolbar_title_three})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_patient_btn:
                // Clicks made before the detail has loaded are ignored.
                if (indicateDetail == null) {
                    return;
                }
                if (isPatientBind) {
                    showMessage("已绑定患者");
                    return;
                }
                // If the record has no ID card, the user is asked for one and the flow continues
                // through submitIdCard. Otherwise the patient is bound right away.
                if (indicateDetail.getIdCard() == null || TextUtils.isEmpty(indicateDetail.getIdCard())) {
                    IDCardDialog cardDialog = new IDCardDialog(this, idCard -> {
                        submitIdCard(idCard);
                    });
                    cardDialog.show();
                } else {
                    bindPatientToGroup();
                }
                break;
            case R.id.next_btn:
                // Posts a new, empty IdCardInfo on the event bus before finishing. Nothing from
                // this record is put into it.
                EventBusManager.getInstance().post(new IdCardInfo());
                finish();
                break;
            case R.id.toolbar_title_three:
                // Only the record id is set on the request.
                SenSmsRequest sensitiveWords = new SenSmsRequest();
                sensitiveWords.setRecordId(indicatorRecordId);
                mPresenter.sendSms(sensitiveWords);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before super.onDestroy so no window stays attached to the
        // destroyed activity. Either dialog may be null if it was never created.
        if (groupDialog != null) {
            groupDialog.dismiss();
        }
        if (bindSuccessDialog != null) {
            bindSuccessDialog.dismiss();
        }
        super.onDestroy();
    }
}
