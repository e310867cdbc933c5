/*
 * Shows one questionnaire answer with an optional assessment form. Of the extras, this class reads
 * only answerId and isSHowEva. The flag decides whether the form is visible. The commit button
 * sends the trimmed text with the answer id to the presenter, and onActionDone closes the screen.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.R;
import com.dortano.yn.contract.ActionDoneView;
import com.dortano.yn.di.component.QuestionnaireDetailComponentImpl;
import com.dortano.yn.mvp.presenter.QuestionnaireDetailPresenter;

/**
 * One questionnaire answer, opened from a chat message or the evaluation list with the extras
 * questionnaireId, patientId, doctorId, answerId and isSHowEva. When isSHowEva is set the doctor
 * can write an assessment of the answer and submit it; a done submission closes the screen.
 */
public class QuestionnaireDetailActivity extends BaseActivity<QuestionnaireDetailPresenter> implements ActionDoneView {
    TextView titleTv;
    LinearLayout evaLL;
    EditText evaEt;

    private String answerId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        QuestionnaireDetailComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_questionnaire_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv = findViewById(R.id.toolbar_title);
        evaLL = findViewById(R.id.ll_questionnaire_eva);
        evaEt = findViewById(R.id.et_questionnaire_eva);
        titleTv.setText("问卷详情");
        answerId = getIntent().getStringExtra("answerId");
        // Without the flag, the form is hidden and the commit listener below cannot be reached.
        evaLL.setVisibility(getIntent().getBooleanExtra("isSHowEva", false) ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_questionnaire_eva_commit).setOnClickListener(v -> {
            String content = evaEt.getText().toString().trim();
            // Text that is empty after trimming, such as only spaces, is refused with a message
            // and nothing is sent.
            if (TextUtils.isEmpty(content)) {
                showMessage("请输入评估内容");
                return;
            }
            // answerId may be null if the extra was absent; it is passed through unchanged.
            mPresenter.submitEvaluation(answerId, content);
        });
    }

    @Override
    public void onActionDone() {
        // Closes the screen once the presenter reports the submission done.
        finish();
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
