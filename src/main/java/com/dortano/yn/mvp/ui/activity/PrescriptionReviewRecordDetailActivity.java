/*
 * Loads one prescription by the id passed in the intent, renders it, and lets the user reject or
 * approve it. initData asks the presenter for the detail; the presenter answers through
 * showPrescriptionDetail, which stores the result and calls showDetail to fill the header, status
 * block, signature images and drug list. Reject opens a reason dialog and sends audit status "2"
 * with the reason; approve goes through a confirm dialog, then either submits status "1" directly
 * or first asks for the signing password via SignDialog. A successful audit posts an event and
 * closes the screen.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.o;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.PrescriptionView;
import com.dortano.yn.di.component.DaggerPrescriptionReviewRecordDetailComponent;
import com.dortano.yn.di.module.PrescriptionReviewRecordDetailModule;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DrugInfo;
import com.dortano.yn.mvp.model.entity.PrescriptionDetail;
import com.dortano.yn.mvp.model.entity.PrescriptionInfo;
import com.dortano.yn.mvp.presenter.PrescriptionReviewRecordDetailPresenter;
import com.dortano.yn.mvp.ui.adapter.DrugDetailAdapter;
import com.dortano.yn.mvp.ui.widget.CommonNoticeDialog;
import com.dortano.yn.mvp.ui.widget.PrescriptionReviewDialog;
import com.dortano.yn.mvp.ui.widget.SignDialog;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionReviewRecordDetailActivity extends BaseActivity<PrescriptionReviewRecordDetailPresenter> implements PrescriptionView {
    @BindView(R.id.toolbar_title)
    TextView titleTv;

    @BindView(2131298033)
    TextView statusTv;
    @BindView(2131297927)
    TextView psNumTv;
    @BindView(2131297936)
    TextView psTimeTv;

    @BindView(2131297926)
    TextView nameTv;
    @BindView(2131297917)
    TextView infoTv;
    @BindView(2131297914)
    TextView deptTv;
    @BindView(2131297915)
    TextView diagnoseTv;
    @BindView(2131297258)
    RecyclerView recyclerView;

    @BindView(2131297058)
    LinearLayout statusLL;
    @BindView(2131296450)
    LinearLayout containLL;
    @BindView(2131296832)
    ImageView doctorNameIv;
    @BindView(2131296833)
    ImageView shDoctorNameIv;

    @BindView(2131297935)
    TextView psStatusNameTv;
    @BindView(2131297934)
    TextView psStatusTv;
    @BindView(2131297938)
    TextView psYshiNameTv;
    @BindView(2131297932)
    TextView reasonTv;
    @BindView(2131297954)
    TextView remarkTv;
    @BindView(2131297353)
    RelativeLayout reasonRl;

    /**
     * Set only by showPrescriptionDetail; the audit methods read its id, so they assume the detail
     * has already arrived.
     */
    private PrescriptionDetail prescriptionDetail;
    private DrugDetailAdapter drugAdapter;
    /**
     * Backing list handed to DrugDetailAdapter; showDetail appends the medicine items to it.
     */
    private List<DrugInfo> drugList = new ArrayList<>();
    private SignDialog signDialog;
    private RequestOptions requestOptions;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493005;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerPrescriptionReviewRecordDetailComponent.builder()
                .appComponent(appComponent)
                .prescriptionReviewRecordDetailModule(new PrescriptionReviewRecordDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("处方详情");
        // Without extras nothing is requested and the views keep only the title.
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        String id = getIntent().getStringExtra("recordId");
        String dataSource = getIntent().getStringExtra("dataSource");
        // A missing or empty dataSource extra falls back to "2" before the request is made.
        if (TextUtils.isEmpty(dataSource)) {
            dataSource = "2";
        }
        mPresenter.getPrescriptionDetail(id, dataSource);
    }

    /**
     * Does nothing when the response carried no data. Otherwise each text field falls back to a
     * fixed text when empty, e.g. a blank serial number shows as "No.**********".
     */
    private void showDetail() {
        if (prescriptionDetail != null) {
            psNumTv.setText(TextUtils.isEmpty(prescriptionDetail.getSerialNo()) ? "No.**********" : "No." + prescriptionDetail.getSerialNo());
            nameTv.setText(TextUtils.isEmpty(prescriptionDetail.getPatientName()) ? "--" : prescriptionDetail.getPatientName());
            // Sex text prefers getPatientSexDesc, then getPatientSex, else empty.
            String gen = TextUtils.isEmpty(prescriptionDetail.getPatientSexDesc()) ?
                    (TextUtils.isEmpty(prescriptionDetail.getPatientSex()) ? "" : prescriptionDetail.getPatientSex()) : prescriptionDetail.getPatientSexDesc();
            // Age -1 drops the age part: sex "F" with age -1 gives "F"; sex "F" with age 30 gives
            // "F,30岁"; no sex with age 30 gives "30岁".
            String info = prescriptionDetail.getPatientAge() == -1 ? gen : (TextUtils.isEmpty(gen) ? "" : gen + ",") + prescriptionDetail.getPatientAge() + "岁";
            infoTv.setText(info);
            deptTv.setText(TextUtils.isEmpty(prescriptionDetail.getDeptName()) ? "" : prescriptionDetail.getDeptName());
            diagnoseTv.setText(TextUtils.isEmpty(prescriptionDetail.getDiagnose()) ? "" : prescriptionDetail.getDiagnose());
            // Status 2 takes the rejected branch with the refuse reason row shown; 0 shows the
            // status block and containLL with cleared texts; 1 shows the approved label and hides
            // containLL. Any other value leaves the status views hidden and containLL as it was.
            if (prescriptionDetail.getStatus() != 2) {
                statusTv.setVisibility(View.GONE);
                statusLL.setVisibility(View.GONE);
                reasonRl.setVisibility(View.GONE);
                if (prescriptionDetail.getStatus() == 0) {
                    psStatusNameTv.setText("");
                    psStatusTv.setText("");
                    psYshiNameTv.setText("");
                    statusLL.setVisibility(View.VISIBLE);
                    containLL.setVisibility(View.VISIBLE);
                } else if (prescriptionDetail.getStatus() == 1) {
                    statusTv.setVisibility(View.VISIBLE);
                    statusTv.setText("审核通过");
                    // The selected state tells the approved label (false) apart from the rejected
                    // one (true) on the same view.
                    statusTv.setSelected(false);
                    psStatusTv.setText("审核通过");
                    reasonRl.setVisibility(View.GONE);
                    statusLL.setVisibility(View.VISIBLE);
                    containLL.setVisibility(View.GONE);
                }
            } else {
                containLL.setVisibility(View.GONE);
                statusTv.setVisibility(View.VISIBLE);
                statusLL.setVisibility(View.VISIBLE);
                statusTv.setText("审核未通过");
                statusTv.setSelected(true);
                psStatusTv.setText("审核未通过");
                reasonRl.setVisibility(View.VISIBLE);
                reasonTv.setText(!TextUtils.isEmpty(prescriptionDetail.getRefuseReason()) ? prescriptionDetail.getRefuseReason() : "");
            }
            remarkTv.setText(TextUtils.isEmpty(prescriptionDetail.getAddDesc()) ? "补充说明：无" : "补充说明：" + prescriptionDetail.getAddDesc());
            if (prescriptionDetail.getMedicineItems() != null) {
                drugList.addAll(prescriptionDetail.getMedicineItems());
            }
            // Shared by both signature loads below: same placeholder and error image, sized to the
            // screen width and height.
            requestOptions = new RequestOptions()
                    .placeholder(2131623973)
                    .error(2131623973)
                    .override(ArmsUtils.getScreenWidth(PrescriptionReviewRecordDetailActivity.this), ArmsUtils.getScreenHeidth(PrescriptionReviewRecordDetailActivity.this));
            // Without a creation time the current time is shown; otherwise the first 16 characters
            // are kept, the same length as the yyyy-MM-dd HH:mm fallback, so the string must hold
            // at least 16 characters.
            if (TextUtils.isEmpty(prescriptionDetail.getCreateTime())) {
                psTimeTv.setText(DateUtils.getCurrentTimeWithPattern("yyyy-MM-dd HH:mm"));
            } else {
                psTimeTv.setText(prescriptionDetail.getCreateTime().substring(0, 16));
            }
            // Each signature image is requested only when its text is non-empty, so an absent
            // signature leaves the view as laid out.
            if (!TextUtils.isEmpty(prescriptionDetail.getDoctorSign())) {
                o.f().p(PrescriptionReviewRecordDetailActivity.this, prescriptionDetail.getDoctorSign(), requestOptions, doctorNameIv);
            }
            if (!TextUtils.isEmpty(prescriptionDetail.getAuditDoctorSign())) {
                o.f().p(PrescriptionReviewRecordDetailActivity.this, prescriptionDetail.getAuditDoctorSign(), requestOptions, shDoctorNameIv);
            }
            // A new adapter and layout manager are set on every call over the shared drugList.
            drugAdapter = new DrugDetailAdapter(drugList, PrescriptionReviewRecordDetailActivity.this);
            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(drugAdapter);
        }
    }

    @OnClick({2131297399, 2131296513})
    public void onClick(View view) {
        // Returns without acting when MethodFlagCache.isEnabled is true for the clicked id.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        int id = view.getId();
        if (id == 2131297399) {//审核拒绝
            // The reason typed in the dialog is passed on to submitRefuse.
            PrescriptionReviewDialog dialog = new PrescriptionReviewDialog(PrescriptionReviewRecordDetailActivity.this, reason -> submitRefuse(reason));
            dialog.show();
        } else if (id == 2131296513) {//审核通过
            // Confirming the notice dialog continues with approveReview.
            CommonNoticeDialog dialog = new CommonNoticeDialog(PrescriptionReviewRecordDetailActivity.this, () -> approveReview());
            dialog.show();
        }
    }

    private void approveReview() {
        // Without a saved sign password the approval waits for SignDialog, whose result goes to
        // the presenter's password check instead of an audit request.
        if (!UserManager.isSignPasswordSaved()) {
            signDialog = new SignDialog(PrescriptionReviewRecordDetailActivity.this, (password, saveSign) -> handleSignResult(password, saveSign));
            signDialog.show();
        } else {
            PrescriptionInfo info = new PrescriptionInfo();
            info.setId(prescriptionDetail.getId());
            info.setAuditStatus("1");
            mPresenter.auditPrescription(info);
        }
    }

    private void submitRefuse(String reason) {
        PrescriptionInfo info = new PrescriptionInfo();
        info.setRefuseReason(reason);
        info.setId(prescriptionDetail.getId());
        info.setAuditStatus("2");
        mPresenter.auditPrescription(info);
    }

    private void handleSignResult(String password, boolean saveSign) {
        // The save-signature flag travels as an int: true becomes 1, false 0.
        mPresenter.verifySignPassword(password, saveSign ? 1 : 0);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void showPrescriptionDetail(BaseResponse<PrescriptionDetail> data) {
        // May be null; showDetail then leaves the screen unchanged.
        prescriptionDetail = data.getData();
        showDetail();
    }

    @Override
    public void onPrescriptionSaved() {
        showMessage("处理成功");
        // An empty PrescriptionInfo is posted on the event bus before the screen closes.
        EventBusManager.getInstance().post(new PrescriptionInfo());
        finish();
    }

    @Override
    public void onPrescriptionError() {
        // Dismisses the sign dialog if it is still open, then sends the same status "1" request
        // that approveReview sends when a password is saved.
        if (signDialog != null && signDialog.isShowing()) {
            signDialog.dismiss();
        }
        PrescriptionInfo info = new PrescriptionInfo();
        info.setId(prescriptionDetail.getId());
        info.setAuditStatus("1");
        mPresenter.auditPrescription(info);
    }
}
