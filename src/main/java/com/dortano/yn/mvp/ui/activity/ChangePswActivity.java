/*
 * Changes the password in two panels on one screen. The first panel requests an SMS code, and
 * showSmsCode keeps the code's id and locks the send button for a 60-second countdown. Next sends
 * that id with the typed code; resetSmsCountdown then stops the timer and swaps to the second
 * panel. There, Sure submits the new password and showSmsCountdown reports success and closes the
 * screen. The presenter answers through the SmsView callbacks, so each panel change waits for its
 * reply.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.contract.SmsView;
import com.dortano.yn.di.component.DaggerChangePswComponent;
import com.dortano.yn.app.bean.SmsCode;
import com.dortano.yn.mvp.presenter.ChangePswPresenter;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.tencent.qcloud.tim.uikit.R;

/**
 * 修改密码, in two steps: an SMS code is sent and checked (ll_get_sms_code), then the new password is
 * set (ll_set_new_psw). Written from ChangePswActivity_ViewBinding and ChangePswPresenter.
 */
public class ChangePswActivity extends BaseActivity<ChangePswPresenter> implements SmsView {
    /**
     * ButterKnife fills these fields from the layout, which is why they are package-private rather
     * than private.
     */
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.ll_get_sms_code)
    LinearLayout llGetSmsCode;
    @BindView(R.id.tv_btn_sendsms)
    TextView tvBtnSendsms;
    @BindView(R.id.tv_btn_next)
    TextView tvBtnNext;
    @BindView(R.id.tv_sms_code)
    ClearEditText tvSmsCode;
    @BindView(R.id.tv_new_password)
    ClearEditText tvNewPassword;
    @BindView(R.id.tv_btn_sure)
    TextView tvBtnSure;
    @BindView(R.id.ll_set_new_psw)
    LinearLayout llSetNewPsw;

    /** The id of the code sent, sent back with the code typed in. */
    private String smsId;
    /**
     * Kept so the countdown can be cancelled when the code is accepted or when the screen closes.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChangePswComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.dortano.yn.R.layout.activity_change_psw;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("修改密码");
        llGetSmsCode.setVisibility(View.VISIBLE);
        // Starts on the code panel; the password panel appears only after resetSmsCountdown.
        llSetNewPsw.setVisibility(View.GONE);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_btn_sendsms) {
            // No number is passed; the request takes no input from this screen.
            mPresenter.requestSmsCode();
        } else if (id == R.id.tv_btn_next) {
            String code = tvSmsCode.getText().toString().trim();
            // Both the id from showSmsCode and a typed code are needed, so tapping Next before any
            // code was sent only shows the prompt.
            if (TextUtils.isEmpty(smsId) || TextUtils.isEmpty(code)) {
                showMessage("请输入验证码");
                return;
            }
            mPresenter.changePassword(smsId, code);
        } else if (id == R.id.tv_btn_sure) {
            String pass = tvNewPassword.getText().toString().trim();
            if (TextUtils.isEmpty(pass)) {
                showMessage("请输入新密码");
                return;
            }
            // The new password goes out through checkPassword, and success comes back as
            // showSmsCountdown.
            mPresenter.checkPassword(pass);
        }
    }

    /** The code was sent: the button counts down before it can send again. */
    @Override
    public void showSmsCode(SmsCode response) {
        // A null response leaves smsId null, so Next keeps refusing until a code id arrives.
        smsId = response == null ? null : response.getId();
        // The button is disabled while counting, so it cannot start a second timer.
        tvBtnSendsms.setEnabled(false);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds by integer division, e.g. 59 980 ms left shows "59s".
                tvBtnSendsms.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvBtnSendsms.setEnabled(true);
                tvBtnSendsms.setText("获取验证码");
            }
        };
        countDownTimer.start();
    }

    /** The code was accepted: the second step opens. */
    @Override
    public void resetSmsCountdown() {
        // Stops the countdown so it does not re-enable or relabel the hidden send button. The
        // timer is null if no code was ever sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        llGetSmsCode.setVisibility(View.GONE);
        llSetNewPsw.setVisibility(View.VISIBLE);
    }

    /** The new password was saved. */
    @Override
    public void showSmsCountdown() {
        showMessage("密码修改成功");
        finish();
    }

    @Override
    public void hideSmsDialog() {
    }

    @Override
    public void showSmsError(String error) {
        // The presenter's error text is shown through showMessage.
        showMessage(error);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelled so that no tick touches the views after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
