/*
 * Shows one questionnaire answer's details, using the answerId extra passed by the list screen.
 * initData asks the presenter for the detail, and showQuestionnaireDetail stores it in detail,
 * fills the text views and shows or hides the evaluate and operate layouts. Clicking the operate
 * layout opens QuestionnaireDetailActivity with the same extras and isSHowEva rule as the list
 * screen.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.QuestionnaireDetailView;
import com.dortano.yn.di.component.DaggerQuestionnaireEvaDetailComponent;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvDetail;
import com.dortano.yn.mvp.presenter.QuestionnaireEvaDetailPresenter;
import com.tencent.qcloud.tim.uikit.R;

public class QuestionnaireEvaDetailActivity extends BaseActivity<QuestionnaireEvaDetailPresenter> implements QuestionnaireDetailView {
    @BindView(R.id.toolbar_title)
    TextView titleTv;

    @BindView(2131297839)
    TextView nameTv;
    @BindView(2131298065)
    TextView timeTv;
    @BindView(2131298096)
    TextView typeTv;
    @BindView(2131297773)
    TextView hospitailNameTv;
    @BindView(2131297721)
    TextView docNameTv;
    @BindView(2131297884)
    TextView patientNameTv;
    @BindView(2131298033)
    TextView statusTv;
    @BindView(2131297670)
    TextView commitTimeTv;
    @BindView(2131297598)
    TextView evStatusTv;
    @BindView(2131297599)
    TextView evTimeTv;

    @BindView(2131296997)
    LinearLayout operateLL;

    @BindView(2131296950)
    LinearLayout evaLL;

    /**
     * Set only when the detail response arrives; onClick reads it to fill the extras.
     */
    private QuestionnaireEvDetail detail;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493011;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerQuestionnaireEvaDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("详情");
        String answerId = getIntent().getStringExtra("answerId");
        // answerId comes from the list screen's row click; the loaded detail is shown by
        // showQuestionnaireDetail.
        mPresenter.loadEvaluationDetail(answerId);
    }

    @Override
    public void showQuestionnaireDetail(BaseResponse<QuestionnaireEvDetail> data) {
        // Each text view shows "--" when its field is null or empty, since TextUtils.isEmpty
        // covers both.
        detail = data.getData();
        nameTv.setText(TextUtils.isEmpty(detail.getName()) ? "--" : detail.getName());
        timeTv.setText(TextUtils.isEmpty(detail.getSendTime()) ? "--" : detail.getSendTime());
        typeTv.setText(TextUtils.isEmpty(detail.getTypeName()) ? "--" : detail.getTypeName());
        hospitailNameTv.setText(TextUtils.isEmpty(detail.getHospitalName()) ? "--" : detail.getHospitalName());
        docNameTv.setText(TextUtils.isEmpty(detail.getDoctorName()) ? "--" : detail.getDoctorName());
        patientNameTv.setText(TextUtils.isEmpty(detail.getPatientName()) ? "--" : detail.getPatientName());
        statusTv.setText(TextUtils.isEmpty(detail.getAnswerStatusName()) ? "--" : detail.getAnswerStatusName());
        commitTimeTv.setText(TextUtils.isEmpty(detail.getAnswerTime()) ? "--" : detail.getAnswerTime());
        evStatusTv.setText(TextUtils.isEmpty(detail.getAssessStatusName()) ? "--" : detail.getAssessStatusName());
        evTimeTv.setText(TextUtils.isEmpty(detail.getAssessTime()) ? "--" : detail.getAssessTime());
        // The evaluation section shows only when assessType is 1. The operate layout needs an
        // answered, unassessed, assessable answer as well: 1/1/0/1 shows it, and the same answer
        // with assessStatus 1 hides it.
        if (detail.getAssessType() == 1) {
            if (detail.getAnswerStatus() == 1 && detail.getAssessStatus() != 1 && detail.getAssessAble() == 1) {
                operateLL.setVisibility(View.VISIBLE);
            } else {
                operateLL.setVisibility(View.GONE);
            }
            evaLL.setVisibility(View.VISIBLE);
        } else {
            operateLL.setVisibility(View.GONE);
            evaLL.setVisibility(View.GONE);
        }

    }


    @OnClick({2131296997})
    public void onClick(View view) {
        // The click is dropped when MethodFlagCache.isEnabled reports true for this view id.
        if (MethodFlagCache.isEnabled(view.getId())) return;

        if (view.getId() == 2131296997) {
            Intent intent = new Intent(this, QuestionnaireDetailActivity.class);
            intent.putExtra("questionnaireId", detail.getQuestionnaireId());
            intent.putExtra("patientId", detail.getUserId());
            intent.putExtra("answerId", detail.getAnswerId());
            intent.putExtra("doctorId", detail.getDoctorId());
            // Same condition that makes operateLL visible in showQuestionnaireDetail, so once a
            // detail is loaded the flag is true whenever that layout can be clicked.
            intent.putExtra("isSHowEva", detail.getAssessStatus() != 1 && detail.getAssessType() == 1 && detail.getAnswerStatus() == 1 && detail.getAssessAble() == 1);
            launchActivity(intent);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void hideLoading() {
        z4();
    }
}
